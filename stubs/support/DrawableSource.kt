// Stand-in for androidx.glance's ImageProvider of a drawable (b2.p_2) under the invented name
// support.DrawableSource.
package support

class DrawableSource(resId: Int, kind: Int) : helpers.ResourceBackground(resId, kind)
