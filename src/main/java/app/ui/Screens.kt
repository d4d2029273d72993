/*
 * The screens and screen parts AppRoot (app/carui/CarAppUi.kt) opens. Where a page body already
 * exists (the decompiled page classes in app.obd, the Kotlin screens in app.trip.ui and
 * CarScreensKt), the screen is a thin composable that builds its state and calls that body.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.fuel.MonthReport
import app.obd.ActionDispatcher
import app.obd.AdapterPage
import app.obd.AiAssistantPage
import app.obd.AppState
import app.obd.BackupButtons
import app.obd.ChartMarkdownKt
import app.obd.CommandRegistry
import app.obd.ConnectionState
import app.obd.ContentBlock
import app.obd.ContentLambda2
import app.obd.DiagnoseScreen
import app.obd.EventCallback
import app.obd.ExpensesPageContent
import app.obd.FuelLogPage
import app.obd.HomeContent
import app.obd.HomeLayout
import app.obd.LiveSensorsPage
import app.obd.Navigator
import app.obd.ReportKind
import app.obd.ReportRoute
import app.obd.ScreenContent
import app.obd.ScreenLambda2
import app.obd.SettingsPage
import app.obd.SettingsScreens
import app.obd.TyreLog
import app.obd.Vehicle
import app.obd.VehicleEditScreen
import app.obd.VehicleInfo
import app.obd.VehicleSettingsContent
import app.obd.renderCaption
import app.obd.renderLabeledValue
import app.obd.renderSectionList
import app.obd.renderTitle
import app.obd.ScreenContent as BackRow
import app.obd.DataLoggerPage
import app.obd.ScreenScaffold
import app.obd.VehicleInfoPage
import app.trip.ui.AccelTestScreen
import app.trip.ui.BluetoothSetupScreen
import app.trip.ui.OnboardingScreen
import app.trip.ui.PidBrowserScreen
import app.trip.ui.PidDetailScreen
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** Runs a decompiled page body (a ColumnScope content lambda) in the current column. */
@Composable
private fun ColumnScope.body(page: Any) {
    @Suppress("UNCHECKED_CAST")
    (page as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
}

/** Runs a decompiled row or card content (a composer lambda) here. */
@Composable
private fun row(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?) -> Any?)(currentComposer, 0)
}

private fun action(onClick: () -> Unit) = i3.a_2 { onClick() }

@Composable
fun HomeScreen(nav: Navigator) = HomeScreen(nav, AppState.getConnectionState() == ConnectionState.CONNECTED)

/** The Home tab: HomeContent's cards in the order the user keeps, the fill-up sheet and the sheet to reorder them. */
@Composable
fun HomeScreen(nav: Navigator?, connected: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val addFuel = remember { mutableStateOf(false) }
    val customize = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val hidden = HomeLayout.hidden.value as Set<String>
    @Suppress("UNCHECKED_CAST")
    val keys = ArrayList((HomeLayout.order.value as List<String>).filter { it !in hidden })
    ScreenScaffold {
        body(
            HomeContent(
                keys, nav, connected, addFuel as runtime.StateHolder<*>, AppState.getActiveVehicle(),
                scope as report.ShareReportSource, context, customize as runtime.StateHolder<*>,
            ),
        )
    }
    if (addFuel.value) {
        app.obd.showEntryDialog { addFuel.value = false }
    }
    if (customize.value) {
        ModalBottomSheet(onDismissRequest = { customize.value = false }) {
            body(ScreenLambda2.customizeHomeSheet)
        }
    }
}

/** The Live tab while connected: the dashboards and the car's readings, or drive mode once moving. */
@Composable
fun LiveDataScreen(nav: Navigator) = app.trip.ui.DriveDashboardScreen(nav)

/** Connecting an adapter: Bluetooth setup with the paired devices, Wi-Fi and the demo car. */
@Composable
fun ConnectScreen(nav: Navigator) = BluetoothSetupScreen(nav)

@Composable
fun TripsScreen(nav: Navigator) = app.obd.showTripList(nav)

@Composable
fun SessionsScreen(nav: Navigator) = app.obd.showTripList(nav)

@Composable
fun TripDetailScreen(nav: Navigator, tripId: Long) = app.obd.showTripDetail(nav, tripId)

