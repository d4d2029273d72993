/*
 * Renders one of two mileage summary layouts; which one depends on the constructor that built the
 * object. The list constructor (kind 0) fills a card. It first shows a row with the week's
 * distance and its signed change against the previous week. Below that is a legend built from the
 * primary list and short weekday labels taken from the secondary list of Calendar values. The
 * Double constructor (kind 1) fills a row with three labelled values: mileage, an idling cost
 * whose colour can change, and a score. primary and secondary are typed Serializable so both
 * shapes fit the same fields, and f casts them according to kind.
 */
package app.obd;

import app.ui.AppUiHelpers;
import b2.ComposeHelpers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class MileageSummaryContent implements i3.f_2 {
    public final int kind;
    /**
     * Holds an ArrayList when kind is 0 and a possibly null Double when kind is 1; reading it with
     * the other kind's cast would throw ClassCastException.
     */
    public final Serializable primary;
    public final double distance;
    /**
     * In kind 0 this is the previous week's distance. In kind 1 it is only the value that distance
     * is divided by when choosing the idling colour.
     */
    public final double previousDistance;
    public final Serializable secondary;

    public MileageSummaryContent(ArrayList primary, ArrayList secondary, double distance, double previousDistance) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.distance = distance;
        this.previousDistance = previousDistance;
    }

    public MileageSummaryContent(Double primary, double distance, double previousDistance, Double secondary) {
        this.kind = 1;
        this.primary = primary;
        this.distance = distance;
        this.previousDistance = previousDistance;
        this.secondary = secondary;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        V2.o_2 unit = V2.o_2.a;
        switch(this.kind) {
            case 0: {
                u.w_2 cardScope = (u.w_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j3.j_2.e(cardScope, "$this$Card");
                // This branch masks the flags with 0x11 and expects 16, while kind 1 first widens
                // its flags using composer.g(row).
                if((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                }
                else {
                    // Header row: this week's distance and the change against last week
                    Z.o_2 modifier = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0F);
                    Z.f_2 verticalAlignment = Z.b_2.o;
                    u.P_2 measurePolicy = u.O_2.a(u.l_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    N.o0_2 localMap = composer.n();
                    Z.o_2 materialized = Z.a_2.d(composer, modifier);
                    x0.n_2 factory = x0.i_2.b;
                    composer.a0();
                    if(composer.O_3) {
                        composer.m(factory);
                    }
                    else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, measurePolicy);
                    N.e_2.T(composer, x0.i_2.d, localMap);
                    x0.h_2 keyHashSetter = x0.i_2.f;
                    if(composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    N.e_2.T(composer, x0.i_2.c, materialized);
                    u.Q_2 row = u.Q_2.a;
                    // The week text gets row.a(1.0F, true) as its modifier, while the change text
                    // after it gets none.
                    String weekText = AppUiHelpers.formatNumber(this.distance, 0).concat(" km this week");
                    N.W0_2 typographyLocal = K.Q1_2.a;
                    G0.M_2 weekStyle = ((K.P1_2) composer.l(typographyLocal)).i;
                    K.K1_2.b(weekText, row.a(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, weekStyle, composer, 0, 0, 65532);
                    // The sign is "+" when distance is at least previousDistance and the minus
                    // sign U+2212 otherwise, followed by the absolute difference with 0 decimals.
                    // For example, 120 against 150 gives the minus sign with 30, and equal
                    // distances give "+" with 0.
                    K.K1_2.b((this.distance >= this.previousDistance ? "+" : "\u2212") + AppUiHelpers.formatNumber(Math.abs(this.distance - this.previousDistance), 0) + " km vs last week", null, AppTheme.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                    composer.q(true);
                    ArrayList labels = new ArrayList(W2.p_2.U(((ArrayList)this.secondary)));
                    // One label is made for each Calendar in secondary, in list order, so label i
                    // belongs to day i.
                    Iterator iterator = ((ArrayList)this.secondary).iterator();
                    while(iterator.hasNext()) {
                        Object day = iterator.next();
                        // Each day is formatted with the pattern EEE, the short weekday name in
                        // the default locale, and the result is passed through r3.k.t0 with 2. A
                        // new SimpleDateFormat is built for every day.
                        labels.add(r3.k.t0(2, new SimpleDateFormat("EEE", Locale.getDefault()).format(((Calendar)day).getTime())));
                    }
                    // The legend receives the primary list unchanged, together with the labels and
                    // 6.
                    ChartMarkdownKt.renderLegend(((ArrayList)this.primary), labels, 6, 0, 0L, composer, 384, 24);
                }
                return unit;
            }
            default: {
                u.Q_2 row = (u.Q_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When flag bits 2 and 4 are both clear, 4 or 2 is OR-ed in, depending on
                // composer.g(row). The widened value must then equal 18 under mask 0x13, and
                // composer.C() must be true, for composer.Q() to replace the content.
                if((((changed & 6) == 0 ? changed | (composer.g(row) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                    composer.Q();
                }
                else {
                    Number mileage = (Double) this.primary;
                    // A null primary shows "--"; any other value is formatted with one decimal and
                    // the unit km/L.
                    ChartMarkdownKt.renderLabeledValue("Mileage", mileage != null ? AppUiHelpers.formatNumber(mileage.doubleValue(), 1) : "--", "km/L", u.Q_2.b(row, 1.0F), 0L, null, composer, 390, 48);
                    // Idling is highlighted once it exceeds a tenth of the reference value
                    ChartMarkdownKt.renderLabeledValue("Idling", "\u20b9".concat(AppUiHelpers.formatNumber(AppState.fuelCostFor(this.distance), 0)), "", u.Q_2.b(row, 1.0F), this.previousDistance > 0.0 && this.distance / this.previousDistance > 0.1 ? AppTheme.colors().warning : AppTheme.colors().normal, null, composer, 390, 32);
                    Number score = (Double) this.secondary;
                    // A null secondary shows "--" the same way as mileage, but a present score
                    // uses 0 decimals and no unit.
                    ChartMarkdownKt.renderLabeledValue("Score", score != null ? AppUiHelpers.formatNumber(score.doubleValue(), 0) : "--", "", u.Q_2.b(row, 1.0F), 0L, null, composer, 390, 48);
                }
                return unit;
            }
        }
    }
}
