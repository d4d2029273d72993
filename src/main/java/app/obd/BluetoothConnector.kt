/*
 * Opens a Bluetooth socket to the link's device by trying four RfcommSocketFactory modes in order
 * over two rounds, then stores the first connected socket and its streams in the link. Each failed
 * socket is closed and followed by a 300 ms pause, and each round ends with an 800 ms pause. If
 * all eight attempts fail, an IOException carries the last error's message. BluetoothConnector
 * runs this as a LaunchedTask.
 */
package app.obd

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import kotlinx.coroutines.delay
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Connects to a Bluetooth adapter, trying multiple socket types and retry strategies.
 */
private suspend fun connectAdapter(link: BluetoothConnection) {
    runCatching { BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery() }
    val strategies: List<() -> BluetoothSocket> = listOf(
        RfcommSocketFactory(link, 0),
        RfcommSocketFactory(link, 1),
        RfcommSocketFactory(link, 2),
        RfcommSocketFactory(link, 3)
    )
    var lastError: Exception? = null
    // At worst this makes 8 attempts, with 8×300 + 2×800 = 4000 ms of pauses plus connect time.
    repeat(2) {
        strategies.forEach { create ->
            var socket: BluetoothSocket? = null
            try {
                socket = create()
                socket.connect()
                // The link's fields are set only after connect succeeds.
                link.socket = socket
                link.input = socket.inputStream
                link.output = socket.outputStream
                return
            } catch (e: Exception) {
                lastError = e
                try {
                    socket?.close()
                } catch (_: Exception) {
                }
                delay(300)
            }
        }
        delay(800)
    }

    val name = runCatching { link.device.name }.getOrNull() ?: "the adapter"
    throw IOException(
        "Couldn't open the Bluetooth link to $name. " +
        "Close any other OBD app (the adapter talks to one app at a time), " +
        "then unplug the adapter for 5 seconds and plug it back in." +
        (lastError?.message?.let { " ($it)" } ?: "")
    )
}

/** [connectAdapter] as a job to run on the IO dispatcher. */
class BluetoothConnector(private val link: BluetoothConnection, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = connectAdapter(link)
}
