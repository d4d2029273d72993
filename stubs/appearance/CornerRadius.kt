// Stand-in for androidx.glance.appwidget's CornerRadiusModifier (B1.z_2) under the invented name
// appearance.CornerRadius.
package appearance

class CornerRadius(radius: K1.c_2) : B1.z_2(radius)
