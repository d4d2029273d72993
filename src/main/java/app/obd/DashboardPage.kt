/*
 * Builds the Compose screens for the Garage adapter list, the AI assistant, the gauge picker, the
 * Live dashboard, Battery health, the Test lab, Vehicle info and the acceleration timer, plus the
 * likely-causes card for a fault code. Each page reads and drives the shared AppState object
 * directly, so what it shows follows the connection, recording, timer and demo state held there
 * and not only its parameters. Pages are built from a set of private parts. Some hand existing row
 * and card bodies to the body and row helpers, which invoke them with the current composer. Others
 * draw directly with the kit's text, stat and menu helpers. DashboardPage holds one of three card
 * composables, chosen by its constructor, and forwards its f call to it.
 */
package app.obd

import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fuel.fuelBaseline
import app.trip.ui.estimateFuelRateLph as fuelRate
import app.trip.ui.LiveMetricRow as metricRow
import app.obd.Theme as AppTheme
import app.ui.HeroCard
import app.util.LiveNotices
import app.obd.ObserveLifecycle
import app.ui.AppUiHelpers.Companion.formatNumber as fmt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows the adapter state, then one card per paired device, the help card and a button that opens
 * the connect flow. The live rows (status, protocol, voltage, disconnect) appear only while the
 * connection state is CONNECTED.
 */
@Composable
fun ColumnScope.AdapterPage(nav: AppNavigator, context: Context, paired: List<PairedDevice>) {
    ScreenContent(title = "Garage", onBack = { nav.back() })
    subtitleText("Adapter", if (AppState.getConnectionState() == ConnectionState.CONNECTED) "Connected to ${AppState.adapterName.value}" else "Not connected")
    if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
        sectionList(null, listOf(AdapterRows.status, AdapterRows.protocol, AdapterRows.voltage, AdapterRows.disconnect))
    }
    for (adapter in paired) {
        // The name state is keyed by the adapter's address, so a different device in the same slot
        // gets fresh state. The seed comes from the cached values map, or "" when the address has
        // no entry. It is read only when the state is first created, so later cache changes do not
        // reach the field.
        val name = remember(adapter.address) { mutableStateOf(AppState.getCachedValues()[adapter.address] ?: "") }
        Card { SavedAdapterRow(adapter, name) }
    }
    Card(index = 6) { AdapterHelp(context) }
    primaryButton("Connect another adapter", tone = ButtonTone.Secondary) { nav.openConnect() }
}

/**
 * Passes the keyboard object and the input state straight to AiChat, which builds the provider and
 * key card.
 */
@Composable
fun ColumnScope.AiAssistantPage(nav: AppNavigator, keyboard: y0.a0_2, input: MutableState<String>) {
    ScreenContent(title = "Garage", onBack = { nav.back() })
    subtitleText("AI assistant", "Free AI explains codes and suggests fixes")
    Card { AiChat(keyboard, input) }
}

@Composable
fun ColumnScope.TripCard(t: TyreLog, vehicle: Vehicle, sdf: SimpleDateFormat) {
    // The first part of the line is FuelFigures.describe, which returns describeTyres for this log
    // and vehicle. t.date is passed to Date(long), so it is read as epoch milliseconds.
    val f = FuelFigures.describe(t, vehicle)
    Text("$f · logged ${sdf.format(Date(t.date))}", color = AppTheme.colors.fuel, style = MaterialTheme.typography.bodySmall)
}

@Composable
fun ColumnScope.GaugesPage(nav: AppNavigator, available: ArrayList<Int>, selected: List<Int>) {
    ScreenContent(title = "Live", onBack = { nav.back() })
    subtitleText("Gauges", "Pick the readings shown on Live. Tap to add or remove.")
    // 12 and 13 are never offered as gauge rows; the Live engine list drops them the same way.
    // Each row gets its position in `selected`, the list it reorders.
    val shown = selected.filter { it != 12 && it != 13 }
    sectionList("Shown", shown.map<Int, @Composable () -> Unit> { pid -> { ShownGauge(pid, selected.indexOf(pid), selected) } })
    // The Available section keeps the order of available and drops every pid already in selected.
    // It applies no filter for 12 or 13, so either one is listed here if it is available and not
    // selected.
    val others = available.filter { it !in selected }
    sectionList("Available", others.map<Int, @Composable () -> Unit> { pid -> { AvailableGauge(selected, pid) } })
    Spacer(Modifier.height(4.dp))
}

