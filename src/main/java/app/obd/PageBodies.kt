/*
 * The page bodies and rows the Kotlin screens in app.trip.ui call, under their names: each runs
 * the decompiled page or row that does the same job.
 */
package app.obd

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.foundation.layout.ColumnScope
import java.text.SimpleDateFormat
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
    ChartPageContent(nav, ArrayList(sampled), rule, info, pid, value, timeFormat, window as N.h0_2, history, context)
        .invoke(this, currentComposer, 0)
}

/** One page of the first-run pager (OnboardingPagerContent). */
@Composable
fun PagerScope.OnboardingPage(page: Int, launcher: Any, scope: CoroutineScope, pager: PagerState, focus: FocusManager) {
    OnboardingPagerContent(launcher as e.h_2<*>, scope as z3.d_2, pager as x.d_2, LocalUriHandler.current as y0.a0_2)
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
