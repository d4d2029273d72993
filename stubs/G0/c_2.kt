// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under its obfuscated name: e is
// pushStyle, c append, d pop, f toAnnotatedString.
package G0

import androidx.compose.ui.text.AnnotatedString

class c_2 : AnnotatedString.Builder() {
    fun e(style: D_2): Int = pushStyle(style)

    fun c(text: String) = append(text)

    fun d(index: Int) = pop(index)

    fun f(): f_2 = toAnnotatedString()
}
