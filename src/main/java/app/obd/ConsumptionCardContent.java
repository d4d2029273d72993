/*
 * Builds the content of two fuel-consumption cards, and caseIndex picks which one. Index 0 shows
 * calibration status, the distance and fuel since the last fill-up, an optional range line and a
 * reset link. Any other index shows a "Your car" header, the km/L figure and a caption. Both
 * layouts read the optional consumptionFigures given to the constructor, plus shared values from
 * AppState and AppTheme. Both skip all output through composer2.Q() when the flags test and
 * composer2.C() allow it.
 */
package app.obd;

import app.fuel.FuelUiKt;
import app.ui.AppUiHelpers;
import java.util.List;

/**
 * Each instance is fixed to one layout when it is built. f reads the composer from its second
 * argument and an int of flags from its third; the first argument is not read.
 */
public final class ConsumptionCardContent implements i3.f_2 {
    /**
     * May be null, and both layouts handle that. Case 0 leaves out the range line, and the other
     * layout shows "--" with a default caption.
     */
    public final V2.h_2 consumptionFigures;
    /**
     * 0 selects the calibration layout; every other value selects the car header layout.
     */
    public final int caseIndex;

    public ConsumptionCardContent(V2.h_2 figures, int index) {
        this.caseIndex = index;
        this.consumptionFigures = figures;
    }

