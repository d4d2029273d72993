/*
 * Groups top-level helpers for a vehicle-readings app: Compose screens, a fuel-flow estimator, a
 * calibration fitter, and the code that turns a widget composition into a layout tree. The screens
 * read live values from AppState.pidValues, keyed by integer, and pass them into shared content
 * composables with a Navigator. currentFuelEconomy feeds DriveModeScreen, and it depends on
 * estimateFuelRateLph. runWidgetComposition drives a Recomposer over a root node that WidgetRow
 * and IgnoreResult add nodes to. createNode then walks the element tree recursively, using
 * toDimensionType and the alignment mappers. Top-level vars cache device-feature lookups and
 * vector icons so that later calls reuse them.
 */
@file:JvmName("AppComposables")

package app.trip.ui

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.view.WindowManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.action.ActionParameters
import androidx.glance.action.MutableActionParameters
import androidx.lifecycle.Lifecycle
import app.obd.AccentPalette
import app.obd.AccelTestContent
import app.obd.AdapterAddressContent
import app.obd.AppButton
import app.obd.AppState
import app.obd.DisposableStateSetter
import app.obd.Theme as AppTheme
import app.obd.BleDeviceItem
import app.obd.BleScanItem
import app.obd.BluetoothSetupContent
import app.obd.ButtonStyle
import app.obd.CalibrationSample
import app.obd.ConnectionState
import app.obd.DashboardPidList
import app.obd.DriveModeMonitor
import app.obd.ChatClient
import app.obd.GForceItem
import app.obd.GForceListener
import app.obd.GaugesContent
import app.obd.GearItem
import app.obd.HeadUpDisplay
import app.obd.HelpBadge
import app.obd.HintText
import app.obd.LevelBar
import app.obd.LinearFit
import app.obd.Navigator
import app.obd.ObserveLifecycle
import app.obd.OnboardingPage
import app.obd.PeakGItem
import app.obd.PerfRun
import app.obd.PidBrowserContent
import app.obd.PidDetailContent
import app.obd.CommandRegistry
import app.obd.PowerEstimateItem
import app.obd.ScreenScaffold
import app.obd.SectionCard
import app.obd.SettingsSection
import app.obd.TorqueEstimateItem
import app.obd.Vehicle
import app.ui.AppUiHelpers.Companion.formatNumber as formatFixed
import app.obd.rememberDriveAction
import app.obd.showMetricHelp
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

var appContext: Context? = null

var hasBluetoothLe: Boolean? = null

/**
 * A null flag means the lookup has not run yet; isWearOrChinaDevice fills this flag and
 * hasCnGoogle on its first call and reuses them afterwards.
 */
var hasWatchFeature: Boolean? = null

var hasCnGoogle: Boolean? = null

var hasTelephony: Boolean? = null

var hasCompanionApp: Boolean? = null

/**
 * Filled the first time getBluetoothIcon runs; each later call returns this same instance.
 */
private var bluetoothIcon: ImageVector? = null

var cachedListIcon: ImageVector? = null

/**
 * Filled the first time getRouteIcon runs, in the same way as bluetoothIcon.
 */
private var routeIcon: ImageVector? = null

/**
 * Returns a new array without the two slots at index and index + 1, keeping order; it needs 0 <=
 * index and index + 2 <= array.size. For example, [a, b, c, d] with index 1 gives [a, d].
 */
fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * Single-slot form of removeTwoAt: [a, b, c] with index 2 gives [a, b]; the array must not be
 * empty and index must be a valid slot.
 */
fun removeOneAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

/**
 * Runs one widget session: it builds a Recomposer and a Composition over a fresh root, starts the
 * coroutines that drive them, suspends until contentReady turns true, and then calls widget.d.
 * Every resource is released in the finally block.
 */
suspend fun runWidgetComposition(
    scope: H1.M_2,
    context: Context,
    widget: B1.m_2,
    receiver: H1.K_2,
    jobFactory: B.x_2
) {
    val snapshotMonitor = H1.j_2(scope)
    val ticker = scope.launch(block = H1.H(2, null))
    val root = B1.x0_2(50)
    val contentReady = MutableStateFlow(false)
    val errorHandler = H1.z_2(scope, widget, context)
    val sessionJob = jobFactory.a() as Job
    val parentContext = scope.d.coroutineContext
    // When the caller's Job completes, sessionJob is cancelled, which in turn cancels the
    // Recomposer context built on the next line.
    parentContext[Job]?.invokeOnCompletion { sessionJob.cancel() }
    // The context combines the parent context, the session job and the error handler, so
    // recomposition work ends with either job.
    val recomposer = Recomposer(parentContext + sessionJob + errorHandler)
    val composition = Composition(z1.a_2(root), recomposer)
    try {
        scope.launch(snapshotMonitor, block = H1.B_2(composition, widget, context, recomposer, scope, null))
        // contentReady is handed only to this block, so the wait below can end only when this
        // block sets it to true.
        scope.launch(block = H1.D_2(recomposer, widget, contentReady, context, root, scope, receiver, null))
        // Wait until the first composition has produced content.
        contentReady.first { it }
        // This runs only after content exists; if the wait is cancelled first, the code jumps
        // straight to the finally block.
        widget.d(context, B.m_2(scope, receiver, snapshotMonitor, 5))
    } finally {
        // The finally block runs on success, on failure and on cancellation. It disposes the
        // composition before cancelling the recomposer that drives it.
        composition.dispose()
        snapshotMonitor.d()
        ticker.cancel(null)
        recomposer.cancel()
    }
}

/**
 * Attaches exception to error as suppressed, unless both are the same object;
 * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
 */
fun addSuppressedSafely(error: Throwable, exception: Throwable) {
    if (error !== exception) {
        val apiVersion = e3.a_2.a
        // When the value read as apiVersion is below 19, the optional d3.a_2.a callback is used
        // instead of Throwable.addSuppressed. If that callback is null, nothing is recorded.
        if (apiVersion != null && apiVersion < 19) {
            d3.a_2.a?.invoke(error, exception)
        } else {
            error.addSuppressed(exception)
        }
    }
}

/**
 * Unlike Compose's Rect.contains, all four edges count as inside here. With a rect from (0,0) to
 * (10,10), the point (10,10) returns true.
 */
fun containsInclusive(rect: Rect, x: Float, y: Float): Boolean {
    val left = rect.left
    return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
}

/**
 * Builds a resolver that loads fonts through the Android loader. On API 31 and later it applies
 * the font weight adjustment read from the context; on older versions the adjustment is 0.
 */
fun createFontFamilyResolver(context: Context): FontFamily.Resolver {
    val fontLoader = AndroidFontLoader(context)
    val fontWeightAdjustment =
        if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context) else 0
    return FontFamilyResolverImpl(fontLoader, AndroidFontResolveInterceptor(fontWeightAdjustment))
}

/**
 * Converts one element and, recursively, its children into a D1.i_2 node. It sets the layout kind,
 * width, height, action flags, image scale or alignments, and the child list. Any element type not
 * matched below throws IllegalArgumentException with its class name.
 */
