/*
 * Draws fuel figures inside a composable slot, and $kind chooses the layout. Kind 0 draws a
 * labelled block with three parts: a full-width row of today's fuel and idling, a second row of
 * totals while the adapter is connected, and a caption with the per-litre price. Costs come from
 * AppState.fuelCostFor. Any other kind fills a caller-supplied row scope with three equally
 * weighted labelled values, taken in order from the three constructor doubles. Both branches skip
 * their work when the change flags and the composer show that nothing needs redrawing.
 */
package app.obd;

import base.Unit;
import common.Widgets;
import app.ui.AppUiHelpers;
import functions.ComposableLambda3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScopeImpl;
import material.Texts;
import material.TypeScale;
import material.TypeScales;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.CompositionLocalKey;
import runtime.LocalMap;
import runtime.RuntimeOps;
import runtime.ValueState;
import support.Utils;
import text.StringOps;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;

public final class FuelCardContent implements ComposableLambda3 {
    /**
     * Selects the branch in invoke: 0 draws the fuel block, and any other value draws the
     * three-value row.
     */
    public final int $kind;
    /**
     * In the default branch these three values are printed, in this order, under the labels
     * Driven, Fuel and Spent.
     */
    public final double fuelLiters;
    public final double distanceKm;
    public final double idlingLiters;

    public FuelCardContent(double fuelLiters, double distanceKm, double idlingLiters, int kind) {
        this.$kind = kind;
        this.fuelLiters = fuelLiters;
        this.distanceKm = distanceKm;
        this.idlingLiters = idlingLiters;
    }

