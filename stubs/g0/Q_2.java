// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its obfuscated name; e sets
// scaleX.
package g0;

public interface Q_2 {
    void e(float scaleX);
}
