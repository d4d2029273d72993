package app.obd

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import app.format.formatAsFloat
import app.formula.FormulaEvaluator
import app.parser.HexPayload
import com.pratheepan.obd.MainActivity
import java.io.IOException
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * App-wide state for the connected car: custom PID readings, fuel level, freeze frame data,
 * per-vehicle fuel calibration and the ongoing live notification.
 */
object AppState {
    private val _scope = CoroutineScope(Dispatchers.Default)
    private val _calibratingFlow = mutableStateOf<List<CustomPid>>(emptyList())
    private val _pidValues = mutableStateMapOf<Long, Double>()
    private val _liveReadings = mutableStateMapOf<Int, Double>()
    private val _distanceFlow = mutableStateOf<Double?>(null)
    private val _pidTable = mutableStateOf<Map<Int, Double>>(emptyMap())
    private val _freezeFrameDtc = mutableStateOf<String?>(null)
    private val _altSources = mutableStateOf<Map<Int, String>>(emptyMap())
    private val _vehicleFlow = mutableStateOf(false)
    private val _engineRunning = mutableStateOf(false)
    private val _distance = mutableStateOf("")
    private val _dashSpeedState = mutableIntStateOf(0)
    private val _avgFuelState = mutableStateOf(0.0)
    private val _avgDistanceState = mutableStateOf(0.0)

    /** True on CAN links, where the functional header 7DF is the default. */
    var canBus = false

    private var lastWebSync = 0L

    /** Custom PIDs configured for the active vehicle. */
    fun getPidQueue(): List<CustomPid> = _calibratingFlow.value

    /**
     * Polls every custom PID and stores its decoded value. A PID that fails is skipped, link
     * errors propagate. Afterwards the default header is restored if any PID changed it.
     */
    suspend fun readFuelPids(client: ChatClient) {
        val pids = getPidQueue()
        // With no PIDs nothing is sent, not even the header reset.
        if (pids.isEmpty()) return
        pids.forEach { cp ->
            try {
                if (cp.header.isNotBlank()) client.sendMessage("ATSH" + cp.header.trim(), 3000L)
                val cmd = cp.command.replace(" ", "").uppercase()
                val raw = client.sendMessage(cmd, 3000L)
                if (cmd.length >= 2) {
                    // The positive response echoes the mode plus 0x40.
                    val mode = "%02X".format(cmd.substring(0, 2).toInt(16) + 0x40)
                    // If the expected echo is not found, only this PID is skipped.
                    val hex = ObdResponseParser.extractHexPayload(raw, mode + cmd.substring(2)) ?: return@forEach
                    FormulaEvaluator.evaluate(cp.formula, hex)?.let { _pidValues[cp.id] = it.toDouble() }
                }
            } catch (e: IOException) {
                // Link failures abort the whole poll; any other error skips just this PID.
                throw e
            } catch (e: Exception) {
                // skip this PID
            }
        }
        // This runs only when some PID set its own header, so later standard queries go out with
        // the default header again.
        if (getPidQueue().any { it.header.isNotBlank() }) client.sendMessage(if (canBus) "ATSH7DF" else "ATSH686AF1", 3000L)
    }

    /** Builds the ongoing live notification from the current snapshots. */
    fun buildLiveNotification(): Notification {
        val openApp = PendingIntent.getActivity(
            getAppContext(),
            0,
            Intent(getAppContext(), MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val speed = getAdjustedSpeed()?.toInt()
        // The first matching branch wins, so the isTripActive2 title takes precedence over the
        // isTripActive one.
        val title = when {
            isTripActive2() -> "Trip paused · ${getSpeedSample().formatAsFloat(1)} km"
            isTripActive() -> "${speed ?: "--"} km/h · ${getSpeedSample().formatAsFloat(1)} km trip"
            getConnectionState() == ConnectionState.CONNECTED -> "Connected to ${getActiveVehicle().name}"
            else -> "Reconnecting to your car"
        }
        // Missing readings are dropped. If none are left, the fallback text is shown.
        val body = listOfNotNull(
            estimateRange()?.second?.toDouble()?.formatAsFloat(0)?.plus(" km range"),
            _distanceFlow.value?.formatAsFloat(1)?.plus(" km/L"),
            _liveReadings[5]?.formatAsFloat(0)?.plus(" °C"),
        ).joinToString(" · ").ifBlank { "Reading your car in the background" }
        return NotificationCompat.Builder(getAppContext(), "live").setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(title).setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body)).setOngoing(true).setOnlyAlertOnce(true)
            .setSilent(true).setContentIntent(openApp)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
            // Ask for promotion to an ongoing Live Update with a short chip text.
            .addExtras(Bundle().apply {
                putBoolean("android.requestPromotedOngoing", true)
                // The chip shows the speed, or the vehicle name when the speed is unknown.
                putString("android.shortCriticalText", speed?.let { "$it km/h" } ?: getActiveVehicle().name)
            })
            .build()
    }

    fun setVehicleFlow(value: Boolean) { _vehicleFlow.value = value }

