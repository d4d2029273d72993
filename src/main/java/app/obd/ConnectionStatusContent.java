/*
 * Composes one clickable row for a PairedDevice with three children: an icon from bluetoothIcon(),
 * a text column and a trailing "Connect" label. The click handler is a DualActionRunner kept in
 * the composer slot. Each layout node is opened with a0, then created or reused, and finally
 * closed with q(true).
 */
package app.obd;

// Row for a paired device: an icon, the device name and address, and a "Connect" label.
public final class ConnectionStatusContent implements i3.e_2 {
    public final PairedDevice state;
    public final boolean enabled;
    public ConnectionStatusContent(PairedDevice state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }
    @Override
    public final Object g(Object composer, Object changed) {
        N.q_2 composer2 = (N.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
            composer2.Q();
        } else {
            // i is 1 when the name passes AppState.isElmAdapterName or the address already has a
            // cached entry. It picks the accent tint over textMuted for the icon.
            int i = (!AppState.isElmAdapterName(state.name) && !AppState.getCachedValues().containsKey(state.address)) ? 0 : 1;
            Z.o_2 modifierC = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f), 64, Float.NaN);
            boolean z = !enabled;
            composer2.W(-1367694574);
            boolean zJ = composer2.i(state);
            Object objValueOf = composer2.L();
            // The runner is rebuilt only when composer.i reports a changed state or the slot still
            // holds N.m_2.a, and the new one is stored with g0. W and q(false) bracket this
            // remembered group.
            if (zJ || objValueOf == N.m_2.a) {
                objValueOf = new DualActionRunner(state, 1);
                composer2.g0(objValueOf);
            }
            composer2.q(false);
            Z.o_2 modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifierC, z, null, (i3.a_2) objValueOf, 6), 16, 0.0f, 2);
            Z.f_2 horizontalAlignment = Z.b_2.n;
            // Children are spaced 12 apart and aligned by Z.b_2.n.
            u.P_2 rowPolicyA = u.O_2.a(u.l_2.g(12), horizontalAlignment, composer2, 54);
            int iP = composer2.P;
            N.o0_2 scopeHandleN = composer2.n();
            Z.o_2 modifierD = Z.a_2.d(composer2, modifierJ);
            x0.j_2.c.getClass();
            x0.n_2 composeNodeBlock = x0.i_2.b;
            // O_3 decides between creating the node with m and reusing it with j0. The updaters
            // then write policy, scope and modifier, and write the hash iP only when inserting or
            // when the stored value differs.
            composer2.a0();
            if (composer2.O_3) {
                composer2.m(composeNodeBlock);
            } else {
                composer2.j0();
            }
            x0.h_2 composeUpdater = x0.i_2.e;
            N.e_2.T(composer2, composeUpdater, rowPolicyA);
            x0.h_2 composeUpdater2 = x0.i_2.d;
            N.e_2.T(composer2, composeUpdater2, scopeHandleN);
            x0.h_2 composeUpdater3 = x0.i_2.f;
            if (composer2.O_3 || !j3.j_2.a(composer2.L(), Integer.valueOf(iP))) {
                b2.q_2.l(iP, composer2, iP, composeUpdater3);
            }
            x0.h_2 composeUpdater4 = x0.i_2.c;
            N.e_2.T(composer2, composeUpdater4, modifierD);
            u.Q_2 rowScope = u.Q_2.a;
            K.T_2.a(app.fuel.FuelUiKt.bluetoothIcon(), null, null, i != 0 ? AppTheme.currentColors().accent : AppTheme.currentColors().textMuted, composer2, 48, 4);
            Z.o_2 modifierA = rowScope.a(1.0f, true);
            u.v_2 measurePolicyA = u.t_2.a(u.l_2.c, Z.b_2.p, composer2, 0);
            int iP2 = composer2.P;
            N.o0_2 scopeHandleN2 = composer2.n();
            Z.o_2 modifierD2 = Z.a_2.d(composer2, modifierA);
            composer2.a0();
            if (composer2.O_3) {
                composer2.m(composeNodeBlock);
            } else {
                composer2.j0();
            }
            N.e_2.T(composer2, composeUpdater, measurePolicyA);
            N.e_2.T(composer2, composeUpdater2, scopeHandleN2);
            if (composer2.O_3 || !j3.j_2.a(composer2.L(), Integer.valueOf(iP2))) {
                b2.q_2.l(iP2, composer2, iP2, composeUpdater3);
            }
            N.e_2.T(composer2, composeUpdater4, modifierD2);
            // The shown name comes from AppState.getMapValue for this address and name, not from
            // state.name directly. Under it the address is drawn in navStyles with textSecondary.
            String mapValue = AppState.getMapValue(state.address, state.name);
            K.P1_2 typography = composer2.l(K.Q1_2.a);
            N.q_2 composer3 = composer2;
            K.K1_2.b(mapValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.i, composer2, 0, 0, 65534);
            K.K1_2.b(state.address, null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, G0.M_2.a(composer3.l(K.Q1_2.a).l, 0L, 0L, null, AppTheme.navStyles, 0L, 0L, null, null, 16777183), composer3, 0, 0, 65530);
            // This q(true) closes the text column, so "Connect" becomes the row's third child. The
            // q(true) after it closes the row.
            composer3.q(true);
            K.K1_2.b("Connect", null, AppTheme.currentColors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3.l(K.Q1_2.a).k, composer3, 6, 0, 65530);
            composer3.q(true);
        }
        return V2.o_2.a;
    }
}
