/*
 * The pagers' helpers as the dashboard and HUD screens build them: the page reader and the effect
 * that keeps the chosen HUD style.
 */
package app.obd

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation

/** Reads the pager's current page, for snapshotFlow. */
class SourceReader(private val source: x.d_2, private val kind: Int) : () -> Int {
    override fun invoke(): Int = (source as PagerState).currentPage
}

/** While the HUD pager is shown, each page it settles on is saved as the HUD style. */
class HudPagerEffect(private val pager: x.d_2, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = snapshotFlow(SourceReader(pager, 0)).collect(HudStylePersister.INSTANCE)
}
