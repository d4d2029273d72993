// Stand-in for androidx.compose.ui.platform.UriHandler under its obfuscated name: a is openUri.
package y0;

public interface a0_2 {
    void a(String uri);
}
