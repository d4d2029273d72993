package app.obd;

/**
 * Flags that follow the screen on top of the back stack: immersive for a focus screen, the LIVE
 * tab or a modal screen; focused for a focus screen alone.
 */
public final class UiFlags {
    public static final N.k0_2 state = N.e_2.M(null, N.X_2.i);
    public static final N.k0_2 immersive = N.e_2.M(Boolean.FALSE, N.X_2.i);
    public static final N.k0_2 focused = N.e_2.M(Boolean.FALSE, N.X_2.i);
}
