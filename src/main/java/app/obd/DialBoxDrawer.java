/*
 * Draws a dial around the point packed in DrawArgs. A 270 degree background arc in a fixed color
 * starts at 135 degrees. A value arc starts at the same point in indicatorColor, and its sweep is
 * fraction times 270. A 5 dp dot in trackColor marks the end of the value arc. They are drawn in
 * that order, so each paints over the previous one.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;
import core.Unit;
import drawing.Stroke;
import drawing.TwinLayoutScope;
import functions.ComposableLambda3;
import geometry.DrawArgs;
import graphics.ColorUtils;
import sizing.SizeFactory;
import util.Offsets;

public final class DialBoxDrawer implements ComposableLambda3 {
    public final long indicatorColor;
    public final long trackColor;
    public final float fraction;

    public DialBoxDrawer(float valueFraction, long indicatorColor,  long trackColor ) {
        this.indicatorColor = indicatorColor;
        this.trackColor = trackColor;
        this.fraction = valueFraction;
    }

    @Override // functions.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TwinLayoutScope dialBox = (TwinLayoutScope) obj;
        DrawArgs dialRadius = (DrawArgs) obj2;
        float radius = ((Number) obj3).floatValue();
        Intrinsics.checkNotNullParameter(dialBox, "$this$DialBox");
        final float fraction = this.fraction;

        long backgroundArcColor = ColorUtils.color(4280494128L);
        // Top-left of the square that bounds a circle of the given radius around the packed point,
        // e.g. point (100, 80) with radius 40 gives (60, 40).
        long dialDrawnCircleStart = Offsets.create(
                (DrawArgs.width(dialRadius.packedValue) - radius),
                (DrawArgs.height(dialRadius.packedValue) - radius)
        );
        long dialDrawnCircleSize = SizeFactory.size(radius * 2, radius * 2);
        Stroke stroke = new Stroke(dialBox.toPx(4), 0.0F, 1, 0, 26);
        // A 270 degree sweep from 135 leaves a 90 degree gap between the ends of the arc.
        dialBox.drawArc(backgroundArcColor, 135.0F, 270.0F, dialDrawnCircleStart, dialDrawnCircleSize, 1.0F, stroke, null, 3);

        // Fraction 0.5 gives a 135 degree sweep; nothing clamps the fraction here, so the value
        // arc only stays within the background arc for fractions from 0 to 1.
        float fractionAngle = fraction * 270.0F;
        long valueArcColor = indicatorColor;

        long valueArcDrawnCircleStart = Offsets.create(
                (DrawArgs.width(dialRadius.packedValue) - radius),
                (DrawArgs.height(dialRadius.packedValue) - radius)
        );
        long valueArcDrawnCircleSize = SizeFactory.size(radius * 2, radius * 2);
        Stroke valueArcStroke = new Stroke(dialBox.toPx(4), 0.0F, 1, 0, 26);
        dialBox.drawArc(valueArcColor, 135.0F, fractionAngle, valueArcDrawnCircleStart, valueArcDrawnCircleSize, 1.0F, valueArcStroke, null, 3);
        float indicatorCenterDotRadius = dialBox.toPx(5);
        // The dot uses the same angle as the end of the value arc and the same radius as the arc,
        // so it sits on the arc line; fraction 0.5 puts it at 270 degrees.
        long indicatorDotCenter = DashboardKt.polarToOffset(
                (135.0F + fractionAngle),
                radius, dialRadius.packedValue
        );
        long indicatorDotColor = trackColor;
        TwinLayoutScope.drawCircle(dialBox, indicatorDotColor, indicatorCenterDotRadius, indicatorDotCenter, null, 120);
        return Unit.INSTANCE;
    }
}
