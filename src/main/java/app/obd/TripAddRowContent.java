/*
 * Emits one clickable row that offers to add the given PID. Its click action is a
 * ListReorderAction built from pid, 2 and the list. The row shows CommandRegistry.pidName for the
 * PID, a check icon and an "Add" label in AppTheme's accent color. The action is cached and
 * rebuilt only when the i or e checks report a change. The icon path is built once into a static
 * slot shared by every row.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;

public final class TripAddRowContent implements i3.e_2 {
    public final List pids;
    public final int pid;

    public TripAddRowContent(List pids, int pid) {
        this.pids = pids;
        this.pid = pid;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        // Calls only Q, and draws nothing, when the low two flag bits equal 2 and C() is true. Any
        // other flags run the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            Z.o_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f), 48, Float.NaN);
            // W with a fixed key opens the block around the cached action, and q(false) closes it
            // right after the cast, so the two stay paired.
            composer.W(-1388250463);
            List list = this.pids;
            boolean listChanged = composer.i(list);
            int pidValue = this.pid;
            // Joined with | rather than ||, so e(pidValue) still runs when i(list) is already
            // true. A new action is also made when L gives back N.m_2.a.
            boolean invalid = listChanged | composer.e(pidValue);
            Object onClick = composer.L();
            if (invalid || onClick == N.m_2.a) {
                onClick = new ListReorderAction(pidValue, 2, list);
                composer.g0(onClick);
            }
            i3.a_2 clickAction = (i3.a_2) onClick;
            composer.q(false);
            Z.o_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(rowModifier, false, null, clickAction, 7), 16, 0.0f, 2);
            Z.f_2 verticalAlignment = Z.b_2.n;
            u.P_2 measurePolicy = u.O_2.a(u.l_2.a, verticalAlignment, composer, 48);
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
            if (composer.O_3 || !j3.j_2.a(composer.L(), hashCode)) {
                b2.q_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            u.Q_2 rowScope = u.Q_2.a;
            String label = CommandRegistry.pidName(pidValue);
            N.W0_2 typographyLocal = K.Q1_2.a;
            G0.M_2 bodyStyle = ((K.P1_2) composer.l(typographyLocal)).k;
            K.K1_2.b(label, rowScope.a(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65532);
            // Lazily built and cached check-mark icon
            m0.e_2 checkIcon = a.a_2.b;
            // a.a_2.b is static, so the six coordinate entries plus the closing m0.j_2.b are built
            // only on the first call and then reused.
            if (checkIcon == null) {
                m0.d_2 iconBuilder = new m0.d_2("Filled.Check", false);
                int defaultFillType = m0.C_2.a;
                g0.W_2 fill = new g0.W_2(g0.x_2.b);
                ArrayList arrayList = new ArrayList<>(32);
                arrayList.add(new m0.n_2(9.0f, 16.17f));
                arrayList.add(new m0.m_2(4.83f, 12.0f));
                arrayList.add(new m0.s_2(-1.42f, 1.41f));
                arrayList.add(new m0.m_2(9.0f, 19.0f));
                arrayList.add(new m0.m_2(21.0f, 7.0f));
                arrayList.add(new m0.s_2(-1.41f, -1.41f));
                arrayList.add(m0.j_2.b);
                m0.d_2.a(iconBuilder, arrayList, fill);
                checkIcon = iconBuilder.b();
                a.a_2.b = checkIcon;
            }
            K.T_2.a(checkIcon, null, null, g0.x_2.f, composer, 3120, 4);
            K.K1_2.b("Add", null, AppTheme.currentColors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(typographyLocal)).l, composer, 6, 0, 65530);
            // q(true) closes the node begun by a0 above.
            composer.q(true);
            return V2.o_2.a;
        }
        composer.Q();
        return V2.o_2.a;
    }
}
