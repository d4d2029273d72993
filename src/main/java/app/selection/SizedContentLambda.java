/*
 * Lays out selection content either inside a sized row node or directly with the caller's
 * modifier. A packed size other than the existing sentinel leads to the first branch. There, width
 * and height are unpacked into a modifier, and a row layout node is emitted whose horizontal
 * arrangement depends on enabled. Both branches remember a ContentAction wrapping the content
 * function, rebuilt only when the content changes, and hand it to
 * CalibrationData.renderWithModifier.
 */
package app.selection;

import core.Unit;
import functions.ComposableLambda0;
import functions.ComposableLambda2;
import helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowLayouts;
import node.ComposeNodeBlock;
import node.ComposeUpdater;
import node.LayoutNodeCompanion;
import runtime.Composer;
import runtime.Empty;
import runtime.EmptyMarker;
import runtime.RecomposeUtils;
import runtime.ScopeHandle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import unit.SizeUtils;

public final class SizedContentLambda extends Lambda implements ComposableLambda2 {
    public final long size;
    public final boolean enabled;
    public final Modifier modifier;
    public final ContentFunction content;

    public SizedContentLambda(long j, boolean z, Modifier modifier, ContentFunction contentFunction) {
        super(2);
        this.size = j;
        this.enabled = z;
        this.modifier = modifier;
        this.content = contentFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        // The same skip check as the outer lambda: an unchanged, skippable call leaves the
        // previous output in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = this.size;
            EmptyMarker empty = Empty.VALUE;
            final ContentFunction contentFunction = this.content;
            boolean z = this.enabled;
            // sentinel with NaN in both halves: no size given
            if (j != 9205357640488583168L) {
                composer.startReplaceableGroup(-837727128);
                // enabled chooses Arrangements.alternate when true and Arrangements.primary when
                // false.
                HorizontalArrangement horizontalArrangement = z ? Arrangements.alternate : Arrangements.primary;
                float width = SizeUtils.width(j);
                float height = SizeUtils.height(j);
                Modifier modifierN = androidx.compose.foundation.layout.c_2.h(this.modifier, width, height, 0.0F, 0.0F, 12);
                RowLayout measurePolicyRowMeasurePolicy = RowLayouts.rowMeasurePolicy(horizontalArrangement, Alignment.defaultVertical, composer, 0);
                int i = composer.currentCompoundKeyHash;
                ScopeHandle scopeHandleCurrentScope = composer.currentScope();
                Modifier modifierMaterialize = ModifierUtils.materialize(composer, modifierN);
                ComposeNodeBlock composeNodeBlock = LayoutNodeCompanion.nodeFactory;
                composer.startNode();
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused, and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(composeNodeBlock);
                } else {
                    composer.useNode();
                }
                RecomposeUtils.set(composer, LayoutNodeCompanion.setMeasurePolicy, measurePolicyRowMeasurePolicy);
                RecomposeUtils.set(composer, LayoutNodeCompanion.setScope, scopeHandleCurrentScope);
                ComposeUpdater composeUpdater = LayoutNodeCompanion.setKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, which avoids redundant updates on recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    ComposeHelpers.applyKeyHash(i, composer, i, composeUpdater);
                }
                RecomposeUtils.set(composer, LayoutNodeCompanion.setModifier, modifierMaterialize);
                ModifierCompanion companion = ModifierCompanion.Companion;
                boolean changed = composer.changed(contentFunction);
                obj3 = composer.rememberedValue();
                // The action is rebuilt when the content function changes or when nothing is
                // remembered yet (the Empty marker), so that it is not reallocated on every
                // recomposition.
                if (changed || obj3 == empty) {
                    obj3 = new ContentAction(contentFunction, 0);
                    composer.updateRememberedValue(obj3);
                }
                // The caller's modifier has already gone to the row node, so the content itself
                // gets only the bare Modifier companion.
                CalibrationData.renderWithModifier(companion, (ComposableLambda0) obj3, z, composer, 6);
                composer.end(true);
                // The first end(true) closes the node started by startNode, and end(false) closes
                // the replaceable group; swapping them would unbalance the composer's groups.
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-836867312);
                boolean changed = composer.changed(contentFunction);
                obj3 = composer.rememberedValue();
                if (changed || obj3 == empty) {
                    obj3 = new ContentAction(contentFunction, 1);
                    composer.updateRememberedValue(obj3);
                }
                ComposableLambda0 function0 = (ComposableLambda0) obj3;
                // With no size there is no row node, so the caller's modifier goes straight to the
                // content, and the action is built with 1 instead of 0.
                CalibrationData.renderWithModifier(this.modifier, function0, z, composer, 0);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
