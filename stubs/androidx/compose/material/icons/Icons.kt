// Stand-in for androidx.compose.material.icons' materialIcon and materialPath (the material icons
// library is not served for the JVM here): an icon built from its paths at 24 x 24.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

inline fun materialIcon(name: String, autoMirror: Boolean = false, block: m0.d_2.() -> m0.d_2): ImageVector =
    m0.d_2(name, autoMirror).block().build()

inline fun m0.d_2.materialPath(pathBuilder: PathBuilder.() -> Unit): m0.d_2 =
    addPath(PathBuilder().apply(pathBuilder).nodes, SolidColor(Color.Black))
