// Stand-in for androidx.compose.ui.text.TextMeasurer and TextLayoutResult (Compose UI text is not
// served for the JVM here). Text is not laid out: a measured text is one line per line break, each
// character 0.55 of the font size wide and each line 1.2 of it (or the line height) high, in px.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitType

typealias TextLayoutResult = G0.I

open class TextMeasurer(
    private val defaultFontFamilyResolver: FontFamily.Resolver? = null,
    private val defaultDensity: Density = Density(1f),
    private val defaultLayoutDirection: LayoutDirection = LayoutDirection.Ltr,
    private val cacheSize: Int = 8,
) : layout.Layout {
    fun measure(text: String, style: TextStyle = TextStyle.Default): TextLayoutResult = measure(AnnotatedString(text), style)

    fun measure(text: AnnotatedString, style: TextStyle = TextStyle.Default): TextLayoutResult {
        val fontPx = (if (style.fontSize.type == TextUnitType.Sp) style.fontSize.value else 14f) *
            defaultDensity.fontScale * defaultDensity.density
        val linePx = if (style.lineHeight.type == TextUnitType.Sp) style.lineHeight.value * defaultDensity.density else fontPx * 1.2f
        val lines = text.text.split('\n')
        val width = Math.round((lines.maxOf { it.length }) * fontPx * 0.55f)
        return G0.I(text, style, IntSize(width, Math.round(lines.size * linePx)))
    }
}

fun AnnotatedString(text: String): AnnotatedString = G0.f_2(text)
