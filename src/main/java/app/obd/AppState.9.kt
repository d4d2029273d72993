package app.obd

import android.net.Uri
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.launch
import N.k0_2
import W2.v_2
import W2.w_2
import W2.x_2
import org.json.JSONObject

// Part 10 of 12 of the AppState object: querying OBD PIDs, reading their values,
// connecting paired devices, importing backups and resetting state.
// Members declared in other parts and used here:
// fun getAppContext(): Application
// fun init(app: Application)
// fun connect(link: ChatClient, name: String, address: String, flag: Boolean, key: String)
// fun saveTrip()
// fun savePrefs(callback: CarDetailsCallback)
// fun recordPidSample(value: Double, pid: Int)
// fun getPidValues(): Map<Int, String>
// fun getConnectionState(): ConnectionState
// fun hasBluetoothConnectPermission(): Boolean
// fun getBluetoothAdapter(): BluetoothAdapter?
// fun getPairedDevices(): List<PairedDevice>
// fun getActiveProfileName(): String
// fun getMapValue(address: String, name: String): String
// fun setGearText(text: String)
// fun setTimerState(state: RecordingState)
// fun setConnectionState(state: ConnectionState)
// fun isTripRecording(): Boolean
// fun saveLogFile()
// fun isRecording(): Boolean
// fun updateParkLocation()
// fun getAlertList(): List<FaultCode>
object AppState {

    val distanceState = k0_2<Double?>(null)
    val batteryState = k0_2<Int?>(null)

    /**
     * Sends [command] to the adapter, first pointing the request header at [header]
     * when one is given, and restores the default header afterwards. Returns the
     * response without spaces or line breaks, uppercased; empty when the request
     * failed or [header] has no extended form.
     */
    suspend fun queryPid(link: ChatClient, header: String?, command: String): String {
        // With a header, the adapter's request header and receive filter are changed first, so the
        // reply comes back only from that ECU.
        if (header != null) {
            if (extendedHeader) {
                // Only 7E0 and 7E1 have extended forms; any other header returns empty before
                // anything is sent to the adapter.
                val resp = mapOf("7E0" to "10", "7E1" to "18")[header] ?: return ""
                link.sendMessage("ATCP18", 3000L)
                link.sendMessage("ATSH" + "DA" + resp + "F1", 3000L)
                link.sendMessage("ATCRA18DAF1" + resp, 3000L)
            } else {
                link.sendMessage("ATSH" + header, 3000L)
                // The reply ID is the request ID plus 8, e.g. 7E0 gives 7E8.
                val resp = (header.toInt(16) + 8)
                    .toString(16).uppercase()
                link.sendMessage("ATCRA$resp", 3000L)
            }
        }
        // A failed or timed-out request yields an empty string, and the header is still reset
        // below.
        val raw = try {
            link.sendMessage(command, 2500L)
        } catch (_: Throwable) {
            ""
        }
        // Without a header nothing was changed, so no reset is needed.
        if (header == null) return raw.replace(" ", "").replace("\r", "").replace("\n", "").uppercase()
        // Reset the receive filter and the request header.
        link.sendMessage("ATCRA", 3000L)
        // Restores the default header for the current mode: 7DF, or DB33F1 with extended headers.
        if (!extendedHeader) link.sendMessage("ATSH" + "7DF", 3000L)
        else link.sendMessage("ATSH" + "DB33F1", 3000L)
        return raw.replace(" ", "").replace("\r", "").replace("\n", "").uppercase()
    }

    suspend fun readPidValue(link: ChatClient, info: MenuEntry) {
        // Only codes listed in getPidValues are read; the mapped value is used as the request
        // header.
        val range = getPidValues()[info.code] ?: return
        // For example, code 0x0D gives "F40D", so the request is "22F40D" and a positive reply
        // starts with "62F40D".
        val code = "F4" + "%02X".format(info.code)
        val regex = Regex("62" + code + "((?:[0-9A-F]{2})+)")
        val raw = queryPid(link, range, "22" + code)
        val hex = regex.find(raw)?.groupValues?.get(1) ?: return
        val bytes = hex.chunked(2).map { it.toInt(16) }
        // Replies shorter than info.iconRes bytes are ignored.
        if (bytes.size < info.iconRes) return
        // When the decoder throws or gives a non-number, no sample is recorded.
        val value = try { info.onClick(bytes).toDouble() } catch (_: Throwable) { return }
        recordPidSample(value, info.code)
    }

    fun connectBluetooth(d: PairedDevice) {
        val conn = BluetoothConnection(d.device)
        connect(conn, getMapValue(d.address, d.name), d.address, false, "bt:${d.address}")
    }

