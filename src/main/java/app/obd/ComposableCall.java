/*
 * Forwards the label text, the two long values, `offsetY` and `shape` held here to
 * `DashboardKt.drawLabelText` when invoked. The changed flags are passed through `N.e_2.X` with
 * the low bit set first; the integer argument is read and ignored.
 */
package app.obd;

public final class ComposableCall implements i3.e_2 {
    public final int changedFlags;
    public final String text;
    public final int defaultFlags;
    public final Z.o_2 shape;
    public final long layoutInfo;
    public final L0.x_2 offsetY;
    public final long offsetX;

    public ComposableCall(String text, long layoutInfo, long offsetX, L0.x_2 offsetY, Z.o_2 shape, int changedFlags, int defaultFlags) {
        this.text = text;
        this.layoutInfo = layoutInfo;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the low bit before conversion; for example, flags 4 become 5.
        int changed = N.e_2.X(this.changedFlags | 1);
        Z.o_2 shape = this.shape;
        int defaultFlags = this.defaultFlags;
        DashboardKt.drawLabelText(text, layoutInfo, offsetX, offsetY, shape, composer, changed, defaultFlags);
        return V2.o_2.a;
    }
}
