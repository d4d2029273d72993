/*
 * Draws the vehicle details form inside a card, reading each field from its own MutableTextState
 * and writing edits back through callbacks kept in the composition. Text fields cover name, make,
 * number, engine size, fuel price, tank size and odometer. A fuel-type selector decides whether a
 * petrol-blend selector appears, and the front and rear tyre pressures sit side by side in one
 * row. Each callback is built once per call site and then reused, and because it holds the state
 * object rather than its value, it keeps writing to the current state. The whole body is skipped
 * when the composer reports nothing changed.
 */
package app.obd;

import java.util.List;

import base.Unit;
import functions.CarDetailsCallback;
import functions.ComposableLambda3;
import helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnScope;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.Spacing;
import material.LocalTypography;
import material.Text;
import material.Typography;
import measure.MeasurePolicy;
import node.ComposeNodeBlock;
import node.ComposeUiNode;
import node.ComposeUpdater;
import node.LayoutNodeCompanion;
import runtime.Composer;
import runtime.Empty;
import runtime.EmptyValue;
import runtime.MutableTextState;
import runtime.PersistentCompositionLocalMap;
import runtime.RecomposeUtils;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import util.ArrayListFactory;
import app.carui.CarAppUi;

public final class VehicleFormScreen implements ComposableLambda3 {
    public final MutableTextState blendState;
    public final MutableTextState engineSizeState;
    public final MutableTextState frontTyreState;
    public final MutableTextState fuelPriceState;
    public final MutableTextState fuelTypeState;
    /**
     * Labels for the fuel-type selector; the state's current value is looked up in this list by
     * equals.
     */
    public final List fuelTypes;
    public final MutableTextState makeState;
    public final MutableTextState nameState;
    public final MutableTextState numberState;
    public final MutableTextState odometerState;
    public final MutableTextState rearTyreState;
    public final MutableTextState tankSizeState;

