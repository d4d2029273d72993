/*
 * Hosts the app's Compose shell and the helpers that it and other screens use. AppRoot reads the
 * top of the Navigator back stack on every recomposition and picks one screen. Most screen
 * functions here only gather values from AppState, remember some local input state, and pass both
 * to a content composable inside ScreenScaffold. A family of Parcel readers shares one
 * field-header format, decoded by readSize, and each reader moves the data position to the field's
 * end after reading. Other helpers adjust text ranges and ellipsis offsets, build spans and icons
 * that are cached in top-level vars, turn AI and Drive errors into messages, and reshape Glance
 * widget trees.
 */
@file:JvmName("CarAppUi")

package app.carui

import android.content.Context
import android.database.Cursor
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathNode
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionModifier
import androidx.glance.action.LambdaAction
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.RemoteViewsRoot
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension
import app.obd.AboutRoute
import app.obd.ActionButtonsContent
import app.obd.AiSettingsRoute
import app.obd.AlertsRoute
import app.obd.AdapterRoute
import app.obd.Announcements
import app.obd.AppState
import app.obd.AssistantRoute
import app.obd.CatalogRoute
import app.obd.ChecklistRoute
import app.obd.ComparisonRoute
import app.obd.ConnectRoute
import app.obd.ConnectionState
import app.obd.ContentBlock
import app.obd.ContentLambdas
import app.obd.CostRoute
import app.obd.CustomSensorsRoute
import app.obd.DashboardRoute
import app.obd.DriveSync
import app.obd.DtcRoute
import app.obd.BatteryRoute
import app.obd.ChartMarkdownKt
import app.obd.DataLoggerRoute
import app.obd.EmptyRoute
import app.obd.ExpenseStore
import app.obd.ExpensesRoute
import app.obd.FuelLogRoute
import app.obd.HudRoute
import app.obd.InsightsRoute
import app.obd.LanguageRoute
import app.obd.LinksRoute
import app.obd.LiveTripRoute
import app.obd.SettingsFlags
import app.obd.Localizer
import app.obd.MaintItem
import app.obd.MaintenanceRoute
import app.obd.MaintenancePage
import app.obd.MileageFactor
import app.obd.MileagePlanPage
import app.obd.Navigator
import app.obd.PidRoute
import app.obd.RecordingRoute
import app.obd.ReportKind
import app.obd.ReportRoute
import app.obd.ReportsRoute
import app.obd.ScanRoute
import app.obd.SessionsRoute
import app.obd.SettingsRoute
import app.obd.Startup
import app.obd.StatsRoute
import app.obd.Tab
import app.obd.TabRoute
import app.obd.TerminalRoute
import app.obd.Theme
import app.obd.TripRoute
import app.obd.UpdateContent
import app.obd.TyreRoute
import app.obd.AppUpdater
import app.obd.VehicleEditRoute
import app.obd.VinDecoder
import app.obd.VinRoute
import app.obd.applyLocale
import app.obd.checkForUpdates
import app.obd.encodePhoto
import app.obd.fillVehicleDefaults
import app.trip.ui.DashboardSettingsScreen
import app.ui.AlertsScreen
import app.ui.AppUiHelpers
import app.ui.DataLoggerScreen
import app.ui.AdapterScreen
import app.ui.AppUiHelpers.Companion.formatNumber
import app.obd.handleDriveSignIn
import app.obd.handleExpenseResult
import app.obd.handleLanguageResult
import app.obd.loadVehicleDetails
import app.obd.loadVehicles
import app.obd.requestDriveAccess
import app.obd.requestVision
import app.obd.restoreBackup
import app.obd.restoreConnection
import app.obd.showSnackbarMessage
import app.obd.startBackgroundWork
import app.obd.syncFuelPrice
import app.obd.TestLabPage
import app.obd.TickCounter
import app.obd.uploadBackup
import app.parcel.ParcelReadException
import app.text.FieldTextState
import app.text.FontScaleConverters
import app.text.LinearScaleConverter
import app.text.LineSizeCache
import app.text.SavedValueHolder
import app.text.ScaledDensity
import app.ui.AboutContent
import app.ui.AiSettingsScreen
import app.ui.AssistantScreen
import app.ui.BackupRows
import app.ui.CatalogContent
import app.ui.ChecklistScreen
import app.ui.ComparisonContent
import app.ui.ConnectScreen
import app.ui.CostScreen
import app.ui.CustomSensorsScreen
import app.ui.DriveBackupRow
import app.ui.DriveRestoreRow
import app.ui.DriveSignInRow
import app.ui.DtcScreen
import app.ui.ExpensesContent
import app.ui.FuelLogContent
import app.ui.HomeScreen
import app.trip.ui.HudScreen
import app.ui.LanguageContent
import app.ui.LastBackupRow
import app.ui.LinksContent
import app.ui.LiveDataScreen
import app.ui.LoadingScreen
import app.ui.LogsScreen
import app.ui.NoteText
import app.ui.NoticeConfirmButton
import app.ui.NoticeParts
import app.ui.NoticeTitle
import app.ui.PickerContract
import app.ui.PidScreen
import app.ui.RecordingScreen
import app.ui.ReportScreen
import app.ui.ReportsContent
import app.ui.ScanScreen
import app.obd.ScreenScaffold
import app.ui.SessionsScreen
import app.ui.SettingsScreen
import app.obd.SettingsSection
import app.ui.StartupDialog
import app.ui.StatsScreen
import app.ui.StatusDot
import app.ui.TerminalScreen
import app.ui.TripDetailScreen
import app.ui.TripsScreen
import app.ui.TyreContent
import app.ui.UpdateParts
import app.ui.VehicleContent
import app.ui.VehicleEditContent
import app.ui.VinContent
import app.trip.ui.appOutlinedTextFieldColors as appTextFieldColors
import app.ui.askAiIcon
import app.ui.drawBackdrop
import app.ui.glassHazeStyle
import app.widget.SessionBlock
import app.widget.SessionCancelled
import app.widget.SessionTarget
import app.widget.childTransform
import app.widget.isActionModifier
import app.widget.runSessionBlock
import app.widget.splitActionModifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Process-wide memo slots for vector icons. infoIcon and speedIcon return their slot when it is
 * set; otherwise they build the icon, store it here and return it.
 */
var primaryIconCache: ImageVector? = null
var secondaryIconCache: ImageVector? = null
var infoIconCache: ImageVector? = null
var speedIconCache: ImageVector? = null

/**
 * Starts a Drive backup or restore. It records the requested action name in shared state, then
 * asks for Drive access on the given scope without blocking the caller.
 */
fun startDriveAction(
    scope: CoroutineScope,
    pendingAction: MutableState<String?>,
    context: Context,
    signInLauncher: ManagedActivityResultLauncher<*, *>,
    action: String,
) {
    // The action is written first, synchronously, so it is already in place when the sign-in
    // launcher's result callback runs. In BackupSection that callback receives this same state.
    pendingAction.value = action
    scope.launch { requestDriveAccess(context, signInLauncher, action) }
}

/**
 * Returns the text range spanned by what two rectangles select at the given granularity. Each rect
 * is resolved on its own, and the result runs from the smaller start to the larger end, so the
 * rects can come in either order. Example: a start rect covering 4..9 and an end rect covering
 * 20..25 give 4..25.
 */
fun rangeBetweenRects(
    state: FieldTextState,
    startRect: Rect,
    endRect: Rect,
    granularity: TextGranularity,
): TextRange {
    val startRange = rangeInRect(state, startRect, granularity)
    // If either rect selects nothing, including when the field has no layout or coordinates yet,
    // the whole result is TextRange.Zero rather than a one-sided range.
    if (startRange.collapsed) return TextRange.Zero
    val endRange = rangeInRect(state, endRect, granularity)
    if (endRange.collapsed) return TextRange.Zero
    return TextRange(minOf(startRange.start, endRange.start), maxOf(startRange.end, endRange.end))
}

/** True when the text direction changes at [offset]. */
fun isDirectionBoundary(layout: TextLayoutResult, offset: Int): Boolean {
    val line = layout.getLineForOffset(offset)
    // Inside a line, a boundary is a change in run direction between the character at offset and
    // the one before it. At a line's start or end (getLineEnd with visibleEnd false) that
    // neighbour isn't on the line, so the run direction is compared with the paragraph direction
    // instead.
    return if (offset != layout.getLineStart(line) && offset != layout.getLineEnd(line, false)) {
        layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
    } else {
        layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
    }
}

fun stripHtml(input: String): String {
    // Tags are removed before entities are decoded, and only four entities are decoded; others
    // stay literal. "<b>A&amp;B</b>\n  x" gives "A&B x".
    val text = Regex("<[^>]+>").replace(input, "")
    val decoded = text
        .replace("&amp;", "&")
        .replace("&#x27;", "'")
        .replace("&quot;", "\"")
        .replace("&nbsp;", " ")
    // Collapsing runs last also merges the newlines from the markup and the spaces produced by
    // &nbsp; into single spaces. Input made only of tags and whitespace yields an empty string.
    return Regex("\\s+").replace(decoded, " ").trim()
}

/**
 * Reads a length-framed Bundle field. The size comes from the header or from the following int,
 * and the position after that is the field's start. After reading, the position is set to start +
 * size, so the next field is read from the right place whatever the Bundle consumed. A size of 0
 * means null: nothing is read and the position stays just after the size.
 */
