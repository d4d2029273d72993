/*
 * Wraps one Bluetooth device as an ObdChannel: awaitReply runs a BluetoothConnector for this
 * instance on the u3.L_2.b context, and close releases the socket and the inherited streams.
 */
package app.obd;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

public final class BluetoothConnection extends ObdChannel {
    public final BluetoothDevice device;
    public BluetoothSocket socket;

    public BluetoothConnection(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }

    @Override
    public final Object awaitReply(Z2.d_2 continuation) {
        Object result = u3.D_2.D(u3.L_2.b, new BluetoothConnector(this, null), continuation);
        // The suspension marker is passed through; otherwise the connector's result is dropped and
        // unit returned.
        return result == a3.a_2.COROUTINE_SUSPENDED ? result : V2.o_2.a;
    }

    @Override
    public final void close() {
        try {
            BluetoothSocket bluetoothSocket = this.socket;
            if (bluetoothSocket != null) {
                bluetoothSocket.close();
            }
        } catch (Exception unused) {
            // failures while closing are ignored
        }
        // Cleared even when closing failed, so later calls see no socket or streams.
        this.socket = null;
        this.input = null;
        this.output = null;
    }
}
