/*
 * Holds the text, two packed long values, a style and flags for a MetricRenderer text composable,
 * and issues that call with a supplied composer. The branch chosen by kind decides which renderer
 * receives the identical argument list.
 */
package app.obd;

/**
 * Kind 0 renders through MetricRenderer.hudText and any other kind through metricValue, with
 * identical arguments. Only changedFlags gets its low bit set and passes through N.e_2.X; mask
 * goes on unchanged.
 */
public final class LabelContent implements i3.e_2 {
    public final int kind;
    public final String text;
    /**
     * Passed as the second argument to the renderer, and phase as the third, both unchanged.
     */
    public final long render;
    public final long phase;
    /**
     * Forwarded as the renderer's font-weight argument.
     */
    public final L0.x_2 style;
    public final int changedFlags;
    public final int mask;

    public LabelContent(String text, long render, long phase, L0.x_2 style, int changedFlags, int mask, int kind) {
        this.kind = kind;
        this.text = text;
        this.render = render;
        this.phase = phase;
        this.style = style;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                ((Integer) obj2).getClass();
                // A null second argument fails at getClass; otherwise its value plays no part.
                int changedFlags = this.changedFlags | 1;
                int updatedFlags = N.e_2.X(changedFlags);
                L0.x_2 fontWeight = this.style;
                int mask = this.mask;
                MetricRenderer.hudText(this.text, this.render, this.phase, fontWeight, composer, updatedFlags, mask);
                return V2.o_2.a;
            // Every kind other than 0 calls MetricRenderer.labelFunction.
            default:
                N.q_2 composer2 = (N.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = this.changedFlags | 1;
                int updatedFlags2 = N.e_2.X(changedFlags2);
                String text = this.text;
                L0.x_2 fontWeight2 = this.style;
                int mask2 = this.mask;
                MetricRenderer.labelFunction(text, this.render, this.phase, fontWeight2, composer2, updatedFlags2, mask2);
                return V2.o_2.a;
        }
    }
}
