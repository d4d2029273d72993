package app.obd

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.pratheepan.obd.TripService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Polling loop while the adapter is connected: reads PIDs, updates trip state and the
 * notification. On an I/O failure it tears the connection down and schedules a reconnect.
 */
internal suspend fun CoroutineScope.reconnectLoop() = with(AppState) {
    // Starts at 0, so every modulo check below fires on the first pass: cycle 0 reads all
    // supported PIDs, voltage, fuel level and 0xA6.
    var idleCycle = 0
    try { while (isActive && connectionState.value == ConnectionState.CONNECTED) {
        val conn = connection ?: break
        // Armed or running: poll only PID 0x0D, without counting a cycle
        if (getTimerState() == RecordingState.ARMED || getTimerState() == RecordingState.RUNNING) {
            val line = CommandRegistry.find(0x0D)!!
            fetchSample(conn, line)
            updatePerfTimer()
            // Skips the idle counter and the 60 ms delay, so this branch repeats as fast as
            // fetchSample returns.
            continue
        } else {
            // ── Build combined PID list for batched fetch ────────────────────
            val combined = linkedSetOf<Int>()
            watchedPid.value?.let { combined.add(it) }
            combined.addAll(dashboardPids.value)
            combined.addAll(reportPids)
            combined.addAll(quickPids.value)
            if (isRecording() || autoTripState.value) combined.addAll(logPids)
            if (isLogging()) combined.addAll(getLoggerPids())
            combined.addAll(getAlertRules().filter { it.enabled }.map { it.pid })
            // Codes unknown to the registry are dropped silently.
            val combinedCmds = combined.mapNotNull { CommandRegistry.find(it) }
            val supported = combinedCmds.filter { isPidSupported(it.code) }
            readVoltage(conn)
            onIgnitionCheck()
            // While the ignition is off: poll only PID 0x0C, then back off for 3s
            if (isIgnitionOff()) {
                val line = CommandRegistry.find(0x0C)!!
                fetchSample(conn, line)
                onIgnitionCheck()
                delay(3000L)
                // Still counted so the every-Nth-cycle cadence keeps advancing while the ignition is off.
                idleCycle++
                continue
            } else { val active = if (idleCycle % 4 != 0) {
                        // Cycles 1-3 of every 4 read only enabled PIDs plus the watched PID; cycle
                        // 4 reads every supported one.
                        supported.filter { it.enabled || it.code == watchedPid.value }
                    } else supported
                for (line in active) { if (!isActive) break; fetchSample(conn, line) }
                // Every 6th cycle: adapter voltage, then measured PIDs not polled above
                if (idleCycle % 6 == 0) {
                    // Falls back to the last voltage when the ATRV reply yields no number.
                    val voltage = ObdResponseParser.extractDouble(conn.sendMessage("ATRV", timeoutMs = 3000L)) ?: getBatteryVoltage()
                    batteryVoltage.value = voltage
                    if (pollAllPids.value) {
                        val watchdogSet = getMeasuredPids()
                        // Excludes PIDs already read this cycle so none is fetched twice.
                        val remaining = CommandRegistry.all.filter { it.code in watchdogSet && it.code !in combined }
                        for (line in remaining) { fetchSample(conn, line) }
                    }
                    // ── Every 60th cycle: fuel level, unless PID 0x2F is already measured
                    if (idleCycle % 60 == 0 && 0x2F !in getMeasuredPids() && canBus) {
                        readFuelLevel(conn)
                    }
                    // ── Read PID 0xA6 every 30th cycle and apply the fresh value ──
                    if (idleCycle % 30 == 0 && 0xA6 in getMeasuredPids()) {
                        fetchSample(conn, CommandRegistry.find(0xA6)!!)
                        if (!isTripPaused()) {
                            pidValues[0xA6]?.let { updateOdometer(it) }
                        }
                    }
                }
            }
        }
            recordSample()
            // ── Track since when PID 0x0D reads below 1.0; clear motion after 30s unless recording
            val pid13Value = pidValues[0x0D]
            // A missing reading counts as moving and resets the stop timer.
            if ((pid13Value ?: 1.0) >= 1.0) {
                stoppedSinceMillis = 0L
            } else if (stoppedSinceMillis == 0L) {
                // Set only on the first low reading, so the stop duration accumulates.
                stoppedSinceMillis = System.currentTimeMillis()
            }
            // Checked every 50 cycles; with the 60 ms delay that is at least 3 s apart. Parked 30 s, the
            // hidden-sensor scan runs (once a week), the poll waiting meanwhile.
            if (idleCycle % 50 == 0 && !isRecording() && stoppedSinceMillis > 0L && System.currentTimeMillis() - stoppedSinceMillis > 30000L) {
                driving.value = false
                startAltScan(false)
            }
            if (pollAllPids.value && idleCycle % 6 == 0) {
                readCustomPids(conn)
            }
            // ── Write driving log tick ──────────────────────────────────────
            if (isLogging()) logWriteTick()
            checkDrivingState()
            if (isRecording()) { updateTrip(); syncLiveToWeb() }
            checkAlerts()
            // ── Bump the tick counter for observers ──
            historyVersion.intValue = historyVersion.intValue + 1
            // ── Refresh notification every 5s ─────────────────────────
            if (!isTripPaused()) {
                val now = System.currentTimeMillis()
                if (now - lastUpdateMillis >= 5000L) {
                    lastUpdateMillis = now
                    if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        // Same null tag and id 7 replace the previous notification; failures are
                        // ignored.
                        runCatching { NotificationManagerCompat.from(getAppContext()).notify(null, TripService.LIVE_NOTIFICATION, buildLiveNotification()) }
                    }
                }
            }
            idleCycle++
            delay(60L)
        }
    } catch (e: IOException) {
        // A Disconnect cancels the poll before it closes the link: that is no drop to reconnect after.
        ensureActive()
        val msg = e.message
        suppressReconnect = false
        updateParkLocation()
        if (isLogging()) saveLogFile()
        if (isRecording()) promptEngineOff()
        // Logs and notifications above run first, while the state they read is still intact.
        connection?.close()
        connection = null
        pidValues.clear()
        setTimerState(RecordingState.IDLE)
        setConnectionState(ConnectionState.ERROR)
        val detail = msg?.let { ": $it" } ?: ""
        setStatusMessage("Connection lost$detail. Reconnecting\u2026")
        if (getActiveProfileName().isNotEmpty() && getActiveProfileName() != "demo") {
            // Cancels any pending attempt so only one connection job runs.
            connectionJob?.cancel()
            connectionJob = scope.launch { ReconnectLoop2() }
        }
    }
}
