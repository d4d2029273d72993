// Stand-in for androidx.compose.ui.graphics.Path under its obfuscated name.
package g0;

public interface M_2 {
}
