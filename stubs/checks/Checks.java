// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name; see j3.Intrinsics. requireParameter is
// checkNotNullParameter, same areEqual.
package checks;

public class Checks extends j3.Intrinsics {
    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }
}
