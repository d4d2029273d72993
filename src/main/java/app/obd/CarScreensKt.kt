/*
 * Builds the Compose screens and cards for a car companion app: trip lists and trip details, a
 * home status card, a health header, fuel setup prompts, a weekly distance chart and a tyre
 * diagram. Each composable reads its data straight from the shared AppState and SettingsStore
 * objects and from stored preferences while it composes. It chooses which message or rows apply
 * and hands the layout to render helpers defined elsewhere. Navigation goes through Navigator.open
 * with route names such as "codes", "service" and "connect". The trip map wraps an osmdroid
 * MapView in AndroidView and moves a car marker along the recorded path. A few plain helpers
 * support the composables: tyre wording, coordinate text, start-of-day times and the last week's
 * trips.
 */
@file:JvmName("CarScreensKt")

package app.obd

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.AppUiHelpers
import app.ui.AppUiHelpers.Companion.formatNumber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.TilesOverlay

/**
 * Shows a card with a title, a subtitle and one primary button. The second button appears only
 * when both its label and its callback are non-null, so passing only one of the two shows nothing
 * extra.
 */
@Composable
fun showMessageCard(
    title: String,
    subtitle: String,
    cta: String,
    secondaryCta: String? = null,
    onSecondary: (() -> Unit)? = null,
    onPrimary: () -> Unit
) {
    renderCard(spacing = 10) {
        renderTitle(title, subtitle)
        renderButton(cta, onPrimary)
        if (secondaryCta != null && onSecondary != null) renderButton(secondaryCta, onSecondary)
    }
}

@Composable
fun showTripList(navigator: Navigator) {
    // Lists only the active vehicle's trips. The date pattern is remembered so the formatter is
    // not rebuilt on each recomposition.
    val vehicle = AppState.getActiveVehicle()
    val context = LocalContext.current
    val launcher = rememberDriveAction()

    val trips = AppState.getTrips().filter { it.vehicleId == vehicle.id }
    val tripFormat = remember { SimpleDateFormat("EEE d MMM, h:mm a", Locale.getDefault()) }

    renderScreen {
        renderTripListContent(launcher, trips, navigator, vehicle, tripFormat)
    }
}

/**
 * Shows a small label above a value. A unit, when non-empty, follows the value with a leading
 * space, in smaller subtle text aligned to the value's bottom edge.
 */
