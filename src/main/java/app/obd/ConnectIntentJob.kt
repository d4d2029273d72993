/*
 * Asks Drive for authorization, then either opens the consent screen or syncs at once.
 * DriveActions.launch stores the action in pending before it starts the job in the given scope.
 * run takes the launcher path when an intent comes back, and otherwise the sync path when an email
 * does.
 */
package app.obd

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.carui.runDriveSync as syncWithDrive
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectIntentJob(
    private val context: Context,
    private val callback: ActivityResultLauncher<IntentSenderRequest>,
    private val action: String,
) {
    suspend fun run() {
        try {
            val (email, intent) = DriveSync.requestAuthorization(context)
            when {
                intent != null -> callback.launch(IntentSenderRequest.Builder(intent.intentSender).build())
                // The action connect syncs as backup, and any other action is passed unchanged. If
                // neither an intent nor an email came back, nothing runs and no error is set.
                email != null -> syncWithDrive(action.takeIf { it != "connect" } ?: "backup", email)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DriveSync.lastError.value = DriveSync.toUserMessage(e)
        }
    }
}

/** The Drive buttons' job: [action] waits in [pending] while Google asks for consent, then runs. */
object DriveActions {
    @JvmStatic
    fun launch(scope: CoroutineScope, pending: N.d0_2<String?>, context: Context, launcher: ActivityResultLauncher<*>, action: String) {
        pending.value = action
        @Suppress("UNCHECKED_CAST")
        scope.launch { ConnectIntentJob(context, launcher as ActivityResultLauncher<IntentSenderRequest>, action).run() }
    }
}
