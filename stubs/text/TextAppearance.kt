// Stand-in for androidx.glance.text's TextStyle (J1.g_2) under the invented name text.TextAppearance, and
// its font family (J1.b_2, the merged class) under text.TextAttribute, the class every J1.b_2 is.
package text

class TextAppearance(color: K1.h_2?, fontSize: S0.m_2?, fontWeight: J1.c_2?, fontFamily: J1.b_2?, defaults: Int) :
    J1.g_2(color, fontSize, fontWeight, fontFamily, defaults)

class TextAttribute(@Suppress("UNUSED_PARAMETER") id: Int) : J1.b_2 {
    override fun toString() = "RectangleShape"
}
