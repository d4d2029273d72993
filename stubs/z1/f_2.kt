// Stand-in for androidx.glance.LocalSize under its obfuscated holder z1.f_2: a_3 is the composition local of
// the widget's size for the content (a boxed DpSize, S0.g_2); a session provides it for each size.
package z1

import androidx.compose.runtime.staticCompositionLocalOf

object f_2 {
    @JvmField val a_3 = staticCompositionLocalOf<S0.g_2> { error("No default size") }
}

/**
 * Stand-in for Glance's semantics-modifier finder under its obfuscated holder z1.c_2: g is the foldIn
 * operation that keeps the last semantics modifier. The stand-in has no semantics modifier, so it finds none.
 */
object c_2 {
    @JvmField val g: (Any?, l_2.Element) -> Any? = { found, _ -> found }
}