fun readBundle(parcel: Parcel, header: Int): Bundle? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) return null
    val bundle = parcel.readBundle()
    parcel.setDataPosition(dataPosition + size)
    return bundle
}

/**
 * Uses the same framing as readBundle, with the creator decoding the value. Bytes the creator
 * leaves unread are skipped when the position is set to start + size.
 */
fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) return null
    val value = creator.createFromParcel(parcel)
    parcel.setDataPosition(dataPosition + size)
    return value
}

/**
 * Uses the same framing around Parcel.readString. The null returned for size 0 comes from the
 * framing, before any string data is touched.
 */
fun readString(parcel: Parcel, header: Int): String? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.readString()
    parcel.setDataPosition(dataPosition + size)
    return value
}

/**
 * Uses the same framing. createTypedArray reads its own element count from the field's bytes, so
 * the header size only decides where reading resumes afterwards.
 */
fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) return null
    val values = parcel.createTypedArray(creator)
    parcel.setDataPosition(dataPosition + size)
    return values
}

/**
 * List version of readTypedArray: builds an ArrayList with createTypedArrayList under the same
 * start + size repositioning.
 */
fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) return null
    val values = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(dataPosition + size)
    return values
}

/**
 * Builds the per-widget key string; for example, id 42 gives "appWidget-42".
 */
fun widgetKey(appWidgetId: Int): String = "appWidget-$appWidgetId"

/**
 * Checks that reading an object stopped exactly at an end position, such as the one
 * validateObjectHeader returns. Stopping either before or after that position throws
 * ParcelReadException with the parcel attached.
 */
fun ensureAtEnd(parcel: Parcel, end: Int) {
    if (parcel.dataPosition() != end) {
        throw ParcelReadException("Overread allowed size end=$end", parcel)
    }
}

/**
 * These three comparisons are plain Int equality and nothing more.
 */
fun scaleValuesEqual(first: Int, second: Int): Boolean = first == second

fun modeValuesEqual(first: Int, second: Int): Boolean = first == second

fun kindValuesEqual(first: Int, second: Int): Boolean = first == second

/** Turns raw AI client errors into a message a driver can act on. */
fun friendlyAiError(message: String?): String {
    // A null message, meaning the error had no text, gets its own generic retry prompt.
    if (message == null) return "The AI didn't answer. Try again."
    // Branches are tested in order and the first match wins. A message holding both "401" and
    // "timeout" is reported as a key problem. Codes are matched as substrings anywhere in the
    // text, so "4290 tokens" also hits the quota branch because it contains "429".
    return when {
        message.contains("401") || message.contains("403") ||
            message.contains("invalid api key", ignoreCase = true) ||
            message.contains("API key not valid", ignoreCase = true) ->
            "Your AI key wasn't accepted. Check it in Settings \u2192 AI assistant."
        message.contains("429") || message.contains("quota", ignoreCase = true) ||
            message.contains("rate limit", ignoreCase = true) ->
            "The free AI limit is used up for the moment. Wait a minute and try again."
        message.contains("Unable to resolve host", ignoreCase = true) ||
            message.contains("timeout", ignoreCase = true) ||
            message.contains("failed to connect", ignoreCase = true) ->
            "No internet connection. Check your data or Wi-Fi."
        // Either a 404 anywhere, or both "model" and "not" anywhere in any case, selects this
        // wording. For example, "models/x is not found" matches.
        message.contains("404") ||
            (message.contains("model", ignoreCase = true) && message.contains("not", ignoreCase = true)) ->
            "That AI model isn't available. Pick another in Settings \u2192 AI assistant."
        // Only text that starts with "AI error" (case-sensitive) gets this wording. Anything still
        // unmatched is returned as it came in.
        message.startsWith("AI error") ->
            "The AI couldn't handle that request. Try again, or switch model in Settings."
        else -> message
    }
}

/** Reuses the previous or last-built cache when the inputs match, else builds a new one. */
fun reuseLineSizeCache(
    previous: LineSizeCache?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): LineSizeCache {
    // Reuse works in two steps: first the caller's own previous cache, then the process-wide last
    // one. Each is matched on layout direction, style, density.density and resolver identity
    // (===). fontScale takes no part in the match.
    if (previous != null && layoutDirection == previous.layoutDirection && style == previous.style &&
        density.density == previous.density.density && fontFamilyResolver === previous.fontFamilyResolver
    ) {
        return previous
    }
    val last = LineSizeCache.last
    if (last != null && layoutDirection == last.layoutDirection && style == last.style &&
        density.density == last.density.density && fontFamilyResolver === last.fontFamilyResolver
    ) {
        return last
    }
    // A new cache gets a fresh Density built from both values and the style with defaults resolved
    // for the direction. It then becomes the shared last cache, ready for the second check on
    // later calls.
    val created = LineSizeCache(
        layoutDirection,
        resolveDefaults(style, layoutDirection),
        Density(density.density, density.fontScale),
        fontFamilyResolver,
    )
    LineSizeCache.last = created
    return created
}

/**
 * Error text for a value the saveable registry can't store; the value's toString starts the
 * message.
 */
fun unsaveableMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Looks the column up by its plain name first. Only when that gives -1 does it retry with the name
 * wrapped in backticks. The retry throws IllegalArgumentException if the column still isn't there.
 * Example: "order" finds a column labelled "`order`".
 */
fun columnIndex(cursor: Cursor, name: String): Int {
    val columnIndex = cursor.getColumnIndex(name)
    if (columnIndex >= 0) return columnIndex
    return cursor.getColumnIndexOrThrow("`$name`")
}

/** Horizontal shift needed for an ellipsized left-to-right line that starts left of zero. */
fun ellipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    // Applies only when the line is ellipsized, left-to-right and starts left of 0. Every other
    // line needs no shift and gets 0.
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f) {
        val lineStart = layout.getLineStart(line)
        // getEllipsisStart is relative to the line start, hence the addition. The visible width
        // runs from the line's left edge to where the ellipsis begins, and adding the ellipsis
        // glyph gives the width actually drawn.
        val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val width = paint.measureText("\u2026") + visibleWidth
        val shift: Float
        val space: Float
        // Centred lines split the spare space in half; other alignments keep all of it. Both add
        // back |lineLeft| to undo the negative start. Example: width 300, lineLeft -20, drawn
        // width 260. Centred gives (300-260)/2 + 20 = 40; otherwise 40 + 20 = 60.
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            shift = abs(lineLeft)
            space = (layout.width - width) / 2f
        } else {
            shift = abs(lineLeft)
            space = layout.width - width
        }
        return space + shift
    }
    return 0f
}

/** Horizontal shift needed for an ellipsized right-to-left line that overflows the layout width. */
fun ellipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        // Applies only to ellipsized right-to-left lines whose right edge passes the layout width.
        // Every other line gets 0.
        if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // The visible part of a right-to-left line runs from where the ellipsis starts back to
            // the line's right edge.
            val visibleWidth = layout.getLineRight(line) - primaryHorizontal
            val width = paint.measureText("\u2026") + visibleWidth
            val overflow: Float
            val space: Float
            if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                overflow = layout.width - layout.getLineRight(line)
                space = (layout.width - width) / 2f
            } else {
                overflow = layout.width - layout.getLineRight(line)
                space = layout.width - width
            }
            // The result is (width - lineRight) minus the spare space. Example: width 300,
            // lineRight 320, drawn width 260. Not centred gives -20 - 40 = -60; centred gives -20
            // - 20 = -40.
            return overflow - space
        }
    }
    return 0f
}

/**
 * Builds the outlined info glyph once and caches it in infoIconCache, so later calls return the
 * same instance. Within the 24-unit viewport the path draws a 2×2 dot, a 2×6 bar, and circles of
 * radius 10 and 8 around (12, 12).
 */
