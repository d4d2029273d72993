/*
 * Creates nine shared V.a_2 wrappers once, when the class is loaded; each pairs a fixed integer
 * key with one ScreenLambda2 or DriveCardContent constant and the flag false. The class is
 * abstract and has only static members, so callers read these fields directly instead of building
 * a new wrapper each time.
 */
package app.obd;

public abstract class FuelLogComposables {
    public static final V.a_2 customizeHomeSheetContent;
    /**
     * Despite the rupee in its name, this wraps DriveCardContent.FUEL_AMOUNT_LABEL; likewise
     * carExampleContent wraps VEHICLE_NAME_PLACEHOLDER and dashboardKmContent wraps
     * ODOMETER_PLACEHOLDER.
     */
    public static final V.a_2 amountRupeeContent;
    public static final V.a_2 litresContent;
    public static final V.a_2 noRouteCardContent;
    public static final V.a_2 deleteTripButtonContent;
    public static final V.a_2 cancelTripButtonContent;
    public static final V.a_2 deleteTripContent;
    public static final V.a_2 carExampleContent;
    public static final V.a_2 dashboardKmContent;

    static {
        // Each pair of lines fetches one constant and wraps it with its own literal key; the
        // locals only carry that constant to the next line.
        ScreenLambda2 screenLambda2 = ScreenLambda2.customizeHomeSheet;
        customizeHomeSheetContent = new V.a_2(1281173927, screenLambda2, false);
        DriveCardContent driveCardContent = DriveCardContent.FUEL_AMOUNT_LABEL;
        amountRupeeContent = new V.a_2(-28898096, driveCardContent, false);
        DriveCardContent driveCardContent2 = DriveCardContent.LITRES_LABEL;
        litresContent = new V.a_2(-1276806201, driveCardContent2, false);
        ScreenLambda2 screenLambda22 = ScreenLambda2.noRouteCard;
        noRouteCardContent = new V.a_2(745375543, screenLambda22, false);
        ScreenLambda2 screenLambda23 = ScreenLambda2.deleteTripButton;
        deleteTripButtonContent = new V.a_2(-1449029288, screenLambda23, false);
        ScreenLambda2 screenLambda24 = ScreenLambda2.cancelTripButton;
        cancelTripButtonContent = new V.a_2(-1330587814, screenLambda24, false);
        DriveCardContent driveCardContent3 = DriveCardContent.DELETE_TRIP_TITLE;
        deleteTripContent = new V.a_2(-784076065, driveCardContent3, false);
        DriveCardContent driveCardContent4 = DriveCardContent.VEHICLE_NAME_PLACEHOLDER;
        carExampleContent = new V.a_2(-384415288, driveCardContent4, false);
        DriveCardContent driveCardContent5 = DriveCardContent.ODOMETER_PLACEHOLDER;
        dashboardKmContent = new V.a_2(-1069720691, driveCardContent5, false);
    }
}
