// Stand-in for androidx.glance.unit.Dimension's kinds under invented names: FillSize is Fill, DefaultSize
// Expand (INSTANCE is the one object of each), FixedSize a fixed size in dp (K1.c_2).
package style

import androidx.glance.unit.Dimension

interface FillSize : K1.e_2 {
    companion object {
        @JvmField val INSTANCE: FillSize = Dimension.Fill
    }
}

interface DefaultSize : K1.d_2 {
    companion object {
        @JvmField val INSTANCE: DefaultSize = Dimension.Expand
    }
}

open class FixedSize(dp: Float) : K1.c_2(dp)
