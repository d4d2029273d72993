package app.obd

import android.bluetooth.le.BluetoothLeScanner
import kotlinx.coroutines.delay

suspend fun ScanStopper(scanner: BluetoothLeScanner) {
    // Stops the scan after ten seconds; the flag clears even if stopping fails.
    delay(10000)
    try {
        scanner.stopScan(AppState.scanCallback)
    } catch (e: Exception) {
        // failures while stopping the scan are ignored
    }
    AppState.scanning.value = false
}
