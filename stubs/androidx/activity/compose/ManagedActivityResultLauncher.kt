// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (activity-compose, not served
// for the JVM), the launcher that rememberLauncherForActivityResult gives; made and dropped through
// ActivityResultRegistry. Launching starts the contract's Intent on the activity under context:
// requestPermissions for a permission request, startIntentSenderForResult for an IntentSender,
// startActivityForResult otherwise, all under this launcher's request code. The answer comes back
// through ActivityResultRegistry.dispatchResult; an answer the contract knows at once is given
// without starting anything.
package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import handlers.ExpenseHandler

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val context: Context,
    private val contract: ActivityResultContract<I, O>,
    private val onResult: (O) -> Unit,
    internal val requestCode: Int,
) : ExpenseHandler<I>() {
    override fun launch(input: I) {
        var activity = context
        while (activity !is Activity) activity = (activity as ContextWrapper).baseContext
        val known = contract.getSynchronousResult(activity, input)
        if (known != null) {
            onResult(known.value)
            return
        }
        val intent = contract.createIntent(activity, input)
        when (intent.action) {
            RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS ->
                activity.requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS)!!, requestCode)
            h.b_2.ACTION_INTENT_SENDER_REQUEST -> activity.startIntentSenderForResult(
                intent.getParcelableExtra(h.b_2.EXTRA_INTENT_SENDER_REQUEST, IntentSender::class.java)!!, requestCode, null, 0, 0, 0
            )
            else -> activity.startActivityForResult(intent, requestCode)
        }
    }

    internal fun deliver(resultCode: Int, data: Intent?) = onResult(contract.parseResult(resultCode, data))
}
