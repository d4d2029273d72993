/*
 * The page bodies, cards and dialog parts AppUiHelpers' screens call, under their names: each runs the
 * decompiled body that does the same job.
 */
package app.obd

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
@Composable
private fun row(content: Any) = (content as (Any?, Any?) -> Any?)(currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@Composable
private fun ColumnScope.body(page: Any) = (page as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)

/** One fault code's page (FuelContentLambda 0): meaning, likely causes, checks, repair cost, searches, freeze frame. */
@Composable
fun ColumnScope.CodeDetailContent(nav: AppNavigator, insight: CodeInsight?, code: String, fault: FaultCode) =
    body(FuelContentLambda(nav, insight, code, fault, 0))

/** The Diagnose page (DiagnoseScreen): fault codes, readiness and self-tests; [clearing] opens the clear dialog. */
@Composable
fun ColumnScope.ConnectionContent(
    connected: Boolean,
    tab: MutableIntState,
    timeFormat: SimpleDateFormat,
    nav: AppNavigator,
    clearing: MutableState<Boolean>,
    question: MutableState<String>,
    code: MutableState<String>,
    scope: CoroutineScope,
    context: Context,
) = body(
    DiagnoseScreen(
        connected, tab as N.h0_2, timeFormat, nav, clearing as N.d0_2<*>, question as N.d0_2<*>, code as N.d0_2<*>,
        scope as z3.d_2, context,
    ),
)

/** Clear fault codes: the confirm button clears them, the dismiss button closes the dialog. */
@Composable
fun ConnectionDialogConfirm(clearing: MutableState<Boolean>) = row(ObdMainContent(clearing as N.d0_2<*>, 1))

@Composable
fun ConnectionDialogDismiss(clearing: MutableState<Boolean>) = row(ObdMainContent(clearing as N.d0_2<*>, 2))

@Composable
fun ConnectionDialogTitle() = row(SettingsScreens.CLEAR_CODES_TITLE)

@Composable
fun ConnectionDialogText() = row(SettingsScreens.CLEAR_CODES_MESSAGE)

/** The terminal (TerminalPage 0): [command] is the typed command, [pending] a risky one waiting for confirmation. */
@Composable
fun ColumnScope.LookupContent(nav: AppNavigator, command: MutableState<String>, pending: MutableState<String?>) =
    body(TerminalPage(nav, command as N.d0_2<*>, pending as N.d0_2<*>, 0))

/** A write, reset or programming command: confirm sends [command], dismiss drops it. */
@Composable
fun ResultDialogConfirm(command: String, pending: MutableState<String?>) = row(DashboardCardContent(command, 2, pending))

@Composable
fun ResultDialogDismiss(pending: MutableState<String?>) = row(ObdMainContent(pending as N.d0_2<*>, 3))

@Composable
fun ResultDialogTitle() = row(SettingsScreens.ECU_WARNING_TEXT)

@Composable
fun ResultDialogText(command: String) = row(DetailTextContent(command, 1))

/** The battery page (DashboardPage's BatteryHealthPage) over the stored engine starts. */
@Composable
fun ColumnScope.ScanHistoryContent(nav: AppNavigator, latest: BatterySample?, history: List<BatterySample>) =
    BatteryHealthPage(nav, latest?.let(::engineStart), history.map(::engineStart))

private fun engineStart(sample: BatterySample) = EngineStart(sample.time, sample.rest, sample.voltage, sample.running)

/** The fuel price card (ContentLambda2 4): the price per litre, where it came from, and [onUpdate] to look it up. */
@Composable
fun ColumnScope.VehicleCardContent(vehicle: Vehicle, onUpdate: () -> Unit) =
    body(ContentLambda2(vehicle, 4, i3.a_2 { onUpdate() }))

/** The trip totals row (FuelCardContent's row): driven km, fuel litres and money spent. */
@Composable
fun ColumnScope.TotalsCardContent(km: Double, cost: Double, litres: Double) =
    StatRow { FuelCardContent(km, litres, cost, 1).invoke(this, currentComposer, 0) }
