/*
 * Draws one dashboard list row per call. The kind field, fixed at construction, picks one of eight
 * branches, and each branch casts the untyped first, second and third fields to the types it
 * needs. Callers must pass values that match the chosen kind, or the casts throw
 * ClassCastException. Branches with a click handler read the stored value with composer.L(). They
 * build a new action only when their inputs changed or nothing is stored yet, then store it with
 * composer.g0. That happens between composer.W and composer.q(false).
 */
package app.obd

import android.content.Context
import app.obd.ChartMarkdownKt.formatDuration
import app.obd.ChartMarkdownKt.renderMenuItem
import app.obd.ChartMarkdownKt.renderProgressBar
import app.obd.ChartMarkdownKt.renderStatRow
import app.obd.describeTyres as formatTyreLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

// Row contents of the dashboard lists; [kind] selects which row is drawn.
class DashboardContent : (Any?, Any?) -> Any, V2.c_2 {
    /**
     * Picks the branch in invoke: 0 custom PID reading, 1 file row, 2 maintenance item with
     * progress, 3 tyre-pressure menu item, 4 trip totals, 5 trip card, 6 trip event. Any other
     * value, including negatives, draws the show-other-devices toggle.
     */
    val kind: Int
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(first: Any?, third: Any?, state: N.d0_2<*>, kind: Int) {
        // The state argument lands in second, which is where kind 6 and the default branch read
        // their N.d0_2 holder.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = state
    }

