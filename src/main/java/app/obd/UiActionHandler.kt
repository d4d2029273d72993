/*
 * One invokable object carries out whichever UI action its kind selects, casting primary and
 * secondary to the types that branch expects, so a kind paired with the wrong arguments fails with
 * a ClassCastException at the first cast. Kinds 0 to 12 cover stack navigation on a CardListState,
 * sending a command, sharing a CSV file, switching to a simulated test car, naming an adapter,
 * editing an alert threshold, deleting or renaming a vehicle and opening a trip in a maps app. Any
 * other kind starts, resumes or installs an app update. State is shared through AppState and the
 * store's SharedPreferences, and every branch returns Unit.
 */
package app.obd

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.core.content.edit
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Both arguments are held as Any; which one is a Context, a state holder or a data item differs
 * per kind, as each branch shows.
 */
class UiActionHandler(
    val primary: Any,
    val kind: Int,
    val secondary: Any
) : functions.ComposableLambda0 {

    /**
     * Takes the data item first and the CardListState second, then stores them in the swapped
     * primary and secondary slots that the navigation branches read.
     */
    constructor(secondary: Any, primary: CardListState, kind: Int) : this(primary, kind, secondary)

    override fun invoke(): Any {

        when (kind) {

            // Fault rows and sighting rows both open a ResponseCode screen for their code on top
            // of the current stack.
            0 -> {
                val f = secondary as FaultCode
                (primary as CardListState).push(ResponseCode(f.code))
                return Unit
            }

            1 -> {
                val s = secondary as CodeSighting
                (primary as CardListState).push(ResponseCode(s.code))
                return Unit
            }

            2 -> {
                // The secondary holder is reset to null only after the command has been handed to
                // AppState.
                AppState.sendCommand(primary as String)
                (secondary as N.d0_2<String?>).value = null
                return Unit
            }

            3 -> {
                // The file is shared with the fixed text/csv type, whatever its extension.
                ObdDiagnostics.shareFile(
                    primary as Context,
                    secondary as File,
                    "text/csv"
                )
                return Unit
            }

            4 -> {
                val sim = secondary as SimulatorSettings

                // The previous vehicle id is saved only when the active vehicle is not already the
                // test car, so starting the simulator twice keeps the real vehicle's id under
                // sim_prev_vehicle instead of overwriting it with 9000000001.
                if (AppState.getActiveVehicle().id != 9000000001L) {
                    (AppState.getStore().prefs as SharedPreferences).edit {
                        putLong("sim_prev_vehicle", AppState.getActiveVehicle().id)
                    }
                }

                // The fuel kind goes into the model field and the displacement into fuelType, so a
                // diesel simulator shows its name as make and "Diesel" as model.
                val fuel = if (sim.diesel) "Diesel" else "Petrol"
                // fuelPrice is read from the vehicle that is still active at this point, so the
                // test car inherits the price of the car the user was on.
                val vehicle = Vehicle(
                    id = 9000000001L,
                    nickname = "Test car",
                    make = sim.name,
                    model = fuel,
                    fuelTank = sim.tankL,
                    fuelPrice = AppState.getActiveVehicle().fuelPrice,
                    fuelType = sim.displacementL
                )

                // The vehicle is stored before its id is made active; preferences are then saved
                // and alternative sources reloaded for it.
                AppState.updateVehicle(vehicle)
                AppState.setActiveVehicle(9000000001L)
                AppState.savePrefs(SensorValueMapper(21))
                AppState.loadAltSources()

                // The profile is published to AppState and read back; the Elm327Simulator built on
                // it is kept in testDriveSimulator and connected like a real adapter with "Test
                // car" and "sim" labels, after which the stack switches to the live tab.
                AppState.testDriveProfile.value = ThrottleSimulator(sim)

                AppState.testDriveProfile.value?.let {
                    val connection = Elm327Simulator(it)
                    AppState.testDriveSimulator = connection
                    AppState.connect(
                        connection,
                        "Test car",
                        "sim",
                        false,
                        "sim"
                    )
                }

                (primary as CardListState).replaceWith(Tab.LIVE)
                return Unit
            }

            5 -> {
                val p = primary as PairedDevice
                val text = (secondary as N.d0_2<String>).value

                // A blank name removes the adapter's entry from the map; otherwise the trimmed
                // text replaces or adds it, e.g. "  Garage  " is stored as "Garage".
                val updated =
                    if (text.isBlank()) {
                        AppState.getCachedValues() - p.address
                    } else {
                        AppState.getCachedValues() +
                                (p.address to text.trim())
                    }

                AppState.adapterNames.value = updated

                // The map is written to the adapter_names preference as one JSON object keyed by
                // adapter address, so the whole set is rewritten on each save.
                val json = JSONObject()
                AppState.getCachedValues().entries.forEach {
                    json.put(it.key, it.value)
                }

                (AppState.getStore()
                    .prefs as SharedPreferences)
                    .edit {
                        putString("adapter_names", json.toString())
                    }

                // When the renamed adapter is the one held in deviceAddress, its shown name
                // changes at once; clearing the name leaves deviceName as it was.
                if (p.address == AppState.deviceAddress.value && text.isNotBlank()) {
                    AppState.deviceName.value = text.trim()
                }

                AppState.setStatusMessage("Saved")
                return Unit
            }

            6 -> {
                // Text that does not parse as a number, such as "abc" or an empty field, ends the
                // action with no change; "72.5" parses to 72.5.
                val newValue = (primary as N.d0_2<String>)
                    .value
                    .toDoubleOrNull() ?: return Unit

                val rule = secondary as AlertRule

                AppState.updateAlert(
                    AlertRule.copy(rule, newValue, false, 0x40)
                )

                // The speed rule is also mirrored into overspeedLimit and the overspeed
                // preference, truncated toward zero, so 87.9 becomes 87.
                if (rule.key == "speed") {
                    val intValue = newValue.toInt()
                    AppState.overspeedLimit.intValue = intValue

                    (AppState.getStore()
                        .prefs as SharedPreferences)
                        .edit {
                            putInt("overspeed", intValue)
                        }
                }
                return Unit
            }

            7 -> {
                // The screen is popped whether or not the vehicle was removed.
                val targetId = (secondary as Vehicle).id

                // The last remaining vehicle is never removed, which also guarantees that the
                // first() call below finds an element.
                if (AppState.getVehicles().size > 1) {
                    val updated = AppState.getVehicles()
                        .filter { it.id != targetId }

                    AppState.vehicles.value = updated

                    val store = AppState.getStore()
                    store.saveVehicles(AppState.getVehicles())

                    // Deleting the active vehicle moves the selection to the first vehicle left in
                    // the list.
                    if (AppState.activeVehicleId.value == targetId) {
                        AppState.setActiveVehicle(
                            AppState.getVehicles()
                                .first()
                                .id
                        )
                    }
                }

                (primary as CardListState).pop()
                return Unit
            }

            8 -> {
                // A connected adapter leads to the diagnose tab; any other ConnectionState leads
                // to the live tab.
                val next =
                    if (secondary as ConnectionState == ConnectionState.CONNECTED) {
                        Tab.DIAGNOSE
                    } else {
                        Tab.LIVE
                    }

                (primary as CardListState).replaceWith(next)
                return Unit
            }

            9 -> {
                // The trimmed text becomes the vehicle's make, and the same trimmed text is then
                // passed to fillVehicleDetails.
                val newModel = (secondary as N.d0_2<String>)
                    .value
                    .trim()

                val vehicle = (primary as Vehicle)
                    .copy(make = newModel)

                AppState.updateVehicle(vehicle)
                AppState.fillVehicleDetails((secondary as N.d0_2<String>).value.trim())
                return Unit
            }

            10 -> {
                val context = primary as Context
                val points = secondary as List<TripPoint>

                // Fewer than two points give no route, and nothing is opened.
                if (points.size >= 2) {
                    // Routes with more than two points get nine waypoints sampled at index
                    // (size-1)*i/10 for i = 1..9: with 101 points these are 10, 20, ..., 90. Short
                    // routes repeat indexes, e.g. 3 points give 0,0,0,0,1,1,1,1,1, so the origin
                    // can appear as a waypoint; exactly 2 points give none.
                    val waypoints = if (points.size > 2) {
                        (1..9).map { i ->
                            points[(points.size - 1) * i / 10]
                        }
                    } else {
                        emptyList()
                    }

                    // The URL uses the Google Maps directions form with api=1; the waypoints are
                    // joined by | and percent-encoded as one query value.
                    val origin =
                        "https://www.google.com/maps/dir/?api=1" +
                                "&origin=${formatLatLng(points.first())}" +
                                "&destination=${formatLatLng(points.last())}" +
                                "&travelmode=driving" +
                                if (waypoints.isNotEmpty()) {
                                    "&waypoints=" +
                                            Uri.encode(
                                                waypoints.joinToString("|") {
                                                    formatLatLng(it)
                                                }
                                            )
                                } else ""

                    // The intent is aimed at the Google Maps app first; if starting it throws, the
                    // same URL is opened without a package so any handler of the link can take it,
                    // and an exception from that second attempt propagates to the caller.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(origin)
                    ).setPackage("com.google.android.apps.maps")

                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(origin)
                            )
                        )
                    }
                }
                return Unit
            }

            11 -> {
                val code = (secondary as MenuEntry).code
                (primary as CardListState).push(Graph(code))
                return Unit
            }

            12 -> {
                // The tab is handed to the caller-supplied callback with no other handling.
                val callback = primary as (Tab) -> Unit
                val tab = secondary as Tab

                callback(tab)
                return Unit
            }

            else -> {

                // Any kind outside 0 to 12 installs a Release. Without permission to install
                // packages, the user is sent to this app's unknown-sources settings page and
                // nothing is downloaded, so the action must be run again afterwards.
                val context = primary as Context

                if (!context.packageManager.canRequestPackageInstalls()) {
                    val settings = Intent(
                        android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${context.packageName}")
                    )
                    context.startActivity(settings)
                } else {

                    val release = secondary as Release

                    // A non-null progress marks a download already under way, so a second tap
                    // while it runs does nothing.
                    if (AppUpdater.getProgress() != null) return Unit

                    val appContext = context.applicationContext

                    // Any earlier error is cleared before each attempt.
                    AppUpdater.setError(null)

                    // When apkFileFor returns a file, it is installed directly and no download is
                    // started.
                    val apkFile = AppUpdater.apkFileFor(release, appContext)

                    if (apkFile != null) {
                        AppUpdater.installApk(appContext, apkFile)
                    } else {

                        val downloadManager =
                            appContext.getSystemService(
                                Context.DOWNLOAD_SERVICE
                            ) as DownloadManager

                        val store = AppState.getStore()

                        // The file name carries the build number, e.g. build 57 downloads to
                        // OBD-app-build-57.apk in the app's external Downloads folder.
                        val apkName =
                            "OBD-app-build-${release.build}.apk"

                        val downloadDir =
                            appContext.applicationContext
                                .getExternalFilesDir(
                                    Environment.DIRECTORY_DOWNLOADS
                                )

                        // Progress starts at 0, and the eta holder is seeded with the release size
                        // in MiB: 15,728,640 bytes gives 15.0.
                        AppUpdater.setProgress(0.0f)
                        AppUpdater.downloadRate.value = 0.0
                        AppUpdater.downloadEta.value =
                            release.sizeBytes / (1024.0 * 1024.0)

                        val prefs =
                            store.prefs as SharedPreferences

                        // -1 means there is no usable download; the id stays -1 unless a stored
                        // download for the same build is still alive.
                        var downloadId = -1L

                        val currentBuild =
                            prefs.getInt("upd_build", 0)

                        // A stored id is reused only for the same build. It is dropped when the
                        // query returns no cursor, the cursor has no row, or the row's status is
                        // STATUS_FAILED; pending, running or successful downloads keep it.
                        if (currentBuild == release.build) {

                            downloadId =
                                prefs.getLong("upd_id", -1L)

                            val queued =
                                downloadManager.query(
                                    DownloadManager.Query()
                                        .setFilterById(downloadId)
                                )

                            if (queued != null) {
                                queued.use {
                                    if (
                                        !it.moveToFirst() ||
                                        it.getInt(
                                            it.getColumnIndexOrThrow(
                                                DownloadManager.COLUMN_STATUS
                                            )
                                        ) == DownloadManager.STATUS_FAILED
                                    ) {
                                        downloadId = -1L
                                    }
                                }
                            } else {
                                downloadId = -1L
                            }
                        }

                        if (downloadId == -1L) {

                            // Before a new download, every file in the Downloads folder is
                            // deleted, so APKs from older builds do not pile up there.
                            downloadDir
                                ?.listFiles()
                                ?.forEach { it.delete() }

                            try {
                                downloadId =
                                    downloadManager.enqueue(
                                        DownloadManager.Request(
                                            Uri.parse(release.apkUrl)
                                        )
                                            .setTitle(
                                                "OBD App build ${release.build}"
                                            )
                                            .setDescription(
                                                "Downloading update"
                                            )
                                            .setMimeType(
                                                "application/vnd.android.package-archive"
                                            )
                                            .setNotificationVisibility(
                                                DownloadManager.Request
                                                    .VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                            )
                                            .setDestinationInExternalFilesDir(
                                                appContext,
                                                Environment.DIRECTORY_DOWNLOADS,
                                                apkName
                                            )
                                    )
                            } catch (e: Exception) {
                                // When enqueueing fails, progress goes back to null so the guard
                                // above lets the next tap retry, and the message is exposed
                                // through setError.
                                AppUpdater.setProgress(null)
                                AppUpdater.setError(
                                    "Couldn't start the download: ${e.message}"
                                )
                                return Unit
                            }

                            // The build and id are stored together so that a later tap for the
                            // same release finds and reuses this download.
                            prefs.edit {
                                putInt("upd_build", release.build)
                                putLong("upd_id", downloadId)
                            }
                        }

                        // Polling runs in AppUpdater's scope with the reused or new id; the poller
                        // gets the folder, file name and preferences along with the manager and
                        // release.
                        AppUpdater.scope.launch {
                            DownloadPoller(
                                downloadManager,
                                downloadId,
                                release,
                                appContext,
                                downloadDir,
                                apkName,
                                prefs
                            ).run()
                        }
                    }
                }
                return Unit
            }
        }
    }
}
