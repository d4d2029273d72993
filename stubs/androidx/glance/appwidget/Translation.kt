// Stand-in for androidx.glance.appwidget's translation of a widget's tree (Glance is not served for the JVM
// here): instead of RemoteViews, each emittable becomes a Compose stand-in Node that screen.Screen reads:
// texts as "Text" nodes with their text, images as "Image", containers as "Layout" with their children, an
// ActionModifier as the node's onClick (starting the app's launcher activity, or running a LambdaAction).
// TranslationContext is the translation's state as the code reads it (lastViewId).
package androidx.glance.appwidget

import android.content.Context
import android.content.Intent
import androidx.compose.ui.node.Node
import androidx.glance.action.Action
import androidx.glance.action.LambdaAction
import java.util.concurrent.atomic.AtomicInteger

class TranslationContext(val lastViewId: AtomicInteger = AtomicInteger(0))

internal fun z1.g_2.toNode(context: Context): Node? {
    val node = when (this) {
        is B1.B_2 -> return null
        is J1.a_2 -> Node("Text").also { it["text"] = text }
        is z1.h_2 -> Node("Image")
        is z1.i_2 -> Node(if (this is B1.x0_2) "Root" else "Layout").also { node -> c.mapNotNullTo(node.children) { it.toNode(context) } }
        else -> Node("Spacer")
    }
    modifier.foldIn<A1.b_2?>(null) { found, element -> element as? A1.b_2 ?: found }
        ?.let { node["onClick"] = { run(it.action, context) } }
    return node
}

private fun run(action: Action, context: Context) {
    when (action) {
        is A1.g_2 -> {
            val launch = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
                "The app has no launcher activity"
            }
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        is LambdaAction -> action.block()
    }
}
