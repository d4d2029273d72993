/*
 * Handles Bluetooth LE GATT events for a BleSerialConnection. A connect event triggers service
 * discovery. Discovery picks the first service, in SortComparator order, that has both a notify or
 * indicate characteristic and a writable one, then enables notifications through the connection's
 * client-config descriptor. The outcome is reported to connectionJob through X: unit on success,
 * or a u3.s_2 holding an IOException on disconnect or when no service fits. Notification bytes are
 * decoded with r3.a_2.b and appended to the shared responseBuffer.
 */
package app.obd;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.selection.SortComparator;

@SuppressLint({"MissingPermission"})
public final class ObdGattCallback extends BluetoothGattCallback {

    // Shared with the connection. This callback sets its writeCharacteristic and appends to its
    // responseBuffer.
    public final BleSerialConnection connection;

    public ObdGattCallback(BleSerialConnection bleSerialConnection) {
        this.connection = bleSerialConnection;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        j3.j_2.e(bluetoothGatt, "g");
        // The states 0 and 2 are the platform's disconnected and connected values. Connecting and
        // disconnecting states, and the status argument, are ignored.
        if (newState == 0) {
            u3.n0_2 job = this.connection.connectionJob;
            // With no job waiting, the disconnect is dropped without any report.
            if (job != null) {
                job.X(new u3.s_2(new IOException("Bluetooth LE adapter disconnected"), false));
                return;
            }
            return;
        }
        if (newState == 2) {
            bluetoothGatt.discoverServices();
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        j3.j_2.e(bluetoothGatt, "g");
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        j3.j_2.d(services, "getServices(...)");
        // Services are tried in the order set by SortComparator kind 6. The first one with both
        // kinds of characteristic returns early, and later services are never checked.
        for (BluetoothGattService bluetoothGattService : (List<BluetoothGattService>) W2.m_2.w0(services, new SortComparator(6, this.connection))) {
            Iterable characteristics = bluetoothGattService.getCharacteristics();
            j3.j_2.d(characteristics, "getCharacteristics(...)");
            // First characteristic that can notify or indicate (0x10 | 0x20)
            Object notifyMatch = null;
            Iterator it = characteristics.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // For example, properties 0x12 (read and notify) give 0x10 and match, while 0x02
                // (read only) gives 0 and is skipped.
                if ((((BluetoothGattCharacteristic) next).getProperties() & 48) != 0) {
                    notifyMatch = next;
                    break;
                }
            }
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) notifyMatch;
            Iterable characteristics2 = bluetoothGattService.getCharacteristics();
            j3.j_2.d(characteristics2, "getCharacteristics(...)");
            // First characteristic that can be written, with or without response (0x04 | 0x08)
            Object writeMatch = null;
            Iterator it2 = characteristics2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                if ((((BluetoothGattCharacteristic) next2).getProperties() & 12) != 0) {
                    writeMatch = next2;
                    break;
                }
            }
            BluetoothGattCharacteristic bluetoothGattCharacteristic2 = (BluetoothGattCharacteristic) writeMatch;
            // Both searches may return the same characteristic when it has both notify and write
            // properties.
            if (bluetoothGattCharacteristic != null && bluetoothGattCharacteristic2 != null) {
                // The write characteristic is stored before the descriptor step, so it stays set
                // even when the descriptor is missing.
                this.connection.writeCharacteristic = bluetoothGattCharacteristic2;
                bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(this.connection.CLIENT_CHARACTERISTIC_CONFIG);
                // Without the config descriptor, success is reported at once, and only the local
                // setCharacteristicNotification call has taken effect.
                if (descriptor == null) {
                    u3.n0_2 job = this.connection.connectionJob;
                    if (job != null) {
                        job.X(V2.o_2.a);
                        return;
                    }
                    return;
                }
                byte[] enableValue;
                // When a characteristic supports both, notify is chosen over indicate.
                if ((bluetoothGattCharacteristic.getProperties() & 16) != 0) {
                    enableValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                } else {
                    enableValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
                }
                // Below API 33 the value is set on the descriptor object and then written. From
                // API 33 the value is passed with the write call instead.
                if (Build.VERSION.SDK_INT < 33) {
                    descriptor.setValue(enableValue);
                    bluetoothGatt.writeDescriptor(descriptor);
                    // Success is not reported here. onDescriptorWrite reports it once the write
                    // returns.
                    return;
                } else {
                    bluetoothGatt.writeDescriptor(descriptor, enableValue);
                    return;
                }
            }
        }
        // Reached when no service qualifies, including when the device exposes no services at all.
        u3.n0_2 job = this.connection.connectionJob;
        if (job != null) {
            job.X(new u3.s_2(new IOException("This Bluetooth LE device doesn't look like an OBD adapter"), false));
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        j3.j_2.e(bluetoothGatt, "g");
        j3.j_2.e(bluetoothGattDescriptor, "d");
        // Success is reported whatever the status or the descriptor, so a failed write still
        // counts as connected.
        u3.n0_2 job = this.connection.connectionJob;
        if (job != null) {
            job.X(V2.o_2.a);
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        j3.j_2.e(bluetoothGatt, "g");
        j3.j_2.e(bluetoothGattCharacteristic, "c");
        // From API 33 the three-argument form below receives the bytes, so this form appends only
        // on older versions.
        if (Build.VERSION.SDK_INT < 33) {
            byte[] value = bluetoothGattCharacteristic.getValue();
            if (value != null) {
                this.connection.responseBuffer.append(new String(value, r3.a_2.b));
            }
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        j3.j_2.e(bluetoothGatt, "g");
        j3.j_2.e(bluetoothGattCharacteristic, "c");
        j3.j_2.e(value, "value");
        // Data is appended as it arrives, with no framing. Splitting the buffer into responses is
        // left to whoever reads responseBuffer.
        this.connection.responseBuffer.append(new String(value, r3.a_2.b));
    }
}
