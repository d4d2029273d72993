// Stand-in for androidx.compose.ui.unit.Dp's statics on the unboxed float under their obfuscated
// name: a is equals.
package S0

object e_2 {
    @JvmStatic
    fun a(dp: Float, other: Float): Boolean = dp == other
}