/** The Diagnose page: fault codes, readiness and self-tests, with the clear-codes dialog. */
@Composable
fun LogsScreen(nav: Navigator) = AppUiHelpers.ConnectionScreen(nav)

@Composable
fun DtcScreen(nav: Navigator) = LogsScreen(nav)

/** The readiness monitors (the Diagnose page on its Readiness tab). */
@Composable
fun ChecklistScreen(nav: Navigator) = LogsScreen(nav)

@Composable
fun ScanScreen(nav: Navigator) = PidBrowserScreen(nav)

@Composable
fun PidScreen(nav: Navigator, pid: Int) = PidDetailScreen(nav, pid)

@Composable
fun RecordingScreen(nav: Navigator) = AccelTestScreen(nav)

/** This month's costs: the monthly report. */
@Composable
fun CostScreen(nav: Navigator) = MonthReport(nav, currentComposer as N.q_2, 0)

/** One report: the monthly report, or the share row that makes the chosen file. */
@Composable
fun ReportScreen(nav: Navigator, id: String) {
    val kind = ReportKind.entries.firstOrNull { it.id == id } ?: ReportKind.MONTHLY
    if (kind.shareRow < 0) {
        CostScreen(nav)
        return
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    ScreenScaffold {
        BackRow("Reports", onBack = { nav.pop() })
        renderTitle(kind.title)
        renderSectionList(null, listOf(@Composable { row(app.obd.ShareOptionsContent(scope as z3.d_2, context, kind.shareRow)) }))
    }
}

@Composable
fun StatsScreen(nav: Navigator) {
    ScreenScaffold {
        BackRow("Drive", onBack = { nav.pop() })
        app.obd.showWeeklyChart(nav)
    }
}

@Composable
fun LoadingScreen() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Loading\u2026")
    }
}

/** The first-run pager, in a full-screen dialog window above the app, until onboarding has been completed once. */
@Composable
fun StartupDialog() {
    if (app.obd.Defaults.defaultFlag.value == true) return
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) { OnboardingScreen() }
}

@Composable
fun ColumnScope.ExpensesContent(
    nav: Navigator,
    fuelSpend: Double,
    otherSpend: Double,
    entries: List<Any>,
    launcher: ManagedActivityResultLauncher<*, *>,
    vehicle: Vehicle,
    importStatus: MutableState<String?>,
    category: MutableState<Int>,
    amount: MutableState<String>,
    note: MutableState<String>,
) {
    body(
        ExpensesPageContent(
            nav, fuelSpend, otherSpend, entries, launcher as handlers.ExpenseHandler<*>, vehicle, importStatus as runtime.MutableTextState<*>,
            category as runtime.MutableTextState<*>, amount as runtime.MutableTextState<*>, note as runtime.MutableTextState<*>,
        ),
    )
    // A tapped expense waits in DefaultState (VehicleActions) for Remove or Cancel.
    val removal = app.obd.DefaultState.defaultState.value as? V2.h_2 ?: return
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { app.obd.DefaultState.defaultState.value = null },
        confirmButton = { row(app.obd.RemoveButtonContent(removal, 0)) },
        dismissButton = { row(app.obd.ComposableSingletons.content3) },
        text = { row(app.obd.RemoveButtonContent(removal, 1)) },
    )
}

@Composable
fun ColumnScope.FuelLogContent(
    nav: Navigator,
    logs: List<Any>,
    vehicle: Vehicle,
    litres: MutableState<String>,
    cost: MutableState<String>,
    odometer: MutableState<String>,
    dateFormat: SimpleDateFormat,
) = body(
    FuelLogPage(
        nav, ArrayList(logs), vehicle, litres as N.d0_2<*>, cost as N.d0_2<*>, odometer as N.d0_2<*>, dateFormat,
    ),
)

@Composable
fun ColumnScope.VehicleContent(nav: Navigator, vehicle: Vehicle) = body(ContentLambda2(nav, 9, vehicle))

