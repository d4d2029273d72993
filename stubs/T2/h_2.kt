// Stand-in for the haze library (dev.chrisbanes.haze, not served for the JVM here) under its obfuscated
// names: h_2 HazeState (below dev.chrisbanes.haze.HazeState); i_2 HazeStyle (f is Unspecified);
// k HazeTint (a colour; R8's mask of defaulted arguments is kept only); j_2.a LocalHazeStyle; b_2 the
// hazeChild node as its style block sees it: H background colour, I tints, F blur radius (dp), G noise
// factor, A style, u set when one of them changes; O0 is the library's step before the node reads
// LocalHazeStyle, which has nothing to do here. Nothing is blurred: the renderer is not rebuilt.
package T2

import androidx.compose.runtime.compositionLocalOf

class h_2 : dev.chrisbanes.haze.HazeState

class i_2 private constructor() {
    companion object {
        @JvmField val f = i_2()
    }
}

class k(@JvmField val color: Long, defaults: Int)

object j_2 {
    @JvmField val a = compositionLocalOf { i_2.f }
}

class b_2 {
    @JvmField var H: Long = 0
    @JvmField var I: List<*> = emptyList<k>()
    @JvmField var F: Float = 0f
    @JvmField var G: Float = 0f
    @JvmField var A: i_2 = i_2.f
    @JvmField var u: Boolean = false

    fun O0() {}
}
