// Stand-in for androidx.glance.layout's PaddingModifier under its obfuscated name G1.n_2, as R8 left it:
// start, top, end and bottom in dp (the PaddingDimensions that android.support.v4.media.session.b_2.b0 makes).
// padding.PaddingModifier is its invented name.
package G1

open class n_2(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) :
    z1.l_2.Element