@Composable
fun ColumnScope.VehicleEditContent(
    nav: Navigator,
    vehicle: Vehicle?,
    model: MutableState<String>,
    engineLitres: MutableState<String>,
    tankLitres: MutableState<String>,
    frontPsi: MutableState<String>,
    rearPsi: MutableState<String>,
    fuelType: MutableState<String>,
    fuelTypes: List<String>,
    name: MutableState<String>,
    registration: MutableState<String>,
    fuelPrice: MutableState<String>,
    ethanolBlend: MutableState<String>,
    odometer: MutableState<String>,
) = body(
    VehicleEditScreen(
        nav, vehicle, model as N.d0_2<*>, engineLitres as N.d0_2<*>, tankLitres as N.d0_2<*>, frontPsi as N.d0_2<*>,
        rearPsi as N.d0_2<*>, fuelType as N.d0_2<*>, fuelTypes, name as N.d0_2<*>, registration as N.d0_2<*>,
        fuelPrice as N.d0_2<*>, ethanolBlend as N.d0_2<*>, odometer as N.d0_2<*>,
    ),
)

@Composable
fun ColumnScope.TyreContent(
    nav: Navigator,
    vehicle: Vehicle,
    lastCheck: TyreLog?,
    timeFormat: SimpleDateFormat,
    frontLeft: MutableState<String>,
    frontRight: MutableState<String>,
    rearLeft: MutableState<String>,
    rearRight: MutableState<String>,
) = body(
    VehicleSettingsContent(
        nav, vehicle, lastCheck, timeFormat, frontLeft as runtime.MutableTextState<*>, frontRight as runtime.MutableTextState<*>,
        rearLeft as runtime.MutableTextState<*>, rearRight as runtime.MutableTextState<*>,
    ),
)

/** The vehicle's VIN: with one read, the vehicle info page; else the note that the car hasn't reported it. */
@Composable
fun ColumnScope.VinContent(nav: Navigator, vin: String?, decoded: VehicleInfo?) {
    // With a VIN read, the first commit's vehicle info page: the VIN, the engine computer, distances, Read again.
    if (vin != null && decoded != null) return VehicleInfoPage(nav, vin, decoded)
    BackRow("Garage", onBack = { nav.pop() })
    renderTitle("Vehicle info", "The car hasn't reported its VIN yet")
}

/** The app language: English, Tamil or Hindi. */
@Composable
fun ColumnScope.LanguageContent(
    nav: Navigator,
    selected: MutableIntState,
    context: Context,
    scope: CoroutineScope,
    launcher: ManagedActivityResultLauncher<*, *>,
) {
    BackRow("Settings", onBack = { nav.pop() })
    renderTitle("Language")
    row(ContentBlock(7, selected))
    renderCaption("Tamil and Hindi cover the main labels; detailed text stays in English for now.")
}

/** The reports the app can share; each opens its own page. */
@Composable
fun ColumnScope.ReportsContent(
    nav: Navigator,
    kinds: List<ReportKind>,
    selection: MutableState<*>,
    timeFormat: SimpleDateFormat,
    context: Context,
) {
    BackRow("Garage", onBack = { nav.pop() })
    renderTitle("Reports")
    renderSectionList(null, kinds.map { kind ->
        @Composable {
            ChartMarkdownKt.row(kind.title, null, null, 0L, 0L, action { nav.push(ReportRoute(kind.id)) }, currentComposer as N.q_2, 0, 30)
        }
    })
}

/**
 * All sensors (LiveSensorsPage): the catalogue with live values, custom sensors and the PIDs the
 * catalogue doesn't know. While it shows, the poll loop also reads the custom sensors (ActionDispatcher 25).
 */
@Composable
fun ColumnScope.CatalogContent(nav: Navigator, items: List<app.obd.MenuEntry>, context: Context) {
    DisposableEffect(Unit) { ActionDispatcher(25).i(this) as DisposableEffectResult }
    val search = remember { mutableStateOf("") }
    val supported = AppState.getMeasuredPids()
    val unknown = supported.filter { it % 32 != 0 && CommandRegistry.find(it) == null }.sorted()
    LiveSensorsPage(nav, supported, ArrayList(items.filter { it.name.contains(search.value, true) }), unknown, search)
}

