/*
 * Holds five static V.a_2 instances, each built from an integer key, a field of DriveCardContent
 * or ScreenLambda2, and false. All five are created once, when the class is initialized.
 */
package app.obd;

/* Composable lambda singletons for the panel content. */
public abstract class PanelLambdas {
    public static final V.a_2 cardComposable = new V.a_2(-2027759955, DriveCardContent.HOME_SCREEN, false);
    public static final V.a_2 titleComposable = new V.a_2(1881661000, DriveCardContent.THEMED_CONTENT, false);
    public static final V.a_2 chartComposable = new V.a_2(-200598066, ScreenLambda2.hideLaterButton, false);
    public static final V.a_2 footerComposable = new V.a_2(873501393, DriveCardContent.PANEL_ICON_BUTTON, false);
    public static final V.a_2 iconComposable = new V.a_2(-1544983085, DriveCardContent.UPDATE_AVAILABLE_TITLE, false);
}
