// Stand-in for an R8-merged obfuscated class; here Glance's Column (b) and actionParametersOf (X).
// The app's own code R8 merged here, on its names in AppComposables: i a row of an icon, a title and a text
// (IconLabelRow), s a numbered step (LabeledSummaryRow), J the outlined text fields' colours
// (resolveMaterialTextStyles), W the live fuel economy (computeInstantMpg), O the route icon (getRouteIcon).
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

    public static void i(m0.e_2 icon, String title, String text, androidx.compose.runtime.Composer composer, int changed) {
        app.trip.ui.AppComposables.IconLabelRow(icon, title, text, composer, changed);
    }

    public static void s(String number, String title, String text, androidx.compose.runtime.Composer composer, int changed) {
        app.trip.ui.AppComposables.LabeledSummaryRow(number, title, text, composer, changed);
    }

    public static K.F1_2 J(androidx.compose.runtime.Composer composer) {
        return app.trip.ui.AppComposables.resolveMaterialTextStyles(composer, 0);
    }

    public static Double W() {
        return app.trip.ui.AppComposables.computeInstantMpg();
    }

    public static m0.e_2 O() {
        return app.trip.ui.AppComposables.getRouteIcon();
    }
}
