// Stand-in for com.google.android.gms.common.internal.Preconditions under its obfuscated name (Play services, not
// served): d is checkNotNull.
package z2;

public final class r_2 {
    public static <T> T d(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