fun createNode(element: z1.g_2): D1.i_2 {
    val builder = D1.i_2.y()
    // Rows and columns take the RADIO_ variant of their kind when element.d.b succeeds for
    // selectableGroup; otherwise they map to plain ROW or COLUMN.
    val layoutType = if (element is G1.h_2) {
        D1.j_2.BOX
    } else {
        val selectableGroup = B1.u0.k
        when (element) {
            is G1.j_2 -> if (element.d.b(selectableGroup)) D1.j_2.RADIO_ROW else D1.j_2.ROW
            is G1.i_2 -> if (element.d.b(selectableGroup)) D1.j_2.RADIO_COLUMN else D1.j_2.COLUMN
            is J1.a_2 -> D1.j_2.TEXT
            is G1.k -> D1.j_2.SPACER
            is z1.h_2 -> D1.j_2.IMAGE
            is B1.x0_2 -> D1.j_2.REMOTE_VIEWS_ROOT
            is B1.C_2 -> D1.j_2.SIZE_BOX
            else -> throw IllegalArgumentException("Unknown element type " + element.javaClass.canonicalName)
        }
    }
    // Every write through builder.e is preceded by builder.c(), and this pairing is kept for each
    // field below.
    builder.c()
    D1.i_2.m(builder.e as D1.i_2, layoutType)
    val widthModifier = element.b().a(null, B1.o0_2.B) as G1.s_2?
    val wrap = K1.f_2.a
    // Width and height fall back to the wrap dimension when no matching modifier is found, so an
    // element without a size becomes WRAP.
    val width = toDimensionType(widthModifier?.a ?: wrap)
    builder.c()
    D1.i_2.n(builder.e as D1.i_2, width)
    val heightModifier = element.b().a(null, B1.o0_2.C) as G1.l_2?
    val height = toDimensionType(heightModifier?.a ?: wrap)
    builder.c()
    D1.i_2.o(builder.e as D1.i_2, height)
    // Only the presence of the modifier matters here; its value is never read.
    val hasAction = element.b().a(null, B1.o0_2.z) != null
    builder.c()
    D1.i_2.t(builder.e as D1.i_2, hasAction)
    if (element.b().a(null, B1.o0_2.A) != null) {
        builder.c()
        D1.i_2.s(builder.e as D1.i_2)
    }
    if (element is z1.h_2) {
        val contentScale = element.c
        // Content scale codes map as 1 to FIT, 0 to CROP and 2 to FILL_BOUNDS. Any other code
        // throws IllegalStateException.
        val imageScale = if (a.a_2.L(contentScale, 1)) {
            D1.a_2.FIT
        } else if (a.a_2.L(contentScale, 0)) {
            D1.a_2.CROP
        } else {
            if (!a.a_2.L(contentScale, 2)) {
                throw IllegalStateException("Unknown content scale " + a.a_2.r0(element.c))
            }
            D1.a_2.FILL_BOUNDS
        }
        builder.c()
        D1.i_2.r(builder.e as D1.i_2, imageScale)
        if (element.a_3.a(null, z1.c_2.g) != null) {
            throw ClassCastException()
        }
        builder.c()
        D1.i_2.v(builder.e as D1.i_2)
        builder.c()
        D1.i_2.w(builder.e as D1.i_2)
    } else if (element is G1.i_2) {
        val horizontal = toHorizontalAlignment(element.f)
        builder.c()
        D1.i_2.p(builder.e as D1.i_2, horizontal)
    } else if (element is G1.j_2) {
        val vertical = toVerticalAlignment(element.f)
        builder.c()
        D1.i_2.q(builder.e as D1.i_2, vertical)
    } else if (element is G1.h_2) {
        // A box sets both axes from element.e: a for the horizontal alignment and b for the
        // vertical one.
        val horizontal = toHorizontalAlignment(element.e.a)
        builder.c()
        D1.i_2.p(builder.e as D1.i_2, horizontal)
        val vertical = toVerticalAlignment(element.e.b)
        builder.c()
        D1.i_2.q(builder.e as D1.i_2, vertical)
    }
    if (element is z1.i_2) {
        // Children are converted depth-first in list order, so the tree keeps the element order.
        val children = element.c.map { createNode(it) }
        builder.c()
        D1.i_2.u(builder.e as D1.i_2, children)
    }
    return builder.a() as D1.i_2
}

/**
 * Plain integer equality.
 */
fun sameValue(first: Int, second: Int): Boolean = first == second

// Fast cube root: bit-level initial guess refined by two Newton steps.
fun approximateCubeRoot(value: Float): Float {
    val estimate = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // Each of this step and the next applies x − (x − v/x²)/3, the Newton update for x³ = v, to
    // sharpen the bit-level first guess.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Uses the theme surface for both the focused and the unfocused container, and the accent color
 * for the cursor and the focused border. The unfocused border takes the theme border color.
 */
@Composable
@JvmName("resolveMaterialTextStyles")
fun appOutlinedTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedContainerColor = AppTheme.colors().surface,
    unfocusedContainerColor = AppTheme.colors().surface,
    cursorColor = AppTheme.colors().accent,
    focusedBorderColor = AppTheme.colors().accent,
    unfocusedBorderColor = AppTheme.colors().border
)

/**
 * Picks the constraints used to lay out text. The width is bounded by the incoming maximum only
 * when soft wrap or ellipsis is on and that maximum is bounded; otherwise it is Infinity.
 */
fun finalConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float
): Constraints {
    var maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
        constraints.maxWidth
    } else {
        Constraints.Infinity
    }
    // When the width is not fixed, B.s0_2.o(maxIntrinsicWidth) is clamped into [minWidth,
    // maxWidth]. With min 0 and max 300, the clamp keeps any result from 0 to 300. A fixed width
    // (min equal to max) is kept unchanged.
    if (constraints.minWidth != maxWidth) {
        maxWidth = B.s0_2.o(maxIntrinsicWidth).coerceIn(constraints.minWidth, maxWidth)
    }
    // fitPrioritizingWidth keeps the chosen width and adjusts the height limit if the pair cannot
    // be packed together.
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = maxWidth,
        minHeight = 0,
        maxHeight = constraints.maxHeight
    )
}

