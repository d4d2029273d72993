/*
 * Draws one of five gauge faces inside a twin-layout drawing scope. The object captures a fill
 * fraction, the colors $tint and $accent, $glyph and a variant; invoke receives the scope,
 * DrawArgs and a float and hands them to DashboardKt drawing routines. Variants 0 and 1 draw a
 * speedometer dial whose arc is an ArcGauge built with the same number. Variants 2 and 3 draw a
 * ring gauge with different numeric settings. Every other variant assembles a full dial here from
 * a ring, a gradient arc, ticks and a needle.
 */
package app.obd;

import base.Unit;
import brush.Brushes;
import collections.ArrayListFactory;
import drawing.RingStyle;
import drawing.TwinLayoutScope;
import font.FontWeight;
import functions.ComposableLambda3;
import geometry.DrawArgs;
import graphics.BlendMode;
import graphics.ColorUtils;
import layout.Layout;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppUiHelpers;

public final class DialLayoutFunction implements ComposableLambda3 {
    public final long $accent;
    /**
     * In the default branch a fraction of 0 puts the needle at 120 degrees and a fraction of 1
     * puts it at 420, the end of the 300-degree sweep.
     */
    public final float fraction;
    public final G0.K_2 $glyph;
    public final int variant;
    public final long $tint;

    /**
     * Two constructors take the same types in different orders, with tint before or after layout.
     * Because tint and accent are both long, passing them in the wrong slot compiles without
     * error.
     */
    public DialLayoutFunction(float fraction, long tint, G0.K_2 layout, long accent, int variant) {
        this.variant = variant;
        this.fraction = fraction;
        this.$tint = tint;
        this.$glyph = layout;
        this.$accent = accent;
    }

    public DialLayoutFunction(float fraction, G0.K_2 layout, long tint, long accent, int variant) {
        this.variant = variant;
        this.fraction = fraction;
        this.$glyph = layout;
        this.$tint = tint;
        this.$accent = accent;
    }

