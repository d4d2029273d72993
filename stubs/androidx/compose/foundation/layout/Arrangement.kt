// Stand-in for androidx.compose.foundation.layout.Arrangement (Compose foundation is not served for
// the JVM here): arrangements as named values with their spacing; placing is not done here.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Arrangement {
    interface Horizontal : u.d_2, layout.HorizontalArrangement {
        val spacing: Dp get() = 0.dp
    }

    interface Vertical : u.f_2, layout.VerticalArrangement {
        val spacing: Dp get() = 0.dp
    }

    interface HorizontalOrVertical : Horizontal, Vertical, u.g_2, u.i_2, layout.SpacedArrangement {
        override val spacing: Dp get() = 0.dp
    }

    private data class Named(val name: String, override val spacing: Dp = 0.dp) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("SpacedBy", space)
}
