// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name.
package Z;

public interface f_2 {
}
