/*
 * Builds a new socket to link.device on each call. Modes 0 and 1 use the insecure and secure
 * service-record calls with ObdResponses.SERIAL_PORT_UUID. Mode 2 and any other value reflectively
 * call the insecure and secure channel methods on channel 1.
 */
package app.obd

import android.bluetooth.BluetoothSocket

/**
 * Factory for creating Bluetooth RFCOMM sockets using different methods.
 */
class RfcommSocketFactory(private val link: BluetoothConnection, private val mode: Int) : () -> BluetoothSocket {
    override fun invoke(): BluetoothSocket = when (mode) {
        0 -> link.device.createInsecureRfcommSocketToServiceRecord(ObdResponses.SERIAL_PORT_UUID)
        1 -> link.device.createRfcommSocketToServiceRecord(ObdResponses.SERIAL_PORT_UUID)
        2 -> link.device.javaClass.getMethod("createInsecureRfcommSocket", Int::class.javaPrimitiveType).invoke(link.device, 1) as BluetoothSocket
        else -> link.device.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType).invoke(link.device, 1) as BluetoothSocket
    }
}
