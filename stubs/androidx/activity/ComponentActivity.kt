// Stand-in for androidx.activity.ComponentActivity (AndroidX activity is not served here): a real
// android.app.Activity whose content is a composition (setContent) and whose back press goes to the
// innermost enabled BackHandler before the platform's default. It is a LifecycleOwner whose
// LifecycleRegistry follows the activity's own lifecycle callbacks, and it hands activity results and
// permission answers to ActivityResultRegistry. Its obfuscated name d.o_2 is its supertype.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.Composition
import androidx.compose.ui.node.Node
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentActivity : d.o_2(), LifecycleOwner {
    internal var composition: Composition? = null
    internal var rootNode: Node? = null
    internal val backHandlers = ArrayList<BackHandlerEntry>()
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) = move(Lifecycle.Event.ON_CREATE)
            override fun onActivityPostStarted(activity: Activity) = move(Lifecycle.Event.ON_START)
            override fun onActivityPostResumed(activity: Activity) = move(Lifecycle.Event.ON_RESUME)
            override fun onActivityPrePaused(activity: Activity) = move(Lifecycle.Event.ON_PAUSE)
            override fun onActivityPreStopped(activity: Activity) = move(Lifecycle.Event.ON_STOP)
            override fun onActivityPreDestroyed(activity: Activity) = move(Lifecycle.Event.ON_DESTROY)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun move(event: Lifecycle.Event) = lifecycleRegistry.handleLifecycleEvent(event)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val handler = backHandlers.lastOrNull { it.enabled }
        if (handler != null) handler.onBack() else super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to the single process-wide ActivityResultRegistry object, whereas AndroidX
        // gives each activity its own registry.
        if (!ActivityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (!ActivityResultRegistry.dispatchPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroy() {
        composition?.dispose()
        composition = null
        super.onDestroy()
    }
}

internal class BackHandlerEntry(var enabled: Boolean, var onBack: () -> Unit)
