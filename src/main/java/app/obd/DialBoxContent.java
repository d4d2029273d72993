/*
 * Draws the speed readout inside a dial box as one layout node with two text lines: the value of
 * reading.kmh and the unit label km/h, in the two colors given to the constructor.
 */
package app.obd;

public final class DialBoxContent implements i3.f_2 {
    public final DashboardReading reading;
    public final long valueColor;
    public final long unitColor;

    public DialBoxContent(DashboardReading dashboardReading, long j, long j2) {
        this.reading = dashboardReading;
        this.valueColor = j;
        this.unitColor = j2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j3.j_2.e(boxScope, "$this$DialBox");
        // When the flags under mask 17 equal 16 and composer.C() is true, only composer.Q() runs
        // and nothing is drawn.
        if (((intValue & 17) != 16) || !composer.C()) {
            Z.e_2 vertical = Z.b_2.q;
            Z.l_2 modifier = Z.l_2.a;
            u.v_2 measurePolicy = u.t_2.a(u.l_2.c, vertical, composer, 48);
            int compoundKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, modifier);
            x0.j_2.c.getClass();
            x0.n_2 constructor = x0.i_2.b;
            composer.a0();
            // composer.O_3 picks between composer.m(constructor) and composer.j0(). The same flag
            // later forces the key hash to be written even when the stored value matches.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, measurePolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), compoundKeyHash)) {
                b2.q_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            // The value uses formatValue with 0 as its second argument at size 48, and the unit
            // line below it uses size 11.
            DashboardKt.drawLabelText(DashboardKt.formatValue(this.reading.kmh, 0), p0.c_2.Q(48), this.valueColor, L0.x_2.i, null, composer, 3504, 16);
            DashboardKt.drawLabelText("km/h", p0.c_2.Q(11), this.unitColor, L0.x_2.j, null, composer, 3510, 16);
            composer.q(true);
            return V2.o_2.a;
        }
        composer.Q();
        return V2.o_2.a;
    }
}
