// Stand-in for androidx.compose.ui.text.TextLayoutResult under its obfuscated name
// (TextLayoutResult is a typealias of it): the text measured, its style, c the size (IntSize
// packed); d is hasVisualOverflow (nothing is cut here). Lines are the text's line breaks (TextMeasurer
// lays out no more than that) and every run reads left to right.
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntSize

class I(val text: AnnotatedString, val style: M_2, size: IntSize) : text.TextLayoutResult(size.packedValue) {
    @JvmField val c: Long = size.packedValue

    val multiParagraph: MultiParagraph get() = MultiParagraph(this)

    private val lineStarts: List<Int>
        get() = listOf(0) + text.text.indices.filter { text.text[it] == '\n' }.map { it + 1 }

    fun d(): Boolean = false

    fun getLineForOffset(offset: Int): Int = lineStarts.indexOfLast { it <= offset }

    fun getLineStart(lineIndex: Int): Int = lineStarts[lineIndex]

    /** The line's end, after its line break; [visibleEnd] leaves the break out. */
    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int =
        lineStarts.getOrNull(lineIndex + 1)?.minus(if (visibleEnd) 1 else 0) ?: text.length

    fun getBidiRunDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr

    fun getParagraphDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr

    override fun toString() = "TextLayoutResult($text, ${IntSize(c)})"
}
