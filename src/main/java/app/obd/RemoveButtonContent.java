/*
 * Two composable lambdas for removing an item, chosen by kind. Kind 0 draws a clickable "Remove"
 * label in theme colour j; clicking it runs a DispatchAction built for item. Every other kind
 * draws the prompt "Remove <item.d>?".
 */
package app.obd;

public final class RemoveButtonContent implements i3.e_2 {
    public final int kind;
    public final V2.h_2 item;

    public RemoveButtonContent(V2.h_2 item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                N.q_2 composer = (N.q_2) obj;
                // When bits 0 and 1 read 2 and composer.C() is true, composer.Q() skips drawing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    long color = AppTheme.currentColors().j;
                    Z.l_2 modifier = Z.l_2.a;
                    // The click action is cached in the composer slot between W and q(false). It
                    // is rebuilt only when item has changed or the slot holds N.m_2.a, so
                    // recomposing with the same item reuses the same action.
                    composer.W(187726293);
                    V2.h_2 item = this.item;
                    boolean changed = composer.g(item);
                    Object action = composer.L();
                    if (changed || action == N.m_2.a) {
                        action = new DispatchAction(item, 1);
                        composer.g0(action);
                    }
                    i3.a_2 onRemove = (i3.a_2) action;
                    composer.q(false);
                    K.K1_2.b("Remove", androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(modifier, false, null, onRemove, 7), 12), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                }
                return V2.o_2.a;
            }
            default: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The prompt text is built by string concatenation, so a null item.d shows as
                    // "null".
                    K.K1_2.b("Remove " + this.item.d + "?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return V2.o_2.a;
            }
        }
    }
}
