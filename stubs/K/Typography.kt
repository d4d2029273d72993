// Stand-in for androidx.compose.material3.Typography's styles under the name K.Typography, the top of the
// chain K.Typography <- material.TypeScale <- material.Typography <- K.P1_2 (the one concrete class; the
// real name is a typealias of it). a to o are the fifteen styles in the real order, displayLarge to
// labelSmall; the invented names the decompiled code reads are the same styles again.
package K

import androidx.compose.ui.text.TextStyle

open class Typography(styles: List<TextStyle>) {
    @JvmField val a = styles[0]
    @JvmField val b = styles[1]
    @JvmField val c = styles[2]
    @JvmField val d = styles[3]
    @JvmField val e = styles[4]
    @JvmField val f = styles[5]
    @JvmField val g = styles[6]
    @JvmField val h = styles[7]
    @JvmField val i = styles[8]
    @JvmField val j = styles[9]
    @JvmField val k = styles[10]
    @JvmField val l = styles[11]
    @JvmField val m = styles[12]
    @JvmField val n = styles[13]
    @JvmField val o = styles[14]

    @JvmField val headerStyle = g
    @JvmField val titleStyle = h
    @JvmField val inputStyle = j
    @JvmField val bodyStyle = k
    @JvmField val captionStyle = l
    @JvmField val linkStyle = m
    @JvmField val labelStyle = n

    val displayLarge get() = a
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelLarge get() = m
    val labelMedium get() = n
    val labelSmall get() = o
}
