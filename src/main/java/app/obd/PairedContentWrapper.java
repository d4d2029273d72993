/*
 * Recomposition callback with two shapes, fixed by which constructor built it. The modifier form
 * (kind 0) passes the modifier, timestamp and list to b_2.a; the label form (kind 1) passes the
 * label, value and timestamp to AppComposables.LabeledValue. The first and second slots are cast
 * back to the types the matching constructor stored, so kind and slot contents must stay in step.
 */
package app.obd;

import core.Unit;
import app.trip.ui.AppComposables;

import java.util.List;

public final class PairedContentWrapper implements functions.ComposableLambda2 {
    public final int kind;
    public final java.lang.Object first;
    public final long timestamp;
    public final java.lang.Object second;
    public final int flags;

    public PairedContentWrapper(modifiers.Modifier modifier, long timestamp, List list, int flags) {
        this.kind = 0;
        this.first = modifier;
        this.timestamp = timestamp;
        this.second = list;
        this.flags = flags;
    }

    public PairedContentWrapper(String label, String value, long timestamp, int flags) {
        this.kind = 1;
        this.first = label;
        this.second = value;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // As in the other branch, the second argument is unboxed only to check that it is
                // an Integer, and a wrong type throws ClassCastException. Bit 1 is forced into the
                // stored flags before they are passed on.
                int changed = runtime.RecomposeUtils.updateChangedFlags(this.flags | 1);
                long timestamp = this.timestamp;
                List list = (List) this.second;
                android.support.v4.media.session.b_2.a((modifiers.Modifier) this.first, timestamp, list, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed = runtime.RecomposeUtils.updateChangedFlags(this.flags | 1);
                AppComposables.LabeledValue((String) this.first, (String) this.second, this.timestamp, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
