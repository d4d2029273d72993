/*
 * Replays one of three calls chosen by kind: 0 calls renderTopBar, 1 calls renderFooter, and any
 * other value calls ChatUi.messageBubble. Each casts target to the type that call takes, so a
 * mismatched target throws ClassCastException.
 */
package app.obd;

public final class SwitchLambda implements i3.e_2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Arguments arrive in the order changed, kind, target, which differs from the field order.
     */
    public SwitchLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj_1, Object obj_2) {
        int kind = this.kind;
        Object target = this.target;
        N.q_2 composer = (N.q_2) obj_1;
        switch (kind) {
            case 0:
                ((Integer) obj_2).intValue();
                ChartMarkdownKt.renderTopBar((V.a_2) target, composer, N.e_2.X(this.changed | 1));
                break;
            case 1:
                ((Integer) obj_2).intValue();
                ChartMarkdownKt.renderFooter((V.a_2) target, composer, N.e_2.X(this.changed | 1));
                break;
            default:
                ((Integer) obj_2).intValue();
                ChatUi.messageBubble((ChatMessage) target, composer, N.e_2.X(this.changed | 1));
        }
        return V2.o_2.a;
    }
}
