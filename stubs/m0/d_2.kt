// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name, in
// the (name, autoMirror) form materialIcon uses: a is addPath(builder, nodes, fill), b build.
package m0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathNode

class d_2(val name: String, val autoMirror: Boolean) {
    private val paths = mutableListOf<List<PathNode>>()

    fun addPath(pathData: List<PathNode>, fill: Brush? = null): d_2 {
        paths += pathData
        return this
    }

    fun build(): e_2 = e_2(name, paths.toList())

    fun b(): e_2 = build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun a(builder: d_2, pathData: List<*>, fill: g0.G?): d_2 = builder.addPath(pathData as List<PathNode>, fill as Brush?)
    }
}