fun infoIcon(): ImageVector {
    infoIconCache?.let { return it }
    val icon = materialIcon(name = "Outlined.Info", autoMirror = false) {
        materialPath {
            moveTo(11f, 7f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(-2f)
            close()
            moveTo(11f, 11f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(6f)
            horizontalLineToRelative(-2f)
            close()
            moveTo(12f, 2f)
            curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
            reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
            reflectiveCurveTo(17.52f, 2f, 12f, 2f)
            close()
            moveTo(12f, 20f)
            curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
            reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
            reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
            reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)
            close()
        }
    }
    infoIconCache = icon
    return icon
}

/** Returns the line under [position], or -1 when it lies outside the text (allowing touch slop). */
fun lineAtPosition(paragraph: MultiParagraph, position: Offset, viewConfiguration: ViewConfiguration?): Int {
    // The slop widens the accepted band by touchSlop on every side. With no ViewConfiguration the
    // slop is 0 and the test is exact.
    val slop = viewConfiguration?.touchSlop ?: 0f
    val line = paragraph.getLineForVerticalPosition(position.y)
    // The line found for y is only accepted when the point also falls within that line's top and
    // bottom and within the paragraph width, each widened by the slop. Example: slop 8, top 100,
    // bottom 140, width 300. (x=-5, y=145) returns the line; (x=310, y=120) returns -1.
    if (!(position.y < paragraph.getLineTop(line) - slop) && !(position.y > paragraph.getLineBottom(line) + slop) &&
        !(position.x < -slop) && !(position.x > paragraph.width + slop)
    ) {
        return line
    }
    return -1
}

/**
 * Moves a window-space rect into text-local space by translating it by the window origin as seen
 * locally. It then asks the paragraph for the range whose characters have their centres inside the
 * rect (ContainsCenter). Without a laid-out paragraph or attached coordinates it returns
 * TextRange.Zero, which rangeBetweenRects treats as an empty selection.
 */
fun rangeInRect(state: FieldTextState, rect: Rect, granularity: TextGranularity): TextRange {
    val paragraph = state.layout()?.result?.multiParagraph
    val coordinates = state.coordinates()
    val strategy = TextInclusionStrategy.ContainsCenter
    return if (paragraph != null && coordinates != null) {
        paragraph.getRangeForRect(rect.translate(coordinates.windowToLocal(Offset.Zero)), granularity, strategy)
    } else {
        TextRange.Zero
    }
}

/**
 * Built once, like infoIcon, and kept in speedIconCache. It consists of two filled paths in the
 * 24-unit viewport. The black fill only marks covered area; Icon's tint in AppRoot supplies the
 * visible colour.
 */
fun speedIcon(): ImageVector {
    speedIconCache?.let { return it }
    val icon = materialIcon(name = "Outlined.Speed", autoMirror = false) {
        addPath(
            pathData = listOf(
                PathNode.MoveTo(20.38f, 8.57f),
                PathNode.RelativeLineTo(-1.23f, 1.85f),
                PathNode.RelativeArcTo(8f, 8f, 0f, false, true, -0.22f, 7.58f),
                PathNode.HorizontalTo(5.07f),
                PathNode.ArcTo(8f, 8f, 0f, false, true, 15.58f, 6.85f),
                PathNode.RelativeLineTo(1.85f, -1.23f),
                PathNode.ArcTo(10f, 10f, 0f, false, false, 3.35f, 19f),
                PathNode.RelativeArcTo(2f, 2f, 0f, false, false, 1.72f, 1f),
                PathNode.RelativeHorizontalTo(13.85f),
                PathNode.RelativeArcTo(2f, 2f, 0f, false, false, 1.74f, -1f),
                PathNode.RelativeArcTo(10f, 10f, 0f, false, false, -0.27f, -10.44f),
                PathNode.Close,
            ),
            fill = androidx.compose.ui.graphics.SolidColor(Color.Black),
        )
        addPath(
            pathData = listOf(
                PathNode.MoveTo(10.59f, 15.41f),
                PathNode.RelativeArcTo(2f, 2f, 0f, false, false, 2.83f, 0f),
                PathNode.RelativeLineTo(5.66f, -8.49f),
                PathNode.RelativeLineTo(-8.49f, 5.66f),
                PathNode.RelativeArcTo(2f, 2f, 0f, false, false, 0f, 2.83f),
                PathNode.Close,
            ),
            fill = androidx.compose.ui.graphics.SolidColor(Color.Black),
        )
    }
    speedIconCache = icon
    return icon
}

/** Frosted-glass panel: shadow, clip, haze blur and a thin outline. */
fun glassPanel(modifier: Modifier, hazeState: HazeState, shape: Shape): Modifier =
    modifier
        .shadow(16.dp, shape, ambientColor = Color.Black, spotColor = Color.Black)
        .clip(shape)
        .hazeChild(state = hazeState, block = glassHazeStyle)
        .border(1.dp, Theme.colors().outline, shape)

/**
 * Accepts the seven Unicode punctuation categories: connector, dash, start, end, initial quote,
 * final quote and other. Symbols such as '+' or '$' fall in symbol categories and return false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

/** A catalogue entry's id and key: its PID. */
private val app.obd.MenuEntry.id: Int get() = code
private val app.obd.MenuEntry.key: Int get() = code

@Composable
@JvmName("FilteredListSection")
fun CatalogScreen(nav: Navigator) {
    val context = LocalContext.current
    // remember has no keys here, so the filtered list is built once each time the screen enters
    // the composition. Later changes to custom entries or the selected key don't show until the
    // screen leaves and comes back.
    val items = remember {
        // An item stays if it is built in, has a custom entry under its code, or is the currently
        // selected key.
        AppState.catalogItems().filter { item ->
            AppState.isBuiltIn(item.id) ||
                AppState.customEntries().containsKey(item.key) ||
                item.key == AppState.selectedKey.value
        }
    }
    ScreenScaffold { CatalogContent(nav, items, context) }
}

/** Whitespace check that also counts the no-break space (U+00A0). */
fun isWhitespaceCodePoint(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 160

@Composable
@JvmName("ToggleSection")
fun LinksScreen(nav: Navigator) {
    val uriHandler = LocalUriHandler.current
    // The expanded flag starts collapsed each time the screen enters. As a plain remember, it
    // isn't kept across configuration changes.
    val expanded = remember { mutableStateOf(false) }
    ScreenScaffold { LinksContent(nav, uriHandler, expanded) }
}

/** Whitespace that stays on the same line (no line or paragraph separators, no newline). */
fun isInlineWhitespace(codePoint: Int): Boolean {
    // Line and paragraph separators and '\n' (10) are excluded. Tab, space and the no-break space
    // count as inline, and so does '\r', since it is whitespace but not one of the excluded cases.
    if (isWhitespaceCodePoint(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != Character.PARAGRAPH_SEPARATOR.toInt() && type != Character.LINE_SEPARATOR.toInt() && codePoint != 10) {
            return true
        }
    }
    return false
}

@Composable
@JvmName("ContentSection")
fun AboutScreen(nav: Navigator) {
    ScreenScaffold { AboutContent(nav) }
}

/**
 * Lazy with no locking (NONE mode). Concurrent first access can run the initializer more than
 * once, so it suits values touched from one thread only.
 */
fun <T> unsynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

@Composable
@JvmName("ChartHost")
fun AnnouncementDialog() {
    // Nothing is shown while no announcement is pending. Dismissing clears the shared
    // Announcements.current, which removes the dialog on the next recomposition.
    val notice = Announcements.current.value ?: return
    val containerColor = Theme.colors().surface
    AlertDialog(
        onDismissRequest = { Announcements.current.value = null },
        confirmButton = { NoticeConfirmButton(notice) },
        dismissButton = NoticeParts.dismissButton,
        title = { NoticeTitle(notice) },
        containerColor = containerColor,
    )
}

/**
 * Default lazy, which locks so the initializer runs at most once even under concurrent first
 * access.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

@Composable
@JvmName("PendingStatusSection")
fun ComparisonScreen(nav: Navigator) {
    // Both ids start unset each time the screen enters and are handed to ComparisonContent as
    // mutable state.
    val first = remember { mutableStateOf<Long?>(null) }
    val second = remember { mutableStateOf<Long?>(null) }
    ScreenScaffold { ComparisonContent(nav, first, second) }
}

/** Puts the widget's children into a single box (or one box per size variant). */
fun normalizeRoot(root: RemoteViewsRoot) {
    // Leaves each root or size box with exactly one child. When every top child is an
    // EmittableSizeBox, each size box with zero or several children has them moved into one new
    // EmittableBox; otherwise the root's own children are wrapped the same way. An empty root
    // takes the second path and gets one empty box. Fill-size propagation, then childTransform,
    // runs on either path.
    val children = root.children
    if (children.isNotEmpty() && children.all { it is EmittableSizeBox }) {
        for (child in children) {
            val sizeChildren = (child as EmittableSizeBox).children
            if (sizeChildren.size != 1) {
                val box = EmittableBox()
                box.children.addAll(sizeChildren)
                sizeChildren.clear()
                sizeChildren.add(box)
            }
        }
        coerceFillSizes(root)
        transformChildren(root)
        return
    }
    if (children.size != 1) {
        val box = EmittableBox()
        box.children.addAll(children)
        children.clear()
        children.add(box)
    }
    coerceFillSizes(root)
    transformChildren(root)
}

/**
 * Builds a Density from the display density and font scale. It pairs them with the converter
 * FontScaleConverters gives for that scale, or with a linear converter of the same factor when
 * forScale returns null.
 */
fun densityOf(context: Context): Density {
    val fontScale = context.resources.configuration.fontScale
    return ScaledDensity(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverters.forScale(fontScale) ?: LinearScaleConverter(fontScale),
    )
}

/** A wrap-sized container becomes fill-sized when any child fills that axis. */
fun coerceFillSizes(element: EmittableWithChildren) {
    // Children are handled before their parent, so a fill set deep in the tree moves up one level
    // per parent. A wrap box whose child has just become fill becomes fill too.
    for (child in element.children) {
        if (child is EmittableWithChildren) coerceFillSizes(child)
    }
    // foldIn walks the chain left to right and keeps the last WidthModifier it meets, so a later
    // one overrides an earlier one. A missing modifier counts as Wrap.
    val widthModifier = element.modifier.foldIn<WidthModifier?>(null) { found, item ->
        if (item is WidthModifier) item else found
    }
    // Only a parent whose width is Wrap can change; any other width on the parent is left alone,
    // whatever its children do.
    if ((widthModifier?.width ?: Dimension.Wrap) is Dimension.Wrap && element.children.any { child ->
            child.modifier.foldIn<WidthModifier?>(null) { found, item ->
                if (item is WidthModifier) item else found
            }?.width is Dimension.Fill
        }
    ) {
        // Appending puts the new WidthModifier last in the chain, which is the one the fold above
        // picks on any later pass.
        element.modifier = element.modifier.then(WidthModifier(Dimension.Fill))
    }
    val heightModifier = element.modifier.foldIn<HeightModifier?>(null) { found, item ->
        if (item is HeightModifier) item else found
    }
    // Height is handled independently, in the same way, so a box can become fill on one axis only.
    if ((heightModifier?.height ?: Dimension.Wrap) is Dimension.Wrap && element.children.any { child ->
            child.modifier.foldIn<HeightModifier?>(null) { found, item ->
                if (item is HeightModifier) item else found
            }?.height is Dimension.Fill
        }
    ) {
        element.modifier = element.modifier.then(HeightModifier(Dimension.Fill))
    }
}

@Composable
@JvmName("ErrorBannerSection")
fun ExpensesScreen(nav: Navigator) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val category = remember { mutableStateOf(0) }
    val amountInput = remember { mutableStateOf("") }
    val noteInput = remember { mutableStateOf("") }
    val importStatus = remember { mutableStateOf<String?>(null) }
    val vehicle = AppState.getActiveVehicle()
    // PickerContract(0)'s result goes to handleExpenseResult, together with the scope, the context
    // and the form state it receives.
    val launcher = rememberLauncherForActivityResult(PickerContract(0)) { result ->
        handleExpenseResult(result, scope, context, importStatus, category, amountInput, noteInput)
    }
    // Start of the current month in the default time zone: day 1, 00:00:00.000. It is recomputed
    // on every recomposition.
    val monthStart = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    // All of this car's expenses are listed, newest first, while only those dated from the month
    // start count toward the totals.
    val entries = ExpenseStore.getExpenses()
        .filter { it.vehicleId == vehicle.id }
        .sortedWith(compareByDescending { it.date })
    // Fuel spend is this car's fill-ups dated from the month start, summed by amount and kept
    // apart from the other expenses.
    val fuelSpend = AppState.getFillUps()
        .filter { it.vehicleId == vehicle.id && it.date >= monthStart }
        .sumOf { it.amount }
    val otherSpend = entries.filter { it.date >= monthStart }.sumOf { it.amount }
    ScreenScaffold {
        ExpensesContent(nav, fuelSpend, otherSpend, entries, launcher, vehicle, importStatus, category, amountInput, noteInput)
    }
}

/**
 * A boolean field must be exactly 4 bytes (one int); ensureSize throws otherwise. Any non-zero int
 * reads as true.
 */
fun readBoolean(parcel: Parcel, header: Int): Boolean {
    ensureSize(parcel, header, 4)
    return parcel.readInt() != 0
}

@Composable
@JvmName("LabeledTextField")
fun LabeledField(
    label: String,
    value: String,
    placeholder: String = "",
    decimal: Boolean = false,
    dense: Boolean = false,
    onChange: (String) -> Any?,
) {
    val colors = appTextFieldColors()
    // decimal only changes the keyboard type. The text isn't filtered, so onChange gets whatever
    // is typed.
    val keyboardOptions = if (decimal) KeyboardOptions(keyboardType = KeyboardType.Decimal) else KeyboardOptions.Default
    OutlinedTextField(
        value = value,
        onValueChange = { onChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        visualTransformation = VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors,
    )
}

/**
 * Uses the same exact 4-byte size check as readBoolean, then returns the stored int.
 */
fun readInt(parcel: Parcel, header: Int): Int {
    ensureSize(parcel, header, 4)
    return parcel.readInt()
}

/**
 * Font for a resource id in normal style with no variation settings. Blocking loading means it is
 * ready at first layout instead of being swapped in later.
 */
fun resourceFont(resId: Int, weight: FontWeight): Font =
    Font(resId, weight, FontStyle.Normal, FontLoadingStrategy.Blocking, FontVariation.Settings())

/** Reads a photo with the configured AI provider and returns the JSON object in its reply. */
@JvmName("extractJsonFromImage")
suspend fun readPhotoDetails(context: Context, uri: Uri, prompt: String): JSONObject {
    // Fails before any I/O when no API key is stored, with a message that points to the settings.
    if (AppState.getApiKey().isBlank()) {
        throw Exception("Add a free AI key in Settings \u2192 AI assistant to read photos.")
    }
    // Encoding the photo and the vision request both run on the IO dispatcher. The provider, key
    // and model are read after encoding finishes.
    val image = withContext(Dispatchers.IO) { encodePhoto(context, uri) }
    val provider = AppState.getProvider()
    val key = AppState.getApiKey()
    val model = AppState.getAiModel()
    val reply = withContext(Dispatchers.IO) { requestVision(provider, model, image, prompt, key) }
    // The JSON is cut from the first '{' to the last '}', so text around one object is dropped:
    // "Here: {"a":1} done" gives {"a":1}. A reply with no '{' makes substring throw, and an
    // invalid slice makes JSONObject throw.
    val json = reply.substring(reply.indexOf('{'), reply.lastIndexOf('}') + 1)
    return JSONObject(json)
}

@Composable
@JvmName("FuelRecordSection")
fun FuelLogScreen(nav: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    val logs = AppState.getFillUps().filter { it.vehicleId == vehicle.id }
    val litresInput = remember { mutableStateOf("") }
    val costInput = remember { mutableStateOf("") }
    // The odometer field starts from the current reading, formatted with no decimals and with
    // grouping commas removed, so "12,346" becomes "12346".
    val odometerInput = remember { mutableStateOf(formatNumber(AppState.getOdometer(), 0).replace(",", "")) }
    val dateFormat = remember { SimpleDateFormat("d MMM", Locale.getDefault()) }
    ScreenScaffold { FuelLogContent(nav, logs, vehicle, litresInput, costInput, odometerInput, dateFormat) }
}

/** Size of the field described by [header]; large fields store it in the next int. */
fun readSize(parcel: Parcel, header: Int): Int {
    // When the top 16 bits of the header aren't all ones, they are the size: header 0x00080003
    // gives 8. When they are all ones, the size is read from the next int, which moves the parcel
    // 4 bytes further. A field's data therefore starts right after the header, or after the header
    // plus this extra int.
    if ((header and -0x10000) != -0x10000) {
        return (header shr 16) and 0xffff
    }
    return parcel.readInt()
}

@Composable
@JvmName("CarSummarySection")
fun VehicleScreen(nav: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    ScreenScaffold { VehicleContent(nav, vehicle) }
}

@Composable
fun <T : Any> rememberSavedValue(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    // The key is the composite key hash in base 36; a hash of 100 gives "2s". It only matches a
    // saved entry when this call sits at the same place in the composition.
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    val typedSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // Restoring happens once, when the holder is created. A stored value goes through the
        // saver's restore. No registry, no stored entry, or a null restore all fall back to init.
        val restored = registry?.consumeRestored(key)?.let { typedSaver.restore(it) }
        SavedValueHolder(typedSaver, registry, key, restored ?: init(), inputs)
    }
    // When the inputs differ element-wise from those the holder last saw, the held value is
    // ignored and init builds a new one. Inputs (1) then (2) rebuild; (1) then (1) reuse.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // The holder takes the new saver, registry, key, value and inputs only after the composition
    // is applied. An abandoned composition therefore leaves the previous state in place.
    SideEffect { holder.update(typedSaver, registry, key, value, inputs) }
    return value
}

@Composable
@JvmName("DriveBackupSection")
fun BackupSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pendingAction = remember { mutableStateOf<String?>(null) }
    val timeFormat = remember { SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()) }
    // Sign-in results go to handleDriveSignIn with the same pendingAction state that the rows
    // below receive.
    val signInLauncher = rememberLauncherForActivityResult(PickerContract(4)) { result ->
        handleDriveSignIn(result, context, scope, pendingAction)
    }
    val rows = ArrayList<@Composable () -> Unit>()
    // Without a user email only the sign-in row shows. When signed in, the section shows account,
    // last backup, backup, restore, schedule, what's included and sign-out, in that order.
    if (DriveSync.userEmail.value == null) {
        rows.add { DriveSignInRow(pendingAction, context, signInLauncher, scope) }
    } else {
        rows.add(BackupRows.account)
        rows.add { LastBackupRow(timeFormat) }
        rows.add { DriveBackupRow(pendingAction, context, signInLauncher, scope) }
        rows.add { DriveRestoreRow(pendingAction, context, signInLauncher, scope) }
        rows.add(BackupRows.schedule)
        rows.add(BackupRows.includes)
        rows.add(BackupRows.signOut)
    }
    SettingsSection("Google account sync", rows)
    // The error note appears whenever lastError holds text; runDriveSync clears it after a
    // successful run.
    val error = DriveSync.lastError.value
    if (error != null) {
        NoteText(error, Theme.colors().error)
    }
    NoteText("Trips, vehicles, logs, maintenance and settings go to a hidden app folder in your own Google Drive. Sign in with the same account on another phone and tap Restore. AI keys are never uploaded.")
}

