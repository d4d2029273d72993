/*
 * Four tones for a styled button, which StyledButtonContent passes to renderButton.
 */
package app.obd;

public enum ButtonTone {
    Primary,
    Secondary,
    Danger,
    Accent
}
