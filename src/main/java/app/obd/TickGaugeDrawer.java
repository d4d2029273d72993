/*
 * Draws a gauge dial. A 270 degree track arc starts at 135 degrees, with a progress arc over it
 * that switches from primary to alert once progress reaches threshold. Evenly spaced tick marks
 * each carry a numeric label, a needle points at the end of the progress arc, and a dot sits at
 * the center. The tick count comes from maxSteps divided by stepSize. Each label is measured with
 * the shared TextMeasurer so it can be centered on its position.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;
import core.Unit;
import drawing.Stroke;
import drawing.TwinLayoutScope;
import fonts.StyleSet;
import functions.CarDetailsCallback;
import geometry.DrawArgs;
import geometry.DrawSizes;
import app.ui.AppUiHelpers;
import sizing.SizeFactory;
import text.TextLayoutResult;
import text.TextMeasurer;
import text.TextStyle;
import util.Offsets;

public final class TickGaugeDrawer implements CarDetailsCallback {
    public final float threshold;
    public final int stepSize;
    public final long tickColor;
    public final float progress;
    public final int maxSteps;
    public final TextMeasurer textMeasurer;

    public TickGaugeDrawer(float progress, float threshold, int maxSteps, int stepSize, long tickColor, TextMeasurer textMeasurer) {
        this.progress = progress;
        this.threshold = threshold;
        this.maxSteps = maxSteps;
        this.stepSize = stepSize;
        this.tickColor = tickColor;
        this.textMeasurer = textMeasurer;
    }

    @Override // functions.CarDetailsCallback
    public final Object invoke(Object obj) {
        TwinLayoutScope twinLayoutScope = (TwinLayoutScope) obj;
        Intrinsics.checkNotNullParameter(twinLayoutScope, "$this$Canvas");
        // Half the smaller canvas side less 6 dp, leaving room for the 6 dp stroke, half of which
        // extends beyond the radius.
        float radius = DrawSizes.minDimension(twinLayoutScope.getSize()) / 2 - twinLayoutScope.toPx(6);
        long center = Offsets.create(DrawSizes.width(twinLayoutScope.getSize()) / 2, DrawSizes.height(twinLayoutScope.getSize()) / 2);
        long trackColor = AppTheme.colors().track;
        long arcTopLeft = Offsets.create(DrawArgs.width(center) - radius, DrawArgs.height(center) - radius);
        long arcSize = SizeFactory.size(radius * 2, radius * 2);
        Stroke stroke = new Stroke(twinLayoutScope.toPx(6), 0.0f, 1, 0, 26);
        twinLayoutScope.drawArc(trackColor, 135.0f, 270.0f, arcTopLeft, arcSize, 1.0f, stroke, null, 3);
        float f = this.progress;
        float thresholdValue = this.threshold;
        // At or above the threshold the arc turns alert, e.g. with threshold 0.8, progress 0.8 and
        // 0.85 both use alert and 0.79 uses primary.
        long progressColor = f >= thresholdValue ? AppTheme.colors().alert : AppTheme.colors().primary;
        float f2 = f * 270.0f;
        twinLayoutScope.drawArc(progressColor, 135.0f, f2, Offsets.create(DrawArgs.width(center) - radius, DrawArgs.height(center) - radius), SizeFactory.size(radius * 2, radius * 2), 1.0f, new Stroke(twinLayoutScope.toPx(6), 0.0f, 1, 0, 26), null, 3);
        // Integer count of intervals: maxSteps 8000 with stepSize 1000 gives 8 intervals and 9
        // ticks, while 7500 with 1000 gives 7, so the last 500 gets no tick. A stepSize of 0
        // throws ArithmeticException here.
        int i4 = this.maxSteps / this.stepSize;
        // A negative count skips all ticks and labels; the needle and center dot are still drawn.
        if (i4 >= 0) {
            int i5 = 0;
            while (true) {
                // Ticks are spaced 270 divided by the count degrees apart, e.g. 33.75 degrees for
                // 8 intervals.
                float f3 = (i5 * 270.0f) / i4;
                float f4 = 135.0f + f3;
                // Tick position as a fraction of the full scale, compared with the same threshold
                // as the arc, so ticks at or past it are drawn in alert.
                float f5 = (float) i5 / i4;
                // Each tick runs between 12 dp and 18 dp inside the arc radius and is 1.5 dp wide.
                TwinLayoutScope.drawLine(twinLayoutScope, f5 >= thresholdValue ? AppTheme.colors().alert : tickColor, MetricRenderer.offsetFor(f4, radius - twinLayoutScope.toPx(12), center), MetricRenderer.offsetFor(f4, radius - twinLayoutScope.toPx(18), center), twinLayoutScope.toPx(1.5f), 1, null, 480);
                // Labels are shown in thousands once the scale reaches 1000
                String string = String.valueOf((i5 * this.stepSize) / (this.maxSteps >= 1000 ? 1000 : 1));
                StyleSet styleSet = AppTheme.fontFamily;
                // Labels use 10 sp text in the theme's text color and font family.
                TextStyle textStyle = new TextStyle(AppTheme.colors().textColor, AppUiHelpers.intToTextUnit(10), null, styleSet, null, 0L, 0, 0L, 16777180);
                TextLayoutResult layoutResult = TextMeasurer.measure(this.textMeasurer, string, textStyle);
                // Labels sit 28 dp inside the radius, further in than the ticks.
                long labelCenter = MetricRenderer.offsetFor(f4, radius - twinLayoutScope.toPx(28), center);
                long j = layoutResult.size;
                // The measured size packs the width into the high 32 bits and the height into the
                // low 32 bits.
                int i7 = (int) (j >> 32);
                int i8 = (int) (j & 4294967295L);
                // Shifting by half the width and height centers the label on labelCenter instead
                // of placing its top-left corner there.
                android.support.v4.media.session.b_2.G(twinLayoutScope, layoutResult, Offsets.create(DrawArgs.width(labelCenter) - (i7 / 2), DrawArgs.height(labelCenter) - (i8 / 2)));
                // The bound is inclusive, so the last tick, at index count and 405 degrees, is
                // drawn before the loop ends.
                if (i5 == i4) {
                    break;
                }
                i5++;
            }
        }
        // The needle uses the same end angle as the progress arc.
        float f6 = 135.0f + f2;
        // The needle spans from 8 dp out from the center to 14 dp inside the radius and is 2.5 dp
        // wide.
        TwinLayoutScope.drawLine(twinLayoutScope, AppTheme.colors().needle, MetricRenderer.offsetFor(f6, twinLayoutScope.toPx(8), center), MetricRenderer.offsetFor(f6, radius - twinLayoutScope.toPx(14), center), twinLayoutScope.toPx((float) 2.5d), 1, null, 480);
        long dotColor = AppTheme.colors().primary;
        // The 5 dp primary dot is drawn last, so it sits over everything else at the center.
        TwinLayoutScope.drawCircle(twinLayoutScope, dotColor, twinLayoutScope.toPx(5), center, null, 120);
        return Unit.INSTANCE;
    }
}
