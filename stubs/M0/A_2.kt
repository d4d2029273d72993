// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name
// (TextFieldValue is a typealias of it): a is the text, b the selection (TextRange packed).
package M0

import androidx.compose.ui.text.TextRange

class A_2(@JvmField val a: G0.f_2, @JvmField val b: Long) {
    constructor(text: String = "", selection: TextRange = TextRange(text.length)) : this(G0.f_2(text), selection.packedValue)

    val text: String get() = a.text
    val selection: TextRange get() = TextRange(b)

    override fun toString() = "TextFieldValue($text, $selection)"
}
