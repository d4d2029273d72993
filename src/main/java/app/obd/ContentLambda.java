/*
 * Holds three strings, a modifier and change flags fixed at construction. Each call to g casts its
 * first argument to the composer and hands everything to one of three row composables, chosen by
 * kind. The second argument is unboxed, but its value is never used.
 */
package app.obd;

import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;

/**
 * Kind 0 calls AppUiHelpers.InfoRow, 1 calls CarScreensKt.showLabeledValue, and any other value
 * calls AppComposables.MultiLineLabel, all with the same strings, modifier and flags.
 */
public final class ContentLambda implements i3.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    /**
     * Argument order differs from field order: i becomes changedFlags, and the last argument, i2,
     * selects the composable.
     */
    public ContentLambda(String str, String str2, String str3, Z.o_2 modifier, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        // The modifier is stored by cast, so a Z.o_2 that is not an androidx.compose.ui.Modifier
        // fails here with ClassCastException.
        this.modifier = (androidx.compose.ui.Modifier) modifier;
        this.changedFlags = i;
    }

    // Re-invokes the composable with its change flags marked for recomposition
    @Override
    public final Object g(Object p1, Object p2) {
        V2.o_2 unit = V2.o_2.a;
        int i;
        switch (this.kind) {
            case 0:
                N.q_2 p$composer = (N.q_2) p1;
                ((Integer) p2).intValue();
                // For example, changedFlags 6 becomes 7 before N.e_2.X is applied, while a value
                // that is already odd is left as it is by the OR.
                i = N.e_2.X(this.changedFlags | 1);
                AppUiHelpers.InfoRow(this.title, this.subtitle, this.detail, this.modifier, p$composer, i);
                return unit;
            case 1:
                N.q_2 p$composer2 = (N.q_2) p1;
                ((Integer) p2).intValue();
                i = N.e_2.X(this.changedFlags | 1);
                CarScreensKt.showLabeledValue(this.title, this.subtitle, this.detail, this.modifier, p$composer2, i);
                return unit;
            default:
                N.q_2 p$composer3 = (N.q_2) p1;
                ((Integer) p2).intValue();
                i = N.e_2.X(this.changedFlags | 1);
                AppComposables.MultiLineLabel(this.title, this.subtitle, this.detail, this.modifier, p$composer3, i);
                return unit;
        }
    }
}