@Composable
fun showLabeledValue(
    label: String,
    value: String,
    unit: String,
    modifier: Modifier
) {
    Column(modifier) {
        Text(
            label,
            color = appColors().subtleText,
            style = MaterialTheme.typography.bodySmall
        )
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                value,
                style = MaterialTheme.typography.titleMedium
            )
            if (unit.isNotEmpty()) {
                Text(
                    " $unit",
                    Modifier.padding(bottom = 2.dp),
                    color = appColors().subtleText,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Opens a bottom sheet for a new entry. The name, mileage and full-tank fields live here and
 * survive recomposition while the sheet is shown; full tank starts out checked. Dismissing the
 * sheet and finishing the entry both end in onDone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showEntryDialog(onDone: () -> Unit) {
    val vehicle = AppState.getActiveVehicle()
    val name = remember { mutableStateOf("") }
    val mileage = remember { mutableStateOf("") }
    val fullTank = remember { mutableStateOf(true) }

    ModalBottomSheet(
        onDismissRequest = onDone,
        containerColor = appColors().card,
        contentColor = appColors().text
    ) {
        showEntryContent(
            vehicle = vehicle,
            onDone = onDone,
            mileage = mileage,
            name = name,
            fullTank = fullTank
        )
    }
}

/**
 * Bottom sheet that shows the demo information; dismissing it calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSimpleDialog(onDismiss: () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = appColors().card,
        contentColor = appColors().text
    ) {
        renderDemoInfo()
    }
}

@Composable
fun showDeviceScreen(navigator: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    val isConnected = AppState.getConnectionState() == ConnectionState.CONNECTED
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These two flags decide whether the fuel sheet and the demo sheet are composed after the
    // screen. Each sheet's dismiss lambda resets its own flag.
    var showFuelDialog by remember { mutableStateOf(false) }
    var showDemoConfirm by remember { mutableStateOf(false) }

    // saved order first, then the cards not in it yet, without the hidden ones
    val advanced = (SettingsStore.order.value + SettingsStore.allCards.keys
        .filter { it !in SettingsStore.order.value })
        .filterNot { it in SettingsStore.hidden.value }

    renderScreen {
        renderDeviceList(
            advanced,
            navigator,
            isConnected,
            vehicle,
            scope,
            context,
            onAddFuel = { showFuelDialog = true },
            onTryDemo = { showDemoConfirm = true }
        )
    }
    if (showFuelDialog) {
        // The lambda is remembered so the sheet gets the same callback across recompositions. It
        // writes the delegated state, so it still clears the flag.
        val dismissCallback = remember { { showFuelDialog = false } }
        showEntryDialog(dismissCallback)
    }
    if (showDemoConfirm) {
        val dismissCallback = remember { { showDemoConfirm = false } }
        showSimpleDialog(dismissCallback)
    }
}

/**
 * Picks at most one message for the home screen. Non-manual fault codes come first. Next, if fuel
 * type, odometer and price note are all known, the card shows a service item at 90% or more, then
 * a low tyre, then a connect prompt; if none of these apply, nothing is shown. Otherwise the fuel
 * setup prompt is shown.
 */
@Composable
fun showStatusCard(navigator: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    val codeAlerts = AppState.getFaultCodes().filter { it.type != "Manual" }
    // buildServiceStatus gives a pair whose first value is compared as a fraction and whose
    // second's second is the subtitle text. Example: items at 0.95 and 1.2 both pass, and the 1.2
    // item is shown.
    val serviceDue = AppState.getMaintenance()
        .filter { it.vehicleId == vehicle.id }
        .map { it to AppState.buildServiceStatus(it) }
        .filter { it.second.first.toDouble() >= 0.9 }
        .maxByOrNull { it.second.first.toDouble() }
    val tyres = AppState.tyreChecks().firstOrNull { it.vehicleId == vehicle.id }
    // describeTyres returns either "All good" or "<wheel> low", so advice is non-null only when a
    // wheel is under target.
    val advice = tyres?.let { describeTyres(it, vehicle) }?.takeIf {
        it.contains(
            "low",
            ignoreCase = false
        )
    }

    if (codeAlerts.isNotEmpty()) {
        val onAction = remember(navigator) { { navigator.open("codes") } }
        showMessageCard(
            title = "Check engine: " + codeAlerts.joinToString { it.code },
            subtitle = codeAlerts.first().description,
            cta = "See what to do",
            onPrimary = onAction
        )
    } else if (vehicle.fuel.isNotBlank() &&
        (AppState.getCarOdometerKm() != null || !(vehicle.odometerBase < 1.0)) &&
        AppState.priceNote() != null
    ) {
        when {
            serviceDue != null -> {
                val name = serviceDue.first.name
                val info = serviceDue.second.second
                val onPrimary = remember(navigator) { { navigator.open("service") } }
                showMessageCard(
                    title = "$name is due",
                    subtitle = info,
                    cta = "Open service",
                    onPrimary = onPrimary
                )
            }

            advice != null -> {
                // Example: advice "Front left low" with targets 32 and 30 reads "Front left low.
                // Fill to 32/30 psi when cold."
                val subtitle = "$advice. Fill to ${vehicle.tyreFront}/${vehicle.tyreRear} psi when cold."
                val onPrimary = remember(navigator) { { navigator.open("tyres") } }
                showMessageCard(
                    title = "Tyre pressure",
                    subtitle = subtitle,
                    cta = "Log pressures",
                    onPrimary = onPrimary
                )
            }

            // Offered only while no car is connected and no trip has been recorded for any
            // vehicle. "Try demo" starts the demo directly instead of navigating.
            AppState.getConnectionState() != ConnectionState.CONNECTED && AppState.getTrips().isEmpty() -> {
                val onSecondary = remember { { AppState.startDemo() } }
                val onPrimary = remember(navigator) { { navigator.open("connect") } }
                showMessageCard(
                    title = "Connect your car",
                    subtitle = "Plug in the adapter and turn the ignition on to see health and live data.",
                    cta = "Connect",
                    secondaryCta = "Try demo",
                    onSecondary = onSecondary,
                    onPrimary = onPrimary
                )
            }
        }
    } else {
        showFuelPrompt(navigator)
    }
}

/**
 * Lists earlier trips of the same vehicle between the same two places. It needs both place names,
 * and it shows nothing unless at least two trips over 0.5 km match, counting the trip itself.
 */
@Composable
fun showSimilarTrips(navigator: Navigator, detail: TripSummary) {
    if (detail.from.isBlank() || detail.to.isBlank()) return

    val trips = AppState.getTrips()
        .filter {
            it.vehicleId == detail.vehicleId && it.from == detail.from &&
                it.to == detail.to && it.distanceKm > 0.5
        }
        .sortedBy { AppState.tripKmPerLitreEstimate(it) }
    if (trips.size < 2) return
    val best = trips.maxByOrNull { AppState.tripKmPerLitreEstimate(it) }
    val fmt = SimpleDateFormat("EEE d MMM, h a", Locale.getDefault())
    val title = "Same route · ${trips.size} trips"
    val rows = trips
        .take(8)
        .map<TripSummary, @Composable () -> Unit> { other ->
            { renderSimilarTrip(fmt, other, best, detail, navigator) }
        }

    renderSectionList(title, rows)
}

/**
 * Asks for whatever fuel setup is still missing (fuel type, odometer, fuel level, price) and
 * returns before drawing anything when all four are known.
 */
@Composable
fun showFuelPrompt(navigator: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    val needsFuelType = vehicle.fuel.isBlank()
    val needsEconomy = AppState.getCarOdometerKm() == null && vehicle.odometerBase < 1.0
    // read so the card recomposes when the stored data changes
    AppState.fuelRevision.value
    // The fuel level counts as known once any of three sources has it: a value under pidValues key
    // 47, a fill-up for the active vehicle, or the per-vehicle "fuel_set_<id>" preference.
    val fuelKnown = AppState.pidValues[47] != null ||
        AppState.getFillUps().any { it.vehicleId == AppState.getActiveVehicle().id } ||
        AppState.getStore().prefs.getBoolean("fuel_set_${AppState.getActiveVehicle().id}", false)
    val needsFuelLevel = !fuelKnown
    val needsPrice = AppState.priceNote() == null
    if (!needsFuelType && !needsEconomy && fuelKnown && !needsPrice) return

    val launcher = AppUiHelpers.rememberLaunchAction()
    val vin = AppState.getVin()
        ?.let { VinDecoder.decode(it) }
    // Keyed on the vehicle id, so switching vehicles resets the field. It starts from the
    // vehicle's name, or else from the decoded VIN maker and year joined by a space; for example,
    // a VIN year of 2015 with a maker gives "<maker> 2015", and with no VIN the field starts
    // empty.
    val make = remember(vehicle.id) {
        mutableStateOf(vehicle.name.ifBlank { listOfNotNull(vin?.maker, vin?.year?.toString()).joinToString(" ") })
    }
    val litres = remember(vehicle.id) { mutableStateOf("") }

    renderCard(spacing = 14) {
        renderFuelContent(
            needsFuelType,
            needsEconomy,
            needsFuelLevel,
            needsPrice,
            make,
            navigator,
            vehicle,
            litres,
            launcher
        )
    }
}

/**
 * Shows a one-line summary with a coloured dot. The checks run in order: connecting, ignition off
 * while connected, not connected, fault codes, weak battery, all good. Tapping it opens health
 * when connected and the connect screen otherwise.
 */
@Composable
fun showHealthHeader(navigator: Navigator) {
    val live = AppState.getConnectionState()
    val faultCount = AppState.getFaultCodes().count { it.type != "Manual" }
    val battery = AppState.getBatteryStatus()
    val batteryText = battery.first
    val batteryOk = battery.second

    val (summary, tint) = when {
        live == ConnectionState.CONNECTING -> {
            // An empty connection message falls back to "Connecting…".
            val d = AppState.connectionMessage.value.ifBlank { "Connecting…" }
            d to appColors().accent
        }

        live == ConnectionState.CONNECTED && AppState.isIgnitionOff() ->
            "Ignition off · trip saved, waiting for the car" to appColors().muted

        live != ConnectionState.CONNECTED -> {
            val last = AppState.getStore().prefs.getInt(
                "last_health",
                0
            )
            // A stored health of 0 or below, including a missing key, shows "--".
            val lastText = if (last <= 0) "--" else last.toString()
            "Not connected · last health ${lastText}" to appColors().muted
        }

        faultCount > 0 ->
            "$faultCount fault code${if (faultCount > 1) "s" else ""} · health ${AppState.calcScore()}" to appColors().bad

        !batteryOk ->
            "$batteryText · health ${AppState.calcScore()}" to appColors().accent

        else ->
            "All good · health ${AppState.calcScore()} · $batteryText" to appColors().good
    }

    // Keyed on live as well as navigator, so the tap target follows the current connection state.
    val onOpen = remember(navigator, live) {
        { if (live == ConnectionState.CONNECTED) navigator.open("health") else navigator.open("connect") }
    }
    Row(
        Modifier
            .fillMaxWidth()
            .roundedCard(16)
            .clickable(onClick = onOpen)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        renderStatusDot(tint)
        Text(
            summary,
            Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Icon(android.support.v4.media.session.b_2.L(), null, tint = appColors().muted)
    }
}

/**
 * Lists the trip's brake, acceleration and idle counts, then up to six recorded events with place
 * names, then at most one driving tip.
 */
@Composable
fun showDrivingEvents(item: TripSummary, detail: TripDetail?) {
    val events = detail?.events.orEmpty()
    // Keyed on the trip id, and filled once per trip with the place names of the events present
    // when the effect runs (StampCacheJob), by their timestamps.
    val seen = remember(item.id) { mutableStateOf(emptyMap<Long, String>()) }
    LaunchedEffect(item.id) {
        StampCacheJob(events, seen)()
    }
    val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

    val rows = arrayListOf<@Composable () -> Unit>()
    rows.add { renderEventRow("Hard braking", "${item.brakes}") }
    rows.add { renderEventRow("Hard acceleration", "${item.accels}") }
    // Integer division: 359 seconds shows as "5 min".
    rows.add { renderEventRow("Engine idling", "${item.idleSec / 60} min") }
    for (e in events.take(6)) {
        rows.add {
            renderEventItem(
                e,
                timeFormat,
                seen
            )
        }
    }

    renderSectionList("Driving events", rows)

    // Only the first matching tip is shown, so braking outranks acceleration, which outranks
    // idling. Example: idleSec 420 with fewer than three brakes and starts gives "7 min idling".
    val tip = when {
        item.brakes >= 3 -> "Several hard brakes. Look further ahead and lift off earlier; you'll save fuel and brake pads."
        item.accels >= 3 -> "Several hard starts. Pressing the pedal gently to 2,000 rpm is the cheapest mileage gain."
        item.idleSec > 5 * 60L -> "${item.idleSec / 60} min idling. Switch off at long waits."
        else -> null
    }
    tip?.let {
        renderCaption(it)
    }
}

/**
 * Draws the trip on an OpenStreetMap view: the route line, start and end dots, red dots for events
 * with coordinates, and a hidden car marker that update moves to the selected point. The map and
 * its overlays are built once, inside remember. path must hold at least one point, and every point
 * needs both coordinates, because of first()/last() and the !! reads.
 */
@Composable
fun showTripMap(
    path: List<TripPoint>,
    markers: List<TripEvent>,
    detailId: Int?
) {
    val context = LocalContext.current
    val map = remember {
        MapView(context).apply {
            setTileSource(TileSourceFactory.MAPNIK)
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            // Map tiles are drawn with their colours inverted.
            overlayManager.tilesOverlay.setColorFilter(TilesOverlay.INVERT_COLORS)

            val points = path.map { g -> GeoPoint(g.latitude!!, g.longitude!!) }
            overlays.add(Polyline(this).apply {
                setPoints(points)
                outlinePaint.color = appColors().accent.toArgb()
                outlinePaint.strokeWidth = 12f
                outlinePaint.strokeCap = Paint.Cap.ROUND
            })

            tiny(this, appColors().good, points.first(), "Start")
            tiny(this, appColors().accent, points.last(), "End")

            markers.filter { event -> event.latitude != null && event.longitude != null }
                .forEach { event ->
                    val lat = GeoPoint(
                        event.latitude!!,
                        event.longitude!!
                    )
                    // Any event type other than "brake" or "accel" is labelled "Over speed".
                    val label = when (event.type) {
                        "brake" -> "Hard brake"
                        "accel" -> "Hard acceleration"
                        else -> "Over speed"
                    }
                    tiny(
                        this,
                        appColors().bad,
                        lat,
                        label
                    )
                }

            // The car marker is added last, so it draws above the other overlays. update finds it
            // by the id "car", and it stays hidden until a point is selected.
            overlays.add(Marker(this).apply {
                icon = ShapeDrawable(
                    OvalShape()
                ).apply {
                    paint.color = (
                            0xFFFFFFFF).toInt()
                    intrinsicWidth =
                        40
                    intrinsicHeight = 40
                }
                setAnchor(
                    0.5f,
                    0.5f
                )
                setVisible(false)
                id = "car"
            })
            // Runs once the view has been laid out, since fitting a box depends on the view's
            // size.
            addOnFirstLayoutListener(
                object : MapView.OnFirstLayoutListener {
                    override fun onFirstLayout(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int
                    ) {
                        view as MapView

                        if (points.size > 1) {

                            val (
                                minLat,
                                maxLat,
                                minLon,
                                maxLon
                            ) = listOf(
                                points.minOf { it.latitude },
                                points.maxOf { it.latitude },
                                points.minOf { it.longitude },
                                points.maxOf { it.longitude }
                            )
                            view.zoomToBoundingBox(
                                BoundingBox(
                                    maxLat,
                                    maxLon,
                                    minLat,
                                    minLon
                                ).let { s ->
                                    val w = (0.1)
                                    BoundingBox(
                                        s.actualNorth + w,
                                        s.actualEast + w,
                                        s.actualSouth - w,
                                        s.actualWest - w
                                    )
                                },
                                true
                            )
                        } else if (points.size == 1) {

                            // A single point has no extent to fit, so the map centres on it at a
                            // fixed zoom of 17.
                            view.controller.setZoom(17.0)
                            view.controller.setCenter(points.first())
                        }
                    }
                })
        }
    }
    DisposableEffect(Unit) {
        // Detaches the MapView when this composable leaves composition.
        onDispose { map.onDetach() }
    }
    AndroidView(
        factory = { map },
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp)
            .background(appColors().card),
        update = { view ->
            // move the car marker to the selected point of the path
            val car = view.overlays.filterIsInstance<Marker>().firstOrNull { it.id == "car" }
            val point = detailId?.let { path.getOrNull(it) }
            if (car != null) {
                if (point != null) car.position = GeoPoint(point.latitude!!, point.longitude!!)
                car.setVisible(point != null)
                view.invalidate()
            }
        }
    )
}

/**
 * Adds a 34-pixel coloured dot centred on the point, titled with name, to the map's overlays.
 */
fun tiny(view: MapView, color: Color, point: GeoPoint, name: String) {
    val marker = Marker(view)
    marker.position = point
    marker.icon = ShapeDrawable(OvalShape()).apply {
        paint.color = color.toArgb()
        intrinsicWidth = 34
        intrinsicHeight = 34
    }
    marker.setAnchor(0.5f, 0.5f)
    marker.title = name
    view.overlays.add(marker)
}

@Composable
fun showTripStats(item: TripSummary, detail: TripDetail?) {
    // Passes the trip and its cost factor to the stats card, together with the current fuel price,
    // the overall economy estimate (the first of its pair, or null) and this trip's own estimate.
    val calibration = AppState.getFuelCalibration()
    // The trip's litres were counted with its own calibration (cf), so they scale by today's over
    // that one; a trip without one (0) divides by 1.0.
    val actualCost = calibration / (if (item.cf > 0) item.cf else
        1.0)
    val tripEstimate = AppState.tripKmPerLitreEstimate(item)
    val baseline = AppState.efficiencyEstimate()?.first
    val vehicle = AppState.getActiveVehicle()

    renderCard {
        renderTripStatsContent(
            item,
            actualCost,
            vehicle.fuelPrice,
            detail,
            baseline,
            tripEstimate
        )
    }
}

@Composable
fun showTripDetail(
    navigator: Navigator,
    tripId: Long
) {
    // item is null when no trip has this id, and is passed on as null.
    val item = AppState.getTrips().firstOrNull { it.id == tripId }
    val context = LocalContext.current
    // Read once per trip id rather than on every recomposition.
    val manualNote = remember(
        tripId
    ) { AppState.getStore().readSnapshot(tripId) }
    LaunchedEffect(tripId) {
        AppState.refreshTrip(tripId)
    }
    var deleting by remember { mutableStateOf(false) }
    val tripFormat = remember { SimpleDateFormat("EEE d MMM, h:mm a", Locale.getDefault()) }
    renderScreen {
        renderTripDetailContent(navigator, item, tripFormat, manualNote, context, onDelete = { deleting = true })
    }
    if (deleting) {
        AlertDialog(
            onDismissRequest = remember { { deleting = false } },
            confirmButton = {
                TextButton(onClick = {
                    AppState.deleteTrip(tripId)
                    deleting = false
                    navigator.back()
                }) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = { deleting = false }) { Text("Cancel") }
            },
            title = { Text("Delete this trip?") },
            containerColor = appColors().card
        )
    }
}

/**
 * Shows the last seven days as bars, oldest first and ending today, with the week's litres.
 * Tapping the card opens the trips list.
 */
@Composable
fun showWeeklyChart(navigator: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    // A fixed-locale yyyyMMdd key keeps preference keys and trip day matches the same whatever the
    // device language.
    val dayFmt = SimpleDateFormat("yyyyMMdd",
        Locale.US)
    val nameFmt = SimpleDateFormat("EEE",
        Locale.getDefault())

    val days = (6 downTo 0).map { daysAgo ->
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }.time
    }
    // a saved daily distance wins over the sum of that day's trips
    val distances = days.map { day ->
        val key = dayFmt.format(day)
        // Example: a stored 42.5 for that day is used as is; with 0 or no entry, the day's trip
        // distances are summed instead.
        val cached = AppState.getStore().prefs.getFloat("day_km_${vehicle.id}_$key", 0f).toDouble()
        cached.takeIf { it > 0 } ?: AppState.getTrips()
            .filter { it.vehicleId == vehicle.id && dayFmt.format(Date(it.start)) == key }
            .sumOf { it.distanceKm }
    }
    val litresSpent = days.sumOf { day ->
        AppState.getStore().prefs.getFloat("day_fuel_${vehicle.id}_${dayFmt.format(day)}", 0f).toDouble()
    }

    val onConfirm = remember(navigator) { { navigator.open("trips") } }
    renderCard(Modifier.clickable(onClick = onConfirm), spacing = 10) {
        renderWeeklyBars(distances, days, litresSpent, nameFmt)
    }
}

/**
 * Reports the first wheel, in the order front left, front right, rear left, rear right, that reads
 * more than 2 psi under its target. Example: target 32 and reading 29.5 is low, while 30 is not.
 */
fun describeTyres(
    t: TyreLog,
    vehicle: Vehicle
): String {
    val issues = listOf(
        "Front left" to (t.frontLeft to vehicle.tyreFront),
        "Front right" to (t.frontRight to vehicle.tyreFront),
        "Rear left" to (t.rearLeft to vehicle.tyreRear),
        "Rear right" to (t.rearRight to vehicle.tyreRear)
    ).filter { (_, readingAndTarget) ->
        val (value, target) = readingAndTarget
        value < target - 2
    }
    return when {
        issues.isEmpty() -> "All good"
        else -> "${issues.first().first} low"
    }
}

/**
 * The tyre check's car seen from above (GaugeCanvasDrawer), each wheel more than 2 psi under its
 * recommended pressure outlined, with the last readings beside it: front on top, "--" where none.
 */
@Composable
fun TyreDiagram(frontLeft: Double?, frontRight: Double?, rearLeft: Double?, rearRight: Double?, front: Int, rear: Int) {
    // A missing reading is never marked low.
    val low = listOf(frontLeft to front, frontRight to front, rearLeft to rear, rearRight to rear)
        .map { (psi, target) -> psi != null && psi < target - 2 }
    // The outline's alpha; it stays at full strength.
    val glow = remember { animation.AnimatedValue(mutableStateOf(1f)) }
    val color = AppTheme.colors().accent
    // Readings are rounded to whole numbers with formatNumber at 0 decimals.
    val psiText = { psi: Double? -> psi?.let { app.ui.AppUiHelpers.formatNumber(it, 0) + " psi" } ?: "--" }
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Column(verticalArrangement = Arrangement.spacedBy(96.dp)) {
            Text(psiText(frontLeft))
            Text(psiText(rearLeft))
        }
        Canvas(Modifier.size(88.dp, 204.dp)) { GaugeCanvasDrawer(color, low, glow).invoke(this) }
        Column(verticalArrangement = Arrangement.spacedBy(96.dp), horizontalAlignment = Alignment.End) {
            Text(psiText(frontRight))
            Text(psiText(rearRight))
        }
    }
}

