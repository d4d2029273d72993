/*
 * Draws the scan summary card from the live check-engine flag, the fault code list and the last
 * scan time in AppState. f emits a row with a tinted icon and a text column, then a button row:
 * Connect when disconnected, otherwise a scan button, plus a Clear codes button. Button callbacks
 * are kept in composer slots between calls, and the Connect callback is rebuilt when the
 * controller changes. Each a0 node opening is matched by a later q(true) closing.
 */
package app.obd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Scan card body. A status row holds the check-engine icon and text, followed by a row of buttons.
 * All AppState state is read fresh on each call.
 */
public final class ScanCardContent implements i3.f_2 {
    /**
     * Chooses between the Connect button and the scan and clear buttons, and sets the status text
     * shown while the light state is unknown.
     */
    public final boolean connected;
    public final SimpleDateFormat dateFormat;
    public final CardListState controller;
    /**
     * Passed to StateUpdateAction for the Clear codes callback.
     */
    public final N.d0_2 clearState;

    public ScanCardContent(boolean connected, SimpleDateFormat dateFormat, CardListState controller, N.d0_2 clearState) {
        this.connected = connected;
        this.dateFormat = dateFormat;
        this.controller = controller;
        this.clearState = clearState;
    }

    @Override // i3.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.w_2 cardScope = (u.w_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        j3.j_2.e(cardScope, "$this$Card");
        // When changed & 17 equals 16 (true for changed 16, false for 17) and composer.C() holds,
        // only composer.Q() runs and nothing is emitted.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Read once, so the icon tint and the status text below always agree on the same
            // value.
            Boolean lightOn = AppState.checkEngineData.getValue();
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(12), Z.b_2.n, composer, 54);
            int rowKey = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.o_2 rowModifier = Z.a_2.d(composer, Z.l_2.a);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            // A new node is created from nodeFactory when O_3 is set; otherwise j0 is called. The
            // same test repeats for the column and for the button row.
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, rowLocals);
            x0.h_2 setKey = x0.i_2.f;
            // The key block runs when O_3 is set or when the value stored in the slot differs from
            // rowKey.
            if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(rowKey))) {
                b2.q_2.l(rowKey, composer, rowKey, setKey);
            }
            N.e_2.T(composer, x0.i_2.c, rowModifier);
            u.Q_2 rowScope = u.Q_2.a;
            m0.e_2 lightIcon = p0.c_2.O();
            long iconTint;
            // TRUE maps to alert, FALSE to ok and null to neutral.
            if (j3.j_2.a(lightOn, Boolean.TRUE)) {
                iconTint = AppTheme.colors().alert;
            } else if (j3.j_2.a(lightOn, Boolean.FALSE)) {
                iconTint = AppTheme.colors().ok;
            } else {
                if (lightOn != null) {
                    throw new A2.b_2();
                }
                iconTint = AppTheme.colors().neutral;
            }
            K.T_2.a(lightIcon, null, androidx.compose.foundation.layout.c_2.i(Z.l_2.a, 26), iconTint, composer, 432, 0);
            Z.o_2 columnModifier = rowScope.a(1.0f, true);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0);
            int columnKey = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.o_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, columnLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(columnKey))) {
                b2.q_2.l(columnKey, composer, columnKey, setKey);
            }
            N.e_2.T(composer, x0.i_2.c, columnMaterialized);
            String scanningLabel = "Scanning…";
            String status;
            if (j3.j_2.a(lightOn, Boolean.TRUE)) {
                status = "Check engine light on";
            } else if (j3.j_2.a(lightOn, Boolean.FALSE)) {
                status = "Check engine light off";
            } else {
                if (lightOn != null) {
                    throw new A2.b_2();
                }
                // With no reading yet, a connected card says it is scanning and a disconnected one
                // prompts the user to connect.
                status = this.connected ? "Scanning…" : "Connect to scan your car";
            }
            K.K1_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).h, composer, 0, 0, 65534);
            Long lastScan = (Long) AppState.lastFaultScanAt.getValue();
            // The W call with this key and the q(false) after the block bracket the optional
            // summary line; keep them paired.
            composer.W(-1078889390);
            // The summary line appears only after a scan time has been recorded in
            // lastFaultScanAt.
            if (lastScan != null) {
                long longValue = lastScan.longValue();
                // Counts codes whose type is exactly "Stored"; the pending count below fetches the
                // list again and uses isPending(). An empty list gives 0.
                List codes = AppState.getFaultCodes();
                int stored;
                if (codes != null && codes.isEmpty()) {
                    stored = 0;
                } else {
                    Iterator iterator = codes.iterator();
                    stored = 0;
                    while (iterator.hasNext()) {
                        // The < 0 test catches int overflow of the counter and hands off to
                        // W2.o_2.S.
                        if (((FaultCode) iterator.next()).type.equals("Stored") && ++stored < 0) {
                            W2.o_2.S();
                            throw null;
                        }
                    }
                }
                List pendingCodes = AppState.getFaultCodes();
                int pending;
                if (pendingCodes != null && pendingCodes.isEmpty()) {
                    pending = 0;
                } else {
                    Iterator iterator = pendingCodes.iterator();
                    pending = 0;
                    while (iterator.hasNext()) {
                        if (((FaultCode) iterator.next()).isPending() && ++pending < 0) {
                            W2.o_2.S();
                            throw null;
                        }
                    }
                }
                Date date = new Date(longValue);
                // For example, two Stored codes and one pending code give "2 stored, 1 pending · "
                // followed by dateFormat's text for lastScan.
                K.K1_2.b(stored + " stored, " + pending + " pending · " + this.dateFormat.format(date), null, AppTheme.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).l, composer, 0, 0, 65530);
            }
            composer.q(false);
            // These two q(true) calls close the column and the row opened with a0 above.
            composer.q(true);
            composer.q(true);
            u.P_2 buttonRowPolicy = u.O_2.a(u.l_2.g(8), Z.b_2.m, composer, 6);
            int buttonRowKey = composer.P;
            N.o0_2 buttonRowLocals = composer.n();
            Z.o_2 buttonRowModifier = Z.a_2.d(composer, Z.l_2.a);
            x0.j_2.c.getClass();
            x0.n_2 buttonRowFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(buttonRowFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, buttonRowPolicy);
            N.e_2.T(composer, x0.i_2.d, buttonRowLocals);
            x0.h_2 buttonRowSetKey = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(buttonRowKey))) {
                b2.q_2.l(buttonRowKey, composer, buttonRowKey, buttonRowSetKey);
            }
            N.e_2.T(composer, x0.i_2.c, buttonRowModifier);
            N.X_2 empty = N.m_2.a;
            if (!this.connected) {
                composer.W(-379146846);
                composer.W(-379146381);
                CardListState connectionController = this.controller;
                boolean controllerChanged = composer.g(connectionController);
                Object connectAction = composer.L();
                // The Connect callback is rebuilt when composer.g reports a different controller
                // or when the slot still holds the empty marker N.m_2.a.
                if (controllerChanged || connectAction == empty) {
                    connectAction = new EventCallback(connectionController, 8);
                    composer.g0(connectAction);
                }
                i3.a_2 onConnect = (i3.a_2) connectAction;
                composer.q(false);
                AppButtons.renderButton("Connect", null, null, false, onConnect, composer, 6, 14);
                composer.q(false);
            } else {
                composer.W(-379144577);
                // While AppState.isScanning() is true the button reads "Scanning…" and is
                // disabled; otherwise it reads "Scan again" and is enabled.
                String scanLabel = !AppState.isScanning() ? "Scan again" : scanningLabel;
                boolean scanEnabled = !AppState.isScanning();
                composer.W(-379142097);
                Object scanAction = composer.L();
                // No dependency is checked, so ActionHandler(17) is created once and reused on
                // later calls.
                if (scanAction == empty) {
                    scanAction = new ActionHandler(17);
                    composer.g0(scanAction);
                }
                i3.a_2 onScan = (i3.a_2) scanAction;
                composer.q(false);
                AppButtons.renderButton(scanLabel, null, null, scanEnabled, onScan, composer, 24576, 6);
                composer.q(false);
            }
            ButtonTone variant = ButtonTone.Secondary;
            boolean hasCodes = false;
            // hasCodes stays false when disconnected or when the list is empty; it turns true at
            // the first Stored or pending code, and only then is Clear codes enabled.
            if (this.connected) {
                List codes = AppState.getFaultCodes();
                if (codes == null || !codes.isEmpty()) {
                    for (FaultCode code : (List<FaultCode>) codes) {
                        if (code.type.equals("Stored") || code.isPending()) {
                            hasCodes = true;
                            break;
                        }
                    }
                }
            }
            composer.W(-379136755);
            Object clearAction = composer.L();
            // Built from clearState on the first pass and reused from the slot afterwards.
            if (clearAction == empty) {
                clearAction = new StateUpdateAction(this.clearState, 6);
                composer.g0(clearAction);
            }
            i3.a_2 onClear = (i3.a_2) clearAction;
            composer.q(false);
            AppButtons.renderButton("Clear codes", null, variant, hasCodes, onClear, composer, 24966, 2);
            // Closes the button row opened by the third a0 call.
            composer.q(true);
        }
        return V2.o_2.a;
    }
}
