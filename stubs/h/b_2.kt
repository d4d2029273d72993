// Stand-in for the androidx.activity contracts that R8 merged into one class (androidx.activity, not
// served for the JVM); the kind picks the contract. app.ui.PickerContract is the same class.
//   0 GetContent: a mime type in, the picked content's Uri (or null) out
//   1 StartActivityForResult: an Intent in, g.a_2 (the ActivityResult) out
//   2 TakePicturePreview: nothing in, the picture's Bitmap (or null) out
//   other StartIntentSenderForResult: an IntentSenderRequest in, g.a_2 out
package h

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract

class b_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        0 -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)
        1 -> input as Intent
        2 -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else -> Intent(ACTION_INTENT_SENDER_REQUEST)
            .putExtra(EXTRA_INTENT_SENDER_REQUEST, (input as IntentSenderRequest).intentSender)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        val ok = resultCode == Activity.RESULT_OK
        return when (kind) {
            0 -> if (ok) intent?.data else null
            2 -> if (ok) intent?.getParcelableExtra("data", Bitmap::class.java) else null
            else -> g.a_2(resultCode, intent)
        }
    }

    companion object {
        const val ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
        const val EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
    }
}
