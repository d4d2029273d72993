/*
 * Draws a bar chart onto the canvas passed to i, with one bar per entry of values and the text for
 * each bar taken from labels at the same index. Bar heights are scaled against a ceiling of at
 * least 1.0. The bar at highlightIndex takes highlightColor and every other bar takes the theme's
 * bar color. All fields are final, so each call redraws the same data.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;

public final class BarChartDrawer implements i3.c_2 {
    public final long highlightColor;
    public final int highlightIndex;
    public final ArrayList labels;
    public final List values;
    public final G0.K_2 textStyle;

    public BarChartDrawer(List values, int highlightIndex, long highlightColor, G0.K_2 textStyle, ArrayList labels) {
        this.values = values;
        this.highlightIndex = highlightIndex;
        this.highlightColor = highlightColor;
        this.textStyle = textStyle;
        this.labels = labels;
    }

    @Override
    public final Object i(Object obj) {
        i0.d_2 $this$Canvas = (i0.d_2) obj;
        j3.j_2.e($this$Canvas, "$this$Canvas");
        List list = this.values;
        int n = list.size();
        // An empty list draws nothing and returns at once, which also keeps n away from zero in
        // the divisions below.
        if (n == 0) {
            return V2.o_2.a;
        }
        float labelH = $this$Canvas.V(18);
        // Each of n equal slots gives 55% to its bar. gap then spreads the remainder over n - 1
        // spaces, so n*barW + (n-1)*gap equals the full extent and the last bar ends at the far
        // edge. For an extent of 300 and n = 5, barW = 33, gap = 33.75 and the last bar starts at
        // 267. When n = 1, Math.max keeps the divisor at 1.
        float barW = (f0.f_2.d($this$Canvas.d()) / ((float) n)) * 0.55f;
        float gap = (f0.f_2.d($this$Canvas.d()) - (((float) n) * barW)) / ((float) Math.max(n - 1, 1));
        Double maxOrNull = W2.m_2.n0(list);
        double max = maxOrNull != null ? maxOrNull.doubleValue() : 1.0d;
        // A null maxOrNull, or a value below 1.0, leaves the divisor at 1.0. Values under 1 are
        // then drawn against a scale of 1, and the height formula never divides by zero.
        if (max < 1.0d) {
            max = 1.0d;
        }
        double maxVal = max;
        int i = 0;
        for (Object item$iv : list) {
            int index = i + 1;
            if (i < 0) {
                W2.o_2.T();
                throw null;
            }
            double v = ((Number) item$iv).doubleValue();
            float left = i * (barW + gap);
            float h = W2.z_2.l((float) ((v / maxVal) * ((f0.f_2.b($this$Canvas.d()) - labelH) - 4.0f)), $this$Canvas.V(4));
            // The corner radius is capped at half the bar's height and half its width, so the
            // rounded corners of a short or narrow bar cannot overlap.
            float corner = Math.min($this$Canvas.V(8), Math.min(h / 2.0f, barW / 2.0f));
            float left2 = left;
            int i2 = i;
            // A highlightIndex outside 0..n-1, such as -1, matches no bar, so nothing is
            // highlighted.
            i0.d_2.B($this$Canvas, i2 == this.highlightIndex ? this.highlightColor : AppTheme.currentColors().bar, W2.z_2.b(left2, (f0.f_2.b($this$Canvas.d()) - labelH) - h), X0.a_2.c(barW, h), W2.G.b(corner, corner), null, 240);
            G0.K_2 textMeasurer = this.textStyle;
            long intToTextUnit = p0.c_2.Q(11);
            L0.p_2 styleSet = AppTheme.buttonStyles;
            long textColor = AppTheme.currentColors().text;
            // labels is read by the same index as values, so it must hold at least n entries.
            String it = (String) this.labels.get(i2);
            long textSize = intToTextUnit;
            G0.I tl = G0.K_2.a(textMeasurer, it, new G0.M_2(textColor, textSize, null, styleSet, null, 0L, 0, 0L, 16777180));
            // tl.c packs two ints. Half of the upper 32 bits is subtracted from the bar's
            // horizontal middle to center the label. The lower 32 bits are subtracted from the
            // bottom edge, so the label rests on that edge inside the labelH band left free above
            // it.
            android.support.v4.media.session.b_2.G($this$Canvas, tl, W2.z_2.b(left2 + (barW / 2.0f) - (((int) (tl.c >> 32)) / 2), f0.f_2.b($this$Canvas.d()) - ((int) (tl.c & 4294967295L))));
            i = index;
        }
        return V2.o_2.a;
    }
}
