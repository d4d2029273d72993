// Stand-in for androidx.compose.ui.text.input.VisualTransformation.Companion under its obfuscated
// name: d is None.
package M0

import androidx.compose.ui.text.input.VisualTransformation

object I {
    @JvmField val d: VisualTransformation = VisualTransformation.None
}
