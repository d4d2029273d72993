// Stand-in for androidx.compose.ui.geometry.Offset's box and statics under an invented name.
package geometry

import androidx.compose.ui.geometry.Offset

class DrawArgs(packed: Long) : f0.c_2(packed) {
    @JvmField val packed: Long = packed
    @JvmField val packedValue: Long = packed
    @JvmField val color: Long = packed

    companion object {
        @JvmStatic
        fun getX(packed: Long): Float = Offset(packed).x

        @JvmStatic
        fun getY(packed: Long): Float = Offset(packed).y

        @JvmStatic
        fun width(packed: Long): Float = Offset(packed).x

        @JvmStatic
        fun height(packed: Long): Float = Offset(packed).y

        /**
         * Returns x unscaled; Compose's Density.toDp divides a pixel value by the density.
         */
        @JvmStatic
        fun toDp(packed: Long): Float = Offset(packed).x

        @JvmStatic
        fun plus(packed: Long, other: Long): Long = (Offset(packed) + Offset(other)).packedValue

        @JvmStatic
        fun same(packed: Long, other: Long): Boolean = packed == other
    }
}
