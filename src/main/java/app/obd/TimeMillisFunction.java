/*
 * Wraps System.currentTimeMillis as a shared zero-argument function whose a returns the current
 * time as a Long. The constructor arguments name System, the method and its descriptor.
 */
package app.obd;

public final class TimeMillisFunction extends j3.h_2 implements i3.a_2 {
    public static final TimeMillisFunction INSTANCE = new TimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
