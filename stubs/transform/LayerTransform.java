// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under a second invented name, below
// transform.Transform: clip and scale (about a pivot offset) the drawing that follows, besides translate.
package transform;

public interface LayerTransform extends Transform {
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float scaleX, float scaleY, long pivot);
}
