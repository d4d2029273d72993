/*
 * Holds fourteen shared V.a_2 instances, created once when the class is loaded, each pairing a
 * fixed int key with a value from ScreenLambda2 or SettingsScreens and the flag false.
 */
package app.obd;

/**
 * Abstract with only static fields, so it is not instantiated directly; callers read the fields.
 */
public abstract class ComposableCache {
    public static final V.a_2 composable1 = new V.a_2(-1964864047, ScreenLambda2.noFaultCodesCard, false);
    /**
     * Numbering does not follow declaration order: composable10 to composable14 sit between
     * composable1 and composable2, and every key is distinct.
     */
    public static final V.a_2 composable10 = new V.a_2(-1487100809, ScreenLambda2.sendAnywayButton, false);
    public static final V.a_2 composable11 = new V.a_2(1484687541, ScreenLambda2.cancelButton, false);
    public static final V.a_2 composable12 = new V.a_2(1031431888, SettingsScreens.ECU_WARNING_TEXT, false);
    public static final V.a_2 composable13 = new V.a_2(636031285, SettingsScreens.COMMAND_LABEL, false);
    public static final V.a_2 composable14 = new V.a_2(-300730038, ScreenLambda2.connectHintCard, false);
    public static final V.a_2 composable2 = new V.a_2(378978331, SettingsScreens.SYMPTOMS_LABEL, false);
    public static final V.a_2 composable3 = new V.a_2(2054457919, SettingsScreens.CODE_EXAMPLE_HINT, false);
    public static final V.a_2 composable4 = new V.a_2(2009746664, ScreenLambda2.selfTestCard, false);
    public static final V.a_2 composable5 = new V.a_2(974039121, ScreenLambda2.mode06Card, false);
    public static final V.a_2 composable6 = new V.a_2(387696298, ScreenLambda2.clearButton, false);
    public static final V.a_2 composable7 = new V.a_2(-1645697748, ScreenLambda2.cancelDialogButton, false);
    public static final V.a_2 composable8 = new V.a_2(-1792614927, SettingsScreens.CLEAR_CODES_TITLE, false);
    public static final V.a_2 composable9 = new V.a_2(-661828302, SettingsScreens.CLEAR_CODES_MESSAGE, false);
}
