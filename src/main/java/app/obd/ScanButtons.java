/*
 * Draws one of two menu items chosen by variant, each wired to a PermissionRequester built on the
 * same launcher. Variant 0 offers restoring from a backup file through requester variant 0. Any
 * other number shows the Bluetooth LE scan item through requester variant 3, whose label follows
 * AppState.scanning.
 */
package app.obd;

import app.trip.ui.AppComposables;

public final class ScanButtons implements i3.e_2 {
    public final int variant;
    public final e.h_2 launcher;

    public ScanButtons(e.h_2 activityResultLauncher, int i) {
        this.variant = i;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        String str = "Scanning for Bluetooth LE adapters\u2026";
        V2.o_2 unit = V2.o_2.a;
        N.X_2 empty = N.m_2.a;
        e.h_2 launcher = this.launcher;
        switch (this.variant) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                // When the flags under mask 3 equal 2 and composer.C() is true, only composer.Q()
                // runs and no item is drawn.
                if ((3 & ((Number) obj2).intValue()) != 2 || !composer.C()) {
                    composer.W(-188390768);
                    boolean changedInstance = composer.i(launcher);
                    Object rememberedValue = composer.L();
                    // The requester is reused from composer.L() and rebuilt only when composer.i
                    // reports a different launcher or nothing is stored yet.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new PermissionRequester(launcher, 0);
                        composer.g0(rememberedValue);
                    }
                    i3.a_2 onClick = (i3.a_2) rememberedValue;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Restore from a backup file", null, null, 0L, 0L, onClick, composer, 6, 30);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    // The label starts as the scanning text and becomes Find Bluetooth LE adapters
                    // only while scanning is false.
                    if (!AppState.scanning.getValue().booleanValue()) {
                        str = "Find Bluetooth LE adapters";
                    }
                    m0.e_2 bluetoothIcon = AppComposables.getBluetoothIcon();
                    composer2.W(-1247189238);
                    boolean changedInstance2 = composer2.i(launcher);
                    Object rememberedValue2 = composer2.L();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new PermissionRequester(launcher, 3);
                        composer2.g0(rememberedValue2);
                    }
                    i3.a_2 onClick2 = (i3.a_2) rememberedValue2;
                    composer2.q(false);
                    // A click runs requester variant 3, which starts a scan when scan permission
                    // is held and otherwise requests the missing permissions.
                    ChartMarkdownKt.renderMenuItem(str, "Vgate, OBDLink, Veepeak", bluetoothIcon, 0L, 0L, onClick2, composer2, 48, 24);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
