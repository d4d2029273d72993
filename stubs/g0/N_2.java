// Stand-in for androidx.compose.ui.graphics.ShaderBrush under its obfuscated name.
package g0;

public interface N_2 extends G {
}
