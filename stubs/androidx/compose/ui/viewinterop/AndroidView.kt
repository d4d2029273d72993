// Stand-in for androidx.compose.ui.viewinterop's AndroidView (Compose UI is not served for the JVM here): the
// view that factory makes is added to the activity's content view (LocalView) while the AndroidView stays in
// the composition, so the platform lays it out, and update runs at each composition. Its node is of the view's
// kind (its class's simple name, e.g. "MapView") and keeps the view as "view"; its "description" is what the
// view's toString says when it is read.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutNode
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalView

/** Names the node after the view's class. */
private class ViewMeasurePolicy(private val view: View) : MeasurePolicy {
    override fun toString(): String = view.javaClass.simpleName
}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val parent = LocalView.current as ViewGroup
    val view = remember { factory(parent.context) }
    DisposableEffect(view) {
        parent.addView(view)
        onDispose { parent.removeView(view) }
    }
    val composer = currentComposer
    layoutNode(composer, ViewMeasurePolicy(view), modifier) {
        composer.apply<T, Node>(view) {
            this["view"] = it
            this["description"] = object {
                override fun toString() = it.toString()
            }
        }
    }
    update(view)
}
