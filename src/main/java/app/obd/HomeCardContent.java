/*
 * Draws one of six home-screen card bodies, chosen by kind, from a single state object whose type
 * depends on that kind: a DashboardReading for 0, an N.d0_2 for 1, a Vehicle for 2, a TripSummary
 * for 3, an Integer score for 4, and an e.h_2 for any other value. Each case casts the receiver
 * and composer arguments, then either calls composer.Q() or emits its content. Several cases
 * repeat the same sequence of composer calls from composer.a0() to the last N.e_2.T call, and each
 * such sequence is matched later by composer.q(true). Click and draw handlers are cached through
 * composer.L() and composer.g0, so a new one is built only when nothing is stored or a tracked
 * input has changed.
 */
package app.obd;

import androidx.compose.foundation.layout.FillElement;
import app.fuel.FuelUiKt;
import app.ui.AppUiHelpers;
import app.work.store.KeyBuilder;

public final class HomeCardContent implements i3.f_2 {
    /**
     * Selects the switch case in f: 0 to 4 each pick a specific card, and every other value,
     * negative ones included, falls to the default Bluetooth permission card.
     */
    public final int kind;
    /**
     * Cast to a different type in each case, so the caller must pair it with the matching kind or
     * f throws ClassCastException; for kind 4 a null is allowed and shows "--".
     */
    public final Object state;

