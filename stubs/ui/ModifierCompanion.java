// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name.
package ui;

public interface ModifierCompanion extends Z.l_2, graphics.Modifier {
    androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier.Companion Companion = androidx.compose.ui.Modifier.Companion;
}
