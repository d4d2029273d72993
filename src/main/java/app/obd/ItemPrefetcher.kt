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
