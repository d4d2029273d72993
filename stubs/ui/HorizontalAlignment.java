// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented name (the code gives it
// vertical alignments).
package ui;

public interface HorizontalAlignment {
}
