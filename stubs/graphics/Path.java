// Stand-in for androidx.compose.ui.graphics.Path under an invented name.
package graphics;

public interface Path extends g0.M_2 {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void close();
}
