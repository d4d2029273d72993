/*
 * The page bodies and rows the Kotlin screens in app.trip.ui and CarScreensKt call, under their
 * names: each runs the decompiled page or row (or the Kotlin page) that does the same job.
 */
package app.obd

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.graphics.Color
import app.fuel.withCardBorder
import app.trip.ui.appOutlinedTextFieldColors
import androidx.compose.ui.platform.UriHandler
import androidx.compose.foundation.layout.ColumnScope
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
@Composable
private fun row(content: Any) = (content as (Any?, Any?) -> Any?)(currentComposer, 0)

/** The connect page (ConnectScreen): adapter state, paired devices, Wi-Fi, demo and diagnostics. */
@Composable
fun ColumnScope.BluetoothSetupContent(
    nav: Navigator,
    enabled: Boolean,
    paired: List<PairedDevice>,
    connecting: Boolean,
    granted: MutableState<Boolean>,
    launcher: Any,
    context: Context,
    showHelp: MutableState<Boolean>,
) {
    ConnectScreen(nav, enabled, paired, connecting, granted as N.d0_2<*>, launcher as e.h_2<*>, context, showHelp as N.d0_2<*>)
        .invoke(this, currentComposer, 0)
}

/** A sensor's page (ChartPageContent): value, normal range, history chart, alert rule, CSV export. */
@Composable
fun ColumnScope.PidDetailContent(
    nav: Navigator,
    sampled: List<Any?>,
    rule: AlertRule?,
    info: MenuEntry?,
    pid: Int,
    value: Double?,
    timeFormat: SimpleDateFormat,
    window: MutableIntState,
    history: List<Any?>,
    context: Context,
) {
    // The page reads each (time, value) sample as the pair it casts to, V2.Pair.
    fun List<Any?>.pairs() = ArrayList(map { (it as Pair<*, *>).let { p -> V2.Pair(p.first, p.second) } })
    ChartPageContent(nav, sampled.pairs(), rule, info, pid, value, timeFormat, window as N.h0_2, history.pairs(), context)
        .invoke(this, currentComposer, 0)
}

/** One page of the first-run pager (OnboardingPagerContent); its links open through [uriHandler]. */
@Composable
fun PagerScope.OnboardingPage(page: Int, launcher: Any, scope: CoroutineScope, pager: PagerState, uriHandler: UriHandler) {
    OnboardingPagerContent(launcher as e.h_2<*>, scope as z3.d_2, pager as x.d_2, uriHandler)
        .invoke(this, page, currentComposer, 0)
}

/** The head-up display: the HUD style pager, mirrored for the windscreen when asked. */
@Composable
fun HeadUpDisplay(mirrored: Boolean) = MetricRenderer.hudScreen(0, currentComposer as N.q_2, mirrored)

@Composable
fun PowerEstimateItem(power: Double?) = row(PowerTorqueLambda(power, 0))

@Composable
fun TorqueEstimateItem(torque: Double?) = row(PowerTorqueLambda(torque, 1))

@Composable
fun GearItem(gear: Any?) = row(ContentBlock(12, gear))

@Composable
fun GForceItem(lateral: Any?, longitudinal: Any?) = row(DashboardCardContent(lateral, 8, longitudinal))

@Composable
fun PeakGItem(peak: MutableState<Float>) = row(ObdMainContent(peak as N.d0_2<*>, 8))

/** The phone's accelerometer as lateral and longitudinal g with the peak (AccelerometerListener). */
fun GForceListener(lateral: MutableState<Float>, longitudinal: MutableState<Float>, peak: MutableState<Float>) =
    AccelerometerListener(
        lateral as runtime.MutableTextState<*>, longitudinal as runtime.MutableTextState<*>, peak as runtime.MutableTextState<*>,
    )

/**
 * The Live page: the dashboards (MetricRenderer's style pager; a tap opens the sensors the car reports), the row
 * of HUD, 0–100 and Sensors (ScreenContent2), then LivePage: the car's readings, fuel gauge, trip cards and the
 * start-recording button.
 */