// Looks for a response byte that correlates linearly with the sampled values and returns the best fit.
fun findBestLinearFit(samples: ArrayList<CalibrationSample>): LinearFit? {
    // Fewer than three samples, or a value spread under 0.3, gives no fit. This also makes sure
    // maxOf, minOf and reduce below never see an empty list.
    if (samples.size < 3) return null
    val maxValue = samples.maxOf { it.value }
    val minValue = samples.minOf { it.value }
    if (maxValue - minValue < 0.3) return null
    // Only response keys present in every sample are tried, so getValue below cannot miss.
    val commonKeys = samples.map { it.responses.keys }.reduce { acc, keys -> acc.intersect(keys) }
    var best: Pair<LinearFit, Double>? = null
    for (key in commonKeys) {
        // Bytes are two hex characters each. The shortest response for a key limits which byte
        // positions are tested, so "0A1B" and "0A1B2C" allow positions 0 and 1.
        val byteCount = samples.minOf { it.responses.getValue(key).length / 2 }
        for (byteIndex in 0 until byteCount) {
            val raw = samples.map {
                val start = byteIndex * 2
                // Each byte pair is parsed as base-16; a pair that is not hex makes toInt throw,
                // and the exception leaves this method.
                it.responses.getValue(key).substring(start, start + 2).toInt(16).toDouble()
            }
            // The target is value × 100, so the slope and intercept map a raw byte to hundredths
            // of the sampled value.
            val target = samples.map { it.value * 100 }
            // A byte with fewer than three distinct readings is skipped, because it cannot show a
            // linear trend.
            if (raw.toSet().size >= 3) {
                val rawMean = raw.average()
                val targetMean = target.average()
                var covariance = 0.0
                for (index in raw.indices) {
                    val rawDelta = raw[index] - rawMean
                    covariance = (target[index] - targetMean) * rawDelta + covariance
                }
                var rawVariance = 0.0
                for (x in raw) {
                    val delta = x - rawMean
                    rawVariance = delta * delta + rawVariance
                }
                var targetVariance = 0.0
                for (y in target) {
                    val delta = y - targetMean
                    targetVariance = delta * delta + targetVariance
                }
                if (rawVariance != 0.0 && targetVariance != 0.0) {
                    // Pearson correlation. A candidate survives only if |r| >= 0.97. For example,
                    // raw bytes 10, 20, 30 against values 1.0, 2.0, 3.0 give r = 1, slope 10 and
                    // intercept 0.
                    val correlation = covariance / Math.sqrt(targetVariance * rawVariance)
                    if (!(Math.abs(correlation) < 0.97)) {
                        val slope = covariance / rawVariance
                        val intercept = targetMean - rawMean * slope
                        // The highest |r| across all keys and byte positions wins. On a tie, the
                        // first candidate found is kept.
                        if (best == null || Math.abs(correlation) > best.second) {
                            best = Pair(LinearFit(key, byteIndex, slope, intercept), Math.abs(correlation))
                        }
                    }
                }
            }
        }
    }
    return best?.first
}

// Fuel flow in litres per hour, from the direct fuel rate or derived from air flow.
fun estimateFuelRateLph(
    fuelRate: Double?,
    maf: Double?,
    rpm: Double?,
    manifoldPressure: Double?,
    intakeTemp: Double?,
    vehicle: Vehicle,
    equivalenceRatio: Double?,
    fuelSystemStatus: Double?,
    ethanolPercent: Double?,
    engineLoad: Double?
): Double {
    // The low-load test uses engineLoad under 15 when it is present, then manifoldPressure under
    // 40, and only then air flow under 2.5 × displacement. For example, with displacementL 2.0 and
    // no load or pressure, air flow 4.9 counts as low load.
    val displacement = vehicle.displacementL
    val lowLoad = if (engineLoad != null) {
        engineLoad < 15.0
    } else if (manifoldPressure != null) {
        manifoldPressure < 40.0
    } else {
        maf != null && maf < 2.5 * displacement
    }
    // When fuelSystemStatus has the value-4 bit set and the load is low, flow is reported as zero.
    // An equivalence ratio above 1.8 also reports zero.
    if (fuelSystemStatus != null && (fuelSystemStatus.toInt() and 4) != 0 && lowLoad) {
        return 0.0
    }
    if (equivalenceRatio != null && equivalenceRatio > 1.8) {
        return 0.0
    }
    // A positive direct fuel rate is returned as is; the air-flow model below is used only when
    // that rate is missing or not positive.
    if (fuelRate != null && fuelRate > 0.0) {
        return fuelRate
    }
    val fuelType = vehicle.fuel
    val diesel = fuelType.contains("Diesel")
    val cng = fuelType.contains("CNG")
    // A measured ethanol percentage wins over the vehicle blend; E0 gives 0, E10 gives 10, and any
    // other blend is assumed to be 20.
    val blendPercent = ethanolPercent ?: when (vehicle.blend) {
        "E0" -> 0.0
        "E10" -> 10.0
        else -> 20.0
    }
    val ethanol = blendPercent.coerceIn(0.0, 100.0) / 100
    // For petrol the air-fuel ratio and density are blended by ethanol fraction. At 10 % this
    // gives 0.9 × 14.7 + 0.1 × 9.0 = 14.13 and a density of 0.9 × 745 + 0.1 × 789 = 749.4.
    val stoichiometricAfr = if (diesel) 14.5 else if (cng) 17.2 else (1 - ethanol) * 14.7 + 9.0 * ethanol
    // A reported equivalence ratio is applied only for non-diesel engines and only within 0.6 to
    // 1.6; otherwise stoichiometric (1.0) is assumed.
    val lambda = if (!diesel && equivalenceRatio != null && equivalenceRatio >= 0.6 && equivalenceRatio <= 1.6) {
        equivalenceRatio
    } else {
        1.0
    }
    val actualAfr = stoichiometricAfr * lambda
    val fuelDensity = if (diesel) 832.0 else if (cng) 720.0 else (1 - ethanol) * 745.0 + ethanol * 789.0
    val airFlow = if (maf != null && maf > 0.0) {
        maf
    } else {
        if (rpm == null || manifoldPressure == null || intakeTemp == null || !(rpm > 0.0)) {
            return 0.0
        }
        // Without air flow, the intake volume per second is rpm/120 × displacement × 0.85.
        // Pressure times that volume over absolute temperature times 0.287 gives air mass. For
        // example, 2400 rpm, 2.0 L, 50 kPa and 25 °C give 50 × 34 / (298.15 × 0.287) ≈ 19.87.
        val airVolume = rpm / 120.0 * displacement * 0.85
        manifoldPressure * airVolume / ((intakeTemp + 273.15) * 0.287)
    }
    // For diesel, the load fraction is clamped to 0.08 to 1.0, with 50 % assumed when the load is
    // missing; other fuels use 1.0.
    val dieselLoadFactor = if (diesel) ((engineLoad ?: 50.0) / 100).coerceIn(0.08, 1.0) else 1.0
    // Per second times 3600 gives per hour, which is then divided by air-fuel ratio × density. For
    // E10 with air flow 10 and lambda 1, that is 36000 / (14.13 × 749.4) ≈ 3.40 L/h.
    return airFlow * dieselLoadFactor * 3600.0 / (actualAfr * fuelDensity)
}

