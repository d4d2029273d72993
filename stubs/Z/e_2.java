// Stand-in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name.
package Z;

public interface e_2 {
}
