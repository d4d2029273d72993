// Stand-in for kotlin.ResultKt's helpers under an obfuscated merged class: D createFailure, X throwOnFailure;
// G is Compose's DrawScope.drawText(textLayoutResult, topLeft); i is Glance's Text (text, modifier, style,
// maxLines) and b0 a Glance padding of a dp (the padding's dimension, as G1.n_2 takes it); n makes a double
// fit for JSON (NaN and the infinities, which JSON can't hold, become 0).
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static void G(i0.d_2 scope, text.TextLayoutResult textLayoutResult, long topLeft) {
        androidx.compose.ui.text.TextPainterKt.drawText((androidx.compose.ui.graphics.drawscope.DrawScope) scope, (G0.I) textLayoutResult, topLeft);
    }

    public static Object D(Throwable exception) {
        return new V2.j_2(exception);
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof V2.j_2 ? kotlin.ResultKt.createFailure(((V2.j_2) result).a) : result);
    }

    public static void i(String text, z1.l_2 modifier, J1.g_2 style, int maxLines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.glance.text.TextKt.text(text, modifier, style, maxLines, composer, defaults);
    }

    public static double n(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? 0.0 : value;
    }

    public static float b0(float dp) {
        return dp;
    }
}
