/*
 * Single shared value built by N.e_2.M, starting from null.
 */
package app.obd;

public abstract class DefaultState {
    public static final N.k0_2 defaultState = N.e_2.M(null, N.X_2.i);
}
