// Stand-in for an R8-merged obfuscated class; here Glance's Column (b) and actionParametersOf (X).
package F2;

public final class a_2 {
    private a_2() {
    }

    public static void b(z1.l_2 modifier, int verticalAlignment, int horizontalAlignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.glance.layout.LayoutsKt.column(modifier, verticalAlignment, horizontalAlignment, content, composer);
    }

    public static androidx.glance.action.MutableActionParameters X(A1.d_2... pairs) {
        java.util.Map<androidx.glance.action.ActionParameters.Key<?>, Object> parameters = new java.util.LinkedHashMap<>();
        for (A1.d_2 pair : pairs) {
            parameters.put(pair.getKey(), pair.getValue());
        }
        return new androidx.glance.action.MutableActionParameters((java.util.Map) parameters);
    }

}
