package app.obd;

/**
 * Holds the arguments of one ChartMarkdownKt.renderScoreRing call and replays them with whatever
 * composer g receives.
 */
public final class ChipRowContent implements i3.e_2 {
    public final int kind;
    public final String label;
    public final int count;
    public final long tint;
    public final int changedFlags;

    public ChipRowContent(int kind, int count, int changedFlags, long tint, String label) {
        this.kind = kind;
        this.label = label;
        this.count = count;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composer, Object obj) {
        N.q_2 composer2 = (N.q_2) composer;
        ((Number) obj).intValue();
        // Bit 1 is forced into the stored flags before N.e_2.X, so 6 becomes 7.
        int iX = N.e_2.X(this.changedFlags | 1);
        int i = this.count;
        long j = this.tint;
        ChartMarkdownKt.renderScoreRing(this.kind, this.label, i, j, composer2, iX);
        return V2.o_2.a;
    }
}