/**
 * Joins latitude and longitude with a comma and no space; a missing coordinate prints as null.
 */
fun formatLatLng(it: TripPoint): String {
    return "${it.latitude},${it.longitude}"
}

/**
 * Returns a callback that launches the registered activity contract with a null input. The result
 * handler does nothing, and the callback is rebuilt only when the launcher changes.
 */
@Composable
fun rememberDismissCallback(): () -> Unit {
    val launcher = rememberLauncherForActivityResult(h.b_2(2)) { }
    val dismiss =
        remember(launcher) { { launcher.launch(null) } }
    return dismiss
}

/**
 * Works on a clone, so the caller's calendar is unchanged. Example: 14:35:12.500 becomes
 * 00:00:00.000 on the same day, in the calendar's time zone.
 */
fun startOfDayMillis(calendar: Calendar): Long {
    return (calendar.clone() as Calendar).apply {
        set(
            Calendar.HOUR_OF_DAY,
            0
        )
        set(
            Calendar.MINUTE,
            0
        )
        set(
            Calendar.SECOND,
            0
        )
        set(
            Calendar.MILLISECOND,
            0
        )
    }.timeInMillis
}

/**
 * Returns the active vehicle's trips that started on or after midnight six days ago, so today plus
 * the six days before it.
 */
fun recentTrips(): ArrayList<TripSummary> {
    val from = Calendar.getInstance().apply {
        set(
            Calendar.HOUR_OF_DAY,
            0
        )
        set(
            Calendar.MINUTE,
            0
        )
        set(
            Calendar.SECOND,
            0
        )
        add(
            Calendar.DAY_OF_YEAR,
            -6
        )
    }
    return AppState.getTrips().filterTo(ArrayList()) {
        it.vehicleId == AppState.getActiveVehicle().id && it.start >= from.timeInMillis
    }
}
