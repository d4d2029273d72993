/*
 * Binds a string to one of three ChartMarkdownKt renderers and calls that renderer with a supplied
 * composer. Kind 0 renders a hint and kinds 1 to 4 render chart JSON. Kinds 5, 6 and every other
 * value, negatives included, render an action card.
 */
package app.obd;

public final class TextWrapper implements i3.e_2 {
    public final int changedFlags;
    public final int kind;
    public final String text;

    /**
     * The constructor takes changedFlags, kind and text, in that order; the fields are assigned in
     * a different order, with no effect.
     */
    public TextWrapper(int changedFlags, int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).intValue();
        // Every branch sets bit 0 of changedFlags and converts it through N.e_2.X before calling
        // the renderer. The Integer argument above is only unboxed.
        switch (this.kind) {
            case 0:
                int changedFlags = this.changedFlags | 1;
                int updatedFlags = N.e_2.X(changedFlags);
                ChartMarkdownKt.renderHint(this.text, composer, updatedFlags);
                return V2.o_2.a;
            // Kinds 1, 2, 3 and 4 make the same renderChartJson call.
            case 1:
                int changedFlags2 = this.changedFlags | 1;
                int updatedFlags2 = N.e_2.X(changedFlags2);
                ChartMarkdownKt.renderChartJson(this.text, composer, updatedFlags2);
                return V2.o_2.a;
            case 2:
                int changedFlags3 = this.changedFlags | 1;
                int updatedFlags3 = N.e_2.X(changedFlags3);
                ChartMarkdownKt.renderChartJson(this.text, composer, updatedFlags3);
                return V2.o_2.a;
            case 3:
                int changedFlags4 = this.changedFlags | 1;
                int updatedFlags4 = N.e_2.X(changedFlags4);
                ChartMarkdownKt.renderChartJson(this.text, composer, updatedFlags4);
                return V2.o_2.a;
            case 4:
                int changedFlags5 = this.changedFlags | 1;
                int updatedFlags5 = N.e_2.X(changedFlags5);
                ChartMarkdownKt.renderChartJson(this.text, composer, updatedFlags5);
                return V2.o_2.a;
            // Kinds 5, 6 and the default make the same renderActionCard call.
            case 5:
                int changedFlags6 = this.changedFlags | 1;
                int updatedFlags6 = N.e_2.X(changedFlags6);
                ChartMarkdownKt.renderActionCard(this.text, composer, updatedFlags6);
                return V2.o_2.a;
            case 6:
                int changedFlags7 = this.changedFlags | 1;
                int updatedFlags7 = N.e_2.X(changedFlags7);
                ChartMarkdownKt.renderActionCard(this.text, composer, updatedFlags7);
                return V2.o_2.a;
            default:
                int changedFlags8 = this.changedFlags | 1;
                int updatedFlags8 = N.e_2.X(changedFlags8);
                ChartMarkdownKt.renderActionCard(this.text, composer, updatedFlags8);
                return V2.o_2.a;
        }
    }
}
