// Stand-in for androidx.compose.ui.text's TextStyle, SpanStyle, ParagraphStyle, their platform parts and the
// defaults a style resolves to (Compose UI text is not served for the JVM here): the style values the app sets.
// The classes are G0.M_2 and G0.D_2, the names the decompiled code builds. resolveDefaults has nothing to fill
// in: a style here holds only the values set on it.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

typealias TextStyle = G0.M_2

typealias SpanStyle = G0.D_2

/** c is the line height packed, as the decompiled code reads it. */
data class ParagraphStyle(
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textDirection: TextDirection = TextDirection.Unspecified,
    val textIndent: TextIndent? = null,
    val platformStyle: PlatformParagraphStyle? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val lineBreak: LineBreak = LineBreak.Unspecified,
    val hyphens: Hyphens = Hyphens.Unspecified,
    val textMotion: TextMotion? = null,
) {
    @JvmField val c: Long = lineHeight.packedValue
}

/** The platform's own span and paragraph options; a style only carries them. */
class PlatformSpanStyle

class PlatformParagraphStyle

class PlatformTextStyle(val spanStyle: PlatformSpanStyle?, val paragraphStyle: PlatformParagraphStyle?)

val DefaultFontSize = 14.sp

val DefaultLetterSpacing = 0.sp

val DefaultBackgroundColor = Color.Transparent

val DefaultColorForegroundStyle = TextForegroundStyle(Color.Black)

val DefaultLineHeight = TextUnit.Unspecified

fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = style
