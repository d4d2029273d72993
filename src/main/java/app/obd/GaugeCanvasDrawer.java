/*
 * Draws a top-down car outline on a canvas and highlights any of four marked positions with an
 * animated outline. It scales a 44 by 102 grid to the canvas, shifts the drawing so the grid is
 * centred, then paints the body, four dark rounded rectangles, two gradient-filled paths, strokes
 * and filled detail shapes in a fixed back-to-front order. The canvas state is saved before the
 * shift and restored in a finally block, so the translation does not outlast the call. The flags
 * list must hold at least four Booleans.
 */
package app.obd;

import core.Unit;
import app.work.store.WorkStateHolder;
import drawing.StrokeStyle;
import graphics.BlendMode;
import graphics.DrawPath;

import java.util.Iterator;
import java.util.List;

public final class GaugeCanvasDrawer implements functions.CarDetailsCallback {
    /**
     * This value is used only as an argument, next to a fraction, to the calls that produce the
     * gradient stops and the hood line colour.
     */
    public final long size;
    /**
     * Entries 0 to 3 are read, one Boolean per wheel rectangle; a shorter list throws
     * IndexOutOfBoundsException during drawing.
     */
    public final List flags;
    /**
     * Its current float value is the alpha of the highlight outlines and is read afresh on each
     * draw.
     */
    public final animation.AnimatedValue animState;

