/*
 * Runs one of five callbacks chosen by kind, reading source, input and output as a different type
 * in each case. Kind 0 applies a fix described by a JSONObject to the active vehicle, the app
 * state or the preferences, then writes a reply into output. Kind 1 opens a fuel explanation
 * message, kind 2 opens a trip, and kind 3 either runs a callback or opens the fuel log in the
 * garage tab. Any other kind requests permissions and then hands an OnboardingMarker to u3.D_2.u.
 * Any Throwable ends a() with V2.o_2.a, so a case that fails partway skips its remaining steps.
 */
package app.obd;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Collection;

import org.json.JSONObject;

import app.outline.AppUi$$ExternalSyntheticOutline0;
import app.ui.AppUiHelpers;

public final class FixCommand implements functions.ComposableLambda0 {
    /**
     * Selects the case in a(); any value other than 0 to 3 takes the permission branch.
     */
    public final int kind;
    public final Object source;
    public final Object input;
    public final Object output;

    public FixCommand(Object source, Object input, Object output, int kind) {
        this.kind = kind;
        this.source = source;
        this.input = input;
        this.output = output;
    }

    @Override
    public final Object a() {
        try {
            V2.o_2 unit = V2.o_2.a;
            Object output = this.output;
            Object input = this.input;
            Object source = this.source;
            // One class serves several callbacks, picked by kind
            switch (kind) {
                case 0: {
                    Context context = (Context) source;
                    JSONObject fix = (JSONObject) input;
                    // Only a non-null result from b_2.F(fix) lets an action run; otherwise the
                    // rejection message is written unchanged.
                    String allowed = android.support.v4.media.session.b_2.F(fix);
                    // Stays the reply when the fix is rejected or unknown
                    String message = "That fix isn't allowed";
                    if (allowed != null) {
                        AppState appState = AppState.INSTANCE;
                        Vehicle vehicle = AppState.getActiveVehicle();
                        // optString returns an empty string for a missing key, so an absent or
                        // unknown action reaches default and keeps the rejection message.
                        String action = fix.optString("do");
                        if (action != null) {
                            // vehicleId is read before any update, so keys built from it name the
                            // vehicle that was active when the fix started.
                            long vehicleId = vehicle.id;
                            switch (action) {
                                case "set_engine":
                                    // A missing litres key makes getDouble throw, which ends a()
                                    // through the catch, so output keeps its old value.
                                    AppState.updateVehicle(Vehicle.copy(vehicle, null, null, null,
                                            fix.getDouble("litres"), 0.0, 0.0, 0, 0, null, 0.0, null, 8175));
                                    message = "Engine size set";
                                    break;
                                case "probe_fuel":
                                    AppState.relearnFuelGauge(null, true);
                                    message = "Trying the fuel gauge (about 20 s)";
                                    break;
                                case "reset_fuel_calibration": {
                                    Vehicle current = AppState.getActiveVehicle();
                                    // PrefsEditor kind 0 removes cal_fuel, cal_speed and cal_fills
                                    // for this vehicle before calibratedFillCount and auto_fuel are cleared.
                                    AppState.savePrefs(new PrefsEditor(current.id, 0));
                                    AppState.calibratedFillCount.h(0);
                                    AppState.getStore().prefs.edit()
                                            .remove("auto_fuel_" + vehicleId).apply();
                                    message = "Fuel calibration reset";
                                    break;
                                }
                                case "set_speed_offset": {
                                    int pct = fix.getInt("pct");
                                    Integer boxed = pct;
                                    // The offset is set in state and saved under dash_speed_<id>;
                                    // pct 5 on vehicle 3 stores 5 under dash_speed_3.
                                    AppState.speedOffsetPercent.setValue(boxed);
                                    SharedPreferences.Editor editor =
                                            AppState.getStore().prefs.edit();
                                    AppState state = AppState.INSTANCE;
                                    editor.putInt("dash_speed_" + AppState.getActiveVehicle().id, pct);
                                    editor.apply();
                                    message = "Speed offset set";
                                    break;
                                }
                                case "reconnect":
                                    // Only an ERROR state is reset to DISCONNECTED before
                                    // reconnectSavedDevice runs; other states are left as they
                                    // are.
                                    if (AppState.getConnectionState() == ConnectionState.ERROR) {
                                        AppState.setConnectionState(ConnectionState.DISCONNECTED);
                                    }
                                    appState.reconnectSavedDevice();
                                    message = "Reconnecting\u2026";
                                    break;
                                case "relearn_gears":
                                    AppState.getStore().prefs.edit()
                                            .remove("gears_" + vehicleId).apply();
                                    message = "Gears will be relearned on your next drives";
                                    break;
                                case "set_fuel": {
                                    String fuel = fix.getString("fuel");
                                    AppState.updateVehicle(Vehicle.copy(vehicle, null, null, fuel, 0.0, 0.0,
                                            0.0, 0, 0, null, 0.0, null, 8183));
                                    message = "Fuel type set";
                                    break;
                                }
                                case "set_tank":
                                    AppState.updateVehicle(Vehicle.copy(vehicle, null, null, null, 0.0, 0.0,
                                            0.0, 0, 0, null, fix.getDouble("litres"), null, 7167));
                                    // The reply reads litres a second time and formats it with 0
                                    // decimals.
                                    message = AppUi$$ExternalSyntheticOutline0.concat("Tank set to ",
                                            AppUiHelpers.formatNumber(fix.getDouble("litres"), 0), " L");
                                    break;
                                case "report_bug": {
                                    // title is required and throws if absent, while details falls
                                    // back through optString.
                                    String title = fix.getString("title");
                                    String details = fix.optString("details");
                                    android.support.v4.media.session.b_2.S(title, context, details);
                                    message = "Opening GitHub to file the report";
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    ((N.d0_2) output).setValue(message);
                    return unit;
                }
                case 1: {
                    N.k0_2 dialogState = MessageState.state;
                    // The body joins input and output with a newline.
                    String body = (String) input + "\n" + (String) output;
                    String title = (String) source;
                    // Unless r3.r_2.O matches Idling or Of that, Today gets the daily text and any
                    // other title the since-connected text; a match picks the idling text.
                    String explanation = !r3.r_2.O(title, "Idling") && !r3.r_2.O(title, "Of that")
                            ? title.equals("Today")
                            ? "All fuel the engine used today, trip recorded or not, with the distance driven."
                            : "Fuel used since the adapter connected."
                            : "Fuel burnt with the engine running and the car standing still. Switching off at long waits saves it.";
                    AppState appState = AppState.INSTANCE;
                    // The active vehicle's fuel price is appended with 2 decimals after the
                    // explanation.
                    MessageState.showMessage(title, body, explanation + " Cost uses your fuel price of \u20b9"
                            + AppUiHelpers.formatNumber(AppState.getActiveVehicle().fuelPrice, 2) + "/L.");
                    return unit;
                }
                case 2: {
                    long tripId = ((TripSummary) source).id;
                    // A route is pushed only when the two trips differ, so the trip already shown
                    // is not pushed on top of itself.
                    if (tripId != ((TripSummary) input).id) {
                        TripId route = new TripId(tripId);
                        ((CardListState) output).push(route);
                    }
                    return unit;
                }
                case 3:
                    // A null Integer runs the input callback; any other value selects GARAGE first
                    // and then pushes FuelLogRoute.
                    if ((Integer) source == null) {
                        ((i3.a_2) input).a();
                    } else {
                        Tab tab = Tab.GARAGE;
                        CardListState cardList = (CardListState) output;
                        cardList.selectTab(tab);
                        cardList.push(FuelLogRoute.INSTANCE);
                    }
                    return unit;
                default: {
                    // Both location permissions are always requested; on API 32 the list also has
                    // BLUETOOTH_CONNECT, three in all, and API 33 adds POST_NOTIFICATIONS for
                    // four.
                    Collection permissions = W2.o_2.Q(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"});
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 31) {
                        permissions.add("android.permission.BLUETOOTH_CONNECT");
                    }
                    if (sdk >= 33) {
                        permissions.add("android.permission.POST_NOTIFICATIONS");
                    }
                    Object[] requested = permissions.toArray(new String[0]);
                    ((e.h_2) source).a(requested);
                    // After the request, an OnboardingMarker wrapping output goes to u3.D_2.u
                    // together with input.
                    u3.D_2.u((z3.d_2) input, null, null, new OnboardingMarker((x.d_2) output, null), 3);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            return V2.o_2.a;
        }
    }

    // Lets checked JSON exceptions pass without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
