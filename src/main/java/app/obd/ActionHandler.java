/*
 * Runs one of many app-wide actions, chosen by the index fixed at construction, so one class can
 * serve as a no-argument callback; TerminalPage uses it this way with index 18 for its Clear
 * button. Each call to invoke switches on that index and, in most cases, forwards to static
 * members of AppState or another shared state holder, then returns V2.Unit.INSTANCE. Indices 15
 * and 28 return a computed number instead, and 28 may return null. Indices 0 to 28 have their own
 * cases, and any other value, negatives included, falls to the default reconnect branch.
 */
package app.obd;

import android.content.SharedPreferences;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import i3.Function0;
import util.ComposeHelpers;

public final class ActionHandler implements functions.ComposableLambda0 {
    /**
     * Selects the case in invoke and never changes after construction, so an instance performs the
     * same action on every call.
     */
    public final int index;

    public ActionHandler(int index) {
        this.index = index;
    }

    @Override // i3.Function0
    public final Object invoke() {
        // Indices 0, 2 and 18 assign this value to the chat messages, the fuel gauge log and the
        // terminal lines.
        W2.v_2 empty = W2.v_2.d;
        V2.Unit unit = V2.Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                AppState appState = AppState.INSTANCE;
                AppState.setChatMessages(empty);
                AppState.saveChat();
                break;
            }
            case 1:
                MessageState.state.setValue(null);
                break;
            case 2: {
                AppState appState = AppState.INSTANCE;
                AppState.savePrefs(new SensorValueMapper(22));
                AppState.pidValues.remove(Integer.valueOf(47));
                AppState.fuelGaugeLog.setValue(empty);
                break;
            }
            case 3:
                Defaults.defaultFlag.setValue(Boolean.FALSE);
                break;
            case 4: {
                AppState appState = AppState.INSTANCE;
                AppState.startAltScan(true);
                break;
            }
            case 5: {
                DriveSync accountState = DriveSync.INSTANCE;
                // Signs the account out locally: the email state is cleared and the g_email
                // preference removed. apply updates the in-memory preferences at once and writes
                // to disk asynchronously.
                DriveSync.userEmail.setValue(null);
                AppState appState = AppState.INSTANCE;
                AppState.getStore().prefs.edit().remove("g_email").apply();
                break;
            }
            case 6: {
                Elm327Simulator refresher = AppState.testDriveSimulator;
                // With no test-drive simulator running this does nothing; otherwise it only raises
                // the dropPending flag.
                if (refresher != null) {
                    refresher.dropPending = true;
                }
                break;
            }
            case 7:
                AppState.INSTANCE.resetState();
                break;
            case 8: {
                // Restores the home layout. The order becomes a list built by W2.m_2.B0 from every
                // key of allCards, and hidden is replaced; both are set before saveHomeLayout is
                // called.
                Set keys = HomeLayout.allCards.keySet();
                List order = W2.m_2.B0((Iterable) keys);
                HomeLayout.order.setValue(order);
                HomeLayout.hidden.setValue(W2.x_2.d);
                HomeLayout.saveHomeLayout();
                break;
            }
            case 9:
                // Indices 9 and 26 make the same connect call, each with a new Elm327Simulator2.
                AppState.INSTANCE.connect(new Elm327Simulator2(), "Demo car", "demo", true, "demo");
                break;
            case 10:
                AppState.notifyRestStop();
                break;
            case 11:
                // Indices 11, 12 and 27 each only call saveTrip.
                AppState.INSTANCE.saveTrip();
                break;
            case 12:
                AppState.INSTANCE.saveTrip();
                break;
            case 13:
                AppUpdater.remindLater();
                break;
            case 14:
                DefaultState.defaultState.setValue(null);
                break;
            case 15:
                // Returns the pid queue size as a boxed Integer instead of Unit. This is the same
                // queue the custom sensors page in TerminalPage lists.
                return AppState.getPidQueue().size();
            case 16: {
                AppState appState = AppState.INSTANCE;
                AppState.runSelfTest();
                break;
            }
            case 17: {
                AppState appState = AppState.INSTANCE;
                AppState.connectAdapter();
                break;
            }
            case 18: {
                AppState appState = AppState.INSTANCE;
                AppState.setTerminalLines(empty);
                break;
            }
            case 19: {
                AppState appState = AppState.INSTANCE;
                // A log starts only while connected and not already logging; otherwise the call
                // does nothing.
                if (AppState.getConnectionState() == ConnectionState.CONNECTED && !AppState.isLogging()) {
                    try {
                        File file = new File(AppState.getAppContext().getFilesDir(), "logs");
                        file.mkdirs();
                        // The file name follows log-yyyyMMdd-HHmmss.csv in local time, and
                        // Locale.US keeps the digits ASCII. Two starts in the same second give the
                        // same name, and FileOutputStream then truncates that file.
                        File logFile = new File(file, ComposeHelpers.concat("log-", new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()), ".csv"));
                        Charset charset = r3.a_2.a;
                        // The 8192-character buffered writer stays open after this case and is
                        // handed to AppState.logWriter.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile), charset), 8192);
                        // Header row: time, then one column per logger pid, each mapped through
                        // SensorValueMapper(18) and joined by W2.m_2.k0 with a comma separator,
                        // ending in a newline.
                        writer.write("time," + W2.m_2.k0(AppState.getLoggerPids(), ",", null, null, new SensorValueMapper(18), 30) + '\n');
                        AppState.logWriter = writer;
                        AppState.logRows.h(0);
                        // The logging flag is raised last, after logWriter is assigned and logRows
                        // is set up.
                        AppState.loggingActive.setValue(Boolean.TRUE);
                    } catch (IOException e) {
                        // A checked IOException from creating the file or writing the header is
                        // rethrown unchanged through sneakyThrow, because invoke cannot declare
                        // it.
                        throw sneakyThrow(e);
                    }
                }
                break;
            }
            case 20: {
                AppState appState = AppState.INSTANCE;
                AppState.testDriveProfile.setValue(null);
                appState.resetState();
                SharedPreferences sharedPreferences = AppState.getStore().prefs;
                // 0 is what getLong returns when the key is missing, and it means there is no
                // vehicle to return to.
                long previousId = sharedPreferences.getLong("sim_prev_vehicle", 0L);
                // Switches back only when the active vehicle has the fixed id 9000000001 and the
                // saved id is still in the vehicle list. For example, saved id 42 with vehicles 41
                // and 42 reselects 42, while a list without 42 keeps the current vehicle.
                if (AppState.getActiveVehicle().id == 9000000001L && previousId != 0) {
                    List<Vehicle> vehicles = AppState.getVehicles();
                    if (!vehicles.isEmpty()) {
                        Iterator<Vehicle> it = vehicles.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (it.next().id == previousId) {
                                AppState.setActiveVehicle(previousId);
                                break;
                            }
                        }
                    }
                }
                // In every path of this case, the last device is forgotten in both state and
                // preferences.
                AppState.lastDevice.setValue("");
                SharedPreferences.Editor editor = AppState.getStore().prefs.edit();
                editor.remove("last_device");
                editor.apply();
                break;
            }
            case 21: {
                AppState appState = AppState.INSTANCE;
                ChatClient connection = AppState.connection;
                if (connection != null) {
                    // Launches a SensorReader for the current connection in AppState.scope; with
                    // no connection nothing starts.
                    u3.D_2.u(AppState.scope, null, null, new SensorReader(connection, null), 3);
                }
                break;
            }
            case 22: {
                AppState appState = AppState.INSTANCE;
                AppState.submitApiKey();
                break;
            }
            case 23: {
                AppState appState = AppState.INSTANCE;
                // Models load only when the API key fails r3.k.b0 and no load is in progress. The
                // flag is set before the launch, so a repeat call while it is true starts nothing.
                if (!r3.k.b0(AppState.getApiKey())) {
                    N.k0_2 modelsLoading = AppState.modelsLoading;
                    if (!((Boolean) modelsLoading.getValue()).booleanValue()) {
                        modelsLoading.setValue(Boolean.TRUE);
                        u3.D_2.u(AppState.scope, null, null, new DtcLoader(2, null), 3);
                    }
                }
                break;
            }
            case 24: {
                AppState appState = AppState.INSTANCE;
                Vehicle activeVehicle = AppState.getActiveVehicle();
                AppState.savePrefs(new PrefsEditor(activeVehicle.id, 0));
                AppState.calibratedFillCount.h(0);
                break;
            }
            case 25:
                AppState.fillVehicleDetails();
                break;
            case 26:
                AppState.INSTANCE.connect(new Elm327Simulator2(), "Demo car", "demo", true, "demo");
                break;
            case 27:
                AppState.INSTANCE.saveTrip();
                break;
            case 28: {
                // Collects each trip's averageScore and returns W2.m_2.Y of that list, narrowed to
                // int. A week with no trips returns null instead of a number.
                ArrayList items = AppState.weekTrips();
                if (items.isEmpty()) {
                    items = null;
                }
                Integer total = null;
                if (items != null) {
                    ArrayList counts = new ArrayList<>(W2.p_2.U(items));
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        counts.add(Integer.valueOf(((TripSummary) iterator.next()).averageScore()));
                    }
                    total = (int) W2.m_2.Y(counts);
                }
                return total;
            }
            default: {
                AppState appState = AppState.INSTANCE;
                // An ERROR state is first set to DISCONNECTED; every state then goes on to
                // reconnectSavedDevice.
                if (AppState.getConnectionState() == ConnectionState.ERROR) {
                    AppState.setConnectionState(ConnectionState.DISCONNECTED);
                }
                appState.reconnectSavedDevice();
                break;
            }
        }
        return unit;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
