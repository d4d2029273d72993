// Stand-in for androidx.glance's EmittableImage under its obfuscated name z1.h_2: an image with its content
// scale c (1 Fit, 0 Crop, 2 FillBounds); a_3 is its modifier.
package z1

class h_2 : g_2 {
    override var modifier: l_2 = l_2
    @JvmField var c: Int = 1

    val a_3: l_2 get() = modifier
}
