package D

import app.obd.AppState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The dashboard pager's page collector: each page it settles on is saved as "dash_style", the style
 * [items] shows on that page. Kind 2 is the only kind built.
 */
class b_2(private val kind: Int, private val items: List<Any?>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A page past a list that just shrank (the starred-only filter) stands for the first style, as on screen.
        val style = ((items.getOrNull(value) ?: items[0]) as Number).toInt()
        AppState.savePrefs { it.putInt("dash_style", style) }
    }
}
