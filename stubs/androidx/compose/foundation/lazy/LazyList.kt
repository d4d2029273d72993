// Stand-in for androidx.compose.foundation.lazy's LazyColumn, LazyListScope, LazyItemScope, LazyListState and
// rememberLazyListState (Compose foundation is not served for the JVM here): a LazyColumn composes every item
// (the app's lists are small) as the children of a node of kind "LazyColumn", each in a group of its index or
// key; the state keeps the first visible item, which animateScrollToItem sets at once.
// Other names: LazyItemScope is v.c_2, LazyListState v.w_2, rememberLazyListState v.z_2.a, LazyColumn W2.G.e;
// the scope's implementation is v.h_2 (LazyListIntervalContent) and its intervals v.f_2.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutNode
import androidx.compose.ui.unit.dp

interface LazyItemScope : v.c_2

internal object LazyItemScopeImpl : LazyItemScope

interface LazyListScope

class LazyListState(firstVisibleItemIndex: Int = 0) : v.w_2 {
    var firstVisibleItemIndex by mutableIntStateOf(firstVisibleItemIndex)
        private set

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }
}

@Composable
fun rememberLazyListState(): LazyListState = rememberLazyListState(currentComposer)

internal fun rememberLazyListState(composer: Composer): LazyListState = composer.cache(false) { LazyListState() }

internal object LazyColumnMeasurePolicy : MeasurePolicy {
    override fun toString() = "LazyColumn"
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyColumn(currentComposer, modifier, content)

/** LazyColumn for callers that hold the composer: every item of [content], in order. */
internal fun lazyColumn(composer: Composer, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val intervals = v.h_2().apply(content).e
    layoutNode(composer, LazyColumnMeasurePolicy, modifier) {
        var index = 0
        intervals.forEach { interval ->
            for (i in 0 until interval.size) {
                composer.startMovableGroup(index++, interval.value.key?.invoke(i))
                interval.value.item(LazyItemScopeImpl, i, composer, 0)
                composer.endMovableGroup()
            }
        }
    }
}