@Composable
fun ColumnScope.LivePage(nav: AppNavigator, values: SnapshotStateMap<Int, Double>, onStartRecording: () -> Unit) {
    // The subtitle has a fixed precedence: recording beats demo mode, and demo mode beats the
    // active vehicle's name. For example, a demo drive that is being recorded shows "Recording ·
    // 3.4 km", with the distance at one decimal, in the bad colour.
    subtitleText(
        "Live",
        if (AppState.isRecording()) "Recording · ${fmt(AppState.getTripDistanceKm(), 1)} km" else if (AppState.isDemoMode()) "Demo car · simulated data" else AppState.getActiveVehicle().name,
        if (AppState.isRecording()) AppTheme.colors.bad else AppTheme.colors.fuel
    )
    val ctx = LocalContext.current
    val pm = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
    // The first exemption check runs once, when this state is created. After that, only the
    // lifecycle callback below refreshes it, so a change made in system settings shows up once
    // that callback fires.
    val unrestricted = remember { mutableStateOf(pm.isIgnoringBatteryOptimizations(ctx.packageName)) }
    // Re-check the battery optimisation exemption when the lifecycle callback fires
    ObserveLifecycle(null) { unrestricted.value = pm.isIgnoringBatteryOptimizations(ctx.packageName) }
    // All three conditions must hold for the card to appear: the app is not exempt, demo mode is
    // off, and an adapter is connected.
    if (!unrestricted.value && !AppState.isDemoMode() && AppState.getConnectionState() == ConnectionState.CONNECTED) {
        Card(index = 8) { BatteryOptimizationCard(ctx) }
    }
    if (AppState.needsAttention()) {
        Card(index = 8, content = LiveCards.attentionNotice)
    }
    if (AppState.isDriving()) {
        Card(index = 6, content = LiveCards.drivingNotice)
    }
    TripSummaryCard { nav.openTrips() }
    // Each argument is read from the live values map by its PID key, and any key with no reading
    // is passed as null. The argument order has to match the parameter order of
    // estimateFuelRateLph.
    val rate = fuelRate(
        values[94], values[16], values[12], values[11], values[15], AppState.getActiveVehicle(),
        values[68], values[3], values[82], values[4]
    )
    // The cost is the vehicle's fuel price times the estimated rate. For example, a price of 100
    // and a rate of 2.5 give 250, which FuelGauge shows as ₹250 "/h".
    val costPerHour = AppState.getActiveVehicle().fuelPrice * rate
    val baseline = fuelBaseline()
    val totals = AppState.tripTotals()
    HeroCard(CardTint.Sea, Modifier.fillMaxWidth(), 28) {
        FuelGauge(values, baseline, costPerHour, totals, nav)
    }
    if (AppState.isRecording()) {
        Card(index = 14, content = LiveCards.recordingInfo)
    } else {
        primaryButton("Start recording a trip", Modifier.fillMaxWidth(), ButtonTone.Accent) { onStartRecording() }
    }
    LiveNotices()
    sectionTitle("Engine data")
    // Merges the dashboard and scan lists, and distinct keeps each PID's first position. It then
    // drops 12 and 13, any PID unknown to CommandRegistry, and any PID with no reading. PID 66
    // counts as having a reading if the adapter's battery voltage exists. For example, dashboard
    // [5, 66, 12] plus scan [5, 17] gives [5, 66, 17] when all three have values.
    val pids = (AppState.dashboardPids.value + AppState.scanPids).distinct().filter { pid ->
        pid != 12 && pid != 13 && CommandRegistry.find(pid) != null &&
            (if (pid == 66) (values[66] ?: AppState.getBatteryVoltage()) != null else values[pid] != null)
    }
    // With nothing to show, the hint tells a connected user that sensors are still being read, and
    // tells anyone else to connect first.
    if (pids.isEmpty()) {
        hintText(if (AppState.getConnectionState() == ConnectionState.CONNECTED) "Reading sensors…" else "Connect to see engine data.")
    }
    // Splits the list into rows of three. Seven PIDs give rows of 3, 3 and 1, and StatRowContent
    // pads the short row with spacers.
    for (row in pids.chunked(3)) StatRow { StatRowContent(row, values, nav) }
    StatRow { TripStatCells(nav) }
    // Ends with links to trips, the fuel log and the gauge picker, in that order.
    sectionList(null, listOf<@Composable () -> Unit>(LiveCards.tripsLink, LiveCards.fuelLink, { GaugesLink(nav) }))
}

/**
 * Draws one weighted metric cell per PID, and each cell opens that PID's page when tapped. PID 66
 * falls back to AppState's battery voltage when the live map has no entry, the same fallback
 * LivePage uses to decide the PID is shown.
 */
