// Stand-in for kotlin.ResultKt's helpers under an obfuscated merged class: D createFailure, X throwOnFailure.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static Object D(Throwable exception) {
        return new V2.j_2(exception);
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof V2.j_2 ? kotlin.ResultKt.createFailure(((V2.j_2) result).a) : result);
    }
}
