// Stand-in for androidx.compose.ui.text.SpanStyle under its obfuscated name (SpanStyle is a
// typealias of it); the text's foreground is its colour. The last constructor is the decompiled
// default-argument one, values packed and a mask of those left at their defaults; b is the font size
// packed, as the decompiled code reads it.
package G0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

data class D_2(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val fontSynthesis: FontSynthesis? = null,
    val baselineShift: BaselineShift? = null,
    val textGeometricTransform: TextGeometricTransform? = null,
    val localeList: LocaleList? = null,
    val shadow: Shadow? = null,
    val platformStyle: PlatformSpanStyle? = null,
    val drawStyle: DrawStyle? = null,
) {
    @JvmField val b: Long = fontSize.packedValue

    /**
     * Rebuilt from color on each read, so it never holds a brush, unlike SpanStyle, which keeps
     * the style it was given.
     */
    val textForegroundStyle: TextForegroundStyle get() = TextForegroundStyle(color)

    /**
     * Only the style's color is kept, so a brush style ends up as Color.Unspecified.
     */
    constructor(
        textForegroundStyle: TextForegroundStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Color, textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?,
    ) : this(
        textForegroundStyle.color, fontSize, fontWeight, fontStyle, fontFamily, fontFeatureSettings, letterSpacing,
        background, textDecoration, fontSynthesis, baselineShift, textGeometricTransform, localeList, shadow,
        platformStyle, drawStyle,
    )

    /**
     * fontStyle, fontSynthesis, baselineShift, textGeometricTransform, localeList and shadow are
     * ignored and stay null; mask 0x80 gives unspecified letterSpacing.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: L0.x_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: fonts.StyleSet?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
    ) : this(
        if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight, null, fontFamily as FontFamily?, fontFeatureSettings,
        if (mask and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration,
    )
}
