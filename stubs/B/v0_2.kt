// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its obfuscated name
// (KeyboardOptions is a typealias of it); the second constructor is the decompiled
// (keyboardType, mask) one.
package B

import androidx.compose.ui.text.input.KeyboardType

data class v0_2(val keyboardType: KeyboardType = KeyboardType.Text) {
    constructor(keyboardType: Int, mask: Int) : this(if (mask and 4 != 0) KeyboardType.Text else KeyboardType(keyboardType))

    companion object {
        val Default = v0_2()
    }
}
