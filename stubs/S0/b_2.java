// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name: a density, t fontScale,
// V Dp.toPx (the Dp as its float).
package S0;

public interface b_2 {
    float a();

    float t();

    float V(float dp);
}
