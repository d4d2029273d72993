// Stand-in for androidx.glance.unit.ColorProvider (K1.h_2) under the invented name style.ColorValue, the
// class of every fixed colour provider.
package style

class ColorValue(val color: Long) : K1.h_2
