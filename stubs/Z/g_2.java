// Stand-in for androidx.compose.ui.Alignment under its obfuscated name.
package Z;

public interface g_2 {
}
