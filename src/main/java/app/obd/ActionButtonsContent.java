/*
 * Renders the action buttons for the MaintItem editor in one of two layouts chosen by variant.
 * Variant 0 shows a single button wired to SensorListAction with tag 1. Any other variant builds a
 * row holding a button wired to SensorListAction with tag 2 and one wired to StateUpdateAction
 * with tag 16. Both paths read the same editor and state fields. Each click callback is kept in
 * the composer between calls and rebuilt only under the condition checked right before it is
 * created.
 */
package app.obd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonsContent implements Function2 {
    public final int variant;
    public final MaintItem editor;
    public final N.d0_2 state;

    public ActionButtonsContent(MaintItem editor, N.d0_2 state, int variant) {
        this.variant = variant;
        this.editor = editor;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                N.q_2 composer = (N.q_2)composerArg;
                // Early exit: with changedArg 2 (low two bits 10) and composer.C() true, only Q is
                // called and nothing is emitted; with 0, 1 or 3 in the low bits the button is
                // always emitted.
                if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                composer.W(1081511146);
                MaintItem editor = this.editor;
                boolean editorChanged = composer.g(editor);
                Object onClick = composer.L();
                // The click callback captures editor, so a new SensorListAction is made when
                // composer.g(editor) reports true or when L returns the N.m_2.a sentinel;
                // otherwise the object stored earlier through g0 is reused.
                if(editorChanged || onClick == N.m_2.a) {
                    onClick = new SensorListAction(editor, this.state, 1);
                    composer.g0(onClick);
                }
                Function0 clickCallback = (Function0)onClick;
                composer.q(false);
                K.X_2.h(clickCallback, null, false, null, null, null, null, null, null, ContentLambdas.markDoneButtonContent, composer, 0x30000000, 0x1FE);
                return Unit.INSTANCE;
            }
            default: {
                N.q_2 composer = (N.q_2)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                Z.l_2 modifierCompanion = Z.l_2.a;
                u.P_2 rowPolicy = u.O_2.a(u.l_2.a, Z.b_2.m, composer, 0);
                int rowHash = composer.P;
                N.o0_2 rowLocals = composer.n();
                Z.o_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
                x0.j_2.c.getClass();
                x0.n_2 nodeFactory = x0.i_2.b;
                // Opens the row node with m(nodeFactory) when O_3 is true and j0 otherwise; the
                // matching q(true) at the end of this branch must stay after both buttons so that
                // both are emitted between the two calls.
                composer.a0();
                if(composer.O_3) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                N.e_2.T(composer, x0.i_2.e, rowPolicy);
                N.e_2.T(composer, x0.i_2.d, rowLocals);
                x0.h_2 setHash = x0.i_2.f;
                if(composer.O_3 || !Intrinsics.areEqual(composer.L(), rowHash)) {
                    b2.q_2.l(rowHash, composer, rowHash, setHash);
                }
                N.e_2.T(composer, x0.i_2.c, rowModifier);
                composer.W(1556852047);
                MaintItem editor = this.editor;
                boolean editorChanged = composer.g(editor);
                Object onFirstClick = composer.L();
                N.X_2 empty = N.m_2.a;
                N.d0_2 state = this.state;
                if(editorChanged || onFirstClick == empty) {
                    onFirstClick = new SensorListAction(editor, state, 2);
                    composer.g0(onFirstClick);
                }
                Function0 firstCallback = (Function0)onFirstClick;
                composer.q(false);
                K.X_2.h(firstCallback, null, false, null, null, null, null, null, null, ContentLambdas.deleteButtonContent, composer, 0x30000000, 0x1FE);
                composer.W(1556855351);
                Object onSecondClick = composer.L();
                // Unlike the first callback, this one captures only state, so it is created just
                // once, when L returns the sentinel, and is not rebuilt when editor changes.
                if(onSecondClick == empty) {
                    onSecondClick = new StateUpdateAction(state, 16);
                    composer.g0(onSecondClick);
                }
                Function0 secondCallback = (Function0)onSecondClick;
                composer.q(false);
                K.X_2.h(secondCallback, null, false, null, null, null, null, null, null, ContentLambdas.cancelEditButtonContent, composer, 0x30000006, 0x1FE);
                composer.q(true);
                return Unit.INSTANCE;
            }
        }
    }
}
