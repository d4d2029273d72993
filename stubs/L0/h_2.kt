// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache.Key under its obfuscated name: the cache key
// of a font, equal for the same font.
package L0

data class h_2(private val font: D_2)
