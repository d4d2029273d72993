/*
 * Calls one of five composables, chosen by `kind`, passing the stored `$action` and the changed
 * flags with their low bit set. Kinds 1 to 3 and any other value cast `$action` to `Function0`,
 * while kind 0 passes it unchanged. The integer argument of `g` is read but not used.
 */
package app.obd;

import app.trip.ui.AppComposables;

public final class ComposableDispatcher implements i3.e_2 {
    public final i3.a_2 $action;
    public final int $$changed;
    public final int kind;

    /**
     * The order of the integer parameters differs from the field order: the first argument is the
     * changed flags and the second is the kind.
     */
    public ComposableDispatcher(int i, int i4, i3.a_2 action) {
        this.kind = i4;
        this.$action = action;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // 0 opens the style picker, 1 the entry dialog, 2 the simple dialog, 3 the action row;
        // every other value renders the action button.
        switch (this.kind) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = N.e_2.X(this.$$changed | 1);
                MetricRenderer.stylePickerScreen(this.$action, composer, changed);
                return V2.o_2.a;
            case 1:
                N.q_2 composer2 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = N.e_2.X(this.$$changed | 1);
                CarScreensKt.showEntryDialog((kotlin.jvm.functions.Function0) this.$action, composer2, changed2);
                return V2.o_2.a;
            case 2:
                N.q_2 composer3 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = N.e_2.X(this.$$changed | 1);
                CarScreensKt.showSimpleDialog((kotlin.jvm.functions.Function0) this.$action, composer3, changed3);
                return V2.o_2.a;
            case 3:
                N.q_2 composer4 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed4 = N.e_2.X(this.$$changed | 1);
                AppComposables.renderActionRow((kotlin.jvm.functions.Function0) this.$action, composer4, changed4);
                return V2.o_2.a;
            default:
                N.q_2 composer5 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changed5 = N.e_2.X(this.$$changed | 1);
                AppComposables.renderActionButton((kotlin.jvm.functions.Function0) this.$action, composer5, changed5);
                return V2.o_2.a;
        }
    }
}
