// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name (TextStyle is a
// typealias of it): a is the span style, b the paragraph style, each with its platform part. The
// constructor on packed values and the static a (copy) are the decompiled default-argument forms: values
// packed, dp and sp as longs, and a mask of the arguments left at their defaults.
package G0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class M_2(@JvmField val a: D_2, @JvmField val b: ParagraphStyle) :
    typography.TextLook {
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        background: Color = Color.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) : this(
        D_2(color, fontSize, fontWeight, fontStyle, fontFamily, fontFeatureSettings, letterSpacing, background, textDecoration),
        ParagraphStyle(textAlign, lineHeight),
    )

    constructor(
        color: Long, fontSize: Long, fontWeight: L0.x_2?, fontFamily: fonts.StyleSet?, fontFeatureSettings: String?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
    ) : this(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily as FontFamily?,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (mask and 0x4000 != 0 || textAlign == 0) TextAlign.Unspecified else TextAlign(textAlign),
        lineHeight = if (mask and 0x10000 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
    )

    constructor(spanStyle: D_2, paragraphStyle: ParagraphStyle, platformStyle: PlatformTextStyle?) : this(
        spanStyle.copy(platformStyle = platformStyle?.spanStyle),
        paragraphStyle.copy(platformStyle = platformStyle?.paragraphStyle),
    )

    val spanStyle: D_2 get() = a
    val paragraphStyle: ParagraphStyle get() = b
    val platformStyle: PlatformTextStyle?
        get() = if (a.platformStyle == null && b.platformStyle == null) null else PlatformTextStyle(a.platformStyle, b.platformStyle)
    val color: Color get() = a.color
    val fontSize: TextUnit get() = a.fontSize
    val fontWeight: FontWeight? get() = a.fontWeight
    val fontFamily: FontFamily? get() = a.fontFamily
    val letterSpacing: TextUnit get() = a.letterSpacing
    val textAlign: TextAlign get() = b.textAlign
    val lineHeight: TextUnit get() = b.lineHeight

    /**
     * Takes only seven attributes, while TextStyle.copy takes every attribute; the rest carry over
     * unchanged from a and b.
     */
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
    ): M_2 = M_2(
        a.copy(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing),
        b.copy(textAlign = textAlign, lineHeight = lineHeight),
    )

    override fun equals(other: Any?) = other is M_2 && other.a == a && other.b == b

    override fun hashCode() = 31 * a.hashCode() + b.hashCode()

    /**
     * Prints only the two parts, while TextStyle.toString lists each attribute by name.
     */
    override fun toString() = "TextStyle($a, $b)"

    companion object {
        val Default = M_2()

        /**
         * The textAlign and textDirection arguments are ignored, so the result keeps the style's
         * own alignment and direction, unlike TextStyle.copy, which applies them.
         */
        @JvmStatic
        fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: L0.x_2?, fontFamily: fonts.StyleSet?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, textDirection: Any?, mask: Int): M_2 =
            (style as M_2).copy(
                color = if (mask and 1 != 0) style.color else Color(color.toULong()),
                fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
                fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
                fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily as FontFamily?,
                letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else TextUnit(letterSpacing),
                lineHeight = if (mask and 0x10000 != 0) style.lineHeight else TextUnit(lineHeight),
            )
    }
}
