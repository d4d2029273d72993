// Stand-in for androidx.compose.ui.Modifier under an invented name.
package modifiers;

public interface Modifier extends ui.UiModifier {
}
