// Stand-in for androidx.compose.ui.text.TextLayoutResult under its obfuscated name
// (TextLayoutResult is a typealias of it): the text measured, its style, c the size (IntSize
// packed); d is hasVisualOverflow (nothing is cut here).
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize

class I(val text: AnnotatedString, val style: M_2, size: IntSize) : text.TextLayoutResult(size.packedValue) {
    @JvmField val c: Long = size.packedValue

    fun d(): Boolean = false

    override fun toString() = "TextLayoutResult($text, ${IntSize(c)})"
}
