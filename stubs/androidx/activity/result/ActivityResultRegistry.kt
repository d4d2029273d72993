// Stand-in for androidx.activity.result.ActivityResultRegistry (androidx.activity, not served for the
// JVM), as one registry for the process. rememberLauncherForActivityResult (with the Compose
// stand-ins) registers a launcher when it enters the composition and unregisters it when it leaves.
// The activity hands every answer back: its onActivityResult calls dispatchResult, and its
// onRequestPermissionsResult calls dispatchPermissionsResult. Under Robolectric a test or the
// launcher answers a started activity with ShadowActivity.receiveResult and a permission request
// with activity.onRequestPermissionsResult.
package androidx.activity.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

object ActivityResultRegistry {
    private val launchers = HashMap<Int, ManagedActivityResultLauncher<*, *>>()
    private var nextRequestCode = 0x100

    /** A launcher that starts [contract] on the activity behind [context] and gives its results to [onResult]. */
    fun <I, O> register(
        context: Context,
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit,
    ): ManagedActivityResultLauncher<I, O> =
        ManagedActivityResultLauncher(context, contract, onResult, nextRequestCode++).also { launchers[it.requestCode] = it }

    fun unregister(launcher: ManagedActivityResultLauncher<*, *>) {
        launchers.remove(launcher.requestCode)
    }

    /** True when a launcher took the result. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val launcher = launchers[requestCode] ?: return false
        launcher.deliver(resultCode, data)
        return true
    }

    fun dispatchPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean =
        dispatchResult(
            requestCode, Activity.RESULT_OK, Intent()
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        )
}
