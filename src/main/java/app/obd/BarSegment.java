/*
 * Draws a horizontal bar whose length is the given fraction of a track width. The bar is a
 * 6-unit-high block with a drawable background and rounded corners, and nothing is drawn when the
 * computed length is too short.
 */
package app.obd;

import appearance.CornerRadius;
import base.Unit;
import common.Widgets;
import functions.ComposableLambda3;
import glance.ModifierChain;
import glancelayout.HeightModifier;
import glancelayout.WidthModifier;
import runtime.Composer;
import shared.Backgrounds;
import support.DrawableSource;
import units.Size;

public final class BarSegment implements ComposableLambda3 {
    public final float width;
    public final Float fraction;

    public BarSegment(float width, Float fraction) {
        this.width = width;
        this.fraction = fraction;
    }

    @Override // functions.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Scale the usable width by the fraction
        float trackWidth = width - 36;
        float barWidth = this.fraction * trackWidth;
        // The track is the width minus 36, and bars of 1 unit or less are dropped. Example: width
        // 136 and fraction 0.5 give 0.5 × 100 = 50, so the bar is drawn; fraction 0.005 gives 0.5,
        // so nothing is drawn.
        if (barWidth > 1.0f) {
            Size barSize = new Size(barWidth);
            ModifierChain widthModifier = new WidthModifier(barSize);
            Size barHeight = new Size(6);
            ModifierChain background = Backgrounds.withBackground(widthModifier.then(new HeightModifier(barHeight)),
                    new DrawableSource(2131230816, 3));
            Size corner = new Size(3);
            Widgets.block(background.then(new CornerRadius(corner)), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
