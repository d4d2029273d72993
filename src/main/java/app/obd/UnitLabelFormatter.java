/*
 * Turns an Integer index into a label for the item at that index: case 0 formats a number with 1
 * as formatNumber's argument and appends " km/L · minute " with the one-based minute, and any
 * other case formats a TripPoint's rpm with 0 and appends " rpm".
 */
package app.obd;

import java.util.ArrayList;

import app.ui.AppUiHelpers;

public final class UnitLabelFormatter implements functions.CarDetailsCallback {
    public final int caseIndex;
    public final ArrayList items;

    public UnitLabelFormatter(ArrayList itemList, int i) {
        this.caseIndex = i;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        int i = (Integer) obj;
        switch (caseIndex) {
            case 0:
                // Index 0 gives "minute 1"; an index outside the list makes ArrayList.get throw
                // IndexOutOfBoundsException.
                return AppUiHelpers.formatNumber(((Number) this.items.get(i)).doubleValue(), 1) + " km/L · minute " + (i + 1);
            default:
                return AppUiHelpers.formatNumber(((TripPoint) this.items.get(i)).rpm, 0).concat(" rpm");
        }
    }
}
