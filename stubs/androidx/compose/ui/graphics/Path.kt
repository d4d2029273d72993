// Stand-in for androidx.compose.ui.graphics.Path, PathEffect and StrokeCap (Compose UI graphics is
// not served for the JVM here). Paths wrap an android.graphics.Path as the real AndroidPath does.
package androidx.compose.ui.graphics

interface Path : graphics.DrawPath {
    override fun moveTo(x: Float, y: Float)

    override fun lineTo(x: Float, y: Float)

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)

    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float)

    override fun close()
}

fun Path(): Path = g0.j_2()

interface PathEffect

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}
