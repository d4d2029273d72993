// Stand-in for androidx.compose.ui.graphics.Color under its obfuscated name: the boxed colour the
// decompiled code makes (the packed value in a) and Color's statics on packed longs: b Black,
// c White, f Transparent; c(alpha, color) is copy(alpha), d equals, e alpha.
package g0

import androidx.compose.ui.graphics.Color

open class x_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is x_2 && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = Color(a.toULong()).toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun d(color: Long, other: Long): Boolean = color == other

        @JvmStatic
        fun e(color: Long): Float = Color(color.toULong()).alpha
    }
}
