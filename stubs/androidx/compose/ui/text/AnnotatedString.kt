// Stand-in for androidx.compose.ui.text.AnnotatedString, its Builder, buildAnnotatedString and
// withStyle, and TextRange (Compose UI text is not served for the JVM here): text with span styles
// over ranges. Instances are G0.f_2 and builders G0.c_2, the names the decompiled code uses.
package androidx.compose.ui.text

abstract class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>>) : CharSequence {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    override val length: Int get() = text.length

    override fun get(index: Int) = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): G0.f_2 =
        G0.f_2(text.substring(startIndex, endIndex),
            spanStyles.filter { it.start < endIndex && it.end > startIndex }
                .map { Range(it.item, maxOf(it.start, startIndex) - startIndex, minOf(it.end, endIndex) - startIndex) })

    override fun toString() = text

    abstract class Builder {
        private val text = StringBuilder()
        private val spans = mutableListOf<Range<SpanStyle>>()
        private val open = ArrayDeque<Int>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun pushStyle(style: SpanStyle): Int {
            spans += Range(style, text.length, -1)
            open.addLast(spans.lastIndex)
            return open.size - 1
        }

        fun pop(index: Int) {
            while (open.size > index) {
                val span = open.removeLast()
                spans[span] = spans[span].copy(end = text.length)
            }
        }

        fun toAnnotatedString(): G0.f_2 =
            G0.f_2(text.toString(), spans.map { if (it.end < 0) it.copy(end = text.length) else it })
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    G0.c_2().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block()
    } finally {
        pop(index)
    }
}

/** start in the high 32 bits, end in the low 32, as the real one packs them. */
@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
    override fun toString() = "TextRange($start, $end)"

    companion object {
        val Zero = TextRange(0)
    }
}

fun TextRange(start: Int, end: Int): TextRange = TextRange((start.toLong() shl 32) or (end.toLong() and 0xffff_ffffL))

fun TextRange(index: Int): TextRange = TextRange(index, index)
