// Stand-in for androidx.compose.ui.Alignment.Companion's values under invented names.
package ui;

public final class Alignments {
    public static final androidx.compose.ui.Alignment.Vertical TOP = Alignment.m;
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.n;
}
