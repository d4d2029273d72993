// Stand-in for androidx.compose.material3's OutlinedTextField, OutlinedTextFieldDefaults and TextFieldColors
// (Compose Material 3 is not served for the JVM here). A field is a "TextField" node with its value and
// onValueChange (the new text); a password transformation shows the value masked. Its label, or without
// one its placeholder, is composed into a hidden "Caption" child, so the screen names the field by it.
// The decompiled form is K.P0_2.
package androidx.compose.material3

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

typealias TextFieldColors = K.F1_2

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = Leaf(
    "TextField", modifier,
    "value" to shown(value, visualTransformation), "onValueChange" to onValueChange, "enabled" to true,
) {
    val caption = label ?: placeholder
    if (caption != null) Leaf("Caption", null, "visible" to false, content = caption)
}

object OutlinedTextFieldDefaults {
    fun colors(
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
    ) = TextFieldColors(
        focusedContainerColor, unfocusedContainerColor, cursorColor, focusedBorderColor, unfocusedBorderColor,
    )
}

/** What the field shows for [value]: the value, or under a password transformation its mask characters. */
internal fun shown(value: String, visualTransformation: Any?) =
    if (visualTransformation is PasswordVisualTransformation) {
        visualTransformation.mask.toString().repeat(value.length)
    } else {
        value
    }
