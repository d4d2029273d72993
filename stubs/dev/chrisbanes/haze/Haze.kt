// Stand-in for the haze library's Compose modifiers (dev.chrisbanes.haze, not served for the JVM here):
// haze marks the content behind, hazeChild a frosted area with an optional style block over the child
// node (T2.b_2). Nothing is blurred (the renderer is not rebuilt), so both leave the modifier as it is.
// HazeState is the state's real name, above T2.h_2; HazeState() makes a T2.h_2.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier

interface HazeState {
    companion object {
        operator fun invoke(): HazeState = T2.h_2()
    }
}

fun Modifier.haze(state: HazeState): Modifier = this

fun Modifier.hazeChild(state: HazeState, style: T2.i_2 = T2.i_2.f, block: (T2.b_2.() -> Unit)? = null): Modifier = this
