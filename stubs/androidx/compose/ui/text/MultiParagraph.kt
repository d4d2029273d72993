// Stand-in for androidx.compose.ui.text's MultiParagraph, TextGranularity and TextInclusionStrategy
// (Compose UI text is not served for the JVM here): the lines of a measured text as TextMeasurer lays
// them out, one per line break, all of one height, their characters all of one width. getRangeForRect
// gives the characters whose boxes the strategy includes; every granularity counts characters.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

class MultiParagraph(layout: TextLayoutResult) {
    private val lines = layout.text.text.split('\n')
    private val size = IntSize(layout.c)
    private val lineHeight = size.height.toFloat() / lines.size
    private val charWidth = size.width.toFloat() / lines.maxOf { it.length }.coerceAtLeast(1)

    val width: Float get() = size.width.toFloat()

    fun getLineForVerticalPosition(vertical: Float): Int = (vertical / lineHeight).toInt().coerceIn(0, lines.size - 1)

    fun getLineTop(lineIndex: Int): Float = lineIndex * lineHeight

    fun getLineBottom(lineIndex: Int): Float = (lineIndex + 1) * lineHeight

    fun getRangeForRect(rect: Rect, granularity: TextGranularity, inclusionStrategy: TextInclusionStrategy): TextRange {
        var start = -1
        var end = -1
        var lineStart = 0
        lines.forEachIndexed { line, text ->
            for (column in text.indices) {
                val box = Rect(column * charWidth, getLineTop(line), (column + 1) * charWidth, getLineBottom(line))
                if (inclusionStrategy.isIncluded(box, rect)) {
                    if (start < 0) start = lineStart + column
                    end = lineStart + column + 1
                }
            }
            lineStart += text.length + 1
        }
        return if (start < 0) TextRange.Zero else TextRange(start, end)
    }
}

@JvmInline
value class TextGranularity(val value: Int)

fun interface TextInclusionStrategy {
    fun isIncluded(textBounds: Rect, rect: Rect): Boolean

    companion object {
        val ContainsCenter = TextInclusionStrategy { textBounds, rect ->
            rect.contains(Offset((textBounds.left + textBounds.right) / 2, (textBounds.top + textBounds.bottom) / 2))
        }
    }
}
