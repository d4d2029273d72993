package app.obd;

import app.carui.CarAppUi;
import dev.chrisbanes.haze.HazeState;
import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;

import java.util.List;

/**
 * One class serves six composables. Kind selects which one, and arg0 to arg2 are cast to that
 * composable's parameter types. A kind paired with arguments of the wrong types fails with
 * ClassCastException when drawn. Kind 5 and above, or any negative kind, falls to
 * LabeledSummaryRow.
 */
public final class ComposableWrapper implements i3.e_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;

    public ComposableWrapper(Object arg0, Object arg1, Object arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // In every branch the second argument is unboxed only as a type check and its value is
        // dropped. The flags come from changedFlags with the low bit set, so 0 becomes 1.
        switch (this.kind) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.changedFlags | 1;
                int updatedFlags = N.e_2.X(changedFlags);
                i3.f_2 firstContent = (i3.f_2) this.arg1;
                i3.f_2 secondContent = (i3.f_2) this.arg2;
                DashboardKt.drawSplitColumn((Z.o_2) this.arg0, firstContent, secondContent, composer, updatedFlags);
                return V2.o_2.a;
            case 1:
                N.q_2 composer2 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = this.changedFlags | 1;
                AppUiHelpers.actionRow((String) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer2, N.e_2.X(changedFlags2));
                return V2.o_2.a;
            case 2:
                N.q_2 composer3 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = this.changedFlags | 1;
                CarScreensKt.showTripMap((List) this.arg0, (List) this.arg1, (Integer) this.arg2, composer3, N.e_2.X(changedFlags3));
                return V2.o_2.a;
            case 3:
                N.q_2 composer4 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags4 = this.changedFlags | 1;
                CarAppUi.ConnectionPill((Z.o_2) this.arg0, (HazeState) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer4, N.e_2.X(changedFlags4));
                return V2.o_2.a;
            case 4:
                N.q_2 composer5 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags5 = this.changedFlags | 1;
                AppComposables.IconLabelRow((m0.e_2) this.arg0, (String) this.arg1, (String) this.arg2, composer5, N.e_2.X(changedFlags5));
                return V2.o_2.a;
            default:
                N.q_2 composer6 = (N.q_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags6 = this.changedFlags | 1;
                AppComposables.LabeledSummaryRow((String) this.arg0, (String) this.arg1, (String) this.arg2, composer6, N.e_2.X(changedFlags6));
                return V2.o_2.a;
        }
    }
}