    /**
     * Fixes variant 4, which reaches the default branch in invoke.
     */
    public DialLayoutFunction(long tint, G0.K_2 layout, long accent, float fraction) {
        this.variant = 4;
        this.$tint = tint;
        this.$glyph = layout;
        this.$accent = accent;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                TwinLayoutScope twinLayoutScope = (TwinLayoutScope) p1;
                DrawArgs drawArgs = (DrawArgs) p2;
                float floatValue = ((Number) p3).floatValue();
                // Kotlin's parameter check throws if the scope is null, before any drawing starts.
                Intrinsics.checkNotNullParameter(twinLayoutScope, "$this$TwinLayout");
                long color = drawArgs.color;
                // drawArgs.color is passed on as its own argument, and the ArcGauge receives the
                // scope, $tint and the branch number 0.
                DashboardKt.drawSpeedometerDial(twinLayoutScope, this.$glyph, this.$accent, color, floatValue, this.fraction, new ArcGauge(twinLayoutScope, this.$tint, 0));
                return Unit.INSTANCE;
            case 1:
                TwinLayoutScope twinLayoutScope2 = (TwinLayoutScope) p1;
                DrawArgs drawArgs2 = (DrawArgs) p2;
                float floatValue2 = ((Number) p3).floatValue();
                Intrinsics.checkNotNullParameter(twinLayoutScope2, "$this$TwinLayout");
                long color2 = drawArgs2.color;
                DashboardKt.drawSpeedometerDial(twinLayoutScope2, this.$glyph, this.$accent, color2, floatValue2, this.fraction, new ArcGauge(twinLayoutScope2, this.$tint, 1));
                return Unit.INSTANCE;
            case 2:
                TwinLayoutScope twinLayoutScope3 = (TwinLayoutScope) p1;
                DrawArgs drawArgs3 = (DrawArgs) p2;
                float floatValue3 = ((Number) p3).floatValue();
                Intrinsics.checkNotNullParameter(twinLayoutScope3, "$this$TwinLayout");
                long color3 = drawArgs3.color;
                // Cases 2 and 3 call the same ring routine and differ only in the constant 13 or
                // 16, the ActionDispatcher code, and the final float of 2.0 or 0.8.
                DashboardKt.drawRingGauge(twinLayoutScope3, this.$glyph, this.$tint, this.$accent, color3, floatValue3, this.fraction, 13, new ActionDispatcher(4), 2.0f);
                return Unit.INSTANCE;
            case 3:
                TwinLayoutScope twinLayoutScope4 = (TwinLayoutScope) p1;
                DrawArgs drawArgs4 = (DrawArgs) p2;
                float floatValue4 = ((Number) p3).floatValue();
                Intrinsics.checkNotNullParameter(twinLayoutScope4, "$this$TwinLayout");
                long color4 = drawArgs4.color;
                DashboardKt.drawRingGauge(twinLayoutScope4, this.$glyph, this.$tint, this.$accent, color4, floatValue4, this.fraction, 16, new ActionDispatcher(0), 0.8f);
                return Unit.INSTANCE;
            default:
                TwinLayoutScope twinLayoutScope5 = (TwinLayoutScope) p1;
                DrawArgs drawArgs5 = (DrawArgs) p2;
                float floatValue5 = ((Number) p3).floatValue();
                Intrinsics.checkNotNullParameter(twinLayoutScope5, "$this$DialBox");
                // p3 acts as the outer radius. The ring is drawn at it with width dp(4), and the
                // arc, ticks and needle are all inset from it.
                TwinLayoutScope.drawRing(twinLayoutScope5, ColorUtils.colorOf(4281019179L), floatValue5, drawArgs5.color, new RingStyle(twinLayoutScope5.dp(4), 0.0f, 0, 0, 30), 104);
                // For example, with p3 of 100 at a density where dp(n) equals n, the arc sits at
                // 97, the tick radius is 94 and the needle length is 87.
                float radius = floatValue5 - twinLayoutScope5.dp(3);
                // The gradient list has three stops, with $tint in the middle between two fixed
                // colors.
                TwinLayoutScope.drawArc(twinLayoutScope5, Brushes.gradient(ArrayListFactory.listOf(new BlendMode[]{new BlendMode(ColorUtils.colorOf(4294959452L)), new BlendMode(this.$tint), new BlendMode(ColorUtils.colorOf(4292915200L))}), drawArgs5.color, radius), radius, drawArgs5.color, null, 120);
                long colorOf = ColorUtils.colorOf(4279308561L);
                long colorOf2 = ColorUtils.colorOf(4279308561L);
                ActionDispatcher lineStyle = new ActionDispatcher(2);
                // The tick layout starts at 120 and spans 300, the same arc the needle uses below.
                // A fraction of 0.5 therefore points the needle at 0.5 × 300 + 120 = 270 degrees.
                DashboardKt.drawTicks(twinLayoutScope5, drawArgs5.color, this.$glyph, new GaugeStyle(120.0f, 300.0f, 50, 5, lineStyle, colorOf, colorOf2, 0.8f, this.$accent, radius - twinLayoutScope5.dp(3), twinLayoutScope5.dp(11), twinLayoutScope5.dp(5), twinLayoutScope5.dp(24), AppUiHelpers.intToTextUnit(13), FontWeight.LABEL_WEIGHT, 49152));
                // The needle sweeps 300 degrees starting at 120 degrees
                DashboardKt.drawNeedle(twinLayoutScope5, drawArgs5.color, (this.fraction * 300.0f) + 120.0f, radius - twinLayoutScope5.dp(10), twinLayoutScope5.dp(14), this.$accent, twinLayoutScope5.dp((float) 3.5d), ColorUtils.colorOf(4279308561L), twinLayoutScope5.dp(9));
                return Unit.INSTANCE;
        }
    }
}
