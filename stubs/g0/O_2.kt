// Stand-in for androidx.compose.ui.graphics' ColorKt, RectangleShape and Path() under their
// obfuscated name: d is Color(long), c Color(int), a RectangleShape, h Path(); g also makes a Path.
package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object O_2 {
    @JvmField val a: J1.b_2 = RectangleShape as J1.b_2

    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic
    fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic
    fun h(): j_2 = j_2()

    @JvmStatic
    fun g(): j_2 = j_2()
}
