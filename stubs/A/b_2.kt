// Stand-in for androidx.compose.foundation.shape.DpCornerSize under its obfuscated name: the size in
// dp as a float.
package A

import androidx.compose.foundation.shape.CornerSize

data class b_2(val size: Float) : CornerSize {
    override fun toString() = "$size.dp"
}
