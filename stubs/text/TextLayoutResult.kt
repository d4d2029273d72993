// Stand-in for androidx.compose.ui.text.TextLayoutResult under an invented name: size is the
// measured size (IntSize packed).
package text

open class TextLayoutResult(@JvmField val size: Long)
