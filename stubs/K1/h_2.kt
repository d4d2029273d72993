// Stand-in for androidx.glance.unit.ColorProvider under its obfuscated name K1.h_2 (Glance is not served for
// the JVM here): a fixed colour (a packed Compose Color). K1.h_2(color) makes one; style.ColorValue is the
// class it makes.
package K1

interface h_2

fun h_2(color: Long): style.ColorValue = style.ColorValue(color)
