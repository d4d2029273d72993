// Stand-in for androidx.compose.foundation.pager's PagerStateKt under its obfuscated name: b is
// rememberPagerState(initialPage, pageCount) with the composer and a mask of the arguments left at their
// defaults (1: initialPage).
package x

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer

object L_2 {
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, mask: Int): d_2 =
        rememberPagerState(composer, if (mask and 1 != 0) 0 else initialPage) { pageCount() as Int }
}
