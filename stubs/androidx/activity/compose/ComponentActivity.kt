// Stand-in for androidx.activity.compose.setContent (AndroidX activity-compose is not served here): composes
// content into a root Node of the activity, with LocalContext and LocalLifecycleOwner (the activity) and
// LocalView (its content view) provided. Effects run on Dispatchers.Main; state writes recompose on the main
// looper.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.Node
import androidx.compose.ui.node.NodeApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    composition?.dispose()
    val view = FrameLayout(this)
    setContentView(view)
    val root = Node("Root")
    rootNode = root
    val composition = Composition(NodeApplier(root), parent ?: Recomposer(Dispatchers.Main))
    this.composition = composition
    composition.setContent {
        CompositionLocalProvider(
            LocalContext provides this, LocalView provides view, LocalLifecycleOwner provides this, content = content
        )
    }
}
