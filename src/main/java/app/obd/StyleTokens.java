/*
 * Holds static V.a_2 instances, each pairing a content lambda from ScreenLambda2 or
 * SettingsScreens with a fixed integer and a false flag. All 24 are built once when the class
 * initializes, so every reference to a field yields the same instance. Most wrap SettingsScreens
 * rows, selectors, switches and buttons, and three wrap ScreenLambda2 cards.
 */
package app.obd;

/**
 * The class is abstract and has only static fields, so it serves purely as a holder and is never
 * instantiated.
 */
public abstract class StyleTokens {
    /**
     * All 24 integers are distinct, so no two holders share a key; a new entry needs its own value
     * and the same false flag unless its lambda needs otherwise.
     */
    public static final V.a_2 fuelGaugeCardLambda = new V.a_2(-1929590702, ScreenLambda2.fuelGaugeCard, false);
    public static final V.a_2 hiddenSensorsCardLambda = new V.a_2(-1363517381, ScreenLambda2.hiddenSensorsCard, false);
    /**
     * The eight holders starting here wrap SettingsScreens row lambdas in the same pattern; only
     * the key and lambda differ.
     */
    public static final V.a_2 ecuNameItemLambda = new V.a_2(-2098369621, SettingsScreens.ECU_NAME_ROW, false);
    public static final V.a_2 calibrationItemLambda = new V.a_2(1445048522, SettingsScreens.CALIBRATION_ID_ROW, false);
    public static final V.a_2 obdStandardItemLambda = new V.a_2(693499369, SettingsScreens.OBD_STANDARD_ROW, false);
    public static final V.a_2 fuelTypeItemLambda = new V.a_2(-58049784, SettingsScreens.FUEL_TYPE_ROW, false);
    public static final V.a_2 protocolItemLambda = new V.a_2(-809598937, SettingsScreens.PROTOCOL_ROW, false);
    public static final V.a_2 sensorsItemLambda = new V.a_2(-1561148090, SettingsScreens.SENSORS_SUPPORTED_ROW, false);
    public static final V.a_2 odometerItemLambda = new V.a_2(1981768522, SettingsScreens.ODOMETER_ROW, false);
    public static final V.a_2 sinceClearedItemLambda = new V.a_2(1230219369, SettingsScreens.DISTANCE_SINCE_CLEARED_ROW, false);
    public static final V.a_2 howItWorksCardLambda = new V.a_2(1625265604, ScreenLambda2.howItWorksCard, false);
    /**
     * The holders from here to the end wrap selectors, switches, notes and buttons from
     * SettingsScreens.
     */
    public static final V.a_2 themePickerLambda = new V.a_2(-948109620, SettingsScreens.THEME_SELECTOR, false);
    public static final V.a_2 hudNoteLambda = new V.a_2(-662973717, SettingsScreens.THEME_NOTE, false);
    public static final V.a_2 welcomeTourButtonLambda = new V.a_2(-936387211, SettingsScreens.WELCOME_TOUR_ROW, false);
    public static final V.a_2 speedometerOffsetLambda = new V.a_2(664778836, SettingsScreens.SPEEDOMETER_OFFSET_SELECTOR, false);
    public static final V.a_2 autoConnectSwitchLambda = new V.a_2(80674479, SettingsScreens.AUTO_CONNECT_SWITCH, false);
    public static final V.a_2 autoRecordSwitchLambda = new V.a_2(-781629682, SettingsScreens.AUTO_RECORD_SWITCH, false);
    public static final V.a_2 versionItemLambda = new V.a_2(1034188049, SettingsScreens.INSTALLED_VERSION_ROW, false);
    public static final V.a_2 liveDataPaneItemLambda = new V.a_2(-1659613200, SettingsScreens.LIVE_DATA_PANE_ROW, false);
    public static final V.a_2 accountItemLambda = new V.a_2(1965332369, SettingsScreens.ACCOUNT_ROW, false);
    public static final V.a_2 autoBackupSwitchLambda = new V.a_2(-2065640821, SettingsScreens.AUTO_BACKUP_SWITCH, false);
    public static final V.a_2 webLocationSwitchLambda = new V.a_2(-2052108020, SettingsScreens.WEB_LIVE_SWITCH, false);
    public static final V.a_2 disconnectButtonLambda = new V.a_2(-2038575219, SettingsScreens.DISCONNECT_BUTTON, false);
    public static final V.a_2 dropConnectionButtonLambda = new V.a_2(-1969834791, SettingsScreens.DROP_CONNECTION_BUTTON, false);
}
