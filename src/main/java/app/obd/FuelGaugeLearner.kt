/*
 * Finds where the connected car reports its fuel level and saves that source to prefs.
 * FuelGaugeLearner runs learnFuelGauge, publishes the growing log to AppState.fuelGaugeLog, and
 * always clears the alt-scan flag and may restart collection afterwards. learnFuelGauge first
 * tries standard fuel requests across several modules and stops at the first non-broadcast answer
 * that yields a level. Otherwise it reads blocks 2101..213F from 7E0. Given a target level, it
 * stores a per-vehicle snapshot (the last 8 are kept) and asks findStrongestCorrelatedPair for a
 * byte that tracks the gauge across snapshots.
 */
package app.obd

import app.fuel.codeLabel
import app.trip.ui.findStrongestCorrelatedPair
import app.trip.ui.parseHexSegment
import app.ui.AppUiHelpers.Companion.formatNumber
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/** A gauge reading with the blocks read at it, and the byte found to follow the gauge, as the fit names them. */
typealias CalibrationSample = Snapshot
typealias LinearFit = Source

suspend fun FuelGaugeLearner(
        connection: ChatClient,
        targetLevel: Double?,
        disconnectWhenDone: Boolean,
) {
    val log = ArrayList<String>()
    try {
        learnFuelGauge(connection, targetLevel, log)
        AppState.fuelGaugeLog.value = W2.m_2.B0(log)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine actually stops instead of being logged as an
        // ordinary "Stopped" failure.
        if (e is CancellationException) throw e
        AppState.fuelGaugeLog.value = W2.m_2.t0(log, "Stopped: ${e.message}")
    } finally {
        AppState.setAltScanRunning(false)
        // Collection restarts only if the link is still connected when learning ends, whether it
        // finished or failed.
        if (disconnectWhenDone && AppState.getConnectionState() == ConnectionState.CONNECTED)
                AppState.startCollection()
    }
}