@Composable
fun RowScope.StatRowContent(pids: List<Int>, values: SnapshotStateMap<Int, Double>, nav: AppNavigator) {
    for (p in pids) {
        val info = CommandRegistry.find(p)
        val value = if (p == 66) values[66] ?: AppState.getBatteryVoltage() else values[p]
        // Fixed short labels cover the common PIDs. Any other PID takes its name from
        // CommandRegistry.
        val label = when (p) {
            4 -> "Load"
            5 -> "Coolant"
            6 -> "Short trim"
            7 -> "Long trim"
            11 -> "Manifold"
            31 -> "Run time"
            47 -> "Fuel"
            51 -> "Baro"
            66 -> "Battery"
            70 -> "Outside"
            92 -> "Oil"
            94 -> "Fuel rate"
            166 -> "Odometer"
            14 -> "Timing"
            15 -> "Intake air"
            16 -> "Air flow"
            17 -> "Throttle"
            else -> CommandRegistry.pidName(p)
        }
        // The number of decimals comes from the registry entry's order. A PID without an entry is
        // shown as a whole number, and a missing value is shown as "--".
        val text = if (value != null) {
            if (info != null) fmt(value, info.order) else fmt(value, 0)
        } else {
            "--"
        }
        // The unit is the registry entry's subtitle, or empty when the PID is unknown.
        val unit = info?.subtitle ?: ""
        // Gauge range per PID, used for the fill fraction
        val fraction = if (value != null) {
            val range = when (p) {
                5, 92 -> Pair(40.0, 120.0)
                6, 7 -> Pair(-25.0, 25.0)
                10, 35 -> Pair(0.0, 600.0)
                11 -> Pair(20.0, 105.0)
                31 -> Pair(0.0, 3600.0)
                51 -> Pair(80.0, 105.0)
                66 -> Pair(11.0, 15.0)
                70, 15 -> Pair(0.0, 60.0)
                14 -> Pair(-10.0, 40.0)
                16 -> Pair(0.0, 60.0)
                else -> Pair(0.0, 100.0)
            }
            // The value is scaled linearly into its range, then clamped to 0..1. For example,
            // coolant (5) at 80 gives (80 − 40) / (120 − 40) = 0.5. At 130 it gives 1.125, which
            // is clamped to 1.0. A short trim of −30 is clamped to 0.
            val min = range.first
            ((value - min) / (range.second - min)).toFloat().coerceIn(0.0f, 1.0f)
        } else {
            null
        }
        // A cell with no reading is never flagged, whatever the registry's range check would say.
        val alert = value != null && CommandRegistry.isOutOfRange(value, p)
        metricRow(label, text, unit, fraction, alert, Modifier.weight(1.0f), { nav.openPid(p) })
    }
    // Rows from chunked(3) hold one to three PIDs, so zero to two spacers are added and each cell
    // keeps the width it has in a full row. A negative count would simply add nothing.
    val missing = 3 - pids.size
    repeat(missing) { Spacer(Modifier.weight(1.0f)) }
}

/**
 * Shows a hint card when no engine start has been recorded yet. Otherwise it shows a verdict taken
 * from the latest start's cranking voltage, a trend chart and a fixed hint.
 */
@Composable
fun ColumnScope.BatteryHealthPage(nav: AppNavigator, latest: EngineStart?, history: List<EngineStart>) {
    ScreenContent(title = "Back", onBack = { nav.back() })
    subtitleText("Battery health", "Measured at every engine start")
    if (latest == null) {
        Card(content = BatteryCards.noReading)
    } else {
        // The thresholds are inclusive at the bottom: 10.0 and above is Healthy, 9.6 up to 10.0 is
        // Getting weak, and anything lower is Weak. For example, a crank reading of 9.8 shows
        // "Getting weak" in the highlight colour.
        val verdict = if (latest.crank >= 10.0) {
            Pair("Healthy", AppTheme.colors.good)
        } else if (latest.crank >= 9.6) {
            Pair("Getting weak", AppTheme.colors.highlight)
        } else {
            Pair("Weak, test soon", AppTheme.colors.bad)
        }
        Card(index = 6) { BatteryVerdict(verdict, latest) }
        // The trend card needs at least two recorded starts. With one start, only the verdict is
        // shown.
        if (history.size >= 2) {
            Card(index = 8) { BatteryTrend(history) }
        }
        hintText("A slow downward trend over weeks is the early warning. Charging should read 13.5 to 14.7 V.")
    }
}

/**
 * The card has four mutually exclusive states: a request for this code is running, there is no
 * result yet, the result has ranked causes, or the result has only a summary. Any AI error is
 * shown below whichever state is active.
 */
