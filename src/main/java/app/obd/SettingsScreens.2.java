/*
 * Holds one shared V.a_2 instance built from ScreenLambdas.settingsLambda with a fixed key.
 */
package app.obd;

public abstract class SettingsScreens {
    public static final V.a_2 composable1 = new V.a_2(-667200858, ScreenLambdas.settingsLambda, false);
}
