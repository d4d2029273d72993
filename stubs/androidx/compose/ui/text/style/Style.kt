// Stand-in for androidx.compose.ui.text.style's TextAlign, TextOverflow, TextDecoration and
// ResolvedTextDirection (Compose UI text is not served for the JVM here), valued as the real ones.
package androidx.compose.ui.text.style

/**
 * Text style values, numbered as in Compose.
 */
@JvmInline
value class TextAlign(val value: Int) {
    override fun toString() = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
        val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration(val mask: Int) {
    /**
     * Gives bare names, and None for combined masks, where Compose prefixes the names with
     * "TextDecoration." and lists each flag of a combined mask.
     */
    override fun toString() = when (mask) {
        1 -> "Underline"; 2 -> "LineThrough"; else -> "None"
    }

    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}

enum class ResolvedTextDirection { Ltr, Rtl }
