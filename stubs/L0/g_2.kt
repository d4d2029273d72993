// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult under its obfuscated
// name: a is the loaded typeface, or null for a font that failed to load.
package L0

class g_2(@JvmField val a: Any?)
