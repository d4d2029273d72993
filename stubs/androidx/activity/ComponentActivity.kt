// Stand-in for androidx.activity.ComponentActivity (AndroidX activity is not served here): a real
// android.app.Activity whose content is a composition (setContent) and whose back press goes to the
// innermost enabled BackHandler before the platform's default. Its obfuscated name d.o_2 is its supertype.
package androidx.activity

import androidx.compose.runtime.Composition
import androidx.compose.ui.node.Node

open class ComponentActivity : d.o_2() {
    internal var composition: Composition? = null
    internal var rootNode: Node? = null
    internal val backHandlers = ArrayList<BackHandlerEntry>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val handler = backHandlers.lastOrNull { it.enabled }
        if (handler != null) handler.onBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        composition?.dispose()
        composition = null
        super.onDestroy()
    }
}

internal class BackHandlerEntry(var enabled: Boolean, var onBack: () -> Unit)