fun getBluetoothIcon(): ImageVector {
    // Builds the vector once, stores it through also, and returns the cached copy on later calls.
    bluetoothIcon?.let { return it }
    return materialIcon(name = "Filled.Bluetooth") {
        materialPath {
            moveTo(17.71f, 7.71f)
            lineTo(12.0f, 2.0f)
            horizontalLineToRelative(-1.0f)
            verticalLineToRelative(7.59f)
            lineTo(6.41f, 5.0f)
            lineTo(5.0f, 6.41f)
            lineTo(10.59f, 12.0f)
            lineTo(5.0f, 17.59f)
            lineTo(6.41f, 19.0f)
            lineTo(11.0f, 14.41f)
            lineTo(11.0f, 22.0f)
            horizontalLineToRelative(1.0f)
            lineToRelative(5.71f, -5.71f)
            lineToRelative(-4.3f, -4.29f)
            lineToRelative(4.3f, -4.29f)
            close()
            moveTo(13.0f, 5.83f)
            lineToRelative(1.88f, 1.88f)
            lineTo(13.0f, 9.59f)
            lineTo(13.0f, 5.83f)
            close()
            moveTo(14.88f, 16.29f)
            lineTo(13.0f, 18.17f)
            verticalLineToRelative(-3.76f)
            lineToRelative(1.88f, 1.88f)
            close()
        }
    }.also { bluetoothIcon = it }
}

fun getRouteIcon(): ImageVector {
    // Lazily built and cached in the same way as getBluetoothIcon.
    routeIcon?.let { return it }
    return materialIcon(name = "Outlined.Route") {
        materialPath {
            moveTo(19.0f, 15.18f)
            verticalLineTo(7.0f)
            curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
            reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
            verticalLineToRelative(10.0f)
            curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
            verticalLineTo(8.82f)
            curveTo(8.16f, 8.4f, 9.0f, 7.3f, 9.0f, 6.0f)
            curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            reflectiveCurveTo(3.0f, 4.34f, 3.0f, 6.0f)
            curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
            verticalLineTo(17.0f)
            curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
            reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
            verticalLineTo(7.0f)
            curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            verticalLineToRelative(8.18f)
            curveToRelative(-1.16f, 0.41f, -2.0f, 1.51f, -2.0f, 2.82f)
            curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
            curveTo(21.0f, 16.7f, 20.16f, 15.6f, 19.0f, 15.18f)
            close()
            moveTo(6.0f, 7.0f)
            curveTo(5.45f, 7.0f, 5.0f, 6.55f, 5.0f, 6.0f)
            reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            reflectiveCurveTo(6.55f, 7.0f, 6.0f, 7.0f)
            close()
            moveTo(18.0f, 19.0f)
            curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            reflectiveCurveTo(18.55f, 19.0f, 18.0f, 19.0f)
            close()
        }
    }.also { routeIcon = it }
}

/**
 * Shifts right and keeps the low five bits, so the result is always 0 to 31. For example, 160
 * shifted by 5 gives 5.
 */
fun extractFlagBits(value: Int, shift: Int): Int = value shr shift and 0x1f

/**
 * Same arithmetic as extractFlagBits.
 */
fun extractIndexBits(value: Int, shift: Int): Int = value shr shift and 0x1f

/**
 * True only for the seven Unicode punctuation categories. '-' or '"' return true, while letters,
 * digits, spaces and symbols such as '$' return false.
 */
