// Stand-in for androidx.compose.ui.text.TextMeasurer under its obfuscated name: a is
// measure(measurer, text, style).
package G0

import androidx.compose.ui.text.TextMeasurer

interface K_2 : text.TextMeasurer {
    companion object {
        @JvmStatic
        fun a(measurer: K_2, text: String, style: TextStyle): I = (measurer as TextMeasurer).measure(text, style as M_2)
    }
}
