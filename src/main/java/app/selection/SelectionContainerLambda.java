/*
 * Supplies a selection manager to the composition and then composes the sized selection content
 * beneath it. The captured manager is bound to LocalStore.localSelectionManager, and a
 * SizedContentLambda built from the remaining captured values runs inside that scope.
 */
package app.selection;

import core.Unit;
import functions.ComposableLambda2;
import internal.Lambda;
import platform.LocalStore;
import platform.SelectionManager;
import runtime.Composer;
import runtime.ProvidedValue;
import runtime.RecomposeUtils;
import ui.Modifier;
import ui.compose.ComposableLambdas;

public final class SelectionContainerLambda extends Lambda implements ComposableLambda2 {
    public final SelectionManager selectionManager;
    public final long size;
    public final boolean enabled;
    public final Modifier modifier;
    public final ContentFunction content;

    public SelectionContainerLambda(SelectionManager selectionManager, long j, boolean z, Modifier modifier, ContentFunction contentFunction) {
        super(2);
        this.selectionManager = selectionManager;
        this.size = j;
        this.enabled = z;
        this.modifier = modifier;
        this.content = contentFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer reports it is
        // skipping, the whole group is skipped and nothing is provided or composed.
        if ((iIntValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue providedValue = LocalStore.localSelectionManager.provides(this.selectionManager);
            // The manager is only visible inside the lambda passed here, so the sized content must
            // be built within this provide call, not before it.
            RecomposeUtils.provide(providedValue, ComposableLambdas.composableLambdaInstance(-1426434671, new SizedContentLambda(this.size, this.enabled, this.modifier, this.content), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
