// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under an invented name: clip, scale
// (about a pivot offset) and translate the drawing that follows. Nothing is rasterised here.
package transform;

public interface LayerTransform {
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float scaleX, float scaleY, long pivot);

    void translate(float left, float top);
}
