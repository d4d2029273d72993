// Stand-in for androidx.compose.ui.text.input.TextFieldValue under an invented name; the selection code only
// hands it on.
package input;

public final class ContainerCoordinates {
}