@Composable
fun rememberCachedTextMeasurer(): TextMeasurer {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // A new TextMeasurer is built only when the font resolver, density or layout direction
    // changes. The 8 is its cache size and also a remember key that never changes.
    return remember(fontFamilyResolver, density, layoutDirection, 8) {
        TextMeasurer(fontFamilyResolver, density, layoutDirection, 8)
    }
}

/**
 * Puts first in the high 32 bits and second in the low 32. Masking second keeps a negative value
 * from sign-extending over first: (1, -1) gives 0x00000001FFFFFFFF.
 */
fun packInts(first: Int, second: Int): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

/** Pixel size of [fontSize]; large system font scales make sp sizes relative to [contextFontSize]. */
fun resolveFontSizePx(fontSize: TextUnit, contextFontSize: Float, density: Density): Float {
    val type = fontSize.type
    val factor: Float
    if (type == TextUnitType.Sp) {
        // Sp at a font scale of 1.05 or below converts straight to pixels.
        if (!(density.fontScale > 1.05)) {
            return with(density) { fontSize.toPx() }
        }
        // Above that scale, the sp size is taken relative to contextFontSize expressed in sp.
        // Example with linear scaling: context 42 px, density 2, scale 1.5 gives a base of 14 sp,
        // so 28 sp gives factor 2 and 84 px.
        val base = with(density) { contextFontSize.toSp() }
        factor = fontSize.value / base.value
    } else {
        // Em multiplies the context size directly, so 1.5 em of 20 px gives 30. Any other unit,
        // Unspecified included, returns NaN.
        if (type != TextUnitType.Em) return Float.NaN
        factor = fontSize.value
    }
    return factor * contextFontSize
}