@Composable
fun ColumnScope.GaugesContent(nav: Navigator, values: SnapshotStateMap<Int, Double>, onStartRecording: () -> Unit) {
    MetricRenderer.stylePickerScreen(i3.a_2 { nav.push(ScanRoute) }, currentComposer as N.q_2, 0)
    StatRow { ScreenContent2(nav, 1).f(this, currentComposer, 0) }
    LivePage(nav, values, onStartRecording)
}

/** The gauge picker (GaugesPage): the readings shown on Live and the others the car offers. */
@Composable
fun ColumnScope.DashboardPidList(nav: Navigator, selected: List<Int>, available: List<Int>) =
    GaugesPage(nav, ArrayList(available), selected)

/** The acceleration timer (ScreenContentLambda's timer page): presets, the best run, the runs, arm or cancel. */
@Composable
fun ColumnScope.AccelTestContent(
    nav: Navigator,
    tests: List<String>,
    runs: List<PerfRun>,
    selected: MutableIntState,
    best: PerfRun?,
    dateFormat: SimpleDateFormat,
) = obd.ScreenContentLambda(nav, tests, ArrayList(runs), selected, best, dateFormat, 2).invoke(this, currentComposer, 0)

/** The sensors the car reports: a search, the known ones opening their charts, the others by number (SupportedRow). */
@Composable
fun ColumnScope.PidBrowserContent(
    nav: Navigator,
    supported: Set<Int>,
    known: List<MenuEntry>,
    unknown: List<Int>,
    query: MutableState<String>,
) {
    ScreenContent(title = "Live", onBack = { nav.back() })
    renderTitle("Sensors", "${supported.size} reported by your car")
    OutlinedTextField(
        query.value,
        { query.value = it },
        Modifier.fillMaxWidth(),
        placeholder = { row(DriveCardContent.SEARCH_SENSORS_PLACEHOLDER) },
        singleLine = true,
        colors = appOutlinedTextFieldColors(),
    )
    sectionList(null, known.map<MenuEntry, @Composable () -> Unit> { item ->
        {
            ChartMarkdownKt.row(
                item.name, item.subtitle, null, 0L, 0L, i3.a_2 { nav.openPid(item.code) }, currentComposer as N.q_2, 0, 28,
            )
        }
    })
    if (unknown.isNotEmpty()) {
        sectionList("Not in the catalogue", unknown.map<Int, @Composable () -> Unit> { pid -> { row(SupportedRow(pid)) } })
    }
}

/** The Bluetooth LE scan row (ScanButtons): asks for the scan permission, then scans. */
@Composable
fun BleScanItem(launcher: Any) = row(ScanButtons(launcher as e.h_2<*>, 1))

/** A Bluetooth LE adapter found by the scan (ContentBlock's BLE row): a tap connects to it. */
@Composable
fun BleDeviceItem(device: Any) = row(ContentBlock(10, device))

/** The Wi-Fi adapter's host and port fields and its connect button (ContentLambda2's Wi-Fi card). */
@Composable
fun ColumnScope.AdapterAddressContent(host: MutableState<String>, port: MutableState<String>) =
    ContentLambda2(host, 14, port).invoke(this, currentComposer, 0)

/** A flag of a decompiled body (a MutableState it sets to true to open something) that calls [onSet] instead. */
private class Trigger(private val onSet: () -> Unit) : runtime.StateHolder<Any?> {
    override var value: Any?
        get() = false
        set(value) {
            if (value == true) onSet()
        }
}

/** The Drive page: start a trip, this week, the month by tag and the trips (DrivePage). */
@Composable
fun ColumnScope.renderTripListContent(
    onStartTrip: () -> Unit,
    trips: List<TripSummary>,
    nav: Navigator,
    vehicle: Vehicle,
    dateFormat: SimpleDateFormat,
) = DrivePage(onStartTrip, ArrayList(trips), nav, vehicle, dateFormat)

/** One trip's page (ScreenContentLambda's trip page): map, replay, scores, tag, stats, events, exports, delete. */
@Composable
fun ColumnScope.renderTripDetailContent(
    nav: Navigator,
    trip: TripSummary?,
    dateFormat: SimpleDateFormat,
    detail: TripDetail?,
    context: Context,
    onDelete: () -> Unit,
) = obd.ScreenContentLambda(nav, trip, dateFormat, detail, context, Trigger(onDelete), 1).invoke(this, currentComposer, 0)