@Composable
fun ColumnScope.AiCausesCard(code: String, result: CodeInsight?, nav: AppNavigator) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("Likely causes", Modifier.weight(1.0f), style = MaterialTheme.typography.titleSmall)
        // The provider label has a leading "Google " removed, so the header stays short. Any other
        // label is shown unchanged.
        Text(
            "AI · ${AppState.getProvider().label.removePrefix("Google ")}",
            color = AppTheme.colors.fuel,
            style = MaterialTheme.typography.labelSmall
        )
    }
    // The spinner is shown only when the code being explained equals this card's code. A request
    // for another code leaves this card in its own state.
    if (AppState.explainingCode.value == code) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(18.dp), AppTheme.colors.highlight, 2.dp)
            Text("Asking the AI mechanic…", color = AppTheme.colors.fuel)
        }
    } else if (result == null) {
        Text(
            "Get ranked causes, owner checks and a typical repair cost in ₹ for your car.",
            color = AppTheme.colors.fuel,
            style = MaterialTheme.typography.bodySmall
        )
        // With a blank API key, the button leads to AI settings instead of starting a request, so
        // explainCode is only called once a key exists.
        if (AppState.getApiKey().isBlank()) {
            primaryButton("Add a free AI key", tone = ButtonTone.Secondary) { nav.openAiSettings() }
        } else {
            primaryButton("Explain this code", Modifier.fillMaxWidth()) { AppState.explainCode(code) }
        }
    } else if (result.causes.isNotEmpty()) {
        if (!result.summary.isBlank()) {
            Text(result.summary, style = MaterialTheme.typography.bodyMedium)
        }
        result.causes.forEachIndexed { index, cause ->
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    Text(cause.name, Modifier.weight(1.0f), style = MaterialTheme.typography.bodyMedium)
                    Text("${cause.likelihood}%", color = AppTheme.colors.fuel, style = MaterialTheme.typography.bodySmall)
                }
                // Each bar's fill is the likelihood over 100: a likelihood of 45 fills 0.45 of the
                // bar. Only the first cause in the list gets the highlight colour, and the rest
                // are muted.
                progressBar(cause.likelihood / 100.0f, if (index == 0) AppTheme.colors.highlight else AppTheme.colors.muted, 5)
            }
        }
        if (!result.cost.isBlank()) {
            HorizontalDivider(thickness = 0.dp, color = AppTheme.colors.divider)
            Row(Modifier.fillMaxWidth()) {
                Text("Typical repair cost", Modifier.weight(1.0f), color = AppTheme.colors.fuel)
                Text(result.cost)
            }
        }
        if (!result.verdict.isBlank()) {
            Text(result.verdict, color = AppTheme.colors.highlight, style = MaterialTheme.typography.bodyMedium)
        }
    } else {
        answerText(result.summary, null)
    }
    // The error is read separately from the result, so it can appear alongside a spinner, a prompt
    // or an answer.
    val error = AppState.aiError.value
    if (error != null) {
        Text(error, color = AppTheme.colors.bad, style = MaterialTheme.typography.bodySmall)
        primaryButton("Open AI settings", tone = ButtonTone.Secondary) { nav.openAiSettings() }
    }
}

/**
 * Without a running simulation, the page lists the test cars to pick from. With one, it shows its
 * status, the control rows and a button that ends the test through AppState.endTest.
 */
@Composable
fun ColumnScope.TestLabPage(nav: AppNavigator, sim: Simulation?, selection: MutableIntState) {
    ScreenContent(title = "Settings", onBack = { nav.back() })
    subtitleText("Test lab", "Simulated cars that behave like real ones")
    if (sim == null) {
        Text(
            "Pick a car. It connects like a real adapter and the whole app runs normally, on a separate Test car so your trips, fuel and calibration aren't touched.",
            color = AppTheme.colors.fuel,
            style = MaterialTheme.typography.bodySmall
        )
        // Each card holds one row for one entry of ScenarioCatalog.scenarios, in catalog order.
        for (car in TestCars.all) {
            Card(index = 6) { TestCarRow(car, nav) }
        }
    } else {
        // Read so this page recomposes when the selection changes
        selection.intValue
        Card(index = 8) { SimulationStatus(sim) }
        sectionList(
            "Controls",
            listOf<@Composable () -> Unit>(
                { SimulatedScenarioRow(sim, selection) },
                { SimulatedSpeedRow(sim, selection) },
                { SimulatedFaultRow(sim) },
                { SimulatedCodesRow(sim) },
                SettingsRows.simulationHint
            )
        )
        primaryButton("End test and return to my car", Modifier.fillMaxWidth()) { AppState.endTest() }
    }
}

/**
 * The VIN row uses the vin parameter, while the VIN card above reads AppState.getVin(). The four
 * detail rows pass kinds 0 to 3 to VehicleInfoRow.
 */