    /**
     * Reads the fuel level as a percentage using the vehicle's fuel source and records it
     * as PID 0x2F.
     */
    suspend fun readFuelLevel(client: ChatClient) {
        val src = getFuelSource() ?: return
        // A fuel source holds '|'-separated fields; any missing or non-numeric field throws, and
        // the caller must handle that.
        if (src.startsWith("kwp|")) { // src = "kwp|<header>|<pid>|<byte index>|<scale>|<offset>"
            val p = src.split("|")
            val pid = p[2].removePrefix("21") // "21E9" → "E9"
            val payload = HexPayload.extract(queryPid(client, p[1], p[2]), pid) ?: return
            val index = p[3].toInt()
            // The byte at the given index takes two hex characters, so index 2 needs at least 6
            // characters in the payload.
            if (payload.length < index * 2 + 2) return
            val scale = p[4].toDouble()
            val offset = p[5].toDouble()
            val byte = payload.substring(index * 2, index * 2 + 2).toInt(16)
            // For example, scale 0.4, offset 0 and byte C8 (200) give 80.0. The result is clamped
            // to 0–100 and stored under 47, which is 0x2F.
            recordPidSample((scale * byte + offset).coerceIn(0.0, 100.0), 47)
            return
        }
        val parts = src.split("|", limit = 2)
        // Other sources read "<header>|<pid>"; with limit 2, everything after the first '|' is the
        // PID. A blank header becomes null.
        val header = parts[0].takeIf { it.isNotBlank() }; val pid = parts[1]
        val raw = queryPid(client, header, pid)
        parseFuelPercent(pid, raw)?.let { recordPidSample(it, 47) }
    }

    fun getPidTable() = _pidTable.value

    /**
     * Pushes the live snapshot to the web, at most once every 30 seconds, when `web_live` is on,
     * the user is signed in, nothing is recording and the active vehicle is a real one.
     */
    fun syncLiveToWeb() {
        val now = System.currentTimeMillis()
        // Live sync is on unless it has been turned off explicitly.
        if (getStore().tertiary.getBoolean("web_live", true)) {
            if (AuthState.token.value != null && !isRecording()
                && getActiveVehicle().id != 9000000001L && now - lastWebSync >= 30000L) {
                // The timestamp is set when the push is launched, so a failed push still waits the
                // full 30 seconds.
                lastWebSync = now
                _scope.launch { pushLiveSnapshot() }
            }
        }
    }

    fun setEngineRunning(on: Boolean) { _engineRunning.value = on }

    /**
     * Reads the freeze frame over service 02: the DTC that stored it, then the frame's values.
     * Without a link both are cleared.
     */
    suspend fun loadFreezeFrame(client: ChatClient, hasLink: Boolean) {
        if (!hasLink) {
            _pidTable.value = emptyMap()
            _freezeFrameDtc.value = null
            return
        }
        val dtcRaw = client.sendMessage("020200", 3000L)
        var dtc: String? = null
        // This expects "420200", the echo of service 02, PID 02, frame 00.
        val dtcBytes = ObdResponseParser.extractHexPayload(dtcRaw, "42%02X00".format(2))
        if (dtcBytes != null) {
            // Bytes 00 00 mean no DTC stored a freeze frame, so the DTC stays null.
            val bytes = dtcBytes.takeUnless { it.size < 2 || (it[0].toInt() == 0 && it[1].toInt() == 0) }
            if (bytes != null) dtc = ObdResponseParser.decodeDtc(bytes[0].toInt(), bytes[1].toInt())
        }
        _freezeFrameDtc.value = dtc
        // LinkedHashMap keeps the values in the order listed below.
        val readings = LinkedHashMap<Int, Double>()
        for (pid in listOf(12, 13, 5, 4, 17, 11, 6, 7, 15, 16)) {
            val def = PidCatalog.find(pid) ?: continue
            // For example, PID 12 is sent as "020C00". PIDs missing from the catalog, or answers
            // shorter than minBytes, are left out.
            val raw = client.sendMessage("02%02X00".format(pid), 2000L)
            val bytes = ObdResponseParser.extractHexPayload(raw, "42%02X00".format(pid))
            if (bytes != null && bytes.size >= def.minBytes) readings[pid] = def.decode(bytes)
        }
        _pidTable.value = readings
    }

    /** Fuel calibration factor of the active vehicle, falling back to the automatic one. */
    fun getFuelCalibration(): Double {
        val store = getStore()
        val key = "cal_fuel_" + getActiveVehicle().id
        val autoStore = getStore()
        val autoKey = "auto_fuel_" + getActiveVehicle().id
        val auto = autoStore.tertiary.getFloat(autoKey, 1.0f)
        // Precedence is the manual cal_fuel value, then auto_fuel, then 1.0.
        return store.tertiary.getFloat(key, auto).toDouble()
    }

    /** Loads the active vehicle's alternative PID sources and fuel calibration counters. */
    fun loadAltSources() {
        // Keys are parsed as decimal PID numbers. Bad JSON or a non-numeric key yields an empty
        // map.
        _altSources.value = (try { JSONObject(getStore().tertiary.getString("alt_src_${getActiveVehicle().id}", "{}")!!).let { j -> j.keys().asSequence().associate { it.toInt() to j.getString(it) } } } catch (e: Throwable) { emptyMap<Int, String>() })
        val p = getStore(); val id = getActiveVehicle().id
        // Counters missing from the store start at 0.
        _dashSpeedState.value = p.tertiary.getInt("cal_fills_$id", 0)
        _avgFuelState.value = p.tertiary.getFloat("since_fuel_$id", 0f).toDouble()
        _avgDistanceState.value = p.tertiary.getFloat("since_km_$id", 0f).toDouble()
    }

    fun setGearText(text: String) { _distance.value = text }
}
