// Stand-in for androidx.compose.runtime's updateChangedFlags under the invented holder compose.RecomposeUtils.
package compose

object RecomposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = N.e_2.X(flags)
}
