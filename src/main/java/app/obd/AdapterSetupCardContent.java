/*
 * Supplies the body of three setup cards as one Function3, with the mode given at construction
 * picking the branch: mode 0 explains renaming the adapter, mode 1 reports Bluetooth off, and any
 * other mode asks to run without battery limits. Each branch casts its arguments to a scope, an
 * N.q_2 and an int flags value. It then emits text through K.K1_2.b and finishes with a button.
 * The button's click handler is an ActionTask that is cached between calls and rebuilt only when i
 * or g reports a change or nothing has been cached yet.
 */
package app.obd;

import android.content.Context;
import i3.Function0;
import i3.Function3;
import kotlin.jvm.internal.Intrinsics;
import V2.Unit;

public final class AdapterSetupCardContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 are matched, and every other value, negatives
     * included, takes the default branch.
     */
    public final int mode;
    public final Context context;

    public AdapterSetupCardContent(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel compared with the value read from L(), marking that no handler has been cached
        // yet.
        N.X_2 empty = N.m_2.a;
        switch (this.mode) {
            case 0:
                u.w_2 scope = (u.w_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                // Rendering is bypassed only when bit 16 is set, bit 1 is clear and C() returns
                // true. For example, flags 16 with C() true calls only Q(), while flags 17 always
                // renders.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    G0.M_2 textStyle = composer.l(K.Q1_2.a).i;
                    N.q_2 composer2 = composer;
                    K.K1_2.b("Renaming the adapter itself", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 65534);
                    K.K1_2.b("Cheap ELM327 clones have a fixed Bluetooth name (usually OBDII) that can't be changed. The name above is used everywhere in this app. To change it in Android too, open Bluetooth settings, tap the gear next to the adapter and choose Rename.", null, AppTheme.currentColors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2.l(K.Q1_2.a).l, composer2, 6, 0, 65530);
                    N.q_2 buttonComposer = composer2;
                    ButtonTone buttonTone = ButtonTone.Secondary;
                    // W(...) comes before L() and q(false) after g0 in every branch, bracketing
                    // the handler caching; keep the pair together when editing.
                    composer2.W(1852865414);
                    boolean changed = composer2.i(this.context);
                    Object remembered = composer2.L();
                    // A new ActionTask in mode 3 is built only when i(context) reports a change or
                    // nothing was cached, so repeated calls with the same context reuse one
                    // instance.
                    if (changed || remembered == empty) {
                        remembered = new ActionTask(this.context, 3);
                        buttonComposer.g0(remembered);
                    }
                    Function0 composableLambda0 = (Function0) remembered;
                    buttonComposer.q(false);
                    // The label matches mode 1's button, but this branch passes
                    // ButtonTone.Secondary where mode 1 passes null, and uses ActionTask mode 3
                    // instead of 5.
                    ChartMarkdownKt.renderButton("Open Bluetooth settings", null, buttonTone, false, composableLambda0, buttonComposer, 390, 10);
                }
                return Unit.INSTANCE;

            case 1:
                u.w_2 scope2 = (u.w_2) obj;
                N.q_2 composer3 = (N.q_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.C()) {
                    composer3.Q();
                } else {
                    K.K1_2.b("Bluetooth is off", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3.l(K.Q1_2.a).i, composer3, 6, 0, 65534);
                    composer3.W(-1061607199);
                    boolean shouldUpdate = composer3.i(this.context);
                    Object remembered2 = composer3.L();
                    if (shouldUpdate || remembered2 == empty) {
                        remembered2 = new ActionTask(this.context, 5);
                        composer3.g0(remembered2);
                    }
                    Function0 uiAction = (Function0) remembered2;
                    composer3.q(false);
                    ChartMarkdownKt.renderButton("Open Bluetooth settings", null, null, false, uiAction, composer3, 6, 14);
                }
                return Unit.INSTANCE;

            default:
                u.w_2 cardScope = (u.w_2) obj;
                N.q_2 composer4 = (N.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When neither bit 2 nor bit 4 is set, g(cardScope) decides: true sets 4, false
                // sets 2. Example: flags 0 with g true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer4.g(cardScope) ? 4 : 2;
                }
                // Mask 19 replaces 17 here because bits 2 and 4 now describe cardScope. With flags
                // 4 the masked value is 4, not 18, so the card renders.
                if ((intValue & 19) == 18 && composer4.C()) {
                    composer4.Q();
                } else {
                    G0.M_2 textStyle2 = composer4.l(K.Q1_2.a).i;
                    N.q_2 composer5 = composer4;
                    K.K1_2.b("Stay connected when the phone is locked", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 6, 0, 65534);
                    long color = AppTheme.currentColors().textMuted;
                    N.q_2 composer6 = composer5;
                    K.K1_2.b("Allow the app to run without battery limits so locking the screen or switching apps never drops the adapter.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5.l(K.Q1_2.a).l, composer6, 6, 0, 65530);
                    N.q_2 composer7 = composer6;
                    composer6.W(-1415774523);
                    // The handler also captures cardScope, so it is rebuilt when the flags masked
                    // with 14 equal exactly 4 or when i(context) is true. The non-short-circuit |
                    // evaluates i(context) in both cases.
                    boolean changed2 = (intValue & 14) == 4 | composer6.i(this.context);
                    Object remembered3 = composer6.L();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new ActionTask(cardScope, this.context, 7);
                        composer7.g0(remembered3);
                    }
                    Function0 composableLambda02 = (Function0) remembered3;
                    composer7.q(false);
                    ChartMarkdownKt.renderButton("Allow", null, null, false, composableLambda02, composer7, 6, 14);
                }
                return Unit.INSTANCE;
        }
    }
}
