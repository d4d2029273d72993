/*
 * Value holder for a paired Bluetooth device's name, address and device handle, with equality,
 * hashing and toString over all three.
 */
package app.obd;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

public final class PairedDevice {
    public final String name;
    public final String address;
    public final BluetoothDevice device;

    public PairedDevice(String name, String address, BluetoothDevice device) {
        this.name = name;
        this.address = address;
        this.device = device;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairedDevice)) {
            return false;
        }
        PairedDevice other = (PairedDevice) o;
        String otherName = other.name;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields. Two
        // entries with the same address but different names are still unequal.
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(device, other.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls name.hashCode() and device.hashCode() directly, so it needs
        // both to be non-null.
        int partial = B.j0_2.c(name.hashCode() * 31, 31, address);
        return this.device.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "PairedDevice(name=" + name + ", address=" + address + ", device=" + device + ")";
    }
}
