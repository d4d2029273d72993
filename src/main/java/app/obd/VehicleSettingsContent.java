/*
 * Renders the body of three different Compose-style screens from one callable object, choosing the
 * layout by the branch number fixed at construction. Each constructor stores its arguments into
 * the same shared fields under different meanings, and invoke casts them back according to the
 * branch, so a field must only be read in the branch whose constructor filled it. Rendering drives
 * the composer through paired open and close calls, caches click callbacks with remember, and
 * reads global state from AppState for the PID queue, the lookup busy flag and the lookup message.
 * Actions built here, such as VehicleSettingsSaveAction, receive the same text state objects this
 * class displays.
 */
package app.obd;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import ui.compose.ComposableLambdas;

// Draws one of three screens, picked by branch:
// 0 = custom PID editor card, 1 = tyres page, 2 = car details lookup card.
// The Object fields hold different things per branch; see the constructors.
public final class VehicleSettingsContent implements functions.ComposableLambda3 {
    /**
     * Set only by a constructor: 0 for the PID editor, 1 for tyres, 2 for the details lookup;
     * invoke treats any value other than 0 and 1 like 2.
     */
    public final int branch;

    /**
     * Branch 0 gets a text state that the Save and Delete actions receive; branch 1 gets the
     * TyreLog, which may be null; branch 2 gets the CarSpec, where null selects the not-yet-found
     * texts and hides Reset.
     */
    public final Object secondaryState;
    /**
     * Branch 0 holds the CustomPid whose id the edited copy keeps; branch 1 the date format handed
     * to the tyre log card; branch 2 the Vehicle the lookup action is keyed on.
     */
    public final Object profile;

    /**
     * In branch 0 these four states back the Name, Header, Command and Formula fields; in branch 1
     * they are passed on to the maintenance card, and in branch 2 to the lookup and reset actions.
     */
    public final runtime.MutableTextState nameState;
    public final runtime.MutableTextState headerState;
    public final runtime.MutableTextState commandState;
    public final runtime.MutableTextState formulaState;
    /**
     * A text state for the Unit field in branches 0 and 2, but the CardListState used by the back
     * header in branch 1.
     */
    public final Object unitState;
    /**
     * Branch 0 holds the state that receives the Test result text; branch 1 the Vehicle supplying
     * recommended pressures; branch 2 a text state passed to the lookup action.
     */
    public final Object modelState;

    /**
     * PID editor form; it differs from the details form only by its parameter types, so callers
     * must follow this exact signature.
     */
    public VehicleSettingsContent(runtime.MutableTextState nameState, runtime.MutableTextState headerState, runtime.MutableTextState commandState, runtime.MutableTextState formulaState, runtime.MutableTextState unitState, CustomPid profile, runtime.MutableTextState modelState, runtime.MutableTextState secondaryState) {
        this.branch = 0;
        this.nameState = nameState;
        this.headerState = headerState;
        this.commandState = commandState;
        this.formulaState = formulaState;
        this.unitState = unitState;
        this.profile = profile;
        this.modelState = modelState;
        this.secondaryState = secondaryState;
    }

    /**
     * Details lookup card; the CarSpec may be null before any lookup has succeeded.
     */
    public VehicleSettingsContent(CarSpec secondaryState, Vehicle profile, runtime.MutableTextState nameState, runtime.MutableTextState headerState, runtime.MutableTextState commandState, runtime.MutableTextState formulaState, runtime.MutableTextState unitState, runtime.MutableTextState modelState) {
        this.branch = 2;
        this.secondaryState = secondaryState;
        this.profile = profile;
        this.nameState = nameState;
        this.headerState = headerState;
        this.commandState = commandState;
        this.formulaState = formulaState;
        this.unitState = unitState;
        this.modelState = modelState;
    }