@Composable
fun ColumnScope.VehicleInfoPage(nav: AppNavigator, vin: String, decoded: VehicleInfo) {
    ScreenContent(title = "Back", onBack = { nav.back() })
    subtitleText(
        "Vehicle info",
        if (AppState.getConnectionState() == ConnectionState.CONNECTED) AppState.getActiveVehicle().name else "Connect to read details from the car"
    )
    Card(index = 8, content = SettingsRows.connectionCard)
    Card(index = 8, content = SettingsRows.vinCard)
    sectionList(
        "From the VIN",
        listOf<@Composable () -> Unit>(
            { VinRow(vin) },
            { VinDetailRow(decoded, 0) },
            { VinDetailRow(decoded, 1) },
            { VinDetailRow(decoded, 2) },
            { VinDetailRow(decoded, 3) }
        )
    )
    sectionList(
        "Engine computer",
        listOf(
            SettingsRows.ecuName, SettingsRows.protocol, SettingsRows.obdStandard,
            SettingsRows.fuelType, SettingsRows.calibrationId, SettingsRows.calibrationCheck
        )
    )
    sectionList("Distance", listOf(SettingsRows.odometer, SettingsRows.distanceSinceClear))
    // "Read again" is offered only while connected, because readVehicleInfo needs the car to
    // answer.
    if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
        primaryButton("Read again", tone = ButtonTone.Secondary) { AppState.readVehicleInfo() }
    }
    hintText("Many Indian cars from before 2017 don't send the VIN over OBD. The model year comes from the 10th VIN character.")
}

@Composable
fun ColumnScope.RaceCard(best: PerfRun?, target: MutableIntState, targets: List<String>) {
    // The time shown depends on the timer state. While running, it is the first value of the last
    // sample, or 0.0 before any sample arrives. When done, it is the stored result, or 0.0 if
    // there is none. In any other state it is the best run's seconds, and with no best run it is
    // null, shown as "--".
    val time: Double? = when (AppState.getTimerState()) {
        RecordingState.RUNNING -> AppState.perfSamples.value.lastOrNull()?.first ?: 0.0
        RecordingState.DONE -> AppState.perfResult.value ?: 0.0
        else -> best?.seconds
    }
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                if (time != null) fmt(time, 2) else "--",
                style = MaterialTheme.typography.displayLarge.copy(fontSize = 72.sp, lineHeight = 76.sp)
            )
            Text(
                " s",
                Modifier.padding(bottom = 10.dp),
                color = AppTheme.colors.fuel,
                style = MaterialTheme.typography.headlineSmall
            )
        }
        val status = when (AppState.getTimerState()) {
            RecordingState.IDLE -> if (best != null) "Best run" else "No runs yet"
            // A target label starting with "0" is treated as a standing start. Otherwise the
            // trigger speed is 100 for the label "100–0" and 60 for every other label.
            RecordingState.ARMED -> if (targets[target.intValue].startsWith("0")) {
                "Ready. Timer starts when you move"
            } else {
                "Ready. Timer starts as you pass ${if (targets[target.intValue] == "100–0") "100" else "60"} km/h"
            }
            RecordingState.RUNNING -> "Timing… ${fmt(AppState.pidValues[13] ?: 0.0, 0)} km/h"
            // A tie with the best time also counts as a new best. A missing result is compared as
            // 99.0, so it only reads "New best" when the best run took 99 s or more.
            RecordingState.DONE -> if (best != null && (AppState.perfResult.value ?: 99.0) <= best.seconds) "New best" else "Run saved"
        }
        Text(status, color = AppTheme.colors.fuel, style = MaterialTheme.typography.bodySmall)
    }
    // When idle, each point of the best run's curve is cast to V2.h_2 and its d and e fields
    // become a (first, second) pair. In every other state, the live perfSamples are used as they
    // are.
    val samples = if (AppState.getTimerState() == RecordingState.IDLE) {
        best?.curve?.map { (it as V2.h_2).let { p -> p.d as Double to p.e as Double } } ?: emptyList()
    } else {
        AppState.perfSamples.value
    }
    // The chart needs at least two points. It plots each second value on a fixed 0 to 110 scale,
    // and labels each point with its first value at one decimal.
    if (samples.size >= 2) {
        lineChart(
            samples.map { it.second },
            height = 120,
            min = 0.0,
            max = 110.0,
            label = { index -> fmt(samples[index].first, 1) }
        )
    }
}

// The parts these pages are built from. Where the decompiled code holds a row or card body, the
// part runs that body; the rest are written here in the kit's rows.

/** Runs a decompiled card body (a ColumnScope content lambda) in the current column. */
@Composable
private fun ColumnScope.body(content: Any) {
    // The content must be a three-argument function. It is called with this column scope, the
    // current composer and 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
}

/** Runs a decompiled row (a composer lambda) here. */
@Composable
private fun row(content: Any) {
    // The content must be a two-argument function. It is called with the current composer and 0,
    // and has no column scope.
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?) -> Any?)(currentComposer, 0)
}

/**
 * Wraps onClick in an i3.a_2 built from a lambda, which is the form passed as the click argument
 * to renderMenuItem and renderLabeledValue in this file.
 */
private fun action(onClick: () -> Unit) = i3.a_2 { onClick() }

/** The test car the Test lab drives (the simulated adapter's state). */
typealias Simulation = ThrottleSimulator

