// Stand-in for androidx.compose.ui.text.input's TextFieldValue, KeyboardType and
// VisualTransformation (Compose UI text is not served for the JVM here): values a text field keeps.
package androidx.compose.ui.text.input

typealias TextFieldValue = M0.A_2

@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Number = KeyboardType(3)
        val Phone = KeyboardType(4)
        val Email = KeyboardType(6)
        val Password = KeyboardType(7)
        val Decimal = KeyboardType(9)
    }
}

interface VisualTransformation : M0.J_2 {
    companion object {
        val None: VisualTransformation = object : VisualTransformation {
            override fun toString() = "VisualTransformation.None"
        }
    }
}

open class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation
