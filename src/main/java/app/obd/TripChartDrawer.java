/*
 * Draws a line chart of numeric trip samples on a canvas. Each value is mapped between lowerBound
 * and upperBound to the vertical axis, and each index is mapped across the width. Layers are
 * painted in order: grid lines with value labels, a smoothed line over a fading fill, an optional
 * dashed target line with caption, then a marker and tooltip for the selected index. The offsets
 * computed for the line are reused to place the selection marker, and the tooltip text comes from
 * formatter.
 */
package app.obd;

import android.graphics.DashPathEffect;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripChartDrawer implements i3.Function1 {
    public final long accentColor;

    public final double upperBound;

    public final double lowerBound;

    public final G0.K_2 textStyle;

    public final List points;

    public final N.d0_2 selection;

    public final String label;

    public final Double target;

    public final Function1 formatter;

    public final int pointCount;

    public TripChartDrawer(double upperBound, double lowerBound, G0.K_2 textStyle, List points, long accentColor, Double target, String label, int pointCount, N.d0_2 selection, Function1 formatter2) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
        this.textStyle = textStyle;
        this.points = points;
        this.accentColor = accentColor;
        this.target = target;
        this.label = label;
        this.pointCount = pointCount;
        this.selection = selection;
        this.formatter = formatter2;
    }

    @Override
    public final Object invoke(Object object) {
        i0.d_2 twinLayoutScope2 = (i0.d_2)object;
        Intrinsics.checkNotNullParameter(twinLayoutScope2, "$this$Canvas");
        float w = f0.f_2.d(twinLayoutScope2.d());
        float h = f0.f_2.b(twinLayoutScope2.d());
        // Grid lines sit at quarters of the height for i = 1 to 4, so the top edge gets none and
        // the fourth lies on the bottom edge h.
        for (int i = 1; i < 5; i++) {
            float y = h * i / 4f;
            i0.d_2.r(twinLayoutScope2,
                    AppTheme.currentColors().outline,
                    W2.z_2.b(0f, y),
                    W2.z_2.b(w, y), 1f, 0, null, 496);
            double span = this.upperBound - this.lowerBound;
            double spanVal = span;
            // Each label is the value at its line, upperBound minus i quarters of the span.
            // Example: bounds 100 and 20 give span 80 and labels 80, 60, 40 and 20. A span under 4
            // passes 1 instead of 0 as the second argument.
            String label = p0.c_2.I(
                    this.upperBound - (i * spanVal) / 4.0,
                    spanVal < 4.0 ? 1 : 0);
            G0.M_2 style = new G0.M_2(
                    AppTheme.currentColors().textSecondary,
                    p0.c_2.Q(10),
                    null,
                    AppTheme.buttonStyles,
                    "tnum",
                    0L, 0,
                    0L, 16777116);
            G0.I layout = G0.K_2.a(this.textStyle, label, style);
            long size = layout.c;
            int w2 = (int) (size >> 32);
            // Labels are right-aligned 2 px from the right edge and placed just above their line,
            // using the measured width (high 32 bits) and height (low 32 bits).
            android.support.v4.media.session.b_2.G(twinLayoutScope2, layout,
                    W2.z_2.b(w - w2 - 2.0f,
                            y - ((int) (size & 0xFFFFFFFFL)) - 2.0f));
        }

        ArrayList offsets = new ArrayList(
                W2.p_2.U(this.points));
        Iterable pts = this.points;
        int i2 = 0;
        for (Object obj : pts) {
            int index = i2 + 1;
            if (i2 < 0) {
                W2.o_2.T();
                throw null;
            }
            double val = ((Number) obj).doubleValue();
            // Index 0 maps to x 0 and index pointCount - 1 maps to w; for example, w 300 with
            // pointCount 4 puts points at 0, 100, 200 and 300.
            float offsetX = i2 * w / (this.pointCount - 1);
            // y inverts the normalised value, so lowerBound maps to h and upperBound to 0. With
            // bounds 20..100 and h 200, a value of 60 lands at y 100. Values outside the bounds
            // fall off the canvas.
            float offsetY = (float) (h - ((val - this.lowerBound)
                    / (this.upperBound - this.lowerBound)) * h);
            long offset = W2.z_2.b(offsetX, offsetY);
            offsets.add(new f0.c_2(offset));
            i2 = index;
        }

        g0.j_2 linePath = ChartMarkdownKt.buildSmoothPath(offsets);
        // Both fill colours derive from accentColor, one with 0.28 and one with 0.0, and they form
        // the two stops of the fill brush.
        g0.x_2[] fillColors = {
                new g0.x_2(g0.x_2.c(0.28f, this.accentColor)),
                new g0.x_2(g0.x_2.c(0.0f, this.accentColor))
        };
        List fillStops = W2.o_2.P(fillColors);
        g0.j_2 fillPath = g0.O_2.h();
        float px = f0.c_2.d(0L);
        float py = f0.c_2.e(0L);
        // The fill path copies the smooth line, then e() is given the bottom-right (w, h) and
        // bottom-left (0, h) corners before c(), so the filled area reaches from the curve to the
        // bottom edge.
        fillPath.a.addPath(linePath.a, px, py);
        fillPath.e(w, h);
        fillPath.e(0.0f, h);
        fillPath.c();
        i0.d_2.N(twinLayoutScope2, fillPath, J1.b_2.o(fillStops, 0.0f, 0.0f, 14), 0.0f, null, 60);

        i0.d_2.x(twinLayoutScope2, linePath,
                this.accentColor,
                new i0.h_2(twinLayoutScope2.V(2.25f),
                        0.0f, 1, 0, 26), 52);

        Double target = this.target;
        if (target != null) {
            double tv = target;
            // The target uses the same value-to-y mapping as the samples, so it lines up with
            // points of equal value; the dash pattern is 12 px on and 12 px off.
            float ty = (float) (h - ((tv - this.lowerBound)
                    / (this.upperBound - this.lowerBound)) * h);
            long targetColor = g0.x_2.c(0.7f,
                    AppTheme.currentColors().danger);
            i0.d_2.r(twinLayoutScope2, targetColor,
                    W2.z_2.b(0f, ty), W2.z_2.b(w, ty),
                    1.5f, 0, new g0.k(
                            new DashPathEffect(
                                    new float[]{12f, 12f},
                                    0f)), 464);
            String lbl = this.label;
            // An empty label draws no caption; a non-empty one sits 4 px above the target line,
            // measured by its text height.
            if (lbl.length() > 0) {
                G0.M_2 labelStyle = new G0.M_2(
                        AppTheme.currentColors().danger,
                        p0.c_2.Q(11),
                        null,
                        AppTheme.buttonStyles,
                        null,
                        0L, 0, 0L, 16777180);
                G0.I labelLayout = G0.K_2.a(this.textStyle, lbl, labelStyle);
                int lh = (int) (labelLayout.c & 0xFFFFFFFFL);
                android.support.v4.media.session.b_2.G(twinLayoutScope2,
                        labelLayout,
                        W2.z_2.b(0f, ty - lh - 4));
            }
        }

        // A non-null selection must be a valid index into offsets, because it is passed to
        // offsets.get and to formatter; null skips the marker and tooltip.
        Integer selIdx = (Integer) this.selection.getValue();
        if (selIdx != null) {
            int si = selIdx;
            long anchor = ((f0.c_2)offsets.get(si)).a;
            float anchorX = f0.c_2.d(anchor);

            // A full-height highlight line marks the selected x; a background-coloured disc of
            // radius V(5) then hides the line under the point, and an accent ring is drawn over
            // it.
            i0.d_2.r(twinLayoutScope2,
                    AppTheme.currentColors().highlight,
                    W2.z_2.b(anchorX, 0f),
                    W2.z_2.b(anchorX, h),
                    1.5f, 0, null, 496);

            long bg = AppTheme.currentColors().background;
            long ringFill = bg;
            i0.d_2.d0(twinLayoutScope2, ringFill,
                    twinLayoutScope2.V(5), anchor, null, 120);

            i0.d_2.d0(twinLayoutScope2, this.accentColor,
                    twinLayoutScope2.V(5), anchor,
                    new i0.h_2(twinLayoutScope2.V(2.5f),
                            0.0f, 0, 0, 30), 104);

            // The formatter's result is cast to String, so it must return a String for the
            // selected index.
            Object formatted = this.formatter.invoke(
                    Integer.valueOf(si));
            G0.M_2 tooltipStyle = new G0.M_2(
                    AppTheme.currentColors().textPrimary,
                    p0.c_2.Q(12),
                    L0.x_2.k,
                    AppTheme.buttonStyles,
                    null,
                    0L, 0, 0L, 16777176);
            G0.I tooltipLayout = G0.K_2.a(this.textStyle,
                    (String) formatted, tooltipStyle);
            int ttw = (int) (tooltipLayout.c >> 32);
            // ttx puts the padded box's centre on the anchor. It is passed to W2.z_2.p with 0 and
            // w - ttw - 16, the left edge at which the box just touches the right side. Example: w
            // 300, ttw 60 and anchorX 290 give ttx 252 and an upper value of 224.
            float ttx = anchorX - (ttw / 2)
                    - 8.0f;
            float clampedX = W2.z_2.p(ttx,
                    0f, w - ttw - 16.0f);

            // The box is ttw + 16 wide and text height + 8 tall, drawn at the top of the chart
            // with 16/16 corner values; the text is inset 8 horizontally and 4 vertically inside
            // it.
            long ttSize = X0.a_2.c(
                    (ttw + 16.0f),
                    ((int) (tooltipLayout.c & 0xFFFFFFFFL) + 8.0f));
            i0.d_2.B(twinLayoutScope2,
                    AppTheme.currentColors().surface,
                    W2.z_2.b(clampedX, 0f), ttSize,
                    W2.G.b(16.0f, 16.0f), null, 240);

            android.support.v4.media.session.b_2.G(twinLayoutScope2,
                    tooltipLayout,
                    W2.z_2.b(clampedX + 8.0f, 4f));
        }
        return Unit.INSTANCE;
    }
}
