// Stand-in for androidx.glance.appwidget's CornerRadiusModifier under its obfuscated name B1.z_2
// (appearance.CornerRadius is its invented name): rounds the element's corners by a radius.
package B1

open class z_2(@JvmField val a: K1.c_2) : z1.l_2.Element
