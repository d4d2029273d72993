/*
 * Implements many sort orders in one Comparator, chosen by mode, with target holding whatever that
 * mode needs. Several modes wrap another comparator and only break its ties: strings by substrings
 * they contain, reversed string order, key order or list position. Other modes compare mapped
 * longs, extracted values or the rank of a Bluetooth service among preferred UUID fragments.
 * Wrapping one SortComparator in another builds a multi-level ordering, one tie-breaker per layer.
 */
package app.selection;

import android.bluetooth.BluetoothGattService;

import app.obd.BleSerialConnection;
import app.obd.SortKeyComparator;
import common.Comparisons;
import functions.CarDetailsCallback;
import items.SortItem;
import mapping.LongMapper;
import node.ItemKey;
import text.StringUtils;
import text.Strings;

import java.util.Comparator;
import java.util.Iterator;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Object target;

    public SortComparator(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * This constructor alone fixes mode 8, which requires both compared items to be SortItem.
     */
    public SortComparator(Comparator comparator) {
        this.mode = 8;
        this.target = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            // Ascending by the values the LongMapper yields for each long, not by the longs
            // themselves.
            case 0: {
                long longValue = ((Number) obj).longValue();
                LongMapper longMapper = (LongMapper) this.target;
                return Comparisons.compareValues(longMapper.map(longValue), longMapper.map(((Number) obj2).longValue()));
            }
            case 1: {
                // Modes 1, 3, 5 and the default branch require target to be another
                // SortComparator; modes 2 and 4 require a SortKeyComparator.
                int compare = ((SortComparator) this.target).compare(obj, obj2);
                // On a tie, false sorts before true, so a name without "lite" comes before one
                // that contains it.
                return compare == 0
                        ? Comparisons.compareValues(Boolean.valueOf(StringUtils.contains((String) obj, "lite", false)),
                        Boolean.valueOf(StringUtils.contains((String) obj2, "lite", false))) : compare;
            }
            case 2: {
                int compare = ((SortKeyComparator) this.target).compare(obj, obj2);
                // The arguments are swapped, so a name containing "latest" comes before one that
                // does not.
                return compare == 0
                        ? Comparisons.compareValues(Boolean.valueOf(StringUtils.contains((String) obj2, "latest", false)),
                        Boolean.valueOf(StringUtils.contains((String) obj, "latest", false))) : compare;
            }
            case 3: {
                int compare = ((SortComparator) this.target).compare(obj, obj2);
                // Ties fall back to reverse string order, so "b" sorts before "a".
                return compare == 0 ? Comparisons.compareValues((String) obj2, (String) obj) : compare;
            }
            case 4: {
                int compare = ((SortKeyComparator) this.target).compare(obj, obj2);
                if (compare == 0) {
                    String second = (String) obj2;
                    // The second item's flag is compared against the first's, so names containing
                    // "70b" or "120b" sort ahead of those that contain neither.
                    Boolean large = StringUtils.contains(second, "70b", false) || StringUtils.contains(second, "120b", false);
                    String first = (String) obj;
                    compare = Comparisons.compareValues(large, StringUtils.contains(first, "70b", false) || StringUtils.contains(first, "120b", false));
                }
                return compare;
            }
            case 5: {
                int compare = ((SortComparator) this.target).compare(obj, obj2);
                if (compare == 0) {
                    String second = (String) obj2;
                    // By the same swap as mode 4, names containing "llama", "gpt-oss" or "qwen"
                    // sort before others when the wrapped comparator ties.
                    Boolean known = StringUtils.contains(second, "llama", false) || StringUtils.contains(second, "gpt-oss", false) || StringUtils.contains(second, "qwen", false);
                    String first = (String) obj;
                    compare = Comparisons.compareValues(known,
                            StringUtils.contains(first, "llama", false) || StringUtils.contains(first, "gpt-oss", false) || StringUtils.contains(first, "qwen", false));
                }
                return compare;
            }
            case 6: {
                // services whose UUID matches an earlier preferred entry sort first; unmatched ones last
                BluetoothGattService bluetoothGattService = (BluetoothGattService) obj;
                BleSerialConnection bleSerialConnection = (BleSerialConnection) this.target;
                int i2 = 0;
                // The rank is the index of the first preferred entry found inside the UUID string.
                // With preferred entries [x, y], a UUID containing only y ranks 1.
                Iterator it = bleSerialConnection.preferredServices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    String next = (String) it.next();
                    String uuid = bluetoothGattService.getUuid().toString();
                    if (Strings.contains(uuid, next)) {
                        break;
                    }
                    i2++;
                }
                // No match gives 99 rather than -1, so unmatched services sort after matched ones;
                // two unmatched services compare equal.
                if (i2 < 0) {
                    i2 = 99;
                }
                Integer valueOf = Integer.valueOf(i2);
                BluetoothGattService bluetoothGattService2 = (BluetoothGattService) obj2;
                int i3 = 0;
                Iterator<String> it2 = bleSerialConnection.preferredServices.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    String next2 = it2.next();
                    String uuid2 = bluetoothGattService2.getUuid().toString();
                    if (Strings.contains(uuid2, next2)) {
                        break;
                    }
                    i3++;
                }
                if (i3 < 0) {
                    i3 = 99;
                }
                return Comparisons.compareValues(valueOf, Integer.valueOf(i3));
            }
            case 7: {
                CarDetailsCallback carDetailsCallback = (CarDetailsCallback) this.target;
                // The extracted values are compared in swapped order, which gives descending
                // order.
                return Comparisons.compareValues((Comparable) carDetailsCallback.extract(obj2), (Comparable) carDetailsCallback.extract(obj));
            }
            case 8: {
                int compare = ((Comparator) this.target).compare(obj, obj2);
                if (compare == 0) {
                    // Ties fall back to ItemKey.ORDER on the items' keys, so items equal under the
                    // wrapped comparator get a fixed order.
                    compare = ItemKey.ORDER.compare(((SortItem) obj).key, ((SortItem) obj2).key);
                }
                return compare;
            }
            default: {
                // Any mode not listed, including 9 and above, lands here: ties break by ascending
                // SortItem position.
                int compare = ((SortComparator) this.target).compare(obj, obj2);
                return compare == 0 ? Comparisons.compareValues(Integer.valueOf(((SortItem) obj).position), Integer.valueOf(((SortItem) obj2).position))
                        : compare;
            }
        }
    }
}
