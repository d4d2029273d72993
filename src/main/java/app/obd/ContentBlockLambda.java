/*
 * Field values are set once in the constructor and never change, so every invoke passes the same
 * modifier, two callbacks, three slots and flags; only the composer changes between calls. The
 * integer second argument of invoke is unboxed and then discarded. The stored flags are adjusted
 * before they are forwarded.
 */
package app.obd;

import core.Unit;
import functions.ComposableLambda2;
import functions.ComposableLambda3;
import graphics.Modifier;
import runtime.Composer;
import runtime.RecomposeUtils;
import ui.compose.ComposableLambdaImpl;

/**
 * Captures every argument of one DashboardKt.drawTwinDialLayout call so that call can run again with
 * whatever composer invoke is given.
 */
public final class ContentBlockLambda implements ComposableLambda2 {
    public final Modifier modifier;
    public final ComposableLambda3 onConfirm;
    public final ComposableLambda3 onCancel;
    public final ComposableLambdaImpl headerSlot;
    public final ComposableLambdaImpl bodySlot;
    public final ComposableLambdaImpl footerSlot;
    /**
     * Flags of the captured call, kept as given so each replay starts from the same bits.
     */
    public final int flags;

    public ContentBlockLambda(Modifier modifier, ComposableLambda3 onConfirm, ComposableLambda3 onCancel, ComposableLambdaImpl headerSlot, ComposableLambdaImpl bodySlot, ComposableLambdaImpl footerSlot, int flags) {
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.flags = flags;
    }

    @Override // functions.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before updateChangedFlags, e.g. stored flags 6 become 7.
        int updatedChangedFlags = RecomposeUtils.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        ComposableLambdaImpl headerSlot = this.headerSlot;
        ComposableLambdaImpl bodySlot = this.bodySlot;
        ComposableLambdaImpl footerSlot = this.footerSlot;
        // The fields are cast to the parameter types drawTwinDialLayout expects, so a field of
        // another type fails with ClassCastException here, not at construction.
        DashboardKt.drawTwinDialLayout((g0.G) modifier, (i3.f_2) this.onConfirm, (i3.f_2) this.onCancel, (V.a_2) headerSlot, (V.a_2) bodySlot, (V.a_2) footerSlot, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
