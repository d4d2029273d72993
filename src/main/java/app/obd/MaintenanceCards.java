/*
 * Fills a card with editable text fields whose values live in four N.d0_2 holders, followed by a
 * button that hands the vehicle and all four holders to SaveAction. The card lambda is called with
 * the card scope, composer and changed flags. Variant 0 binds fields to the first three holders
 * and uses SaveAction tag 0. The other variant lays out two rows of two fields over all four
 * holders and uses tag 1. Each field's change callback is a TextStateUpdater with its own tag from
 * 20 to 26, created only when the composer slot holds the sentinel.
 */
package app.obd;

import app.carui.CarAppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card contents: variant 0 is the "add maintenance item" form, any other variant the tyre pressure form.
 */
public final class MaintenanceCards implements Function3 {
    public final int variant;
    /**
     * Read for tyreFront and tyreRear in the pressure form, and used in both forms as the value
     * whose change forces the save callback to be rebuilt.
     */
    public final Vehicle vehicle;
    /**
     * The four holders are read and written as String values; in variant 0 quaternary gets no
     * field of its own but is still passed to SaveAction.
     */
    public final N.d0_2 primary;
    public final N.d0_2 secondary;
    public final N.d0_2 tertiary;
    public final N.d0_2 quaternary;

    public MaintenanceCards(Vehicle vehicle, N.d0_2 primary, N.d0_2 secondary, N.d0_2 tertiary, N.d0_2 quaternary, int variant) {
        this.variant = variant;
        this.vehicle = vehicle;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                u.w_2 cardScope = (u.w_2)scopeArg;
                N.q_2 composer = (N.q_2)composerArg;
                int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // changed & 0x11 keeps bits 0 and 4. With changed 16 (bit 4 only), composer.C()
                // decides whether only Q runs, while changed 0, 1 or 17 always emits the fields.
                if((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                N.d0_2 whatState = this.primary;
                // The cast to String means a holder carrying any other type throws
                // ClassCastException here.
                String what = (String)whatState.getValue();
                composer.W(1081482326);
                Object onWhatChange = composer.L();
                N.X_2 empty = N.m_2.a;
                // The callback captures only whatState, a final field, so it is created when L
                // returns the N.m_2.a sentinel and reused afterwards. The W(key) call before the
                // lookup is matched by q(false) after it, and each lookup in this card uses a
                // different key.
                if(onWhatChange == empty) {
                    onWhatChange = new TextStateUpdater(whatState, 20);
                    composer.g0(onWhatChange);
                }
                Function1 whatCallback = (Function1)onWhatChange;
                composer.q(false);
                // The fourth argument is false only for this free-text field; the distance and
                // days fields pass true.
                CarAppUi.LabeledTextField("What", what, "e.g. Coolant change", false, false, whatCallback, composer, 196998, 24);
                N.d0_2 distanceState = this.secondary;
                String distance = (String)distanceState.getValue();
                composer.W(1081484820);
                Object onDistanceChange = composer.L();
                if(onDistanceChange == empty) {
                    // Each updater pairs a holder with a distinct tag: 20, 21 and 22 in this form,
                    // 23 to 26 in the pressure form.
                    onDistanceChange = new TextStateUpdater(distanceState, 21);
                    composer.g0(onDistanceChange);
                }
                Function1 distanceCallback = (Function1)onDistanceChange;
                composer.q(false);
                CarAppUi.LabeledTextField("Every (km)", distance, "10000", true, false, distanceCallback, composer, 200070, 16);
                N.d0_2 daysState = this.tertiary;
                String days = (String)daysState.getValue();
                composer.W(1081487414);
                Object onDaysChange = composer.L();
                if(onDaysChange == empty) {
                    onDaysChange = new TextStateUpdater(daysState, 22);
                    composer.g0(onDaysChange);
                }
                Function1 daysCallback = (Function1)onDaysChange;
                composer.q(false);
                CarAppUi.LabeledTextField("Or every (days)", days, "365", true, false, daysCallback, composer, 200070, 16);
                // The same call with Z.l_2.a and 1.0f builds the button modifier in both forms.
                Z.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f);
                composer.W(1081489828);
                Vehicle vehicle = this.vehicle;
                boolean vehicleChanged = composer.g(vehicle);
                Object onAdd = composer.L();
                // The save callback captures the vehicle and all four holders. It is rebuilt when
                // composer.g(vehicle) is true or the slot holds the sentinel. The holders need no
                // check because they are final fields of this lambda.
                if(vehicleChanged || onAdd == empty) {
                    // The assignment inside the g0 argument both stores the new SaveAction and
                    // updates onAdd, so the cast below sees the fresh object.
                    composer.g0(onAdd = new SaveAction(vehicle, this.primary, this.secondary, this.tertiary, this.quaternary, 0));
                }
                i3.a_2 addCallback = (i3.a_2)onAdd;
                composer.q(false);
                ListItems.renderButton("Add", buttonModifier, null, false, addCallback, composer, 54, 12);
                return Unit.INSTANCE;
            }
            default: {
                u.w_2 cardScope = (u.w_2)scopeArg;
                N.q_2 composer = (N.q_2)composerArg;
                int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                // Emits the heading text before the two rows of fields.
                K.K1_2.b("Log pressures (psi)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).i, composer, 6, 0, 65534);
                // The spacing of 8 feeds u.l_2.g for both rows, here and again for the rear row,
                // so changing this value changes both.
                float spacing = 8;
                u.i_2 arrangement = u.l_2.g(spacing);
                Z.l_2 modifierCompanion = Z.l_2.a;
                Z.f_2 verticalAlignment = Z.b_2.m;
                u.P_2 frontRowPolicy = u.O_2.a(arrangement, verticalAlignment, composer, 6);
                int frontRowHash = composer.P;
                N.o0_2 frontRowLocals = composer.n();
                Z.o_2 frontRowModifier = Z.a_2.d(composer, modifierCompanion);
                x0.j_2.c.getClass();
                // This node factory and the four x0.i_2 setters fetched below are reused for all
                // six nodes in this branch: two rows and four boxes.
                x0.n_2 nodeFactory = x0.i_2.b;
                // Each node follows the same sequence: a0, then m(nodeFactory) when O_3 is true or
                // j0 when it is false, then policy, locals, hash and modifier are applied in that
                // order.
                composer.a0();
                if(composer.O_3) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                x0.h_2 setPolicy = x0.i_2.e;
                N.e_2.T(composer, setPolicy, frontRowPolicy);
                x0.h_2 setLocals = x0.i_2.d;
                N.e_2.T(composer, setLocals, frontRowLocals);
                x0.h_2 setHash = x0.i_2.f;
                // The hash setter runs only when O_3 is true or the value from L differs from the
                // composer.P captured above; otherwise the call is skipped.
                if(composer.O_3 || !Intrinsics.areEqual(composer.L(), frontRowHash)) {
                    b2.q_2.l(frontRowHash, composer, frontRowHash, setHash);
                }
                x0.h_2 setModifier = x0.i_2.c;
                N.e_2.T(composer, setModifier, frontRowModifier);
                u.Q_2 rowScope = u.Q_2.a;
                // Every box in both rows is built from rowScope.a(1.0f, true) and
                // u.q_2.e(boxAlignment, false), so the four boxes are set up identically apart
                // from the field inside.
                Z.o_2 frontLeftWeight = rowScope.a(1.0f, true);
                Z.g_2 boxAlignment = Z.b_2.d;
                v0.G frontLeftPolicy = u.q_2.e(boxAlignment, false);
                int frontLeftHash = composer.P;
                N.o0_2 frontLeftLocals = composer.n();
                Z.o_2 frontLeftModifier = Z.a_2.d(composer, frontLeftWeight);
                composer.a0();
                if(composer.O_3) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                N.e_2.T(composer, setPolicy, frontLeftPolicy);
                N.e_2.T(composer, setLocals, frontLeftLocals);
                if(composer.O_3 || !Intrinsics.areEqual(composer.L(), frontLeftHash)) {
                    b2.q_2.l(frontLeftHash, composer, frontLeftHash, setHash);
                }
                N.e_2.T(composer, setModifier, frontLeftModifier);
                N.d0_2 frontLeftState = this.primary;
                String frontLeft = (String)frontLeftState.getValue();
                Vehicle vehicle = this.vehicle;
                // Both front fields take tyreFront through String.valueOf as their third argument,
                // so tyreFront 32 gives "32"; the rear fields do the same with tyreRear from the
                // same vehicle.
                int frontPressure = vehicle.tyreFront;
                String frontLeftHint = String.valueOf(frontPressure);
                composer.W(-291257286);
                Object onFrontLeftChange = composer.L();
                // The sentinel is fetched once and compared by identity for all four pressure
                // callbacks.
                N.X_2 empty = N.m_2.a;
                if(onFrontLeftChange == empty) {
                    onFrontLeftChange = new TextStateUpdater(frontLeftState, 23);
                    composer.g0(onFrontLeftChange);
                }
                Function1 frontLeftCallback = (Function1)onFrontLeftChange;
                composer.q(false);
                CarAppUi.LabeledTextField("Front left", frontLeft, frontLeftHint, true, false, frontLeftCallback, composer, 199686, 16);
                // Each box's a0 is matched by exactly one q(true) right after its field.
                composer.q(true);
                Z.o_2 frontRightWeight = rowScope.a(1.0f, true);
                v0.G frontRightPolicy = u.q_2.e(boxAlignment, false);
                int frontRightHash = composer.P;
                N.o0_2 frontRightLocals = composer.n();
                Z.o_2 frontRightModifier = Z.a_2.d(composer, frontRightWeight);
                composer.a0();
                if(composer.O_3) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                N.e_2.T(composer, setPolicy, frontRightPolicy);
                N.e_2.T(composer, setLocals, frontRightLocals);
                if(composer.O_3 || !Intrinsics.areEqual(composer.L(), frontRightHash)) {
                    b2.q_2.l(frontRightHash, composer, frontRightHash, setHash);
                }
                N.e_2.T(composer, setModifier, frontRightModifier);
                N.d0_2 frontRightState = this.secondary;
                String frontRight = (String)frontRightState.getValue();
                String frontRightHint = String.valueOf(frontPressure);
                composer.W(-291253606);
                Object onFrontRightChange = composer.L();
                if(onFrontRightChange == empty) {
                    onFrontRightChange = new TextStateUpdater(frontRightState, 24);
                    composer.g0(onFrontRightChange);
                }
                Function1 frontRightCallback = (Function1)onFrontRightChange;
                composer.q(false);
                CarAppUi.LabeledTextField("Front right", frontRight, frontRightHint, true, false, frontRightCallback, composer, 199686, 16);
                composer.q(true);
                // This second q(true) matches the front row's a0. It has to come before the rear
                // row's a0 so that the rear row is a sibling of the front row rather than its
                // child.
                composer.q(true);
                u.P_2 rearRowPolicy = u.O_2.a(u.l_2.g(spacing), verticalAlignment, composer, 6);
                int rearRowHash = composer.P;
                N.o0_2 rearRowLocals = composer.n();
                Z.o_2 rearRowModifier = Z.a_2.d(composer, modifierCompanion);
                composer.a0();
                if(composer.O_3) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                N.e_2.T(composer, setPolicy, rearRowPolicy);
                N.e_2.T(composer, setLocals, rearRowLocals);
                if(composer.O_3 || !Intrinsics.areEqual(composer.L(), rearRowHash)) {
                    b2.q_2.l(rearRowHash, composer, rearRowHash, setHash);
                }
                N.e_2.T(composer, setModifier, rearRowModifier);
                Z.o_2 rearLeftWeight = rowScope.a(1.0f, true);
                v0.G rearLeftPolicy = u.q_2.e(boxAlignment, false);
                int rearLeftHash = composer.P;
                N.o0_2 rearLeftLocals = composer.n();
                Z.o_2 rearLeftModifier = Z.a_2.d(composer, rearLeftWeight);
                composer.a0();
                if(composer.O_3) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                N.e_2.T(composer, setPolicy, rearLeftPolicy);
                N.e_2.T(composer, setLocals, rearLeftLocals);
                if(composer.O_3 || !Intrinsics.areEqual(composer.L(), rearLeftHash)) {
                    b2.q_2.l(rearLeftHash, composer, rearLeftHash, setHash);
                }
                N.e_2.T(composer, setModifier, rearLeftModifier);
                N.d0_2 rearLeftState = this.tertiary;
                String rearLeft = (String)rearLeftState.getValue();
                int rearPressure = vehicle.tyreRear;
                String rearLeftHint = String.valueOf(rearPressure);
                composer.W(-291247334);
                Object onRearLeftChange = composer.L();
                if(onRearLeftChange == empty) {
                    onRearLeftChange = new TextStateUpdater(rearLeftState, 25);
                    composer.g0(onRearLeftChange);
                }
                Function1 rearLeftCallback = (Function1)onRearLeftChange;
                composer.q(false);
                CarAppUi.LabeledTextField("Rear left", rearLeft, rearLeftHint, true, false, rearLeftCallback, composer, 199686, 16);
                composer.q(true);
                Z.o_2 rearRightWeight = rowScope.a(1.0f, true);
                v0.G rearRightPolicy = u.q_2.e(boxAlignment, false);
                int rearRightHash = composer.P;
                N.o0_2 rearRightLocals = composer.n();
                Z.o_2 rearRightModifier = Z.a_2.d(composer, rearRightWeight);
                composer.a0();
                if(composer.O_3) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                N.e_2.T(composer, setPolicy, rearRightPolicy);
                N.e_2.T(composer, setLocals, rearRightLocals);
                if(composer.O_3 || !Intrinsics.areEqual(composer.L(), rearRightHash)) {
                    b2.q_2.l(rearRightHash, composer, rearRightHash, setHash);
                }
                N.e_2.T(composer, setModifier, rearRightModifier);
                N.d0_2 rearRightState = this.quaternary;
                String rearRight = (String)rearRightState.getValue();
                String rearRightHint = String.valueOf(rearPressure);
                composer.W(-291243718);
                Object onRearRightChange = composer.L();
                if(onRearRightChange == empty) {
                    onRearRightChange = new TextStateUpdater(rearRightState, 26);
                    composer.g0(onRearRightChange);
                }
                Function1 rearRightCallback = (Function1)onRearRightChange;
                composer.q(false);
                CarAppUi.LabeledTextField("Rear right", rearRight, rearRightHint, true, false, rearRightCallback, composer, 199686, 16);
                composer.q(true);
                // Matches the rear row's a0, leaving the save button outside both rows.
                composer.q(true);
                Z.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                composer.W(1829038463);
                boolean vehicleChanged = composer.g(vehicle);
                Object onSave = composer.L();
                // Same rebuild rule as the Add button in variant 0, but SaveAction gets tag 1. The
                // four holders are passed in field order: front left, front right, rear left, rear
                // right.
                if(vehicleChanged || onSave == empty) {
                    onSave = new SaveAction(vehicle, this.primary, this.secondary, this.tertiary, this.quaternary, 1);
                    composer.g0(onSave);
                }
                i3.a_2 saveCallback = (i3.a_2)onSave;
                composer.q(false);
                ListItems.renderButton("Save", buttonModifier, null, false, saveCallback, composer, 54, 12);
                return Unit.INSTANCE;
            }
        }
    }
}