/**
 * The label is the provider's displayName, and AiCausesCard trims it further.
 */
private val AiProvider.label: String get() = displayName

/** The adapter's rows while connected: chip, protocol, voltage and disconnect. */
private object AdapterRows {
    val status: @Composable () -> Unit = { row(DriveCardContent.CHIP_ROW) }
    val protocol: @Composable () -> Unit = { row(DriveCardContent.PROTOCOL_ROW) }
    /**
     * Shows AppState's battery voltage to one decimal, or "--" when there is no reading.
     */
    val voltage: @Composable () -> Unit = {
        ChartMarkdownKt.renderStatRow(
            "Voltage", AppState.getBatteryVoltage()?.let { fmt(it, 1) } ?: "--", "V", 0L, null, null,
            currentComposer as N.q_2, 6, 56,
        )
    }
    val disconnect: @Composable () -> Unit = { row(DriveCardContent.DISCONNECT_ITEM) }
}

/** A saved adapter: its name and address, and the name shown in the app. */
@Composable
private fun ColumnScope.SavedAdapterRow(adapter: PairedDevice, name: MutableState<String>) =
    body(ContentLambda2(adapter, 5, name))

/** How to rename the adapter itself, with the way to Bluetooth settings. */
@Composable
private fun ColumnScope.AdapterHelp(context: Context) = body(AdapterSetupCardContent(context, 0))

/**
 * The AI provider, its key and model (ContentLambda2's key card). The key is typed straight into
 * AppState; [input] is the page's own field and is not read here.
 */
@Composable
private fun ColumnScope.AiChat(uriHandler: y0.a0_2, input: MutableState<String>) {
    // The key starts hidden on each new composition of this card. The flag is handed to the card
    // body along with the uri handler.
    val keyVisible = remember { mutableStateOf(false) }
    body(ContentLambda2(uriHandler, 6, keyVisible))
}

private object FuelFigures {
    /**
     * Delegates to describeTyres, so the TripCard text is whatever that function returns for the
     * log and vehicle.
     */
    fun describe(t: TyreLog, vehicle: Vehicle): String = describeTyres(t, vehicle)
}

/** A gauge on Live, with Move up (not for the first) and Remove. */
@Composable
private fun ShownGauge(pid: Int, index: Int, selected: List<Int>) = row(TripRowContent(pid, index, selected))

/** A gauge not on Live yet; a tap adds it. */
@Composable
private fun AvailableGauge(selected: List<Int>, pid: Int) = row(TripAddRowContent(selected, pid))

/** Asks to run without battery limits, so a locked phone keeps the adapter. */
@Composable
private fun ColumnScope.BatteryOptimizationCard(context: Context) = body(AdapterSetupCardContent(context, 2))

private object LiveCards {
    // Joins only the parts that apply. For example, one code plus a battery status whose second
    // value is false gives "1 fault code · " followed by the battery status text. Three codes with
    // the battery status true gives "3 fault codes".
    val attentionNotice: @Composable ColumnScope.() -> Unit = {
        val codes = AppState.getFaultCodes().size
        val battery = AppState.getBatteryStatus()
        renderTitle(
            "Needs attention",
            listOfNotNull(
                if (codes > 0) "$codes fault code${if (codes == 1) "" else "s"}" else null,
                if (!battery.second) battery.first else null,
            ).joinToString(" \u00b7 "),
        )
    }
    val drivingNotice: @Composable ColumnScope.() -> Unit = {
        renderTitle("Driving", "Readings update as you drive. Keep your eyes on the road.")
    }
    val recordingInfo: @Composable ColumnScope.() -> Unit = { body(ScreenLambda2.tripInProgressCard) }
    val tripsLink: @Composable () -> Unit = { row(DriveCardContent.DISTANCE_DRIVE_ROW) }
    val fuelLink: @Composable () -> Unit = { row(DriveCardContent.AVERAGE_DRIVE_ROW) }
}

/** This week's distance by day and its fuel cost, as on the Drive tab; a tap runs [onOpen]. */
@Composable
private fun TripSummaryCard(onOpen: () -> Unit) {
    val vehicleId = AppState.getActiveVehicle().id
    // Builds seven calendars, oldest first: index 0 is six days ago and the last one is today.
    // Each keeps the current time of day until startOfDayMillis trims it.
    val days = (6 downTo 0).map { back -> Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -back) } }
    val trips = days.map { day ->
        val start = startOfDayMillis(day)
        // A trip belongs to a day by its start time, in a window of exactly 86,400,000 ms (24
        // hours) from that day's start. Trips of other vehicles are excluded.
        AppState.getTrips().filter { it.vehicleId == vehicleId && it.start >= start && it.start < start + 86_400_000L }
    }
    // The whole card is clickable and runs onOpen. The bars show each day's distance, the total is
    // the week's summed consumption, and the day labels are short weekday names in the default
    // locale.
    renderCard(Modifier.clickable(onClick = onOpen), spacing = 10) {
        renderWeeklyBars(
            trips.map { day -> day.sumOf { it.distanceKm } }, days.map { it.time },
            trips.sumOf { day -> day.sumOf { AppState.computeConsumption(it) } },
            SimpleDateFormat("EEE", Locale.getDefault()),
        )
    }
}