fun isWordBreakType(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

/**
 * Looks up the two system features once and caches them in the top-level flags. The return value
 * is true only when "cn.google" is present and the SDK is 30 or later.
 */
fun isWearOrChinaDevice(context: Context): Boolean {
    val packageManager = context.packageManager
    if (hasWatchFeature == null) {
        hasWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
    }
    if (hasCnGoogle == null) {
        hasCnGoogle = context.packageManager.hasSystemFeature("cn.google")
    }
    return hasCnGoogle!! && Build.VERSION.SDK_INT >= 30
}

/**
 * A fraction of 0 gives start and 1 gives stop; lerpFloat(10, 20, 0.25) = 12.5. Fractions outside
 * 0 to 1 extrapolate.
 */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
    fraction * stop + (1 - fraction) * start

/**
 * Note that the fraction comes first here, unlike lerpFloat. The step is rounded half up, so
 * lerpInt(0.5, 0, 3) = round(1.5) = 2.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

fun createHandlerNode(block: Function2<Any?, Any?, Any?>, onEvent: Function1<Any?, Any?>): D.x_2 {
    val delegate = B.y_2(block)
    return D.x_2(delegate, 10, onEvent)
}

/**
 * Returns distance per litre at the current moment, or null when the speed reading is missing or
 * below 3. A set override is returned before any fuel estimate is made.
 */
@JvmName("computeInstantMpg")
fun currentFuelEconomy(): Double? {
    val liveValues = AppState.pidValues
    val speed = liveValues[13] ?: return null
    if (speed < 3.0) {
        return null
    }
    val override = AppState.fuelCostOverrideState.value
    if (override != null) {
        return override
    }
    // Live keys 94, 16, 12, 11 and 15 fill fuelRate, maf, rpm, manifoldPressure and intakeTemp;
    // keys 68, 3, 82 and 4 fill the equivalence ratio, fuel status, ethanol and load.
    val fuelRate = estimateFuelRateLph(
        liveValues[94], liveValues[16], liveValues[12], liveValues[11], liveValues[15],
        AppState.getActiveVehicle(), liveValues[68], liveValues[3], liveValues[82], liveValues[4]
    )
    val correctedRate = AppState.getFuelCalibration() * fuelRate
    // A corrected flow of 0.05 or less (including the 0.0 the estimator returns for fuel cut)
    // gives null, so the division never sees zero.
    if (correctedRate <= 0.05) {
        return null
    }
    // For example, speed 60 with factor 1 and a corrected rate of 3.4 gives about 17.6. Anything
    // above 99 is capped at 99.
    val economy = AppState.getCalibrationSpeed() * speed / correctedRate
    return if (economy > 99.0) 99.0 else economy
}

/**
 * Copies the pairs into a mutable map in order, so when a key repeats, the later pair's value
 * wins.
 */
fun actionParametersOf(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters =
    MutableActionParameters(mutableMapOf(*pairs.map { it.key to it.value }.toTypedArray()))

/**
 * Finds "61" followed by id in the response with all whitespace removed, and returns the
 * even-length run of letters and digits after it, or null. For example, "61 0A 12 34 5>" with id
 * "0A" gives "1234".
 */
fun parseHexSegment(raw: String, id: String): String? {
    val upper = raw.uppercase(Locale.ROOT)
    // Joining the lines after stripping whitespace lets a reply split across lines be searched as
    // one string.
    val compact = upper.lines().joinToString("") { line -> line.filterNot { it.isWhitespace() } }
    val index = compact.indexOf("61$id", 0, false)
    if (index < 0) {
        return null
    }
    // Skips the first four characters of the match before reading data.
    var segment = compact.substring(index + 4)
    for (i in 0 until segment.length) {
        if (!Character.isLetterOrDigit(segment[i])) {
            segment = segment.substring(0, i)
            break
        }
    }
    // An odd trailing character is dropped so that the data splits into whole bytes. A run with
    // nothing left gives null.
    val evenSegment = segment.substring(0, segment.length - segment.length % 2)
    return if (evenSegment.isEmpty()) null else evenSegment
}

suspend fun queryAdapter(connection: ChatClient, command: String) = connection.sendMessage(command, 3000L)

@Composable
@JvmName("BluetoothAdapterScreen")
fun BluetoothLeSection() {
    // Becomes true once the permission dialog returns, whatever the answer, so the hint appears
    // only after the user has answered at least once.
    val permissionAsked = remember { mutableStateOf(false) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionAsked.value = true
    }
    // The list is rebuilt on every composition: the scan control first, then one row per current
    // scan result.
    val items = ArrayList<@Composable () -> Unit>()
    items.add { BleScanItem(permissionLauncher) }
    for (device in AppState.scanResults.value) {
        items.add { BleDeviceItem(device) }
    }
    SettingsSection("Bluetooth LE", items)
    if (permissionAsked.value && !AppState.hasScanPermission()) {
        HintText("Allow nearby devices to scan for Bluetooth LE adapters.")
    }
}

/**
 * True when this element or any descendant reached through element.c is a B1.B_2, the node type
 * that IgnoreResult emits.
 */
fun shouldIgnoreResult(element: z1.g_2): Boolean {
    if (element is B1.B_2) {
        return true
    }
    if (element is z1.i_2) {
        return element.c.any { shouldIgnoreResult(it) }
    }
    return false
}

/**
 * Emits a G1.j_2 node, which createNode turns into ROW or RADIO_ROW. The alignment ints use the
 * same 0, 1 and 2 values that toHorizontalAlignment and toVerticalAlignment test.
 */
@Composable
fun WidgetRow(
    modifier: z1.l_2,
    horizontalAlignment: Int = 0,
    verticalAlignment: Int = 0,
    content: @Composable G1.g_2.() -> Unit
) {
    ComposeNode<G1.j_2, z1.a_2>(
        factory = G1.d_2.l,
        update = {
            set(modifier, G1.e_2.f)
            set(G1.a_2(horizontalAlignment), G1.e_2.g)
            set(G1.b_2(verticalAlignment), G1.e_2.h)
        },
        content = { content(G1.g_2.a) }
    )
}

/**
 * Runs block on the current thread with receiver and coroutine. If block returns
 * COROUTINE_SUSPENDED, so does this method; otherwise the result goes through coroutine.Y.
 */
fun startUndispatchedOrReturn(coroutine: z3.q_2, receiver: z3.q_2, block: Function2<Any?, Any?, Any?>): Any? {
    val result = try {
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // A throw from block is wrapped as u3.s_2 and passed on like a normal result, rather than
        // escaping from here.
        u3.s_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = coroutine.Y(result)
    // A state equal to u3.D_2.e is also reported as suspended to the caller.
    if (state === u3.D_2.e) {
        return COROUTINE_SUSPENDED
    }
    // A u3.s_2 state is rethrown through its a; any other state is unwrapped by u3.D_2.B.
    if (state is u3.s_2) {
        throw state.a
    }
    return u3.D_2.B(state)
}

@Composable
@JvmName("CardListHeader")
fun BluetoothSetupScreen(navigator: Navigator) {
    val context = LocalContext.current
    // Increasing this tick invalidates the adapter and paired-device lookups keyed on it. It is
    // bumped after a permission result and on every resume, so the screen picks up changes made in
    // system settings.
    val refreshTick = remember { mutableIntStateOf(0) }
    val permissionGranted = remember { mutableStateOf(AppState.hasBluetoothConnectPermission()) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        permissionGranted.value = results.values.all { it }
        refreshTick.intValue++
    }
    ObserveLifecycle(null) { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            permissionGranted.value = AppState.hasBluetoothConnectPermission()
            refreshTick.intValue++
        }
    }
    val tick = refreshTick.intValue
    val granted = permissionGranted.value
    val bluetoothEnabled = remember(tick, granted) {
        // Reading the adapter can throw SecurityException without permission; that case is shown
        // as Bluetooth off.
        try {
            val adapter = AppState.getBluetoothAdapter()
            adapter != null && adapter.isEnabled
        } catch (e: SecurityException) {
            false
        }
    }
    val pairedDevices = remember(tick, granted) { AppState.getPairedDevices() }
    val connecting = AppState.getConnectionState() == ConnectionState.CONNECTING
    val showHelp = remember { mutableStateOf(false) }
    ScreenScaffold {
        BluetoothSetupContent(
            navigator, bluetoothEnabled, pairedDevices, connecting,
            permissionGranted, permissionLauncher, context, showHelp
        )
    }
}

/**
 * Always throws; it never returns normally.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

/**
 * Draws a label, a value with an optional unit, and a level bar, all inside a rounded clickable
 * area.
 */
@Composable
@JvmName("MetricValueRow")
fun LiveMetricRow(
    label: String,
    value: String,
    unit: String,
    fraction: Float?,
    highlighted: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            label,
            color = AppTheme.colors().textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
        val valueColor = if (highlighted) AppTheme.colors().accent else AppTheme.colors().textPrimary
        val baseSize = MaterialTheme.typography.titleLarge.fontSize
        // Long readings are shrunk so they stay on one line.
        val scale = if (unit.length + value.length > 8) 0.85f else 1.0f
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = valueColor, fontSize = baseSize * scale, fontWeight = L0.x_2.k)) {
                append(value)
            }
            if (unit.isNotEmpty()) {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors().textSecondary,
                        fontSize = MaterialTheme.typography.bodySmall.fontSize
                    )
                ) {
                    append(" $unit")
                }
            }
        }
        Text(text, maxLines = 1, style = MaterialTheme.typography.titleLarge)
        // A null fraction draws an empty bar. The bar uses the accent color when highlighted and
        // otherwise the idle color at 0.8 alpha.
        LevelBar(
            fraction ?: 0.0f,
            if (highlighted) AppTheme.colors().accent else AppTheme.colors().idle.copy(alpha = 0.8f),
            4
        )
    }
}

/**
 * On API 31 and later the conversion is delegated to B1.L0_2.a. Below that, only the four resolved
 * dimension kinds are accepted, and anything else throws IllegalStateException.
 */
fun toDimensionType(dimension: K1.g_2): D1.b_2 {
    if (Build.VERSION.SDK_INT >= 31) {
        return B1.L0_2.a.a(dimension)
    }
    return when (dimension) {
        is K1.c_2 -> D1.b_2.EXACT
        is K1.f_2 -> D1.b_2.WRAP
        is K1.e_2 -> D1.b_2.FILL
        is K1.d_2 -> D1.b_2.EXPAND
        else -> throw IllegalStateException("After resolution, no other type should be present")
    }
}

