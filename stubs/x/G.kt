// Stand-in for androidx.compose.foundation.pager.PagerState under its obfuscated name: j is currentPage,
// g(state, page) animateScrollToPage$default.
package x

import androidx.compose.foundation.pager.PagerState

abstract class G : PagerState() {
    fun j(): Int = currentPage

    companion object {
        @JvmStatic
        suspend fun g(state: G, page: Int) = state.animateScrollToPage(page)
    }
}
