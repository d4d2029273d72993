package app.obd;

/**
 * The drive screen's fixed dial content: the "RPM ×1000" label in the rpm dial.
 */
public abstract class DriveScreenLambdas {
    public static final V.a_2 dialContent = new V.a_2(-1504371102, ScreenLambda2.rpmDialLabel, false);
}
