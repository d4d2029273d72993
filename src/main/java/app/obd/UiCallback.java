/*
 * Groups six callbacks in one class, and mode picks which one i runs. There are two label
 * formatters for indexed values, a sign-in result handler that starts an AdapterConnectJob, a
 * numeric text filter that also derives an amount from a fuel price, a reading formatter with a
 * date, and a battery-optimisation check. What secondary, primary and state hold depends on mode.
 */
package app.obd;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class UiCallback implements i3.c_2 {
    public final int mode;
    public final Object secondary;
    public final Object primary;
    public final Object state;

    public UiCallback(Object secondary, Object primary, Object state, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
        this.state = state;
    }

    /**
     * This mode 1 constructor puts consumptionFigures in primary, unit in state and fuelTypes in
     * secondary.
     */
    public UiCallback(ArrayList consumptionFigures, String unit, List fuelTypes) {
        this.mode = 1;
        this.primary = consumptionFigures;
        this.state = unit;
        this.secondary = fuelTypes;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.mode) {
            case 0: {
                int index = (Integer) obj;
                StringBuilder sb = new StringBuilder();
                // A missing label falls back to a one-based number, so index 2 without a label
                // prints as "3: " followed by the value and the state suffix.
                Object label = (String) W2.m_2.h0((List) this.secondary, index);
                if (label == null) {
                    label = Integer.valueOf(index + 1);
                }
                sb.append(label);
                sb.append(": ");
                sb.append(p0.c_2.I(((Number) ((List) this.primary).get(index)).doubleValue(), 1));
                sb.append((String) this.state);
                return sb.toString();
            }
            case 1: {
                int index = (Integer) obj;
                // The value list is the e component of the V2.h_2 returned by W2.m_2.e0 on
                // primary, read at index.
                String value = p0.c_2.I(((Number) ((List) ((V2.h_2) W2.m_2.e0((ArrayList) this.primary)).e).get(index)).doubleValue(), 1);
                String suffix = "";
                String fuelType = (String) W2.m_2.h0((List) this.secondary, index);
                // A fuel type is appended as " · type" only when secondary has one at this index;
                // otherwise the suffix stays empty.
                if (fuelType != null) {
                    suffix = " \u00b7 ".concat(fuelType);
                }
                return b2.q_2.j(new StringBuilder().append(value), (String) this.state, suffix);
            }
            case 2: {
                g.a_2 activityResult = (g.a_2) obj;
                j3.j_2.e(activityResult, "res");
                DriveSync backupState = DriveSync.INSTANCE;
                Intent data = activityResult.e;
                Context context = (Context) this.secondary;
                j3.j_2.e(context, "ctx");
                Object signInResult;
                try {
                    signInResult = W2.E_2.t(context).c(data).e;
                } catch (Throwable th) {
                    signInResult = android.support.v4.media.session.b_2.D(th);
                }
                // A V2.j_2 result leaves account null, which takes the cancelled branch; the
                // backup name falls back to "backup" when state holds null.
                String account = (String) (signInResult instanceof V2.j_2 ? null : signInResult);
                String backupName = (String) ((N.d0_2) this.state).getValue();
                if (backupName == null) {
                    backupName = "backup";
                }
                if (account != null) {
                    AdapterConnectJob backupJob = new AdapterConnectJob(backupName, account, null);
                    u3.D_2.u((z3.d_2) this.primary, null, null, backupJob, 3);
                } else {
                    DriveSync backupState2 = DriveSync.INSTANCE;
                    DriveSync.syncStatus.setValue("Google sign-in was cancelled");
                }
                return V2.o_2.a;
            }
            case 3: {
                String input = (String) obj;
                j3.j_2.e(input, "it");
                StringBuilder sb3 = new StringBuilder();
                // Only dots and characters for which Character.isDigit is true, non-ASCII digits
                // included, survive: "1,2a3.5" becomes "123.5" and "1.2.3" keeps both dots.
                for (char c : input.toCharArray()) {
                    if (Character.isDigit(c) || c == '.') {
                        sb3.append(c);
                    }
                }
                String string = sb3.toString();
                j3.j_2.d(string, "toString(...)");
                ((N.d0_2) this.secondary).setValue(string);
                // The amount is parsed from the stored text. When parsing fails or the fuel price is
                // not above zero, state keeps its previous value. For example, 300 at 150 per litre
                // gives 2 at two decimals, with any commas removed.
                Number parsed = r3.q_2.K(string);
                if (parsed != null) {
                    double amount = parsed.doubleValue();
                    double d = ((Vehicle) this.primary).fuelPrice;
                    if (d > 0.0d) {
                        ((N.d0_2) this.state).setValue(r3.r_2.N(p0.c_2.I(amount / d, 2), ",", ""));
                    }
                }
                return V2.o_2.a;
            }
            case 4: {
                int index = (Integer) obj;
                ArrayList arrayList = (ArrayList) this.primary;
                MenuEntry pidInfo = (MenuEntry) this.secondary;
                V2.h_2 entry = (V2.h_2) arrayList.get(index);
                // Decimal places come from pidInfo.order, or 0 when no MenuEntry is given; a null
                // subtitle leaves the unit empty, so the text then has two spaces before the dot.
                String formatted = pidInfo != null
                        ? p0.c_2.I(((Number) entry.e).doubleValue(), pidInfo.order)
                        : p0.c_2.I(((Number) entry.e).doubleValue(), 0);
                String unit = "";
                if (pidInfo != null && pidInfo.subtitle != null) {
                    unit = pidInfo.subtitle;
                }
                // entry.d is read as epoch milliseconds by java.util.Date and printed with the
                // SimpleDateFormat held in state.
                Date date = new Date(((Number) ((V2.h_2) arrayList.get(index)).d).longValue());
                return formatted + " " + unit + " \u00b7 " + ((SimpleDateFormat) this.state).format(date);
            }
            default: {
                // Any mode other than 0 to 4 lands here: it stores in state whether this package
                // is exempt from battery optimisations and returns a new Placeholder.
                j3.j_2.e((M1.d_2) obj, "$this$LifecycleResumeEffect");
                String packageName = ((Context) this.primary).getPackageName();
                Boolean ignoringBatteryOptimizations = ((PowerManager) this.secondary).isIgnoringBatteryOptimizations(packageName);
                ((N.d0_2) this.state).setValue(ignoringBatteryOptimizations);
                return new Placeholder();
            }
        }
    }
}
