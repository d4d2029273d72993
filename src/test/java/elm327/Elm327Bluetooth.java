// Stand-in for Bluetooth ELM327 adapters, through Robolectric's Bluetooth shadows: a classic
// adapter's RFCOMM serial port (the app's BluetoothSocket streams) and a BLE adapter's serial
// service (FFF0: notify on FFF1, write to FFF2), each an ELM327 chip in front of a car.
package elm327;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothSocket;

public final class Elm327Bluetooth {
    private static final Map<String, Elm327Car> CLASSIC = new ConcurrentHashMap<>();
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private Elm327Bluetooth() {
    }

    /**
     * Puts a classic adapter at the device's address: every RFCOMM socket to it that connects talks
     * to a fresh ELM327 chip in front of the car. Needs SocketShadow (robolectric.properties lists it).
     */
    public static void attachClassic(BluetoothDevice device, Elm327Car car) {
        CLASSIC.put(device.getAddress(), car);
    }

    /**
     * Puts a BLE adapter at the device's address: connectGatt connects at once, discovery finds the
     * serial service, and each command written is answered in notifications of up to 20 bytes.
     */
    public static void attachBle(BluetoothDevice device, Elm327Car car) {
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
            BluetoothGattCallback app = shadowGatt.getGattCallback();
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            rx.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            service.addCharacteristic(rx);
            service.addCharacteristic(tx);
            shadowGatt.addDiscoverableService(service);
            shadowGatt.allowCharacteristicNotification(rx);
            Elm327 elm = new Elm327(car);
            // Sits between the shadow and the app's callback: passes the app its events and answers writes.
            shadowGatt.setGattCallback(new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    app.onConnectionStateChange(g, status, newState);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    app.onServicesDiscovered(g, status);
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                    app.onDescriptorWrite(g, d, status);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    byte[] reply = elm.receive(new String(c.getValue(), StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
                    for (int i = 0; i < reply.length; i += 20) {
                        byte[] chunk = Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20));
                        rx.setValue(chunk);
                        app.onCharacteristicChanged(g, rx, chunk);
                    }
                }
            });
            shadowGatt.notifyConnection(device.getAddress());
        });
    }

    /**
     * Robolectric's BluetoothSocket shadow, whose streams lead to the attached adapter once the
     * socket connects to it. A socket made without a device (the shadow's shared one) goes to the
     * adapter when only one is attached.
     */
    @Implements(BluetoothSocket.class)
    public static class SocketShadow extends ShadowBluetoothSocket {
        @RealObject
        private BluetoothSocket socket;
        private SerialPort port;

        @Implementation
        @Override
        protected void connect() throws IOException {
            super.connect();
            BluetoothDevice device = socket.getRemoteDevice();
            Elm327Car car = device != null ? CLASSIC.get(device.getAddress())
                    : CLASSIC.size() == 1 ? CLASSIC.values().iterator().next() : null;
            if (car != null) port = new SerialPort(new Elm327(car));
        }

        @Implementation
        @Override
        protected InputStream getInputStream() {
            return port != null ? port.in : super.getInputStream();
        }

        @Implementation
        @Override
        protected OutputStream getOutputStream() {
            return port != null ? port.out : super.getOutputStream();
        }

        @Implementation
        @Override
        protected void close() throws IOException {
            if (port != null) port.close();
            super.close();
        }
    }

    /** The adapter's serial port: what the app writes is answered in what it reads. */
    private static final class SerialPort {
        private final StringBuilder replies = new StringBuilder();
        private volatile boolean closed;

        final OutputStream out;
        final InputStream in = new InputStream() {
            @Override
            public int available() {
                synchronized (replies) {
                    return replies.length();
                }
            }

            @Override
            public int read() throws IOException {
                synchronized (replies) {
                    while (replies.length() == 0) {
                        if (closed) return -1;
                        try {
                            replies.wait();
                        } catch (InterruptedException e) {
                            throw new InterruptedIOException();
                        }
                    }
                    char c = replies.charAt(0);
                    replies.deleteCharAt(0);
                    return c;
                }
            }
        };

        SerialPort(Elm327 elm) {
            out = new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    if (closed) throw new IOException("socket closed");
                    String reply = elm.receive(new String(b, off, len, StandardCharsets.ISO_8859_1));
                    synchronized (replies) {
                        replies.append(reply);
                        replies.notifyAll();
                    }
                }
            };
        }

        void close() {
            synchronized (replies) {
                closed = true;
                replies.notifyAll();
            }
        }
    }
}
