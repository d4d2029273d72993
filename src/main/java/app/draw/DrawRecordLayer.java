/*
 * Drawing callback that records one layer into a TwinLayoutScope. It fills a rect using layerId,
 * clips to the scope's full size, scales both axes by the alpha field, and draws the content
 * shifted by the sum of blendMode and the clip shape's offset. Every transform change is undone in
 * a finally block, either by a save/restore pair or by an inverse translate, so the scope's state
 * holder is left as it was found even if drawing throws.
 */
package app.draw;

import app.work.store.WorkStateHolder;

import core.Unit;

import drawing.TwinLayoutScope;

import functions.CarDetailsCallback;

import geometry.DrawArgs;
import geometry.SizeUtils;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import layers.LayerContent;

import transform.LayerTransform;

import util.LayerDrawing;
import util.OffsetChecks;

public final class DrawRecordLayer implements CarDetailsCallback {
    public final long layerId;
    public final float alpha;
    public final long blendMode;
    public final DrawLayerState clipShape;
    public final LayerContent content;

    public DrawRecordLayer(long layerId, float alpha, long blendMode, DrawLayerState clipShape, LayerContent content) {
        this.layerId = layerId;
        this.alpha = alpha;
        this.blendMode = blendMode;
        this.clipShape = clipShape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        float alpha = this.alpha;
        long blendMode = this.blendMode;
        DrawLayerState clipShape = this.clipShape;
        TwinLayoutScope twinLayoutScope = (TwinLayoutScope) obj;
        Intrinsics.checkNotNullParameter(twinLayoutScope, "$this$record");
        TwinLayoutScope.fillRect(twinLayoutScope, this.layerId, 0L, 0.0f, 0, 126);
        float width = SizeUtils.getWidth(twinLayoutScope.getSize());
        float height = SizeUtils.getHeight(twinLayoutScope.getSize());
        WorkStateHolder rotate = twinLayoutScope.getStateHolder();
        // The duration is captured before save so ComposeHelpers.restore can put it back after the
        // outer clip; the inner block below does the same by hand with restore and setDuration.
        long duration = rotate.getDuration();
        rotate.getListener().save();
        try {
            ((LayerTransform) rotate.primary).clipRect(0.0f, 0.0f, width, height, 1);
            WorkStateHolder layerState = twinLayoutScope.getStateHolder();
            long layerDuration = layerState.getDuration();
            layerState.getListener().save();
            try {
                ((LayerTransform) layerState.primary).scale(alpha, alpha, 0L);
                // blendMode and the clip shape's offset are packed values added by DrawArgs.plus;
                // the sum is unpacked into x and y below only when it is specified and non-zero,
                // otherwise the content is drawn without a translate.
                long packed = DrawArgs.plus(blendMode, clipShape.offset);
                LayerContent content = this.content;
                // Shift the drawing by the combined offset only when it is set and non-zero.
                if (OffsetChecks.isSpecified(packed) && !DrawArgs.same(packed, 0L)) {
                    float layerOffsetX = DrawArgs.getX(packed);
                    float layerOffsetY = DrawArgs.getY(packed);
                    ((LayerTransform) twinLayoutScope.getStateHolder().primary).translate(layerOffsetX, layerOffsetY);
                    // The inverse translate in the finally keeps the scope's transform balanced
                    // even when drawLayer throws.
                    try {
                        LayerDrawing.drawLayer(twinLayoutScope, content);
                    } finally {
                        ((LayerTransform) twinLayoutScope.getStateHolder().primary).translate(-layerOffsetX, -layerOffsetY);
                    }
                } else {
                    LayerDrawing.drawLayer(twinLayoutScope, content);
                }
            } finally {
                layerState.getListener().restore();
                layerState.setDuration(layerDuration);
            }
        } finally {
            ComposeHelpers.restore(rotate, duration);
        }
        return Unit.INSTANCE;
    }
}
