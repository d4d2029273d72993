/*
 * Renders one labelled stat row chosen by kind from an optional VehicleInfo: kind 0 shows the
 * maker, 1 the build country, 2 the model year, and any other value the serial. Every branch shows
 * "--" when either the vehicle or its field is null, and all use the same skip test on the changed
 * flags.
 */
package app.obd;

public final class VehicleInfoRow implements i3.e_2 {
    /**
     * Any value outside 0 to 2, negatives included, selects the serial row.
     */
    public final int kind;
    public final VehicleInfo vehicle;

    public VehicleInfoRow(VehicleInfo vehicleInfo, int i) {
        kind = i;
        vehicle = vehicleInfo;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                N.q_2 composer = (N.q_2) composerArg;
                // This uses mask 3 rather than the 0x11 used by the card content. Rendering is
                // skipped only when the masked value is 2 and composer.C() is true, so changed 6
                // (6 & 3 = 2) can skip while changed 5 renders.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    VehicleInfo vehicleInfo = vehicle;
                    String maker = vehicleInfo != null ? vehicleInfo.maker : null;
                    if (maker == null) {
                        maker = "--";
                    }
                    ChartMarkdownKt.renderStatRow("Maker", maker, null, 0L, null, null, composer, 6, 60);
                }
                return V2.o_2.a;
            }
            case 1: {
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    VehicleInfo vehicleInfo = vehicle;
                    String country = vehicleInfo != null ? vehicleInfo.country : null;
                    if (country == null) {
                        country = "--";
                    }
                    ChartMarkdownKt.renderStatRow("Built in", country, null, 0L, null, null, composer, 6, 60);
                }
                return V2.o_2.a;
            }
            case 2: {
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    VehicleInfo vehicleInfo = vehicle;
                    Integer year = vehicleInfo != null ? vehicleInfo.year : null;
                    // year is an Integer, so a null vehicle and a null year both end as "--";
                    // otherwise its toString is shown.
                    String yearText = year != null ? year.toString() : null;
                    if (yearText == null) {
                        yearText = "--";
                    }
                    ChartMarkdownKt.renderStatRow("Model year", yearText, null, 0L, null, null, composer, 6, 60);
                }
                return V2.o_2.a;
            }
            default: {
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    VehicleInfo vehicleInfo = vehicle;
                    String serial = vehicleInfo != null ? vehicleInfo.serial : null;
                    if (serial == null) {
                        serial = "--";
                    }
                    // Unlike the other branches, this one is also reached for every unknown kind.
                    ChartMarkdownKt.renderStatRow("Serial", serial, null, 0L, null, null, composer, 6, 60);
                }
                return V2.o_2.a;
            }
        }
    }
}
