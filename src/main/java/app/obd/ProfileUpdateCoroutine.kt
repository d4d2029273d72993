/*
 * Non-empty text is wrapped in an n1_2, given to repository.a, then the status message is cleared.
 */
package app.obd

import K.n1_2
import K.p1

class ProfileUpdateCoroutine(
    private val text: String?,
    private val repository: p1
) {
    suspend fun invokeSuspend() {
        text?.takeIf { it.isNotEmpty() }?.let {
            repository.a(n1_2(it, null, false, 1))
            AppState.setStatusMessage("")
        }
    }
}
