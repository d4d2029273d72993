/*
 * Holds twelve static V.a_2 instances, created once when the class initializes. Each is built from
 * a distinct integer, a content value from DriveCardContent or ScreenLambda2, and false. Other
 * code reads these fields rather than building new instances.
 */
package app.obd;

public abstract class PageLambdas {
    public static final V.a_2 cachedLambda1 = new V.a_2(1119833738, DriveCardContent.PLUG_ADAPTER_STEP, false);
    public static final V.a_2 cachedLambda2 = new V.a_2(1369112139, DriveCardContent.IGNITION_STEP, false);
    public static final V.a_2 cachedLambda3 = new V.a_2(1618390540, DriveCardContent.PAIRING_STEP, false);
    public static final V.a_2 cachedLambda4 = new V.a_2(521603202, DriveCardContent.DEMO_ITEM, false);
    public static final V.a_2 cachedLambda5 = new V.a_2(-632021990, DriveCardContent.ADDRESS_LABEL, false);
    public static final V.a_2 cachedLambda6 = new V.a_2(2123954961, DriveCardContent.PORT_LABEL, false);
    /**
     * These three take their content from ScreenLambda2 cards; the other nine take theirs from
     * DriveCardContent.
     */
    public static final V.a_2 cachedLambda7 = new V.a_2(-1612376114, ScreenLambda2.restStopCard, false);
    public static final V.a_2 cachedLambda8 = new V.a_2(-386130323, ScreenLambda2.ignitionOffCard, false);
    public static final V.a_2 cachedLambda9 = new V.a_2(840115468, ScreenLambda2.tripInProgressCard, false);
    public static final V.a_2 cachedLambda10 = new V.a_2(1452631888, DriveCardContent.AVERAGE_DRIVE_ROW, false);
    public static final V.a_2 cachedLambda11 = new V.a_2(1059632943, DriveCardContent.DISTANCE_DRIVE_ROW, false);
    public static final V.a_2 cachedLambda12 = new V.a_2(-1692537774, DriveCardContent.SEARCH_SENSORS_PLACEHOLDER, false);
}
