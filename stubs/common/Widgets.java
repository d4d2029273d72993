// Stand-in for an R8-merged class under the invented name common.Widgets; here block, Glance's Box with a
// modifier and no content, and format, the app's number format (see p0.c_2.I).
package common;

public final class Widgets {
    private Widgets() {
    }

    public static void block(glance.ModifierChain modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.glance.layout.LayoutsKt.box(modifier, 0, 0, null, composer);
    }

    public static String format(double value, int decimals) {
        return p0.c_2.I(value, decimals);
    }
}