    /**
     * Tyres page; callers go by the types: card list, vehicle, latest tyre log, date format, then
     * four text states.
     */
    public VehicleSettingsContent(CardListState unitState, Vehicle modelState, TyreLog secondaryState, SimpleDateFormat profile, runtime.MutableTextState nameState, runtime.MutableTextState headerState, runtime.MutableTextState commandState, runtime.MutableTextState formulaState) {
        this.branch = 1;
        this.unitState = unitState;
        this.modelState = modelState;
        this.secondaryState = secondaryState;
        this.profile = profile;
        this.nameState = nameState;
        this.headerState = headerState;
        this.commandState = commandState;
        this.formulaState = formulaState;
    }

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        layout.ContentScope _this$PageShell = (layout.ContentScope) p;
        runtime.ComposerHandle $composer = (runtime.ComposerHandle) p1;
        int $changed = ((Number)p2).intValue();
        ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
        core.UnitValue unit = core.UnitValue.INSTANCE;
        runtime.EmptySentinel empty = runtime.Empty.VALUE;

        switch (this.branch) {
            case 0 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this$PageShell, "$this$Card");
                // Bit 0x10 set with bit 0x01 clear means the inputs are known unchanged: for
                // $changed = 16 the test holds and, if the composer allows, the whole body is
                // skipped, while 17 forces the body to be emitted.
                if (($changed & 0x11) == 16 && $composer.canSkip()) {
                    $composer.skipRest();
                } else {
                    String name = (String) this.nameState.getValue();
                    // Each field's change callback is cached in its own keyed group and rebuilt
                    // only when the composer reports the state object changed or the slot still
                    // holds the empty sentinel on first composition, so recomposition reuses the
                    // same callback instance.
                    $composer.openGroup(-2071371285);
                    boolean nameChanged = $composer.changed(this.nameState);
                    Object onName = $composer.remembered();
                    if (nameChanged || onName == empty) {
                        onName = new TextStateUpdater(this.nameState, 8);
                        $composer.remember(onName);
                    }
                    $composer.close(false);
                    app.carui.CarAppUi.LabeledTextField("Name", name, "e.g. Transmission temp", false, false, (functions.Lambda1) onName, $composer, 390, 24);

                    String header = (String) this.headerState.getValue();
                    $composer.openGroup(-2071367687);
                    boolean headerChanged = $composer.changed(this.headerState);
                    Object onHeader = $composer.remembered();
                    if (headerChanged || onHeader == empty) {
                        onHeader = new TextStateUpdater(this.headerState, 9);
                        $composer.remember(onHeader);
                    }
                    $composer.close(false);
                    app.carui.CarAppUi.LabeledTextField("Header (ECU address)", header, "7E0 engine, 7E1 gearbox, blank = default", false,
                            false, (functions.Lambda1) onHeader, $composer, 390, 24);

                    String command = (String) this.commandState.getValue();
                    $composer.openGroup(-2071364842);
                    boolean commandChanged = $composer.changed(this.commandState);
                    Object onCommand = $composer.remembered();
                    if (commandChanged || onCommand == empty) {
                        onCommand = new TextStateUpdater(this.commandState, 10);
                        $composer.remember(onCommand);
                    }
                    $composer.close(false);
                    app.carui.CarAppUi.LabeledTextField("Command", command, "e.g. 221310 or 2101", false, false, (functions.Lambda1) onCommand, $composer, 390, 24);

                    String formula = (String) this.formulaState.getValue();
                    $composer.openGroup(-2071361862);
                    boolean formulaChanged = $composer.changed(this.formulaState);
                    Object onFormula = $composer.remembered();
                    if (formulaChanged || onFormula == empty) {
                        onFormula = new TextStateUpdater(this.formulaState, 11);
                        $composer.remember(onFormula);
                    }
                    $composer.close(false);
                    app.carui.CarAppUi.LabeledTextField("Formula", formula, "A-40  or  (A*256+B)/10", false, false, (functions.Lambda1) onFormula, $composer, 390, 24);

                    runtime.MutableTextState unitField = (runtime.MutableTextState) this.unitState;
                    String unitText = (String) unitField.getValue();
                    $composer.openGroup(-2071359605);
                    boolean unitChanged = $composer.changed(unitField);
                    Object onUnit = $composer.remembered();
                    if (unitChanged || onUnit == empty) {
                        onUnit = new TextStateUpdater(unitField, 12);
                        $composer.remember(onUnit);
                    }
                    $composer.close(false);
                    app.carui.CarAppUi.LabeledTextField("Unit", unitText, "\u00b0C", false, false, (functions.Lambda1) onUnit, $composer, 390, 24);

                    // The PID as currently typed; a blank name or formula falls back to a default.
                    CustomPid pid = (CustomPid) this.profile;
                    // For a name of spaces and an empty formula the copy gets label "Custom" and
                    // formula "A", while header, command and unit are taken as typed, even when
                    // blank.
                    String nameValue = (String) this.nameState.getValue();
                    String label = chars.CharChecks.isBlank(nameValue) ? "Custom" : nameValue;
                    String headerValue = (String) this.headerState.getValue();
                    String commandValue = (String) this.commandState.getValue();
                    String formulaValue = (String) this.formulaState.getValue();
                    String formulaOrDefault = chars.CharChecks.isBlank(formulaValue) ? "A" : formulaValue;
                    String unitValue = (String) unitField.getValue();
                    // The copy keeps the original id, so it refers to the same PID as the profile.
                    long id = pid.id;
                    CustomPid edited = new CustomPid(id, label, headerValue, commandValue, formulaOrDefault, unitValue);

                    // The button row is emitted as a layout node by hand: start the node, create
                    // it on first insertion or reuse the existing one, then push measure policy,
                    // locals, key hash and modifier before the children; the later close(true)
                    // ends the node.
                    layout.RowLayout $this$Row = layout.RowLayouts.create(layout.Spacings.spaced(8), ui.Alignments.centerVertically, $composer, 6);
                    int compositeKeyHash$iv$iv = $composer.keyHash;
                    runtime.ScopeHandle currentCompositeKeyHash$iv$iv = $composer.currentLocals();
                    ui.UiModifier materialized$iv$iv = ui.ZipCheck.materialize($composer, modifierCompanion);

                    node.ComposeNodeFactories.companion.getClass();
                    node.ComposeNodeBlock constructor$iv$iv = node.LayoutNodeCompanion.factory;
                    $composer.startNode();

                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv$iv);
                    } else {
                        $composer.reuseNode();
                    }

                    runtime.RecomposeUtils.set($composer, node.LayoutNodeCompanion.setMeasurePolicy, $this$Row);
                    runtime.RecomposeUtils.set($composer, node.LayoutNodeCompanion.setLocals, currentCompositeKeyHash$iv$iv);

                    node.ComposeUpdater function1 = node.LayoutNodeCompanion.setKeyHash;
                    // The key hash is pushed only on insertion or when the remembered value
                    // differs, which avoids a redundant update on every recomposition.
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.remembered(), compositeKeyHash$iv$iv)) {
                        support.ComposeHelpers.updateKeyHash(compositeKeyHash$iv$iv, $composer, compositeKeyHash$iv$iv, function1);
                    }

                    runtime.RecomposeUtils.set($composer, node.LayoutNodeCompanion.setModifier, materialized$iv$iv);

                    $composer.openGroup(-976252541);
                    // Because edited is a new object each pass, the Test action is rebuilt
                    // whenever the composer sees it as changed; it receives the edited copy and
                    // the state its result is shown from.
                    boolean testChanged = $composer.changed(edited);
                    Object onTest = $composer.remembered();
                    runtime.MutableTextState resultState = (runtime.MutableTextState) this.modelState;
                    if (testChanged || onTest == empty) {
                        onTest = new PidActionTask(edited, resultState, 0);
                        $composer.remember(onTest);
                    }
                    $composer.close(false);
                    ChartMarkdownKt.renderButton("Test", null, null, false, (functions.ComposableLambda0) onTest, $composer, 6, 14);

                    ButtonTone secondary2 = ButtonTone.Secondary;
                    $composer.openGroup(-976249408);
                    // Save depends on both the command state and the edited copy, so a change to
                    // either rebuilds it; it also receives the secondary state.
                    boolean changed$iv = $composer.changed(this.commandState) | $composer.changed(edited);
                    Object it$iv = $composer.remembered();
                    runtime.MutableTextState secondary = (runtime.MutableTextState) this.secondaryState;
                    if (changed$iv || it$iv == empty) {
                        it$iv = new CustomPidSaveAction(edited, this.commandState, secondary, 1);
                        $composer.remember(it$iv);
                    }
                    $composer.close(false);
                    ChartMarkdownKt.renderButton("Save", null, secondary2, false, (functions.ComposableLambda0) it$iv, $composer, 390, 10);

                    $composer.openGroup(-976246533);
                    AppState monitor = AppState.INSTANCE;
                    // The queue is read from global state during composition, so the Delete button
                    // follows whatever AppState holds at that moment.
                    List queue = AppState.getPidQueue();
                    // Delete is only offered for a PID that is already in the queue.
                    deleteButton: {
                        if (queue != null && !queue.isEmpty()) {
                            // The do-while walks the queue until an id matches the original pid;
                            // running out of elements breaks the labeled block, so a null, empty
                            // or non-matching queue renders no Delete button.
                            Iterator iterator = queue.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break deleteButton;
                                }
                            } while (((CustomPid) iterator.next()).id != pid.id);
                            ButtonTone destructive = ButtonTone.Danger;
                            $composer.openGroup(-976244053);

                            boolean changed$iv2 = $composer.changed(pid);
                            Object it$iv2 = $composer.remembered();
                            if (changed$iv2 || it$iv2 == empty) {
                                // Delete acts on the stored pid rather than the edited copy and is
                                // keyed on that pid.
                                it$iv2 = new PidActionTask(pid, secondary, 1);
                                $composer.remember(it$iv2);
                            }

                            $composer.close(false);
                            ChartMarkdownKt.renderButton("Delete", null, destructive, false, (functions.ComposableLambda0) it$iv2, $composer, 390, 10);
                        }
                    }

                    // Closes the group opened before the queue check whether or not Delete was
                    // drawn; close(true) then ends the row node.
                    $composer.close(false);
                    $composer.close(true);

                    // A null result hides the line entirely; otherwise it is shown in muted colour
                    // using the body style switched to the code font.
                    String pidResult = (String) resultState.getValue();
                    if (pidResult != null) {
                        material.TextLabel.show(pidResult, null, AppTheme.currentColors().mutedText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null,
                                style.TextStyleSpec.copyOf(((material.TypeScale) $composer.consume(material.TypeScales.local)).bodyStyle, 0L, 0L, null, AppTheme.codeFont, 0L, 0L, null, null,
                                16777183), $composer, 0, 0, 65530);
                    }
                }

                return unit;
            }
            case 1 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this$PageShell, "$this$Page");
                if (($changed & 0x11) == 16 && $composer.canSkip()) {
                    $composer.skipRest();
                } else {
                    $composer.openGroup(1570987648);

                    // The back header's callback is cached against the card list state and rebuilt
                    // only when that changes.
                    CardListState cardList = (CardListState) this.unitState;
                    boolean changed$iv2 = $composer.changed(cardList);
                    Object it$iv2 = $composer.remembered();

                    if (changed$iv2 || it$iv2 == empty) {
                        it$iv2 = new ActionCallback2(cardList, 13);
                        $composer.remember(it$iv2);
                    }

                    $composer.close(false);
                    ChartMarkdownKt.renderBackHeader("Garage", (functions.ComposableLambda0) it$iv2, $composer, 6);

                    Vehicle vehicle = (Vehicle) this.modelState;
                    // The subtitle combines the vehicle's recommended front and rear pressures.
                    ChartMarkdownKt.renderTitle("Tyres",
                            concat.StringJoins.appendTail(new StringBuilder("Recommended ").append(vehicle.tyreFront).append(" psi front, "), vehicle.tyreRear,
                            " psi rear"), 0L, $composer, 6, 4);

                    TyreLog tyreLog = (TyreLog) this.secondaryState;
                    // With no log every measured wheel value is passed as null, so the tyre
                    // display still gets the recommended pressures but no readings.
                    android.support.v4.media.session.b_2.j(tyreLog != null ? Double.valueOf(tyreLog.frontLeft) : null,
                            tyreLog != null ? Double.valueOf(tyreLog.frontRight) : null, tyreLog != null ? Double.valueOf(tyreLog.rearLeft) : null,
                            tyreLog != null ? Double.valueOf(tyreLog.rearRight) : null, vehicle.tyreFront, vehicle.tyreRear, $composer, 0);

                    // Wrapping the optional log card in its own group keeps the composer's slot
                    // layout stable whether or not the card is present.
                    $composer.openGroup(1570994268);
                    if (tyreLog != null) {
                        SimpleDateFormat tyreLogDateFormat = (SimpleDateFormat) this.profile;
                        ChartMarkdownKt.renderCard(null, null, 0, ComposableLambdas.composableLambdaInstance(1266027937, new DashboardPage(tyreLog, vehicle, tyreLogDateFormat, 6), $composer), $composer, 3072, 7);
                    }
                    $composer.close(false);

                    // The maintenance card always renders and receives the vehicle plus the four
                    // text states.
                    ChartMarkdownKt.renderCard(null, null, 0, ComposableLambdas.composableLambdaInstance(-1331698682, new MaintenanceCards(vehicle, this.nameState, this.headerState, this.commandState, this.formulaState, 1), $composer), $composer, 3072, 7);
                    ChartMarkdownKt.renderCard(null, null, 6, ContentLambdas.tyreSensorsCardContent, $composer, 3456, 3);
                }

                return unit;
            }
            default -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this$PageShell, "$this$Card");
                if (($changed & 0x11) == 16 && $composer.canSkip()) {
                    $composer.skipRest();
                } else {
                    // A null CarSpec drives every text choice in this card: heading, explanation,
                    // button label and whether Reset appears.
                    CarSpec carSpec = (CarSpec) this.secondaryState;
                    String stringResource = carSpec != null 
                        ? concat.StringJoins.join("Details found: ", carSpec.displayName()) 
                        : "Fill details automatically";
                    runtime.ProvidedLocal localOwnerCompositionLocalKt$iv = material.TypeScales.local;
                    material.TextLabel.show(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, ((material.TypeScale)$composer.consume(localOwnerCompositionLocalKt$iv)).titleStyle, $composer,
                            0, 0, 65534);
                    
                    Object obj$iv;
                    if (carSpec != null) {
                        // The source phrase depends on the spec's web flag: true names the web,
                        // false names the AI.
                        obj$iv = support.ComposeHelpers.join3("Looked up ", carSpec.web 
                            ? "on the web" 
                            : "by the AI", " from your car's VIN, year and fuel. Edit anything below; Reset puts the found values back.");
                    } else {
                        obj$iv = "Uses the VIN, year and fuel your car reports (and the model if you type it) to look up " +
                                "engine size, tank, tyre pressures and mileage figures.";
                    }

                    material.TextLabel.show((String)obj$iv, null, AppTheme.currentColors().mutedText, 0L, null, null, null, 0L, 
                        null, null, 0L, 0, false, 0, 0, null, ((material.TypeScale)$composer.consume(localOwnerCompositionLocalKt$iv)).bodyStyle, $composer,
                            0, 0, 65530);

                    // Same hand-built row node as in the PID editor, holding the lookup button
                    // and, when a spec exists, the Reset button.
                    layout.RowLayout $this$Row = layout.RowLayouts.create(layout.Spacings.spaced(8), ui.Alignments.centerVertically, $composer, 6);
                    int compositeKeyHash$iv$iv = $composer.keyHash;
                    runtime.ScopeHandle currentCompositeKeyHash$iv$iv = $composer.currentLocals();
                    ui.UiModifier materialized$iv$iv = ui.ZipCheck.materialize($composer, modifierCompanion);
                    
                    node.ComposeNodeFactories.companion.getClass();
                    node.ComposeNodeBlock constructor$iv$iv = node.LayoutNodeCompanion.factory;
                    $composer.startNode();
                    
                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv$iv);
                    } else {
                        $composer.reuseNode();
                    }
                    
                    runtime.RecomposeUtils.set($composer, node.LayoutNodeCompanion.setMeasurePolicy, $this$Row);
                    runtime.RecomposeUtils.set($composer, node.LayoutNodeCompanion.setLocals, currentCompositeKeyHash$iv$iv);
                    
                    node.ComposeUpdater function1 = node.LayoutNodeCompanion.setKeyHash;
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.remembered(), compositeKeyHash$iv$iv)) {
                        support.ComposeHelpers.updateKeyHash(compositeKeyHash$iv$iv, $composer, compositeKeyHash$iv$iv, function1);
                    }
                    
                    runtime.RecomposeUtils.set($composer, node.LayoutNodeCompanion.setModifier, materialized$iv$iv);
                    
                    layout.RowScopeValue columnScope = layout.RowScopeValue.INSTANCE;
                    AppState monitor = AppState.INSTANCE;
                    String activeLabel;
                    // Busy state takes priority: while a lookup runs the label is "Looking up…"
                    // even if a spec is already present.
                    if (AppState.isAiDetailsBusy()) {
                        activeLabel = "Looking up…";
                    } else if (carSpec != null) {
                        activeLabel = "Look up again";
                    } else {
                        activeLabel = "Fill automatically";
                    }

                    // Both buttons get weight 1 with fill, so when Reset is shown they split the
                    // row evenly, and otherwise the lookup button takes the full width.
                    ui.UiModifier modifier1$iv = columnScope.weight(1.0F, true);
                    // True only while no lookup is running; passed as the button's fourth
                    // argument, where the other buttons pass false.
                    boolean isLoading = !AppState.isAiDetailsBusy();    

                    $composer.openGroup(1771097545);

                    Vehicle vehicle = (Vehicle) this.profile;
                    // The lookup action is keyed only on the vehicle; the text states it captures
                    // are the same objects on every pass.
                    boolean changed$iv = $composer.changed(vehicle);
                    Object it$iv3 = $composer.remembered();
                    runtime.MutableTextState unitField = (runtime.MutableTextState) this.unitState;
                    if (changed$iv || it$iv3 == empty) {
                        // Argument order is vehicle, four text states, then unit and model states,
                        // matching VehicleSettingsSaveAction's constructor.
                        it$iv3 = new VehicleSettingsSaveAction(vehicle, this.nameState, this.headerState, this.commandState, this.formulaState, unitField, (runtime.MutableTextState) this.modelState);
                        $composer.remember(it$iv3);
                    }
                    $composer.close(false);
                    ChartMarkdownKt.renderButton(activeLabel, modifier1$iv, null, isLoading, (functions.ComposableLambda0)it$iv3, $composer, 0, 4);
                    
                    // Group around the optional Reset button so its presence does not shift later
                    // slots.
                    $composer.openGroup(1771120198);
                    if (carSpec != null) {
                        ui.UiModifier modifier2$iv = columnScope.weight(1.0F, true);
                        ButtonTone secondary2 = ButtonTone.Secondary;

                        $composer.openGroup(1771122771);
                        boolean changed$iv2 = $composer.changed(carSpec);
                        Object it$iv4 = $composer.remembered();
                        if (changed$iv2 || it$iv4 == empty) {
                            // Rebuilt when the spec changes; it receives the spec and the five
                            // text states.
                            it$iv4 = new VehicleFieldsSync(carSpec, this.nameState, this.headerState, this.commandState, this.formulaState, unitField);
                            $composer.remember(it$iv4);
                        }
                        $composer.close(false);
                        ChartMarkdownKt.renderButton("Reset to defaults", modifier2$iv, secondary2, false, (functions.ComposableLambda0)it$iv4, $composer, 390, 8);
                    }
                    
                    $composer.close(false);
                    // close(true) ends the row node started above; the status line below is
                    // outside the row.
                    $composer.close(true);

                    // The lookup status comes from AppState, not from this card's fields. It is
                    // shown under the row, in the accent colour, only when non-null.
                    String scanState = AppState.carDetailsMessage.getValue();

                    if (scanState != null) {
                        material.TextLabel.show(scanState, null, AppTheme.currentColors().accentText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, ((material.TypeScale)$composer.consume(localOwnerCompositionLocalKt$iv)).bodyStyle, $composer,
                                0, 0, 65530);
                    }
                }
                return unit;
            }
        }
    }

}
