/*
 * Covers Live-tab features that need a real adapter connection, by running an ELM327 server and
 * joining it over Wi-Fi before each test. The @Before starts the server on a free port, types that
 * port into the Wi-Fi form and waits until the Live card shows speed and rpm, so every test begins
 * with polling under way. The @After resets the shared AppState before closing the server.
 */
package com.pratheepan.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import app.obd.AppState;
import app.obd.ConnectionState;
import elm327.Elm327Car;
import elm327.Elm327Server;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/**
 * The Live tab's all-sensors page with custom sensors, Disconnect, drive mode and the battery
 * optimisation request, on the ELM327 stand-in over Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftoversTest {
    private Elm327Server server;
    private Screen screen;

    @Before
    public void connectOverWifi() throws Exception {
        // Port 0 lets the system choose a free port, read back with port() below.
        server = Elm327Server.start(new Elm327Car(), 0);
        screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("Live");
        screen.tap("Wi-Fi adapter");
        screen.type("Address", "127.0.0.1");
        screen.type("Port", String.valueOf(server.port()));
        screen.tap("Connect over Wi-Fi");
        FaultCodesTest.await(screen, "\\[\\d+ km/h [\\d,]+ rpm]");
    }

    @After
    public void disconnect() throws Exception {
        // AppState is a singleton that outlives the test, so it is reset before the server it was
        // talking to closes.
        AppState.INSTANCE.resetState();
        server.close();
    }

    @Test
    public void allSensorsShowValuesAndCustomSensorsAreRead() throws Exception {
        screen.tap("Garage");
        screen.tap("Custom sensors");
        screen.tap("Add custom sensor");
        screen.type("Name", "Coolant");
        screen.type("Header (ECU address)", "7E0");
        screen.type("Command", "22F405");
        screen.type("Formula", "A-40");
        screen.type("Unit", "C");
        screen.tap("Save");
        screen.tap("Live");
        screen.tap("Sensors");
        FaultCodesTest.await(screen, "\\[Engine speed [\\d,]+ rpm]");
        // The custom sensor appears under its own name and unit with a two-decimal value from the
        // A-40 formula.
        FaultCodesTest.await(screen, "\nCoolant\n-?\\d+\\.\\d\\d\nC\n");
    }

    @Test
    public void disconnectStopsPollingWithoutReconnecting() throws Exception {
        // Taken before Disconnect, so the test follows the job that was polling, whatever the
        // getter returns afterwards.
        Job poll = AppState.INSTANCE.getPollJob();
        screen.tap("Garage");
        screen.tap("Adapter");
        screen.tap("Disconnect");
        for (long end = System.currentTimeMillis() + 30_000; !poll.isCompleted() && System.currentTimeMillis() < end; ) FaultCodesTest.step();
        Job reconnect = AppState.INSTANCE.getConnectionJob();
        // A reconnect job may be absent, or present but inactive; either way none is running.
        assertTrue(poll.isCompleted() && (reconnect == null || !reconnect.isActive()));
        assertEquals(ConnectionState.DISCONNECTED, AppState.getConnectionState());
    }

    @Test
    public void liveAsksForNoBatteryLimitsAndDriveModeOffInSettingsKeepsTheDashboardWhileMoving() throws Exception {
        // With a real car connected, Live asks to run without battery limits so a locked phone keeps the adapter.
        screen.tap("Allow");
        // Allow opens the system request to ignore battery optimisations.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        screen.tap("Garage");
        screen.tap("Settings");
        screen.tap("Drive mode");
        screen.tap("Live");
        // The stand-in car pulls away about 20 s after the engine starts; drive mode would show 3 s later.
        FaultCodesTest.await(screen, "\\[(1\\d|[2-9]\\d|\\d{3}) km/h ");
        // Six more seconds, twice the 3 s drive mode would need, then the dashboard must still
        // show with no drive-mode Exit.
        for (long end = System.currentTimeMillis() + 6_000; System.currentTimeMillis() < end; ) FaultCodesTest.step();
        assertTrue(screen.text(), screen.text().contains("Engine data") && !screen.text().contains("[Exit]"));
    }
}
