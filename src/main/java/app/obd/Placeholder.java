/*
 * Empty final class with only a no-argument constructor; it holds no state and defines no
 * behaviour.
 */
package app.obd;

public final class Placeholder {
    public Placeholder() {
    }
}
