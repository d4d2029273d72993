/*
 * Holds one static field, built once from Boolean.TRUE when the class loads.
 */
package app.obd;

public abstract class Defaults {
    public static final N.k0_2 defaultFlag = N.e_2.M(Boolean.TRUE, N.X_2.i);
}
