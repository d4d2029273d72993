// Stand-in for androidx.glance.unit.Dimension.Dp (a fixed size in dp, K1.c_2) under the invented name units.Size.
package units

class Size(dp: Float) : style.FixedSize(dp)
