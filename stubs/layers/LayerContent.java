// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under an invented name, above j0.b_2.
package layers;

public interface LayerContent {
}
