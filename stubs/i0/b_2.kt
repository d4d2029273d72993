// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its obfuscated name: d is its
// DrawParams (a density, b layout direction, c canvas, d size), which its draw context reads and sets.
package i0

interface b_2 : d_2 {
    val d: DrawParams

    class DrawParams(@JvmField var a: S0.b_2, @JvmField var b: S0.k, @JvmField var c: g0.t_2, @JvmField var d: Long)
}
