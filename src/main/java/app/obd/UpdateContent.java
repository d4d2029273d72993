/*
 * Draws one of two update views for a Release, chosen by which constructor built the object. In
 * mode 0, g tests whether AppUpdater reports no progress, reuses or creates a UiActionHandler, and
 * passes both with a content lambda to K.X_2.h. In the other mode, g lays out a group of texts:
 * the version headline, optional notes, a progress bar with a rate line and a hint while progress
 * is non-null, any error message, and an install-permission note. Both modes read AppUpdater state
 * on each call and return V2.o_2.a.
 */
package app.obd;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ui.AppUiHelpers;
import app.work.store.KeyBuilder;
import common.ComposeHelpers;
import r3.k;

public final class UpdateContent implements i3.e_2 {
    public final int mode;
    public final Release update;
    public final Context context;

    /**
     * Argument order alone decides the mode: Release first gives mode 1, the text view, and
     * Context first gives mode 0.
     */
    public UpdateContent(Release rel, Context ctx) {
        this.mode = 1;
        this.update = rel;
        this.context = ctx;
    }

    public UpdateContent(Context ctx, Release rel) {
        this.mode = 0;
        this.context = ctx;
        this.update = rel;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        int p2Bits;
        N.q_2 composer;
        int augmentedChanged;

        V2.o_2 result = V2.o_2.a;
        Context ctx = this.context;

        switch (this.mode) {
            case 0:
                composer = (N.q_2) p1;
                p2Bits = ((Number) p2).intValue();
                // Only the low two bits of p2 are tested; when they equal 2 and composer.C() is
                // true, Q is called and nothing else in the branch runs.
                augmentedChanged = p2Bits & 3;
                if ((augmentedChanged == 2) && composer.C()) {
                    composer.Q();
                } else {
                    AppUpdater updater = AppUpdater.INSTANCE;
                    // This is read on every call, so the flag passed to K.X_2.h follows
                    // AppUpdater's current progress: null progress gives true.
                    boolean notDownloading = AppUpdater.getProgress() == null;
                    composer.W(475652921);
                    final Context capturedCtx = ctx;
                    boolean cond1 = composer.i(capturedCtx);
                    boolean cond2 = composer.g(this.update);
                    // The plain | operator calls both composer.i and composer.g on every pass;
                    // with || the second call would be skipped whenever the first returned true.
                    boolean any = cond1 | cond2;
                    Object existing = composer.L();
                    // A new UiActionHandler is built and stored with g0 when either check returned
                    // true or L returned the N.m_2.a marker; otherwise the object L returned is
                    // reused as the callback.
                    if (any || existing == N.m_2.a) {
                        existing = new UiActionHandler(capturedCtx, 13, this.update);
                        composer.g0(existing);
                    }
                    i3.a_2 resultCb = (i3.a_2) existing;
                    // This pairs with W(475652921) above. Every W in this class is closed by a
                    // q(false) after its block, so keep each pair matched when adding or removing
                    // a block.
                    composer.q(false);

                    K.X_2.h(resultCb, null, notDownloading, null, null, null, null, null, null,
                            V.b_2.c(-2077080884, new ContentLambda2(ctx, 15, this.update), composer), composer, 805306368, 506);
                }
                return result;

            default:
                composer = (N.q_2) p1;
                p2Bits = ((Number) p2).intValue();
                augmentedChanged = p2Bits & 3;
                if ((augmentedChanged == 2) && composer.C()) {
                    composer.Q();
                } else {
                    u.i_2 dialogLayout = u.l_2.g(10);
                    Z.l_2 mod = Z.l_2.a;
                    u.v_2 measurePolicy = u.t_2.a(dialogLayout, Z.b_2.p, composer, 6);
                    int compositeKeyHash = composer.P;
                    N.o0_2 handle = composer.n();
                    Z.o_2 effectiveMod = Z.a_2.d(composer, mod);
                    x0.n_2 factory = x0.i_2.b;
                    composer.a0();
                    // O_3 picks between calling m with the factory and calling j0. The q(true) at
                    // the end of this branch follows the a0 call made here.
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, measurePolicy);
                    N.e_2.T(composer, x0.i_2.d, handle);
                    x0.h_2 updater2 = x0.i_2.f;
                    // setCompositeKeyHash runs when O_3 is true or when j3.j_2.a returns false for
                    // L() and the boxed hash; otherwise it is not called.
                    if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, updater2);
                    }
                    N.e_2.T(composer, x0.i_2.c, effectiveMod);

