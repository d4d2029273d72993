/*
 * Supplies the body of three cards, chosen by variant, all reading the same boolean condition.
 * Variant 0 shows one hint line. Variant 1 reports whether codes were cleared recently, with the
 * distance and warm-ups since that clear read from AppState. Any other variant shows a connection
 * status row: while condition is true, a progress indicator and the current connection message;
 * when it is false, an error spacer, numbered troubleshooting steps and Try again and Details
 * buttons. Each row is emitted as a layout node by hand through the composer.
 */
package app.obd;

import androidx.compose.foundation.layout.c_2;
import java.util.List;
import material.CircularProgress;
import material.LocalTypography;
import material.Text;
import material.Typography;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.Empty;
import runtime.EmptyMarker;
import runtime.RecomposeUtils;
import runtime.ScopeHandle;
import kotlin.jvm.internal.Intrinsics;
import helpers.ComposeHelpers;
import app.ui.AppUiHelpers;
import core.Unit;
import collections.ArrayListFactory;
import layout.ColumnScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.Spacing;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import node.ComposeNodeBlock;
import node.ComposeNodeFactories;
import node.ComposeUpdater;
import node.LayoutNodeCompanion;
import functions.ComposableLambda0;
import functions.ComposableLambda3;

public final class ReadinessCard implements ComposableLambda3 {
    public final int variant;
    public final boolean condition;

