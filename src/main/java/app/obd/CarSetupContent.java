/*
 * Renders the car setup card as a three-argument callback. It draws a heading and an intro line,
 * then up to four sections in a fixed order: car name, odometer, fuel price and tank level, each
 * shown only when its flag is set. Every section opens a column node on the composer, and the
 * odometer and fuel-price sections nest a row inside it; each node is closed with
 * composer.q(true). Values come from the shared nameState and odometerState holders and from
 * AppState globals such as the connection state, API key, busy flags and messages. Callbacks are
 * kept in the composer between passes and rebuilt only when the object they capture changes.
 */
package app.obd;

import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All fields are final and set once by the constructor. The section code reads the flags and
 * writes through the state holders.
 */
public final class CarSetupContent implements i3.f_2 {
    public final boolean showCarDetails;
    public final boolean showOdometer;
    public final boolean showFuelLevel;
    public final boolean showFuelPrice;
    public final N.d0_2 nameState;
    public final CardListState viewModel;
    public final Vehicle vehicle;
    public final N.d0_2 odometerState;
    /**
     * Run by the fuel-price section's location button. It is wrapped in a UnitCallback with tag 4
     * rather than handed to the button directly.
     */
    public final i3.a_2 locationAction;

    public CarSetupContent(boolean showCarDetails, boolean showOdometer, boolean showFuelLevel, boolean showFuelPrice, N.d0_2 nameState, CardListState viewModel, Vehicle vehicle, N.d0_2 odometerState, i3.a_2 locationAction) {
        this.showCarDetails = showCarDetails;
        this.showOdometer = showOdometer;
        this.showFuelLevel = showFuelLevel;
        this.showFuelPrice = showFuelPrice;
        this.nameState = nameState;
        this.viewModel = viewModel;
        this.vehicle = vehicle;
        this.odometerState = odometerState;
        this.locationAction = locationAction;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        N.q_2 composer = (N.q_2) arg2;
        int changed = ((Number) arg3).intValue();
        // The pass draws nothing when bit 0x10 of the changed flags is set, bit 0x01 is clear and
        // composer.C() returns true; it then only calls composer.Q(). For example, changed 16
        // gives 16 & 0x11 = 16 and may skip, while 17 gives 17 and always draws.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            // The heading is drawn before any flag is checked, so it appears even when every
            // section is off.
            K.K1_2.b("Finish setting up your car", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, K.X_2.j(composer).h, composer, 6, 0, 65534);
            ConnectionState connectionState = AppState.getConnectionState();
            boolean showFuelLevel = this.showFuelLevel;
            boolean showOdometer = this.showOdometer;
            boolean showCarDetails = this.showCarDetails;
            // When connected, each enabled flag puts its phrase into a three-slot array and each
            // disabled flag puts null. The array is combined with the ", " separator inside the
            // sentence; for example, name and fuel level on with odometer off lead with "its name"
            // and "fuel level". When not connected, a fixed line is shown that the flags do not
            // affect.
            K.K1_2.b(connectionState == ConnectionState.CONNECTED
                    ? b2.q_2.f("Your car doesn't share ",
                    W2.m_2.k0(W2.l_2.u0(new String[]{showCarDetails ? "its name" : null, showOdometer ? "odometer" : null,
                    showFuelLevel ? "fuel level" : null}), ", ", null, null, null, 62),
                    " over OBD. Fill these once and the app keeps them up to date.")
                    : "Add these once and the app keeps them up to date.", null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, K.X_2.j(composer).l, composer, 0, 0, 65530);
            // Each optional section is bracketed by a composer.W(key) call and a matching
            // composer.q(false) after its if block. The group is therefore opened and closed on
            // every pass, whatever the flag.
            composer.W(-954301207);
            Z.e_2 startAlignment = Z.b_2.p;
            N.X_2 empty = N.m_2.a;
            Vehicle vehicle = this.vehicle;
            ButtonTone secondary = ButtonTone.Secondary;
            Z.l_2 companionModifier = Z.l_2.a;
            if (showCarDetails) {
                // Every section opens its column with the same steps. It builds an 8-spaced,
                // start-aligned policy and reads the key hash and locals. It then creates a node
                // when composer.O_3 is set, or calls j0 otherwise, and sets the policy, locals and
                // modifier. The key hash is stored only for a new node or when it differs from the
                // value read back.
                u.v_2 columnPolicy = u.t_2.a(u.l_2.g(8), startAlignment, composer, 6);
                int keyHash = composer.P;
                N.o0_2 localMap = composer.n();
                Z.o_2 modifier = Z.a_2.d(composer, companionModifier);
                x0.n_2 nodeConstructor = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, x0.i_2.e, columnPolicy);
                N.e_2.T(composer, x0.i_2.d, localMap);
                x0.h_2 setKeyHash = x0.i_2.f;
                if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                    b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                N.e_2.T(composer, x0.i_2.c, modifier);
                G0.M_2 labelStyle = K.X_2.j(composer).m;
                K.K1_2.b("Car", null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        6, 0, 65530);
                N.d0_2 nameState = this.nameState;
                String name = (String) nameState.getValue();
                Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companionModifier, 1.0F);
                K.F1_2 inputColors = AppComposables.resolveMaterialTextStyles(composer, 0);
                composer.W(1905371813);
                boolean nameChanged = composer.g(nameState);
                Object nameRemembered = composer.L();
                // A new StateUpdater over nameState (tag 9) is made only when nameState differs
                // from last pass or the slot still holds the empty marker. Otherwise the stored
                // one is reused, so the text field gets the same callback across passes.
                if (nameChanged || nameRemembered == empty) {
                    nameRemembered = new StateUpdater(nameState, 9);
                    composer.g0(nameRemembered);
                }
                i3.c_2 onNameChange = (i3.c_2) nameRemembered;
                composer.q(false);
                V.a_2 namePlaceholder = FuelLogComposables.carExampleContent;
                N.V0_2 nameValue = nameState;
                K.P0_2.a(name, onNameChange, fullWidth, false, false, null, null, namePlaceholder, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, inputColors, composer, 12583296, 12582912, 0, 4063096);
                // When the r3.k.b0 check holds for AppState.getApiKey(), the section offers to add
                // a key instead of the details lookup. That button's callback wraps viewModel (tag
                // 28) and is rebuilt only when viewModel changes.
                if (r3.k.b0(AppState.getApiKey())) {
                    composer.W(1905377689);
                    Z.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(companionModifier, 1.0F);
                    composer.W(1905380324);
                    CardListState viewModel = this.viewModel;
                    boolean viewModelChanged = composer.g(viewModel);
                    Object addKeyRemembered = composer.L();
                    if (viewModelChanged || addKeyRemembered == empty) {
                        addKeyRemembered = new ActionCallback2(viewModel, 28);
                        composer.g0(addKeyRemembered);
                    }
                    i3.a_2 onAddKey = (i3.a_2) addKeyRemembered;
                    composer.q(false);
                    ListItems.renderButton("Add a free AI key to fill details", buttonModifier, secondary, false, onAddKey, composer, 438, 8);
                    composer.q(false);
                } else {
                    composer.W(1905382550);
                    // While AppState reports an AI details lookup in progress, the label reads
                    // "Looking up…" and the button is disabled.
                    String lookupLabel = AppState.isAiDetailsBusy() ? "Looking up…" : "Find my car's details";
                    Z.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(companionModifier, 1.0F);
                    // The lookup also stays disabled when the current name fails the same r3.k.b0
                    // check applied to the API key above.
                    boolean lookupEnabled = !AppState.isAiDetailsBusy() && !r3.k.b0((String) nameValue.getValue());
                    composer.W(1905387076);
                    // The bitwise | makes both composer.g calls run on every pass; with ||, the
                    // second would be skipped whenever vehicle changed. The handler captures both
                    // vehicle and the name holder.
                    boolean lookupChanged = composer.g(vehicle) | composer.g(nameValue);
                    Object lookupRemembered = composer.L();
                    if (lookupChanged || lookupRemembered == empty) {
                        lookupRemembered = new UiActionHandler(vehicle, 9, nameValue);
                        composer.g0(lookupRemembered);
                    }
                    i3.a_2 onLookup = (i3.a_2) lookupRemembered;
                    composer.q(false);
                    ListItems.renderButton(lookupLabel, buttonModifier, null, lookupEnabled, onLookup, composer, 48, 4);
                    composer.q(false);
                }
                // A non-null carDetailsMessage message is shown under the button in the error colour. A
                // null message draws nothing but still passes through the W/q pair.
                String lookupMessage = AppState.carDetailsMessage.getValue();
                composer.W(1905391456);
                if (lookupMessage != null) {
                    long errorColor = AppTheme.currentColors().error;
                    G0.M_2 bodyStyle = K.X_2.j(composer).l;
                    K.K1_2.b(lookupMessage, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            0, 0, 65530);
                }
                composer.q(false);
                // Closes the car column; the q(false) after the if block then closes the car
                // group.
                composer.q(true);
            }
            composer.q(false);
            composer.W(-954271828);
            u.Q_2 rowScope = u.Q_2.a;
            Z.f_2 centerVertically = Z.b_2.n;
            // The odometer section is a column holding a label and a row with the number field and
            // a Save button. Both nodes share the same node constructor and setter steps.
            if (showOdometer) {
                float spacing = 8;
                u.v_2 columnPolicy = u.t_2.a(u.l_2.g(spacing), startAlignment, composer, 6);
                int keyHash = composer.P;
                N.o0_2 localMap = composer.n();
                Z.o_2 modifier = Z.a_2.d(composer, companionModifier);
                x0.n_2 nodeConstructor = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                x0.h_2 setMeasurePolicy = x0.i_2.e;
                N.e_2.T(composer, setMeasurePolicy, columnPolicy);
                x0.h_2 setLocalMap = x0.i_2.d;
                N.e_2.T(composer, setLocalMap, localMap);
                x0.h_2 setKeyHash = x0.i_2.f;
                if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                    b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                x0.h_2 setModifier = x0.i_2.c;
                N.e_2.T(composer, setModifier, modifier);
                G0.M_2 labelStyle = K.X_2.j(composer).m;
                K.K1_2.b("Odometer now", null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 6, 0, 65530);
                // The row's key hash, locals and modifier are read separately from the column's
                // because the row is a second node.
                u.P_2 rowPolicy = u.O_2.a(u.l_2.g(spacing), centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                N.o0_2 rowLocalMap = composer.n();
                Z.o_2 rowModifier = Z.a_2.d(composer, companionModifier);
                composer.a0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, setMeasurePolicy, rowPolicy);
                N.e_2.T(composer, setLocalMap, rowLocalMap);
                if (composer.O_3 || !j3.j_2.a(composer.L(), rowKeyHash)) {
                    b2.q_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                N.e_2.T(composer, setModifier, rowModifier);
                N.d0_2 odometerState = this.odometerState;
                String odometer = (String) odometerState.getValue();
                Z.o_2 weighted = rowScope.a(1.0F, true);
                K.F1_2 inputColors = AppComposables.resolveMaterialTextStyles(composer, 0);
                B.v0_2 inputOptions = new B.v0_2(3, 123);
                composer.W(1130182014);
                boolean odometerChanged = composer.g(odometerState);
                Object odometerRemembered = composer.L();
                if (odometerChanged || odometerRemembered == empty) {
                    // The change callback for the odometer field (tag 10) is rebuilt only when
                    // odometerState changes.
                    odometerRemembered = new StateUpdater(odometerState, 10);
                    composer.g0(odometerRemembered);
                }
                i3.c_2 onOdometerChange = (i3.c_2) odometerRemembered;
                composer.q(false);
                K.P0_2.a(odometer, onOdometerChange, weighted, false, false, null, null, FuelLogComposables.dashboardKmContent, null, null, null, null, null, false, null,
                        inputOptions, null, true, 0, 0, null, null, inputColors, composer, 12582912, 12779520, 0, 4030328);
                // Save is enabled only when the odometer text read from odometerState on this pass
                // passes the !r3.k.b0 check.
                boolean saveEnabled = !r3.k.b0((String) odometerState.getValue());
                composer.W(1130193676);
                boolean saveChanged = composer.g(odometerState);
                Object saveRemembered = composer.L();
                if (saveChanged || saveRemembered == empty) {
                    // The save action captures the odometerState holder itself, not the string
                    // read above.
                    saveRemembered = new StateUpdateAction(odometerState, 23);
                    composer.g0(saveRemembered);
                }
                i3.a_2 onSave = (i3.a_2) saveRemembered;
                composer.q(false);
                ListItems.renderButton("Save", null, null, saveEnabled, onSave, composer, 6, 6);
                // The first q(true) closes the row and the second closes the column.
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            composer.W(-954246419);
            if (this.showFuelPrice) {
                float spacing = 8;
                u.v_2 columnPolicy = u.t_2.a(u.l_2.g(spacing), startAlignment, composer, 6);
                int keyHash = composer.P;
                N.o0_2 localMap = composer.n();
                Z.o_2 modifier = Z.a_2.d(composer, companionModifier);
                x0.n_2 nodeConstructor = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                x0.h_2 setMeasurePolicy = x0.i_2.e;
                N.e_2.T(composer, setMeasurePolicy, columnPolicy);
                x0.h_2 setLocalMap = x0.i_2.d;
                N.e_2.T(composer, setLocalMap, localMap);
                x0.h_2 setKeyHash = x0.i_2.f;
                if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                    b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                x0.h_2 setModifier = x0.i_2.c;
                N.e_2.T(composer, setModifier, modifier);
                G0.M_2 labelStyle = K.X_2.j(composer).m;
                K.K1_2.b("Fuel price", null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 6, 0, 65530);
                u.P_2 rowPolicy = u.O_2.a(u.l_2.g(spacing), centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                N.o0_2 rowLocalMap = composer.n();
                Z.o_2 rowModifier = Z.a_2.d(composer, companionModifier);
                composer.a0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, setMeasurePolicy, rowPolicy);
                N.e_2.T(composer, setLocalMap, rowLocalMap);
                if (composer.O_3 || !j3.j_2.a(composer.L(), rowKeyHash)) {
                    b2.q_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                N.e_2.T(composer, setModifier, rowModifier);
                // The price text places formatNumber's rendering of vehicle.fuelPrice, with
                // argument 2, between "₹" and "/L (guess)". It is rebuilt on every pass from the
                // vehicle passed in.
                String priceText = b2.q_2.f("₹", AppUiHelpers.formatNumber(vehicle.fuelPrice, 2), "/L (guess)");
                G0.M_2 valueStyle = K.X_2.j(composer).k;
                K.K1_2.b(priceText, rowScope.a(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                        composer, 0, 0, 65532);
                // Both the label and the enabled state come from isPriceLookupRunning, which is
                // read twice. While it is true, the button reads "Checking…" and is disabled.
                String locationLabel = AppState.isPriceLookupRunning() ? "Checking…" : "Use my location";
                boolean locationEnabled = !AppState.isPriceLookupRunning();
                composer.W(1130214023);
                i3.a_2 locationAction = this.locationAction;
                boolean locationChanged = composer.g(locationAction);
                Object locationRemembered = composer.L();
                if (locationChanged || locationRemembered == empty) {
                    // The wrapper (tag 4) is rebuilt only when a different locationAction object
                    // arrives.
                    locationRemembered = new UnitCallback(locationAction, 4);
                    composer.g0(locationRemembered);
                }
                i3.a_2 onLocation = (i3.a_2) locationRemembered;
                composer.q(false);
                ListItems.renderButton(locationLabel, null, secondary, locationEnabled, onLocation, composer, 384, 2);
                // Closes the price row, so the message below sits in the column under the row
                // rather than beside the button.
                composer.q(true);
                String locationMessage = AppState.fuelPriceMessage.getValue();
                composer.W(1905439424);
                // As with the car lookup, only a non-null fuelPriceMessage is drawn, in the error
                // colour.
                if (locationMessage != null) {
                    K.K1_2.b(locationMessage, null, AppTheme.currentColors().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            K.X_2.j(composer).l, composer, 0, 0, 65530);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            // Unlike the sections above, this block has no W group of its own; the q(false) just
            // before it closes the fuel-price group.
            if (showFuelLevel) {
                u.v_2 columnPolicy = u.t_2.a(u.l_2.g(8), startAlignment, composer, 6);
                int keyHash = composer.P;
                N.o0_2 localMap = composer.n();
                Z.o_2 modifier = Z.a_2.d(composer, companionModifier);
                x0.n_2 nodeConstructor = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, x0.i_2.e, columnPolicy);
                N.e_2.T(composer, x0.i_2.d, localMap);
                x0.h_2 setKeyHash = x0.i_2.f;
                if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                    b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                N.e_2.T(composer, x0.i_2.c, modifier);
                G0.M_2 labelStyle = K.X_2.j(composer).m;
                K.K1_2.b("How full is the tank?", null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, labelStyle, composer, 6, 0, 65530);
                // The five steps pair a label with a tank fraction: Low is 0.125, then 0.25, 0.5
                // and 0.75, with 1.0 for Full.
                V2.h_2[] stepArray = new V2.h_2[5];
                stepArray[0] = new V2.h_2("Low", Double.valueOf(0.125));
                stepArray[1] = new V2.h_2("¼", Double.valueOf(0.25));
                stepArray[2] = new V2.h_2("½", Double.valueOf(0.5));
                stepArray[3] = new V2.h_2("¾", Double.valueOf(0.75));
                stepArray[4] = new V2.h_2("Full", Double.valueOf(1.0));
                List steps = W2.o_2.P(stepArray);
                // labels is sized to the step count and filled with each step's text in order,
                // giving Low, ¼, ½, ¾ and Full for the selector.
                ArrayList labels = new ArrayList(W2.p_2.U(steps));
                Iterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    labels.add((String) ((V2.h_2) iterator.next()).d);
                }
                composer.W(1905452703);
                Object selectRemembered = composer.L();
                // No change key is checked here, so the ListItemSelector (tag 4) built on the
                // first pass keeps that pass's steps list. Later passes build new lists it never
                // sees, though these hold the same constants.
                if (selectRemembered == empty) {
                    selectRemembered = new ListItemSelector(steps, 4);
                    composer.g0(selectRemembered);
                }
                i3.c_2 onSelect = (i3.c_2) selectRemembered;
                composer.q(false);
                ListItems.renderSelectorRow(labels, -1, onSelect, composer, 432);
                K.K1_2.b("Range then counts down from the fuel the engine uses. Logging a fill-up makes it exact.",
                        null, AppTheme.currentColors().tertiaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.l(K.Q1_2.a).o, composer, 6, 0, 65530);
                composer.q(true);
            }
        }
        // Every path, the skip path included, returns the shared unit value.
        return V2.o_2.a;
    }
}
