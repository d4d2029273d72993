/*
 * Builds the garage screens as Compose content: data logger, settings, maintenance, drive summary,
 * fill-up sheet, sensor chart and live sensor list. Each page is an extension on ColumnScope, so
 * the caller's column lays out the rows that the ListItems helpers emit in call order. Values come
 * from AppState, and edits flow back through the MutableState holders the caller passes in or
 * through AppState calls. Because the caller owns those holders, typed text, chart range and form
 * visibility outlive a recomposition of these functions.
 */
package app.obd

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.obd.Theme as AppConfig
import common.SectionDivider
import kotlinx.coroutines.CoroutineScope
import theme.fieldColors
import app.ui.AppUiHelpers.Companion.formatNumber
import widgets.GlowCard
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Lists saved CSV logs and, in some states, per-sensor toggles. savedLogs is only read here, and
 * DataLoggerControls gets the same holder so it can update the list.
 */
@Composable
fun ColumnScope.DataLoggerPage(
    state: GarageState,
    pids: ArrayList<MenuEntry>,
    savedLogs: MutableState<List<File>>,
    dateFormat: SimpleDateFormat,
    context: Context,
) {
    // The back arrow calls state.back(); Settings, Maintenance and Live sensors use the same top
    // bar.
    ListItems.topBar("Garage") { state.back() }

    ListItems.title(
        title = "Data logger",
        subtitle = "Record any sensors to a CSV file, twice a second",
    )
    ListItems.card { DataLoggerControls(savedLogs) }
    // The toggle section is emitted only while no log is recording, with one row per entry of pids
    // in list order.
    if (!AppState.isLogging()) {
        ListItems.section("Sensors to log", pids.map { pid -> @Composable { SensorToggleRow(pid) } })
    }
    if (savedLogs.value.isNotEmpty()) {
        // Only the first 20 files are shown, in the order the list already holds; an empty list
        // skips the section and the caption below.
        ListItems.section("Saved logs", savedLogs.value.take(20).map { file ->
            @Composable { SavedLogRow(dateFormat, file, context) }
        })
    }
    if (savedLogs.value.isNotEmpty()) {
        ListItems.caption("Tap a log to share it to Excel, Drive or email.")
    }
}

@Composable
fun ColumnScope.SettingsPage(
    state: GarageState,
    language: MutableIntState,
    context: Context,
    scope: CoroutineScope,
    restoreLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
) {
    ListItems.topBar("Garage") { state.back() }

    ListItems.title("Settings")

    ListItems.section("Appearance", listOf(
        @Composable { ThemeRow() },
        @Composable { AccentColorRow() }))

    // Three scale factors, 1.0, 1.12 and 1.25, which TextSizeRow offers as choices.
    val textScaleOptions = listOf(1f, 1.12f, 1.25f)
    ListItems.section(null, listOf(
        @Composable { KeepScreenOnRow() },
        @Composable { row(StyleTokens.welcomeTourButtonLambda) }))

    ListItems.section("Speed shown", listOf(
        @Composable { SpeedUnitRow() }))
    // Read from the "drive_mode" preference, defaulting to true when unset. remember keeps the
    // first read for as long as this page stays composed, so a later change to the preference is
    // not picked up until the page is recomposed from scratch.
    val showDrivingScreen = remember {
        mutableStateOf((AppState.getStore().prefs as SharedPreferences).getBoolean("drive_mode", true))
    }
    ListItems.section(null, listOf(@Composable { DriveModeRow(showDrivingScreen) }))
    ListItems.section("Text size", listOf(@Composable { TextSizeRow(textScaleOptions) }))

    ListItems.section("Language", listOf(@Composable { LanguageRow(language) }))
    ListItems.caption("Tamil and Hindi cover the main labels; detailed text stays in English for now.")

    ListItems.section("AI assistant", listOf(@Composable { AiAssistantRow(state) }))
    ListItems.section("Connection and trips", listOf(
        @Composable { AutoConnectRow() },
        @Composable { AutoRecordTripsRow() }))
    ListItems.section("Floating gauge", listOf(
        @Composable { FloatingGaugeRow(context) },
        @Composable { OverlayPermissionRow(context) }))
    SectionDivider()
    ListItems.section("Backup and restore", listOf(
        @Composable { ExportRow(state) },
        @Composable { BackupToDriveRow(context) },
        @Composable { BackupRow(scope, context) },
        @Composable { RestoreRow(scope, context) },
        @Composable { RestoreFromFileRow(restoreLauncher) }))
    DriveSync.lastError.value?.let { ListItems.caption(it, AppConfig.get().error) }
    ListItems.caption("Save the backup to Google Drive. AI keys are not included in backups.")

    // Held in a val only so it can sit in the list next to the version row; it renders the same as
    // an inline lambda.
    val checkUpdatesRow = @Composable { CheckUpdatesRow(scope) }
    ListItems.section("App updates", listOf(
        @Composable { AppVersionRow() }, checkUpdatesRow))
    // The error caption shows only while AppUpdater.error holds a non-null message, and it uses
    // the theme's error colour.
    AppUpdater.error.value?.let { ListItems.caption(it, AppConfig.get().error) }

    ListItems.section("Android Auto", listOf(
        @Composable { AndroidAutoRow() }))
    ListItems.caption("Android Auto only shows apps not from the Play Store after you turn on Unknown sources in Android Auto's developer settings (tap the version number 10 times to unlock them).")
}

