// Stand-in for androidx.compose.ui.text.TextStyle under an invented name; copy is TextStyle.copy's
// default-argument form (see G0.M_2.a).
package styling;

public interface TextStyle extends fonts.TextStyle {
    static G0.M_2 copy(G0.TextStyle style, long color, long fontSize, L0.x_2 fontWeight, fonts.StyleSet fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int mask) {
        return G0.M_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, textDirection, mask);
    }
}