@Composable
@JvmName("MonthlyChartSection")
fun ReportsScreen(nav: Navigator) {
    val context = LocalContext.current
    // The selection starts from the stored report settings once per entry. Nothing here writes
    // changes back.
    val selection = remember { mutableStateOf(AppState.reportSettings()) }
    val timeFormat = remember { SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()) }
    // Only kinds that AppState reports as available are offered, in enum order.
    val kinds = ReportKind.entries.filter { AppState.isReportAvailable(it.id) }
    ScreenScaffold { ReportsContent(nav, kinds, selection, timeFormat, context) }
}

/**
 * Rounds each axis to the nearest integer, with ties toward positive infinity: 2.5 gives 3 and
 * -2.5 gives -2. A NaN coordinate throws.
 */
fun roundToIntOffset(offset: Offset): IntOffset = IntOffset(offset.x.roundToInt(), offset.y.roundToInt())

@Composable
@JvmName("ServiceHistorySection")
fun MaintenanceScreen(nav: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    val showAdd = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<MaintItem?>(null) }
    val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale.getDefault()) }
    ScreenScaffold { MaintenancePage(nav, vehicle, selected, dateFormat, showAdd) }
    // A selected item opens the dialog over the page. Dismissing clears selected, and the same
    // state goes to both action buttons, index 0 for confirm and 1 for dismiss.
    val item = selected.value
    if (item != null) {
        val containerColor = Theme.colors().surface
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = { ActionButtonsContent(item, selected as N.d0_2<*>, 0).invoke(currentComposer, 0) },
            dismissButton = { ActionButtonsContent(item, selected as N.d0_2<*>, 1).invoke(currentComposer, 0) },
            title = { ContentBlock(8, item).invoke(currentComposer, 0) },
            text = { ContentLambdas.markDoneNoteContent.invoke(currentComposer, 0) },
            containerColor = containerColor,
        )
    }
}

