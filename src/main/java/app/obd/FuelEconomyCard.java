/*
 * Builds a full-width row of three labelled columns for mileage, fuel flow and estimated range,
 * split by two dividers. The values come from the readings map, the mileage and fuelRate values,
 * the optional range pair and the estimator passed to the constructor. On each call f also reads
 * live values from AppState: the coasting flag, the averaged fuel rate and the connection state.
 * Only the range column gets a click handler, and it is remembered against the estimator.
 */
package app.obd;

import app.fuel.FuelUiKt;
import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;

public final class FuelEconomyCard implements i3.f_2 {
    public final X.x_2 readings;
    /**
     * A null mileage means there is no current figure, and the first column then shows "--" or
     * "Idle" depending on speed and fuelRate.
     */
    public final Double mileage;
    public final double fuelRate;
    /**
     * Only its d component is read, as a number shown with no decimals behind a "~". A null range
     * shows "--".
     */
    public final V2.h_2 rangeEstimate;
    /**
     * Passed into the OnboardingClick built for the range column. The handler is rebuilt whenever
     * composer.g reports this value changed.
     */
    public final CardListState estimator;

    public FuelEconomyCard(X.x_2 pidMap, Double d, double d2, V2.h_2 range, CardListState cardListState) {
        this.readings = pidMap;
        this.mileage = d;
        this.fuelRate = d2;
        this.rangeEstimate = range;
        this.estimator = cardListState;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        u.w_2 cardScope = (u.w_2) scope;
        N.q_2 composer = (N.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j3.j_2.e(cardScope, "$this$JellyCard");
        // The body runs unless changed & 0x11 equals 16 and composer.C() is true. For example,
        // changed 16 with C() true takes the composer.Q() branch, while changed 17 (17 & 0x11 =
        // 17) always renders.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 rowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            Z.f_2 rowAlignment = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.a, rowAlignment, composer, 48);
            int rowKeyHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.o_2 rowModifier = Z.a_2.d(composer, rowWidth);
            x0.j_2.c.getClass();
            x0.n_2 constructor = x0.i_2.b;
            composer.a0();
            // composer.O_3 chooses between composer.m(constructor) and composer.j0(). The same
            // flag, or a stored value that differs from rowKeyHash, forces the key-hash update
            // below.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, rowLocals);
            x0.h_2 setKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), rowKeyHash)) {
                b2.q_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            N.e_2.T(composer, x0.i_2.c, rowModifier);
            u.Q_2 rowScope = u.Q_2.a;
            // Reading 13 is the vehicle speed
            Double speed = (Double) readings.get(13);
            // Speeds below 3 count as stopped, and a missing speed reads as 0. So a null speed and
            // a speed of 2.5 both give moving false.
            boolean moving = (speed != null ? speed.doubleValue() : 0.0d) >= 3.0d;
            // While AppState.isCoasting() holds, the first column reads "Coasting" and the
            // second reads "Fuel cut" in the alert color.
            String title = AppState.isCoasting() ? "Coasting" : "Mileage now";
            String mileageText;
            if (mileage != null) {
                double doubleValue = mileage.doubleValue();
                // Values of 99 or more show as "99+". Others go to formatNumber with one decimal
                // place, so 12.34 is formatted while 150 becomes "99+".
                mileageText = doubleValue >= 99.0d ? "99+" : AppUiHelpers.formatNumber(doubleValue, 1);
            } else {
                // With no mileage, "Idle" appears only when stopped with a positive fuelRate. For
                // example, speed 0 with fuelRate 0.8 gives "Idle", while speed 20 or fuelRate 0
                // gives "--".
                mileageText = (moving || fuelRate <= 0.0d) ? "--" : "Idle";
            }
            // The unit is blank whenever mileage is null, the "Idle" case included.
            String unitText = mileage != null ? "km/L" : "";
            ThemePalette palette = ThemePalette.Sea;
            ModeStyle pick = palette.pick();
            androidx.compose.ui.Modifier weight = rowScope.a(1.0F, true);
            String fuelUseNote = FuelUiKt.fuelUseNote();
            AppComposables.LabelWithSubtitle(title, mileageText, unitText, pick.color, weight, fuelUseNote, null,
                    composer, 0, 64);
            float dividerWidth = 1;
            Z.o_2 widthModifier = androidx.compose.foundation.layout.c_2.l(modifier, dividerWidth);
            float dividerHeight = 40;
            Z.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.e(widthModifier, dividerHeight);
            long dividerColor = AppTheme.currentColors().divider;
            J1.b_2 shape = g0.O_2.a;
            u.q_2.a(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, shape), composer, 0);
            N.k0_2 averageSpeed = AppState.avgFuelRateState;
            // Uses the averaged rate when it is positive or while coasting, and otherwise falls
            // back to the constructor's fuelRate. For example, an average of 0 when not coasting
            // shows fuelRate, and an average of 1.2 shows 1.2.
            double flow = !(((Number) averageSpeed.getValue()).doubleValue() > 0.0d) && !AppState.isCoasting()
                    ? fuelRate
                    : ((Number) averageSpeed.getValue()).doubleValue();
            // The number appears only while the connection state is CONNECTED. Otherwise the value
            // is "--", though the "L/h" unit still shows.
            AppComposables.LabelWithSubtitle(AppState.isCoasting() ? "Fuel cut" : "Fuel flow",
                    AppState.getConnectionState() == ConnectionState.CONNECTED ? AppUiHelpers.formatNumber(flow, 1)
                            : "--",
                    "L/h", AppState.isCoasting() ? AppTheme.currentColors().alert : palette.pick().color,
                    rowScope.a(1.0F, true), FuelUiKt.fuelUseNote(), null, composer, 384, 64);
            u.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.l(modifier, dividerWidth), dividerHeight),
                    AppTheme.currentColors().divider, shape), composer, 0);
            V2.h_2 range = rangeEstimate;
            String rangeText;
            // rangeText is assigned inside the condition, and concat returns a string, so "--" is
            // reached only when range is null.
            if (range == null
                    || (rangeText = "~".concat(AppUiHelpers.formatNumber(((Number) range.d).doubleValue(), 0))) == null) {
                rangeText = "--";
            }
            ModeStyle pick2 = palette.pick();
            androidx.compose.ui.Modifier rangeWeight = rowScope.a(1.0F, true);
            String fuelGaugeNote = FuelUiKt.fuelGaugeNote();
            // The group opened here with composer.W is closed by composer.q(false) after the
            // remember block. The row itself is closed by composer.q(true) at the end.
            composer.W(-2069600616);
            CardListState cardListState = estimator;
            boolean stateChanged = composer.g(cardListState);
            Object rememberedValue = composer.L();
            // A new OnboardingClick(estimator, 7) is stored through composer.g0 when the estimator
            // changed or the stored value is N.m_2.a. Otherwise the stored one is reused.
            if (stateChanged || rememberedValue == N.m_2.a) {
                rememberedValue = new OnboardingClick(cardListState, 7);
                composer.g0(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (i3.a_2) rememberedValue;
            composer.q(false);
            AppComposables.LabelWithSubtitle("Est. range", rangeText, "km", pick2.color, rangeWeight, fuelGaugeNote,
                    onClick, composer, 390, 0);
            composer.q(true);
        }
        return V2.o_2.a;
    }
}
