// Stand-in for androidx.compose.ui.text.TextStyle under an invented name.
package G0;

public interface TextStyle {
}
