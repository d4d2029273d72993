// Stand-in for androidx.compose.ui.text.style's TextForegroundStyle, BaselineShift, TextGeometricTransform,
// TextDirection, TextIndent, LineHeightStyle, LineBreak, Hyphens and TextMotion (Compose UI text is not served
// for the JVM here): the span and paragraph attributes a style resolves to its defaults. Values only; nothing
// lays text out.
package androidx.compose.ui.text.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** How a span's text is filled: here a colour. */
data class TextForegroundStyle(val color: Color) {
    companion object {
        val Unspecified = TextForegroundStyle(Color.Unspecified)
    }
}

@JvmInline
value class BaselineShift(val multiplier: Float)

data class TextGeometricTransform(val scaleX: Float = 1f, val skewX: Float = 0f) {
    companion object {
        val None = TextGeometricTransform()
    }
}

@JvmInline
value class TextDirection(val value: Int) {
    companion object {
        val Ltr = TextDirection(1)
        val Rtl = TextDirection(2)
        val Content = TextDirection(3)
        val ContentOrLtr = TextDirection(4)
        val ContentOrRtl = TextDirection(5)
        val Unspecified = TextDirection(Int.MIN_VALUE)
    }
}

data class TextIndent(val firstLine: TextUnit = 0.sp, val restLine: TextUnit = 0.sp) {
    companion object {
        val None = TextIndent()
    }
}

/** Where the extra line height goes; a style only carries it. */
class LineHeightStyle

@JvmInline
value class LineBreak(val mask: Int) {
    companion object {
        val Simple = LineBreak(1)
        val Unspecified = LineBreak(0)
    }
}

@JvmInline
value class Hyphens(val value: Int) {
    companion object {
        val None = Hyphens(1)
        val Unspecified = Hyphens(Int.MIN_VALUE)
    }
}

/** How text is drawn while it moves; a style only carries it. */
class TextMotion private constructor() {
    companion object {
        val Static = TextMotion()
    }
}
