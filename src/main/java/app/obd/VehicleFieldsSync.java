/*
 * Copies a CarSpec into five editable field states when invoked. The display name and four
 * optional numbers are turned into text, and a missing number leaves its field as it was.
 */
package app.obd;

import V2.Unit;
import app.ui.AppUiHelpers;
import i3.Function0;

public final class VehicleFieldsSync implements functions.ComposableLambda0 {
    public final CarSpec profile;
    public final N.d0_2 nameField;
    public final N.d0_2 linesField;
    public final N.d0_2 speedMaxField;
    public final N.d0_2 redlineRpmField;
    public final N.d0_2 areaField;

    public VehicleFieldsSync(CarSpec profile, N.d0_2 nameField, N.d0_2 linesField, N.d0_2 speedMaxField,
            N.d0_2 redlineRpmField, N.d0_2 areaField) {
        this.profile = profile;
        this.nameField = nameField;
        this.linesField = linesField;
        this.speedMaxField = speedMaxField;
        this.redlineRpmField = redlineRpmField;
        this.areaField = areaField;
    }

    @Override
    public final Object invoke() {
        CarSpec profile = this.profile;
        String name = profile.displayName();
        boolean blank = r3.k.b0(name);
        N.d0_2 nameField = this.nameField;
        // When r3.k.b0 returns true for displayName(), the name field is set back to its own
        // current value, so a typed name stays.
        nameField.setValue(blank ? (String) nameField.getValue() : name);
        Number lines = profile.displacementL;
        if (lines != null) {
            // displacementL is formatted with 1 passed to formatNumber and goes to linesField;
            // tankL below goes to speedMaxField, formatted with 0.
            String text = AppUiHelpers.formatNumber(lines.doubleValue(), 1);
            this.linesField.setValue(text);
        }
        Number speedMax = profile.tankL;
        if (speedMax != null) {
            String text = AppUiHelpers.formatNumber(speedMax.doubleValue(), 0);
            this.speedMaxField.setValue(text);
        }
        Number redlineRpm = profile.tyreF;
        if (redlineRpm != null) {
            // tyreF and tyreR go through intValue(), so a double such as 185.7 becomes "185"
            // rather than being rounded up.
            String text = String.valueOf(redlineRpm.intValue());
            this.redlineRpmField.setValue(text);
        }
        Number area = profile.tyreR;
        if (area != null) {
            String text = String.valueOf(area.intValue());
            this.areaField.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
