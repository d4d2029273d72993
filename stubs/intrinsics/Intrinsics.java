// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name; see j3.Intrinsics. checkParameter is
// checkNotNullParameter, checkValue checkNotNullExpressionValue.
package intrinsics;

public class Intrinsics extends j3.Intrinsics {
    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
