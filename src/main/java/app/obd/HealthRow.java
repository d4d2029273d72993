/*
 * Draws the body of one vehicle row: the vehicle name at text size 13 in the title color, followed
 * by an optional colored status bullet that reports either the fault count or the health score.
 */
package app.obd;

import app.ui.AppUiHelpers;
import app.work.store.KeyBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HealthRow implements Function3 {
    public final Vehicle fuelRow;
    public final K1.h_2 title;
    public final int faultCount;
    public final int healthScore;
    public final K1.h_2 faultColor;
    public final K1.h_2 normalColor;

    /**
     * A negative healthScore is never shown, and when faultCount is above zero the score is not
     * shown either.
     */
    public HealthRow(Vehicle vehicle, K1.h_2 brush, int faultCount, int healthScore, K1.h_2 faultColor, K1.h_2 normalColor) {
        this.fuelRow = vehicle;
        this.title = brush;
        this.faultCount = faultCount;
        this.healthScore = healthScore;
        this.faultColor = faultColor;
        this.normalColor = normalColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        G1.q_2 rowScope = (G1.q_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        Vehicle vehicle = this.fuelRow;
        long s2 = AppUiHelpers.intToTextUnit(13);
        S0.m_2 textSpec = new S0.m_2(s2);
        J1.c_2 textSizing = new J1.c_2();
        K1.h_2 textColor = this.title;
        J1.g_2 spec = new J1.g_2(textColor, textSpec, textSizing, null, 120);
        K1.d_2 painter = K1.d_2.a;
        G1.s_2 tableCell = new G1.s_2(painter);
        android.support.v4.media.session.b_2.i(vehicle.name, tableCell, spec, 1, composer, 3072, 0);
        int health = this.healthScore;
        int faults = this.faultCount;
        // Status text: a positive fault count wins and gives "1 fault" or "3 faults"; otherwise a
        // health score of zero or more gives a Health label; with no faults and a negative score
        // no bullet is drawn.
        String str = null;
        if (faults > 0) {
            str = faults + " fault" + (faults > 1 ? "s" : "");
        } else if (health >= 0) {
            str = KeyBuilder.labelWithPrefix(health, "Health ");
        }
        if (str != null) {
            String bulletLabel = "● ".concat(str);
            // Faults or a health score below 80 use the warning color
            boolean condition = faults > 0 || health >= 0 && health < 80;
            // Example: no faults and health 72 picks faultColor, health 95 picks normalColor, and
            // any fault count above zero picks faultColor whatever the health.
            K1.h_2 statusColor = condition ? this.faultColor : this.normalColor;
            long s22 = AppUiHelpers.intToTextUnit(12);
            S0.m_2 healthTextSpec = new S0.m_2(s22);
            J1.g_2 span = new J1.g_2(statusColor, healthTextSpec, null, null, 124);
            android.support.v4.media.session.b_2.i(bulletLabel, null, span, 1, composer, 3072, 2);
        }
        return Unit.INSTANCE;
    }
}
