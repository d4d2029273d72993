// Stand-in for androidx.activity's SystemBarStyle (d.I: light scrim a, dark scrim b, night mode c, dark-mode
// detector d), its detectors (d.H: g answers dark, h answers light) and enableEdgeToEdge (d.q_2.a) under
// their obfuscated names.
package d

import android.content.res.Resources

class H private constructor(private val dark: Boolean) : (Resources) -> Boolean {
    override fun invoke(resources: Resources) = dark

    companion object {
        @JvmField val g = H(true)
        @JvmField val h = H(false)
    }
}

class I(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: (Resources) -> Boolean) {
    internal fun scrim(resources: Resources) = if (d(resources)) b else a
}

object q_2 {
    /** Draws the activity behind the system bars, which take the styles' scrims. */
    @JvmStatic
    fun a(activity: o_2, statusBarStyle: I, navigationBarStyle: I) {
        val window = activity.window
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = statusBarStyle.scrim(activity.resources)
        window.navigationBarColor = navigationBarStyle.scrim(activity.resources)
    }
}