                    AppUpdater u = AppUpdater.INSTANCE;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Version ");
                    sb.append(AppUpdater.formatVersion(this.update.build));
                    sb.append(" is ready (you have ");
                    // The fixed number 108 is formatted here, so changing the version shown after
                    // "you have" means editing this literal.
                    sb.append(AppUpdater.formatVersion(108));
                    sb.append(").");
                    String headline = sb.toString();
                    long color = AppConfig.colors().textPrimary;
                    N.W0_2 localTypo = K.Q1_2.a;
                    K.P1_2 typo1 = (K.P1_2) composer.l(localTypo);
                    K.K1_2.b(headline, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo1.k, composer, 0, 0, 65530);
                    composer.W(375903808);
                    String notes = this.update.notes;
                    // Notes are drawn only when k.b0 returns false for them, and the text drawn is
                    // k.t0(600, notes) rather than the raw notes.
                    boolean hasNotes = !k.b0(notes);
                    if (hasNotes) {
                        K.K1_2.b(k.t0(600, notes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((K.P1_2) composer.l(localTypo)).l, composer, 0, 0, 65534);
                    }
                    composer.q(false);
                    Number progress = AppUpdater.getProgress();
                    composer.W(375908219);
                    if (progress != null) {
                        float progFloat = progress.floatValue();
                        ListItems.renderProgressBar(progFloat, AppConfig.colors().accent, 6, composer, 384);
                        double rate = ((Number) AppUpdater.downloadRate.getValue()).doubleValue();
                        String ratePart = AppUiHelpers.formatNumber(rate, 1);
                        double eta = ((Number) AppUpdater.downloadEta.getValue()).doubleValue();
                        String etaPart = AppUiHelpers.formatNumber(eta, 1);
                        // The cast truncates toward zero: progress 0.456 gives 45 and 0.999 gives
                        // 99, so 100 needs a progress of at least 1.0.
                        int percent = (int) (progFloat * 100);
                        long progColor = AppConfig.colors().textPrimary;
                        N.W0_2 localTypo2 = K.Q1_2.a;
                        K.P1_2 typo3 = (K.P1_2) composer.l(localTypo2);
                        K.K1_2.b(KeyBuilder.appendAndBuild(new StringBuilder("Downloading ").append(ratePart).append(" of ")
                                .append(etaPart).append(" MB · "), percent, "%"), null, progColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, typo3.l, composer, 0, 0, 65530);
                        String hint = "You can hide this; the download continues in your notifications.";
                        K.P1_2 typo4 = (K.P1_2) composer.l(localTypo2);
                        K.K1_2.b(hint, null, AppConfig.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo4.l, composer, 6, 0, 65530);
                    }
                    composer.q(false);
                    String errorMsg = AppUpdater.errorMessage.getValue();
                    composer.W(375921964);
                    if (errorMsg != null) {
                        long cfgColor = AppConfig.colors().danger;
                        N.W0_2 localTypo3 = K.Q1_2.a;
                        K.P1_2 typo5 = (K.P1_2) composer.l(localTypo3);
                        K.K1_2.b(errorMsg, null, cfgColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo5.l, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    composer.W(375924931);
                    PackageManager packageManager = ctx.getPackageManager();
                    // PackageManager.canRequestPackageInstalls reports whether the app may request
                    // package installs; while it returns false, the note asking the user to allow
                    // installs is drawn.
                    boolean canInstall = packageManager.canRequestPackageInstalls();
                    if (!canInstall) {
                        String installMsg = "First allow OBD App to install updates, then tap Update again.";
                        long cfgColor2 = AppConfig.colors().accent;
                        N.W0_2 localTypo4 = K.Q1_2.a;
                        K.P1_2 typo6 = (K.P1_2) composer.l(localTypo4);
                        K.K1_2.b(installMsg, null, cfgColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo6.l, composer, 6, 0, 65530);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return result;
        }
    }
}