    @Override // functions.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Masking with 0x11 keeps only the 1 and 16 bits, and a result of 16 means 16 is
                // set and 1 is clear. Only then, and only if the composer is also skipping, is the
                // whole body skipped. Example: flags 16 can skip, while flags 17 or 0 always
                // redraw.
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey localTypography = TypeScales.LOCAL;
                    Texts.text("Fuel used", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypeScale) composer.consume(localTypography)).labelStyle, composer, 6, 0, 65534);
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    HorizontalArrangement arrangement = Arrangements.START;
                    VerticalAlignment alignment = Alignments.TOP;
                    // Row node for today's figures
                    RowMeasurePolicy policy = RowPolicies.measurePolicy(arrangement, alignment, composer, 0);
                    // The key hash, the current locals and the materialized modifier are read
                    // before startNode and written into the node below.
                    int keyHash = composer.keyHash;
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = Modifiers.materialize(composer, fullWidth);
                    NodeFactory factory = NodeSetters.FACTORY;
                    composer.startNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    RuntimeOps.update(composer, setMeasurePolicy, policy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    RuntimeOps.update(composer, setLocals, locals);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on first insertion or when it differs from the
                    // value remembered at this slot.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Utils.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    RuntimeOps.update(composer, setModifier, materialized);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // For today's row, the main value is the litres followed by " L". The detail
                    // line is the cost of those litres, a middle dot, then the distance in km.
                    String fuelText = Widgets.format(fuelLiters, 2).concat(" L");
                    AppUiHelpers.InfoRow("Today", fuelText,
                            "\u20b9" + Widgets.format(AppState.fuelCostFor(fuelLiters), 0) + " \u00b7 "
                                    + Widgets.format(distanceKm, 1) + " km",
                            rowScope.weight(1.0F, true), composer, 6);
                    String idlingText = Widgets.format(idlingLiters, 2).concat(" L");
                    String idlingCost = Widgets.format(AppState.fuelCostFor(idlingLiters), 0);
                    // Stays empty unless AppState.priceNote() returns a note, so the caption
                    // normally has no extra segment.
                    String priceNote = "";
                    AppUiHelpers.InfoRow("Idling today", idlingText,
                            Utils.concat("\u20b9", idlingCost,
                                    fuelLiters > 0.05
                                            ? Utils.concat(" \u00b7 ", Widgets.format(idlingLiters / fuelLiters * 100, 0), "%")
                                            : ""),
                            rowScope.weight(1.0F, true), composer, 6);
                    // Closes the today row. Calls paired with startNode end with true, and calls
                    // paired with startGroup end with false.
                    composer.end(true);
                    // This group is opened whether or not the adapter is connected. The second row
                    // therefore appears or disappears inside one fixed group, and the caption
                    // after it stays in the same slot position.
                    composer.startGroup(371097269);
                    if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
                        // Second row with totals since the adapter connected
                        Modifier sessionWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        // Same node steps as the first row, reusing its factory, setters,
                        // arrangement and alignment.
                        RowMeasurePolicy sessionPolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 0);
                        int sessionKeyHash = composer.keyHash;
                        LocalMap sessionLocals = composer.currentLocals();
                        Modifier sessionModifier = Modifiers.materialize(composer, sessionWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeOps.update(composer, setMeasurePolicy, sessionPolicy);
                        RuntimeOps.update(composer, setLocals, sessionLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sessionKeyHash)) {
                            Utils.setKeyHash(sessionKeyHash, composer, sessionKeyHash, setKeyHash);
                        }
                        RuntimeOps.update(composer, setModifier, sessionModifier);
                        AppUiHelpers.InfoRow("Since connecting", Widgets.format(AppState.getDriveFuel(), 2).concat(" L"),
                                "\u20b9".concat(Widgets.format(AppState.fuelCostFor(AppState.getDriveFuel()), 0)),
                                rowScope.weight(1.0F, true), composer, 6);
                        // The idle total is an observable state, and getValue is called twice:
                        // once for the litres and once for their cost.
                        ValueState sessionIdle = AppState.idleFuelState;
                        AppUiHelpers.InfoRow("Of that idling",
                                Widgets.format(((Number) sessionIdle.getValue()).doubleValue(), 2).concat(" L"),
                                "\u20b9".concat(Widgets.format(AppState.fuelCostFor(((Number) sessionIdle.getValue()).doubleValue()), 0)),
                                rowScope.weight(1.0F, true), composer, 6);
                        composer.end(true);
                    }
                    composer.end(false);
                    // The price comes from the active vehicle. A note from AppState.priceNote() is
                    // passed through StringOps.clip and prefixed with a middle dot.
                    String price = Widgets.format(AppState.getActiveVehicle().fuelPrice, 2);
                    String note = AppState.priceNote();
                    if (note != null) {
                        priceNote = " \u00b7 ".concat(StringOps.clip(note, " \u00b7"));
                    }
                    // With no note, the caption is "At ", the currency sign, the price, "/L", then
                    // the sentence about counting from the engine. It uses the theme's muted text
                    // colour and the caption style.
                    Texts.text("At \u20b9" + price + "/L" + priceNote
                            + ". Counted from the engine whenever it's running, trip or not.", null,
                            AppTheme.colors().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypeScale) composer.consume(localTypography)).captionStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScopeImpl rowScope = (RowScopeImpl) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // If the bits under mask 6 are unset, 4 is added when the row scope changed and 2
                // when it did not. The body is skipped only when the bits under 0x13 then equal 18
                // and the composer is skipping. Example: flags 16 with an unchanged scope become
                // 18 and skip.
                if ((((intValue & 6) == 0 ? intValue | (composer2.changed(rowScope) ? 4 : 2) : intValue) & 0x13) == 18
                        && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Each value gets weight 1, so the three split the row width equally. The
                    // first is formatted with 0 decimals in km, the second with 1 decimal in L,
                    // and the third with 0 decimals after the currency sign and no unit.
                    ListItems.renderLabeledValue("Driven", Widgets.format(fuelLiters, 0), "km",
                            RowScopeImpl.weighted(rowScope, 1.0F), 0L, null, composer2, 390, 48);
                    ListItems.renderLabeledValue("Fuel", Widgets.format(distanceKm, 1), "L",
                            RowScopeImpl.weighted(rowScope, 1.0F), 0L, null, composer2, 390, 48);
                    ListItems.renderLabeledValue("Spent", "\u20b9".concat(Widgets.format(idlingLiters, 0)), "",
                            RowScopeImpl.weighted(rowScope, 1.0F), 0L, null, composer2, 390, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
