// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under an invented name: translate.
package transform;

public interface Transform {
    void translate(float left, float top);
}