private suspend fun learnFuelGauge(
        connection: ChatClient,
        targetLevel: Double?,
        log: ArrayList<String>,
) {
    delay(300)

    // 1) Standard fuel PID: try the all-modules broadcast plus each common module.
    val standardTargets =
            W2.o_2.P(
                    arrayOf(
                            codeLabel(null, "012F"),
                            codeLabel(null, "22F42F"),
                            codeLabel("7E0", "22F42F"),
                            codeLabel("7E1", "22F42F"),
                            codeLabel("7C0", "22F42F"),
                            codeLabel("720", "22F42F"),
                            codeLabel("760", "22F42F"),
                            codeLabel("7C6", "22F42F"),
                    )
            )
    for (t in standardTargets) {
        val raw = AppState.queryPid(connection, t.first, t.second)
        val answered = r3.k.U("62F42F", raw) || r3.k.U("412F", raw)
        val measured = AppState.fuelPercentOf(t.second, raw)
        // The mode 0x2F fallback applies only to the broadcast 012F request. It scales a 0..255
        // raw value to percent, so 128 gives about 50.2.
        val value =
                measured
                        ?: if (t.second == "012F") {
                        ObdResponseParser.findResponseByMode(0x2F, raw)
                                ?.let { W2.m_2.g0(it) as Int? }
                                ?.let { it * 100.0 / 255 }
                    } else null
        val shown =
                when {
                    answered && value != null -> "fuel ${formatNumber(value)}%"
                    !r3.k.U("NODATA", raw) && !r3.k.b0(raw) -> r3.k.t0(24, raw)
                    else -> "no answer"
                }
        log.add("${t.first ?: "all"} ${t.second} → $shown")
        AppState.fuelGaugeLog.value = W2.m_2.B0(log)
        // A value from the broadcast 012F is only logged and never saved, since it names no
        // module. Any other target that yields a value is saved, becomes the current level and
        // ends the loop.
        if (value != null && t.second != "012F") {
            AppState.savePrefs(ChartRenderer(t.first, 6, t.second))
            AppState.updateFuelLevel(value)
            AppState.setStatusMessage("Found your fuel gauge: ${formatNumber(value)}%")
            break
        }
    }
    // A status text set by the break above skips the slower block scan. Any status already set
    // before this call also skips it.
    if (AppState.getStatusText() != null) return

    // 2) KWP: scan 21xx blocks and learn which byte follows the gauge.
    log.add("Trying the older request style…")
    AppState.fuelGaugeLog.value = W2.m_2.B0(log)
    val blocks = LinkedHashMap<String, String>()
    // This sends 63 requests, one per block 01..3F. Blocks whose reply has no parseable payload
    // are left out of the map.
    for (n in 0x01..0x3F) {
        // This shadows the loop counter with two-digit uppercase hex, so 10 becomes "0A".
        val n = String.format("%02X", n)
        val raw = AppState.queryPid(connection, "7E0", "21$n")
        val payload = parseHexSegment(raw, n) ?: continue
        blocks[n] = payload
        // The payload is hex text with two characters per byte, hence the halving.
        log.add("7E0 21$n → ${payload.length / 2} bytes")
        AppState.fuelGaugeLog.value = W2.m_2.B0(log)
    }
    if (blocks.isEmpty()) {
        log.add(
                "The engine computer doesn't answer the older style either. Fuel level isn't reachable on this car with this adapter."
        )
        return
    }
    // Without a target level nothing is stored, so a first run only reports which blocks answer.
    if (targetLevel == null) {
        log.add(
                "Found ${blocks.size} data blocks. Pick where your fuel needle is and run again to start learning which byte is fuel."
        )
        return
    }

    // Snapshot this level, then find a byte that follows the gauge across snapshots.
    val key = "kwp_snaps_${AppState.getActiveVehicle().id}"
    // If the stored JSON can't be parsed, this starts from an empty array and drops the earlier
    // snapshots.
    val snaps =
            runCatching { JSONArray(AppState.getStore().prefs.getString(key, "[]")) }
                    .getOrDefault(JSONArray())
    snaps.put(
            JSONObject()
                    .put("f", targetLevel)
                    .put("t", System.currentTimeMillis())
                    .put("b", JSONObject(blocks as Map<*, *>))
    )
    val trimmed = JSONArray()
    // Only the newest 8 snapshots survive. With 10 stored, indexes 2..9 are copied.
    for (n2 in max(0, snaps.length() - 8) until snaps.length()) trimmed.put(snaps.get(n2))
    val editor = AppState.getStore().prefs.edit()
    editor.putString(key, trimmed.toString())
    editor.apply()
    // Each stored snapshot is rebuilt as a fuel value plus its block-to-payload map, keeping the
    // key order.
    val points =
            (0 until trimmed.length()).map { n2 ->
                val obj = trimmed.getJSONObject(n2)
                val fuel = obj.getDouble("f")
                val b = obj.getJSONObject("b")
                b.keys()
                        .asSequence()
                        .associateWithTo(LinkedHashMap()) { k -> b.getString(k) }
                        .let { Snapshot(fuel, it) }
            }
    val fuelByte = findStrongestCorrelatedPair(points)
    if (fuelByte != null) {
        AppState.savePrefs(CompositeLambda(9, fuelByte))
        log.add(
                "Found it: block ${fuelByte.getBlock()}, byte ${fuelByte.getPos()} follows your gauge. Fuel " +
                        "left now comes from the car."
        )
        AppState.setStatusMessage("Found your fuel gauge")
        return
    }
    // Fuel values are fractions, so readings of 0.25 and 0.75 give a span of 50.
    val span = (points.maxOf { it.fuel } - points.minOf { it.fuel }) * 100
    // The "no match yet" text appears only once there are at least 3 readings spanning 30 points
    // or more. Below that, the user is asked for more readings.
    log.add(
            "Saved a reading at ${formatNumber(targetLevel * 100)}% (${points.size} so far, ${formatNumber(span)}% of the tank covered). " +
                    if (points.size >= 3 && !(span < 30.0))
                            "No byte matches your gauge yet. A few more readings at different levels will tell " +
                                    "for sure."
                    else "Run this again at other fuel levels, e.g. before and after a fill-up. " +
                                    "It needs 3 readings across at least a third of the tank."
    )
}