@Composable
@JvmName("LabeledValue")
fun DriveStatCell(value: String, label: String, color: Color) {
    Column {
        Text(
            value,
            color = color,
            fontSize = 40.sp,
            fontWeight = L0.x_2.l,
            fontFamily = AppTheme.displayFont,
            lineHeight = 44.sp,
            softWrap = false,
            maxLines = 1
        )
        Text(label, color = AppTheme.colors().textSecondary, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Maps 0 to TOP, 1 to CENTER_VERTICALLY and 2 to BOTTOM; any other value throws
 * IllegalStateException.
 */
fun toVerticalAlignment(alignment: Int): D1.k {
    return if (G1.b_2.b(alignment, 0)) {
        D1.k.TOP
    } else if (G1.b_2.b(alignment, 1)) {
        D1.k.CENTER_VERTICALLY
    } else {
        if (!G1.b_2.b(alignment, 2)) {
            throw IllegalStateException("unknown vertical alignment " + G1.b_2.c(alignment))
        }
        D1.k.BOTTOM
    }
}

@Composable
@JvmName("renderActionButton")
fun DriveModeScreen(onExit: () -> Unit) {
    val liveValues = AppState.pidValues
    val economy = currentFuelEconomy()
    val range = AppState.estimateRange()
    val coolantTemp = liveValues[5]
    // A missing coolant reading counts as 0, so no warning appears without data. The check is 105
    // or higher, which makes the coolantTemp!! below safe.
    val overheating = (coolantTemp ?: 0.0) >= 105.0
    Column(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors().background)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = u.l_2.f
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                if (AppState.isRecording()) "\u25cf Recording trip" else "Drive mode",
                Modifier.weight(1.0f, true),
                color = if (AppState.isRecording()) AppTheme.colors().alert else AppTheme.colors().textSecondary,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                "Exit",
                Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(onClick = onExit)
                    .padding(horizontal = 24.dp, vertical = 14.dp),
                color = AppTheme.colors().accent,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            val speed = AppState.getAdjustedSpeed()
            Text(
                speed?.toInt()?.toString() ?: "--",
                fontSize = 150.sp,
                fontWeight = L0.x_2.l,
                fontFamily = AppTheme.displayFont,
                lineHeight = 150.sp,
                maxLines = 1,
                style = TextStyle(fontFeatureSettings = "tnum")
            )
            Text("km/h", color = AppTheme.colors().textSecondary, style = MaterialTheme.typography.titleMedium)
        }
        if (overheating) {
            Text(
                "Engine hot: " + formatFixed(coolantTemp!!, 0) + " \u00b0C. Pull over safely.",
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppTheme.colors().alert.copy(alpha = 0.15f))
                    .padding(16.dp),
                color = AppTheme.colors().alert,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = u.l_2.f) {
            // Coasting takes priority and shows "Fuel cut". Economy capped at 99 by
            // currentFuelEconomy shows as "99+"; any other value is shown with one decimal.
            val economyText = if (AppState.isCoasting()) {
                "Fuel cut"
            } else if (economy != null) {
                if (economy >= 99.0) "99+" else formatFixed(economy, 1)
            } else {
                "--"
            }
            DriveStatCell(
                economyText,
                if (AppState.isCoasting()) "coasting" else "km/L now",
                if (AppState.isCoasting()) AppTheme.colors().idle else AppTheme.colors().accent
            )
            DriveStatCell(
                if (range != null) formatFixed(range.first, 0) else "--",
                "km range",
                AppTheme.colors().textPrimary
            )
            DriveStatCell(
                formatFixed(
                    if (AppState.isRecording()) AppState.getTripDistanceKm() else AppState.getDriveKm(),
                    1
                ),
                "km this drive",
                AppTheme.colors().textPrimary
            )
        }
    }
}

/**
 * Maps 0 to START, 1 to CENTER_HORIZONTALLY and 2 to END; any other value throws
 * IllegalStateException.
 */
fun toHorizontalAlignment(alignment: Int): D1.c_2 {
    return if (G1.a_2.b(alignment, 0)) {
        D1.c_2.START
    } else if (G1.a_2.b(alignment, 1)) {
        D1.c_2.CENTER_HORIZONTALLY
    } else {
        if (!G1.a_2.b(alignment, 2)) {
            throw IllegalStateException("unknown horizontal alignment " + G1.a_2.c(alignment))
        }
        D1.c_2.END
    }
}

@Composable
@JvmName("LabelWithSubtitle")
fun MetricTile(
    label: String,
    value: String,
    unit: String,
    color: Color,
    modifier: Modifier,
    help: String?,
    onClick: (() -> Unit)? = null
) {
    // An explicit onClick takes priority. Without one, help text makes a tap open showMetricHelp.
    // With neither, the tile is not clickable.
    val clickModifier = if (onClick != null) {
        Modifier.clickable(onClick = onClick)
    } else if (help != null) {
        // The lambda is remembered per help and label, so the click modifier stays the same across
        // recompositions until one of them changes.
        val showHelp = remember(help, label) { { showMetricHelp(label, help) } }
        Modifier.clickable(onClick = showHelp)
    } else {
        Modifier
    }
    Column(
        modifier.then(clickModifier).padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                label,
                color = AccentPalette.Sea.colors().primary,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
            HelpBadge(label, help, 12)
        }
        val text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    fontWeight = L0.x_2.l
                )
            ) {
                append(value)
            }
            if (unit.isNotEmpty()) {
                withStyle(
                    SpanStyle(
                        color = AccentPalette.Sea.colors().primary,
                        fontSize = MaterialTheme.typography.bodySmall.fontSize
                    )
                ) {
                    append(" $unit")
                }
            }
        }
        Text(
            text,
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = 28.sp,
                fontWeight = L0.x_2.i,
                fontFamily = AppTheme.gaugeFont
            )
        )
    }
}

@Composable
@JvmName("CardListBody")
fun DashboardSettingsScreen(navigator: Navigator) {
    val selected = AppState.dashboardPids.value
    // Entry 66 is put first and always kept, even when unsupported. toMutableSet keeps insertion
    // order and drops a second 66 from the registry.
    val candidates = (listOf(66) + CommandRegistry.all.map { it.code }).toMutableSet().toList()
    val available = candidates.filter { it == 66 || AppState.isPidSupported(it) }
    ScreenScaffold { DashboardPidList(navigator, selected, available) }
}

