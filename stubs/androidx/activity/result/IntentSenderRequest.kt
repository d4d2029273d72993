// Stand-in for androidx.activity.result.IntentSenderRequest (androidx.activity, not served for the
// JVM): the IntentSender a StartIntentSenderForResult contract starts.
package androidx.activity.result

import android.content.IntentSender

class IntentSenderRequest private constructor(val intentSender: IntentSender) {
    class Builder(private val intentSender: IntentSender) {
        fun build() = IntentSenderRequest(intentSender)
    }
}
