// Stand-in for androidx.compose.foundation.pager.DefaultPagerState (the PagerState rememberPagerState makes)
// under its obfuscated name: t is the state of its current page, kept within the page count.
package x

import androidx.compose.runtime.mutableIntStateOf

class d_2(initialPage: Int, internal var pageCountState: () -> Int) : G() {
    @JvmField val t = mutableIntStateOf(initialPage)

    override val currentPage: Int get() = t.intValue

    override val pageCount: Int get() = pageCountState()

    override suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float) {
        t.intValue = page.coerceIn(0, maxOf(pageCount - 1, 0))
    }
}
