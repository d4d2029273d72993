// Stand-in for androidx.compose.ui.text.TextMeasurer under an invented name; measure is
// TextMeasurer.measure(text, style).
package text;

public interface TextMeasurer {
    static G0.I measure(TextMeasurer measurer, String text, G0.TextStyle style) {
        return G0.K_2.a((G0.K_2) measurer, text, style);
    }
}
