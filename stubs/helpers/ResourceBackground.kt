// Stand-in for androidx.glance's ImageProvider of a drawable (b2.p_2) under the invented name
// helpers.ResourceBackground.
package helpers

open class ResourceBackground(resId: Int, kind: Int) : b2.p_2(resId, kind)
