// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (the decompiled code reads it as the
// class R8 merged it into): getDuration and setDuration are its size, getListener its canvas, primary its
// transform. Drawing is recorded, not rasterised, so the canvas and the transform change nothing.
package drawing;

import transform.LayerTransform;

public final class DrawContext {
    public final Object primary = new LayerTransform() {
        @Override
        public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        }

        @Override
        public void scale(float scaleX, float scaleY, long pivot) {
        }

        @Override
        public void translate(float left, float top) {
        }
    };
    private final g0.t_2 canvas = new g0.t_2() {
        @Override
        public void save() {
        }

        @Override
        public void restore() {
        }
    };
    private long size;

    public DrawContext(long size) {
        this.size = size;
    }

    public long getDuration() {
        return size;
    }

    public void setDuration(long size) {
        this.size = size;
    }

    public g0.t_2 getListener() {
        return canvas;
    }
}