/** Two trips side by side: pick each from the recent trips. */
@Composable
fun ColumnScope.ComparisonContent(nav: Navigator, first: MutableState<Long?>, second: MutableState<Long?>) {
    BackRow("Drive", onBack = { nav.pop() })
    renderTitle("Compare trips", "Tap two trips")
    val trips = AppState.trips.value.take(20)
    val picked = listOf(first.value, second.value).mapNotNull { id -> trips.firstOrNull { it.id == id } }
    if (picked.size == 2) {
        app.obd.StatRow {
            for (trip in picked) {
                renderLabeledValue(
                    SimpleDateFormat("d MMM", Locale.getDefault()).format(trip.start),
                    AppUiHelpers.formatNumber(trip.distanceKm, 1), "km", Modifier.weight(1f),
                )
            }
        }
    }
    renderSectionList(null, trips.map { trip ->
        @Composable {
            val label = SimpleDateFormat("EEE d MMM, h:mm a", Locale.getDefault()).format(trip.start)
            ChartMarkdownKt.row(label, AppUiHelpers.formatNumber(trip.distanceKm, 1) + " km", null, 0L, 0L, action {
                if (first.value == null || second.value != null) {
                    first.value = trip.id
                    second.value = null
                } else if (trip.id != first.value) {
                    second.value = trip.id
                }
            }, currentComposer as N.q_2, 0, 28)
        }
    })
}

/** Where to get an adapter and an AI key, and how to report a problem. */
@Composable
fun ColumnScope.LinksContent(nav: Navigator, uriHandler: UriHandler, expanded: MutableState<Boolean>) {
    BackRow("Garage", onBack = { nav.pop() })
    renderTitle("Links")
    renderSectionList(null, listOf(@Composable { row(app.obd.SettingsItems(LocalContext.current, 2)) }))
}

/** The app's version and the way to report a problem. */
@Composable
fun ColumnScope.AboutContent(nav: Navigator) {
    BackRow("Garage", onBack = { nav.pop() })
    renderTitle("About")
    renderSectionList(null, listOf(
        @Composable { row(SettingsScreens.INSTALLED_VERSION_ROW) },
        @Composable { row(app.obd.SettingsItems(LocalContext.current, 2)) },
    ))
}

/** A small caption under a section, in the secondary colour unless another is given. */
@Composable
fun NoteText(text: String, color: Color? = null) =
    ChartMarkdownKt.renderCaption(text, color?.value?.toLong() ?: 0L, currentComposer as N.q_2, 0, if (color == null) 2 else 0)

/** A round status light. */
@Composable
fun StatusDot(color: Color, size: Dp = 8.dp) = Box(Modifier.size(size).clip(CircleShape).background(color))

/** The page background: ActionDispatcher's backdrop (solid at night, a soft gradient by day). */
val drawBackdrop: DrawScope.() -> Unit = { ActionDispatcher(24).i(this) }

/** The frosted glass of the header and tab bar (ActionDispatcher's haze style). */
val glassHazeStyle: T2.b_2.() -> Unit = { ActionDispatcher(27).i(this) }

