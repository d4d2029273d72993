/*
 * Opens a GATT connection to a Bluetooth LE adapter, picks a writable and a notifiable
 * characteristic, and runs text exchanges over them: each command goes out with a trailing
 * carriage return, and notified bytes are collected until a '>' arrives. awaitReply starts the
 * connection and suspends on connectionJob, which gattCallback completes once notifications are
 * set up or fails on disconnect, missing characteristics or a failed descriptor write. sendMessage
 * needs both gatt and writeCharacteristic, so it works only after awaitReply has returned, and
 * after close it fails with "Not connected".
 */
package app.obd

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.util.UUID

/**
 * A [ChatClient] backed by a Bluetooth LE adapter.
 *
 * Bridges the callback-based `BluetoothGatt` API into suspending functions. Requests are
 * serialised with a [Mutex]; a reply ends at the `>` prompt.
 */
class BleSerialConnection(
    @JvmField val application: Application,
    @JvmField val device: BluetoothDevice,
) : ChatClient {

    /**
     * Set by awaitReply and cleared by close; sendMessage refuses to run while it is null.
     */
    private var gatt: BluetoothGatt? = null
    @JvmField var writeCharacteristic: BluetoothGattCharacteristic? = null

    @JvmField var connectionJob: u3.n0_2? = null

    /** Everything received so far for the in-flight exchange. */
    @JvmField val responseBuffer = StringBuffer()
    /**
     * Held for the whole of sendMessage, polling included, so two exchanges never clear or read
     * the shared buffer at once.
     */
    private val mutex = Mutex()

    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it asks the adapter to send notifications.
     */
    @JvmField val CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    // Service UUID prefixes tried first when looking for the serial characteristics.
    @JvmField val preferredServices = listOf(
        "0000fff0",
        "0000ffe0",
        "000018f0",
        "e7810a71",
        "6e400001",
        "0000ae00",
        "0000beef",
    )

    override suspend fun awaitReply() {
        // Created and stored before connectGatt so callbacks that fire during connection already
        // find it.
        val connectResult = u3.n0_2()
        connectionJob = connectResult

        val bluetoothGatt = withContext(Dispatchers.Main) {
                device.connectGatt(application, false, gattCallback)
            }
        gatt = bluetoothGatt

        // Any failure, including the 12 000 ms timeout or an IOException set by the callback,
        // closes the connection and is rethrown as IOException with its message kept.
        try {
            // Wait for service discovery (with a generous timeout).
            withTimeout(12_000) { connectResult.await() }
        } catch (e: Exception) {
            close()
            throw IOException(e.message ?: "Could not connect to the Bluetooth LE adapter")
        }
    }

    override suspend fun sendMessage(command: String, timeoutMs: Long): String = mutex.withLock {
        val g = gatt ?: throw IOException("Not connected")
        val characteristic = writeCharacteristic ?: throw IOException("Not connected")

        // Start every exchange with a blank buffer.
        responseBuffer.setLength(0)
        val data = "$command\r".toByteArray()
        // Prefer WRITE_NO_RESPONSE when the characteristic supports it.
        val writeType = if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        } else {
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        }
        // API 33 and later pass the value and write type in the call; older versions set them on
        // the characteristic first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            g.writeCharacteristic(characteristic, data, writeType)
        } else {
            @Suppress("DEPRECATION")
            run {
                characteristic.writeType = writeType
                characteristic.value = data
                g.writeCharacteristic(characteristic)
            }
        }

        // Polls every 5 ms; if no '>' arrives by the deadline, no error is raised and the partial
        // text is returned.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline && responseBuffer.indexOf(">") < 0) {
            delay(5)
        }
        // Text from the first '>' on is dropped, so a buffer of 41 0C 1A F8 followed by '>' yields
        // 41 0C 1A F8 before cleanResponse.
        val raw = responseBuffer.toString().let {
            val idx = it.indexOf('>')
            if (idx >= 0) it.substring(0, idx) else it
        }
        return@withLock ObdResponses.cleanResponse(raw, command)
    }

    override fun close() {
        // Errors from disconnect or close are ignored so both fields are always reset.
        try {
            gatt?.disconnect()
            gatt?.close()
        } catch (_: Exception) {
        }
        gatt = null
        writeCharacteristic = null
    }

    @JvmField val gattCallback = object : BluetoothGattCallback() {

        // status is not checked; a connected state starts service discovery, whose result arrives
        // in onServicesDiscovered.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Fails only a job that has not yet completed, so a drop after setup is not
                // reported through it.
                connectionJob?.let { job ->
                    if (!job.isCompleted) {
                        job.completeExceptionally(IOException("BLE adapter disconnected"))
                    }
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val services = gatt.services
            // Try each known service, then fall back to any service with a writable+notifiable pair.
            var txChar: BluetoothGattCharacteristic? = null
            var rxChar: BluetoothGattCharacteristic? = null

            for (candidate in preferredServices) {
                // Only the first service whose UUID string starts with the prefix is checked, e.g.
                // 0000ffe0 matches 0000ffe0-0000-1000-8000-00805f9b34fb.
                val service = services.firstOrNull { it.uuid.toString().startsWith(candidate) } ?: continue
                // tx and rx may be the same characteristic when one has both write and notify
                // properties.
                val tx = findCharacteristic(service, write = true)
                val rx = findCharacteristic(service, notify = true)
                if (tx != null && rx != null) {
                    txChar = tx
                    rxChar = rx
                    break
                }
            }
            if (txChar == null || rxChar == null) {
                for (service in services) {
                    val tx = findCharacteristic(service, write = true)
                    val rx = findCharacteristic(service, notify = true)
                    if (tx != null && rx != null) {
                        txChar = tx
                        rxChar = rx
                        break
                    }
                }
            }

            if (txChar == null || rxChar == null) {
                connectionJob?.completeExceptionally(
                    IOException("No serial characteristic found on this BLE adapter"),
                ); return
            }

            writeCharacteristic = txChar
            // This enables local delivery of notifications; the descriptor write that follows asks
            // the adapter to send them.
            gatt.setCharacteristicNotification(rxChar, true)
            val descriptor = rxChar.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)
            // Without the descriptor the job completes at once, relying on the local registration
            // alone.
            if (descriptor == null) {
                connectionJob?.complete(Unit)
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            } else {
                @Suppress("DEPRECATION")
                run {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                }
            }
            // Completion is signalled from onDescriptorWrite.
        }

        private fun onStreaming(data: CharSequence) {
            // Bytes arriving between exchanges also collect here until the next sendMessage clears
            // the buffer.
            responseBuffer.append(data)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Limited to below API 33, where the value-carrying overload receives notifications
            // instead, so a payload is not appended twice.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                val value = characteristic.value ?: return
                onStreaming(String(value))
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            onStreaming(String(value))
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // The descriptor write started in onServicesDiscovered is the last setup step, so its
            // result settles connectionJob.
            if (status == BluetoothGatt.GATT_SUCCESS) connectionJob?.complete(Unit)
            else connectionJob?.completeExceptionally(IOException("Failed to enable BLE notifications (status $status)"))
        }

        // With write set, matches WRITE or WRITE_NO_RESPONSE; with notify set, matches NOTIFY
        // only, so indication-only characteristics are not found.
        private fun findCharacteristic(
            service: BluetoothGattService,
            write: Boolean = false,
            notify: Boolean = false,
        ): BluetoothGattCharacteristic? = service.characteristics.firstOrNull { ch ->
            val props = ch.properties
            val writable = write && (props and (BluetoothGattCharacteristic.PROPERTY_WRITE or
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0
            val notifiable = notify && (props and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
            writable || notifiable
        }
    }
}
