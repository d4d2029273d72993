package app.obd

import androidx.compose.foundation.lazy.LazyListState

/**
 * Once [items] has entries, animates [state] to the index just past them (items.size + 1).
 */
suspend fun ItemPrefetcher(items: List<*>, state: LazyListState) {
	// An empty list leaves the scroll position unchanged.
	if (items.isEmpty()) return
	state.animateScrollToItem(items.size + 1)
}

/** [ItemPrefetcher] as the chat's effect: keeps the newest message in view. */
class ScrollToEndEffect(private val items: List<*>, private val state: v.w_2, completion: kotlin.coroutines.Continuation<*>?) :
	LaunchedTask() {
	override suspend fun run() = ItemPrefetcher(items, state as LazyListState)
}