/**
 * Shows the reminders for one vehicle, sorted by status, plus either an add button or the reminder
 * form, depending on showAdd.
 */
@Composable
fun ColumnScope.MaintenancePage(
    state: GarageState,
    vehicle: Vehicle,
    selectedItem: MutableState<MaintItem?>,
    dateFormat: SimpleDateFormat,
    showAdd: MutableState<Boolean>,
) {
    ListItems.topBar("Garage") { state.back() }

    ListItems.title("Maintenance",
        subtitle = "Odometer ${formatNumber(AppState.getOdometer(), 0)} km" +
            if (AppState.getCarOdometerKm() != null) " · from car" else "")

    // Each item is paired with its status once, and the sort is ascending on the status pair's
    // first component. Items from other vehicles are dropped before buildServiceStatus is called.
    val byVehicle = AppState.getMaintenance().filter { it.vehicleId == vehicle.id }
        .map { it to AppState.buildServiceStatus(it) }
        .sortedWith(compareBy { entry -> entry.second.first })
    ListItems.section(null, byVehicle.map { (item, status) ->
        @Composable { MaintenanceRow(item, selectedItem, status, dateFormat) } })
    ListItems.caption("Tap an item to mark it done today.")

    if (showAdd.value) {
        // These three fields are remembered inside the showAdd branch, so they are forgotten when
        // the form leaves composition and start empty each time it reopens.
        val name = remember { mutableStateOf("") }
        val dueKm = remember { mutableStateOf("") }
        val dueMonths = remember { mutableStateOf("") }
        ListItems.card { ReminderForm(vehicle, name, dueKm, dueMonths, showAdd) }
    } else {
        ListItems.button("Add reminder", tone = ButtonTone.Secondary) {
            showAdd.value = true
        }
    }
}

/**
 * Unlike the other pages it has no top bar. The weekly and monthly figures are recomputed from
 * trips on every recomposition.
 */