fun setColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
    // Color.Unspecified adds no span. Otherwise the foreground span covers [start, end) and
    // doesn't widen when text is inserted at either edge (EXCLUSIVE_EXCLUSIVE).
    if (color != Color.Unspecified) {
        spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

@Composable
@JvmName("InsightsSection")
fun InsightsScreen(nav: Navigator) {
    val summary = AppState.getEngineSpec()
    var comparison = AppState.efficiencyEstimateV2()
    // An estimate whose second value starts with "typical" is treated the same as having no
    // estimate.
    if (comparison == null || (comparison.second as String).startsWith("typical")) {
        comparison = null
    }
    val tripCount = AppState.getTrips().size
    val faultCount = AppState.getFaultCodes().size
    // Tips are rebuilt only when the number of trips or fault codes changes. The other values read
    // inside (clock, active car, fuel trim, tyre checks, maintenance) are captured then and not
    // re-read until a count changes.
    val tips = remember(tripCount, faultCount) {
        val tips = ArrayList<MileageFactor>()
        val vehicle = AppState.getActiveVehicle()
        // Trips of the current car over the last 30 days.
        val recent = AppState.getTrips().filter {
            // 2,592,000,000 ms is 30 × 86,400,000. The window ends at the moment the tips are
            // rebuilt.
            it.vehicleId == vehicle.id && System.currentTimeMillis() - it.start < 2592000000L
        }
        val distance = recent.sumOf { it.distanceKm }
        // Trip tips need at least one recent trip and more than 3 km in total, which also keeps
        // the per-distance rates below from dividing by zero or by a tiny distance.
        if (!recent.isEmpty() && distance > 3.0) {
            val fuel = recent.sumOf { AppState.computeConsumption(it) }
            // Idle fuel per trip is idle seconds times the idle fuel rate, divided by the trip's
            // cf when it is positive, and by 1 otherwise.
            val idleFuel = recent.sumOf { trip ->
                val scale = if (trip.cf > 0.0) trip.cf else 1.0
                AppState.idleFuelRate() * trip.idleSec / scale
            }
            if (fuel > 0.0) {
                // Example: 2 L of idle fuel out of 20 L gives a share of 0.10. That is above the
                // 0.08 cut-off, so the tip reads "10%" with impact 10.
                val idleShare = idleFuel / fuel
                if (idleShare > 0.08) {
                    val percent = 100 * idleShare
                    tips.add(
                        MileageFactor(
                            "Idling",
                            formatNumber(percent, 0) + "% of your fuel burns while standing still.",
                            "Switch off at long signals and waits over a minute. Don't warm up the engine standing; drive gently for the first few minutes instead.",
                            percent.toInt(),
                        ),
                    )
                }
            }
            // This is the share of recent distance driven as city km. Above 0.7 a tip is added,
            // with impact (share − 0.6) × 40 truncated: 0.85 gives 10.
            val slowShare = recent.sumOf { it.cityKm } / distance
            if (slowShare > 0.7) {
                tips.add(
                    MileageFactor(
                        "Mostly slow traffic",
                        formatNumber(100 * slowShare, 0) + "% of your distance is under 50 km/h.",
                        "Stop-start traffic always lowers mileage. Leave gaps so you roll instead of braking, and plan trips outside peak hours where possible.",
                        ((slowShare - 0.6) * 40).toInt(),
                    ),
                )
            }
            // Hard starts are expressed per 100 km: 12 over 200 km gives 6.0. That adds the tip
            // with impact min(18, 25) = 18.
            val hardStarts = recent.sumOf { it.accels } * 100 / distance
            if (hardStarts > 3.0) {
                tips.add(
                    MileageFactor(
                        "Hard acceleration",
                        formatNumber(hardStarts, 1) + " hard starts per 100 km.",
                        "Press the pedal gently and shift up earlier, around 2,000 rpm for petrol and 1,800 for diesel.",
                        (hardStarts * 3).toInt().coerceAtMost(25),
                    ),
                )
            }
            // Braking uses the same rate, with impact set to twice the rate and capped at 15: 9
            // per 100 km gives 15.
            val hardBrakes = recent.sumOf { it.brakes } * 100 / distance
            if (hardBrakes > 3.0) {
                tips.add(
                    MileageFactor(
                        "Hard braking",
                        formatNumber(hardBrakes, 1) + " hard brakes per 100 km.",
                        "Look further ahead and lift off early; every hard brake throws away fuel you used to speed up.",
                        (hardBrakes * 2).toInt().coerceAtMost(15),
                    ),
                )
            }
            // This is the mean trip length. Below 6 km it adds a fixed-impact tip: 5 trips
            // covering 20 km average 4.0 km.
            val averageTrip = distance / recent.size
            if (averageTrip < 6.0) {
                tips.add(
                    MileageFactor(
                        "Short trips",
                        "Your average trip is " + formatNumber(averageTrip, 1) + " km.",
                        "A cold engine runs rich for the first few km. Combine errands into one trip where you can.",
                        12,
                    ),
                )
            }
            // More than 3 over-speed events in the window add a tip. Its text shows the limit as
            // it is now, read when the tips are built.
            val overspeeds = recent.sumOf { it.overspeeds }
            if (overspeeds > 3) {
                tips.add(
                    MileageFactor(
                        "High speed",
                        "$overspeeds times over " + AppState.overspeedLimit.intValue + " km/h this month.",
                        "Air drag rises fast above 90 km/h. Cruising at 80 to 90 km/h in top gear is the sweet spot for most cars.",
                        10,
                    ),
                )
            }
        }
        // Long-term fuel trim, bank 1 or else bank 2.
        val fuelTrim: Number? = AppState.pidValues[7] ?: AppState.pidValues[9]
        // Bank 1 is used whenever it has a value, even if bank 2 is out of range. The lean and
        // rich ranges don't overlap, so at most one of those two tips is added.
        if (fuelTrim != null) {
            val trim = fuelTrim.toDouble()
            if (trim > 10.0) {
                tips.add(
                    MileageFactor(
                        "Engine running lean",
                        "Long-term fuel trim is +" + formatNumber(trim, 1) + "%.",
                        "The engine is adding fuel to make up for extra air. Common causes are a vacuum leak or dirty air-flow sensor; get it checked.",
                        15,
                    ),
                )
            }
            if (trim < -10.0) {
                tips.add(
                    MileageFactor(
                        "Engine running rich",
                        "Long-term fuel trim is " + formatNumber(trim, 1) + "%.",
                        "Too much fuel is reaching the engine. A leaking injector, faulty O2 sensor or high fuel pressure can cause this.",
                        20,
                    ),
                )
            }
        }
        // Each code starting with P01 to P04 counts. All of them go into one tip, joined by
        // joinToString's default ", ".
        val fuellingCodes = AppState.getFaultCodes().filter {
            it.code.startsWith("P01") || it.code.startsWith("P02") || it.code.startsWith("P03") || it.code.startsWith("P04")
        }
        if (!fuellingCodes.isEmpty()) {
            tips.add(
                MileageFactor(
                    "Fault codes",
                    fuellingCodes.joinToString(transform = { it.code }) + " affect fuelling or emissions.",
                    "Fix these first; misfires and sensor faults can cut mileage by 10 to 30%.",
                    30,
                ),
            )
        }
        // Only the first tyre check for this car is used, so the order in which tyreChecks returns
        // them decides which check counts.
        val tyres = AppState.tyreChecks().firstOrNull { it.vehicleId == vehicle.id }
        if (tyres != null) {
            val front = vehicle.tyreFront
            val rear = vehicle.tyreRear
            // Each wheel is compared with its axle's recommended psi and the most negative gap
            // decides. −3 or lower adds the tip: a reading of 29 against 33 gives −4 and "4 psi
            // under".
            val lowest = listOf(
                tyres.frontLeft - front.toDouble(),
                tyres.frontRight - front.toDouble(),
                tyres.rearLeft - rear.toDouble(),
                tyres.rearRight - rear.toDouble(),
            ).minOrNull() ?: 0.0
            if (lowest <= -3.0) {
                tips.add(
                    MileageFactor(
                        "Low tyre pressure",
                        "At least one tyre was " + formatNumber(-lowest, 0) + " psi under at the last check.",
                        "Under-inflated tyres add rolling resistance. Fill to $front/$rear psi when cold.",
                        8,
                    ),
                )
            }
        }
        val airFilters = AppState.getMaintenance().filter {
            it.vehicleId == vehicle.id && it.name.contains("air filter", ignoreCase = true)
        }
        // Each overdue air-filter item adds its own tip, so two such items add two tips.
        for (item in airFilters) {
            if ((AppState.buildServiceStatus(item).first as Number).toDouble() >= 1.0) {
                tips.add(
                    MileageFactor(
                        "Air filter overdue",
                        "The air filter is past its interval.",
                        "A clogged filter makes the engine work harder. It's a cheap, quick replacement.",
                        5,
                    ),
                )
            }
        }
        // Highest impact comes first. sortedWith is stable, so equal impacts keep the order in
        // which they were added. This sorted list is the value that is remembered.
        tips.sortedWith(compareByDescending { it.impact })
    }
    val expanded = remember { mutableStateOf(false) }
    ScreenScaffold { MileagePlanPage(nav, summary, tips, comparison, expanded as N.d0_2<*>)(this, currentComposer, 0) }
}

fun setFontSizeSpan(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    // Sp becomes an absolute span in pixels (dip false): 14 sp at density 2 and scale 1 gives
    // AbsoluteSizeSpan(28). Em becomes a relative span using the em value as multiplier. Any other
    // unit adds nothing.
    if (type == TextUnitType.Sp) {
        spannable.setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } else if (type == TextUnitType.Em) {
        spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

@Composable
fun AppRoot(nav: Navigator = remember { Navigator() }, startServices: Boolean = true) {
    val snackbar = remember { SnackbarHostState() }
    val hazeState = remember { HazeState() }
    val message = AppState.statusMessage.value
    // Each new status message restarts the effect and is handed to the snackbar. The same value
    // twice in a row doesn't retrigger, because the key hasn't changed.
    LaunchedEffect(message) { showSnackbarMessage(message, snackbar) }
    val view = LocalView.current
    // Keep the display awake when the setting asks, while driving, in the HUD or during a trip.
    val keepScreenOn = AppState.keepScreenOn.value || AppState.isDriving() || nav.backStack().last() is HudRoute ||
        AppState.isRecording()
    // When the flag flips, onDispose first clears keepScreenOn and the new effect then applies the
    // current value. Leaving the composition clears it.
    DisposableEffect(keepScreenOn) {
        view.keepScreenOn = keepScreenOn
        onDispose { view.keepScreenOn = false }
    }
    // Back pops the stack only while more than one route is stacked. On the last route the handler
    // is disabled and back passes on to the activity.
    BackHandler(nav.backStack().size > 1) { nav.pop() }
    // Keyed on Unit, each of these effects runs once when AppRoot enters the composition and isn't
    // restarted by recomposition. Each one receives startServices.
    LaunchedEffect(Unit) { restoreConnection(startServices) }
    LaunchedEffect(Unit) { loadVehicles(startServices) }
    LaunchedEffect(Unit) { checkForUpdates(startServices) }
    // Background work is given the application context, so it holds no reference to the activity.
    val applicationContext = LocalContext.current.applicationContext
    LaunchedEffect(Unit) { startBackgroundWork(startServices, applicationContext) }
    // The dialogs are composed before the readiness check, so they can appear while the loading
    // screen is still up.
    UpdateDialog()
    StartupDialog()
    AnnouncementDialog()
    // The message sheet (MessageState): estimates explained, AI fixes, alerts.
    ChartMarkdownKt.renderTopBanner(0, currentComposer as N.q_2)
    val activity = LocalContext.current as? ComponentActivity
    val hasOverride = SettingsFlags.lightTheme.value == true
    // applyLocale reruns whenever hasOverride flips. activity is null when the context isn't a
    // ComponentActivity.
    LaunchedEffect(hasOverride) { applyLocale(activity, hasOverride) }
    // Until startup is ready only the loading screen shows. After that the HUD route takes the
    // whole screen with no bars, and closing it pops the stack.
    if (!Startup.ready.value) {
        LoadingScreen()
        return
    }
    if (nav.backStack().last() is HudRoute) {
        HudScreen(onClose = { nav.pop() })
        return
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Theme.colors().background)
            .drawBehind(drawBackdrop),
    ) {
        val tabRoute = nav.backStack().last() as? TabRoute
        // Home leaves 64 dp below the status bar inset and other routes 52 dp. The fade strip
        // below reuses this value so it sits exactly at the content's top.
        val topPadding = if (tabRoute?.tab == Tab.HOME) 64.dp else 52.dp
        // haze(hazeState) makes this content the source that the glass panels blur through
        // hazeChild: the tab bar, the pill and the header buttons.
        Box(
            Modifier
                .fillMaxSize()
                .haze(hazeState)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(top = topPadding),
        ) {
            // Dispatch is on the top of the back stack. Object routes match by equality, and data
            // routes also pass along their argument.
            when (val route = nav.backStack().last()) {
                is TabRoute -> when (route.tab.ordinal) {
                    // Tabs are matched by ordinal, so reordering the Tab enum changes which screen
                    // each tab opens.
                    0 -> HomeScreen(nav)
                    // The second tab shows live data only while CONNECTED and the connect screen
                    // in every other state.
                    1 -> if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
                        LiveDataScreen(nav)
                    } else {
                        ConnectScreen(nav)
                    }
                    2 -> TripsScreen(nav)
                    3 -> LogsScreen(nav)
                    4 -> VehicleScreen(nav)
                    else -> throw NoWhenBranchMatchedException()
                }
                ConnectRoute -> ConnectScreen(nav)
                ScanRoute -> ScanScreen(nav)
                is PidRoute -> PidScreen(nav, route.pid)
                RecordingRoute -> RecordingScreen(nav)
                DtcRoute -> DtcScreen(nav)
                is ReportRoute -> ReportScreen(nav, route.id)
                SessionsRoute -> SessionsScreen(nav)
                is TripRoute -> TripDetailScreen(nav, route.tripId)
                is VehicleEditRoute -> VehicleEditScreen(nav, route.vehicleId)
                MaintenanceRoute -> MaintenanceScreen(nav)
                FuelLogRoute -> FuelLogScreen(nav)
                TyreRoute -> TyreScreen(nav)
                CatalogRoute -> CatalogScreen(nav)
                AboutRoute -> AboutScreen(nav)
                LinksRoute -> LinksScreen(nav)
                VinRoute -> VinScreen(nav)
                LiveTripRoute -> LiveTripScreen(nav)
                ReportsRoute -> ReportsScreen(nav)
                ComparisonRoute -> ComparisonScreen(nav)
                LanguageRoute -> LanguageScreen(nav)
                EmptyRoute -> {}
                InsightsRoute -> InsightsScreen(nav)
                CostRoute -> CostScreen(nav)
                ChecklistRoute -> ChecklistScreen(nav)
                StatsRoute -> StatsScreen(nav)
                ExpensesRoute -> ExpensesScreen(nav)
                SettingsRoute -> SettingsScreen(nav)
                AiSettingsRoute -> AiSettingsScreen(nav)
                DashboardRoute -> DashboardSettingsScreen(nav)
                AssistantRoute -> AssistantScreen(nav)
                TerminalRoute -> TerminalScreen(nav)
                CustomSensorsRoute -> CustomSensorsScreen(nav)
                AlertsRoute -> AlertsScreen(nav)
                is app.obd.ResponseCode -> app.ui.AppUiHelpers.ScreenContent(nav, route.code)
                AdapterRoute -> AdapterScreen(nav)
                // HudRoute returned early above, so it never reaches this point. EmptyRoute
                // likewise renders nothing.
                HudRoute -> {}
                BatteryRoute -> AppUiHelpers.ScanHistoryScreen(nav)
                DataLoggerRoute -> DataLoggerScreen(nav)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Fade the content out under the status area.
        Box(
            Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(top = topPadding)
                .height(28.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Theme.colors().background, Theme.colors().background.copy(alpha = 0f)),
                    ),
                ),
        )
        // Shared by the home status button and the pill; both push ConnectRoute.
        val onStatusClick = { nav.push(ConnectRoute) }
        val currentRoute = nav.backStack().last() as? TabRoute
        // Home gets the car header with three round buttons. Every other route gets only the
        // connection pill at the top end.
        if (currentRoute?.tab == Tab.HOME) {
            Row(
                Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .padding(start = 20.dp, top = 6.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the name column opens the vehicle picker. weight(1f) gives the column
                // the space left by the three 32 dp buttons, so long names ellipsize.
                Column(Modifier.weight(1f).clickable(onClick = { nav.openVehiclePicker() })) {
                    Text(
                        AppState.getActiveVehicle().name,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // With more than one car the subtitle invites switching. Otherwise it shows
                    // the model, or the fuel type when the model is blank.
                    var subtitle: String
                    if (AppState.getVehicles().size > 1) {
                        subtitle = "Tap to switch car"
                    } else {
                        subtitle = AppState.getActiveVehicle().model
                        if (subtitle.isBlank()) {
                            subtitle = AppState.getActiveVehicle().fuel
                        }
                    }
                    Text(
                        subtitle,
                        color = Theme.colors().muted,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                Box(
                    glassPanel(Modifier.size(32.dp), hazeState, RoundedCornerShape(16.dp))
                        .clickable(onClick = { nav.openAssistant() }),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(askAiIcon(), "Ask AI", Modifier.size(18.dp), tint = Theme.colors().accent)
                }
                Box(
                    glassPanel(Modifier.size(32.dp), hazeState, RoundedCornerShape(16.dp))
                        .clickable(onClick = { nav.push(HudRoute) }),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(speedIcon(), "HUD", Modifier.size(18.dp), tint = Theme.colors().accent)
                }
                Box(
                    glassPanel(Modifier.size(32.dp), hazeState, RoundedCornerShape(16.dp))
                        .clickable(onClick = onStatusClick),
                    contentAlignment = Alignment.Center,
                ) {
                    // Colours are mapped by ordinal: 1 gets accent, 2 success, anything else idle.
                    // ConnectionPill pairs ordinal 1 with "Connecting…" and 2 with the device
                    // name.
                    val ordinal = AppState.getConnectionState().ordinal
                    StatusDot(
                        if (ordinal != 1) {
                            if (ordinal != 2) Theme.colors().idle else Theme.colors().success
                        } else {
                            Theme.colors().accent
                        },
                        10.dp,
                    )
                }
            }
        } else {
            ConnectionPill(
                Modifier
                    .align(Alignment.TopEnd)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .padding(top = 6.dp, end = 16.dp),
                hazeState,
                onStatusClick,
            )
        }
        // The lit tab is the latest TabRoute anywhere in the stack, so it stays lit on pushed
        // detail screens. With no TabRoute it falls back to HOME.
        val selectedTab = nav.backStack().filterIsInstance<TabRoute>().lastOrNull()?.tab ?: Tab.HOME
        BottomTabBar(
            Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            hazeState,
            selectedTab,
            onSelect = { tab -> nav.selectTab(tab) },
        )
        // 88 dp above the navigation bar clears the 64 dp tab bar and its 12 dp bottom padding,
        // with 12 dp to spare.
        SnackbarHost(
            snackbar,
            Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(bottom = 88.dp),
        )
    }
}

fun skipField(parcel: Parcel, header: Int) {
    // Reading the size also consumes the extra int when the header calls for it. The position then
    // jumps past the data; a zero size moves nowhere further.
    val size = readSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

@Composable
@JvmName("LanguageSection")
fun LanguageScreen(nav: Navigator) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val selectedIndex = remember {
        // Index of the stored code in the three-language list. An unknown or missing code starts
        // at 0 ("en"). It is computed once per entry.
        val index = listOf("en", "ta", "hi").indexOf(SettingsFlags.language.value)
        mutableIntStateOf(if (index < 0) 0 else index)
    }
    // PickerContract(1)'s result goes to handleLanguageResult on the screen's coroutine scope.
    val launcher = rememberLauncherForActivityResult(PickerContract(1)) { result ->
        handleLanguageResult(scope, result)
    }
    ScreenScaffold { LanguageContent(nav, selectedIndex, context, scope, launcher) }
}

/**
 * toString form for a content scale value; 2 gives "ContentScale(value=2)".
 */
fun contentScaleName(value: Int): String = "ContentScale(value=$value)"

@Composable
fun ConnectionPill(modifier: Modifier, hazeState: HazeState, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    // The height is set before glassPanel, so the shadow, blur and border all follow the 32 dp
    // pill. The padding comes after clickable, so taps on the padding still count.
    Row(
        glassPanel(modifier.height(32.dp), hazeState, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val ordinal = AppState.getConnectionState().ordinal
        if (ordinal != 1) {
            if (ordinal != 2) {
                StatusDot(Theme.colors().idle)
                Text("Not connected", color = Theme.colors().muted, style = MaterialTheme.typography.labelMedium)
            } else {
                StatusDot(Theme.colors().success)
                Text(AppState.deviceName.value, maxLines = 1, style = MaterialTheme.typography.labelMedium)
            }
        } else {
            StatusDot(Theme.colors().accent)
            Text("Connecting\u2026", style = MaterialTheme.typography.labelMedium)
        }
    }
}

fun transformChildren(element: EmittableWithChildren) {
    element.children.forEachIndexed { index, child ->
        val replaced = childTransform(child)
        element.children[index] = replaced
        if (replaced is EmittableWithChildren) {
            transformChildren(replaced)
        }
    }
}

@Composable
@JvmName("TabBar")
fun BottomTabBar(modifier: Modifier, hazeState: HazeState, selected: Tab, onSelect: (Tab) -> Unit) {
    Row(
        glassPanel(modifier.fillMaxWidth().height(64.dp), hazeState, RoundedCornerShape(32.dp)).padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One cell of equal weight per Tab entry, in declaration order.
        for (tab in Tab.entries) {
            val isSelected = tab == selected
            val tint = if (isSelected) Theme.colors().accent else Theme.colors().muted
            Column(
                Modifier
                    .weight(1f, true)
                    .height(52.dp)
                    .padding(horizontal = 2.dp)
                    .clip(RoundedCornerShape(26.dp))
                    .background(if (isSelected) Theme.colors().highlight else Color.Transparent)
                    .clickable(onClick = { onSelect(tab) }),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The translated label doubles as the icon's content description.
                Icon(tab.icon, Localizer.translate(tab.labelKey), Modifier.size(22.dp), tint = tint)
                // 11 dp converted to sp keeps the label the same physical size whatever the user's
                // font scale. Line height is 1.2 times that size.
                val fontSize = with(LocalDensity.current) { 11.dp.toSp() }
                Text(
                    Localizer.translate(tab.labelKey),
                    color = tint,
                    fontSize = fontSize,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                    fontFamily = Theme.fontFamily,
                    lineHeight = fontSize * 1.2f,
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}

fun collectActions(element: EmittableWithChildren): LinkedHashMap<String, MutableList<Any?>> {
    // Walks the tree depth-first and returns lambda actions grouped by their new keys, in visit
    // order; each nested result is merged into the parent's map.
    val result = LinkedHashMap<String, MutableList<Any?>>()
    element.children.forEachIndexed { index, child ->
        val modifier = child.modifier
        // Children with no action modifier skip the fold. Otherwise splitActionModifier separates
        // the action from the rest of the chain.
        val split: Pair<ActionModifier?, GlanceModifier> = if (modifier.any(isActionModifier)) {
            modifier.foldIn(Pair<ActionModifier?, GlanceModifier>(null, GlanceModifier), splitActionModifier)
        } else {
            Pair(null, modifier)
        }
        val action = split.first?.action
        // Only LambdaAction is collected. For any other action, child.modifier isn't reassigned,
        // so the child keeps its original chain.
        val lambdaSplit: Pair<LambdaAction?, GlanceModifier> = if (action is LambdaAction) {
            Pair(action, split.second)
        } else {
            Pair(null, split.second)
        }
        // Each lambda action is registered under its key made unique by the child's position, and
        // the child keeps the re-keyed action.
        val lambda = lambdaSplit.first
        if (lambda != null) {
            // Example: a lambda keyed "tap" on the third child becomes "tap+2".
            val keyed = LambdaAction(lambda.key + "+" + index, lambda.block)
            result.getOrPut(keyed.key) { ArrayList() }.add(keyed)
            child.modifier = lambdaSplit.second.then(ActionModifier(keyed))
        }
        if (child is EmittableWithChildren) {
            // Nested results merge by key, so two nodes at the same index under different parents
            // share one list: "tap+0" found in two subtrees gives a list of two.
            for ((key, value) in collectActions(child)) {
                result.getOrPut(key) { ArrayList() }.addAll(value)
            }
        }
    }
    return result
}

@Composable
@JvmName("TripSummarySection")
fun LiveTripScreen(nav: Navigator) {
    val sim = AppState.testDriveProfile.value
    // The elapsed counter starts at 0 each time the screen enters and is passed to TickCounter as
    // state.
    val elapsed = remember { mutableIntStateOf(0) }
    // The test lab: the test car's state refreshes once a second; the ticker restarts when the car changes.
    LaunchedEffect(sim) { TickCounter(sim, elapsed).run() }
    ScreenScaffold { TestLabPage(nav, sim, elapsed) }
}

/** Moves [range] to account for the text in [deleted] being removed. */
fun rangeAfterDelete(range: TextRange, deleted: TextRange): TextRange {
    var start = range.min
    var end = range.max
    // Overlap case. When the deletion covers the range, the range collapses at the deletion start:
    // 3..5 minus 2..8 gives 2..2. When the deletion lies inside the range, only the end shrinks:
    // 2..10 minus 4..6 gives 2..8.
    if (deleted.min < range.max && range.min < deleted.max) {
        if (deleted.min <= range.min && range.max <= deleted.max) {
            start = deleted.min
            end = start
        } else if (range.min <= deleted.min && deleted.max <= range.max) {
            end -= deleted.length
        } else {
            // Partial overlap. A deletion starting after the range start cuts the range at
            // deleted.min: 2..6 minus 4..9 gives 2..4. One starting before moves start to
            // deleted.min and shrinks end by the deleted length: 5..10 minus 3..7 gives 3..6.
            val deletedStart = deleted.min
            if (start >= deleted.max || deletedStart > start) {
                end = deleted.min
            } else {
                start = deleted.min
                end -= deleted.length
            }
        }
    } else if (end > deleted.min) {
        start -= deleted.length
        end -= deleted.length
    }
    // The result is ordered by min and max, so a reversed selection comes back forward.
    return TextRange(start, end)
}

@Composable
@JvmName("EditFieldsSection")
fun TyreScreen(nav: Navigator) {
    val vehicle = AppState.getActiveVehicle()
    val lastCheck = AppState.tyreChecks().firstOrNull { it.vehicleId == vehicle.id }
    // Each field starts from the last check's reading with no decimals, or empty when this car has
    // no check. It is set once per entry.
    val frontLeft = remember { mutableStateOf(if (lastCheck != null) formatNumber(lastCheck.frontLeft, 0) else "") }
    val frontRight = remember { mutableStateOf(if (lastCheck != null) formatNumber(lastCheck.frontRight, 0) else "") }
    val rearLeft = remember { mutableStateOf(if (lastCheck != null) formatNumber(lastCheck.rearLeft, 0) else "") }
    val rearRight = remember { mutableStateOf(if (lastCheck != null) formatNumber(lastCheck.rearRight, 0) else "") }
    val timeFormat = remember { SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()) }
    ScreenScaffold { TyreContent(nav, vehicle, lastCheck, timeFormat, frontLeft, frontRight, rearLeft, rearRight) }
}

/** Reads an object header and returns the position where the object ends. */
fun validateObjectHeader(parcel: Parcel): Int {
    // The header carries a marker in its low 16 bits, and readSize takes the object's size from
    // it.
    val header = parcel.readInt()
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (header.toChar() != '\u4f45') {
        throw ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
    }
    val end = size + dataPosition
    // end < dataPosition catches an int overflow from a huge size. end past dataSize means the
    // object claims more bytes than the parcel holds: start 100, size 40 and data size 120 give
    // end 140, which is rejected.
    if (end < dataPosition || end > parcel.dataSize()) {
        throw ParcelReadException("Size read is invalid start=$dataPosition end=$end", parcel)
    }
    return end
}

@Composable
@JvmName("UpdatePrompt")
fun UpdateDialog() {
    // With no pending update nothing shows, and while driving the dialog is held back entirely.
    val update = AppUpdater.updateInfo.value ?: return
    if (AppState.isDriving()) return
    // Skip when dismissed, or when an optional update was postponed and the delay hasn't run out.
    if (AppUpdater.remindLater.value || AppUpdater.mandatoryUpdate() == null &&
        AppState.getStore().prefs.let { prefs ->
            prefs.getInt("later_build", 0) == update.build &&
                System.currentTimeMillis() < prefs.getLong("later_until", 0L)
        }
    ) {
        // && binds tighter than ||, so remindLater hides even a mandatory update. The postponement
        // applies only when mandatoryUpdate() is null, the stored later_build equals this build,
        // and later_until is still in the future.
        return
    }
    val context = LocalContext.current
    rememberCoroutineScope()
    val containerColor = Theme.colors().surface
    AlertDialog(
        onDismissRequest = { AppUpdater.remindLater.value = true },
        confirmButton = { UpdateContent(context, update)(currentComposer, 0) },
        dismissButton = UpdateParts.dismissButton,
        title = UpdateParts.title,
        text = { UpdateContent(update, context)(currentComposer, 0) },
        containerColor = containerColor,
    )
}

/** Runs [block] and treats its own cancellation signal as a normal end. */
suspend fun runUntilCancelled(target: SessionTarget, block: SessionBlock): Any? {
    try {
        // coroutineScope makes the call wait for any coroutines the block starts, and a failure in
        // one of them cancels the rest.
        return coroutineScope { runSessionBlock(block, target) }
    } catch (e: SessionCancelled) {
        // Only a SessionCancelled whose ownerHash equals this block's hashCode ends quietly with
        // null. One raised for another block is rethrown to the caller.
        if (e.ownerHash != block.hashCode()) throw e
        return null
    }
}

@Composable
@JvmName("VehicleEditor")
fun VehicleEditScreen(nav: Navigator, vehicleId: Long?) {
    // A null id, or one that isn't found, gives a null vehicle. The form then starts from
    // defaults: Petrol, 1.2 L, price 103, 33 psi on both axles, a 37 L tank and E20.
    val vehicle = AppState.getVehicles().firstOrNull { vehicleId != null && it.id == vehicleId }
    // The fields are remembered without keys, so passing a different vehicleId to the same
    // composition keeps the old text.
    val name = remember { mutableStateOf(vehicle?.name ?: "") }
    val model = remember { mutableStateOf(vehicle?.model ?: "") }
    val fuelType = remember { mutableStateOf(vehicle?.fuel ?: "Petrol") }
    val engineLitres = remember { mutableStateOf(vehicle?.displacementL?.toString() ?: "1.2") }
    val fuelPrice = remember {
        mutableStateOf(if (vehicle != null) formatNumber(vehicle.fuelPrice, 2).replace(",", "") else "103")
    }
    val odometer = remember {
        // The active car shows the live odometer and other cars their stored base. Both are
        // formatted without decimals and with commas stripped.
        mutableStateOf(if (vehicle != null) formatNumber(if (vehicle.id == AppState.getActiveVehicle().id) AppState.getOdometer() else vehicle.odometerBase, 0).replace(",", "") else "")
    }
    val frontPsi = remember { mutableStateOf(vehicle?.tyreFront?.toString() ?: "33") }
    val rearPsi = remember { mutableStateOf(vehicle?.tyreRear?.toString() ?: "33") }
    val registration = remember { mutableStateOf(vehicle?.plate ?: "") }
    val tankLitres = remember { mutableStateOf(if (vehicle != null) formatNumber(vehicle.tankL, 0) else "37") }
    val ethanolBlend = remember { mutableStateOf(vehicle?.blend ?: "E20") }
    val fuelTypes = listOf("Petrol", "Diesel", "CNG", "Hybrid")
    // These effects run once on entry, even when the vehicle is null. They run again when spec,
    // fuel price or id changes on the loaded vehicle.
    LaunchedEffect(vehicle?.spec) {
        fillVehicleDefaults(vehicle, name, model, fuelType, engineLitres, tankLitres, frontPsi, rearPsi)
    }
    LaunchedEffect(vehicle?.fuelPrice) { syncFuelPrice(vehicle, fuelPrice) }
    LaunchedEffect(vehicle?.id) { loadVehicleDetails(vehicle) }
    ScreenScaffold {
        VehicleEditContent(
            nav, vehicle, model, engineLitres, tankLitres, frontPsi, rearPsi, fuelType, fuelTypes,
            name, registration, fuelPrice, ethanolBlend, odometer,
        )
    }
}

fun ensureSize(parcel: Parcel, header: Int, size: Int) {
    // Reading the size also consumes the extra int when the header says so. Anything other than
    // exactly size throws, and the message gives the size in decimal and hex: 8 gives "got 8
    // (0x8)".
    val actual = readSize(parcel, header)
    if (actual != size) {
        val hex = Integer.toHexString(actual)
        throw ParcelReadException("Expected size $size got $actual (0x$hex)", parcel)
    }
}

@Composable
@JvmName("CarDetailsSection")
fun VinScreen(nav: Navigator) {
    val vin = AppState.getVin()
    // The VIN is decoded only when one is stored; otherwise VinContent gets null for both values.
    val decoded = if (vin != null) VinDecoder.decode(vin) else null
    ScreenScaffold { VinContent(nav, vin, decoded) }
}

/** Backs up to or restores from Google Drive, reporting progress and errors through [DriveSync]. */
@JvmName("syncWithDrive")
suspend fun runDriveSync(action: String, accessToken: String) {
    // Any action other than "restore" is treated as a backup.
    DriveSync.syncStatus.value = if (action == "restore") "Restoring\u2026" else "Backing up\u2026"
    try {
        if (action == "restore") {
            // restoreBackup's Boolean separates "restored" from "nothing to restore". Both count
            // as success here and clear lastError.
            val restored = withContext(Dispatchers.IO) { restoreBackup(accessToken) }
            AppState.setStatusMessage(
                if (restored) "Restored from Google Drive" else "No backup found on this Google account yet",
            )
        } else {
            withContext(Dispatchers.IO) { uploadBackup(accessToken) }
            AppState.setStatusMessage("Saved to Google Drive")
        }
        DriveSync.lastError.value = null
    } catch (e: Exception) {
        // On an Exception the mapped message is stored and no status message is set. syncStatus is
        // cleared afterwards on both paths.
        DriveSync.lastError.value = DriveSync.toUserMessage(e)
    }
    DriveSync.syncStatus.value = null
}
