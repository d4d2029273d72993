// Stand-in for androidx.compose.ui.text.font.PlatformFontLoader (Compose UI text, not served for the JVM)
// under its obfuscated name: the loader the async typeface cache is asked with.
package F2

interface b_2
