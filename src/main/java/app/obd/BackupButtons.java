/*
 * Renders one of three menu entries for the backup feature, with `kind` choosing "Connect Google
 * account", a backup entry, or "Restore on this phone". Each entry caches a `BackupRestoreTask` in
 * the composer. The task's kind matches this object's kind, and it shares the same state, context,
 * launcher and client. A cached task is rebuilt only when one of the client, context or launcher
 * changes, or when nothing has been cached yet.
 */
package app.obd;

import android.content.Context;

public final class BackupButtons implements i3.e_2 {
    public final e.h_2 $launcher;
    public final z3.d_2 $client;
    public final Context $context;
    /**
     * Selects the entry: 0 means connect, 1 means back up, and any other value means restore.
     */
    public final int kind;
    public final N.d0_2 $state;

    public BackupButtons(int i, N.d0_2 state, Context context, e.h_2 launcher, z3.d_2 client) {
        this.kind = i;
        this.$context = context;
        this.$launcher = launcher;
        this.$client = client;
        this.$state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V2.o_2 unit = V2.o_2.a;
        switch (this.kind) {
            case 1:
                N.q_2 composer = (N.q_2) obj;
                // When the low two bits of the changed flags equal 2 and `composer.C()` holds, the
                // entry is not rendered again and `composer.Q()` runs instead.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String value = DriveSync.syncStatus.getValue();
                    // A null sync status falls back to "Back up now", so the label shows the
                    // latest status text once there is one.
                    String label = value == null ? "Back up now" : value;
                    composer.W(1074420679);
                    boolean changed = composer.i(this.$client) | composer.i(this.$context) | composer.i(this.$launcher);
                    Object cached = composer.L();
                    // `N.m_2.a` marks an empty slot. A task is built on the first composition and
                    // again whenever any of the three tracked inputs changes.
                    if (changed || cached == N.m_2.a) {
                        cached = new BackupRestoreTask(1, this.$state, this.$context, this.$launcher, this.$client);
                        composer.g0(cached);
                    }
                    composer.q(false);
                    ListItems.renderMenuItem(label, null, null, 0L, 0L, (i3.a_2) cached, composer, 0, 30);
                }
                return unit;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    composer2.W(1074423944);
                    boolean changed2 = composer2.i(this.$client) | composer2.i(this.$context) | composer2.i(this.$launcher);
                    Object cached2 = composer2.L();
                    if (changed2 || cached2 == N.m_2.a) {
                        cached2 = new BackupRestoreTask(2, this.$state, this.$context, this.$launcher, this.$client);
                        composer2.g0(cached2);
                    }
                    composer2.q(false);
                    // Passes 6 instead of 0 as the flags value, and has no subtitle.
                    ListItems.renderMenuItem("Restore on this phone", null, null, 0L, 0L, (i3.a_2) cached2, composer2, 6, 30);
                }
                return unit;
            case 0:
                N.q_2 composer3 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                } else {
                    composer3.W(1074411691);
                    boolean changed3 = composer3.i(this.$client) | composer3.i(this.$context) | composer3.i(this.$launcher);
                    Object cached3 = composer3.L();
                    if (changed3 || cached3 == N.m_2.a) {
                        cached3 = new BackupRestoreTask(0, this.$state, this.$context, this.$launcher, this.$client);
                        composer3.g0(cached3);
                    }
                    composer3.q(false);
                    ListItems.renderMenuItem("Connect Google account", "Save to your Drive", null, 0L, 0L, (i3.a_2) cached3, composer3, 54, 28);
                }
                return unit;
        }
    }
}
