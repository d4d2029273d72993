// Stand-in for androidx.glance.layout.Row under the invented name containers.Rows.row, as the decompiled
// code calls it: modifier (null for none), horizontal and vertical alignment (each left to its default, Start
// and Top, when its bit of defaults is set), the content, the composer.
package containers

import androidx.compose.runtime.Composer
import androidx.glance.layout.row

object Rows {
    @JvmStatic
    fun row(modifier: z1.l_2?, horizontal: Int, vertical: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        row(
            modifier ?: z1.l_2,
            if (defaults and 2 != 0) 0 else horizontal,
            if (defaults and 4 != 0) 0 else vertical,
            content,
            composer,
        )
}