    /**
     * The list comes first, then the eleven states in form order: name, make, number, fuel type,
     * engine size, fuel price, tank size, blend, odometer, front tyres, rear tyres.
     */
    public VehicleFormScreen(List list, MutableTextState mutableState, MutableTextState mutableState2, MutableTextState mutableState3, MutableTextState mutableState4, MutableTextState mutableState5, MutableTextState mutableState6, MutableTextState mutableState7, MutableTextState mutableState8, MutableTextState mutableState9, MutableTextState mutableState10, MutableTextState mutableState11) {
        this.fuelTypes = list;
        this.nameState = mutableState;
        this.makeState = mutableState2;
        this.numberState = mutableState3;
        this.fuelTypeState = mutableState4;
        this.engineSizeState = mutableState5;
        this.fuelPriceState = mutableState6;
        this.tankSizeState = mutableState7;
        this.blendState = mutableState8;
        this.odometerState = mutableState9;
        this.frontTyreState = mutableState10;
        this.rearTyreState = mutableState11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body runs unless bits 0 and 4 of the changed value equal exactly 16 and the composer
        // can skip. For example, 16 with skipping allowed jumps to skipToGroupEnd, while 17 or 0
        // always runs the body.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            MutableTextState mutableState = this.nameState;
            String str = (String) mutableState.getValue();
            // Each field repeats this pattern: a replace group with its own key, then the stored
            // callback read back. A new callback is built and stored only when the slot holds
            // Empty.INSTANCE, so later passes reuse the first instance.
            composer.startReplaceGroup(-546592807);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue emptyValue = Empty.INSTANCE;
            if (rememberedValue == emptyValue) {
                // TextStateUpdater and StateUpdater take the state plus a number that differs at
                // each call site; what each number does lives in those classes.
                rememberedValue = new TextStateUpdater(mutableState, 27);
                composer.updateRememberedValue(rememberedValue);
            }
            CarDetailsCallback carDetailsCallback = (CarDetailsCallback) rememberedValue;
            composer.endReplaceGroup(false);
            // The three plain-text fields pass false as the fourth argument with flags 196998 and
            // 24. The numeric fields (engine size, price, tank, odometer, tyres) pass true with
            // 200070 and 16.
            CarAppUi.LabeledTextField("Name", str, "e.g. Swift", false, false, carDetailsCallback, composer, 196998, 24);
            MutableTextState mutableState2 = this.makeState;
            String str2 = (String) mutableState2.getValue();
            composer.startReplaceGroup(-546589958);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new StateUpdater(mutableState2, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            CarDetailsCallback carDetailsCallback2 = (CarDetailsCallback) rememberedValue2;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Make, model and year", str2, "e.g. Maruti Swift 2019", false, false, carDetailsCallback2, composer, 196998, 24);
            MutableTextState mutableState3 = this.numberState;
            String str3 = (String) mutableState3.getValue();
            composer.startReplaceGroup(-546587377);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                rememberedValue3 = new StateUpdater(mutableState3, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            CarDetailsCallback carDetailsCallback3 = (CarDetailsCallback) rememberedValue3;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Vehicle number", str3, "e.g. TN 22 AB 1234", false, false, carDetailsCallback3, composer, 196998, 24);
            MutableTextState mutableState4 = this.fuelTypeState;
            String str4 = (String) mutableState4.getValue();
            List<String> list = this.fuelTypes;
            // A value missing from the list, such as an empty string, selects index 0 for display
            // only; the state itself is not changed here.
            int indexOf = list.indexOf(str4);
            if (indexOf < 0) {
                indexOf = 0;
            }
            composer.startReplaceGroup(-546584096);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyValue) {
                // The selector callback holds both the list and the fuel-type state. It is
                // remembered like the text callbacks, so it keeps the list captured on first
                // composition.
                rememberedValue4 = new ChartRenderer(list, 2, mutableState4);
                composer.updateRememberedValue(rememberedValue4);
            }
            CarDetailsCallback carDetailsCallback4 = (CarDetailsCallback) rememberedValue4;
            composer.endReplaceGroup(false);
            // Shows the fuel types with the resolved index and forwards selections to the
            // remembered callback.
            ListItems.renderSelectorRow(list, indexOf, carDetailsCallback4, composer, 390);
            MutableTextState mutableState5 = this.engineSizeState;
            String str5 = (String) mutableState5.getValue();
            composer.startReplaceGroup(-546581191);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyValue) {
                rememberedValue5 = new StateUpdater(mutableState5, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            CarDetailsCallback carDetailsCallback5 = (CarDetailsCallback) rememberedValue5;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Engine size (litres)", str5, "1.2", true, false, carDetailsCallback5, composer, 200070, 16);
            MutableTextState mutableState6 = this.fuelPriceState;
            String str6 = (String) mutableState6.getValue();
            composer.startReplaceGroup(-546578342);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyValue) {
                rememberedValue6 = new StateUpdater(mutableState6, 3);
                composer.updateRememberedValue(rememberedValue6);
            }
            CarDetailsCallback carDetailsCallback6 = (CarDetailsCallback) rememberedValue6;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Fuel price (₹ per litre)", str6, "103", true, false, carDetailsCallback6, composer, 200070, 16);
            MutableTextState mutableState7 = this.tankSizeState;
            String str7 = (String) mutableState7.getValue();
            composer.startReplaceGroup(-546575559);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == emptyValue) {
                rememberedValue7 = new StateUpdater(mutableState7, 4);
                composer.updateRememberedValue(rememberedValue7);
            }
            CarDetailsCallback carDetailsCallback7 = (CarDetailsCallback) rememberedValue7;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Fuel tank size (litres)", str7, "37", true, false, carDetailsCallback7, composer, 200070, 16);
            // This group is opened whether or not the blend rows show and is closed after the
            // condition, so the composer sees the same group at this position either way.
            composer.startReplaceGroup(-546574420);
            // Only exact matches of Petrol or Hybrid show the blend selector. Any other fuel type,
            // or different casing, hides it and leaves blendState as it is.
            if (Intrinsics.areEqual((String) mutableState4.getValue(), "Petrol") || Intrinsics.areEqual((String) mutableState4.getValue(), "Hybrid")) {
                Composer composer2 = composer;
                // A label in the theme's labelColor, using the labelStyle from LocalTypography,
                // comes before the blend selector.
                Text.render("Petrol blend at your pump", null, AppTheme.currentColors().labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.local)).labelStyle, composer2, 6, 0, 65530);
                List listOf = ArrayListFactory.listOf(new String[]{"E20", "E10", "E0"});
                MutableTextState mutableState8 = this.blendState;
                // Gives the position among E20, E10 and E0; an unknown blend such as E5 shows E20,
                // index 0.
                int indexOf2 = ArrayListFactory.listOf(new String[]{"E20", "E10", "E0"}).indexOf((String) mutableState8.getValue());
                if (indexOf2 < 0) {
                    indexOf2 = 0;
                }
                composer.startReplaceGroup(-546566250);
                Object rememberedValue8 = composer.rememberedValue();
                if (rememberedValue8 == emptyValue) {
                    rememberedValue8 = new StateUpdater(mutableState8, 5);
                    composer.updateRememberedValue(rememberedValue8);
                }
                CarDetailsCallback carDetailsCallback8 = (CarDetailsCallback) rememberedValue8;
                composer.endReplaceGroup(false);
                ListItems.renderSelectorRow(listOf, indexOf2, carDetailsCallback8, composer, 390);
            }
            composer.endReplaceGroup(false);
            MutableTextState mutableState9 = this.odometerState;
            String str8 = (String) mutableState9.getValue();
            composer.startReplaceGroup(-546561672);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == emptyValue) {
                rememberedValue9 = new StateUpdater(mutableState9, 6);
                composer.updateRememberedValue(rememberedValue9);
            }
            CarDetailsCallback carDetailsCallback9 = (CarDetailsCallback) rememberedValue9;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Odometer (km)", str8, "Read from car when supported", true, false, carDetailsCallback9, composer, 200070, 16);
            // Front and rear tyres share one row with a gap of 8 between children, vertically
            // centred, built by emitting layout nodes directly.
            Spacing spacedBy = Arrangement.spacedBy(8);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowPolicy(spacedBy, Alignment.centerVertically, composer, 6);
            // The compound key hash and composition locals are read before startNode and applied
            // to the node once it exists.
            int i = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialize = ModifierUtils.materialize(composer, companion);
            ComposeUiNode.Companion.getClass();
            ComposeNodeBlock composeNodeBlock = LayoutNodeCompanion.Constructor;
            // Node emission order matters: start the node, create it on first insertion or reuse
            // it otherwise, then set the measure policy, composition locals, compound key and
            // modifier on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeBlock);
            } else {
                composer.useNode();
            }
            ComposeUpdater composeUpdater = LayoutNodeCompanion.SetMeasurePolicy;
            RecomposeUtils.set(composer, rowMeasurePolicy, composeUpdater);
            ComposeUpdater composeUpdater2 = LayoutNodeCompanion.SetDensity;
            RecomposeUtils.set(composer, currentCompositionLocalScope, composeUpdater2);
            ComposeUpdater composeUpdater3 = LayoutNodeCompanion.ReconcileKey;
            // The compound key is written only when inserting or when the stored value differs
            // from the current hash, so an unchanged key is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposeHelpers.ensureKey(i, composer, i, composeUpdater3);
            }
            ComposeUpdater composeUpdater4 = LayoutNodeCompanion.SetModifier;
            RecomposeUtils.set(composer, materialize, composeUpdater4);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            // Both boxes get weight 1 with fill true, so they split the row equally after the gap;
            // a row of 328 gives each box 160.
            Modifier weighted = columnScope.weight(1.0f, true);
            MeasurePolicy boxPolicy = ColumnLayout.boxPolicy(Alignment.topStart, false);
            int i2 = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            // Each box repeats the row's node sequence with a topStart box policy and its own
            // captured hash, locals and materialized weight modifier.
            Modifier materialize2 = ModifierUtils.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeBlock);
            } else {
                composer.useNode();
            }
            RecomposeUtils.set(composer, boxPolicy, composeUpdater);
            RecomposeUtils.set(composer, currentCompositionLocalScope2, composeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                ComposeHelpers.ensureKey(i2, composer, i2, composeUpdater3);
            }
            RecomposeUtils.set(composer, materialize2, composeUpdater4);
            // The tyre fields use TextStateUpdater like the name field, each with its own number,
            // while the rest of the form uses StateUpdater.
            MutableTextState mutableState10 = this.frontTyreState;
            String str9 = (String) mutableState10.getValue();
            composer.startReplaceGroup(982823221);
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == emptyValue) {
                rememberedValue10 = new TextStateUpdater(mutableState10, 28);
                composer.updateRememberedValue(rememberedValue10);
            }
            CarDetailsCallback carDetailsCallback10 = (CarDetailsCallback) rememberedValue10;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Front tyres (psi)", str9, "33", true, false, carDetailsCallback10, composer, 200070, 16);
            // Closes the front-tyre box opened above; the rear box follows and is closed the same
            // way before the row itself.
            composer.endReplaceGroup(true);
            Modifier weighted2 = columnScope.weight(1.0f, true);
            MeasurePolicy boxPolicy2 = ColumnLayout.boxPolicy(Alignment.topStart, false);
            int i3 = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier materialize3 = ModifierUtils.materialize(composer, weighted2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeBlock);
            } else {
                composer.useNode();
            }
            RecomposeUtils.set(composer, boxPolicy2, composeUpdater);
            RecomposeUtils.set(composer, currentCompositionLocalScope3, composeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposeHelpers.ensureKey(i3, composer, i3, composeUpdater3);
            }
            RecomposeUtils.set(composer, materialize3, composeUpdater4);
            MutableTextState mutableState11 = this.rearTyreState;
            String str10 = (String) mutableState11.getValue();
            composer.startReplaceGroup(982826677);
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == emptyValue) {
                rememberedValue11 = new TextStateUpdater(mutableState11, 29);
                composer.updateRememberedValue(rememberedValue11);
            }
            CarDetailsCallback carDetailsCallback11 = (CarDetailsCallback) rememberedValue11;
            composer.endReplaceGroup(false);
            CarAppUi.LabeledTextField("Rear tyres (psi)", str10, "33", true, false, carDetailsCallback11, composer, 200070, 16);
            composer.endReplaceGroup(true);
            // Closes the row node, balancing the three node starts with three ends.
            composer.endReplaceGroup(true);
            // The closing caption is shown after the row, whatever the fuel type.
            ListItems.renderCaption("Engine size and fuel type are used to work out mileage when the car doesn't report fuel use directly.", 0L, composer, 6, 2);
        } else {
            // Skipped: the composer keeps the content it emitted before, and no state is read on
            // this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
