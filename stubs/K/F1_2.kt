// Stand-in for androidx.compose.material3.TextFieldColors under its obfuscated name K.F1_2 (the real name is a
// typealias of it, material.TextFieldColors a supertype): the colours OutlinedTextFieldDefaults.colors sets.
// They change nothing on the screen.
package K

import androidx.compose.ui.graphics.Color

class F1_2(
    val focusedContainerColor: Color,
    val unfocusedContainerColor: Color,
    val cursorColor: Color,
    val focusedBorderColor: Color,
    val unfocusedBorderColor: Color,
) : material.TextFieldColors
