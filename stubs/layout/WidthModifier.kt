// Stand-in for androidx.glance.layout's WidthModifier and HeightModifier (G1.s_2, G1.l_2) under the
// invented names layout.WidthModifier and layout.HeightModifier.
package layout

import K1.g_2

class WidthModifier(width: g_2) : glancelayout.WidthModifier(width)

class HeightModifier(height: g_2) : glancelayout.HeightModifier(height)