/**
 * FuelEconomyCard's mileage now, fuel flow and range, then the fuel cost per hour against the car's usual
 * figure; below, all trips so far, which open the fuel log.
 */
@Composable
private fun ColumnScope.FuelGauge(
    values: SnapshotStateMap<Int, Double>,
    baseline: Pair<Double, String>?,
    costPerHour: Double,
    totals: Triple<Double, Double, Double>,
    nav: AppNavigator,
) {
    // The fuel flow is the cost per hour over the price.
    val price = AppState.getActiveVehicle().fuelPrice
    // Recovers the fuel flow from the cost. For example, a cost of 250 at a price of 100 gives
    // 2.5. A price of zero or less gives 0 instead of dividing by zero.
    val rate = if (price > 0.0) costPerHour / price else 0.0
    // Passes the current economy and the estimated range to FuelEconomyCard, together with the
    // recovered flow.
    body(FuelEconomyCard(values, app.trip.ui.currentFuelEconomy(), rate, AppState.estimateRangeV2(), nav))
    StatRow {
        // Cost is shown in whole rupees. The usual figure is the baseline's first value at one
        // decimal, or "--" when there is no baseline.
        renderLabeledValue("Cost now", "\u20b9" + fmt(costPerHour, 0), "/h", Modifier.weight(1.0f))
        renderLabeledValue("Usual", baseline?.let { fmt(it.first, 1) } ?: "--", "km/L", Modifier.weight(1.0f))
    }
    if (baseline != null) hintText("Usual mileage ${baseline.second}.")
    // The totals triple is formatted as whole km, litres at one decimal and whole rupees. Tapping
    // the row pushes FuelLogRoute.
    ChartMarkdownKt.renderMenuItem(
        "Fuel log", "${fmt(totals.first, 0)} km \u00b7 ${fmt(totals.second, 1)} L \u00b7 \u20b9${fmt(totals.third, 0)}",
        null, 0L, 0L, action { nav.push(FuelLogRoute) }, currentComposer as N.q_2, 0, 28,
    )
}

/** This week's trips: how many, how far and their average score; each opens the trips. */
@Composable
private fun RowScope.TripStatCells(nav: AppNavigator) {
    // All three cells share one click action that opens the trips list, and they read the same
    // recentTrips result.
    val week = recentTrips()
    val open = action { nav.openTrips() }
    val composer = currentComposer as N.q_2
    ChartMarkdownKt.renderLabeledValue(
        "Trips", week.size.toString(), "", Modifier.weight(1.0f), 0L, open, composer, 0, 16,
    )
    ChartMarkdownKt.renderLabeledValue(
        "This week", fmt(week.sumOf { it.distanceKm }, 0), "km", Modifier.weight(1.0f), 0L, open, composer, 0, 16,
    )
    // Averages each trip's score and truncates the result. For example, scores of 72.4 and 80.1
    // average to 76.25, shown as "76". With no trips it shows "--" instead of averaging an empty
    // list.
    ChartMarkdownKt.renderLabeledValue(
        "Score", if (week.isEmpty()) "--" else week.map { it.averageScore() }.average().toInt().toString(), "",
        Modifier.weight(1.0f), 0L, open, composer, 0, 16,
    )
}

/** Choose which tiles the dashboards show. */
@Composable
private fun GaugesLink(nav: AppNavigator) = row(ScreenContent(nav, 19))

private object BatteryCards {
    val noReading: @Composable ColumnScope.() -> Unit = { body(ScreenLambda2.connectHintCard) }
}

/** The verdict in its colour, then the last start's voltages. */
@Composable
private fun ColumnScope.BatteryVerdict(verdict: Pair<String, Color>, latest: EngineStart) =
    body(ContentLambda2(V2.h_2(verdict.first, g0.x_2(verdict.second.value.toLong())), 1, latest))

/** Cranking voltage over the last starts, against the weak line (PanelRenderer's chart). */
@Composable
private fun ColumnScope.BatteryTrend(history: List<EngineStart>) =
    body(PanelRenderer(history.map { BatterySample(it.time, it.rest, it.crank, it.running) }, 1))

/**
 * The getter casts the catalog on every read, so each access returns the catalog's current list.
 */
private object TestCars {
    @Suppress("UNCHECKED_CAST")
    val all: List<SimulatorSettings> get() = ScenarioCatalog.scenarios as List<SimulatorSettings>
}

