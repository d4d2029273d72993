/*
 * Defers to CalibrationData.renderContent with the seven values captured at construction. The
 * composer comes from the call, and the recomposition flags come from the captured changedFlags
 * rather than from the call's second argument.
 */
package app.selection;

import core.Unit;
import functions.ComposableLambda2;
import interaction.InteractionSource;
import internal.Lambda;
import runtime.Composer;
import runtime.RecomposeUtils;
import ui.Modifier;

public final class TextContentLambda extends Lambda implements ComposableLambda2 {
    public final ContentFunction content;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final boolean visible;
    public final long size;
    public final Modifier modifier;
    public final int changedFlags;

    public TextContentLambda(ContentFunction contentFunction, boolean z, InteractionSource interactionSource, boolean z2, long j, Modifier modifier, int i) {
        super(2);
        this.content = contentFunction;
        this.enabled = z;
        this.interactionSource = interactionSource;
        this.visible = z2;
        this.size = j;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and discarded. Bit 0 is set on the captured flags, and the
        // result is passed through updateChangedFlags before being handed to renderContent.
        int iUpdateChangedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
        CalibrationData.renderContent(this.content, this.enabled, this.interactionSource, this.visible, this.size, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
