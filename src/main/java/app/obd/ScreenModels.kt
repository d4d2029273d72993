/*
 * Small UI models the app's screens read: the report kinds, the announcement shown
 * over the app and the startup flag; and the jobs AppRoot and its screens start.
 */
package app.obd

import android.app.LocaleManager
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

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

// The jobs AppRoot and its screens (app/carui/CarAppUi.kt) start, under the names they call. Each runs
// the job class that does the work; those classes never suspend, so their bodies run at once.

/** AutoConnectCoroutine: reconnects the saved adapter when auto-connect is on. */
fun restoreConnection(enabled: Boolean) {
    AutoConnectCoroutine(enabled, null).l(Unit)
}

/**
 * The app is ready once AppState holds the saved vehicles and settings (MainActivity initialises it
 * before AppRoot); then stale fuel prices are refreshed (ResetOnStartJob).
 */
fun loadVehicles(enabled: Boolean) {
    Startup.ready.value = true
    ResetOnStartJob(enabled, null).l(Unit)
}

/** PollStopJob: the update check at start. */
suspend fun checkForUpdates(enabled: Boolean) = PollStopJob(enabled)()

/** ServiceStartJob: the Drive backup when one is due. */
suspend fun startBackgroundWork(enabled: Boolean, context: Context) = ServiceStartJob(enabled, context)()

/** ApplyInsetsJob: the system bars' style follows the light theme. */
fun applyLocale(activity: d.o_2?, light: Boolean) {
    ApplyInsetsJob(activity, light, null).l(Unit)
}

/** PhotoEncoder: the picture at [uri], shrunk and JPEG-encoded, as Base64. */
fun encodePhoto(context: Context, uri: Uri): String = PhotoEncoder(context, uri, null).l(Unit) as String

/** VisionModelRequest: the vision model's answer about the image. */
fun requestVision(provider: AiProvider, model: String, image: String, prompt: String, key: String): String =
    VisionModelRequest(provider, model, image, prompt, key, null).invokeSuspend(Unit) as String

/** SensorStateCollector: the vehicle form starts from the saved vehicle. */
fun fillVehicleDefaults(
    vehicle: Vehicle?, name: N.d0_2<String>, model: N.d0_2<String>, fuel: N.d0_2<String>, engine: N.d0_2<String>,
    tank: N.d0_2<String>, front: N.d0_2<String>, rear: N.d0_2<String>,
) {
    SensorStateCollector(vehicle, name, model, fuel, engine, tank, front, rear, null).l(Unit)
}

/** FuelRateUpdater: the price field shows the vehicle's fuel price. */
fun syncFuelPrice(vehicle: Vehicle?, price: N.d0_2<String>) {
    FuelRateUpdater(vehicle, price as compose.MutableTextState<*>, null).invokeSuspend(Unit)
}

/** TripSaver: the details lookup and price refresh for the active vehicle. */
fun loadVehicleDetails(vehicle: Vehicle?) {
    TripSaver(vehicle, null).invokeSuspend(Unit)
}

/** UriPickHandler: a picked bill is read into the expense form. */
fun handleExpenseResult(
    uri: Any?, scope: CoroutineScope, context: Context, status: N.d0_2<String?>, category: N.d0_2<Int>,
    amount: N.d0_2<String>, note: N.d0_2<String>,
) {
    UriPickHandler(
        u3.B_2.of(scope) as scope.ShareReportSource, context, status as runtime.MutableTextState,
        category as runtime.MutableTextState, amount as runtime.MutableTextState, note as runtime.MutableTextState,
    ).invoke(uri)
}

/** UiCallback: after Google's consent, the Drive action waiting in [pendingAction] runs. */
fun handleDriveSignIn(result: Any?, context: Context, scope: CoroutineScope, pendingAction: N.d0_2<String?>) {
    UiCallback(context, u3.B_2.of(scope), pendingAction, 2).i(result)
}

/** ConnectIntentJob: asks for Drive access, then runs [action]. */
suspend fun requestDriveAccess(context: Context, launcher: ActivityResultLauncher<*>, action: String) {
    @Suppress("UNCHECKED_CAST")
    ConnectIntentJob(context, launcher as ActivityResultLauncher<IntentSenderRequest>, action).run()
}

/**
 * Back from the system's app-language page: a language picked there that the app has (English,
 * Tamil, Hindi) is stored as the language row stores it.
 */
fun handleLanguageResult(scope: CoroutineScope, result: Any?) {
    val locales = AppState.getAppContext().getSystemService(LocaleManager::class.java)?.applicationLocales
    val index = listOf("en", "ta", "hi").indexOf(locales?.get(0)?.language)
    if (index >= 0) LanguagePickerHandler(mutableIntStateOf(index), 2).invoke(index)
}

/** DriveSync.uploadBackupZip: the ZIP backup to Drive. */
suspend fun uploadBackup(accessToken: String) = DriveSync.uploadBackupZip(accessToken)
