// Stand-in for androidx.compose.ui.graphics' Color(long) and Path() under an invented name.
package graphics

object ColorUtils {
    @JvmStatic
    fun color(color: Long): Long = g0.O_2.d(color)

    @JvmStatic
    fun colorOf(color: Long): Long = g0.O_2.d(color)

    @JvmStatic
    fun fromArgb(color: Long): Long = g0.O_2.d(color)

    @JvmStatic
    fun createPath(): g0.j_2 = g0.j_2()

    @JvmStatic
    fun newPath(): g0.j_2 = g0.j_2()
}
