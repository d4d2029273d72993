// Stand-in for androidx.compose.material3.SnackbarHostState under its obfuscated name K.p1 (the real name is a
// typealias of it): a shows a snackbar (showSnackbar) and returns when it is dismissed, after 4 s for a
// short one and 10 s for a long one, or never for an indefinite one.
package K

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

class p1 {
    var currentSnackbarData: n1_2? by mutableStateOf(null)
        private set

    suspend fun a(visuals: n1_2) {
        currentSnackbarData = visuals
        try {
            when (visuals.duration) {
                0 -> delay(4_000)
                1 -> delay(10_000)
                else -> awaitCancellation()
            }
        } finally {
            currentSnackbarData = null
        }
    }
}
