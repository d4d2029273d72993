// Stand-in for androidx.compose.ui.text.input.VisualTransformation under its obfuscated name.
package M0;

public interface J_2 {
}
