/*
 * Gathers top-level helpers for a car fuel and trip app. The composables read AppState, the saved
 * per-day values in SharedPreferences and ExpenseStore to build range, mileage, score and
 * monthly-report cards, which ToneCard wraps in tone-coloured, bordered, optionally clickable
 * containers; FuelRangeCard and MonthReport share the day_km_<vehicle id>_<yyyyMMdd> key format.
 * Each composable folds its arguments into a dirty bitmask with one 3-bit slot per parameter,
 * keeps remembered callbacks until a relevant slot or value changes, and leaves an object holding
 * its arguments in the scope from composer.u(). Widget helpers call ContentForSize once for each
 * distinct size worked out from the size mode and the host's options bundle. The remaining
 * functions are standalone utilities: text ranges packed with start in the high and end in the low
 * 32 bits, font synthesis, tolerant JSON and expression parsing, template formatting, index
 * checks, and two icons built once and cached in top-level fields.
 */
@file:JvmName("FuelUiKt")

package app.fuel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SizeF
import android.util.TypedValue
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.obd.CardListState
import calc.ExpressionParser
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONObject
import app.obd.ActionDispatcher
import app.obd.AppTheme
import screens.ArcDrawCallback
import app.obd.CarSpec
import screens.CardDrawCallbacks
import screens.CardRowRestart
import screens.ClickCallbacks
import app.obd.Expense
import app.obd.ExpenseStore
import screens.FuelCardContent
import app.obd.FuelEntry
import screens.InfoHint
import screens.MileageCardActions
import screens.MileageCardContent
import screens.MileageNowContent
import screens.MonthReportContent
import screens.MonthReportRestart
import screens.ProgressArcRestart
import screens.ScoreCardContent
import screens.ScreenScaffold
import screens.StatCardActions
import screens.TankCardActions
import app.obd.ThemePalette
import screens.ToneCardRestart
import screens.ToneDrawCallbacks
import app.obd.AppState
import app.obd.TripSummary
import screens.ValueWithUnitRestart
import screens.isNight

@JvmField
var cachedIcon: m0.e_2? = null

@JvmField
var cachedIconB: m0.e_2? = null

/**
 * Holds the icon once bluetoothIcon() has built it; while it is null, the next call builds the
 * icon and stores it here.
 */
@JvmField
var bluetoothIconCache: m0.e_2? = null

@JvmField
var cachedIconD: m0.e_2? = null

/** Up to [max] characters of text just before the selection start. */
fun textBeforeCursor(v: M0.A_2, max: Int): G0.f_2 {
    // The start index is clamped at 0. With the cursor at 3 and max 10, the result is characters
    // 0..3, which is shorter than max.
    val cursor = G0.L_2.e(v.b)
    return v.a.subSequence((cursor - max).coerceAtLeast(0), cursor)
}

/** Up to [max] characters of text just after the selection end. */
fun textAfterCursor(v: M0.A_2, max: Int): G0.f_2 {
    // The end is capped at the text length. Cursor 8, max 5 and a 10-character text give
    // characters 8..10.
    val cursor = G0.L_2.d(v.b)
    return v.a.subSequence(cursor, minOf(cursor + max, v.a.a.length))
}