@Composable
fun ColumnScope.DrivePage(
    onStartTrip: () -> Unit,
    trips: ArrayList<TripSummary>,
    state: GarageState,
    vehicle: Vehicle,
    dateFormat: SimpleDateFormat,
) {
    ListItems.title("Drive")

    ListItems.section(null, listOf(@Composable { TripSettingsRow(state) }))

    // While a trip is recording the glowing panel replaces the start button and its caption.
    if (AppState.isRecording()) {
        GlowCard(DriveMode.Ember, Modifier.fillMaxWidth()) { RecordingPanel(vehicle) }
    } else {
        // The label and the enabled flag both depend on the connection being CONNECTED, so a
        // disconnected user sees a greyed-out button that says why.
        val label = if (AppState.getConnectionState() == ConnectionState.CONNECTED) "Start recording a trip" else "Connect to record trips"
        ListItems.button(
            label, modifier = Modifier.fillMaxWidth(),
            tone = ButtonTone.Accent,
            enabled = AppState.getConnectionState() == ConnectionState.CONNECTED,
        ) { onStartTrip() }
        ListItems.caption("Trips record in the background with GPS for the map. Allow location when asked.")
    }

    // The last seven days, oldest first
    val now = Calendar.getInstance()
    // Index 0 is six days ago and index 6 is today. Each is a copy of now with the same time of
    // day; startOfDayMillis is applied later.
    val days = (6 downTo 0).toList().map { back ->
        (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -back) }
    }
    // A trip counts for a day when its start lies in [dayStart, dayStart + 86,400,000 ms), which
    // is 24 hours. A trip is credited only to the day it starts on, even if it runs past midnight.
    val dailyKm = days.map { day ->
        trips.filter { trip ->
            val dayStart = MileageSummary.startOfDayMillis(day)
            trip.start >= dayStart && trip.start < dayStart + 86_400_000L
        }.sumOf { it.distanceKm }
    }
    // Total for the seven-day window, used with lastWeekKm to compare the two weeks.
    val weekKm = dailyKm.sum()
    // The seven days before the window above
    val lastWeekKm = trips
        .filter {
            // 604,800,000 ms is 7 × 86,400,000. If days.first() starts at midnight on a Monday,
            // this window runs from the previous Monday's midnight up to, but not including, that
            // instant.
            val weekStart = MileageSummary.startOfDayMillis(days.first())
            it.start >= weekStart - 604_800_000L && it.start < weekStart
        }
        .sumOf { it.distanceKm }
    ListItems.card { WeekSummaryCard(dailyKm, days, weekKm, lastWeekKm) }

    // This month's trips grouped by tag
    val monthStart = (now.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    // Keeps trips whose start is at or after monthStart.
    val thisMonth = trips.filter { it.start >= monthStart }
    // Trips are grouped by AppState.getTagForTime(trip.id), and the null key is dropped, so
    // untagged trips appear in no tag row.
    val byTag = thisMonth.groupBy { AppState.getTagForTime(it.id) }
        .filterKeys { it != null }
    // The whole section is skipped when no trip this month has a tag.
    if (byTag.isNotEmpty()) {
        ListItems.section("This month by tag", byTag.map { (tag, tagTrips) ->
            @Composable { TagSummaryRow(tag, tagTrips, vehicle) }
        })
    }
    val recentTrips = MileageSummary.recentTrips()
    if (recentTrips.isNotEmpty()) ListItems.card { RecentTripsCard(recentTrips) }

    if (trips.isEmpty()) {
        ListItems.caption("No trips yet. Start one above, or use demo mode to try it.")
    } else {
        // Only the first 30 trips are listed, in the order the list holds.
        ListItems.section("Trips",
            trips.take(30).map { trip ->
                @Composable { TripRow(state, trip, dateFormat) }
            })
    }
}

/**
 * Edits go into caller-owned holders, and a fill-up or a tank level is committed only by the save
 * button or the level selector, both of which then call onDone.
 */
