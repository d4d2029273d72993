// Stand-in for androidx.compose.ui.text.TextStyle under an invented name.
package fonts;

public interface TextStyle extends G0.TextStyle {
}
