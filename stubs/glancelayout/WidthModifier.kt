// Stand-in for androidx.glance.layout's WidthModifier and HeightModifier (G1.s_2, G1.l_2) under the
// invented names glancelayout.WidthModifier and glancelayout.HeightModifier.
package glancelayout

import K1.g_2

open class WidthModifier(width: g_2) : G1.s_2(width)

open class HeightModifier(height: g_2) : G1.l_2(height)
