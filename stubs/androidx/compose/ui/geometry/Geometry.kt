// Stand-in for androidx.compose.ui.geometry (Compose UI is not served for the JVM here): Offset,
// Size and CornerRadius pack two floats into a Long as the real ones do; Rect.
package androidx.compose.ui.geometry

internal fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffff_ffffL)

internal fun unpackFirst(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

internal fun unpackSecond(packed: Long): Float = Float.fromBits(packed.toInt())

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)
    val isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    override fun toString() = if (isSpecified) "Offset($x, $y)" else "Offset.Unspecified"

    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(packFloats(x, y))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = unpackFirst(packedValue)
    val height: Float get() = unpackSecond(packedValue)
    // Takes the smaller of the raw width and height, without the absolute values the real
    // Size.minDimension takes, so a negative side gives a negative result here.
    val minDimension: Float get() = minOf(width, height)
    val center: Offset get() = Offset(width / 2f, height / 2f)
    override fun toString() = "Size($width, $height)"

    companion object {
        val Zero = Size(0f, 0f)
    }
}

fun Size(width: Float, height: Float): Size = Size(packFloats(width, height))

@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)
    override fun toString() = "CornerRadius($x, $y)"

    companion object {
        val Zero = CornerRadius(0f, 0f)
    }
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius = CornerRadius(packFloats(x, y))

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val topLeft: Offset get() = Offset(left, top)
    val size: Size get() = Size(width, height)

    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)

    fun contains(offset: Offset) = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
}
