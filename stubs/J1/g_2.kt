// Stand-in for androidx.glance.text's TextStyle and FontWeight under their obfuscated names J1.g_2 and J1.c_2
// (Glance is not served for the JVM here). R8 left TextStyle's constructor with colour, font size (a boxed
// TextUnit), weight and font family (a J1.b_2), and the mask of the arguments left to their defaults; the
// weight it makes has no argument (R8 fixed its value). text.TextAppearance is TextStyle's invented name.
// The renderer is not rebuilt, so a style is kept, not applied.
package J1

open class g_2(
    @JvmField val color: K1.h_2?,
    @JvmField val fontSize: S0.m_2?,
    @JvmField val fontWeight: c_2?,
    @JvmField val fontFamily: b_2?,
    defaults: Int,
)

class c_2
