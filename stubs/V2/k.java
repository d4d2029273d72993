// Stand-in for kotlin.Result under its obfuscated name: a boxed result, a is exceptionOrNull.
package V2;

public final class k {
    public final Object a;

    public k(Object value) {
        this.a = value;
    }

    public static Throwable a(Object result) {
        if (result instanceof j_2) {
            return ((j_2) result).a;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
