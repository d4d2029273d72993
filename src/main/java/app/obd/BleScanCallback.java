/*
 * Adds each named BLE device seen during a scan to AppState.scanResults. The name comes from the
 * device, or else from the advertisement's scan record. A device with no name, or one whose name
 * read throws SecurityException, is dropped. An address already in the list is skipped; otherwise
 * the list is replaced by one that includes the new PairedDevice, ordered by SortKeyComparator(9).
 */
package app.obd;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

import j3.j_2;
import W2.m_2;
import N.k0_2;

public final class BleScanCallback extends ScanCallback {
    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int i, ScanResult scanResult) {
        String name;
        j_2.e(scanResult, "result");
        BluetoothDevice device = scanResult.getDevice();
        // Reading the device name can throw SecurityException when the Bluetooth permission is
        // missing; the catch treats that as no name, so the result is ignored instead of ending
        // the callback.
        try {
            name = device.getName();
            if (name == null) {
                ScanRecord scanRecord = scanResult.getScanRecord();
                name = scanRecord != null ? scanRecord.getDeviceName() : null;
            }
        } catch (SecurityException unused) {
            name = null;
        }
        if (name == null) {
            return;
        }
        AppState appState = AppState.INSTANCE;
        List list = (List) AppState.scanResults.getValue();
        // Devices already in the list are not added again
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((PairedDevice) it.next()).address.equals(device.getAddress())) {
                    return;
                }
            }
        }
        appState = AppState.INSTANCE;
        k0_2 observableState = AppState.scanResults;
        List list2 = (List) observableState.getValue();
        String address = device.getAddress();
        j_2.d(address, "getAddress(...)");
        // The new PairedDevice and SortKeyComparator(9) go through m_2.t0 and m_2.w0, and the
        // result becomes the state's value; key 9 orders devices by whether the name passes
        // AppState.isElmAdapterName or k.S with "BLE".
        observableState.setValue(m_2.w0(m_2.t0(list2, new PairedDevice(name, address, device)), new SortKeyComparator(9)));
    }
}