    public ReadinessCard(int variant, boolean condition) {
        this.variant = variant;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        boolean condition = this.condition;
        // The variant is fixed at construction; any value other than 0 or 1 falls through to the
        // connection card.
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // When the masked flags equal 16 and the composer is skipping, the earlier content
                // is reused, so an unchanged card does not re-read AppTheme or rebuild its text.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // With condition true the hint points to a scan; with it false it asks the
                    // user to connect the car first.
                    Text.b(condition ? "Scan to read readiness" : "Connect your car to check emissions readiness", null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The accent colour marks the recently cleared case; otherwise the line uses
                    // the primary text colour.
                    Text.b(condition ? "Codes were cleared recently" : "Codes not cleared recently", null, condition ? AppTheme.currentColors().accent : AppTheme.currentColors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(LocalTypography.key)).i, composer2, 0, 0, 65530);
                    Double distance = AppState.status.getValue();
                    // A missing distance reads as 0, so the sentence then starts with a zero
                    // distance followed by " km".
                    String formatNumber = AppUiHelpers.formatNumber(distance != null ? distance.doubleValue() : 0.0d, 0);
                    Number number = (Double) AppState.warmUpsSinceCleared.getValue();
                    // The warm-up part exists only when a count is stored. When the count is null
                    // the suffix is empty, and the sentence goes straight from " km" to " since
                    // the last clear.".
                    String warmUps = number != null ? ComposeHelpers.concat(" and ", AppUiHelpers.formatNumber(number.doubleValue(), 0), " warm-ups") : null;
                    Text.b(formatNumber + " km" + (warmUps != null ? warmUps : "") + " since the last clear. " + (condition ? "Hidden faults may not show yet; useful to know when buying a used car." : "Results are trustworthy."), null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(LocalTypography.key)).l, composer2, 0, 0, 65530);
                }
                return unit;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Card");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    HorizontalAlignment alignment = Alignment.n;
                    SpacedArrangement arrangement = Spacing.spacedBy(12);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The returned RowMeasurePolicy, built with 12 spacing, is installed on the
                    // node emitted below.
                    RowMeasurePolicy measurePolicy = RowKt.a(arrangement, alignment, composer3, 54);
                    int keyHash = composer3.compoundKeyHash;
                    ScopeHandle localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierUtils.materialize(composer3, modifierCompanion);
                    ComposeNodeFactories.Companion.getClass();
                    ComposeNodeBlock composeNodeBlock = LayoutNodeCompanion.constructor;
                    // Emission order matters: start the reusable node, then create it on first
                    // insertion or reuse the existing one on recomposition. Next set the measure
                    // policy, composition locals, key hash and modifier, and only then emit any
                    // children.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeBlock);
                    } else {
                        composer3.useNode();
                    }
                    RecomposeUtils.set(composer3, LayoutNodeCompanion.setMeasurePolicy, measurePolicy);
                    RecomposeUtils.set(composer3, LayoutNodeCompanion.setCompositionLocals, localMap);
                    ComposeUpdater composeUpdater = LayoutNodeCompanion.setCompositeKeyHash;
                    // The key hash is written on insertion or when the cached value differs, so an
                    // unchanged node is not updated again.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer3, keyHash, composeUpdater);
                    }
                    RecomposeUtils.set(composer3, LayoutNodeCompanion.setModifier, modifier);
                    // While connecting, the row shows a progress indicator in the accent colour
                    // with stroke 2.5. After a failure it shows an error-coloured spacer with size
                    // argument 10 instead.
                    if (condition) {
                        composer3.W(547899374);
                        CircularProgress.indicator(c_2.i(modifierCompanion, 22), AppTheme.currentColors().accent, (float) 2.5d, 0L, 0, composer3, 390);
                    } else {
                        composer3.W(-1367796309);
                        ChartMarkdownKt.renderSpacer(AppTheme.currentColors().error, 10, composer3, 48, 0);
                    }
                    composer3.q(false);
                    // While connecting, the label comes from AppState.connectionMessage and so
                    // follows that state. After a failure it is fixed to "Couldn't connect" in the
                    // error colour.
                    Text.b(condition ? AppState.connectionMessage.getValue() : "Couldn't connect", null, condition ? AppTheme.currentColors().textPrimary : AppTheme.currentColors().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(LocalTypography.key)).i, composer3, 0, 0, 65530);
                    composer3.q(true);
                    // The troubleshooting steps and buttons are emitted only when condition is
                    // false.
                    if (!condition) {
                        composer3.W(-1061654918);
                        List<String> steps = ArrayListFactory.listOf(new String[]{"Ignition is on (engine can be off)", "Adapter's light is on and it's pushed fully into the port", "No other OBD app is open (the adapter talks to one app at a time)", "Unplug the adapter for 5 seconds, plug it back in", "Bluetooth is on and the adapter shows as paired"});
                        int index = 0;
                        for (String step : steps) {
                            // Steps are numbered from 1, so the first step shows "1" and the fifth
                            // "5".
                            int position = index + 1;
                            if (index < 0) {
                                ArrayListFactory.throwIndexOverflow();
                                throw null;
                            }
                            // Each step is its own row with 10 spacing, holding the
                            // accent-coloured number and then the step text. It is built with the
                            // same node sequence as the outer row.
                            RowMeasurePolicy stepPolicy = RowKt.a(Spacing.spacedBy(10), Alignment.m, composer3, 6);
                            int stepKeyHash = composer3.compoundKeyHash;
                            ScopeHandle stepLocalMap = composer3.getCurrentCompositionLocalMap();
                            Modifier stepModifier = ModifierUtils.materialize(composer3, modifierCompanion);
                            ComposeNodeFactories.Companion.getClass();
                            ComposeNodeBlock composeNodeBlock2 = LayoutNodeCompanion.constructor;
                            composer3.startReusableNode();
                            if (composer3.inserting) {
                                composer3.createNode(composeNodeBlock2);
                            } else {
                                composer3.useNode();
                            }
                            RecomposeUtils.set(composer3, LayoutNodeCompanion.setMeasurePolicy, stepPolicy);
                            RecomposeUtils.set(composer3, LayoutNodeCompanion.setCompositionLocals, stepLocalMap);
                            ComposeUpdater composeUpdater2 = LayoutNodeCompanion.setCompositeKeyHash;
                            if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), stepKeyHash)) {
                                ComposeHelpers.applyCompositeKeyHash(stepKeyHash, composer3, stepKeyHash, composeUpdater2);
                            }
                            RecomposeUtils.set(composer3, LayoutNodeCompanion.setModifier, stepModifier);
                            String valueOf = String.valueOf(position);
                            long numberColor = AppTheme.currentColors().accent;
                            CompositionLocal typographyLocal = LocalTypography.key;
                            Text.b(valueOf, null, numberColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(typographyLocal)).m, composer3, 0, 0, 65530);
                            Text.b(step, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(typographyLocal)).l, composer3, 0, 0, 65534);
                            composer3.q(true);
                            index = position;
                        }
                        // The buttons share one row with 8 spacing, emitted after all the steps.
                        HorizontalAlignment buttonAlignment = Alignment.m;
                        SpacedArrangement buttonArrangement = Spacing.spacedBy(8);
                        RowMeasurePolicy buttonPolicy = RowKt.a(buttonArrangement, buttonAlignment, composer3, 6);
                        int buttonKeyHash = composer3.compoundKeyHash;
                        ScopeHandle buttonLocalMap = composer3.getCurrentCompositionLocalMap();
                        Modifier buttonModifier = ModifierUtils.materialize(composer3, modifierCompanion);
                        ComposeNodeFactories.Companion.getClass();
                        ComposeNodeBlock composeNodeBlock3 = LayoutNodeCompanion.constructor;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(composeNodeBlock3);
                        } else {
                            composer3.useNode();
                        }
                        RecomposeUtils.set(composer3, LayoutNodeCompanion.setMeasurePolicy, buttonPolicy);
                        RecomposeUtils.set(composer3, LayoutNodeCompanion.setCompositionLocals, buttonLocalMap);
                        ComposeUpdater composeUpdater3 = LayoutNodeCompanion.setCompositeKeyHash;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), buttonKeyHash)) {
                            ComposeHelpers.applyCompositeKeyHash(buttonKeyHash, composer3, buttonKeyHash, composeUpdater3);
                        }
                        RecomposeUtils.set(composer3, LayoutNodeCompanion.setModifier, buttonModifier);
                        composer3.W(-1367762445);
                        // Both button actions are created once and cached in the composer. Later
                        // recompositions find a non-Empty value and reuse the same instance, so
                        // the buttons keep stable callbacks.
                        Object retryAction = composer3.rememberedValue();
                        EmptyMarker empty = Empty.INSTANCE;
                        if (retryAction == empty) {
                            retryAction = new ActionHandler(29);
                            composer3.updateRememberedValue(retryAction);
                        }
                        composer3.q(false);
                        // Try again passes no tone, while Details below passes
                        // ButtonTone.Secondary.
                        ChartMarkdownKt.renderButton("Try again", null, null, false, (ComposableLambda0) retryAction, composer3, 24582, 14);
                        ButtonTone buttonTone = ButtonTone.Secondary;
                        composer3.W(-1367759662);
                        Object detailsAction = composer3.rememberedValue();
                        if (detailsAction == empty) {
                            detailsAction = new ActionLambda(0);
                            composer3.updateRememberedValue(detailsAction);
                        }
                        composer3.q(false);
                        ChartMarkdownKt.renderButton("Details", null, buttonTone, false, (ComposableLambda0) detailsAction, composer3, 24966, 10);
                        composer3.q(true);
                        composer3.q(false);
                    }
                }
                return unit;
        }
    }
}
