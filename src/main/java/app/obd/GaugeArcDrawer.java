/*
 * Draws three concentric arc gauges centered in the canvas through MetricRenderer.drawArcGauge,
 * from outer to inner. firstValue uses the theme's primary color. secondValue uses a color that
 * MetricRenderer.colorForFraction picks from that same value. thirdValue uses the secondary color.
 * Stroke widths shrink inward, 12, 8 and 5 dp.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;
import core.Unit;
import drawing.TwinLayoutScope;
import functions.CarDetailsCallback;
import geometry.DrawSizes;
import util.Offsets;

public final class GaugeArcDrawer implements CarDetailsCallback {
    public final float thirdValue;
    public final float secondValue;
    public final float firstValue;

    public GaugeArcDrawer(float firstValue, float secondValue, float thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // functions.CarDetailsCallback
    public final Object invoke(Object obj) {
        TwinLayoutScope twinLayoutScope = (TwinLayoutScope) obj;
        Intrinsics.checkNotNullParameter(twinLayoutScope, "$this$Canvas");
        float width = DrawSizes.width(twinLayoutScope.getSize());
        float f = 2;
        long center = Offsets.create(width / f, DrawSizes.height(twinLayoutScope.getSize()) / f);
        // Half the smaller side: a 300 by 200 canvas gives 100.
        float c = DrawSizes.minDimension(twinLayoutScope.getSize()) / f;
        float f2 = 8;
        // 8 dp of margin inside that half-size, so 100 px at a density of 2 gives an outer radius
        // of 84.
        float outerRadius = c - twinLayoutScope.toPx(f2);
        float f3 = 12;
        float f4 = this.firstValue;
        long primaryColor = AppTheme.colors().primary;
        MetricRenderer.drawArcGauge(twinLayoutScope, center, outerRadius, f4, primaryColor, twinLayoutScope.toPx(f3));
        // The middle ring sits 22 dp inside the outer radius.
        float middleRadius = outerRadius - twinLayoutScope.toPx(22);
        float f5 = this.secondValue;
        MetricRenderer.drawArcGauge(twinLayoutScope, center, middleRadius, f5, MetricRenderer.colorForFraction(f5), twinLayoutScope.toPx(f2));
        // Measured from outerRadius, not middleRadius, so the inner ring is 38 dp inside the outer
        // one.
        float innerRadius = outerRadius - twinLayoutScope.toPx(38);
        float f6 = this.thirdValue;
        long j = AppTheme.colors().secondary;
        float strokeWidth = twinLayoutScope.toPx(5);
        MetricRenderer.drawArcGauge(twinLayoutScope, center, innerRadius, f6, j, strokeWidth);
        return Unit.INSTANCE;
    }
}