/** The fill-up sheet's body (FillUpSheet): litres, amount, full tank, or just the tank level. */
@Composable
fun ColumnScope.showEntryContent(
    vehicle: Vehicle,
    onDone: () -> Unit,
    mileage: MutableState<String>,
    name: MutableState<String>,
    fullTank: MutableState<Boolean>,
) = FillUpSheet(vehicle, onDone, mileage, name, fullTank)

/** The demo sheet: what the demo car is and the button that connects it. */
@Composable
fun renderDemoInfo() {
    renderTitle("Demo car", "Simulated data: live readings, trips and fault codes without an adapter.")
    renderButton("Try demo") { AppState.startDemo() }
}

/** The Home cards in [keys]' order (HomeContent); its fill-up button and its link under the cards call back. */
@Composable
fun ColumnScope.renderDeviceList(
    keys: List<String>,
    nav: Navigator,
    connected: Boolean,
    vehicle: Vehicle,
    scope: CoroutineScope,
    context: Context,
    onAddFuel: () -> Unit,
    onTryDemo: () -> Unit,
) = HomeContent(
    ArrayList(keys), nav, connected, Trigger(onAddFuel), vehicle, scope as report.ShareReportSource, context, Trigger(onTryDemo),
).invoke(this, currentComposer, 0)

/** A trip on the same route (FuelEntryItem): its date and mileage against the best one; a tap opens it. */
@Composable
fun renderSimilarTrip(dateFormat: SimpleDateFormat, trip: TripSummary, best: TripSummary?, current: TripSummary, nav: Navigator) =
    row(FuelEntryItem(dateFormat, trip, best, current, nav))

/** The setup card's sections for what the car still lacks (CarSetupContent). */
@Composable
fun ColumnScope.renderFuelContent(
    needsCarDetails: Boolean,
    needsOdometer: Boolean,
    needsFuelLevel: Boolean,
    needsPrice: Boolean,
    name: MutableState<String>,
    nav: Navigator,
    vehicle: Vehicle,
    odometer: MutableState<String>,
    onLocation: () -> Unit,
) = CarSetupContent(
    needsCarDetails, needsOdometer, needsFuelLevel, needsPrice, name as N.d0_2<*>, nav, vehicle, odometer as N.d0_2<*>,
    i3.a_2 { onLocation() },
).invoke(this, currentComposer, 0)

/** A rounded card's shadow, clip and border (FuelUiKt's withCardBorder). */
fun Modifier.roundedCard(radius: Int): Modifier = withCardBorder(radius) as Modifier

@Composable
fun renderStatusDot(color: Color) = app.ui.StatusDot(color)

@Composable
fun renderEventRow(label: String, value: String) =
    ChartMarkdownKt.renderStatRow(label, value, null, 0L, null, null, currentComposer as N.q_2, 0, 60)

/** One driving event: what happened, where (its place name, once looked up) and when (DashboardContent's event row). */
@Composable
fun renderEventItem(event: TripEvent, timeFormat: SimpleDateFormat, places: MutableState<Map<Long, String>>) =
    row(DashboardContent(event, second = places, third = timeFormat, kind = 6))

/** The trip's mileage card body (TripCardContent2): km/L against the average, city, highway, idle, chart. */
@Composable
fun ColumnScope.renderTripStatsContent(
    trip: TripSummary,
    cost: Double,
    fuelPrice: Double,
    detail: TripDetail?,
    baseline: Double?,
    estimate: Double,
) = TripCardContent2(trip, cost, fuelPrice, detail, baseline, estimate).invoke(this, currentComposer, 0)

/** The week's distance per day as bars, and the fuel spent (TripSummaryCard). */
@Composable
fun ColumnScope.renderWeeklyBars(distances: List<Double>, days: List<Date>, litres: Double, dayFormat: SimpleDateFormat) =
    TripSummaryCard(ArrayList(distances), ArrayList(days), litres, dayFormat).invoke(this, currentComposer, 0)