@Composable
fun ColumnScope.FillUpSheet(
    vehicle: Vehicle,
    onDone: () -> Unit,
    litres: MutableState<String>,
    amount: MutableState<String>,
    fullTank: MutableState<Boolean>,
) {
    Column(
        Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Add fill-up", style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Typing litres recomputes amount as litres × vehicle.fuelPrice via formatNumber(2),
            // commas removed: 10 litres at 102.5 per litre gives 1025.00. Text that does not parse
            // leaves amount as it was.
            OutlinedTextField(
                value = litres.value,
                onValueChange = { value ->
                    litres.value = value
                    value.toDoubleOrNull()?.let { amount.value = formatNumber(it * vehicle.fuelPrice, 2).replace(",", "") }
                },
                modifier = Modifier.weight(1f),
                label = { Text("Litres") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                colors = fieldColors(),
            )
            // Editing the amount never changes litres, so the two fields can disagree after a
            // manual edit.
            OutlinedTextField(
                value = amount.value,
                onValueChange = { amount.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Amount \u20b9") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                colors = fieldColors(),
            )
        }
        ListItems.switchRow("Filled to full", "Full tanks make mileage and range exact", fullTank.value) {
            fullTank.value = it
        }
        Text(
            "Odometer ${formatNumber(AppState.getOdometer(), 0)} km · price \u20b9${formatNumber(vehicle.fuelPrice, 2)}/L",
            color = AppConfig.get().textMuted,
            style = MaterialTheme.typography.labelSmall,
        )
        // Enabled only when the amount parses to more than zero: "0", "" or "abc" disable it.
        // Litres is not checked here.
        ListItems.button(
            "Save fill-up",
            modifier = Modifier.fillMaxWidth(),
            enabled = (amount.value.toDoubleOrNull() ?: 0.0) > 0.0,
        ) {
            // The raw strings are passed on as typed; parsing them is left to addFillUp.
            AppState.addFillUp(vehicle, litres.value, amount.value, fullTank.value)
            onDone()
        }
        HorizontalDivider(color = AppConfig.get().divider)
        Text(
            "Not filling up? Just say how full the tank is",
            color = AppConfig.get().textSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
        // Each label is paired with the tank fraction it records, from 0.125 for Low to 1.0 for
        // Full.
        val levels = listOf("Low" to 0.125, "\u00bc" to 0.25, "\u00bd" to 0.5, "\u00be" to 0.75, "Full" to 1.0)
        // No level is preselected
        ListItems.selectorRow(levels.map { it.first }, -1) { index ->
            AppState.setFuelLevel(levels[index].second, true)
            // Choosing a level also closes the sheet through the same onDone as saving a fill-up.
            onDone()
        }
    }
}

@Composable
fun ColumnScope.SensorChartCard(
    history: ArrayList<Pair<Long, Number>>,
    alertRule: AlertRule?,
    pid: MenuEntry,
    dateFormat: SimpleDateFormat,
    range: MutableIntState,
) {
    val ranges = listOf("30 s", "2 min", "10 min", "15 min")
    // Only the selected range index is stored; the history drawn is whatever the caller passes in.
    ListItems.selectorRow(ranges, range.intValue) { value -> range.intValue = value }

    // The chart gets plain doubles. Timestamps stay in history, and chartReadout looks them up by
    // the same index.
    val points = history.map { it.second.toDouble() }
    // A disabled rule is treated like no rule: there is no threshold line and the label is empty.
    val alert = alertRule?.takeIf { it.enabled }
    ListItems.chart(
        points = points,
        height = 190,
        alertLine = alert?.threshold,
        alertLabel = if (alert != null) "Alert ${formatNumber(alert.threshold, 0)} ${alert.unit}" else "",
        valueLabel = { index -> chartReadout(pid, history, dateFormat, index) },
    )
    // Time axis: start / midpoint / now
    if (history.size >= 2) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Labels show the first, middle (index size / 2) and last timestamps. With exactly two
            // points the middle index is 1, so the last time appears twice.
            listOf(history.first(), history[history.size / 2], history.last()).forEach { point ->
                Text(
                    dateFormat.format(Date(point.first)),
                    color = AppConfig.get().textMuted,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
    ListItems.caption("Drag across the chart to read exact values")
}

/**
 * The sensor chart card as the decompiled sensor page (ChartPageContent) builds it: the card's
 * content with its arguments captured. A sensor the catalog doesn't know has no chart.
 */
class GaragePage(
    private val history: ArrayList<*>,
    private val alertRule: AlertRule?,
    private val pid: MenuEntry?,
    private val dateFormat: SimpleDateFormat,
    private val range: MutableIntState,
) : i3.f_2 {
    private val content: @Composable ColumnScope.() -> Unit = {
        // The decompiled page's samples are V2 pairs; the card reads Kotlin ones.
        val samples = ArrayList(history.map { (it as V2.h_2).let { p -> Pair(p.d as Long, p.e as Number) } })
        if (pid != null) SensorChartCard(samples, alertRule, pid, dateFormat, range)
    }

    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? = (content as i3.f_2).f(p1, p2, p3)
}

@Composable
fun ColumnScope.LiveSensorsPage(
    state: GarageState,
    supportedPids: Set<Int>,
    pids: ArrayList<MenuEntry>,
    statusModes: List<Int>,
    search: MutableState<String>,
) {
    ListItems.topBar("Live") { state.back() }
    // PIDs that are multiples of 32 (0x00, 0x20, 0x40 …) are the standard's support-bitmap queries
    // rather than sensors, so they are left out. A set of {0, 12, 13, 32} counts as 2.
    val supported = supportedPids.count { it % 32 != 0 }
    ListItems.title("All sensors", "$supported supported by this car")
    OutlinedTextField(
        value = search.value,
        onValueChange = { search.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text("Search sensors") },
        singleLine = true,
        colors = fieldColors(),
    )
    // groupBy keeps categories in the order they first appear in pids, and each section keeps the
    // PIDs' original order.
    pids.groupBy { it.category }.forEach { (category, list) ->
        ListItems.section(category, list.map { pid ->
            @Composable { PidRow(pid, state) }
        })
    }
    // Custom sensors appear only when at least one ECU profile exists.
    if (AppState.getPidQueue().isNotEmpty()) {
        ListItems.section("Custom sensors", AppState.getPidQueue().map { profile ->
            @Composable { CustomSensorRow(profile) }
        })
    }
    ListItems.section(null, listOf(@Composable { AddSensorRow(state) }))
    // One row per status mode, in list order; an empty list skips the section.
    if (statusModes.isNotEmpty()) {
        ListItems.section("Status data", statusModes.map { mode ->
            @Composable { StatusDataRow(mode) }
        })
    }
    ListItems.caption("Every standard OBD-II sensor (SAE J1979) is listed when your car reports it. " +
        "Brand-only data like ABS, airbags or tyre pressure is not part of the standard.")
}

// The rows and cards these pages list. Where the decompiled code holds a row or card body, the part
// runs that body; the rest are written here in the kit's rows.

/** Runs a decompiled card body (a ColumnScope content lambda) in the current column. */
@Composable
private fun ColumnScope.body(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
}

/** Runs a decompiled row (a composer lambda) here. */
@Composable
private fun row(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?) -> Any?)(currentComposer, 0)
}

private val AppUpdater.error get() = errorMessage

/** The day and week sums of the Drive page (CarScreensKt). */
private object MileageSummary {
    fun startOfDayMillis(day: Calendar): Long = app.obd.startOfDayMillis(day)

    fun recentTrips(): ArrayList<TripSummary> = app.obd.recentTrips()
}

/** Start or stop logging, with the row count while it runs. */
@Composable
private fun ColumnScope.DataLoggerControls(savedLogs: MutableState<List<File>>) = body(HomeCardContent(1, savedLogs))

/** One sensor on or off in the log. */
@Composable
private fun SensorToggleRow(pid: MenuEntry) = row(ContentBlock(4, pid))

/** A saved log, its date and size; a tap shares it. */
@Composable
private fun SavedLogRow(dateFormat: SimpleDateFormat, file: File, context: Context) =
    row(DashboardContent(dateFormat, file, context, 1))

@Composable
private fun ThemeRow() = row(SettingsScreens.THEME_SELECTOR)

/** The app keeps no accent of its own (each card has its palette); the row is the theme's note. */
@Composable
private fun AccentColorRow() = row(SettingsScreens.THEME_NOTE)

@Composable
private fun KeepScreenOnRow() = ListItems.switchRow(
    "Keep screen on", "While the app is open", AppState.keepScreenOn.value,
) { AppState.keepScreenOn.value = it }

/** Which speed to show: true speed or the speedometer's reading. */
@Composable
private fun SpeedUnitRow() = row(SettingsScreens.SPEEDOMETER_OFFSET_SELECTOR)

/** The big driving screen when a drive starts ("drive_mode"). */
@Composable
private fun DriveModeRow(showDrivingScreen: MutableState<Boolean>) = row(ObdMainContent(showDrivingScreen as N.d0_2<*>, 4))

@Composable
private fun TextSizeRow(options: List<Float>) = row(ContentBlock(6, options))

@Composable
private fun LanguageRow(language: MutableIntState) = row(ContentBlock(7, language))

/** The AI key and model page. */
@Composable
private fun AiAssistantRow(state: GarageState) = row(ScreenContent(state, 12))

@Composable
private fun AutoConnectRow() = row(SettingsScreens.AUTO_CONNECT_SWITCH)

@Composable
private fun AutoRecordTripsRow() = row(SettingsScreens.AUTO_RECORD_SWITCH)

/** Shows the floating gauge (asking for the overlay permission first). */
@Composable
private fun FloatingGaugeRow(context: Context) = row(SettingsItems(context, 0))

/** Hides the floating gauge. */
@Composable
private fun OverlayPermissionRow(context: Context) = row(SettingsItems(context, 1))

/** The reports and exports the app can share. */
@Composable
private fun ExportRow(state: GarageState) = ChartMarkdownKt.renderMenuItem(
    "Export and reports", "PDF, analysis export, backup file", null, 0L, 0L,
    i3.a_2 { state.push(ReportsRoute) }, currentComposer as N.q_2, 0, 28,
)

/** Connect a Google account for Drive backups. */
@Composable
private fun BackupToDriveRow(context: Context) = DriveRow(0, rememberCoroutineScope(), context)

/** Back up to Google Drive now. */
@Composable
private fun BackupRow(scope: CoroutineScope, context: Context) = DriveRow(1, scope, context)

/** Restore this phone from Google Drive. */
@Composable
private fun RestoreRow(scope: CoroutineScope, context: Context) = DriveRow(2, scope, context)

/** One Google Drive row (BackupButtons); an action waiting on sign-in runs once signed in. */
@Composable
private fun DriveRow(kind: Int, scope: CoroutineScope, context: Context) {
    val pending = remember { mutableStateOf<String?>(null) }
    val signIn = rememberLauncherForActivityResult(app.ui.PickerContract(4)) {
        handleDriveSignIn(it, context, scope, pending as N.d0_2<String?>)
    }
    row(BackupButtons(kind, pending as N.d0_2<*>, context, signIn as e.h_2<*>, scope as z3.d_2))
}

@Composable
private fun RestoreFromFileRow(restoreLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>) =
    row(ScanButtons(restoreLauncher as e.h_2<*>, 0))

@Composable
private fun CheckUpdatesRow(scope: CoroutineScope) = row(ContentBlock(5, scope))

@Composable
private fun AppVersionRow() = row(SettingsScreens.INSTALLED_VERSION_ROW)

/** Android Auto's live data pane. */
@Composable
private fun AndroidAutoRow() = row(SettingsScreens.LIVE_DATA_PANE_ROW)

/** A reminder with its due status and progress; a tap marks it done. */
@Composable
private fun MaintenanceRow(
    item: MaintItem,
    selectedItem: MutableState<MaintItem?>,
    status: Pair<Double, String>,
    dateFormat: SimpleDateFormat,
) = row(FuelLogRenderer(item, selectedItem as N.d0_2<*>, V2.h_2(status.first, status.second), dateFormat))

/** The new reminder's name, distance and months; Add saves it and closes the form. */
@Composable
private fun ColumnScope.ReminderForm(
    vehicle: Vehicle,
    name: MutableState<String>,
    dueKm: MutableState<String>,
    dueMonths: MutableState<String>,
    showAdd: MutableState<Boolean>,
) = body(
    MaintenanceCards(vehicle, name as N.d0_2<*>, dueKm as N.d0_2<*>, dueMonths as N.d0_2<*>, showAdd as N.d0_2<*>, 0),
)

/** Trips start by themselves when you drive off. */
@Composable
private fun TripSettingsRow(state: GarageState) = row(SettingsScreens.AUTO_RECORD_SWITCH)

/** The trip being recorded: time, distance and Stop and save. */
@Composable
private fun ColumnScope.RecordingPanel(vehicle: Vehicle) = body(HomeCardContent(2, vehicle))

/** This week's km against last week's, with a bar per day. */
@Composable
private fun ColumnScope.WeekSummaryCard(
    dailyKm: List<Double>,
    days: List<Calendar>,
    weekKm: Double,
    lastWeekKm: Double,
) =
    body(MileageSummaryContent(ArrayList(dailyKm), ArrayList(days), weekKm, lastWeekKm))

/** A tag's trips this month: distance and fuel cost. */
@Composable
private fun TagSummaryRow(tag: String?, trips: List<TripSummary>, vehicle: Vehicle) =
    row(DashboardContent(tag, trips, vehicle, 4))

/** The week's scores and driving events. */
@Composable
private fun ColumnScope.RecentTripsCard(trips: ArrayList<TripSummary>) = body(TripStatsCard(trips, 0))

/** A trip: where from and to, when, distance, time, mileage and cost; a tap opens it. */
@Composable
private fun TripRow(state: GarageState, trip: TripSummary, dateFormat: SimpleDateFormat) =
    row(DashboardContent(state, trip, dateFormat, 5))

/** The reading under the finger: the value in the PID's decimals and unit, and its time. */
private fun chartReadout(
    pid: MenuEntry,
    history: List<Pair<Long, Number>>,
    dateFormat: SimpleDateFormat,
    index: Int,
): String {
    val (time, value) = history[index]
    return "${formatNumber(value.toDouble(), pid.order)} ${pid.subtitle ?: ""} \u00b7 ${dateFormat.format(Date(time))}"
}

/** A sensor and its live value; a tap opens its chart. */
@Composable
private fun PidRow(pid: MenuEntry, state: GarageState) = row(DashboardCardContent(pid, state, 10))

@Composable
private fun CustomSensorRow(profile: CustomPid) = row(ContentBlock(13, profile))

/** Opens the custom sensors. */
@Composable
private fun AddSensorRow(state: GarageState) = row(ScreenContent(state, 20))

/** A status PID the car supports. */
@Composable
private fun StatusDataRow(mode: Int) = row(SupportedRow(mode))
