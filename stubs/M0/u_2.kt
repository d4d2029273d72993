// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under its obfuscated
// name.
package M0

import androidx.compose.ui.text.input.PasswordVisualTransformation

class u_2 : PasswordVisualTransformation()
