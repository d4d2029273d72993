// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name (FontWeight is a
// typealias of it): the weight in d, a compareTo; g W600, h Normal, i Medium, j SemiBold, k Bold,
// l ExtraBold, m Black.
package L0

class x_2(@JvmField val d: Int) : Comparable<x_2>, font.FontWeight {
    val weight: Int get() = d

    override fun compareTo(other: x_2) = d.compareTo(other.d)

    fun a(other: x_2) = compareTo(other)

    override fun equals(other: Any?) = other is x_2 && other.d == d

    override fun hashCode() = d

    override fun toString() = "FontWeight($d)"

    companion object {
        @JvmField val g = x_2(600)
        @JvmField val h = x_2(400)
        @JvmField val i = x_2(500)
        @JvmField val j = x_2(600)
        @JvmField val k = x_2(700)
        @JvmField val l = x_2(800)
        @JvmField val m = x_2(900)

        val W600 = g
        val Normal = h
        val Medium = i
        val SemiBold = j
        val Bold = k
        val ExtraBold = l
        val Black = m
    }
}
