/*
 * Draws the centre readout of a dial inside a box scope. One layout node holds the reading's kmh,
 * formatted by DashboardKt.formatValue with 0 and drawn at size 28 in g0.x_2.c, then a "km/h"
 * caption at size 10 in the stored color. The int flags decide whether the node is emitted or only
 * Q is called.
 */
package app.obd;

public final class SpeedDialContent implements i3.f_2 {
    public final DashboardReading reading;
    public final long color;

    public SpeedDialContent(DashboardReading reading, long color) {
        this.reading = reading;
        this.color = color;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j3.j_2.e(boxScope, "$this$DialBox");
        // When bits 1 and 2 (mask 6) are both clear, g's answer for the box scope is recorded as 4
        // for true or 2 for false.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        // Emits the node unless the flags masked with 19 equal 18 and C() is true. For example,
        // flags 0 with g false become 2, and 2 & 19 = 2 differs from 18, so it draws.
        if (((19 & intValue) ^ 18) != 0 || !composer.C()) {
            Z.o_2 modifier = androidx.compose.foundation.layout.a_2.l(boxScope.a(Z.l_2.a, Z.b_2.k), 0.0f, 0.0f, 0.0f, 22, 7);
            Z.e_2 horizontalAlignment = Z.b_2.q;
            u.v_2 measurePolicy = u.t_2.a(u.l_2.c, horizontalAlignment, composer, 48);
            int hashCode = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, modifier);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, measurePolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            // The hash is written only when O_3 is set or the value L returns differs from
            // hashCode. O_3 also chooses between m with the node factory and j0 above.
            if (composer.O_3 || !j3.j_2.a(composer.L(), hashCode)) {
                b2.q_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            DashboardKt.drawLabelText(DashboardKt.formatValue(this.reading.kmh, 0), p0.c_2.Q(28), g0.x_2.c, L0.x_2.l, null, composer, 3504, 16);
            long unitSize = p0.c_2.Q(10);
            L0.x_2 unitWeight = L0.x_2.j;
            DashboardKt.drawLabelText("km/h", unitSize, this.color, unitWeight, null, composer, 3510, 16);
            composer.q(true);
        } else {
            composer.Q();
        }
        return V2.o_2.a;
    }
}
