package app.obd;

/**
 * The chat screen's fixed content: the "Ask about your car…" placeholder of the question field.
 */
public abstract class ChatLambdas {
    public static final V.a_2 placeholder = new V.a_2(-1196624587, SettingsScreens.ASK_ABOUT_CAR_HINT, false);
}
