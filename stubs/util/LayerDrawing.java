// Stand-in for androidx.compose.ui.graphics.drawscope's DrawScope.drawLayer under an invented name: a
// graphics layer holds no recorded drawing here, so drawing it adds nothing.
package util;

public final class LayerDrawing {
    private LayerDrawing() {
    }

    public static void drawLayer(i0.d_2 scope, layers.LayerContent layer) {
    }
}
