// Stand-in for androidx.compose.ui.text.font's FontWeight, FontStyle, FontSynthesis, FontFamily, Font,
// FontLoadingStrategy and FontVariation (Compose UI text is not served for the JVM here): values only; no
// typeface is loaded, so the loading strategy and variation settings change nothing.
package androidx.compose.ui.text.font

import androidx.compose.ui.unit.Density

typealias FontWeight = L0.x_2

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

@JvmInline
value class FontSynthesis(val value: Int) {
    companion object {
        val None = FontSynthesis(0)
        val All = FontSynthesis(1)
        val Weight = FontSynthesis(2)
        val Style = FontSynthesis(3)
    }
}

abstract class FontFamily : fonts.StyleSet {
    interface Resolver

    companion object {
        val Default: FontFamily = L0.p_2(emptyList<Any>())
    }
}

fun FontFamily(vararg fonts: Font): FontFamily = L0.p_2(fonts.asList())

typealias Font = L0.D_2

@JvmInline
value class FontLoadingStrategy(val value: Int) {
    companion object {
        val Blocking = FontLoadingStrategy(0)
    }
}

object FontVariation {
    class Settings(vararg settings: Setting) {
        val settings: List<Setting> = settings.asList()
    }

    /** One axis: its four-letter name and its value (a text-size axis needs the density). */
    interface Setting {
        val axisName: String

        fun toVariationValue(density: Density?): Float
    }
}

fun Font(
    resId: Int,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
    loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Blocking,
    variationSettings: FontVariation.Settings = FontVariation.Settings(),
): Font = L0.D_2(resId, weight, style.value)
