// Stand-in for androidx.compose.ui.Modifier under an invented name.
package graphics;

public interface Modifier extends modifiers.Modifier {
}
