// Stand-in for an R8-merged class under the invented name common.Widgets; here block, Glance's Box with a
// modifier and no content.
package common;

public final class Widgets {
    private Widgets() {
    }

    public static void block(glance.ModifierChain modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.glance.layout.LayoutsKt.box(modifier, 0, 0, null, composer);
    }
}
