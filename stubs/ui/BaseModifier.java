// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name.
package ui;

public interface BaseModifier extends ModifierCompanion {
    androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
