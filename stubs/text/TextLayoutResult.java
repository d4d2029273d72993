// Stand-in for androidx.compose.ui.text.TextLayoutResult under an invented name.
package text;

public interface TextLayoutResult {
}
