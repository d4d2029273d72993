package app.obd

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.work.store.WorkStateHolder
import format.formatNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * initialize must run before anything reads appContext or prefs. Until then, lateinit access
 * throws.
 */
object AppState {
    lateinit var appContext: Application
    lateinit var prefs: WorkStateHolder

    /**
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val deviceName = mutableStateOf("")
    val deviceAddress = mutableStateOf("")
    val connected = mutableStateOf(false)

    val vehicles = mutableStateOf<List<Vehicle>>(emptyList())
    val activeVehicleId = mutableStateOf(0L)
    val trips = mutableStateOf<List<Any>>(emptyList())
    val fuelLogs = mutableStateOf<List<Any>>(emptyList())
    val tyreLogs = mutableStateOf<List<Any>>(emptyList())
    val perfRuns = mutableStateOf<List<Any>>(emptyList())

    val provider = mutableStateOf(AiProvider.GEMINI)
    val apiKey = mutableStateOf("")
    val aiModel = mutableStateOf("")

    val gauges = mutableStateOf<List<Int>>(emptyList())
    val overspeedLimit = mutableIntStateOf(100)
    val wifiHost = mutableStateOf("192.168.0.10")
    val wifiPort = mutableIntStateOf(35000)
    val adapterNames = mutableStateOf<Map<String, String>>(emptyMap())
    val alerts = mutableStateOf<List<AlertRule>>(emptyList())

    val dashSpeed = mutableStateOf(0)
    val autoConnect = mutableStateOf(true)
    val autoTrip = mutableStateOf(true)
    val lastDevice = mutableStateOf("")
    val customPids = mutableStateOf<List<Any>>(emptyList())

    val parkLat = mutableStateOf<Double?>(null)
    val parkLon = mutableStateOf<Double?>(null)
    val parkTime = mutableStateOf<Long?>(null)

    val loggerPids = mutableStateOf<List<Int>>(emptyList())

    val tripPoints = ArrayList<Any>()
    val tripSamples = ArrayList<Any>()
    val currentTripStart = mutableStateOf(0L)
    val tripKm = mutableStateOf(0.0)
    val tripFuel = mutableStateOf(0.0)
    val recording = mutableStateOf(false)
    val tripInProgress = mutableStateOf(false)

    fun initialize(app: Application) {
        appContext = app
        val store = WorkStateHolder()
        val filesDir = app.filesDir
        store.filesDir = filesDir
        val tripsDir = File(filesDir, "trips2")
        tripsDir.mkdirs()
        store.tripsDir = tripsDir
        store.preferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        prefs = store
        val settings = getStore().preferences
        var vehicleList = getStore().readList("vehicles.json", JsonListParser(8))
        // A default vehicle with id 1 is created on first start, so the list is never empty and
        // first() below cannot throw.
        if (vehicleList.isEmpty()) {
            // First start: create a default vehicle
            vehicleList = listOf(Vehicle(1L, "My car", settings.getString("car_model", "") ?: ""))
            getStore().saveVehicles(vehicleList)
        }
        vehicles.value = vehicleList
        activeVehicleId.value = settings.getLong("active_vehicle", getVehicles().first().id)
        trips.value = getStore().readList("trips.json", JsonListParser(13)).sortedWith(ListOrder(21))
        setMaintenanceItems(getStore().readList("maint.json", JsonListParser(2)))
        fuelLogs.value = getStore().readList("fuel.json", JsonListParser(9)).sortedWith(ListOrder(19))
        tyreLogs.value = getStore().readList("tyres.json", JsonListParser(6)).sortedWith(ListOrder(22))
        perfRuns.value = getStore().readList("perf.json", JsonListParser(10)).sortedWith(ListOrder(20))
        // Seed the default service reminders for a vehicle that has none yet
        if (getMaintenanceItems().none { it.vehicleId == getActiveVehicle().id }) {
            seedServiceReminders(getActiveVehicle().id)
        }
        // An unknown stored name makes valueOf throw, and GEMINI is used instead.
        provider.value = runCatching {
            AiProvider.valueOf(settings.getString("provider", "GEMINI") ?: "GEMINI")
        }.getOrDefault(AiProvider.GEMINI)
        // The key and model are stored per provider, so this must run after provider is set.
        apiKey.value = settings.getString("key_" + getProvider().name, "") ?: ""
        aiModel.value = settings.getString("model_" + getProvider().name, "") ?: ""
        // Entries that are not integers are dropped, so "5,x,12" gives [5, 12]. With no saved
        // value, the list stays empty.
        settings.getString("gauges", null)?.let { saved ->
            gauges.value = saved.split(',').mapNotNull { it.toIntOrNull() }
        }
        overspeedLimit.intValue = settings.getInt("overspeed", 100)
        wifiHost.value = settings.getString("wifi_host", "192.168.0.10") ?: "192.168.0.10"
        wifiPort.intValue = settings.getInt("wifi_port", 35000)
        // Malformed saved JSON falls back to an empty map.
        adapterNames.value = runCatching {
            val json = JSONObject(settings.getString("adapter_names", "{}") ?: "{}")
            json.keys().asSequence().associateWith { json.getString(it) }
        }.getOrDefault(emptyMap())
        val defaultAlerts = listOf(
            AlertRule("coolant", "Coolant too hot", 5, true, 105.0, "\u00b0C", true),
            AlertRule("battery", "Battery voltage low", 66, false, 12.0, "V", true),
            AlertRule("speed", "Over speed", 13, true, 100.0, "km/h", false),
            AlertRule("rpm", "Engine RPM high", 12, true, 4500.0, "rpm", false),
        )
        // Thresholds are stored as Float, so a saved value such as 12.1 comes back as about
        // 12.1000004.
        alerts.value = defaultAlerts.map { rule ->
            val enabled = settings.getBoolean("alert_on_" + rule.key, rule.enabled)
            rule.copy(
                threshold = settings.getFloat("alert_v_" + rule.key, rule.threshold.toFloat()).toDouble(),
                enabled = enabled,
            )
        }
        UiSettings.lightTheme.value = settings.getBoolean("light2", true)
        UiSettings.language.value = settings.getString("lang", "en") ?: "en"
        UiSettings.textScale.value = settings.getFloat("text_scale", 1.0f)
        dashSpeed.value = settings.getInt("dash_speed_" + getActiveVehicle().id, 0)
        autoConnect.value = settings.getBoolean("auto_connect", true)
        autoTrip.value = settings.getBoolean("auto_trip", true)
        lastDevice.value = settings.getString("last_device", "") ?: ""
        customPids.value = getStore().readList("custom_pids.json", JsonListParser(7))
        // Only park_lat is checked. park_lon and park_time are assumed to have been written with
        // it.
        if (settings.contains("park_lat")) {
            parkLat.value = settings.getFloat("park_lat", 0.0f).toDouble()
            parkLon.value = settings.getFloat("park_lon", 0.0f).toDouble()
            parkTime.value = settings.getLong("park_time", 0L)
        }
        settings.getString("logger_pids", null)?.let { saved ->
            loggerPids.value = saved.split(',').mapNotNull { it.toIntOrNull() }
        }
        Preloader.load()
        loadAltSources()

        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        val manager = app.getSystemService("notification") as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("trip", "Trip recording", NotificationManager.IMPORTANCE_LOW)
        )
        manager.createNotificationChannel(
            NotificationChannel("alerts", "Car alerts", NotificationManager.IMPORTANCE_HIGH)
        )
        manager.createNotificationChannel(
            NotificationChannel("updates", "Trip summaries and reminders", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val liveChannel = NotificationChannel(
            "live", "Live car status (lock screen)", NotificationManager.IMPORTANCE_DEFAULT
        )
        // The live status channel is silent and shows its full content on the lock screen.
        liveChannel.setSound(null, null)
        liveChannel.enableVibration(false)
        liveChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(liveChannel)

        // Remind about services of the active vehicle that are almost due
        for (item in getMaintenanceItems().filter { it.vehicleId == getActiveVehicle().id }) {
            val (progress, dueText) = buildServiceStatus(item)
            if (progress >= 0.95) {
                val title = item.title
                postNotification(
                    this,
                    (title.hashCode() and 0xff) + 3000,
                    "$title is due",
                    getActiveVehicle().name + ": " + dueText,
                    "maint_" + title + "_" + item.lastDoneKm.toLong() + "_" + item.lastDoneAt,
                    8,
                )
            }
        }

        val tripStart = getStore().preferences.getLong("cur_trip", 0L)
        // A trip started less than 8 hours ago is resumed
        if (tripStart != 0L && System.currentTimeMillis() - tripStart <= 28800000L) {
            val snapshot = getStore().loadTrip(0L)
            if (snapshot != null) {
                tripPoints.addAll(snapshot.points)
                tripSamples.addAll(snapshot.samples)
                currentTripStart.value = tripStart
                tripKm.value = getStore().preferences.getFloat("cur_trip_km", 0.0f).toDouble()
                tripFuel.value = getStore().preferences.getFloat("cur_trip_fuel", 0.0f).toDouble()
                recording.value = true
                tripInProgress.value = true
            }
        } else {
            clearCurrentTrip()
        }

        val week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // The weekly summary covers the last seven days and is posted on Sunday and Monday
        if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.MONDAY) {
            val format: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            var km = 0.0
            var fuel = 0.0
            var idle = 0.0
            // Sums days 1 to 7 back, so today is never counted. Locale.US keeps the yyyyMMdd key
            // in ASCII digits whatever the device locale.
            for (daysAgo in 1 until 8) {
                val day = format.format(Date(System.currentTimeMillis() - daysAgo * 86400000L))
                km += getStore().preferences
                    .getFloat("day_km_" + getActiveVehicle().id + "_" + day, 0.0f).toDouble()
                fuel += getStore().preferences
                    .getFloat("day_fuel_" + getActiveVehicle().id + "_" + day, 0.0f).toDouble()
                idle += getStore().preferences
                    .getFloat("day_idle_" + getActiveVehicle().id + "_" + day, 0.0f).toDouble()
            }
            // Posts only from 1 km upward. Written negated, so a NaN total also passes.
            if (!(km < 1.0)) {
                // The idling hint needs idle fuel above 10% of all fuel. For example, 3 of 20
                // litres is 0.15, so the hint is shown.
                val idleText = if (fuel > 0.0 && idle / fuel > 0.1) {
                    " Idling cost \u20b9${formatNumber(fuelCostFor(idle), 0)}: switch off at long waits."
                } else {
                    ""
                }
                postNotification(
                    this,
                    7001,
                    "Your week: ${formatNumber(km, 0)} km \u00b7 \u20b9${formatNumber(fuelCostFor(fuel), 0)}",
                    ((if (fuel > 0.1) formatNumber(km / fuel, 1) + " km/L. " else "") + idleText).trim(),
                    "week_" + getActiveVehicle().id + "_" + week,
                    8,
                )
            }
        }
    }

    fun connect(link: ObdLink, name: String, address: String, connected: Boolean, endpoint: String) {
        val connecting = ConnectionState.CONNECTING
        // Calls are ignored while a connection attempt is already running. Otherwise state is
        // reset before the new attempt starts.
        if (getConnectionState() == connecting) {
            return
        }
        resetState()
        setConnectionState(connecting)
        deviceName.value = name
        deviceAddress.value = address
        // The parameter shadows the property, so this is needed.
        this.connected.value = connected
        setStatusText("Connecting to $name\u2026")
        // The link is opened on the background scope, and the call returns immediately.
        scope.launch { openConnection(link, endpoint) }
    }
}
