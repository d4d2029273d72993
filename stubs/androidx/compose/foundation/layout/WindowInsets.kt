// Stand-in for androidx.compose.foundation.layout's WindowInsets and windowInsetsPadding (Compose
// foundation is not served for the JVM here): the host has no system bars, so the bars' insets are
// named values of zero size and the padding element only records which insets it keeps clear.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

interface WindowInsets {
    companion object
}

private class NamedInsets(val name: String) : WindowInsets {
    override fun toString() = name
}

val WindowInsets.Companion.statusBars: WindowInsets get() = NamedInsets("statusBars")

val WindowInsets.Companion.navigationBars: WindowInsets get() = NamedInsets("navigationBars")

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this then ModifierNodeElement("windowInsetsPadding", insets)