    fun connectBle(d: PairedDevice) {
        val conn = BleSerialConnection(getAppContext(), d.device)
        connect(conn, getMapValue(d.address, d.name), d.address, false, "ble:${d.address}")
    }

    /** Reconnect to saved device automatically. */
    fun reconnectSavedDevice() {
        // Only tries while disconnected; an empty or "demo" profile never connects.
        if (getConnectionState() != ConnectionState.DISCONNECTED) return
        if (getActiveProfileName().isEmpty() || getActiveProfileName() == "demo") return
        if (getActiveProfileName() == "sim") {
            val p = simProfile.value as ThrottleSimulator? ?: return
            val sim = Elm327Simulator(p).also { dataRefresher = it }
            connect(sim, "Test car", "sim", false, "sim")
            return
        }
        if (getActiveProfileName() == "wifi") {
            val host = wifiHost.value as String
            val port = wifiPort.g()
            connect(SocketClient(host, port), "Wi-Fi adapter", "wifi", false, "wifi")
            return
        }
        if (getActiveProfileName().startsWith("bt:")) {
            // A Classic device must still be paired; when it is not found, nothing happens.
            getPairedDevices().find { it.address == getActiveProfileName().substringAfter("bt:") }
                ?.let { connectBluetooth(it) }
            return
        }
        if (getActiveProfileName().startsWith("ble:") && hasBluetoothConnectPermission()) {
            val addr = getActiveProfileName().substringAfter("ble:")
            // getRemoteDevice throws on a malformed address, which ends the attempt quietly.
            val device = try {
                getBluetoothAdapter()?.getRemoteDevice(addr)
            } catch (_: Throwable) {
                null
            } ?: return
            connectBle(PairedDevice(getMapValue(addr, device.name ?: "BLE adapter"), addr, device))
        }
    }

    /**
     * Restores a backup ZIP into app storage. Entries whose names contain ".." are
     * skipped and prefs.json is applied to the preferences; the app state is
     * initialized again afterwards. Returns false when anything fails.
     */
    fun importBackup(uri: Uri): Boolean = try {
        getAppContext().contentResolver.openInputStream(uri)!!.use { input ->
            ZipInputStream(input).use { zip ->
                var entry: ZipEntry? = zip.nextEntry
                while (entry != null) {
                    val name = entry.name
                    // Names containing ".." are skipped so extracted files cannot land above
                    // filesDir.
                    if (!name.contains("..")) {
                        when (name) {
                            "prefs.json" -> {
                                // readBytes reads only the current entry. prefs.json is applied to
                                // the preferences and is not copied as a file.
                                val json = JSONObject(String(zip.readBytes()))
                                savePrefs(JsonPrefsTask(json, 0))
                            }
                            else -> {
                                val out = File(getAppContext().filesDir, name)
                                out.parentFile?.mkdirs()
                                out.outputStream().use { zip.copyTo(it) }
                            }
                        }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        // Runs once, after every entry is written, so the reloaded state sees the restored files.
        init(getAppContext())
        true
    } catch (_: Throwable) {
        false
    }

    fun resetState() {
        restStopShown = true
        val timeout = connectionJob
        timeout?.cancel()
        scope.launch(block = DelayedTask(2, null))
        // Park location and prefs are saved while the connection is still open, before it is
        // closed below.
        if (getConnectionState() == ConnectionState.CONNECTED) {
            updateParkLocation()
            if (lastAiPrompt.isNotEmpty()) {
                savePrefs(SensorValueMapper(24))
            }
        }
        // Logs and trips are saved before their job is cancelled.
        if (isTripRecording()) saveLogFile()
        if (isRecording()) saveTrip()
        val tJob = activeTripState
        tJob?.cancel()
        activeTripState = null
        val conn2 = connection
        conn2?.let { it.close() }
        connection = null
        pidValues.clear()
        cache.clear()
        deviceFlow.value = null
        fuelLog.value = x_2.d
        aiKeyText.value = null
        distanceState.value = null
        batteryState.value = null
        consumptionState.value = null
        fuelLogsState.value = null
        statusTextFlow.value = ""
        adapterName.value = ""
        checkEngineData.value = null
        durationFlow.value = v_2.d
        pidTable.value = w_2.d
        idleFlow.value = v_2.d
        engineLoadFlow.value = null
        // Only manual alerts are kept across a reset.
        alertList.value = getAlertList().filter { it.type == "Manual" }
        setTimerState(RecordingState.IDLE)
        setConnectionState(ConnectionState.DISCONNECTED)
        setGearText("")

    }

}
