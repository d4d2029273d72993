/*
 * Defines an abstract text-boundary base plus a companion of shared helpers for the app's Compose
 * screens, Glance widgets and PDF trip report. Subclasses implement two boundary lookups, and the
 * interface methods c, d, e and f adapt them, with -1 meaning no boundary. The companion mixes
 * pure functions with composables. The pure functions cover paragraph binary searches, packed
 * text-unit and float bit packing, number formatting and JSON conversion. The composables read
 * AppState, the settings store and the insight cache on each composition and hand the results to
 * content composables. The PDF helpers share one drawing position through Ref holders for the y
 * cursor, page, page number and canvas, so callers must start the first page, pass the same
 * holders to every call and finish the last page themselves.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.RemoteViews
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.DefaultColorForegroundStyle
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultLineHeight
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.core.net.toUri
import androidx.glance.Applier
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.ContentReceiver
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.TranslationContext
import androidx.glance.layout.EmittableSpacer
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.internal.resumeCancellableWith
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref
import app.obd.ActionDispatcher
import app.obd.AppButton
import app.obd.AppNavigator
import app.obd.AppState
import app.obd.Theme as AppTheme
import app.obd.ButtonTone
import app.obd.CarWidget
import app.obd.CodeDetailContent
import app.obd.CodeInsight
import app.obd.CodeTable
import app.obd.ConnectionContent
import app.obd.ConnectionDialogConfirm
import app.obd.ConnectionDialogDismiss
import app.obd.ConnectionDialogText
import app.obd.ConnectionDialogTitle
import app.obd.ConnectionState
import app.obd.FaultCode
import app.obd.HintText
import app.obd.InfoCard
import app.obd.LookupContent
import app.obd.PermissionRequester
import app.obd.ResultDialogConfirm
import app.obd.ResultDialogDismiss
import app.obd.ResultDialogText
import app.obd.ResultDialogTitle
import app.obd.ScanHistoryContent
import app.obd.ScreenScaffold
import app.obd.SectionCard
import app.obd.TotalsCardContent
import app.obd.TripEvent
import app.obd.TripPoint
import app.obd.TripDetail
import app.obd.Vehicle
import app.obd.VehicleCardContent
import app.obd.VinDecoder

/** Boundary lookups used by text layout (previous and next boundary offsets), plus common UI helpers. */
abstract class AppUiHelpers : I0.e_2 {

    /**
     * Subclasses supply both lookups, and -1 is the value every adapter below treats as no
     * boundary in that direction; any other return is taken as a valid offset and may be looked up
     * again.
     */
    abstract fun previousBoundaryAt(offset: Int): Int

    abstract fun nextBoundaryAt(offset: Int): Int

    /**
     * c and d forward straight to the abstract lookups, while e and f below make a second lookup
     * from the found boundary before answering.
     */
    override fun c(offset: Int): Int = nextBoundaryAt(offset)

    override fun d(offset: Int): Int = previousBoundaryAt(offset)

    /** Returns the previous boundary, or -1 when there is no boundary before it. */
    override fun e(offset: Int): Int {
        // A -1 from the first lookup is passed through at once, so the second lookup is never
        // called with -1 as its offset.
        val previous = previousBoundaryAt(offset)
        if (previous == -1) return -1
        // The found boundary is returned only when another boundary exists before it too: if
        // previousBoundaryAt(10) is 4 and previousBoundaryAt(4) is -1, the result is -1, not 4.
        return if (previousBoundaryAt(previous) == -1) -1 else previous
    }

    /** Returns the next boundary, or -1 when there is no boundary after it. */
    override fun f(offset: Int): Int {
        // Mirrors e in the forward direction, again making two lookups per call.
        val next = nextBoundaryAt(offset)
        if (next == -1) return -1
        // For example, nextBoundaryAt(3) = 8 and nextBoundaryAt(8) = -1 gives -1, while
        // nextBoundaryAt(8) = 15 gives 8.
        return if (nextBoundaryAt(next) == -1) -1 else next
    }