fun askAiIcon(): ImageVector = askAiIconCache ?: materialIcon(name = "Filled.Chat") {
    materialPath {
        moveTo(20.0f, 2.0f)
        horizontalLineTo(4.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        verticalLineToRelative(18.0f)
        lineToRelative(4.0f, -4.0f)
        horizontalLineToRelative(14.0f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        verticalLineTo(4.0f)
        curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        close()
    }
}.also { askAiIconCache = it }

private var askAiIconCache: ImageVector? = null

/** The announcement dialog's parts. */
@Composable
fun NoticeTitle(notice: String) = Text(notice)

@Composable
fun NoticeConfirmButton(notice: String) = TextButton(onClick = { app.obd.Announcements.current.value = null }) { Text("OK") }

object NoticeParts {
    val dismissButton: (@Composable () -> Unit)? = null
}

/** The update dialog's title and Later button (its text and Update button are UpdateContent's two forms). */
object UpdateParts {
    val title: @Composable () -> Unit = { row(app.obd.DriveCardContent.UPDATE_AVAILABLE_TITLE) }
    val dismissButton: @Composable () -> Unit = { TextButton(onClick = { app.obd.AppUpdater.remindLater() }) { Text("Later") } }
}

/** The Google Drive backup rows (BackupButtons: sign in, back up now, restore; the account rows). */
@Composable
fun DriveSignInRow(pending: MutableState<String?>, context: Context, launcher: ManagedActivityResultLauncher<*, *>, scope: CoroutineScope) =
    row(BackupButtons(0, pending as N.d0_2<*>, context, launcher as e.h_2<*>, scope as z3.d_2))

@Composable
fun DriveBackupRow(pending: MutableState<String?>, context: Context, launcher: ManagedActivityResultLauncher<*, *>, scope: CoroutineScope) =
    row(BackupButtons(1, pending as N.d0_2<*>, context, launcher as e.h_2<*>, scope as z3.d_2))

@Composable
fun DriveRestoreRow(pending: MutableState<String?>, context: Context, launcher: ManagedActivityResultLauncher<*, *>, scope: CoroutineScope) =
    row(BackupButtons(2, pending as N.d0_2<*>, context, launcher as e.h_2<*>, scope as z3.d_2))

@Composable
fun LastBackupRow(timeFormat: SimpleDateFormat) = row(ContentBlock(3, timeFormat))

object BackupRows {
    val account: @Composable () -> Unit = { row(SettingsScreens.ACCOUNT_ROW) }
    val schedule: @Composable () -> Unit = { row(SettingsScreens.AUTO_BACKUP_SWITCH) }
    val includes: @Composable () -> Unit = { row(SettingsScreens.WEB_LIVE_SWITCH) }
    val signOut: @Composable () -> Unit = { row(SettingsScreens.DISCONNECT_BUTTON) }
}

/** The ELM327 terminal: type a command, read the replies; a command that changes the ECU asks first. */
@Composable
fun TerminalScreen(nav: Navigator) = AppUiHelpers.LookupScreen(nav)

/** Custom sensors: your own PIDs with a formula, read like the built-in ones. */
@Composable
fun CustomSensorsScreen(nav: Navigator) {
    val command = remember { mutableStateOf("") }
    val editing = remember { mutableStateOf<Any?>(null) }
    ScreenScaffold { body(app.obd.TerminalPage(nav, editing as N.d0_2<*>, command as N.d0_2<*>, 1)) }
}

/** The data logger: the sensors the car reports to log, start and stop, and the saved CSV logs. */
@Composable
fun DataLoggerScreen(nav: Navigator) {
    val context = LocalContext.current
    val savedLogs = remember { mutableStateOf(AppState.listLogFiles()) }
    val dateFormat = remember { SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()) }
    val pids = ArrayList(app.obd.CommandRegistry.all.filter { AppState.isPidSupported(it.code) })
    ScreenScaffold { DataLoggerPage(nav, pids, savedLogs, dateFormat, context) }
}

/** The threshold alerts, one card per rule. */
@Composable
fun AlertsScreen(nav: Navigator) = ScreenScaffold { body(app.obd.ScreenContent2(nav, 0)) }

/**
 * The adapter: its state while connected (the chip and protocol read once it is), the saved adapters to
 * rename, help, and the way to connect another.
 */
@Composable
fun AdapterScreen(nav: Navigator) {
    val context = LocalContext.current
    androidx.compose.runtime.LaunchedEffect(AppState.getConnectionState()) { AppState.startAdapterQuery() }
    ScreenScaffold { AdapterPage(nav, context, AppState.getPairedDevices()) }
}

/** The AI mechanic chat. */
@Composable
fun AssistantScreen(nav: Navigator) = app.obd.ChatUi.chatScreen(nav, currentComposer as N.q_2, 0)

/** Settings (SettingsPage), with the language chosen now and the document picker a backup file is restored from. */
@Composable
fun SettingsScreen(nav: Navigator) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val language = remember { mutableIntStateOf(listOf("en", "ta", "hi").indexOf(app.obd.SettingsFlags.language.value).coerceAtLeast(0)) }
    // A backup file that an export wrote is restored through the document picker (CompositeLambda 3).
    val restoreLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        app.obd.CompositeLambda(3, scope).invoke(uri)
    }
    ScreenScaffold { SettingsPage(nav, language, context, scope, restoreLauncher) }
}

/** The AI provider, its key and model (AiAssistantPage), which Settings' AI assistant row and openAiSettings open. */
@Composable
fun AiSettingsScreen(nav: Navigator) {
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    val input = remember { mutableStateOf("") }
    ScreenScaffold { AiAssistantPage(nav, uriHandler, input) }
}

/** A big card in a palette's tint (FuelUiKt's tone card). */
@Composable
fun HeroCard(tint: app.obd.ThemePalette, modifier: Modifier, radius: Int, content: @Composable ColumnScope.() -> Unit) =
    app.fuel.ToneCard(tint, modifier, radius, null, content as V.a_2, currentComposer as N.q_2, 0, 0)
