/*
 * Provides many orderings through one Comparator, with key selecting which field of which element
 * type is compared through E_2.o. Most keys pass obj2 before obj, which reverses the order of
 * E_2.o's arguments; only keys 15, 16 and 18 pass obj first. Several keys share logic: 5, 17 and
 * 21 compare TripSummary start; 7 and 19 compare FuelEntry date; 8 and the default compare TyreLog
 * date; 3 and 4 compare the same nested pair value; and 16 and 18 compare Map.Entry keys.
 */
package app.obd;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import V2.h_2;
import W2.E_2;
import r3.k;

public final class SortKeyComparator implements Comparator {
    public final int key;

    public SortKeyComparator(int i) {
        this.key = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        boolean z = true;
        switch (this.key) {
            case 0:
                // Keys 0 to 2 compare Boolean flags computed by k.S on the name strings, so
                // elements are grouped by whether the flag holds, not by the full name.
                return E_2.o(Boolean.valueOf(k.S((String) obj2, "flash", false)), Boolean.valueOf(k.S((String) obj, "flash", false)));
            case 1:
                return E_2.o(Boolean.valueOf(k.S((String) obj2, "gpt-oss-120b", false)), Boolean.valueOf(k.S((String) obj, "gpt-oss-120b", false)));
            case 2:
                String str = (String) obj2;
                String str2 = (String) obj;
                // The flag is true when any one of the three k.S checks passes for that name.
                return E_2.o(Boolean.valueOf(k.S(str, "llama", false) || k.S(str, "deepseek", false) || k.S(str, "gemini", false)), Boolean.valueOf(k.S(str2, "llama", false) || k.S(str2, "deepseek", false) || k.S(str2, "gemini", false)));
            case 3:
                // Each element is a pair whose second part is itself a pair, and that inner pair's
                // d value is compared as a Double.
                return E_2.o((Double) ((h_2) ((h_2) obj2).e).d, (Double) ((h_2) ((h_2) obj).e).d);
            case 4:
                return E_2.o((Double) ((h_2) ((h_2) obj2).e).d, (Double) ((h_2) ((h_2) obj).e).d);
            case 5:
                return E_2.o(((TripSummary) obj2).start, ((TripSummary) obj).start);
            case 6:
                return E_2.o(((Expense) obj2).date, ((Expense) obj).date);
            case 7:
                return E_2.o(((FuelEntry) obj2).date, ((FuelEntry) obj).date);
            case 8:
                return E_2.o(((TyreLog) obj2).date, ((TyreLog) obj).date);
            case 9:
                PairedDevice pairedDevice = (PairedDevice) obj2;
                // Key 9, which the BLE scan callback uses, compares a flag that holds when the
                // name passes AppState.isElmAdapterName or k.S with "BLE" and true; z starts true
                // and is cleared only when both checks fail for obj.
                Boolean valueOf = Boolean.valueOf(AppState.isElmAdapterName(pairedDevice.name) || k.S(pairedDevice.name, "BLE", true));
                PairedDevice pairedDevice2 = (PairedDevice) obj;
                if (!AppState.isElmAdapterName(pairedDevice2.name) && !k.S(pairedDevice2.name, "BLE", true)) {
                    z = false;
                }
                return E_2.o(valueOf, Boolean.valueOf(z));
            case 10:
                return E_2.o(((CodeSighting) obj2).last, ((CodeSighting) obj).last);
            case 11:
                // Files are compared by their lastModified times.
                return E_2.o(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 12:
                return E_2.o(((MileageFactor) obj2).impact, ((MileageFactor) obj).impact);
            case 13:
                PairedDevice pairedDevice3 = (PairedDevice) obj2;
                // Key 13 sets the flag when the name passes isElmAdapterName or the address is a
                // key in AppState.getCachedValues().
                Boolean valueOf2 = Boolean.valueOf(AppState.isElmAdapterName(pairedDevice3.name) || AppState.getCachedValues().containsKey(pairedDevice3.address));
                PairedDevice pairedDevice4 = (PairedDevice) obj;
                return E_2.o(valueOf2, Boolean.valueOf(AppState.isElmAdapterName(pairedDevice4.name) || AppState.getCachedValues().containsKey(pairedDevice4.address)));
            case 14:
                return E_2.o(((FuelEntry) obj2).odometer, ((FuelEntry) obj).odometer);
            case 15:
                return E_2.o(((FaultCode) obj).code, ((FaultCode) obj2).code);
            case 16:
                return E_2.o((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 17:
                return E_2.o(((TripSummary) obj2).start, ((TripSummary) obj).start);
            case 18:
                return E_2.o((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 19:
                return E_2.o(((FuelEntry) obj2).date, ((FuelEntry) obj).date);
            case 20:
                return E_2.o(((PerfRun) obj2).date, ((PerfRun) obj).date);
            case 21:
                return E_2.o(((TripSummary) obj2).start, ((TripSummary) obj).start);
            // Any key above 21 or below 0 ends up here, and the elements are then cast to TyreLog.
            default:
                return E_2.o(((TyreLog) obj2).date, ((TyreLog) obj).date);
        }
    }
}
