// Stand-in for androidx.compose.ui.graphics.AndroidPath under its obfuscated name: a is the
// android.graphics.Path; c is close, e lineTo, f moveTo.
package g0

import androidx.compose.ui.graphics.Path

class j_2(@JvmField val a: android.graphics.Path = android.graphics.Path()) : Path {
    override fun moveTo(x: Float, y: Float) = a.moveTo(x, y)

    override fun lineTo(x: Float, y: Float) = a.lineTo(x, y)

    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = a.cubicTo(x1, y1, x2, y2, x3, y3)

    override fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = a.quadTo(x1, y1, x2, y2)

    override fun close() = a.close()

    fun c() = close()

    fun e(x: Float, y: Float) = lineTo(x, y)

    fun f(x: Float, y: Float) = moveTo(x, y)

    override fun toString() = "Path"
}
