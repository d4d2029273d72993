/*
 * AppTheme as the Kotlin screens read it: the current palette's colours as Compose Colors and the
 * theme's font families.
 */
package app.obd

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

typealias DriveMode = ThemePalette
typealias CardTint = ThemePalette
typealias ButtonStyle = ButtonTone

object Theme {
    val fontFamily: FontFamily get() = AppTheme.fontFamily
    val displayFont: FontFamily get() = AppTheme.displayFont
    val monoFont: FontFamily get() = AppTheme.monoFont
    val gaugeFont: FontFamily get() = AppTheme.gaugeFont

    fun colors(): Colors = Colors(AppTheme.currentColors())

    val colors: Colors get() = colors()

    fun currentColors(): Colors = colors()

    fun get(): Colors = colors()

    /** The slots of [ThemeColors] under the names the Kotlin screens use. */
    class Colors(c: ThemeColors) {
        val background = color(c.background)
        val surface = color(c.surface)
        val border = color(c.border)
        val outline = color(c.outline)
        val textPrimary = color(c.textPrimary)
        val text = color(c.text)
        val textSecondary = color(c.textSecondary)
        val secondaryText = color(c.secondaryText)
        val subtleText = color(c.textSecondary)
        val fuel = color(c.textSecondary)
        val textMuted = color(c.textMuted)
        val muted = color(c.muted)
        val hintText = color(c.hintText)
        val accent = color(c.accent)
        val success = color(c.success)
        val good = color(c.good)
        val error = color(c.error)
        val danger = color(c.danger)
        val alert = color(c.alert)
        val bad = color(c.bad)
        val divider = color(c.divider)
        val idle = color(c.idle)
        val dim = color(c.dim)
        val highlight = color(c.m)
        val card = color(c.card)
        val chip = color(c.chip)

        private fun color(packed: Long) = Color(packed.toULong())
    }
}

fun appColors(): Theme.Colors = Theme.colors()

/** A ThemePalette as the Kotlin screens read it: its picked style's colours as Compose Colors. */
class AccentPalette private constructor(private val palette: ThemePalette) {
    fun colors(): Style = Style(palette.colors())

    class Style(style: ModeStyle) {
        val primary = Color(style.primary.toULong())
    }

    companion object {
        val Sea = AccentPalette(ThemePalette.Sea)
    }
}
