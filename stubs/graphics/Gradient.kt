// Stand-in for androidx.compose.ui.graphics.LinearGradient under an invented name: (boxed colours,
// stops, start, end, tile mode).
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.LinearGradient

class Gradient(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) :
    LinearGradient(g0.G.colors(colors), stops, Offset(start), Offset(end))