/** The ExtractedText shape the IME expects for the whole field. */
fun M0.A_2.toExtractedText(): ExtractedText =
    ExtractedText().also {
        val content = a.a
        it.text = content
        // The whole text is sent from offset 0 to its length. A partialStartOffset of -1 marks it
        // as a full replacement rather than a changed span.
        it.startOffset = 0
        it.partialEndOffset = content.length
        it.partialStartOffset = -1
        val selection = b
        it.selectionStart = G0.L_2.e(selection)
        it.selectionEnd = G0.L_2.d(selection)
        // Any single '\n' anywhere in the text switches the flags to 0. Only text without a
        // newline is reported as single-line.
        it.flags = if (a.a.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
    }

/** The selected range of the field's text. */
fun M0.A_2.selectedText(): G0.f_2 = a.subSequence(G0.L_2.e(b), G0.L_2.d(b))

/**
 * Holds the icon once tireRepairIcon() has built it; while it is null, the next call rebuilds the
 * whole path.
 */
@JvmField
var tireRepairIconCache: m0.e_2? = null

/**
 * Builds the outlined tire-repair icon on first use and caches it in tireRepairIconCache. Later
 * calls return that same object, so the path data below runs again only if the field is null.
 */
fun tireRepairIcon(): m0.e_2 {
    val cached = tireRepairIconCache
    if (cached != null) {
        return cached
    }
    val builder = m0.d_2("Outlined.TireRepair", false)
    val fill = g0.W_2(g0.x_2.b)
    val path = m0.f_2()
    path.h(19.0f, 8.0f)
    path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.c(0.0f, -0.28f, 0.11f, -0.53f, 0.29f, -0.71f)
    path.c(0.4f, -0.4f, 2.46f, -1.04f, 2.46f, -1.04f)
    path.j(-0.64f, 2.06f, -1.04f, 2.46f)
    path.b(19.53f, 7.89f, 19.28f, 8.0f, 19.0f, 8.0f)
    path.a()
    path.h(20.0f, 13.0f)
    path.l(5.0f)
    path.c(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f)
    path.j(-3.0f, -1.35f, -3.0f, -3.0f)
    path.l(-2.0f)
    path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.j(-1.0f, 0.45f, -1.0f, 1.0f)
    path.l(3.0f)
    path.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
    path.d(4.0f)
    path.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.k(5.0f)
    path.c(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
    path.e(6.0f)
    path.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
    path.l(8.17f)
    path.c(0.31f, -0.11f, 0.65f, -0.17f, 1.0f, -0.17f)
    path.c(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f)
    path.l(2.0f)
    path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.j(1.0f, -0.45f, 1.0f, -1.0f)
    path.l(-5.0f)
    path.e(-1.0f)
    path.g(0.0f, -1.42f)
    path.c(-1.77f, -0.77f, -3.0f, -2.53f, -3.0f, -4.58f)
    path.c(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f)
    path.j(5.0f, 2.24f, 5.0f, 5.0f)
    path.c(0.0f, 2.05f, -1.23f, 3.81f, -3.0f, 4.58f)
    path.f(21.0f, 13.0f)
    path.d(20.0f)
    path.a()
    path.h(22.0f, 7.0f)
    path.c(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
    path.j(-3.0f, 1.34f, -3.0f, 3.0f)
    path.j(1.34f, 3.0f, 3.0f, 3.0f)
    path.i(22.0f, 8.66f, 22.0f, 7.0f)
    path.a()
    path.h(10.0f, 7.0f)
    path.f(8.0f, 9.0f)
    path.k(6.17f)
    path.f(9.17f, 5.0f)
    path.d(4.83f)
    path.f(6.0f, 6.17f)
    path.k(9.0f)
    path.f(4.0f, 7.0f)
    path.l(2.17f)
    path.g(2.0f, 2.0f)
    path.k(14.0f)
    path.g(-2.0f, -2.0f)
    path.l(2.17f)
    path.g(2.0f, 2.0f)
    path.k(19.0f)
    path.g(-2.0f, -2.0f)
    path.l(2.0f)
    path.e(6.0f)
    path.l(-2.0f)
    path.g(-2.0f, 2.0f)
    path.l(-2.83f)
    path.g(2.0f, -2.0f)
    path.k(12.0f)
    path.g(-2.0f, 2.0f)
    path.l(-2.83f)
    path.g(2.0f, -2.0f)
    path.k(7.0f)
    path.a()
    m0.d_2.a(builder, path.d, fill)
    // The icon is stored before it is returned, so the next call takes the early return above.
    val icon = builder.b()
    tireRepairIconCache = icon
    return icon
}

/** Positive-only optional number from the spec JSON; missing, null, NaN or non-positive values count as absent. */
fun optPositiveDouble(o: JSONObject, key: String): Double? {
    // has() alone is not enough, because a key holding JSON null passes has(). isNull() is checked
    // as well.
    if (!o.has(key) || o.isNull(key)) return null
    // optDouble yields NaN when the value can't be read as a number, as with "year": "abc"; a
    // numeric string such as "1.5" still gives 1.5.
    val v = o.optDouble(key)
    // Worked cases: 0 or -3 give null, and 2019 gives 2019.0.
    return if (v.isNaN() || v <= 0) null else v
}

/** Note on how far the range figure can be trusted; null when the gauge is read and fuel use is calibrated. */
fun fuelGaugeNote(): String? =
    if (!AppState.getMeasuredPids().contains(0x2F) && !AppState.canBus || !AppState.hasCalibratedFuel()) {
        // The outer test reads as (PID 0x2F not measured and no CAN bus) or not calibrated. The
        // result is therefore null only when a gauge source exists and fuel use is calibrated.
        // This inner test picks between the two notes, and a missing gauge takes priority over
        // missing calibration.
        if (!AppState.getMeasuredPids().contains(0x2F) && !AppState.canBus) {
            "Your car doesn't share its fuel gauge. Fuel left is the tank level you set or your last fill-up, " +
                "minus what the app estimated since. Any drive without the app connected isn't counted, " +
                "so check it against your dashboard."
        } else {
            "Fuel left comes from your car's gauge, but km per litre is still an estimate (see Mileage now), " +
                "so range can be off."
        }
    } else {
        null
    }

/** The car's usual km per litre and where it comes from (fill-ups, trips, this drive or its spec). */
fun fuelBaseline(): Pair<Double, String>? = AppState.efficiencyEstimate()

/** Rounds half up; clamps out-of-range values and throws on NaN. */
fun Double.roundToIntCompat(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round on a Double returns a Long, so values outside the Int range are clamped first:
    // 3.0e10 gives Int.MAX_VALUE and negative infinity gives Int.MIN_VALUE. Halves round towards
    // positive infinity, so 2.5 gives 3 and -2.5 gives -2.
    return if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(this).toInt()
}

/**
 * Rounds like roundToIntCompat but to Long. Math.round already saturates at the Long limits, so
 * there is no explicit clamp. NaN still throws here instead of silently becoming 0.
 */
fun Double.roundToLongCompat(): Long {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}

/**
 * Math.round on a Float returns an Int that saturates at the Int limits. For example, 1.5f gives 2
 * and -1.5f gives -1. NaN throws rather than giving 0.
 */
@JvmName("roundFloatToInt")
fun Float.roundToIntCompat(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}

/** Shadowed, clipped card outline with a white gradient border. */
fun Z.o_2.withCardBorder(radius: Int): Z.o_2 {
    // The layers apply in this order: the night shadow from withSelectionHighlight, then W2.E_2.n
    // with the same rounded shape, then the CardDrawCallbacks(24) draw step. The border is
    // appended last with e.
    val shape = A.e_2.b(radius.toFloat())
    val clipped = androidx.compose.ui.draw.a_2.a(W2.E_2.n(withSelectionHighlight(radius), shape), CardDrawCallbacks(24))
    val borderWidth = 1f
    val white = g0.x_2.c
    // At night the border fades from full white to 40% white. By day it goes from 9% to 2% white.
    val brush = if (isNight()) {
        J1.b_2.o(listOf(g0.x_2(white), g0.x_2(g0.x_2.c(0.4f, white))), 0.0f, 0.0f, 14)
    } else {
        J1.b_2.o(listOf(g0.x_2(g0.x_2.c(0.09f, white)), g0.x_2(g0.x_2.c(0.02f, white))), 0.0f, 0.0f, 14)
    }
    return clipped.e(BorderModifierNodeElement(borderWidth, brush, shape))
}

/** Runs [block] in a new scope on [context] while the broadcast is kept alive with goAsync(). */
fun BroadcastReceiver.launchWithPendingResult(context: Z2.i_2, block: i3.e_2) {
    val scope = u3.D_2.a(X0.a_2.A(u3.D_2.c(), context))
    // goAsync() has to be called while onReceive is still running, so this function belongs inside
    // onReceive. The returned pending result goes into the launched block object together with the
    // scope, and the broadcast stays pending until finish() is called on it.
    val pending = goAsync()
    u3.D_2.u(scope, null, null, B1.A_2(block, scope, pending, null), 3)
}

/**
 * Replaces each "%s" in [template] with the next argument; arguments left over are appended in brackets.
 * An argument whose toString() throws is shown by its class and identity hash instead.
 */
fun formatTemplate(template: String, vararg args: Any?): String {
    // The vararg array is overwritten in place with each argument's string form, so the join loop
    // below only appends strings.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // The fallback text takes the form <ClassName@hexIdentityHash threw
                // ExceptionClass>, and the failure is logged at WARNING with the exception
                // attached.
                val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity is only a size guess: 16 characters per argument plus the template length.
    val builder = StringBuilder(values.size * 16 + template.length)
    var argIndex = 0
    var templateStart = 0
    // Only the template is scanned for %s. Text inside a substituted argument is never rescanned,
    // so an argument that contains %s stays literal.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    // The rest of the template is copied as is. With the template "a=%s b=%s" and the single
    // argument 1, the loop stops after one argument and the result is "a=1 b=%s".
    builder.append(template, templateStart, template.length)
    // Arguments left over go into a bracketed list, so formatTemplate("x", 1, 2) gives "x [1, 2]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

/** Parses the car-spec JSON object found in [raw]; null when blank or malformed. */
fun parseCarSpec(raw: String): CarSpec? = runCatching {
    // Blank input returns null directly. Every other failure also gives null through runCatching,
    // including text with no '{' (indexOf returns -1 and substring throws) and invalid JSON.
    if (raw.isBlank()) return@runCatching null
    // Text around the object is dropped. Everything from the first '{' to the last '}' inclusive
    // is parsed, so a reply such as "Spec: {...} done" still parses.
    val body = raw.substring(raw.indexOf('{'), raw.lastIndexOf('}') + 1)
    val o = JSONObject(body)
    // org.json's optString returns the text "null" for a JSON null. Each string field maps that
    // text, and the empty string of a missing key, to "". Year and tyre pressures are truncated,
    // so 32.9 becomes 32, and _web defaults to false.
    CarSpec(
        o.optString("make").let { if (it == "null") null else it }.orEmpty(),
        o.optString("model").let { if (it == "null") null else it }.orEmpty(),
        o.optString("variant").let { if (it == "null") null else it }.orEmpty(),
        optPositiveDouble(o, "year")?.toInt(),
        o.optString("fuel").let { if (it == "null") null else it }.orEmpty(),
        optPositiveDouble(o, "displacement_l"),
        optPositiveDouble(o, "tank_l"),
        optPositiveDouble(o, "tyre_front_psi")?.toInt(),
        optPositiveDouble(o, "tyre_rear_psi")?.toInt(),
        optPositiveDouble(o, "arai_kmpl"),
        optPositiveDouble(o, "owners_kmpl"),
        o.optString("owners_source").let { if (it == "null") null else it }.orEmpty(),
        o.optString("notes").let { if (it == "null") null else it }.orEmpty(),
        o.optBoolean("_web", false)
    )
}.getOrNull()

/** Explains how fuel use is worked out; null when the car reports it directly. */
fun fuelUseNote(): String? = when {
    // When PID 0x5E is measured, no note is given. Otherwise PID 0x10 picks the MAF wording over
    // the pressure, temperature and RPM wording, and calibration picks which accuracy sentence
    // follows.
    AppState.getMeasuredPids().contains(0x5E) -> null
    else -> {
        val src = when {
            AppState.getMeasuredPids().contains(0x10) -> "the air flow sensor (MAF)"
            else -> "manifold pressure, air temperature and RPM"
        }
        "Your car doesn't report fuel use directly, so the app works it out from $src and your engine size. " +
            if (AppState.hasCalibratedFuel()) {
                "It has been corrected with your fill-ups, so it's usually within 5–10%."
            } else {
                "It isn't calibrated yet and can be 20–40% off. Fill the tank to the brim, drive with the app " +
                    "connected, then fill to the brim again and log both as \"Full tank\". After that it corrects itself."
            }
    }
}

/** Records an int argument of the operation being pushed; each slot may be set only once. */
fun O.D_2.pushIntArgument(index: Int, value: Int) {
    // The mask has one bit per argument slot, so index 2 gives 4. k records which int slots are
    // filled. A second push to the same index reaches N.e_2.W with text from p0().b(index).
    val mask = 1 shl index
    val pushed = this.k
    if ((pushed and mask) != 0) {
        N.e_2.W("Already pushed argument " + this.p0().b(index))
    }
    this.k = mask or pushed
    // The value goes to h - p0().a_3 + index in g, so index counts from the first of the last
    // p0().a_3 entries before h. With h = 10, a_3 = 3 and index 1, it lands at g[8].
    this.g[this.h - this.p0().a_3 + index] = value
}

/** Records an object argument of the operation being pushed; each slot may be set only once. */
fun O.D_2.pushObjectArgument(index: Int, value: Any?) {
    // Uses the same scheme as pushIntArgument, but with bitmask l, array i and an offset of j -
    // p0().b.
    val mask = 1 shl index
    val pushed = this.l
    if ((pushed and mask) != 0) {
        N.e_2.W("Already pushed argument " + this.p0().c(index))
    }
    this.l = mask or pushed
    this.i[this.j - this.p0().b + index] = value
}

/** Adds a soft shadow in the night look; otherwise leaves the modifier unchanged. */
fun Z.o_2.withSelectionHighlight(radius: Int): Z.o_2 =
    if (isNight()) {
        // The 18f shadow uses the same rounded shape built from radius. In the day look the
        // modifier is returned untouched.
        W2.G.y(this, 18f, A.e_2.b(radius.toFloat()), false, g0.O_2.c(571478064), g0.O_2.c(437260336))
    } else {
        this
    }

/** Multiplies the colour's alpha by [alpha] unless it is NaN or at least 1. */
fun scaleAlpha(alpha: Float, color: Long): Long =
    if (!alpha.isNaN() && alpha < 1.0f) g0.x_2.c(g0.x_2.e(color) * alpha, color) else color

/** Picks a synthesized bold and/or italic variant of [typeface] when the font itself can't provide it. */
fun applyFontSynthesis(synthesis: Int, typeface: Any?, font: L0.D_2, requestedWeight: L0.x_2, requestedStyle: Int): Any? {
    // Anything that isn't an android Typeface is returned unchanged, so no synthesis is applied to
    // it.
    if (typeface !is Typeface) {
        return typeface
    }
    val boldThreshold = L0.x_2.g
    // Weight is synthesized only when all of these hold: the requested weight is at least the
    // L0.x_2.g threshold, the font's own weight is below it, and the two differ. A request below
    // the threshold never triggers it.
    val synthesizeWeight = (L0.u_2.a(synthesis, 1) || L0.u_2.a(synthesis, 2)) &&
        font.b != requestedWeight &&
        requestedWeight.a(boldThreshold) >= 0 &&
        font.b.d.compareTo(boldThreshold.d) < 0
    // Style is synthesized when the requested style doesn't match the font's own style according
    // to L0.t_2.a.
    val synthesizeStyle = (L0.u_2.a(synthesis, 1) || L0.u_2.a(synthesis, 3)) && !L0.t_2.a(requestedStyle, font.c)
    if (!synthesizeStyle && !synthesizeWeight) {
        return typeface
    }
    // Before API 28, Typeface.create only takes a style constant, so the choice collapses to
    // NORMAL, BOLD, ITALIC or BOLD_ITALIC. From 28 on, an exact numeric weight and an italic flag
    // go to L0.H.a.a.
    return if (Build.VERSION.SDK_INT < 28) {
        // italic is true only when style synthesis is on and the requested style is italic. Weight
        // synthesis alone therefore gives BOLD.
        val italic = synthesizeStyle && L0.t_2.a(requestedStyle, 1)
        val targetStyle = if (italic && synthesizeWeight) {
            Typeface.BOLD_ITALIC
        } else if (synthesizeWeight) {
            Typeface.BOLD
        } else if (italic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }
        Typeface.create(typeface, targetStyle)
    } else {
        // Whatever is not synthesized keeps the font's own value. With only style synthesis, the
        // font's weight stays and the requested italic flag is applied.
        val weight = if (synthesizeWeight) requestedWeight.d else font.b.d
        val italic = if (synthesizeStyle) L0.t_2.a(requestedStyle, 1) else L0.t_2.a(font.c, 1)
        L0.H.a.a(typeface, weight, italic)
    }
}

fun <A, B> codeLabel(first: A, second: B): Pair<A, B> = Pair(first, second)

/** Splits a packed long into its high and low ints and packs them again with [X0.a_2.c]. */
fun repackHalves(packed: Long): Long = X0.a_2.c((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** Big value with an optional small upper-case unit after it, drawn as one text. */
@JvmName("sectionHeader")
fun ValueWithUnit(
    value: String,
    unit: String,
    color: Long,
    size: Int,
    unitColor: Long,
    composer: N.q_2,
    changed: Int,
    defaults: Int
) {
    var valueColor = color
    var unitTextColor = unitColor
    composer.Y(-1123991064)
    // Each parameter has a 3-bit slot in dirty: value 0x6, unit 0x30, colour 0x180, size 0xc00,
    // unit colour 0x6000. If the caller left a slot at zero, the composer comparison sets the
    // higher pattern (4, 32, 256, ...) when it returns true, and the lower pattern (2, 16, 128,
    // ...) otherwise.
    var dirty = if ((changed and 6) == 0) (if (composer.g(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(unit)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // A colour left to its default (defaults bit 4 or 0x10) is not compared. Its slot gets the
        // lower pattern, and the theme colour is filled in below.
        dirty = dirty or (if ((defaults and 4) == 0 && composer.f(valueColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(size)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(unitTextColor)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the low bit of every slot. Equality with 9362 (0x2492) means bit 0 is
    // clear and all five slots hold the lower pattern; only then, with composer.C() true, does
    // composer.Q() take the place of the body.
    if ((dirty and 0x2493) == 9362 && composer.C()) {
        composer.Q()
    } else {
        composer.S()
        // When bit 0 of changed is set and composer.A() is false, the theme colours are not looked
        // up, and the passed colours are kept.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
        } else {
            if ((defaults and 4) != 0) {
                valueColor = AppTheme.colors().textPrimary
            }
            if ((defaults and 0x10) != 0) {
                unitTextColor = AppTheme.colors().textSecondary
            }
        }
        composer.r()
        val builder = G0.c_2()
        val font = AppTheme.displayFont
        // Sizes of 64 and up take L0.x_2.h, and smaller sizes take L0.x_2.i. FuelRangeCard's call
        // with 88 takes the first.
        val weight = if (size >= 64) L0.x_2.h else L0.x_2.i
        val fontSize = p0.c_2.Q(size)
        // The first argument to p0.c_2.W is -size/28, so 88 gives about -3.14 and 28 gives -1.
        val letterSpacing = p0.c_2.W(-size / 28.0f, 4294967296L)
        val valueStyle = builder.e(
            G0.D_2(valueColor, fontSize, weight, null, null, font, null, letterSpacing, null, null, null, 0L, null, null, 65368)
        )
        // builder.d runs in finally with the value builder.e returned, so the two calls stay
        // paired even if appending throws.
        try {
            builder.c(value)
        } finally {
            builder.d(valueStyle)
        }
        // An empty unit adds nothing, and the value is drawn alone.
        if (unit.length > 0) {
            val unitSize = p0.c_2.Q(12)
            val unitWeight = L0.x_2.k
            val unitSpacing = p0.c_2.P(0.5)
            val unitStyle = builder.e(
                G0.D_2(unitTextColor, unitSize, unitWeight, null, null, null, null, unitSpacing, null, null, null, 0L, null, null, 65400)
            )
            try {
                // Two spaces separate the value from the unit. Locale.ROOT keeps the upper-casing
                // independent of the device language, so "km" always becomes "KM".
                builder.c("  " + unit.uppercase(Locale.ROOT))
            } finally {
                builder.d(unitStyle)
            }
        }
        K.K1_2.c(
            builder.f(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, null,
            composer, 0, 3456, 249854
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // The stored object carries the resolved colours, together with the original changed and
        // defaults.
        scope.d = ValueWithUnitRestart(value, unit, valueColor, size, unitTextColor, changed, defaults)
    }
}

fun unitDensity(): S0.c_2 = S0.c_2(1.0f, 1.0f)

/** Arc that animates towards [progress], clamped to 0..1. */
@JvmName("gaugeArc")
fun ProgressArc(progress: Float, color: Long, trackColor: Long, modifier: Z.o_2, composer: N.q_2, changed: Int) {
    composer.Y(71559554)
    var dirty = if ((changed and 6) == 0) (if (composer.d(progress)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(trackColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.Q()
    } else {
        // Progress outside 0..1 is clamped before it goes to o.f_2.a, so 1.4 animates to 1.0 and
        // -0.2 to 0.0.
        val animated = o.f_2.a(progress.coerceIn(0.0f, 1.0f), null, "arc", composer, 3072, 22)
        composer.W(-343959801)
        // The draw callback is rebuilt when any of these holds: composer.g flags the animated
        // value, color's slot (0x70) reads 32, trackColor's slot (0x380) reads 256, or nothing is
        // remembered yet. Otherwise the remembered ArcDrawCallback is reused.
        val invalid = composer.g(animated) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var onDraw = composer.L()
        if (invalid || onDraw === N.m_2.a) {
            onDraw = ArcDrawCallback(color, trackColor, animated)
            composer.g0(onDraw)
        }
        composer.q(false)
        // (dirty shr 9) and 0xe moves the modifier's bits (0xc00) down to the first slot (0x6) for
        // W2.G.a.
        W2.G.a(modifier, onDraw as i3.c_2, composer, (dirty shr 9) and 0xe)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ProgressArcRestart(progress, color, trackColor, modifier, changed)
    }
}

/** Emits [content] once for every distinct widget size the size mode and the host's options call for. */
fun ContentForEachWidgetSize(changed: Int, defaultSize: Long, sizeMode: B1.G0_2, composer: N.q_2, content: i3.e_2) {
    composer.Y(1526030150)
    var dirty = if ((changed and 6) == 0) (if (composer.g(sizeMode)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(defaultSize)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        val sizes: List<Any?>
        // B1.F0_2 uses only defaultSize, and B1.E0_2 derives sizes from the host's options bundle.
        // Any other mode closes its group and then throws A2.b_2.
        if (sizeMode is B1.F0_2) {
            composer.X(-1173540356)
            composer.q(false)
            sizes = listOf(S0.g_2(defaultSize))
        } else {
            if (sizeMode !is B1.E0_2) {
                composer.X(-1173645715)
                composer.q(false)
                throw A2.b_2()
            }
            composer.X(-1173538668)
            // From API 31 the host may report an exact list under appWidgetSizes. That list is
            // used whenever it is non-empty.
            if (Build.VERSION.SDK_INT >= 31) {
                composer.X(-2019914396)
                val options = composer.l(B1.v_2.a) as Bundle
                composer.X(-1173535336)
                // The fallback is remembered and is rebuilt only when composer.f flags defaultSize
                // or nothing is stored yet.
                val invalid = composer.f(defaultSize)
                var fallback = composer.L()
                if (invalid || fallback === N.m_2.a) {
                    fallback = B1.B0_2(defaultSize)
                    composer.g0(fallback)
                }
                val fallbackSize = fallback as i3.a_2
                composer.q(false)
                @Suppress("DEPRECATION")
                val reported = options.getParcelableArrayList<Parcelable>("appWidgetSizes") as ArrayList<*>?
                if (reported != null && !reported.isEmpty()) {
                    sizes = reported.map { item ->
                        val size = item as SizeF
                        S0.g_2(p0.c_2.k(size.width, size.height))
                    }
                } else {
                    // Without a list, two sizes come from the bounds, but only when all four are
                    // non-zero. For example, minWidth 100, maxWidth 200, minHeight 80 and
                    // maxHeight 150 give 100×150 and 200×80. A single zero falls back to
                    // fallbackSize.a().
                    val minHeight = options.getInt("appWidgetMinHeight", 0)
                    val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                    val minWidth = options.getInt("appWidgetMinWidth", 0)
                    val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                    sizes = if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                        listOf(
                            S0.g_2(p0.c_2.k(minWidth.toFloat(), maxHeight.toFloat())),
                            S0.g_2(p0.c_2.k(maxWidth.toFloat(), minHeight.toFloat()))
                        )
                    } else {
                        listOf(fallbackSize.a())
                    }
                }
                composer.q(false)
            } else {
                // Before API 31 each size needs only its own pair. maxWidth with minHeight gives
                // the wide size, and minWidth with maxHeight gives the tall one. When neither pair
                // is complete, defaultSize is used.
                composer.X(-2019826759)
                val options = composer.l(B1.v_2.a) as Bundle
                val minHeight = options.getInt("appWidgetMinHeight", 0)
                val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                val landscape = if (minHeight != 0 && maxWidth != 0) {
                    S0.g_2(p0.c_2.k(maxWidth.toFloat(), minHeight.toFloat()))
                } else {
                    null
                }
                val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                val minWidth = options.getInt("appWidgetMinWidth", 0)
                val portrait = if (maxHeight != 0 && minWidth != 0) {
                    S0.g_2(p0.c_2.k(minWidth.toFloat(), maxHeight.toFloat()))
                } else {
                    null
                }
                val found = listOfNotNull(landscape, portrait)
                sizes = if (found.isEmpty()) listOf(S0.g_2(defaultSize)) else found
                composer.q(false)
            }
            composer.q(false)
        }
        // distinct() drops repeated sizes, so content is not emitted twice when the derived sizes
        // are equal.
        for (size in sizes.distinct()) {
            // The bits are remapped for ContentForSize. content's slot (0x380) stays where it is,
            // sizeMode moves from slot 0 to slot 1 through shl 3 and 0x70, and the size slot stays
            // zero so each size gets compared.
            ContentForSize((dirty and 0x380) or ((dirty shl 3) and 0x70), (size as S0.g_2).a, sizeMode, composer, content)
        }
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = B1.A0_2(sizeMode, defaultSize, content, changed)
    }
}

/** Fuel card: range with its reliability note and the tank level; clicking it opens the tank setting. */
@JvmName("tankCard")
fun FuelRangeCard(actions: CardListState, onSetTank: i3.a_2, composer: N.q_2, changed: Int) {
    composer.Y(-709067811)
    val dirtyFirst = if ((changed and 6) == 0) (if (composer.g(actions)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x30) == 0) dirtyFirst or (if (composer.i(onSetTank)) 32 else 16) else dirtyFirst
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        val fuelLeft = AppState.estimateFuelLevel()
        val range = AppState.estimateRange()
        // The percent is truncated and then clamped to 0..100. 27.5 L in a 45 L tank gives 61.1,
        // shown as 61. A null fuel estimate leaves the percent null.
        val tankPercent = if (fuelLeft != null) {
            ((fuelLeft.first as Number).toDouble() / AppState.tankCapacity() * 100).toInt().coerceIn(0, 100)
        } else {
            null
        }
        val mileage = AppState.currentEfficiency()
        val modifierCompanion = Z.l_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 4f, 0.0f, 2
        )
        val columnPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = Z.a_2.d(composer, columnModifier)
        val nodeFactory = x0.i_2.b
        composer.a0()
        if (composer.O_3) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = x0.i_2.e
        N.e_2.T(composer, setMeasurePolicy, columnPolicy)
        val setLocals = x0.i_2.d
        N.e_2.T(composer, setLocals, columnLocals)
        val setHash = x0.i_2.f
        // The hash is written again only while composer.O_3 is set or when the stored value
        // differs from composer.P. The row below repeats the same step.
        if (composer.O_3 || composer.L() != columnHash) {
            b2.q_2.l(columnHash, composer, columnHash, setHash)
        }
        val setModifier = x0.i_2.c
        N.e_2.T(composer, setModifier, columnMaterialized)
        val rowPolicy = u.O_2.a(u.l_2.a, Z.b_2.n, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = Z.a_2.d(composer, modifierCompanion)
        composer.a0()
        if (composer.O_3) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        N.e_2.T(composer, setMeasurePolicy, rowPolicy)
        N.e_2.T(composer, setLocals, rowLocals)
        if (composer.O_3 || composer.L() != rowHash) {
            b2.q_2.l(rowHash, composer, rowHash, setHash)
        }
        N.e_2.T(composer, setModifier, rowMaterialized)
        K.K1_2.b(
            "Range", null, AppTheme.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, (composer.l(K.Q1_2.a) as K.P1_2).n, composer, 6, 0, 65530
        )
        // The hint shows fuelGaugeNote(), which becomes null once a gauge source exists and fuel
        // use is calibrated.
        InfoHint("Range", fuelGaugeNote(), 12, composer, 390)
        composer.q(true)
        // With no range estimate the text is "--". changed 3120 (0xc30) pre-fills the unit and
        // size slots. defaults 20 (0x14) sets both colour bits, so ValueWithUnit uses the theme's
        // primary and secondary text colours.
        ValueWithUnit(
            if (range != null) p0.c_2.I((range.first as Number).toDouble(), 0) else "--",
            "km", 0L, 88, 0L, composer, 3120, 20
        )
        composer.q(true)
        // 47 is the same PID as 0x2F in fuelGaugeNote, so hasGauge uses that note's gauge test.
        val hasGauge = AppState.getMeasuredPids().contains(47) || AppState.canBus
        val prefs = AppState.getStore()
        val vehicle = AppState.getActiveVehicle()
        // Locale.US keeps the date digits ASCII. The key has the form day_km_<vehicle
        // id>_<yyyyMMdd>, the same key MonthReport reads for saved daily km, and a missing entry
        // reads as 0.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val todayKey = "day_km_" + vehicle.id + "_" + today
        val todayKm = (prefs.prefs as SharedPreferences).getFloat(todayKey, 0.0f).toDouble()
        val tone = ThemePalette.Citrus
        val cardModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
        composer.W(-459759815)
        // The click action is rebuilt when any of these holds: composer.g flags tankPercent,
        // onSetTank's slot reads 32, actions' slot reads 4, or nothing is remembered yet.
        val invalid = composer.g(tankPercent) or ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var onClick = composer.L()
        if (invalid || onClick === N.m_2.a) {
            onClick = TankCardActions(tankPercent, onSetTank, actions, 3)
            composer.g0(onClick)
        }
        composer.q(false)
        // defaults 4 makes ToneCard ignore the 0 passed as radius and use 32 instead.
        ToneCard(
            tone, cardModifier, 0, onClick as i3.a_2,
            V.c(272624494, FuelCardContent(fuelLeft, tone, todayKm, mileage, hasGauge, tankPercent), composer),
            composer, 24630, 4
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = CardRowRestart(actions, onSetTank, changed, 0)
    }
}

/** Packs two ints into one long, [high] in the upper half. */
fun packInts(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

/** Rounded card in the tone's colours with a shadow, a gradient border and an optional click action. */
@JvmName("toneChip")
fun ToneCard(
    tone: ThemePalette,
    modifier: Z.o_2,
    cornerRadius: Int,
    onClick: i3.a_2?,
    content: V.a_2,
    composer: N.q_2,
    changed: Int,
    defaults: Int
) {
    var radiusUsed = cornerRadius
    composer.Y(632043632)
    var dirty = if ((changed and 6) == 0) (if (composer.g(tone)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    // A defaulted parameter gets both of its slot bits set (0x180 or 0xc00), so it is never
    // compared.
    val radiusDefault = defaults and 4
    if (radiusDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(cornerRadius)) 256 else 128)
    }
    val clickDefault = defaults and 8
    var click = onClick
    if (clickDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(content)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.C()) {
        composer.Q()
    } else {
        // The default radius is 32. A defaulted click becomes null, so that card gets no click
        // modifier at all.
        val radius = if (radiusDefault == 0) cornerRadius else 32
        click = if (clickDefault != 0) null else click
        val shape = A.e_2.b(radius.toFloat())
        // The shadow radius is 22 at night and 0 by day. Its colours are the tone's primary at 35%
        // alpha and its secondary at 25% alpha.
        val shadowed = W2.E_2.n(
            W2.G.y(
                modifier, if (isNight()) 22f else 0f, shape, false,
                g0.x_2.c(0.35f, tone.palette().primary), g0.x_2.c(0.25f, tone.palette().secondary)
            ),
            shape
        )
        composer.W(-1342528833)
        val toneChanged = (dirty and 0xe) == 4
        var onDraw = composer.L()
        val empty = N.m_2.a
        // The draw callback depends only on the tone, so it is rebuilt only when tone's slot reads
        // 4 or nothing is remembered yet.
        if (toneChanged || onDraw === empty) {
            onDraw = ToneDrawCallbacks(5, tone)
            composer.g0(onDraw)
        }
        composer.q(false)
        val drawn = androidx.compose.ui.draw.a_2.a(shadowed, onDraw as i3.c_2)
        val borderWidth = 1f
        val white = g0.x_2.c
        // The border fades to 3% white from a top alpha of 0.55 at night or 0.14 by day. It uses
        // the same shape as the shadow.
        val topAlpha = if (isNight()) 0.55f else 0.14f
        val brush = J1.b_2.o(
            listOf(g0.x_2(g0.x_2.c(topAlpha, white)), g0.x_2(g0.x_2.c(0.03f, white))), 0.0f, 0.0f, 14
        )
        val bordered = drawn.e(BorderModifierNodeElement(borderWidth, brush, shape))
        composer.W(-1342502100)
        // The click modifier starts as Z.l_2.a and is extended only when a click exists. Its
        // handler is rebuilt when onClick's slot (0x1c00) reads 2048.
        var clickModifier: Z.o_2 = Z.l_2.a
        if (click != null) {
            composer.W(-1342500874)
            val clickChanged = (dirty and 0x1c00) == 2048
            var handler = composer.L()
            if (clickChanged || handler === empty) {
                handler = ClickCallbacks(click, 5)
                composer.g0(handler)
            }
            composer.q(false)
            clickModifier = androidx.compose.foundation.a_2.e(clickModifier, false, null, handler as i3.a_2, 7)
        }
        composer.q(false)
        val padded = androidx.compose.foundation.layout.a_2.h(bordered.e(clickModifier), 20f)
        val spacing = u.l_2.g(6f)
        // content's slot (0xe000) is shifted down twice: shr 3 and 0x1c00 here, then shr 6 and
        // 0x70 at the call. It ends up in slot 1 of content.f, whose slot 0 is fixed at 6.
        val contentChanged = (dirty shr 3) and 0x1c00 or 0x30
        val columnPolicy = u.t_2.a(spacing, Z.b_2.p, composer, 6)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = Z.a_2.d(composer, padded)
        val nodeFactory = x0.i_2.b
        composer.a0()
        if (composer.O_3) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        N.e_2.T(composer, x0.i_2.e, columnPolicy)
        N.e_2.T(composer, x0.i_2.d, columnLocals)
        val setHash = x0.i_2.f
        if (composer.O_3 || composer.L() != columnHash) {
            b2.q_2.l(columnHash, composer, columnHash, setHash)
        }
        N.e_2.T(composer, x0.i_2.c, columnMaterialized)
        content.f(u.w_2.a, composer, (contentChanged shr 6) and 0x70 or 6)
        composer.q(true)
        // radiusUsed takes the resolved radius, so the restart object carries 32 rather than the
        // ignored argument when the default applies.
        radiusUsed = radius
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ToneCardRestart(tone, modifier, radiusUsed, click, content, changed, defaults)
    }
}

/** Row of the average-mileage and mileage-now cards, then the score card. */
@JvmName("scoreCard")
fun MileageCards(actions: CardListState, scoreOf: i3.a_2, composer: N.q_2, changed: Int) {
    composer.Y(-409853228)
    var dirty = if ((changed and 6) == 0) (if (composer.g(actions)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(scoreOf)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        val average = AppState.efficiencyEstimateV2()
        val spec = AppState.getEngineSpec()
        // The reference figure prefers ownersKmpl and falls back to araiKmpl. Without an engine
        // spec it is null.
        val reference = if (spec != null) spec.ownersKmpl ?: spec.araiKmpl else null
        val mileage = AppState.currentEfficiency()
        val modifierCompanion = Z.l_2.a
        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
        val rowPolicy = u.O_2.a(u.l_2.g(12f), Z.b_2.m, composer, 6)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = Z.a_2.d(composer, rowModifier)
        val nodeFactory = x0.i_2.b
        composer.a0()
        if (composer.O_3) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        N.e_2.T(composer, x0.i_2.e, rowPolicy)
        N.e_2.T(composer, x0.i_2.d, rowLocals)
        val setHash = x0.i_2.f
        if (composer.O_3 || composer.L() != rowHash) {
            b2.q_2.l(rowHash, composer, rowHash, setHash)
        }
        N.e_2.T(composer, x0.i_2.c, rowMaterialized)
        val rowScope = u.Q_2.a
        val seaTone = ThemePalette.Sea
        val cardHeight = 184f
        // Both upper cards share the 184 height and the same rowScope.a(1.0f, true) modifier.
        val seaModifier = androidx.compose.foundation.layout.c_2.e(rowScope.a(1.0f, true), cardHeight)
        composer.W(-202656172)
        // actionsBits is computed once and serves both StatCardActions handlers. Each handler is
        // rebuilt when actions' slot reads 4.
        val actionsBits = dirty and 0xe
        val actionsChanged = actionsBits == 4
        var openAverage = composer.L()
        val empty = N.m_2.a
        if (actionsChanged || openAverage === empty) {
            openAverage = StatCardActions(actions, 0)
            composer.g0(openAverage)
        }
        composer.q(false)
        // The sea card passes radius 56 with defaults 0, the lilac card falls back to 32 through
        // defaults 4, and the ember card passes 28.
        ToneCard(
            seaTone, seaModifier, 56, openAverage as i3.a_2,
            V.c(-298781055, MileageCardContent(average, 12, reference), composer),
            composer, 24966, 0
        )
        val lilacTone = ThemePalette.Lilac
        val lilacModifier = androidx.compose.foundation.layout.c_2.e(rowScope.a(1.0f, true), cardHeight)
        composer.W(-202638904)
        val mileageChanged = composer.g(mileage)
        var openMileage = composer.L()
        if (mileageChanged || openMileage === empty) {
            // dayFuelState and dayIdleFuelState are read only when this handler is rebuilt. That
            // happens when composer.g flags mileage or nothing is remembered yet, so a change in
            // those two values alone keeps the old handler.
            openMileage = MileageCardActions(3, V2.m_2(AppState.dayFuelState.value, AppState.dayIdleFuelState.value, mileage))
            composer.g0(openMileage)
        }
        composer.q(false)
        ToneCard(
            lilacTone, lilacModifier, 0, openMileage as i3.a_2,
            V.c(1937410858, MileageNowContent(mileage, 1), composer),
            composer, 24582, 4
        )
        composer.q(true)
        // scoreOf is called on every run of the body. Its result may be null and is handed to
        // ScoreCardContent unchanged.
        val score = scoreOf.a() as Int?
        val emberTone = ThemePalette.Ember
        val scoreModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
        composer.W(-541855724)
        val actionsChangedAgain = actionsBits == 4
        var openScore = composer.L()
        if (actionsChangedAgain || openScore === empty) {
            openScore = StatCardActions(actions, 1)
            composer.g0(openScore)
        }
        composer.q(false)
        ToneCard(
            emberTone, scoreModifier, 28, openScore as i3.a_2,
            V.c(-1896353243, ScoreCardContent(4, score), composer),
            composer, 25014, 0
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = CardRowRestart(actions, scoreOf, changed, 1)
    }
}

/** Monthly report of the current vehicle: daily distance, fuel and idle time, costs and trip scores. */
@JvmName("monthlySummary")
fun MonthReport(actions: CardListState, composer: N.q_2, changed: Int) {
    composer.Y(-1895781681)
    val dirty = if ((changed and 6) == 0) (if (composer.g(actions)) 4 else 2) or changed else changed
    // The body runs unless bits 0-1 of dirty equal 2 and composer.C() is true.
    if ((dirty and 3) != 2 || !composer.C()) {
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        composer.W(1597126701)
        var offsetState = composer.L()
        // The month offset starts at 0, meaning the current month. It is remembered across runs
        // and passed on to MonthReportContent.
        if (offsetState === N.m_2.a) {
            offsetState = N.e_2.L(0)
            composer.g0(offsetState)
        }
        val monthOffset = offsetState as N.h0_2
        composer.q(false)
        // Start of the month that lies monthOffset months back
        val monthStart = Calendar.getInstance()
        monthStart.set(Calendar.DAY_OF_MONTH, 1)
        monthStart.set(Calendar.HOUR_OF_DAY, 0)
        monthStart.set(Calendar.MINUTE, 0)
        monthStart.set(Calendar.SECOND, 0)
        monthStart.set(Calendar.MILLISECOND, 0)
        // The time fields are reset to the first day at 00:00:00.000 before moving back. With
        // offset 2, the start is the first instant of the month two before the current one.
        monthStart.add(Calendar.MONTH, -monthOffset.g())
        val startMillis = monthStart.timeInMillis
        // The range is half-open. A record starting exactly at endMillis, the first instant of the
        // next month, is left out.
        val monthEnd = monthStart.clone() as Calendar
        monthEnd.add(Calendar.MONTH, 1)
        val endMillis = monthEnd.timeInMillis
        // getActualMaximum gives the real length, such as 28 or 29 for February, so daily has
        // exactly one entry per day.
        val daysInMonth = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH)
        val title = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(monthStart.time)
        val vehicle = AppState.getActiveVehicle()
        val vehicleId = vehicle.id
        val trips = ArrayList<TripSummary>()
        for (trip in AppState.getTrips()) {
            if (trip.vehicleId == vehicleId && startMillis <= trip.start && trip.start < endMillis) {
                trips.add(trip)
            }
        }
        val fillUps = ArrayList<FuelEntry>()
        for (entry in AppState.getFillUps()) {
            if (entry.vehicleId == vehicleId && startMillis <= entry.date && entry.date < endMillis) {
                fillUps.add(entry)
            }
        }
        val dayFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        // Per day: km, litres and idle time; saved day totals win over the sum of the day's trips
        val daily = (0 until daysInMonth).map { dayIndex ->
            val day = monthStart.clone() as Calendar
            day.add(Calendar.DAY_OF_MONTH, dayIndex)
            val dayKey = dayFormat.format(day.time)
            val prefsHolder = AppState.getStore()
            // Trips are matched to a day by formatting their start with the same yyyyMMdd format.
            // Days therefore follow the default time zone, as the Calendar does.
            val dayTrips = trips.filter { dayFormat.format(Date(it.start)) == dayKey }
            val prefs = prefsHolder.prefs as SharedPreferences
            val savedFuel = prefs.getFloat("day_fuel_" + vehicleId + "_" + dayKey, 0.0f).toDouble()
            // A saved fuel total above 0 wins. Otherwise computeConsumption is summed over that
            // day's trips, which gives 0 for a day without trips.
            val fuel = if (savedFuel > 0.0) {
                savedFuel
            } else {
                var sum = 0.0
                for (trip in dayTrips) {
                    sum = AppState.computeConsumption(trip) + sum
                }
                sum
            }
            val savedKm = prefs.getFloat("day_km_" + vehicleId + "_" + dayKey, 0.0f).toDouble()
            // km follows the same rule: with no saved value and trips of 12.5 and 7.5 km, the day
            // shows 20.0. Idle time comes only from the saved value and is 0 when absent.
            val km = if (savedKm > 0.0) {
                savedKm
            } else {
                var sum = 0.0
                for (trip in dayTrips) {
                    sum += trip.distanceKm
                }
                sum
            }
            Triple(km, fuel, prefs.getFloat("day_idle_" + vehicleId + "_" + dayKey, 0.0f).toDouble())
        }
        val totalKm = daily.sumOf { it.first }
        val totalFuel = daily.sumOf { it.second }
        val totalIdle = daily.sumOf { it.third }
        val fillUpCost = fillUps.sumOf { it.amount }
        val expenses = ArrayList<Expense>()
        for (expense in ExpenseStore.getExpenses()) {
            if (expense.vehicleId == vehicleId && startMillis <= expense.date && expense.date < endMillis) {
                expenses.add(expense)
            }
        }
        val otherCost = expenses.sumOf { it.amount }
        // Fill-up amounts count as the fuel cost whenever their sum is positive. Only a month
        // without paid fill-ups falls back to AppState.fuelCostFor on the litres worked out above.
        val fuelCost = if (fillUpCost > 0.0) fillUpCost else AppState.fuelCostFor(totalFuel)
        val totalCost = fuelCost + otherCost
        // At 0.1 litres or less no ratio is given, so 5 km on 0.05 L does not show 100. 300 km on
        // 20 L gives 15.0.
        val kmPerLitre = if (totalFuel > 0.1) totalKm / totalFuel else null
        // ifEmpty turns a month without trips into null, so averageScore is null rather than the
        // NaN an empty average would give.
        val scores = trips.map { it.averageScore() }.ifEmpty { null }
        val averageScore = scores?.average()
        ScreenScaffold(
            V.c(
                -29336709,
                MonthReportContent(
                    actions, title, totalKm, vehicle, totalFuel, totalCost, kmPerLitre, totalIdle, trips,
                    averageScore, context, monthOffset, daily, otherCost, fillUps, fillUpCost
                ),
                composer
            ),
            composer, 6
        )
    } else {
        composer.Q()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = MonthReportRestart(actions, changed, 0)
    }
}

/** Widget box node; the horizontal alignment argument is always reset to 0. */
fun AlignedBox(
    modifier: z1.l_2,
    horizontal: Int,
    vertical: Int,
    content: V.a_2,
    composer: N.q_2,
    changed: Int,
    defaults: Int
) {
    var boxModifier = modifier
    var horizontalAlignment = horizontal
    var verticalAlignment = vertical
    composer.Y(-1618370649)
    val modifierDefault = defaults and 1
    val dirtyFirst = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The horizontal slot is always marked 0x30, because the argument is overwritten with 0 below
    // and never compared.
    var dirty = dirtyFirst or 0x30
    val verticalDefault = defaults and 4
    if (verticalDefault != 0) {
        // A defaulted vertical alignment is marked 0x180 as well, so composer.e compares only a
        // passed value.
        dirty = dirtyFirst or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(vertical)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(content)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.Q()
    } else {
        if (modifierDefault != 0) {
            boxModifier = z1.j_2.a
        }
        // Any horizontal argument is discarded. G1.a_2(0) below uses the constant, and the restart
        // object also receives 0.
        horizontalAlignment = 0
        if (verticalDefault != 0) {
            verticalAlignment = 0
        }
        val nodeFactory = G1.o_2.l
        // The two X calls and the U call are balanced by one q(true) and two q(false) after the
        // content, in reverse order.
        composer.X(578571862)
        composer.X(-548224868)
        if (composer.a !is z1.a_2) {
            N.e_2.H()
        }
        composer.U()
        if (composer.O_3) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        N.e_2.T(composer, G1.e_2.i, boxModifier)
        N.e_2.T(composer, G1.e_2.j, G1.b_2(verticalAlignment))
        N.e_2.T(composer, G1.e_2.k, G1.a_2(0))
        // (dirty shr 6) and 0x70 moves content's bits from 0xc00 to slot 1 of content.f, whose
        // slot 0 is fixed at 6.
        content.f(G1.q_2.a, composer, (dirty shr 6) and 0x70 or 6)
        composer.q(true)
        composer.q(false)
        composer.q(false)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = G1.p_2(boxModifier, horizontalAlignment, verticalAlignment, content, changed, defaults)
    }
}

/** Emits [content] with [size] provided as the local size. */
fun ContentForSize(changed: Int, size: Long, sizeMode: B1.G0_2, composer: N.q_2, content: i3.e_2) {
    composer.Y(-53921383)
    var dirty = if ((changed and 6) == 0) (if (composer.f(size)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(sizeMode)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.g(content)) 256 else 128) else dirty
    // 0x93 keeps bit 0 and the low bit of the three slots. 146 (0x92) means bit 0 is clear and all
    // three slots hold the lower pattern.
    if ((dirtyAll and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        N.e_2.b(
            arrayOf(z1.f_2.a_3.a(S0.g_2(size))),
            V.b(composer, -1209815847, B1.D0_2(content, size, sizeMode)),
            composer, 48
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = B1.A0_2(size, sizeMode, content, changed)
    }
}

/** Packs a text range; both ends must be non-negative. */
fun packTextRange(start: Int, end: Int): Long {
    if (start < 0) {
        throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
    }
    if (end < 0) {
        throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
    }
    // Start goes in the high 32 bits and end in the low 32 bits, so (3, 7) packs to
    // 0x0000000300000007. Start may exceed end, since only negative values are rejected.
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Loads the font resource font.a through c1.f_2.a. On a restricted context the load is skipped and
 * !! throws NullPointerException, as it also does when the load yields null.
 */
fun loadResourceFont(font: L0.D_2, context: Context): Typeface {
    val resId = font.a
    var typeface: Typeface? = null
    if (!context.isRestricted) {
        typeface = c1.f_2.a(context, resId, TypedValue(), null)
    }
    return typeface!!
}

/** Appends [count] comma-separated "?" bind markers. */
fun appendBindMarkers(count: Int, builder: StringBuilder) {
    // A count of 3 gives "?,?,?", and 0 or a negative count appends nothing. No comma follows the
    // last marker.
    for (index in 0 until count) {
        builder.append("?")
        if (index < count - 1) {
            builder.append(",")
        }
    }
}

/**
 * Accepts 0 until size, so a size of 0 rejects every index. B.j0_2.j builds the message from the
 * index, the size and the two labels.
 */
fun checkIndexInBounds(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(B.j0_2.j(index, size, "index: ", ", size: "))
    }
}

/**
 * Unlike checkIndexInBounds, index == size passes, so inserting at the end is allowed.
 */
fun checkInsertIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(B.j0_2.j(index, size, "index: ", ", size: "))
    }
}

/**
 * Bounds are checked before order. (-1, 3, 10) throws IndexOutOfBoundsException, while (5, 3, 10)
 * passes that test and throws IllegalArgumentException. fromIndex == toIndex passes and means an
 * empty range.
 */
fun checkIndexRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(B.j0_2.j(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}

/**
 * Runs the same checks as checkIndexRange, in the same order and with the same messages.
 */
fun checkSubListRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(B.j0_2.j(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}

/** Clamps both ends of a packed text range to 0..[max]; returns the same value when nothing changes. */
fun constrainTextRange(range: Long, max: Int): Long {
    val start = (range shr 32).toInt()
    val clampedStart = start.coerceIn(0, max)
    val end = (range and 0xffffffffL).toInt()
    val clampedEnd = end.coerceIn(0, max)
    // Examples with max 10: (5, 20) becomes (5, 10) and is packed again, (-2, 4) becomes (0, 4),
    // and (3, 7) comes back as the same Long.
    if (clampedStart == start && clampedEnd == end) {
        return range
    }
    return packTextRange(clampedStart, clampedEnd)
}

/** Reads a parcelable that was stored as marshalled bytes in an intent extra; null when the extra is missing. */
fun readParcelableExtra(intent: Intent, key: String, creator: Parcelable.Creator<*>): A2.c_2? {
    val bytes = intent.getByteArrayExtra(key) ?: return null
    z2.r_2.d(creator)
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
    // createFromParcel reads.
    parcel.setDataPosition(0)
    val value = creator.createFromParcel(parcel) as A2.c_2
    // The parcel is recycled only after the value has been built from it.
    parcel.recycle()
    return value
}

/** Evaluates an arithmetic expression, ignoring spaces; null when it fails or has trailing input. */
fun evaluateExpression(text: String, variables: ArrayList<*>): Double? = runCatching {
    // Only plain spaces are removed, so tabs and other whitespace reach the parser. Upper-casing
    // with Locale.ROOT means upper- and lower-case input reach the parser alike.
    val normalized = text.replace(" ", "").uppercase(Locale.ROOT)
    val parser = ExpressionParser(0)
    parser.input = normalized
    parser.variables = variables
    val value = parser.parseExpression()
    // A parse that stops short of the end counts as a failure. If pos is 3 on a 5-character input,
    // null is returned even though a value was read. Exceptions from the parser also give null
    // through runCatching.
    if (parser.pos != normalized.length) null else value
}.getOrNull()

/**
 * Builds the outlined Bluetooth icon once and caches it in bluetoothIconCache, as tireRepairIcon
 * does. Later calls return the cached object.
 */
fun bluetoothIcon(): m0.e_2 {
    val cached = bluetoothIconCache
    if (cached != null) {
        return cached
    }
    val builder = m0.d_2("Outlined.Bluetooth", false)
    val fill = g0.W_2(g0.x_2.b)
    val path = m0.f_2()
    path.h(17.71f, 7.71f)
    path.f(12.0f, 2.0f)
    path.e(-1.0f)
    path.l(7.59f)
    path.f(6.41f, 5.0f)
    path.f(5.0f, 6.41f)
    path.f(10.59f, 12.0f)
    path.f(5.0f, 17.59f)
    path.f(6.41f, 19.0f)
    path.f(11.0f, 14.41f)
    path.f(11.0f, 22.0f)
    path.e(1.0f)
    path.g(5.71f, -5.71f)
    path.g(-4.3f, -4.29f)
    path.g(4.3f, -4.29f)
    path.a()
    path.h(13.0f, 5.83f)
    path.g(1.88f, 1.88f)
    path.f(13.0f, 9.59f)
    path.f(13.0f, 5.83f)
    path.a()
    path.h(14.88f, 16.29f)
    path.f(13.0f, 18.17f)
    path.l(-3.76f)
    path.g(1.88f, 1.88f)
    path.a()
    m0.d_2.a(builder, path.d, fill)
    val icon = builder.b()
    bluetoothIconCache = icon
    return icon
}

fun semanticsValueOrNull(config: E0.j_2, key: E0.u_2): Any? = config.d.get(key)