    /**
     * Always returns the same unit object, whether the chosen layout was emitted or skipped.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        V2.o_2 unit = V2.o_2.a;
        V2.h_2 figures = this.consumptionFigures;
        Z.l_2 modifier = Z.l_2.a;
        switch (this.caseIndex) {
            case 0: {
                N.q_2 composer2 = (N.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                // (changed & 0x11) == 16 holds only when bit 4 is set and bit 0 is clear: 16 and
                // 48 pass, 17 does not. Only then is C() consulted, and a true result leads to Q()
                // instead of any text.
                if ((changed & 0x11) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    N.h0_2 fillUps = AppState.calibratedFillCount;
                    int fillUpCount = fillUps.g();
                    // Stays empty unless a trip of the active vehicle is found, so efficiencyLine
                    // then carries only the fill-the-tank instructions.
                    String sinceFillUp = "";
                    // Example: a count of 1 gives "Calibrated with 1 fill-up", 3 gives "Calibrated
                    // with 3 fill-ups", and 0 gives "Not calibrated yet". The same count also
                    // picks the good or warning colour on the next line.
                    String status = fillUpCount > 0
                            ? "Calibrated with " + fillUps.g() + " fill-up" + (fillUps.g() > 1 ? "s" : "")
                            : "Not calibrated yet";
                    G0.M_2 statusStyle = composer2.l(K.Q1_2.a).i;
                    K.K1_2.b(status, null, fillUps.g() > 0 ? AppTheme.colors().good : AppTheme.colors().warning, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, statusStyle, composer2, 0, 0, 65530);
                    List trips = AppState.getTrips();
                    // only when the active vehicle has an entry in the list
                    for (Object trip : trips) {
                        if (((TripSummary) trip).vehicleId == AppState.getActiveVehicle().id) {
                            // The kilometres and litres come from AppState's since-fill totals,
                            // not from the matched trip; the trip only decides whether the
                            // sentence appears. Each figure is formatted with one decimal place.
                            sinceFillUp = "Since the last fill-up: " + AppUiHelpers.formatNumber(AppState.getKmSinceFill(), 1) + " km driven, about "
                                    + AppUiHelpers.formatNumber(AppState.getFuelSinceFill(), 1) + " L used (estimated). ";
                            // Stopping at the first match builds the sentence once, even if
                            // several trips belong to the active vehicle.
                            break;
                        }
                    }
                    String efficiencyLine = B.j0_2.s(sinceFillUp,
                            "Fill the tank to the brim and log it as Full tank, twice in a row. The app compares its estimate with the litres you actually put in and corrects itself.");
                    long secondary = AppTheme.colors().secondaryText;
                    N.W0_2 typography = K.Q1_2.a;
                    K.K1_2.b(efficiencyLine, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((K.P1_2) composer2.l(typography)).l, composer2, 0, 0, 65530);
                    // The W and q(false) calls bracket the optional range text, so both calls run
                    // whether or not figures is null.
                    composer2.W(639079215);
                    if (figures != null) {
                        K.K1_2.b("Range: " + figures.e, null, AppTheme.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((K.P1_2) composer2.l(typography)).l, composer2, 0, 0, 65530);
                    }
                    composer2.q(false);
                    // The fill-up count is read again from AppState, and the reset link is offered
                    // only once at least one fill-up has been counted.
                    if (AppState.calibratedFillCount.g() > 0) {
                        long danger = AppTheme.colors().danger;
                        G0.M_2 resetStyle = ((K.P1_2) composer2.l(typography)).l;
                        composer2.W(639086831);
                        // The handler is only built when L() returns the N.m_2.a marker. Any other
                        // object returned by L() is reused as onReset.
                        Object remembered = composer2.L();
                        if (remembered == N.m_2.a) {
                            remembered = new ActionHandler(24);
                            composer2.g0(remembered);
                        }
                        i3.a_2 onReset = (i3.a_2) remembered;
                        composer2.q(false);
                        // The reset text is drawn in the danger colour, and onReset is attached
                        // through the modifier built from the shared modifier.
                        K.K1_2.b("Reset calibration", androidx.compose.foundation.a_2.e(modifier, false, null, onReset, 7), danger,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resetStyle, composer2, 6, 0, 65528);
                    }
                }
                return unit;
            }
            default: {
                N.q_2 composer2 = (N.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Row holding the title and the mileage header
                    Z.f_2 verticalAlignment = Z.b_2.n;
                    // rowPolicy, locals and rowModifier are all gathered before a0(). After that
                    // they are handed to N.e_2.T with their x0.i_2 keys, in this order.
                    u.P_2 rowPolicy = u.O_2.a(u.l_2.a, verticalAlignment, composer2, 48);
                    int keyHash = composer2.P;
                    N.o0_2 locals = composer2.n();
                    Z.o_2 rowModifier = Z.a_2.d(composer2, modifier);
                    x0.n_2 nodeFactory = x0.i_2.b;
                    composer2.a0();
                    // O_3 decides between m(nodeFactory) and j0() before any of the T calls run.
                    if (composer2.O_3) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    N.e_2.T(composer2, x0.i_2.e, rowPolicy);
                    N.e_2.T(composer2, x0.i_2.d, locals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    // b2.q_2.l runs when O_3 is set, or when j3.j_2.a reports that L() differs
                    // from keyHash. Example: with O_3 false and a stored value equal to keyHash,
                    // the call is skipped.
                    if (composer2.O_3 || !j3.j_2.a(composer2.L(), keyHash)) {
                        b2.q_2.l(keyHash, composer2, keyHash, setKeyHash);
                    }
                    N.e_2.T(composer2, x0.i_2.c, rowModifier);
                    // Every colour in this layout comes from the Sea palette, and palette() is
                    // called again for each use.
                    ThemePalette tone = ThemePalette.Sea;
                    ModeStyle titlePalette = tone.palette();
                    N.W0_2 typography = K.Q1_2.a;
                    G0.M_2 titleStyle = ((K.P1_2) composer2.l(typography)).n;
                    long titleColor = titlePalette.onCard;
                    K.K1_2.b("Your car", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer2, 6, 0, 65530);
                    ChartMarkdownKt.renderLabeledItem("Mileage", FuelUiKt.fuelUseNote(), 12, composer2, 390);
                    // Only the title and the Mileage label are emitted between a0() and q(true);
                    // the value header and caption follow after it.
                    composer2.q(true);
                    // figures.d is read as a Number and formatted with one decimal place. Without
                    // figures the value shows "--".
                    String value = figures != null ? AppUiHelpers.formatNumber(((Number) figures.d).doubleValue(), 1) : "--";
                    ModeStyle valuePalette = tone.palette();
                    ModeStyle unitPalette = tone.palette();
                    // The value, in the accent colour, is paired with the km/L unit, in the onCard
                    // colour.
                    FuelUiKt.sectionHeader(value, "km/L", valuePalette.accent, 64, unitPalette.onCard, composer2, 3120, 0);
                    String caption;
                    // The assignment inside the condition reads figures.e only when figures is
                    // non-null. A null figures and a null e both lead to the default caption.
                    if (figures == null || (caption = (String) figures.e) == null) {
                        caption = "Drive about 20 km to see your own figure";
                    }
                    ModeStyle captionPalette = tone.palette();
                    G0.M_2 captionStyle = ((K.P1_2) composer2.l(typography)).l;
                    K.K1_2.b(caption, null, captionPalette.onCard, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                            composer2, 0, 0, 65530);
                }
                return unit;
            }
        }
    }
}
