// Stand-in for androidx.compose.foundation's ScrollState, rememberScrollState, verticalScroll and
// horizontalScroll (Compose foundation is not served for the JVM here): everything in a scrolling layout is
// composed and on the screen, and the scroll position stays where it starts.
// Other names: W2.n_2 (F rememberScrollState, L verticalScroll, u horizontalScroll).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class ScrollState(initial: Int) {
    val value: Int = initial
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = rememberScrollState(currentComposer, initial)

internal fun rememberScrollState(composer: Composer, initial: Int): ScrollState = composer.cache(false) { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    this then ModifierNodeElement("verticalScroll", state, enabled)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    this then ModifierNodeElement("horizontalScroll", state, enabled)
