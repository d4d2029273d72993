/*
 * Small UI models the app's screens read: fuel tips, the report kinds, the announcement shown
 * over the app and the startup flag.
 */
package app.obd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One fuel-saving tip: what was seen, why it matters and what to do; higher priority first. */
data class Tip(val title: String, val detail: String, val advice: String, val priority: Int)

/** The reports the app shares, each with the share-menu row that makes it (ShareOptionsContent). */
enum class ReportKind(val id: String, val title: String, val shareRow: Int) {
    HEALTH("health", "Health report (PDF)", 0),
    ANALYSIS("analysis", "Export for analysis", 1),
    BACKUP("backup", "Back up everything", 2),
    MONTHLY("monthly", "Monthly report", -1),
}

/** HomeLayout as the Kotlin home reads it: the saved card order, every card by key, the hidden ones. */
@Suppress("UNCHECKED_CAST")
object SettingsStore {
    val order: MutableState<List<String>> get() = HomeLayout.order as MutableState<List<String>>
    val allCards: Map<String, String> get() = HomeLayout.allCards as Map<String, String>
    val hidden: MutableState<Set<String>> get() = HomeLayout.hidden as MutableState<Set<String>>
}

/** A notice shown over the app until dismissed; null while there is none. */
object Announcements {
    val current = mutableStateOf<String?>(null)
}

/** Startup: AppRoot shows the loading screen until the saved vehicles and settings are in. */
object Startup {
    val ready = mutableStateOf(false)
}

/** Shows the status message as a snackbar and clears it (ProfileUpdateCoroutine). */
suspend fun showSnackbarMessage(message: String?, host: androidx.compose.material3.SnackbarHostState) =
    ProfileUpdateCoroutine(message, host as K.p1).invokeSuspend()

/** While a trip is being recorded, counts the seconds shown on the live trip page. */
suspend fun tickLiveTrip(trip: Any?, elapsed: androidx.compose.runtime.MutableIntState) {
    while (trip != null) {
        kotlinx.coroutines.delay(1000L)
        elapsed.intValue++
    }
}
