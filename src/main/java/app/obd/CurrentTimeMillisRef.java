/*
 * Provides a shared no-argument callback whose a() reads the wall clock fresh on each call and
 * boxes it as a Long.
 */
package app.obd;

// Function reference to System.currentTimeMillis()
public final class CurrentTimeMillisRef extends j3.h_2 implements i3.a_2 {
    /**
     * The descriptor "()J" records no parameters and a long result.
     */
    public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