    /**
     * Everything here is reached statically; the only mutable shared state is the cached icon
     * fields, which are filled lazily.
     */
    companion object {
        /**
         * A4 in PDF points at 72 per inch; MARGIN is applied on the left, right, top and bottom by
         * the report helpers at the end of this object.
         */
        private const val PAGE_WIDTH = 595
        private const val PAGE_HEIGHT = 842
        private const val MARGIN = 48f

        @JvmField
        var cachedVector: ImageVector? = null

        /** Cached "Outlined.ReportProblem" icon. */
        @JvmField
        var reportProblemIcon: ImageVector? = null

        /**
         * Works on packed TextUnit values: the type lives in bits 32 to 39, and a zero there means
         * unspecified, as tested by isUnspecifiedUnit.
         */
        fun checkSpecified(packedValue: Long) {
            if (isUnspecifiedUnit(packedValue)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        /**
         * Reads the compact trip JSON; any malformed entry makes a getter throw JSONException, so
         * one bad point or event fails the whole parse rather than being skipped.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun parseRecords(o: JSONObject): TripDetail {
            // A missing or non-array "p" or "e" key yields an empty list instead of an exception,
            // so {} parses to a trip with no points and no events.
            val pp = o.optJSONArray("p") ?: JSONArray()
            val points = (0 until pp.length()).map { i ->
                val a = pp.getJSONArray(i)
                // Each point is a positional array: index 0 is read as a long, 1 to 6 as doubles,
                // and 7 and 8 as optional doubles. JSONArray.isNull is also true past the end, so
                // a seven-element array parses with both trailing values null, while a shorter one
                // throws.
                TripPoint(
                    a.getLong(0), a.getDouble(1), a.getDouble(2), a.getDouble(3),
                    a.getDouble(4), a.getDouble(5), a.getDouble(6),
                    if (a.isNull(7)) null else a.getDouble(7),
                    if (a.isNull(8)) null else a.getDouble(8)
                )
            }
            val ee = o.optJSONArray("e") ?: JSONArray()
            val events = (0 until ee.length()).map { i ->
                val e = ee.getJSONObject(i)
                // Keys "t" and "k" are required; "la" and "lo" may be absent or JSON null, and
                // both cases become Kotlin null.
                TripEvent(e.getLong("t"), e.getString("k"),
                    if (e.has("la") && !e.isNull("la")) e.getDouble("la") else null,
                    if (e.has("lo") && !e.isNull("lo")) e.getDouble("lo") else null)
            }
            return TripDetail(points, events)
        }

        /**
         * Plain equality check, used by textOverflowName to compare the raw overflow value against
         * each known constant.
         */
        fun intsEqual(a: Int, b: Int) = a == b

        /** Joins [list] into one string; [defaults] bit 1 selects ", " as separator, bit 0x20 drops [transform]. */
        fun <T> joinToText(list: List<T>, separator: String?, transform: ((T) -> CharSequence)?, defaults: Int): String {
            var sep = separator
            var mapper = transform
            // With defaults = 31 (binary 11111) the low bit is set, so the given separator is
            // replaced by ", ", and bit 0x20 is clear, so transform is kept; defaults = 32 would
            // keep separator but drop transform.
            if ((defaults and 1) != 0) {
                sep = ", "
            }
            if ((defaults and 0x20) != 0) {
                mapper = null
            }
            val builder = StringBuilder()
            builder.append("")
            // The separator is written before every element except the first, so ["a", "b", "c"]
            // with ", " becomes "a, b, c" and an empty list becomes "".
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                if (++count > 1) {
                    builder.append(sep)
                }
                // Without a mapper, CharSequence and Char elements are appended as they are, and
                // everything else goes through toString(). A null element ends up as the text
                // "null" through StringBuilder.append.
                if (mapper != null) {
                    builder.append(mapper(element))
                } else if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /** Binary search for the paragraph containing character [offset]; negative when not found. */
        fun findRangeIndexByOffset(ranges: List<ParagraphInfo>, offset: Int): Int {
            // Paragraphs must be sorted by offset and non-overlapping. Each probe compares the
            // half-open range [startIndex, endIndex) with offset. For [0,5) and [5,10), offset 7
            // probes index 0 (end 5 <= 7, go right), then index 1, which contains it and is
            // returned.
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                // Unsigned shift halves the sum without going negative, even if low + high
                // overflowed Int.
                val mid = (low + high) ushr 1
                val r = ranges[mid]
                val cmp = when {
                    r.startIndex > offset -> 1
                    r.endIndex <= offset -> -1
                    else -> 0
                }
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            // A miss returns minus the insertion point minus one. In the example above, offset 10
            // runs past both paragraphs, leaving low = 2, and returns -3. A result is never 0 or
            // positive unless a paragraph truly contains the offset.
            return -(low + 1)
        }

        /** Binary search for the paragraph containing [lineIndex]; negative when not found. */
        fun findParagraphIndexByLine(ranges: ArrayList<ParagraphInfo>, lineIndex: Int): Int {
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val r = ranges[mid]
                val cmp = when {
                    r.startLineIndex > lineIndex -> 1
                    r.endLineIndex <= lineIndex -> -1
                    else -> 0
                }
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        /** Binary search for the paragraph at [vertical]; clamps to the first and last paragraph. */
        fun findParagraphIndexByY(ranges: ArrayList<ParagraphInfo>, vertical: Float): Int {
            // Clamps before searching, so y <= 0 maps to the first paragraph and y at or below the
            // last bottom maps to the last. ranges.last() throws on an empty list, so callers must
            // pass at least one paragraph.
            if (vertical <= 0f) return 0
            if (vertical >= ranges.last().bottom) return ranges.lastIndex
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val r = ranges[mid]
                // Matches when top <= vertical < bottom, so a y exactly on a shared edge belongs
                // to the lower paragraph.
                val cmp = when {
                    r.top > vertical -> 1
                    r.bottom <= vertical -> -1
                    else -> 0
                }
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            // Only a y that falls in a gap between paragraphs reaches this line, yielding a
            // negative insertion point as in the offset search.
            return -(low + 1)
        }

        /** Calls [action] for each non-empty paragraph that overlaps [range]. */
        fun forEachParagraphInRange(
            ranges: ArrayList<ParagraphInfo>,
            range: TextRange,
            action: (ParagraphInfo) -> Unit
        ) {
            // The search result is used directly as a loop start, so range.min must lie inside
            // some paragraph; the loop then walks forward from there.
            val startLine = findRangeIndexByOffset(ranges, range.min)
            for (i in startLine until ranges.size) {
                val line = ranges[i]
                // Paragraphs are in offset order, so the first one starting at or after range.max
                // ends the walk; for range [3,8) over [0,5),[5,10),[10,12) the action runs on the
                // first two only.
                if (line.startIndex >= range.max) break
                // Zero-length paragraphs, such as an empty trailing line, are skipped and never
                // passed to action.
                if (line.startIndex == line.endIndex) continue
                action(line)
            }
        }

        /** Formats with grouping separators and no decimals. */
        @JvmStatic
        fun formatNumber(value: Double): String =
            formatNumber(value, 0)

        /**
         * Uses Locale.US so grouping is always a comma and the decimal point a dot, whatever the
         * device locale: 1234.56 with 1 decimal gives "1,234.6", and with 0 gives "1,235".
         */
        @JvmStatic
        fun formatNumber(value: Double, decimals: Int): String =
            "%,.${decimals}f".format(Locale.US, value)

        /** Walks up the view hierarchy to the nearest view tagged with a saved-state registry owner. */
        fun findSavedStateRegistryOwner(anchor: View): SavedStateRegistryOwner? =
            generateSequence(anchor) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
                .firstOrNull()

        /** Maps a font style and weight to an android.graphics.Typeface style. */
        fun typefaceStyle(fontStyle: FontStyle, fontWeight: FontWeight): Int {
            // Weights from W600 up count as bold, so Medium (W500) maps to NORMAL while SemiBold
            // maps to BOLD; italic is added only for FontStyle.Italic.
            val isBold = fontWeight >= FontWeight.W600
            val isItalic = fontStyle == FontStyle.Italic
            return when {
                isItalic && isBold -> Typeface.BOLD_ITALIC
                isBold -> Typeface.BOLD
                isItalic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
        }

        fun keyEventToKey(event: KeyEvent): Key =
            Key(event.keyCode)

        /** First semantics node in the chain that merges its descendants' semantics. */
        fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
            // Walks the modifier node chain of layoutNode from head to tail, looking inside
            // delegating nodes, and stops at the first semantics modifier node that merges its
            // descendants. Bit 8 in kindSet marks a node of that kind, and bit 8 in
            // aggregateChildKindSet marks that one exists at or after this node.
            var node: Modifier.Node? = layoutNode.nodes.head
            var found: Modifier.Node? = null
            // 8 is the semantics node kind
            if ((node!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                // A semantics node that does not merge descendants is passed over,
                                // and the walk goes on to the next candidate rather than stopping.
                                if (current.shouldMergeDescendantSemantics) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                // A delegating node is searched through its delegate list:
                                // delegates without the semantics bit are skipped, and those with
                                // it become the next nodes to examine.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            // With exactly one matching delegate, current simply
                                            // moves to it and no stack is allocated, which keeps
                                            // the common single-delegate case allocation free.
                                            current = delegate
                                        } else {
                                            // From the second matching delegate on, the first one
                                            // held in current and every later one are pushed onto
                                            // a lazily created stack, so all of them get examined
                                            // depth first.
                                            if (stack == null) {
                                                stack = mutableVectorOf()
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // The single-delegate case loops straight back to examine the new
                                // current; otherwise the next node comes from the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The stack is popped from its end, so the last pushed delegate is
                            // examined first. An empty or never-created stack ends the inner walk
                            // for this chain node.
                            current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    // Stops once no later node in the chain carries the semantics bit, which saves
                    // visiting the tail.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // null is returned when no merging semantics node was found anywhere in the chain.
            return found as SemanticsModifierNode?
        }

        @JvmStatic
        fun getReportProblemIcon(): ImageVector {
            // Builds the icon on the first call and returns the same ImageVector instance
            // afterwards through reportProblemIcon.
            val existing = reportProblemIcon
            if (existing != null) {
                return existing
            }
            val created = buildReportProblemIcon()
            reportProblemIcon = created
            return created
        }

        private fun buildReportProblemIcon(): ImageVector {
            // Draws on the standard 24-unit material icon grid: an outer triangle from (12,2) to
            // (1,21) to (23,21), an inner triangle, a 2 by 2 square spanning y 16 to 18, and a 2
            // by 4 bar spanning y 10 to 14, both between x 11 and 13.
            return materialIcon(name = "Outlined.ReportProblem") {
                materialPath {
                    moveTo(12.0f, 5.99f)
                    lineTo(19.53f, 19.0f)
                    lineTo(4.47f, 19.0f)
                    lineTo(12.0f, 5.99f)
                    moveTo(12.0f, 2.0f)
                    lineTo(1.0f, 21.0f)
                    horizontalLineToRelative(22.0f)
                    lineTo(12.0f, 2.0f)
                    close()
                    moveTo(13.0f, 16.0f)
                    horizontalLineToRelative(-2.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                    moveTo(13.0f, 10.0f)
                    horizontalLineToRelative(-2.0f)
                    verticalLineToRelative(4.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(-4.0f)
                    close()
                }
            }
        }

        /** Packs [value] as an sp text unit. */
        fun doubleToTextUnit(value: Double): Long =
            packFloatBits(value.toFloat(), 4294967296L)

        /**
         * Like doubleToTextUnit, this ORs the float bits with 1 shl 32 as the unit type: 14
         * becomes 0x1_4160_0000, since 14f has bits 0x41600000.
         */
        @JvmStatic
        fun intToTextUnit(value: Int): Long =
            packFloatBits(value.toFloat(), 4294967296L)

        /** Maps the key event action to KeyDown (2), KeyUp (1) or Unknown (0). */
        fun keyEventType(event: KeyEvent): Int =
            when (event.action) {
                // Any action other than down or up, such as ACTION_MULTIPLE, gives the unknown
                // type.
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }

        /** Sends snapshot apply notifications whenever a global snapshot write is observed. */
        suspend fun observeSnapshotWrites() {
            // Capacity 1 and the pending flag fold any number of writes between two deliveries
            // into a single apply notification.
            val channel = Channel<Unit>(1)
            val pending = AtomicBoolean(false)
            val observerHandle = Snapshot.registerGlobalWriteObserver {
                // Only the write that flips pending from false to true sends, so later writes
                // before consumption do not queue more items.
                if (pending.compareAndSet(false, true)) {
                    channel.trySend(Unit)
                }
            }
            try {
                // consumeEach suspends until the coroutine is cancelled, which is the only way
                // this function ends.
                channel.consumeEach {
                    // pending is cleared before sending notifications, so a write made while
                    // notifications go out schedules another round rather than being lost.
                    pending.set(false)
                    Snapshot.sendApplyNotifications()
                }
            } finally {
                // Runs on cancellation too, so the global write observer never outlives the
                // coroutine.
                observerHandle.dispose()
            }
        }

        fun applyViewStub(
            remoteViews: RemoteViews,
            translationContext: TranslationContext,
            viewStubId: Int,
            layoutResId: Int,
            inflatedId: Int?
        ): Int {
            // NO_ID is rejected because every later RemoteViews call targets the stub by this id.
            require(viewStubId != View.NO_ID) { "viewStubId must not be View.NO_ID" }
            // Without an explicit inflatedId, a fresh id is taken from the translation context's
            // shared counter, so two stubs in one translation never get the same id. The id is
            // also the return value callers use to address the inflated view.
            val resolvedId = inflatedId ?: translationContext.lastViewId.incrementAndGet()
            if (resolvedId != View.NO_ID) {
                // An inflatedId of NO_ID skips setInflatedId but is still returned, and the stub
                // is still shown.
                remoteViews.setInt(viewStubId, "setInflatedId", resolvedId)
            }
            // layoutResId 0 leaves the stub's existing layout resource in place.
            if (layoutResId != 0) {
                remoteViews.setInt(viewStubId, "setLayoutResource", layoutResId)
            }
            // Making a ViewStub visible is what inflates it, so this comes after the id and layout
            // are configured.
            remoteViews.setViewVisibility(viewStubId, View.VISIBLE)
            return resolvedId
        }

        /**
         * Tests only the unit type bits 32 to 39, ignoring the float value, so 0x1_4160_0000 (14
         * sp) is specified while any value with zero type bits is unspecified.
         */
        fun isUnspecifiedUnit(value: Long): Boolean =
            (value and 0xff00000000L) == 0L

        /** Combines the unit type bits [hi] with the float bits of [lo]. */
        fun packFloatBits(lo: Float, hi: Long): Long {
            // The mask stops sign extension: -1f has bits 0xBF800000, and without the mask toLong
            // would set all upper bits and overwrite the unit type in hi.
            val loIntBits = (lo.toBits().toLong() and 0xFFFFFFFFL)
            return hi or loIntBits
        }

        suspend fun provideContent(content: @Composable () -> Unit): Nothing {
            // The receiver is looked up in the coroutine context, so this only works inside a
            // coroutine that installed one. Anywhere else the check throws IllegalStateException
            // with the message below.
            val receiver = coroutineContext[ContentReceiver]
            checkNotNull(receiver) {
                "provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance"
            }
            // Declared to return Nothing, so control never comes back from this call.
            receiver.provideContent(content)
        }

        @Composable
        fun rememberLaunchAction(): () -> Unit {
            // Asks for location (PermissionRequester 1); the answer looks the price up or says why not.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ActionDispatcher(15).i(it) }
            // Each call of the returned lambda builds a new PermissionRequester around the
            // remembered launcher and launches the request at once.
            return { PermissionRequester(launcher as e.h_2<*>, 1).a() }
        }

        @Composable
        @JvmStatic
        @JvmName("ScreenContent")
        fun ScanHistoryScreen(navigator: AppNavigator) {
            // Reads the stored samples on every recomposition and passes the newest one, or null
            // when there are none, together with the full list.
            val history = AppState.loadBatterySamples()
            val latest = history.lastOrNull()
            ScreenScaffold { ScanHistoryContent(navigator, latest, history) }
        }

        /** Fills every unset span and paragraph attribute with its default for [direction]. */
        fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            // Copies style field by field, replacing each unset value with its default. Unit-typed
            // fields count as unset when their type bits are zero. Enum-like fields count as unset
            // when they equal their Unspecified constant, and nullable fields when they are null.
            // fontStyle, fontSynthesis and baselineShift are rebuilt from their raw values with a
            // fallback.
            val span = style.spanStyle
            val foreground = span.textForegroundStyle
            val fontSize = span.fontSize
            val letterSpacing = span.letterSpacing
            val background = span.background
            val resolvedSpan = SpanStyle(
                textForegroundStyle = if (foreground == TextForegroundStyle.Unspecified) DefaultColorForegroundStyle else foreground,
                fontSize = if (isUnspecifiedUnit(fontSize.packedValue)) DefaultFontSize else fontSize,
                fontWeight = span.fontWeight ?: FontWeight.Normal,
                fontStyle = FontStyle(span.fontStyle?.value ?: 0),
                fontSynthesis = FontSynthesis(span.fontSynthesis?.value ?: 1),
                fontFamily = span.fontFamily ?: FontFamily.Default,
                fontFeatureSettings = span.fontFeatureSettings ?: "",
                letterSpacing = if (isUnspecifiedUnit(letterSpacing.packedValue)) DefaultLetterSpacing else letterSpacing,
                baselineShift = BaselineShift(span.baselineShift?.multiplier ?: 0f),
                textGeometricTransform = span.textGeometricTransform ?: TextGeometricTransform.None,
                localeList = span.localeList ?: LocaleList.current,
                // 16 is the packed value of Color.Unspecified
                background = if (background.value == 16uL) DefaultBackgroundColor else background,
                textDecoration = span.textDecoration ?: TextDecoration.None,
                shadow = span.shadow ?: Shadow.None,
                platformStyle = span.platformStyle,
                drawStyle = span.drawStyle ?: Fill
            )
            val paragraph = style.paragraphStyle
            // Content direction keeps following the text but falls back to the layout direction.
            // Unspecified takes the layout direction outright. Under Rtl, Content becomes
            // ContentOrRtl and Unspecified becomes Rtl. Explicit directions pass through
            // unchanged.
            val textDirection = when (paragraph.textDirection) {
                TextDirection.Content -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }
                TextDirection.Unspecified -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }
                else -> paragraph.textDirection
            }
            val lineHeight = paragraph.lineHeight
            // Paragraph defaults: start alignment, simple line breaking, no hyphens, no indent and
            // static text motion. lineHeightStyle and platformStyle are carried over even when
            // null.
            val resolvedParagraph = ParagraphStyle(
                textAlign = if (paragraph.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraph.textAlign,
                textDirection = textDirection,
                lineHeight = if (isUnspecifiedUnit(lineHeight.packedValue)) DefaultLineHeight else lineHeight,
                textIndent = paragraph.textIndent ?: TextIndent.None,
                platformStyle = paragraph.platformStyle,
                lineHeightStyle = paragraph.lineHeightStyle,
                lineBreak = if (paragraph.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraph.lineBreak,
                hyphens = if (paragraph.hyphens == Hyphens.Unspecified) Hyphens.None else paragraph.hyphens,
                textMotion = paragraph.textMotion ?: TextMotion.Static
            )
            // The resulting style has no unset attribute left, except the nullable platform and
            // line height styles.
            return TextStyle(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        @Composable
        @JvmStatic
        @JvmName("InfoRow")
        fun StatTile(label: String, value: String, caption: String, modifier: Modifier) {
            // Tapping the tile puts its three texts into the status message, so label "Range",
            // value "120" and caption "km" show "Range: 120 km".
            Column(
                modifier = modifier.clickable { AppState.setStatusMessage("$label: $value $caption") },
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    label,
                    color = AppTheme.colors().textPrimary,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
                // softWrap false with maxLines 1 keeps a long value on one line instead of
                // wrapping it.
                Text(
                    value,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    caption,
                    color = AppTheme.colors().textSecondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        /** Applies font variation settings to [typeface] through a per-thread Paint. */
        fun applyTypefaceVariations(
            typeface: Typeface?,
            variationSettings: FontVariation.Settings,
            context: Context
        ): Typeface? {
            // A null typeface gives null, and empty settings return the typeface unchanged without
            // touching the Paint.
            val baseTypeface = typeface ?: return null
            val settings = variationSettings.settings
            if (settings.isEmpty()) return baseTypeface
            val paints = L0.G.a
            // The Paint is created once per thread and reused across calls, so this function does
            // not allocate a Paint each time.
            var paint = paints.get()
            if (paint == null) {
                paint = Paint()
                paints.set(paint)
            }
            // Setting the base typeface first means variations from an earlier call on this thread
            // do not carry over into this result.
            paint.typeface = baseTypeface
            val density = Density(context)
            // defaults 31 selects ", " as separator and keeps the mapper, giving a string like
            // "'wght' 700.0, 'wdth' 90.0"; each value comes from setting.toVariationValue with the
            // context's density.
            paint.fontVariationSettings = joinToText(settings, null, { setting ->
                "'${setting.axisName}' ${setting.toVariationValue(density)}"
            }, 31)
            // Setting fontVariationSettings on a Paint replaces its typeface with a variant that
            // has those axis values, and that variant is returned.
            return paint.typeface
        }

        @JvmStatic
        @JvmName("codeColor")
        fun getInsightColor(insight: FaultCode): androidx.compose.ui.graphics.Color =
            when {
                // A pending code always shows the primary text colour, whatever resolveCode would
                // report. Otherwise 2 gives the danger colour, 1 the highlight colour, and any
                // other value falls back to primary.
                insight.isPending -> AppTheme.colors().textPrimary
                insight.resolveCode() == 2 -> AppTheme.colors().danger
                insight.resolveCode() == 1 -> AppTheme.colors().highlight
                else -> AppTheme.colors().textPrimary
            }

        /** Murmur3 mixing step for a single 32-bit key. */
        fun hashInt(value: Int): Int {
            val multiplier = 461845907L
            val factor = -862048943L
            // The multiply is done in Long and truncated by toInt, which keeps the same low 32
            // bits as an Int multiply would.
            val k = factor * value
            val rotated = Integer.rotateLeft(k.toInt(), 15)
            return (rotated * multiplier).toInt()
        }

        /** Starts [block] on [receiver]; a failure while starting is reported to [completion] and rethrown. */
        @OptIn(InternalCoroutinesApi::class)
        fun <T> startCoroutineCancellable(
            block: suspend AbstractCoroutine<T>.() -> T,
            receiver: AbstractCoroutine<T>,
            completion: AbstractCoroutine<T>
        ) {
            try {
                // The coroutine is created without interception, then wrapped by the dispatcher
                // from the completion's context, and resumed through the cancellable path. That
                // path checks for cancellation before running the block.
                block.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                // Exceptions thrown while starting are reported to completion and then rethrown,
                // so the caller sees the failure and the coroutine is completed with it.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        fun textOverflowName(v: Int): String = when {
            // Maps the raw overflow value: 1 gives "Clip", 2 "Ellipsis", 3 "Visible", and anything
            // else, including 0, gives "Invalid".
            intsEqual(v, 1) -> "Clip"
            intsEqual(v, 2) -> "Ellipsis"
            intsEqual(v, 3) -> "Visible"
            else -> "Invalid"
        }

        /** Screen for one fault code, using a cached or stored insight when there is one. */
        @Composable
        @JvmStatic
        @JvmName("InsightDetailScreen")
        fun ScreenContent(
            navigator: AppNavigator,
            code: String
        ) {
            // Uses the code from the current fault list when present. Otherwise it builds a
            // FaultCode for it, with the description taken from CodeTable and "Manual" as the last
            // field.
            val fault = AppState.getFaultCodes().firstOrNull { it.code == code }
                ?: FaultCode(code, CodeTable.describe(code), "Manual")
            val cache = AppState.insightCache
            // The in-memory cache is tried first, and the settings store only when the cache has
            // nothing for this code.
            var insight: CodeInsight? = cache[code]
            if (insight == null) {
                val cached = cache[code]
                if (cached != null) {
                    insight = cached
                } else {
                    // Stored insights are keyed per vehicle, so the same code on two vehicles is
                    // kept apart: vehicle id 3 with code P0420 reads "insight_3_P0420".
                    val key = "insight_" + AppState.getActiveVehicle().id + "_" + code
                    val stored = AppState.getStore().prefs.getString(key, null)
                    if (stored != null) {
                        val parsed = AppState.parseDiagnosis(stored)
                        insight = parsed
                        // The parsed insight goes into the cache, so later compositions skip the
                        // store read and the parse.
                        cache[code] = parsed
                    }
                }
            }
            // insight may still be null here when neither the cache nor the store has an entry,
            // and the detail content receives that null.
            ScreenScaffold { CodeDetailContent(navigator, insight, code, fault) }
        }

        /** Converts an unsigned 64-bit value to a double. */
        fun unpackToDouble(value: Long): Double {
            // Splits the value so both parts are non-negative before conversion: for -1L the top
            // 53 bits give (2^53 - 1) * 2048, and adding the low 11 bits, 2047, gives about
            // 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @Composable
        @JvmStatic
        fun ConnectionScreen(navigator: AppNavigator) {
            // Connection status is read from AppState on each composition, while the counter,
            // dialog flag and two texts are remembered and passed into the content for it to
            // update.
            val connected = AppState.getConnectionState() == ConnectionState.CONNECTED
            val counter = remember { mutableIntStateOf(0) }
            val showDialog = remember { mutableStateOf(false) }
            val firstText = remember { mutableStateOf("") }
            val secondText = remember { mutableStateOf("") }
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // The formatter is remembered so it is built once per composition lifetime, using the
            // device's default locale.
            val timeFormat = remember { SimpleDateFormat("h:mm a", Locale.getDefault()) }
            ScreenScaffold {
                ConnectionContent(connected, counter, timeFormat, navigator, showDialog, secondText, firstText, scope, context)
            }
            // The dialog appears when the content sets showDialog, and tapping outside or pressing
            // back clears the flag again.
            if (showDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = { ConnectionDialogConfirm(showDialog) },
                    dismissButton = { ConnectionDialogDismiss(showDialog) },
                    title = { ConnectionDialogTitle() },
                    text = { ConnectionDialogText() },
                    containerColor = AppTheme.colors().surface
                )
            }
        }

        /** Updates every placed instance of [widget]. */
        suspend fun updateAllWidgets(widget: CarWidget, context: Application) {
            // Glance ids are listed for this widget's concrete class, so only instances of that
            // exact provider are updated.
            val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(widget.javaClass)
            for (glanceId in glanceIds) {
                // A non-AppWidgetId, or an id of -2 or below, throws and stops the loop, so
                // widgets later in the list are not updated in that call.
                if (glanceId !is AppWidgetId || glanceId.appWidgetId in Int.MIN_VALUE..-2) {
                    throw IllegalArgumentException("Invalid Glance ID")
                }
                // Widgets are updated one after another, with each suspending update finishing
                // before the next begins.
                widget.update(context, glanceId.appWidgetId)
            }
        }

        /** "See how on your car" section with video and photo searches for the code and its insight. */
        @Composable
        @JvmStatic
        @JvmName("SearchLinksSection")
        fun InsightCard(
            navigator: AppNavigator,
            code: String,
            description: String,
            insight: CodeInsight?
        ) {
            val context = LocalContext.current
            // The garage model wins. When it is blank, the make decoded from a stored VIN is used,
            // and when there is no VIN the name stays empty.
            var model = AppState.getActiveVehicle().model
            if (model.isBlank()) {
                val vin = AppState.getVin()
                model = if (vin != null) VinDecoder.decode(vin).maker ?: "" else ""
            }
            val carName = model.trim()
            val rows = ArrayList<@Composable () -> Unit>()
            // The first row searches for the code, and up to three parts and three cause names
            // follow, so there are at most seven rows. A two-part, one-cause insight gives four.
            rows.add {
                SearchRow(
                    description,
                    { openYouTubeSearch(context, "$carName $code") },
                    { openGoogleImages(context, "$carName $code") }
                )
            }
            // A null insight adds no part or cause rows, leaving only the code row.
            for (fix in (insight?.parts ?: emptyList()).take(3)) {
                rows.add {
                    SearchRow(
                        fix,
                        { openYouTubeSearch(context, "$carName $fix") },
                        { openGoogleImages(context, "$carName $fix") }
                    )
                }
            }
            for (cause in (insight?.causes ?: emptyList()).take(3).map { it.name }) {
                rows.add {
                    SearchRow(
                        cause,
                        { openYouTubeSearch(context, "$carName $cause") },
                        { openGoogleImages(context, "$carName $cause") }
                    )
                }
            }
            SectionCard("See how on your car", rows)
            // The hint and button depend only on whether a car name was found, so an empty name
            // shows the garage prompt and the button.
            if (carName.isEmpty()) {
                HintText("Add your make and model in Garage so videos and photos match your exact car.")
            } else {
                HintText(
                    "Opens YouTube and Google Images for your $carName" +
                        ". Switch the engine off and let it cool before touching anything under the bonnet."
                )
            }
            if (carName.isEmpty()) {
                AppButton("Add car model", tone = ButtonTone.Secondary, onClick = { navigator.openGarage() })
            }
        }

        @JvmStatic
        fun vehicleToJson(e: Vehicle): JSONObject {
            // Short keys such as "disp", "odo", "tf" and "tr" keep stored JSON compact; any reader
            // of this JSON must use exactly these keys.
            return JSONObject().apply {
                put("id", e.id)
                put("name", e.name)
                put("model", e.model)
                put("fuel", e.fuel)
                put("disp", e.displacementL)
                put("price", e.fuelPrice)
                put("odo", e.odometerBase)
                put("tf", e.tyreFront)
                put("tr", e.tyreRear)
                put("pl", e.plate)
                put("tank", e.tankL)
                put("blend", e.blend)
                put("spec", e.spec)
            }
        }

        fun openUrl(context: Context, url: String): Result<Unit> =
            runCatching {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, url.toUri())
                )
            }

        /** Reports visible, enabled, vertically scrollable descendants of [node] as scroll capture candidates. */
        fun collectScrollCandidates(
            node: SemanticsNode,
            depth: Int,
            onCandidate: (ScrollCaptureCandidate) -> Unit
        ) {
            // Uses an explicit stack for the descendants of one node and recursion only below a
            // scrollable node. This recursion keeps each scrollable container's descendants one
            // depth level deeper than the container.
            val stack = mutableVectorOf<SemanticsNode>()
            stack.addAll(stack.size, node.getChildren(false, false, false))
            while (stack.isNotEmpty()) {
                val child = stack.removeAt(stack.size - 1)
                val coordinator = child.findCoordinatorToGetBounds()
                // Transparent nodes are skipped together with their whole subtree, since their
                // children are never pushed.
                if (coordinator != null && coordinator.isTransparent()) continue
                val config = child.unmergedConfig
                // Invisible and disabled nodes also prune their subtree.
                if (config.contains(SemanticsProperties.InvisibleToUser) ||
                    config.contains(SemanticsProperties.Disabled)
                ) continue
                val boundsCoordinator = child.findCoordinatorToGetBounds()
                    ?: error("Expected semantics node to have a coordinator.")
                val bounds = boundsCoordinator.boundsInRoot().roundToIntRect()
                // Nodes whose bounds round to zero width or height are skipped with their subtree,
                // so collapsed scroll containers are never offered.
                if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) continue
                val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                // Only nodes that can scroll by offset and have room to scroll vertically qualify.
                // maxValue above 0 means content extends past the viewport.
                if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                    val childDepth = depth + 1
                    onCandidate(ScrollCaptureCandidate(child, childDepth, bounds, boundsCoordinator))
                    collectScrollCandidates(child, childDepth, onCandidate)
                    // Children of a candidate are not pushed here because the recursive call has
                    // already visited them at depth + 1.
                    continue
                }
                // Non-scrollable nodes pass their children on at the same depth, so depth counts
                // only nested scroll containers.
                stack.addAll(stack.size, child.getChildren(false, false, false))
            }
        }

        /** Packs two floats into one long, [x] in the high 32 bits. */
        fun packFloats(x: Float, y: Float): Long {
            // The y mask stops the sign bits of a negative y from overwriting x. For x = 1f and y
            // = 2f the result is 0x3F800000_40000000.
            val high = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @Composable
        @JvmStatic
        @JvmName("StatsScreen")
        fun VehicleCard() {
            // The launch action is remembered in this composable, so the card's button keeps the
            // same permission launcher across recompositions.
            val onAction = rememberLaunchAction()
            val vehicle = AppState.getActiveVehicle()
            InfoCard(spacing = 10.dp) { VehicleCardContent(vehicle, onAction) }
        }

        @Composable
        @JvmStatic
        @JvmName("SummaryScreen")
        fun TotalsCard() {
            val totals = AppState.tripTotals()
            // All three totals are widened to Double and passed in the order first, third, second.
            val first = totals.first.toDouble()
            val second = totals.second.toDouble()
            val third = totals.third.toDouble()
            InfoCard(spacing = 12.dp) { TotalsCardContent(first, third, second) }
        }

        /** A label with "Video" and "Photos" search chips. */
        @Composable
        @JvmStatic
        @JvmName("actionRow")
        fun SearchRow(label: String, onVideo: () -> Unit, onPhotos: () -> Unit) {
            // Each chip runs its own callback, with the label itself not clickable. The Video chip
            // uses the highlight colour and Photos the accent colour.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(label, style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // clip comes before background and clickable so the ripple and fill both
                    // follow the rounded shape, and padding comes last so it stays inside the
                    // touch area.
                    Text(
                        "\u25b6 Video",
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppTheme.colors().chip)
                            .clickable(onClick = onVideo)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = AppTheme.colors().highlight,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        "Photos",
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppTheme.colors().chip)
                            .clickable(onClick = onPhotos)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = AppTheme.colors().accent,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }

        @Composable
        fun LifecycleBoundEffect(
            lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
            effects: (M1.d_2) -> Any?
        ) {
            // The value is rebuilt only when lifecycleOwner changes, so the same object is handed
            // to every lifecycle event.
            val scope = remember(Unit, lifecycleOwner) { M1.d_2(lifecycleOwner.lifecycle) }
            LifecycleBoundEffectImpl(lifecycleOwner, scope, effects)
        }

        @Composable
        fun LifecycleBoundEffectImpl(
            lifecycleOwner: LifecycleOwner,
            scope: M1.d_2,
            effects: (M1.d_2) -> Any?
        ) {
            // Keying on owner and scope re-registers the observer when either changes, and
            // onDispose removes the old one first.
            DisposableEffect(lifecycleOwner, scope) {
                // effects runs on every lifecycle event, and its return value is ignored. A newly
                // added observer also receives the events up to the current state.
                val observer = LifecycleEventObserver { _, _ -> effects(scope) }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }

        /** Builds the semantics node for [layoutNode] from its first semantics modifier. */
        fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            // Same chain walk as findMergingSemanticsNode, but the first semantics modifier node
            // is taken whether or not it merges descendants.
            var node: Modifier.Node? = layoutNode.nodes.head
            var found: Modifier.Node? = null
            // 8 is the semantics node kind
            if ((node!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@outer
                            }
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = mutableVectorOf()
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Throws when the node has no semantics modifier, so this must only be called for
            // layout nodes known to carry semantics.
            val semanticsModifier = found!! as SemanticsModifierNode
            // collapsedSemantics is also required to be non-null, and mergingEnabled is passed
            // through unchanged.
            return SemanticsNode(semanticsModifier.node, mergingEnabled, layoutNode, layoutNode.collapsedSemantics!!)
        }

        @Composable
        @JvmStatic
        @JvmName("spacer")
        fun GlanceSpacer(modifier: GlanceModifier) {
            // The Applier builds a Glance EmittableSpacer tree node. set writes the modifier only
            // on first composition and when the passed modifier changes.
            ComposeNode<EmittableSpacer, Applier>(
                factory = { EmittableSpacer() },
                update = { set(modifier) { this.modifier = it } }
            )
        }

        @Composable
        @JvmStatic
        @JvmName("SearchScreen")
        fun LookupScreen(navigator: AppNavigator) {
            // query and result are remembered, and LookupContent writes result to open the dialog,
            // which shows while result is non-null.
            val query = remember { mutableStateOf("") }
            val result = remember { mutableStateOf<String?>(null) }
            // The value is read once so the dialog lambdas see one fixed string even after result
            // is cleared.
            val value = result.value
            if (value != null) {
                AlertDialog(
                    onDismissRequest = { result.value = null },
                    confirmButton = { ResultDialogConfirm(value, result) },
                    dismissButton = { ResultDialogDismiss(result) },
                    title = { ResultDialogTitle() },
                    text = { ResultDialogText(value) },
                    containerColor = AppTheme.colors().surface
                )
            }
            ScreenScaffold { LookupContent(navigator, query, result) }
        }

        /** Combines two bytes (high first) into one value. */
        @JvmStatic
        @JvmName("pairToInt")
        fun combineBytes(bytes: List<Number>): Int {
            // Only the first two entries are read, so at least two are required: [1, 2] gives 1 *
            // 256 + 2 = 258.
            val high = bytes[0].toInt() * 256
            return bytes[1].toInt() + high
        }

        @JvmStatic
        fun openGoogleImages(context: Context, query: String) {
            // Uri.encode escapes the query for the URL, so "Corolla P0420" is sent as
            // Corolla%20P0420.
            openUrl(context, "https://www.google.com/search?tbm=isch&q=${Uri.encode(query)}")
        }

        @JvmStatic
        fun openYouTubeSearch(context: Context, query: String) {
            // Same encoding as the image search, with the query placed in search_query.
            openUrl(context, "https://www.youtube.com/results?search_query=${Uri.encode(query)}")
        }

        /** Starts a new A4 page when [needed] more points do not fit above the bottom margin. */
        fun ensurePageSpace(
            yObj: Ref.FloatRef,
            doc: PdfDocument,
            pageRef: Ref.ObjectRef<PdfDocument.Page>,
            pageNumRef: Ref.IntRef,
            canvasRef: Ref.ObjectRef<Canvas>,
            needed: Float
        ) {
            // Breaks when the next block would cross the bottom margin at 842 - 48 = 794. From y
            // 790, a 16-point row gives 806, so the page is finished and a new one started at y
            // 48.
            if (yObj.element + needed > PAGE_HEIGHT - MARGIN) {
                // The current page must be started and unfinished, since it is finished here
                // before the next is started.
                doc.finishPage(pageRef.element)
                // Page numbers go up by one per break, so the first page's number must already be
                // in pageNumRef.
                pageNumRef.element++
                val page = doc.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumRef.element).create())
                pageRef.element = page
                // The old page's canvas is no longer usable after finishPage, so callers must draw
                // through canvasRef after each call.
                canvasRef.element = page.canvas
                yObj.element = MARGIN
            }
        }

        @JvmStatic
        fun drawTextRow(
            canvasRef: Ref.ObjectRef<Canvas>,
            yObj: Ref.FloatRef,
            paint: Paint,
            doc: PdfDocument,
            pageRef: Ref.ObjectRef<PdfDocument.Page>,
            pageNumRef: Ref.IntRef,
            label: String,
            value: String
        ) {
            // Reserves 16 points but advances only 15, so consecutive rows sit 15 apart. The label
            // goes at the left margin and the value at the page middle, x = 297.5.
            ensurePageSpace(yObj, doc, pageRef, pageNumRef, canvasRef, 16f)
            canvasRef.element.drawText(label, MARGIN, yObj.element, paint)
            canvasRef.element.drawText(value, PAGE_WIDTH / 2f, yObj.element, paint)
            yObj.element += 15f
        }

        @JvmStatic
        fun drawSectionHeader(
            yObj: Ref.FloatRef,
            canvasRef: Ref.ObjectRef<Canvas>,
            titlePaint: Paint,
            dividerPaint: Paint,
            doc: PdfDocument,
            pageRef: Ref.ObjectRef<PdfDocument.Page>,
            pageNumRef: Ref.IntRef,
            title: String
        ) {
            // The 10-point gap is added before the page check, so a header near the bottom moves
            // to the next page together with its gap.
            yObj.element += 10f
            // Reserves 30 points for the whole header: from y 100 the title baseline is 110, the
            // divider 116, and the next content starts at 130.
            ensurePageSpace(yObj, doc, pageRef, pageNumRef, canvasRef, 30f)
            canvasRef.element.drawText(title, MARGIN, yObj.element, titlePaint)
            yObj.element += 6f
            canvasRef.element.drawLine(MARGIN, yObj.element, PAGE_WIDTH - MARGIN, yObj.element, dividerPaint)
            yObj.element += 14f
        }

        /** Draws [text] word-wrapped to the page width between the margins. */
        @JvmStatic
        fun drawWrappedText(
            bodyPaint: Paint,
            canvasRef: Ref.ObjectRef<Canvas>,
            yObj: Ref.FloatRef,
            doc: PdfDocument,
            pageRef: Ref.ObjectRef<PdfDocument.Page>,
            pageNumRef: Ref.IntRef,
            text: String,
            paintToUse: Paint = bodyPaint
        ) {
            // Text width is 595 - 48 - 48 = 499 points. Lines are built greedily by adding words
            // while the measured width stays within that width.
            val maxWidth = PAGE_WIDTH - MARGIN - MARGIN
            val words = text.split(" ")
            var currentLine = ""
            for (word in words) {
                val testLine = if (currentLine.isEmpty()) word else "$currentLine $word"
                val width = paintToUse.measureText(testLine)
                // A line is flushed only when adding the next word overflows and the line is
                // non-empty. A single word wider than 499 is therefore still drawn alone on its
                // own line.
                if (width > maxWidth && currentLine.isNotEmpty()) {
                    // Each line reserves and advances textSize + 4, so a 10-point paint gives 14
                    // points per line, with a page break checked before every line.
                    ensurePageSpace(yObj, doc, pageRef, pageNumRef, canvasRef, paintToUse.textSize + 4f)
                    canvasRef.element.drawText(currentLine, MARGIN, yObj.element, paintToUse)
                    yObj.element += paintToUse.textSize + 4f
                    currentLine = word
                } else {
                    currentLine = testLine
                }
            }
            // The last partial line is drawn after the loop; an empty text draws nothing and
            // leaves y unchanged.
            if (currentLine.isNotEmpty()) {
                ensurePageSpace(yObj, doc, pageRef, pageNumRef, canvasRef, paintToUse.textSize + 4f)
                canvasRef.element.drawText(currentLine, MARGIN, yObj.element, paintToUse)
                yObj.element += paintToUse.textSize + 4f
            }
        }

        /** drawWrappedText as the decompiled report calls it: a null [paint] ([defaults] flags it) draws with [bodyPaint]. */
        @JvmStatic
        fun drawWrappedText(
            bodyPaint: Paint,
            canvasRef: Ref.ObjectRef<Canvas>,
            yObj: Ref.FloatRef,
            doc: PdfDocument,
            pageRef: Ref.ObjectRef<PdfDocument.Page>,
            pageNumRef: Ref.IntRef,
            text: String,
            paint: Paint?,
            @Suppress("UNUSED_PARAMETER") defaults: Int
        ) = drawWrappedText(bodyPaint, canvasRef, yObj, doc, pageRef, pageNumRef, text, paint ?: bodyPaint)
    }
}