/** A test car; a tap connects it like a real adapter. */
@Composable
private fun TestCarRow(car: SimulatorSettings, nav: AppNavigator) =
    ChartMarkdownKt.renderMenuItem(
        car.name, car.about, null, 0L, 0L, action { UiActionHandler(car, nav, 4)() }, currentComposer as N.q_2, 0, 28,
    )

/**
 * Delegates the whole status card to StatsCard for this simulation.
 */
@Composable
private fun SimulationStatus(sim: Simulation) = StatsCard(sim)

/** Parked: the engine idles and the car stands. */
@Composable
private fun SimulatedScenarioRow(sim: Simulation, selection: MutableIntState) =
    row(IdleStatusLambda(sim, selection as N.h0_2, 0))

/** Ignition on or off. */
@Composable
private fun SimulatedSpeedRow(sim: Simulation, selection: MutableIntState) =
    row(IdleStatusLambda(sim, selection as N.h0_2, 1))

/** Fill the real tank. */
@Composable
private fun SimulatedFaultRow(sim: Simulation) = row(TankActionContent(sim, 0))

/** Drain the real tank to a quarter. */
@Composable
private fun SimulatedCodesRow(sim: Simulation) = row(TankActionContent(sim, 1))

/** The vehicle-info rows the engine computer reports (SettingsScreens), and the test lab's link drop. */
private object SettingsRows {
    // A blank adapter name is passed as null, so the row shows no secondary text in that case.
    val connectionCard: @Composable ColumnScope.() -> Unit = {
        ChartMarkdownKt.renderStatRow(
            "Connection",
            if (AppState.getConnectionState() == ConnectionState.CONNECTED) "Connected" else "Not connected",
            AppState.adapterName.value.ifBlank { null }, 0L, null, null, currentComposer as N.q_2, 0, 56,
        )
    }
    // Shows the VIN from AppState with "VIN" as the caption, or "--" when no VIN has been read.
    val vinCard: @Composable ColumnScope.() -> Unit = { renderTitle(AppState.getVin() ?: "--", "VIN") }
    val ecuName: @Composable () -> Unit = { row(SettingsScreens.ECU_NAME_ROW) }
    val protocol: @Composable () -> Unit = { row(SettingsScreens.PROTOCOL_ROW) }
    val obdStandard: @Composable () -> Unit = { row(SettingsScreens.OBD_STANDARD_ROW) }
    val fuelType: @Composable () -> Unit = { row(SettingsScreens.FUEL_TYPE_ROW) }
    val calibrationId: @Composable () -> Unit = { row(SettingsScreens.CALIBRATION_ID_ROW) }
    // The decompiled list of these rows has the supported-sensor count in this place.
    val calibrationCheck: @Composable () -> Unit = { row(SettingsScreens.SENSORS_SUPPORTED_ROW) }
    val odometer: @Composable () -> Unit = { row(SettingsScreens.ODOMETER_ROW) }
    val distanceSinceClear: @Composable () -> Unit = { row(SettingsScreens.DISTANCE_SINCE_CLEARED_ROW) }
    val simulationHint: @Composable () -> Unit = { row(SettingsScreens.DROP_CONNECTION_BUTTON) }
}

@Composable
private fun VinRow(vin: String) = row(DetailTextContent(vin, 2))

/** Maker, country, model year or serial (0 to 3) from the VIN. */
@Composable
private fun VinDetailRow(decoded: VehicleInfo, kind: Int) = row(VehicleInfoRow(decoded, kind))

/**
 * This file's card bodies as the decompiled screens build them, by kind: 6 the last tyre check
 * (TripCard), 10 the acceleration timer's race card (RaceCard); a fault code's page makes its likely
 * causes (AiCausesCard).
 */
class DashboardPage private constructor(private val content: @Composable ColumnScope.() -> Unit) : i3.f_2 {
    // Builds the tyre-log line. The kind argument is accepted but not read, because the
    // constructor's signature alone picks the card.
    constructor(log: TyreLog, vehicle: Vehicle, dateFormat: SimpleDateFormat, kind: Int) :
        this({ TripCard(log, vehicle, dateFormat) })

    // Builds the timer card. The targets and target arguments arrive in the opposite order to
    // RaceCard's parameters and are swapped when passed on.
    constructor(best: PerfRun?, targets: List<String>, target: MutableIntState, kind: Int) :
        this({ RaceCard(best, target, targets) })

    // Builds the likely-causes card for one fault code and its result, which may be null.
    constructor(code: String, result: CodeInsight?, nav: AppNavigator) : this({ AiCausesCard(code, result, nav) })

    // Forwards the three arguments unchanged to the stored content lambda, cast to i3.f_2, and
    // returns what that lambda returns.
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? = (content as i3.f_2).f(p1, p2, p3)
}