    /**
     * Parameters arrive as first, second, third, while the other constructor takes first, third,
     * state; callers must match each branch's reading of second and third.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Returns Unit for every kind. changedArg must be a Number and composerArg an N.q_2, or the
     * cast fails before any branch draws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val rowScope = u.Q_2.a
        val modifier = Z.l_2.a
        val empty: N.X_2 = N.m_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as N.q_2
                // When the low two bits of changedArg equal 2 and composer.C() is true, only
                // composer.Q() runs. For example, changedArg 6 gives 6 and 3 = 2, so the row may
                // be skipped, while 7 gives 3 and always draws.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val pid = first as CustomPid
                    val title = pid.name
                    // A pid with no reading in customPidReadings shows its fallbackText instead.
                    val liveValue = AppState.customPidReadings[pid.id]
                    val valueText = if (liveValue != null) p0.c_2.I(liveValue.toDouble(), 2) else pid.fallbackText
                    composer.W(-976293093)
                    val changed = composer.g(pid)
                    var onClick = composer.L()
                    // A change to pid, or the empty marker on the first draw, rebuilds the action,
                    // so there is always a handler after the first pass.
                    if (changed || onClick === empty) {
                        onClick = CustomPidSaveAction(pid, second as N.d0, third as N.d0, 0)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    renderStatRow(title, valueText, pid.unit, 0L, null, onClick as () -> Unit, composer, 0, 24)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as N.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val file = second as File
                    // File.lastModified returns 0 for a missing file, so such a row shows the
                    // epoch date.
                    val date = Date(file.lastModified())
                    val dateText = (first as SimpleDateFormat).format(date)
                    // Integer division truncates, so a 1,500-byte file shows 1 KB and any file
                    // under 1,024 bytes shows 0 KB.
                    val sizeText = (file.length() / 1024).toString() + " KB"
                    composer.W(2031512177)
                    val context = third as Context
                    // The non-short-circuit or runs composer.i for both context and file on every
                    // draw, even when the first already reports a change.
                    val changed = composer.i(context) or composer.i(file)
                    var onClick = composer.L()
                    if (changed || onClick === empty) {
                        onClick = BackupFileAction(context, 3, file)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    renderStatRow(dateText, sizeText, null, 0L, null, onClick as () -> Unit, composer, 0, 28)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as N.q_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    composer.W(450576034)
                    val cards = first as CardListState
                    val changed = composer.g(cards)
                    var onClick = composer.L()
                    if (changed || onClick === empty) {
                        onClick = ActionCallback2(cards, 24)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    val padded = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.e(fillWidth, false, null, onClick as () -> Unit, 7), 16, 12
                    )
                    // The column uses spacing 8 and holds a row of title and label, then the
                    // progress bar. The node sequence here (a0, m(factory) or j0, then the policy,
                    // locals, hash and modifier setters) is repeated for the inner row.
                    val columnPolicy = u.t_2.a(u.l_2.g(8), Z.b_2.p, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Z.a_2.d(composer, padded)
                    val factory = x0.i_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    val setPolicy = x0.i_2.e
                    N.e_2.T(composer, setPolicy, columnPolicy)
                    val setLocals = x0.i_2.d
                    N.e_2.T(composer, setLocals, columnLocals)
                    val setHash = x0.i_2.f
                    // The hash setter runs only on the composer.O_3 path or when the stored value
                    // differs from columnHash; otherwise b2.q_2.l is skipped.
                    if (composer.O_3 || composer.L() != columnHash) {
                        b2.q_2.l(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = x0.i_2.c
                    N.e_2.T(composer, setModifier, columnModifier)
                    val rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = u.O_2.a(u.l_2.a, Z.b_2.m, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = Z.a_2.d(composer, rowFill)
                    composer.a0()
                    if (composer.O_3) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    N.e_2.T(composer, setPolicy, rowPolicy)
                    N.e_2.T(composer, setLocals, rowLocals)
                    if (composer.O_3 || composer.L() != rowHash) {
                        b2.q_2.l(rowHash, composer, rowHash, setHash)
                    }
                    N.e_2.T(composer, setModifier, rowModifier)
                    val title = (third as MaintItem).name
                    val typographyLocal = K.Q1_2.a
                    val titleStyle = (composer.l(typographyLocal) as K.P1_2).k
                    K.K1_2.b(
                        title, rowScope.a(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65532
                    )
                    // progress.e must be a String and progress.d a Number, because both are cast
                    // without checks.
                    val progress = second as V2.h_2
                    val label = progress.e as String
                    val ratio = progress.d as Number
                    // At a ratio of 0.85 or more the label takes the warning colour. For example,
                    // 0.9 is warning and 0.84 is textMuted. The progress bar below uses the same
                    // threshold but falls back to accent.
                    val labelColor = if (ratio.toDouble() >= 0.85) AppTheme.currentColors().warning else AppTheme.currentColors().textMuted
                    val labelStyle = (composer.l(typographyLocal) as K.P1_2).l
                    K.K1_2.b(
                        label, rowScope.a(1.0f, false), labelColor, 0L, null, null, null, 0L, null, R0.i_2(6), 0L, 2, false,
                        2, 0, null, labelStyle, composer, 0, 3120, 54776
                    )
                    // This q(true) follows the label and closes the row sequence, so the progress
                    // bar that comes next sits in the column under the row. The second q(true)
                    // closes the column.
                    composer.q(true)
                    renderProgressBar(
                        ratio.toDouble().toFloat(),
                        if (ratio.toDouble() >= 0.85) AppTheme.currentColors().warning else AppTheme.currentColors().accent,
                        4, composer, 384
                    )
                    composer.q(true)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as N.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // A null log shows "Not logged" and never reads third. Otherwise third must be
                    // a Vehicle for formatTyreLog.
                    val log = first as TyreLog?
                    val summary = log?.let { formatTyreLog(it, third as Vehicle) } ?: "Not logged"
                    val icon = app.fuel.tireRepairIcon()
                    composer.W(1855267389)
                    val cards = second as CardListState
                    val changed = composer.g(cards)
                    var onClick = composer.L()
                    if (changed || onClick === empty) {
                        onClick = ActionCallback2(cards, 27)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    renderMenuItem("Tyre pressure", summary, icon, 0L, 0L, onClick as () -> Unit, composer, 6, 24)
                }
                return Unit
            }
            4 -> {
                // fuelUsed is only summed on the drawing path. It starts at zero on each call, so
                // totals never carry over between draws.
                var fuelUsed = 0.0
                val composer = composerArg as N.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val title = first as String
                    val trips = second as List<TripSummary>
                    var distance = 0.0
                    for (trip in trips) {
                        distance += trip.distanceKm
                    }
                    // An empty trip list gives a distance of 0 and a fuel total of 0, so the row
                    // still draws with zero values.
                    val distanceText = p0.c_2.I(distance, 0) + " km"
                    // The cost line multiplies the summed computeConsumption results by the
                    // vehicle's fuelPrice. For example, trips using 4.0 and 2.5 at a price of 100
                    // give 650, passed to p0.c_2.I with 0 before the rupee sign is prefixed.
                    for (trip in trips) {
                        fuelUsed += AppState.computeConsumption(trip)
                    }
                    renderStatRow(
                        title, distanceText, null, 0L,
                        "\u20b9" + p0.c_2.I(fuelUsed * (third as Vehicle).fuelPrice, 0), null, composer, 0, 44
                    )
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as N.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val sized = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 64, Float.NaN
                    )
                    composer.W(383726108)
                    val cards = first as CardListState
                    val cardsChanged = composer.g(cards)
                    val trip = second as TripSummary
                    // The non-short-circuit or checks both cards and trip every time. A change to
                    // either one rebuilds the ReportAction, so it never keeps an old trip.
                    val changed = cardsChanged or composer.g(trip)
                    var onClick = composer.L()
                    if (changed || onClick === empty) {
                        onClick = ReportAction(cards, trip, 0)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    val padded = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.e(sized, false, null, onClick as () -> Unit, 7), 16, 10
                    )
                    val centerVertically: Z.f_2 = Z.b_2.n
                    val rowPolicy = u.O_2.a(u.l_2.g(12), centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = Z.a_2.d(composer, padded)
                    val factory = x0.i_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    val setPolicy = x0.i_2.e
                    N.e_2.T(composer, setPolicy, rowPolicy)
                    val setLocals = x0.i_2.d
                    N.e_2.T(composer, setLocals, rowLocals)
                    val setHash = x0.i_2.f
                    if (composer.O_3 || composer.L() != rowHash) {
                        b2.q_2.l(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = x0.i_2.c
                    N.e_2.T(composer, setModifier, rowModifier)
                    // The text column takes weight 1 with fill inside the row, leaving the score
                    // and icon at their own width on the right.
                    val weighted = rowScope.a(1.0f, true)
                    val columnPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = Z.a_2.d(composer, weighted)
                    composer.a0()
                    if (composer.O_3) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    N.e_2.T(composer, setPolicy, columnPolicy)
                    N.e_2.T(composer, setLocals, columnLocals)
                    if (composer.O_3 || composer.L() != columnHash) {
                        b2.q_2.l(columnHash, composer, columnHash, setHash)
                    }
                    N.e_2.T(composer, setModifier, columnModifier)
                    val startBlank = trip.from.isBlank()
                    val startTime = trip.start
                    val format = third as SimpleDateFormat
                    val start = trip.from
                    val end = trip.to
                    val heading: String
                    // With both places blank, the heading is the formatted start time. Otherwise
                    // each blank side becomes Start or End; for example, from "Home" and a blank
                    // to gives "Home → End".
                    if (startBlank && end.isBlank()) {
                        heading = format.format(Date(startTime))
                    } else {
                        val from = if (start.isBlank()) "Start" else start
                        val to = if (end.isBlank()) "End" else end
                        heading = from + " \u2192 " + to
                    }
                    val typographyLocal = K.Q1_2.a
                    K.K1_2.b(
                        heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typographyLocal) as K.P1_2).k, composer, 0, 0, 65534
                    )
                    composer.W(1049378082)
                    // The date line only appears when a place name took over the heading, so the
                    // start time is never shown twice.
                    if (!start.isBlank() || !end.isBlank()) {
                        val dateText = format.format(Date(startTime))
                        K.K1_2.b(
                            dateText, null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, (composer.l(typographyLocal) as K.P1_2).o, composer, 0, 0, 65530
                        )
                    }
                    composer.q(false)
                    val distanceText = p0.c_2.I(trip.distanceKm, 1)
                    // The duration passed on is trip.end minus the start timestamp. An end earlier
                    // than start gives formatDuration a negative value.
                    val durationText = formatDuration(trip.end - startTime)
                    // An estimate of zero or below shows "-- km/L" instead of a number. The
                    // estimate is computed twice, once for the test and once for the text.
                    val efficiencyText = if (AppState.tripKmPerLitreEstimate(trip) > 0.0) {
                        p0.c_2.I(AppState.tripKmPerLitreEstimate(trip), 1) + " km/L"
                    } else {
                        "-- km/L"
                    }
                    val costText = p0.c_2.I(trip.cost, 0)
                    // The summary reads distance km · duration · efficiency, and b2.q_2.j is
                    // passed that builder text together with " · ₹" and the rounded cost.
                    K.K1_2.b(
                        b2.q_2.j(
                            StringBuilder().append(distanceText).append(" km \u00b7 ").append(durationText)
                                .append(" \u00b7 ").append(efficiencyText), " \u00b7 \u20b9", costText
                        ), null, AppTheme.currentColors().textMuted, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.l(typographyLocal) as K.P1_2).l, composer, 0, 0, 65530
                    )
                    // This q(true) closes the text column; the score and icon that follow belong
                    // to the outer row, which the final q(true) closes.
                    composer.q(true)
                    K.K1_2.b(
                        trip.averageScore().toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (composer.l(typographyLocal) as K.P1_2).i, composer, 0, 0, 65534
                    )
                    K.T_2.a(android.support.v4.media.session.b_2.L(), null, null, AppTheme.currentColors().textSecondary, composer, 48, 4)
                    composer.q(true)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as N.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val event = first as TripEvent
                    val type = event.type
                    // Maps "brake" to "Hard brake" and "accel" to "Hard start". Any other type has
                    // only its first character upper-cased, so "speeding" becomes "Speeding" and
                    // an empty type stays empty.
                    val label = if (type == "brake") {
                        "Hard brake"
                    } else if (type == "accel") {
                        "Hard start"
                    } else {
                        event.type.replaceFirstChar { it.uppercase() }
                    }
                    val names = second as N.d0_2<*>
                    val nameMap = names.value as Map<*, *>
                    val time = event.timestamp
                    val format = third as SimpleDateFormat
                    // The subtitle prefers a non-blank name stored for this timestamp in the
                    // state's map. A missing or blank name falls back to the formatted time.
                    val subtitle = (nameMap[time] as String?)?.takeIf { !it.isBlank() } ?: format.format(Date(time))
                    // The time is passed as the trailing text only when a non-blank stored name
                    // took the subtitle, so it appears exactly once in either case.
                    val storedName = (names.value as Map<*, *>)[time] as String?
                    renderStatRow(
                        label, subtitle, null, 0L,
                        if (storedName != null && (if (storedName.isBlank()) null else storedName) != null) format.format(Date(time)) else null,
                        null, composer, 0, 44
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as N.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val showAll = second as N.d0_2<*>
                    // When the flag is true, the row offers "Show adapters only" with an empty
                    // subtitle. Otherwise the subtitle counts the entries of first not in third;
                    // for example, 10 devices and 3 adapters give "7 more".
                    val title = if (showAll.value as Boolean) "Show adapters only" else "Show other devices"
                    val subtitle = if (showAll.value as Boolean) {
                        ""
                    } else {
                        ((first as List<*>).size - (third as ArrayList<*>).size).toString() + " more"
                    }
                    composer.W(-1061543722)
                    var onClick = composer.L()
                    // The toggle action is created only when nothing is stored and is never
                    // rebuilt, so it keeps the showAll holder captured on the first draw.
                    if (onClick === empty) {
                        onClick = ToggleAction(showAll, 28)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    renderMenuItem(title, subtitle, null, 0L, 0L, onClick as () -> Unit, composer, 196608, 28)
                }
                return Unit
            }
        }
    }
}

/** A custom PID with no reading yet shows an ellipsis, as the custom-sensor rows elsewhere do. */
private val CustomPid.fallbackText: String get() = "\u2026"

/** Shares the backup or log file (UiActionHandler kind 3). */
private typealias BackupFileAction = UiActionHandler

/** Flips the Boolean the state holds (StateUpdateAction's variants above 27). */
private typealias ToggleAction = StateUpdateAction