    public HomeCardContent(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        V2.o_2 unit = V2.o_2.a;
        Object cardState = this.state;
        Z.l_2 companion = Z.l_2.a;
        N.X_2 empty = N.m_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                // With changed & 17 equal to 16 (for example 16 or 48) and composer.C() true,
                // composer.Q() runs instead of drawing; a changed value of 0 or 17 always draws.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    Z.e_2 alignment = Z.b_2.q;
                    u.v_2 measurePolicy = u.t_2.a(u.l_2.c, alignment, composer, 48);
                    // keyHash is read from composer.P before the block is emitted, then compared
                    // with composer.L() after the locals are set.
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.o_2 modifier = Z.a_2.d(composer, companion);
                    x0.j_2.c.getClass();
                    x0.n_2 factory = x0.i_2.b;
                    composer.a0();
                    // composer.a0(), this branch on composer.O_3 and the N.e_2.T calls that follow
                    // form the fixed sequence repeated in every block of this class.
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, measurePolicy);
                    N.e_2.T(composer, x0.i_2.d, locals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    // b2.q_2.l runs when composer.O_3 is set or when j3.j_2.a finds composer.L()
                    // differs from keyHash; otherwise the stored key is left as it is.
                    if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                        b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, modifier);
                    DashboardReading dashboardReading = (DashboardReading) cardState;
                    Integer gear = dashboardReading.gear;
                    // A null gear shows "N"; for example gear 3 shows "3".
                    String gearText = gear != null ? gear.toString() : null;
                    if (gearText == null) {
                        gearText = "N";
                    }
                    DashboardKt.drawLabelText(gearText, AppUiHelpers.intToTextUnit(48), g0.x_2.c, L0.x_2.m, null, composer, 3504, 16);
                    // The rpm is formatted with 0 decimals by DashboardKt.formatValue and " rpm"
                    // is appended, so a formatted "2500" becomes "2500 rpm".
                    DashboardKt.drawLabelText(DashboardKt.formatValue(dashboardReading.rpm, 0).concat(" rpm"), AppUiHelpers.intToTextUnit(13), g0.O_2.d(4290363078L), L0.x_2.k, null, composer, 3504, 16);
                    // Matches the composer.a0() sequence opened for this card, so both text lines
                    // sit inside it.
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                u.w_2 columnScope = (u.w_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
                    composer.Q();
                } else if (AppState.isLogging()) {
                    composer.W(-774444725);
                    Z.f_2 verticalAlignment = Z.b_2.n;
                    u.P_2 rowPolicy = u.O_2.a(u.l_2.g(8), verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.o_2 modifier = Z.a_2.d(composer, companion);
                    x0.j_2.c.getClass();
                    x0.n_2 factory = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, rowPolicy);
                    N.e_2.T(composer, x0.i_2.d, locals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                        b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, modifier);
                    ChartMarkdownKt.renderSpacer(AppTheme.currentColors().danger, 0, composer, 0, 2);
                    K.K1_2.b(KeyBuilder.concat(AppState.logRows.g(), "Recording \u00b7 ", " rows"), null, AppTheme.currentColors().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // Closes the row holding the spacer and recording text, so the full-width
                    // button below is placed outside that row.
                    composer.q(true);
                    Z.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    ButtonTone buttonTone = ButtonTone.Danger;
                    // The handler is reused whenever composer.L() holds something other than
                    // empty; only then is a StateUpdateAction over the state cast to N.d0_2 with
                    // code 12 built and stored with composer.g0, so it keeps the state object seen
                    // on that first build.
                    composer.W(-1133352451);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction((N.d0_2) cardState, 12);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    ChartMarkdownKt.renderButton("Stop and save", fillMaxWidth, buttonTone, false, onClick, composer, 25014, 8);
                    composer.q(false);
                } else {
                    composer.W(-774112343);
                    // Shows the size of AppState.getLoggerPids(); for example 5 entries give "5
                    // sensors selected".
                    K.K1_2.b(AppState.getLoggerPids().size() + " sensors selected", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).i, composer, 0, 0, 65534);
                    String label;
                    // The label and the fourth renderButton argument read
                    // AppState.getConnectionState() separately, once each, in the same pass.
                    if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
                        label = "Start logging";
                    } else {
                        label = "Connect to log";
                    }
                    Z.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    ButtonTone buttonTone = ButtonTone.Accent;
                    boolean connected = AppState.getConnectionState() == ConnectionState.CONNECTED;
                    composer.W(-1133340923);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        // ActionHandler(19) takes no state, so it is built once and reused with no
                        // change check.
                        remembered = new ActionHandler(19);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    ChartMarkdownKt.renderButton(label, fillMaxWidth, buttonTone, connected, onClick, composer, 25008, 0);
                    composer.q(false);
                }
                return unit;
            }
            case 2: {
                u.w_2 columnScope = (u.w_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    Z.f_2 verticalAlignment = Z.b_2.n;
                    u.P_2 rowPolicy = u.O_2.a(u.l_2.g(8), verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.o_2 modifier = Z.a_2.d(composer, companion);
                    x0.j_2.c.getClass();
                    x0.n_2 factory = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, rowPolicy);
                    N.e_2.T(composer, x0.i_2.d, locals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                        b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, modifier);
                    // ThemePalette.Ember.pick() is called anew for each colour; each returned
                    // ModeStyle supplies only primary or secondary.
                    ThemePalette t = ThemePalette.Ember;
                    ModeStyle dotStyle = t.pick();
                    ChartMarkdownKt.renderSpacer(dotStyle.primary, 0, composer, 0, 2);
                    ModeStyle titleStyle = t.pick();
                    N.W0_2 typographyLocal = K.Q1_2.a;
                    G0.M_2 textStyle = ((K.P1_2) composer.l(typographyLocal)).n;
                    K.K1_2.b("Recording", null, titleStyle.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    composer.q(true);
                    AppState appState = AppState.INSTANCE;
                    // Distance comes from AppState.getTripDistanceKm(), formatted with 1 decimal.
                    String distanceText = AppUiHelpers.formatNumber(AppState.getTripDistanceKm(), 1);
                    ModeStyle valueStyle = t.pick();
                    ModeStyle unitStyle = t.pick();
                    FuelUiKt.sectionHeader(distanceText, "km", valueStyle.primary, 64, unitStyle.secondary, composer, 3120, 0);
                    // Efficiency is shown only when more than 0.02 litres have been used, which
                    // keeps the division away from zero and tiny values: 12 km on 0.8 L gives
                    // 15.0, while 0.01 L gives "--". The cost multiplies litres by the Vehicle
                    // fuelPrice and is formatted with 0 decimals, so 0.8 L at a price of 100 gives
                    // 80.
                    String summary = (AppState.getTripFuelLitres() > 0.02d ? AppUiHelpers.formatNumber(AppState.getTripDistanceKm() / AppState.getTripFuelLitres(), 1) : "--") + " km/L \u00b7 \u20b9" + AppUiHelpers.formatNumber(AppState.getTripFuelLitres() * ((Vehicle) cardState).fuelPrice, 0) + " fuel";
                    ModeStyle detailStyle = t.pick();
                    G0.M_2 textStyle2 = ((K.P1_2) composer.l(typographyLocal)).k;
                    K.K1_2.b(summary, null, detailStyle.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    Z.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    ButtonTone buttonTone = ButtonTone.Danger;
                    // Same single-build cache as in the logging card, here holding
                    // ActionHandler(27).
                    composer.W(-1803760973);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ActionHandler(27);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    ChartMarkdownKt.renderButton("Stop and save", fillMaxWidth, buttonTone, false, onClick, composer, 25014, 8);
                }
                return unit;
            }
            case 3: {
                u.w_2 columnScope = (u.w_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    u.i_2 spacing = u.l_2.g(12);
                    Z.f_2 verticalAlignment = Z.b_2.m;
                    // Each of the three cells below is given the same rowScope.a(1.0f, true)
                    // modifier.
                    u.P_2 rowPolicy = u.O_2.a(spacing, verticalAlignment, composer, 6);
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.o_2 modifier = Z.a_2.d(composer, companion);
                    x0.j_2.c.getClass();
                    x0.n_2 factory = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, rowPolicy);
                    N.e_2.T(composer, x0.i_2.d, locals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                        b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, modifier);
                    u.Q_2 rowScope = u.Q_2.a;
                    TripSummary tripSummary = (TripSummary) cardState;
                    // end - start and idleSec * 1000 go through the same formatHoursMinutes, so
                    // start and end must be in units 1000 times finer than idleSec; idleSec 90 is
                    // passed as 90000.
                    CarScreensKt.showLabeledValue("Duration", ChartMarkdownKt.formatHoursMinutes(tripSummary.end - tripSummary.start), "", rowScope.a(1.0f, true), composer, 390);
                    CarScreensKt.showLabeledValue("Avg speed", AppUiHelpers.formatNumber(tripSummary.avgSpeed, 0), "km/h", rowScope.a(1.0f, true), composer, 390);
                    CarScreensKt.showLabeledValue("Max speed", AppUiHelpers.formatNumber(tripSummary.maxSpeed, 0), "km/h", rowScope.a(1.0f, true), composer, 390);
                    // Closes the first row before the separator, so the separator lies between the
                    // two rows and not inside either.
                    composer.q(true);
                    // Separates the two rows of figures, drawn in
                    // AppTheme.currentColors().outline.
                    K.X_2.d(null, 0.0f, AppTheme.currentColors().outline, composer, 0);
                    u.i_2 bottomSpacing = u.l_2.g(12);
                    Z.f_2 bottomAlignment = Z.b_2.m;
                    u.P_2 bottomPolicy = u.O_2.a(bottomSpacing, bottomAlignment, composer, 6);
                    // The second row reads composer.P again after the first row is closed rather
                    // than reusing keyHash, and uses its own bottom locals for the same sequence.
                    int bottomKeyHash = composer.P;
                    N.o0_2 bottomLocals = composer.n();
                    Z.o_2 bottomModifier = Z.a_2.d(composer, companion);
                    x0.n_2 bottomFactory = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(bottomFactory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, bottomPolicy);
                    N.e_2.T(composer, x0.i_2.d, bottomLocals);
                    x0.h_2 bottomSetKeyHash = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), bottomKeyHash)) {
                        b2.q_2.l(bottomKeyHash, composer, bottomKeyHash, bottomSetKeyHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, bottomModifier);
                    AppState appState = AppState.INSTANCE;
                    // Fuel used comes from AppState.computeConsumption(tripSummary) and is shown
                    // with 2 decimals.
                    CarScreensKt.showLabeledValue("Fuel used", AppUiHelpers.formatNumber(AppState.computeConsumption(tripSummary), 2), "L", rowScope.a(1.0f, true), composer, 390);
                    CarScreensKt.showLabeledValue("Idling", ChartMarkdownKt.formatHoursMinutes(tripSummary.idleSec * 1000), "", rowScope.a(1.0f, true), composer, 390);
                    CarScreensKt.showLabeledValue("Max coolant", AppUiHelpers.formatNumber(tripSummary.maxCoolant, 0), "\u00b0C", rowScope.a(1.0f, true), composer, 390);
                    // Closes the second row, matching its composer.a0() above.
                    composer.q(true);
                }
                return unit;
            }
            case 4: {
                u.w_2 columnScope = (u.w_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    ThemePalette t = ThemePalette.Ember;
                    ModeStyle titleStyle = t.pick();
                    G0.M_2 textStyle = composer.l(K.Q1_2.a).n;
                    K.K1_2.b("Score this week", null, titleStyle.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 6, 3072, 57338);
                    // A null score shows "--" over "/ 100"; for example 72 shows "72".
                    Integer score = (Integer) cardState;
                    String scoreText = score != null ? score.toString() : null;
                    if (scoreText == null) {
                        scoreText = "--";
                    }
                    ModeStyle valueStyle = t.pick();
                    ModeStyle unitStyle = t.pick();
                    FuelUiKt.sectionHeader(scoreText, "/ 100", valueStyle.primary, 48, unitStyle.secondary, composer, 3120, 0);
                    Z.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 18);
                    // The bar box is built like the rows above but takes its policy from u.q_2.e
                    // and starts its modifier from barModifier instead of companion.
                    v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.o_2 modifier = Z.a_2.d(composer, barModifier);
                    x0.j_2.c.getClass();
                    x0.n_2 factory = x0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, boxPolicy);
                    N.e_2.T(composer, x0.i_2.d, locals);
                    x0.h_2 setKeyHash = x0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                        b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.e_2.T(composer, x0.i_2.c, modifier);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    composer.W(1822138033);
                    // Unlike the click handlers above, CompositeLambda(6, score) captures the
                    // score, so it is rebuilt when composer.g(score) reports a change or nothing
                    // is stored yet; a cached one would keep drawing the old score.
                    boolean changed = composer.g(score);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new CompositeLambda(6, score);
                        composer.g0(remembered);
                    }
                    i3.c_2 onDraw = (i3.c_2) remembered;
                    composer.q(false);
                    W2.G.a(fillElement, onDraw, composer, 6);
                    // Closes the bar box after the drawing call, matching its composer.a0().
                    composer.q(true);
                }
                return unit;
            }
            default: {
                u.w_2 columnScope = (u.w_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    K.K1_2.b("Allow Bluetooth", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).i, composer, 6, 0, 65534);
                    ChartMarkdownKt.renderCaption("The app needs permission to talk to your paired adapter.", 0L, composer, 6, 2);
                    composer.W(-1061614973);
                    e.h_2 launcher = (e.h_2) cardState;
                    // composer.i(launcher) causes a rebuild when the launcher differs, so the
                    // PermissionRequester always wraps the launcher currently in state.
                    boolean changed = composer.i(launcher);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new PermissionRequester(launcher, 4);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    ChartMarkdownKt.renderButton("Allow Bluetooth access", null, null, false, onClick, composer, 6, 14);
                }
                return unit;
            }
        }
    }
}
