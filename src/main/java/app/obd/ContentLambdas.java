/*
 * Exposes eleven a_2 values as static final fields of an abstract class, so the class is never
 * instantiated and readers use the shared fields directly. Each value is built from an int, one
 * member of ScreenLambda2, SettingsScreens or DriveCardContent, and false.
 */
package app.obd;

import V.a_2;

public abstract class ContentLambdas {
    public static final a_2 markDoneButtonContent;
    public static final a_2 deleteButtonContent;
    public static final a_2 cancelEditButtonContent;
    public static final a_2 markDoneNoteContent;
    public static final a_2 tyreSensorsCardContent;
    public static final a_2 chipStatusContent;
    public static final a_2 protocolContent;
    public static final a_2 sensorsSupportedContent;
    public static final a_2 disconnectContent;
    public static final a_2 apiKeyNoteContent;
    public static final a_2 mileageTipsCardContent;

    static {
        // The static block runs once, when the class is first initialized, and assigns the fields
        // in their declaration order; being final, none can be reassigned afterwards. Five fields
        // take ScreenLambda2 members, four take DriveCardContent members and two take
        // SettingsScreens members, each paired with its own int.
        ScreenLambda2 markDoneButton = ScreenLambda2.markDoneButton;
        markDoneButtonContent = new a_2(767342662, markDoneButton, false);

        ScreenLambda2 delete = ScreenLambda2.deleteButton;
        deleteButtonContent = new a_2(-64647328, delete, false);

        ScreenLambda2 cancel = ScreenLambda2.cancelEditButton;
        cancelEditButtonContent = new a_2(-1858732983, cancel, false);

        SettingsScreens markDoneNote = SettingsScreens.MARK_DONE_MESSAGE;
        markDoneNoteContent = new a_2(-2071170882, markDoneNote, false);

        ScreenLambda2 tyreSensors = ScreenLambda2.tyreSensorsCard;
        tyreSensorsCardContent = new a_2(-1359266179, tyreSensors, false);

        DriveCardContent chipStatus = DriveCardContent.CHIP_ROW;
        chipStatusContent = new a_2(-1030142139, chipStatus, false);

        DriveCardContent protocol = DriveCardContent.PROTOCOL_ROW;
        protocolContent = new a_2(-1020371578, protocol, false);

        DriveCardContent sensorsSupported = DriveCardContent.SENSORS_SUPPORTED_ROW;
        sensorsSupportedContent = new a_2(-1010601017, sensorsSupported, false);

        DriveCardContent disconnect = DriveCardContent.DISCONNECT_ITEM;
        disconnectContent = new a_2(-1000830456, disconnect, false);

        SettingsScreens apiKeyNote = SettingsScreens.API_KEY_LABEL;
        apiKeyNoteContent = new a_2(1597111040, apiKeyNote, false);

        ScreenLambda2 mileageTips = ScreenLambda2.mileageTipsCard;
        mileageTipsCardContent = new a_2(1777691513, mileageTips, false);
    }
}
