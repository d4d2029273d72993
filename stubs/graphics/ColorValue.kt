// Stand-in for androidx.compose.ui.graphics.Color's box under an invented name.
package graphics

class ColorValue(value: Long) : g0.x_2(value)