@Composable
@JvmName("IconLabelRow")
fun InfoRow(icon: ImageVector, title: String, subtitle: String) {
    // Shows a decorative icon (null content description) in a rounded tile, with the title and
    // subtitle beside it taking the remaining width.
    Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.Top) {
        Box(
            Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors().surface),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, Modifier.size(20.dp), tint = AppTheme.colors().accent)
        }
        Column(Modifier.weight(1.0f, true)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = AppTheme.colors().textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
@JvmName("SessionHistoryChart")
fun PidDetailScreen(navigator: Navigator, pid: Int) {
    // Keyed on pid, so opening a different pid disposes the old effect and runs the setter again.
    DisposableEffect(pid) { DisposableStateSetter(pid).invoke(this) as DisposableEffectResult }
    val context = LocalContext.current
    val info = CommandRegistry.find(pid)
    // Index into windows; the default 1 selects 120000 ms.
    val windowIndex = remember { mutableIntStateOf(1) }
    val windows = listOf(30000L, 120000L, 600000L, 900000L)
    // The value is not used, but reading it subscribes this screen to recomposition whenever the
    // history changes.
    AppState.historyVersion.intValue
    val history = AppState.getRecentSamples2(windows[windowIndex.intValue], pid)
    // Keep at most about 240 points for the chart.
    var step = history.size / 240
    // For example, 1000 samples give step 4, which keeps 250 points. Below 480 samples the step
    // floors to 0 or 1 and is raised to 1, so every point is kept.
    if (step < 1) {
        step = 1
    }
    val sampled = history.filterIndexed { index, _ -> index % step == 0 }
    val current = AppState.pidValues[pid]
    val heldValue = remember(pid) { mutableStateOf<Double?>(null) }
    // The held value is refreshed whenever current changes. Until the first update it is null, and
    // the live value is shown instead.
    LaunchedEffect(current) {
        heldValue.value = current
    }
    val displayValue = heldValue.value ?: current
    // Only the first alert rule for this pid is used.
    val rule = AppState.getAlertRules().firstOrNull { it.pid == pid }
    val timeFormat = remember { SimpleDateFormat("h:mm:ss", Locale.getDefault()) }
    ScreenScaffold {
        PidDetailContent(navigator, sampled, rule, info, pid, displayValue, timeFormat, windowIndex, history, context)
    }
}

@Composable
@JvmName("renderActionRow")
fun HudScreen(onClose: () -> Unit) {
    val context = LocalContext.current
    // Keeps the screen on while the HUD is shown and clears the flag on dispose. If the context is
    // not an Activity, no flag is set.
    DisposableEffect(Unit) {
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
    // Toggled by the first button; HeadUpDisplay receives it on every recomposition.
    val mirrored = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        HeadUpDisplay(mirrored.value)
        Row(
            Modifier.align(Alignment.TopEnd).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            AppButton(
                if (mirrored.value) "Normal" else "Mirror",
                style = ButtonStyle.Secondary,
                onClick = { mirrored.value = !mirrored.value }
            )
            AppButton("Close", style = ButtonStyle.Secondary, onClick = onClose)
        }
    }
}

/**
 * Emits an empty B1.B_2 node with no updates; shouldIgnoreResult looks for this node in the tree.
 */
@Composable
fun IgnoreResult() {
    ComposeNode<B1.B_2, z1.a_2>(factory = B1.u_2(0, 1), update = {})
}

@Composable
@JvmName("LivePerformancePreview")
fun LivePerformanceSection() {
    val context = LocalContext.current
    val lateralG = remember { mutableStateOf(0.0f) }
    val longitudinalG = remember { mutableStateOf(0.0f) }
    val peakG = remember { mutableStateOf(0.0f) }
    // The sensor listener is registered once for the life of this composable and unregistered on
    // dispose, so readings stop when the section leaves the screen.
    DisposableEffect(Unit) {
        val listener = GForceListener(lateralG, longitudinalG, peakG)
        val sensorManager = context.getSystemService(SensorManager::class.java)
        sensorManager?.registerListener(
            listener,
            sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            SensorManager.SENSOR_DELAY_UI
        )
        onDispose { sensorManager?.unregisterListener(listener) }
    }
    val liveValues = AppState.pidValues
    val maf = liveValues[16]
    val rpm = liveValues[12]
    val manifoldPressure = liveValues[11]
    val intakeTemp = liveValues[15]
    val vehicle = AppState.getActiveVehicle()
    var torque: Double? = null
    // Power is air flow × 1.3, or × 1.0 for diesel. Without air flow it uses the same
    // intake-volume model as estimateFuelRateLph; any missing input, or rpm of zero or less, gives
    // null.
    val power: Double? = if (maf != null && maf > 0.0) {
        maf * (if (vehicle.fuel.contains("Diesel")) 1.0 else 1.3)
    } else if (rpm == null || manifoldPressure == null || intakeTemp == null || !(rpm > 0.0)) {
        null
    } else {
        val airVolume = rpm / 120.0 * vehicle.displacementL * 0.85
        val airFlow = manifoldPressure * airVolume / ((intakeTemp + 273.15) * 0.287)
        airFlow * (if (vehicle.fuel.contains("Diesel")) 1.0 else 1.3)
    }
    val torquePercent = liveValues[98]
    val referenceTorque = liveValues[99]
    val engineRpm = liveValues[12]
    // The reported torque pair is preferred: reference 300 at 40 % gives 120. Otherwise torque is
    // derived from power above 600 rpm, so power 50 at 3000 rpm gives 50 × 7121 / 3000 ≈ 118.7.
    if (torquePercent != null && referenceTorque != null && referenceTorque > 0.0) {
        torque = referenceTorque * (torquePercent / 100)
    } else if (power != null && engineRpm != null && engineRpm > 600.0) {
        torque = power * 7121 / engineRpm
    }
    val gear = AppState.estimateGearNumber()
    val items = listOf<@Composable () -> Unit>(
        { PowerEstimateItem(power) },
        { TorqueEstimateItem(torque) },
        { GearItem(gear) },
        { GForceItem(lateralG, longitudinalG) },
        { PeakGItem(peakG) }
    )
    SettingsSection("Live performance", items)
    HintText("Power and gear are estimates from air flow and rpm. G-force uses the phone sensor, so mount the phone upright facing you. Tap Peak G to reset.")
}

@Composable
@JvmName("CardListItems")
fun DriveDashboardScreen(navigator: Navigator) {
    val liveValues = AppState.pidValues
    val driveAction = rememberDriveAction()
    val driveMode = remember { mutableStateOf(false) }
    val driveModeDismissed = remember { mutableStateOf(false) }
    // The monitor runs for the life of this screen and writes both flags; the comment inside
    // explains when it sets them.
    LaunchedEffect(Unit) {
        // Drive mode switches on after about 3 s above 10 km/h, when Settings' drive mode is on
        // and the user has not dismissed it. About 20 s stopped clears both.
        @Suppress("UNCHECKED_CAST")
        DriveModeMonitor(driveMode as N.d0_2<Any?>, driveModeDismissed as N.d0_2<Any?>)
    }
    if (driveMode.value) {
        // Exiting sets the dismissed flag along with turning drive mode off, so the monitor does
        // not switch it straight back on.
        DriveModeScreen(onExit = {
            driveMode.value = false
            driveModeDismissed.value = true
        })
        // Returning early means the gauges are not composed while drive mode is showing.
        return
    }
    ScreenScaffold { GaugesContent(navigator, liveValues, driveAction) }
}

@Composable
@JvmName("OnboardingWizard")
fun OnboardingScreen() {
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    val pagerState = rememberPagerState(pageCount = { 5 })
    val scope = rememberCoroutineScope()
    val focusManager = y0.k0_2.p.current
    Box(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors().background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // The bottom padding of 120 dp keeps page content clear of the indicator and button column
        // drawn over it.
        HorizontalPager(pagerState, Modifier.fillMaxSize().padding(bottom = 120.dp)) { page ->
            OnboardingPage(page, permissionLauncher, scope, pagerState, focusManager)
        }
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = u.l_2.d, verticalAlignment = Alignment.Top) {
                for (index in 0 until 5) {
                    // Page dots: the current page is drawn as an 18 dp pill in the accent color,
                    // and the others as 6 dp dots in the dim color.
                    Box(
                        Modifier
                            .padding(horizontal = 3.dp)
                            .size(if (index == pagerState.currentPage) 18.dp else 6.dp, 6.dp)
                            .clip(CircleShape)
                            .background(
                                if (index == pagerState.currentPage) AppTheme.colors().accent else AppTheme.colors().dim
                            )
                    )
                }
            }
            val page = pagerState.currentPage
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                // From page 3 on, the secondary button jumps to the last page (4) instead of
                // skipping. Before page 3, "Skip" ends onboarding at once.
                if (page >= 3) {
                    AppButton(
                        "Later",
                        Modifier.weight(1.0f, true),
                        ButtonStyle.Secondary,
                        onClick = { scope.launch { pagerState.animateScrollToPage(4) } }
                    )
                } else {
                    AppButton(
                        "Skip",
                        Modifier.weight(1.0f, true),
                        ButtonStyle.Secondary,
                        onClick = { AppState.completeOnboarding() }
                    )
                }
                // The label comes from the page at composition time, but the click handler reads
                // currentPage again when tapped, so a click during a scroll acts on the live page.
                val label = if (page == 4) {
                    "Start"
                } else if (page == 3) {
                    if (!AppState.getActiveVehicle().model.isBlank()) "Save and continue" else "Next"
                } else {
                    "Next"
                }
                AppButton(
                    label,
                    Modifier.weight(1.0f, true),
                    onClick = {
                        if (pagerState.currentPage == 4) {
                            AppState.completeOnboarding()
                        } else {
                            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Builds the Android paragraph directly, with no placeholders and ellipsis off, using the given
 * constraints and line limit.
 */
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int
): Paragraph = AndroidParagraph(
    AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
    maxLines,
    false,
    constraints
)

/** The test a run timed, by the name AccelTestScreen filters on. */
private val PerfRun.testName: String get() = mode

@Composable
@JvmName("CardListActions")
fun AccelTestScreen(navigator: Navigator) {
    val tests = listOf("0\u201360", "0\u2013100", "60\u2013100", "100\u20130")
    // Starts from the stored perfMode when it matches one of the tests, and otherwise from the
    // first test. It is remembered without keys, so later changes to perfMode do not reset the
    // choice.
    val selectedTest = remember {
        val index = tests.indexOf(AppState.perfMode.value)
        mutableIntStateOf(if (index < 0) 0 else index)
    }
    // Only runs for the selected test and the active vehicle are kept. The best run is the one
    // with the fewest seconds, or null when there are none.
    val runs = AppState.perfRuns.value.filter {
        it.testName == tests[selectedTest.intValue] && it.vehicleId == AppState.getActiveVehicle().id
    }
    val bestRun = runs.minByOrNull { it.seconds }
    val dateFormat = remember { SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()) }
    ScreenScaffold { AccelTestContent(navigator, tests, runs, selectedTest, bestRun, dateFormat) }
}

@Composable
@JvmName("CardListFooter")
fun PidBrowserScreen(navigator: Navigator) {
    // Refreshes the supported list once when the screen enters the composition; nothing is done on
    // dispose.
    DisposableEffect(Unit) {
        AppState.refreshSupportedPids()
        onDispose { }
    }
    val query = remember { mutableStateOf("") }
    val supported = AppState.getMeasuredPids()
    // Registry entries that are measured and whose name contains the query, ignoring case; a blank
    // query keeps them all.
    val known = CommandRegistry.all.filter { info ->
        info.code in supported && (query.value.isBlank() || info.name.contains(query.value, true))
    }
    // Measured ids that are not multiples of 32 and have no registry entry are matched by their
    // pidName and sorted in ascending order.
    val unknown = supported.filter { pid ->
        pid % 32 != 0 && CommandRegistry.find(pid) == null &&
            (query.value.isBlank() || CommandRegistry.pidName(pid).contains(query.value, true))
    }.sorted()
    ScreenScaffold { PidBrowserContent(navigator, supported, known, unknown, query) }
}

@Composable
@JvmName("LabeledSummaryRow")
fun StepRow(badge: String, title: String, subtitle: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.Top) {
        Box(
            Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(AppTheme.colors().accent),
            contentAlignment = Alignment.Center
        ) {
            Text(badge, color = AppTheme.colors().background, style = MaterialTheme.typography.labelLarge)
        }
        Column(Modifier.weight(1.0f, true)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = AppTheme.colors().textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
@JvmName("StatNumberLabel")
fun NumberedLine(number: Int, text: String) {
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The number sits in a 12 dp monospace column so that the text starts at the same point on
        // each line.
        Text(
            number.toString(),
            Modifier.width(12.dp),
            color = AppTheme.colors().accent,
            style = MaterialTheme.typography.bodyMedium.copy(fontFamily = AppTheme.monoFont)
        )
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
@JvmName("MultiLineLabel")
fun LabeledValue(label: String, value: String, unit: String, modifier: Modifier) {
    Column(modifier) {
        Text(label, color = AppTheme.colors().textSecondary, style = MaterialTheme.typography.labelMedium)
        // With an empty unit the value is shown alone, without a trailing space, on one unwrapped
        // line.
        Text(
            if (unit.isEmpty()) value else "$value $unit",
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Places first's raw bits in the high 32 bits and second's in the low 32 bits. The mask stops a
 * negative second from sign-extending over the high word. For example, 1.0f and −1.0f give
 * 0x3F800000BF800000.
 */
fun packFloatPair(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(first).toLong()
    return java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL or (high shl 32)
}

@Composable
@JvmName("ConnectionDiagnostics")
fun AdapterAddressDialog() {
    // Both fields are seeded once from AppState; later changes to AppState do not reset them while
    // this dialog stays composed.
    val host = remember { mutableStateOf(AppState.wifiHost.value) }
    val port = remember { mutableStateOf(AppState.wifiPort.intValue.toString()) }
    SectionCard { AdapterAddressContent(host, port) }
}

/**
 * Valid indices are 0 to size − 1, so an empty list rejects every index.
 */
fun checkListIndex(list: List<*>, index: Int) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * The order check runs first, so (5, 2) reports the order error even on a short list. toIndex may
 * equal size, because it is exclusive.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(
            "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
        )
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * Returns a new array with first and second placed at index and index + 1, shifting later items
 * right. index may range from 0 to size; [a, b, c] with index 1 gives [a, first, second, b, c].
 */
fun insertTwoAt(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = first
    result[index + 1] = second
    return result
}
