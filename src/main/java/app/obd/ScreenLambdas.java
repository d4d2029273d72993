/*
 * Holds one static V.a_2 built around ScreenContent.INSTANCE for reuse.
 */
package app.obd;

public abstract class ScreenLambdas {
    public static final V.a_2 content = new V.a_2(-1492369967, ScreenContent.INSTANCE, false);
}
