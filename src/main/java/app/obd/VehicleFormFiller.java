/*
 * Fills an edit form's state holders from a `CarSpec` passed to `i`. Each holder is written only
 * when the spec has a value for it, so any field the spec lacks keeps what the user already typed.
 * A null spec changes nothing. The vehicle field only decides whether the name may be replaced.
 */
package app.obd;

import app.ui.AppUiHelpers;

public final class VehicleFormFiller implements i3.c_2 {
    public final N.d0_2 capacityState;
    public final N.d0_2 doorsState;
    public final N.d0_2 fuelTypeState;
    public final N.d0_2 nameState;
    public final N.d0_2 powerState;
    public final N.d0_2 seatsState;
    public final Vehicle vehicle;

    public VehicleFormFiller(Vehicle vehicle, N.d0_2 nameState, N.d0_2 capacityState, N.d0_2 powerState, N.d0_2 seatsState, N.d0_2 doorsState, N.d0_2 fuelTypeState) {
        this.vehicle = vehicle;
        this.nameState = nameState;
        this.capacityState = capacityState;
        this.powerState = powerState;
        this.seatsState = seatsState;
        this.doorsState = doorsState;
        this.fuelTypeState = fuelTypeState;
    }

    @Override
    public final Object i(Object obj) {
        String str;
        CarSpec calibrationData = (CarSpec) obj;
        if (calibrationData != null) {
            N.d0_2 name = this.nameState;
            // The name is replaced when `r3.k.b0` holds for the current name, or when `vehicle` is
            // null. Otherwise the existing name is kept.
            if (r3.k.b0((String) name.getValue()) || this.vehicle == null) {
                name.setValue(calibrationData.displayName());
            }
            // `displacementL` is written with 1 decimal and `tankL` with 0 decimals. `tyreF` and
            // `tyreR` are cut to whole numbers with `intValue()`, so 15.7 becomes "15".
            Number number = calibrationData.displacementL;
            if (number != null) {
                String strFormatNumber = AppUiHelpers.formatNumber(number.doubleValue(), 1);
                this.capacityState.setValue(strFormatNumber);
            }
            Number number2 = calibrationData.tankL;
            if (number2 != null) {
                String strFormatNumber2 = AppUiHelpers.formatNumber(number2.doubleValue(), 0);
                this.powerState.setValue(strFormatNumber2);
            }
            Number number3 = calibrationData.tyreF;
            if (number3 != null) {
                String str2 = String.valueOf(number3.intValue());
                this.seatsState.setValue(str2);
            }
            Number number4 = calibrationData.tyreR;
            if (number4 != null) {
                String str3 = String.valueOf(number4.intValue());
                this.doorsState.setValue(str3);
            }
            String str4 = calibrationData.fuel;
            // The fuel text is checked against "diesel", then "cng", then "hybrid", each time with
            // the helper's third argument true, and the first match wins. Any other text for which
            // `r3.k.b0` does not hold becomes "Petrol".
            if (r3.k.S(str4, "diesel", true)) {
                str = "Diesel";
            } else if (r3.k.S(str4, "cng", true)) {
                str = "CNG";
            } else if (r3.k.S(str4, "hybrid", true)) {
                str = "Hybrid";
            } else {
                if (!r3.k.b0(str4)) {
                    str = "Petrol";
                } else {
                    str = null;
                }
            }
            // A null result leaves the current fuel type selection as it was.
            if (str != null) {
                this.fuelTypeState.setValue(str);
            }
        }
        return V2.o_2.a;
    }
}
