// Stand-in for androidx.compose.ui.text.TextStyle under an invented name.
package typography;

public interface TextLook extends styling.TextStyle {
}
