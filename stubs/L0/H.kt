// Stand-in for androidx.compose.ui.text.font.TypefaceHelperMethodsApi28 under its obfuscated name:
// a is the instance, and its a makes the typeface at a weight and slant.
package L0

import android.graphics.Typeface

class H {
    fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

    companion object {
        @JvmField val a = H()
    }
}
