// Stand-in for androidx.compose.ui.text's TextStyle, SpanStyle and ParagraphStyle (Compose UI text
// is not served for the JVM here): the style values the app sets. The classes are G0.M_2 and G0.D_2,
// the names the decompiled code builds. resolveDefaults has nothing to fill in: a style here holds only
// the values set on it.
package androidx.compose.ui.text

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

typealias TextStyle = G0.M_2

typealias SpanStyle = G0.D_2

/** c is the line height packed, as the decompiled code reads it. */
data class ParagraphStyle(val textAlign: TextAlign = TextAlign.Unspecified, val lineHeight: TextUnit = TextUnit.Unspecified) {
    @JvmField val c: Long = lineHeight.packedValue
}

fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = style
