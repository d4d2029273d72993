// Stand-in for androidx.compose.foundation.pager's HorizontalPager, PagerScope, PagerState and
// rememberPagerState (Compose foundation is not served for the JVM here): a pager is a node of kind
// "HorizontalPager" that composes its current page; animateScrollToPage changes the page at once (no frames
// pass here), as a user's swipe does (the node's "swipe" property: (step: Int) -> Unit, for the screen helper).
// Other names: PagerState is x.G (g animateScrollToPage, j currentPage) and x.d_2 (the one concrete class,
// DefaultPagerState; t its page state); rememberPagerState is x.L_2.b; PagerScope is x.z_2; HorizontalPager
// is W2.G.c.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.NodeModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface PagerScope : x.z_2

internal object PagerScopeImpl : PagerScope

abstract class PagerState {
    abstract val currentPage: Int
    abstract val pageCount: Int

    abstract suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): x.d_2 =
    rememberPagerState(currentComposer, initialPage, pageCount)

internal fun rememberPagerState(composer: Composer, initialPage: Int, pageCount: () -> Int): x.d_2 =
    composer.cache(false) { x.d_2(initialPage, pageCount) }.also { it.pageCountState = pageCount }

internal object PagerMeasurePolicy : MeasurePolicy {
    override fun toString() = "HorizontalPager"
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: Dp = 0.dp,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = pager(state, modifier, key, pageContent)

/** HorizontalPager's body (the decompiled code calls it with its composer): the current page, in a group of its key. */
@Composable
internal fun pager(
    state: PagerState,
    modifier: Modifier,
    key: ((Int) -> Any)?,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) =
    Layout({
        val page = state.currentPage
        if (page in 0 until state.pageCount) {
            currentComposer.startMovableGroup(page, key?.invoke(page))
            PagerScopeImpl.pageContent(page)
            currentComposer.endMovableGroup()
        }
    }, modifier.then(Swipe(state as x.d_2)), PagerMeasurePolicy)

/** A swipe by [step] pages, within the pages there are. */
private class Swipe(val state: x.d_2) : ModifierNodeElement("swipe", state), NodeModifier {
    override fun decorate(props: MutableMap<String, Any?>) {
        props["swipe"] = { step: Int -> state.t.intValue = (state.currentPage + step).coerceIn(0, maxOf(state.pageCount - 1, 0)) }
    }
}
