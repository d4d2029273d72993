/*
 * A no-argument callback that acts on one N.d0_2 holder, with the action chosen by variant: cases
 * 0–27 plus a default. Most cases set the holder to a constant such as null, true, false or the
 * empty string, or flip a Boolean. Some also call AppState: they send a chat message, ask a
 * question, add a manually typed fault code, launch code clearing, save and re-list log files, or
 * update the active vehicle and its maintenance items. The holder's value type depends on the
 * case, and invoke always returns unit.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class StateUpdateAction
implements functions.ComposableLambda0 {
    /**
     * Any value outside 0–27 falls to the default branch, which flips a Boolean.
     */
    public final int variant;
    public final N.d0_2 state;

    public StateUpdateAction(N.d0_2 composeState, int variant) {
        this.variant = variant;
        this.state = composeState;
    }

    @Override
    public final Object invoke() {
        V2.o_2 unit = V2.o_2.a;
        N.d0_2 state = this.state;
        switch (this.variant) {
            case 0: {
                AppState appState = AppState.INSTANCE;
                // The text is read and sent before the holder is cleared to "".
                AppState.sendChatMessage((String)state.getValue());
                state.setValue("");
                break;
            }
            case 1: {
                List list = ChartMarkdownKt.CHART_COLORS;
                state.setValue(null);
                break;
            }
            case 2: {
                List list = ChartMarkdownKt.CHART_COLORS;
                state.setValue(null);
                break;
            }
            case 3: {
                // The cast unboxes the value, so the holder must hold a non-null Boolean here, as
                // in cases 14, 27 and the default.
                boolean enabled = (Boolean)state.getValue();
                state.setValue(enabled ^= true);
                break;
            }
            case 4: {
                state.setValue(null);
                break;
            }
            case 5: {
                state.setValue(false);
                break;
            }
            case 6: {
                state.setValue(true);
                break;
            }
            case 7: {
                AppState appState = AppState.INSTANCE;
                AppState.askQuestion((String)state.getValue());
                break;
            }
            case 8: {
                AppState appState = AppState.INSTANCE;
                String raw = (String)state.getValue();
                j3.j_2.e(raw, "raw");
                String code = r3.k.v0(raw).toString();
                // Uppercasing with Locale.ROOT keeps the device language from changing letters;
                // for example "p0300" becomes "P0300".
                code = code.toUpperCase(Locale.ROOT);
                j3.j_2.d(code, "toUpperCase(...)");
                // Diagnostic trouble code: system letter, digit 0-3, three hex digits
                Pattern pattern = Pattern.compile("^[PCBU][0-3][0-9A-F]{3}$");
                j3.j_2.d(pattern, "compile(...)");
                if (!pattern.matcher(code).matches()) {
                    // An invalid code only sets a status message, and the input is left as typed
                    // because the break comes before the clear below.
                    AppState.setStatusMessage("Codes look like P0300, C1234, B0001 or U0100");
                    break;
                }
                List codes = AppState.getFaultCodes();
                boolean alreadyListed = false;
                // The normalized code is compared with each listed FaultCode.code through
                // j3.j_2.a; an empty list skips the scan.
                if (codes == null || !codes.isEmpty()) {
                    for (Object entry : codes) {
                        if (j3.j_2.a(((FaultCode)entry).code, code)) {
                            alreadyListed = true;
                            break;
                        }
                    }
                }
                if (!alreadyListed) {
                    // A new list is built from the current codes plus a FaultCode described by
                    // CodeTable.describe and tagged "Manual", then stored in troubleCodes.
                    ArrayList arrayList = W2.m_2.t0(AppState.getFaultCodes(), new FaultCode(code, CodeTable.describe(code), "Manual"));
                    AppState.troubleCodes.setValue(arrayList);
                }
                // The input is cleared both when the code is new and when it is already listed.
                state.setValue("");
                break;
            }
            case 9: {
                // The holder is set to false even when there is no connection; ClearCodesJob is
                // launched on AppState.scope only when AppState.connection is non-null.
                state.setValue(false);
                ChatClient chatClient = AppState.connection;
                if (chatClient != null) {
                    u3.D_2.u(AppState.scope, null, null, new ClearCodesJob(chatClient, null), 3);
                }
                break;
            }
            case 10: {
                state.setValue(false);
                break;
            }
            case 11: {
                state.setValue(null);
                break;
            }
            case 12: {
                AppState appState = AppState.INSTANCE;
                AppState.saveLogFile();
                // The log file is saved first, so the list stored in the holder includes it.
                state.setValue(AppState.listLogFiles());
                break;
            }
            case 13: {
                state.setValue(null);
                break;
            }
            case 14: {
                boolean enabled = (Boolean)state.getValue();
                state.setValue(enabled ^= true);
                break;
            }
            case 15: {
                state.setValue(true);
                break;
            }
            case 16: {
                state.setValue(null);
                break;
            }
            case 17: {
                state.setValue(false);
                break;
            }
            case 18: {
                state.setValue(false);
                break;
            }
            case 19: {
                state.setValue(false);
                break;
            }
            case 20: {
                state.setValue(true);
                break;
            }
            case 21: {
                state.setValue(true);
                break;
            }
            case 22: {
                state.setValue(true);
                break;
            }
            case 23: {
                Number parsed = r3.q_2.K((String)state.getValue());
                // Text that r3.q_2.K cannot parse changes nothing, and the input is not cleared.
                if (parsed == null) break;
                double newValue = parsed.doubleValue();
                AppState appState = AppState.INSTANCE;
                // The active vehicle is replaced by a copy that carries newValue in the field
                // selected by copy mask 8127.
                AppState.updateVehicle(Vehicle.copy(AppState.getActiveVehicle(), null, null, null, 0.0, 0.0, newValue, 0, 0, null, 0.0, null, 8127));
                // Items of the active vehicle whose value is still below 1 take the new value
                Iterable fillUps = AppState.getMaintenance();
                ArrayList pending = new ArrayList();
                for (Object element : fillUps) {
                    MaintItem maintItem = (MaintItem)element;
                    if (maintItem.vehicleId == AppState.getActiveVehicle().id && maintItem.lastKm < 1.0) {
                        pending.add(element);
                    }
                }
                // When nothing is pending, the maintenance list is neither rebuilt nor saved.
                if (!pending.isEmpty()) {
                    Iterable current = AppState.getMaintenance();
                    ArrayList updated = new ArrayList(W2.p_2.U(current));
                    for (MaintItem maintItem : (Iterable<MaintItem>)current) {
                        // The list keeps its order and only pending items are replaced via
                        // MaintItem.copy(item, newValue, 0L, 95). Because contains uses equals,
                        // any item equal to a pending one is replaced too.
                        if (pending.contains(maintItem)) {
                            maintItem = MaintItem.copy(maintItem, newValue, 0L, 95);
                        }
                        updated.add(maintItem);
                    }
                    AppState.setMaintenance(updated);
                    // What is saved is the list read back through getMaintenance after
                    // setMaintenance.
                    AppState.getStore().saveMaintenance(AppState.getMaintenance());
                }
                break;
            }
            case 24: {
                // This case toggles an Integer: null becomes 0, and any non-null value, for
                // example 3, becomes null.
                state.setValue((Integer)state.getValue() == null ? Integer.valueOf(0) : null);
                break;
            }
            case 25: {
                state.setValue(true);
                break;
            }
            case 26: {
                state.setValue(false);
                break;
            }
            case 27: {
                boolean enabled = (Boolean)state.getValue();
                state.setValue(enabled ^= true);
                break;
            }
            default: {
                boolean enabled = (Boolean)state.getValue();
                state.setValue(enabled ^= true);
            }
        }
        return unit;
    }
}