    public GaugeCanvasDrawer(long size, List flags, animation.AnimatedValue animState) {
        this.size = size;
        this.flags = flags;
        this.animState = animState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        drawing.TwinLayoutScope twinLayoutScope = (drawing.TwinLayoutScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twinLayoutScope, "$this$Canvas");
        // The car is drawn on a 44 x 102 grid, scaled by min and centred in the canvas.
        float min = Math.min(geometry.SizeValues.width(twinLayoutScope.getSize()) / 44.0f, geometry.SizeValues.height(twinLayoutScope.getSize()) / 102.0f);
        // The leftover space is split evenly between both sides. Example: a 440 by 2040 canvas
        // gives min = min(10, 20) = 10, a 440 by 1020 drawing, a horizontal offset of 0 and a
        // vertical offset of (2040 - 1020) / 2 = 510.
        float width = (geometry.SizeValues.width(twinLayoutScope.getSize()) - (44.0f * min)) / 2.0f;
        float height = (geometry.SizeValues.height(twinLayoutScope.getSize()) - (102.0f * min)) / 2.0f;
        long size = this.size;
        List flags = this.flags;
        animation.AnimatedValue animState = this.animState;
        WorkStateHolder drawContext = twinLayoutScope.getDrawContext();
        // savedSize is passed to ComposeHelpers.restore in the finally block, pairing with the
        // save on the next line.
        long savedSize = drawContext.getDuration();
        drawContext.getListener().save();
        try {
            ((transform.Transform) drawContext.primary).translate(width, height);
            long bodyColor = graphics.BlendMode.withAlpha(0.22f, graphics.BlendMode.BASE_COLOR);
            long bodyOffset = android.support.v4.media.session.b_2.d(min, 5.0f, 4.0f);
            // The body is 38 by 97 grid units with 12-unit corners; it is drawn first so that
            // later shapes sit on top of it.
            long bodySize = sizes.SizePacker.of(38 * min, 97 * min);
            float bgRadius = 12 * min;
            long bodyCorner = util.Corners.radius(bgRadius, bgRadius);
            drawing.TwinLayoutScope.drawRoundRect(twinLayoutScope, bodyColor, bodyOffset, bodySize, bodyCorner, null, 240);
            long dotOffset1 = android.support.v4.media.session.b_2.d(min, -0.4f, 15.0f);
            geometry.DrawArgs dot1 = new geometry.DrawArgs(dotOffset1);
            long dotOffset2 = android.support.v4.media.session.b_2.d(min, 36.4f, 15.0f);
            geometry.DrawArgs dot2 = new geometry.DrawArgs(dotOffset2);
            long dotOffset3 = android.support.v4.media.session.b_2.d(min, -0.4f, 72.0f);
            geometry.DrawArgs dot3 = new geometry.DrawArgs(dotOffset3);
            long dotOffset4 = android.support.v4.media.session.b_2.d(min, 36.4f, 72.0f);
            // The four positions come in this order: x -0.4 and 36.4 at y 15, then the same two x
            // values at y 72. The loop index ties each position to the matching entry of flags.
            Iterator it = util.ArrayListFactory.listOf(new geometry.DrawArgs[]{dot1, dot2, dot3, new geometry.DrawArgs(dotOffset4)}).iterator();
            int index = 0;
            while (it.hasNext()) {
                java.lang.Object item = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    util.ArrayListFactory.throwIndexOverflow();
                }
                long dotOffset = ((geometry.DrawArgs) item).packed;
                long wheelColor = graphics.ColorUtils.fromArgb(4279176976L);
                long wheelSize = sizes.SizePacker.of(4 * min, 14 * min);
                float wheelRadius = 1.6f * min;
                long wheelCorner = util.Corners.radius(wheelRadius, wheelRadius);
                // Every position gets a dark 4 by 14 rectangle with 1.6-unit corners.
                drawing.TwinLayoutScope.drawRoundRect(twinLayoutScope, wheelColor, dotOffset, wheelSize, wheelCorner, null, 240);
                // A true flag adds a stroked 6 by 16 outline that starts one unit up and left of
                // the rectangle, so it frames the rectangle by one unit on each side, with a
                // stroke one unit wide.
                if (((Boolean) flags.get(index)).booleanValue()) {
                    long glowBase = graphics.ColorUtils.fromArgb(4294286859L);
                    // The alpha follows the animation, so the outline fades as that value changes
                    // between frames.
                    long glowColor = graphics.BlendMode.withAlpha(((Number) animState.state.getValue()).floatValue(), glowBase);
                    long glowOffset = util.Offsets.of(geometry.DrawArgs.getX(dotOffset) - (1.0f * min), geometry.DrawArgs.getY(dotOffset) - (1.0f * min));
                    long glowSize = sizes.SizePacker.of(6 * min, 16 * min);
                    float glowRadius = 2.2f * min;
                    drawing.TwinLayoutScope.drawRoundRect(twinLayoutScope, glowColor, glowOffset, glowSize, util.Corners.radius(glowRadius, glowRadius), new StrokeStyle(min * 1.0f, 0.0f, 0, 0, 30), 224);
                }
                index = nextIndex;
            }
            // GaugeDrawLambda kind 0 fills a fresh path at this scale. The path is then filled
            // with a five-stop horizontal gradient from x 2 to x 40 grid units, which is
            // symmetric: the edge stops match, and so do the two 0.3 stops.
            GaugeDrawLambda outerShape = new GaugeDrawLambda(0, min);
            DrawPath outerPath = graphics.ColorUtils.newPath();
            outerShape.invoke(outerPath);
            long edgeColor = android.support.v4.media.session.b_2.V(0.62f, size);
            long lightColor = android.support.v4.media.session.b_2.Y(0.3f, size);
            long centreColor = android.support.v4.media.session.b_2.Y(0.5f, size);
            long lightColor2 = android.support.v4.media.session.b_2.Y(0.3f, size);
            long edgeColor2 = android.support.v4.media.session.b_2.V(0.62f, size);
            drawing.TwinLayoutScope.drawPathWithBrush(twinLayoutScope, outerPath, brush.Gradients.horizontal(util.ArrayListFactory.listOf(new BlendMode[]{new BlendMode(edgeColor), new BlendMode(lightColor), new BlendMode(centreColor), new BlendMode(lightColor2), new BlendMode(edgeColor2)}), min * 2.0f, min * 40.0f, 8), 0.0f, null, 60);
            // Kind 1 builds the second path, filled with a four-stop vertical gradient from y 28
            // to y 80 grid units and painted over the first.
            GaugeDrawLambda innerShape = new GaugeDrawLambda(1, min);
            DrawPath innerPath = graphics.ColorUtils.newPath();
            innerShape.invoke(innerPath);
            long innerColor1 = graphics.ColorUtils.fromArgb(4280693050L);
            long innerColor2 = graphics.ColorUtils.fromArgb(4278651147L);
            long innerColor3 = graphics.ColorUtils.fromArgb(4279112214L);
            long innerColor4 = graphics.ColorUtils.fromArgb(4281022016L);
            drawing.TwinLayoutScope.drawPathWithBrush(twinLayoutScope, innerPath, brush.Gradients.vertical(util.ArrayListFactory.listOf(new BlendMode[]{new BlendMode(innerColor1), new BlendMode(innerColor2), new BlendMode(innerColor3), new BlendMode(innerColor4)}), min * 28.0f, 80.0f * min, 8), 0.0f, null, 60);
            long roofColor = graphics.BlendMode.withAlpha(0.6f, graphics.ColorUtils.fromArgb(4282009170L));
            long roofOffset = android.support.v4.media.session.b_2.d(min, 13.5f, 48.0f);
            long roofSize = sizes.SizePacker.of(13 * min, 10 * min);
            float roofRadius = 1.2f * min;
            long roofCorner = util.Corners.radius(roofRadius, roofRadius);
            // This rectangle is stroked 0.35 units wide rather than filled; it is 13 by 10 units
            // with 1.2-unit corners.
            drawing.TwinLayoutScope.drawRoundRect(twinLayoutScope, roofColor, roofOffset, roofSize, roofCorner, new StrokeStyle(0.35f * min, 0.0f, 0, 0, 30), 224);
            // A faint line runs across y 35 from x 10 to x 29 grid units, 0.4 units wide.
            drawing.TwinLayoutScope.drawLine(twinLayoutScope, graphics.BlendMode.withAlpha(0.12f, BlendMode.LINE_COLOR), android.support.v4.media.session.b_2.d(min, 10.0f, 35.0f), android.support.v4.media.session.b_2.d(min, 29.0f, 35.0f), min * 0.4f, 0, null, 496);
            // The detail shapes come in mirrored pairs about x 20: each left x value v has a right
            // counterpart 40 - v, for example 13 and 27, or 11.4 and 28.6.
            DrawPath hoodLeft = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(hoodLeft, min, 13.0f, 4.0f);
            android.support.v4.media.session.b_2.e(hoodLeft, min, 11.4f, 17.0f, 12.4f, 30.0f);
            // Open paths like this one are stroked, not filled; the stroke is 0.35 units wide here
            // and 0.5 units for the next pair.
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, hoodLeft, android.support.v4.media.session.b_2.V(0.7f, size), new StrokeStyle(min * 0.35f, 0.0f, 0, 0, 30), 52);
            DrawPath hoodRight = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(hoodRight, min, 27.0f, 4.0f);
            android.support.v4.media.session.b_2.e(hoodRight, min, 28.6f, 17.0f, 27.6f, 30.0f);
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, hoodRight, android.support.v4.media.session.b_2.V(0.7f, size), new StrokeStyle(min * 0.35f, 0.0f, 0, 0, 30), 52);
            DrawPath sideLeft = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(sideLeft, min, 5.0f, 40.0f);
            android.support.v4.media.session.b_2.e(sideLeft, min, 4.4f, 60.0f, 6.0f, 84.0f);
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, sideLeft, graphics.BlendMode.withAlpha(0.22f, BlendMode.LINE_COLOR), new StrokeStyle(min * 0.5f, 0.0f, 0, 0, 30), 52);
            DrawPath sideRight = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(sideRight, min, 35.0f, 40.0f);
            android.support.v4.media.session.b_2.e(sideRight, min, 35.6f, 60.0f, 34.0f, 84.0f);
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, sideRight, graphics.BlendMode.withAlpha(0.22f, BlendMode.LINE_COLOR), new StrokeStyle(min * 0.5f, 0.0f, 0, 0, 30), 52);
            DrawPath mirrorLeft = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(mirrorLeft, min, 5.4f, 36.0f);
            android.support.v4.media.session.b_2.b(mirrorLeft, min, -0.6f, 37.4f);
            android.support.v4.media.session.b_2.e(mirrorLeft, min, -1.4f, 39.4f, 0.0f, 40.0f);
            android.support.v4.media.session.b_2.b(mirrorLeft, min, 5.6f, 39.0f);
            // Closing the path makes a filled shape; this pair and the two pairs after it are
            // filled with a solid colour and no stroke.
            mirrorLeft.close();
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, mirrorLeft, graphics.ColorUtils.fromArgb(4279506199L), null, 60);
            DrawPath mirrorRight = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(mirrorRight, min, 34.6f, 36.0f);
            android.support.v4.media.session.b_2.b(mirrorRight, min, 40.6f, 37.4f);
            android.support.v4.media.session.b_2.e(mirrorRight, min, 41.4f, 39.4f, 40.0f, 40.0f);
            android.support.v4.media.session.b_2.b(mirrorRight, min, 34.4f, 39.0f);
            mirrorRight.close();
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, mirrorRight, graphics.ColorUtils.fromArgb(4279506199L), null, 60);
            DrawPath headlightLeft = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(headlightLeft, min, 5.6f, 6.4f);
            android.support.v4.media.session.b_2.e(headlightLeft, min, 8.0f, 3.8f, 13.0f, 3.2f);
            android.support.v4.media.session.b_2.b(headlightLeft, min, 12.6f, 4.6f);
            android.support.v4.media.session.b_2.e(headlightLeft, min, 8.4f, 5.4f, 6.2f, 7.4f);
            headlightLeft.close();
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, headlightLeft, graphics.ColorUtils.fromArgb(4292733951L), null, 60);
            DrawPath headlightRight = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(headlightRight, min, 34.4f, 6.4f);
            android.support.v4.media.session.b_2.e(headlightRight, min, 32.0f, 3.8f, 27.0f, 3.2f);
            android.support.v4.media.session.b_2.b(headlightRight, min, 27.4f, 4.6f);
            android.support.v4.media.session.b_2.e(headlightRight, min, 31.6f, 5.4f, 33.8f, 7.4f);
            headlightRight.close();
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, headlightRight, graphics.ColorUtils.fromArgb(4292733951L), null, 60);
            // These last two shapes sit near y 94 to 98, close to the bottom of the 102-unit grid,
            // while the pair before them sits near y 3 to 7 at the top.
            DrawPath taillightLeft = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(taillightLeft, min, 5.2f, 94.6f);
            android.support.v4.media.session.b_2.e(taillightLeft, min, 9.0f, 97.4f, 14.0f, 97.8f);
            android.support.v4.media.session.b_2.b(taillightLeft, min, 14.0f, 96.8f);
            android.support.v4.media.session.b_2.e(taillightLeft, min, 9.4f, 96.2f, 5.8f, 93.6f);
            taillightLeft.close();
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, taillightLeft, graphics.ColorUtils.fromArgb(4292290109L), null, 60);
            DrawPath taillightRight = graphics.ColorUtils.newPath();
            android.support.v4.media.session.b_2.c(taillightRight, min, 34.8f, 94.6f);
            android.support.v4.media.session.b_2.e(taillightRight, min, 31.0f, 97.4f, 26.0f, 97.8f);
            android.support.v4.media.session.b_2.b(taillightRight, min, 26.0f, 96.8f);
            android.support.v4.media.session.b_2.e(taillightRight, min, 30.6f, 96.2f, 34.2f, 93.6f);
            taillightRight.close();
            drawing.TwinLayoutScope.drawPath(twinLayoutScope, taillightRight, graphics.ColorUtils.fromArgb(4292290109L), null, 60);
            return Unit.INSTANCE;
        } finally {
            // This runs even when a draw call throws, so the translation and saved state never
            // carry over to the next drawing on this canvas.
            helpers.ComposeHelpers.restore(drawContext, savedSize);
        }
    }
}
