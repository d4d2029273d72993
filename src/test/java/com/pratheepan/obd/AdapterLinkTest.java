/*
 * Runs MainActivity under Robolectric against an Elm327Car, reached over TCP through Elm327Server
 * or attached to shadow Bluetooth devices, and checks connecting, live values and the screens used
 * while connected. Most tests build the activity with start(), connect with connectWifi and then
 * drive the screen by tapping labels, reading its text after each step. Link work runs off the
 * main thread, so await alternates real sleeps with main-looper idling until the text matches a
 * pattern. AppState is a singleton that outlives each activity, so disconnect resets it after
 * every test.
 */
package com.pratheepan.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import app.obd.AppState;
import elm327.Elm327Bluetooth;
import elm327.Elm327Car;
import elm327.Elm327Server;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import screen.Screen;

/** Connecting an adapter and its live data from MainActivity, on the ELM327 stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdapterLinkTest {
    /**
     * Matches any screen text holding a bracketed speed and rpm pair, such as "[42 km/h 1,850
     * rpm]"; (?s) lets .* cross line breaks, and [\d,]+ allows the thousands separator.
     */
    private static final String LIVE = "(?s).*\\[\\d+ km/h [\\d,]+ rpm].*";

    @After
    public void disconnect() {
        // Without this the next test could start with a live link or with values left in the
        // shared state.
        AppState.INSTANCE.resetState();
    }

    @Test
    public void wifiAdapterConnectsAndLiveValuesArrive() throws Exception {
        // Port 0 lets the system pick a free port, which server.port() reports; leaving the try
        // block closes the server and drops the link.
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = start();
            connectWifi(screen, server.port());
            // The engine data rows follow speed and rpm as the poll reads them.
            String text = await(screen, "(?s).*\\[Coolant .*");
            // Waiting for the Coolant row, not LIVE alone, makes sure the engine data rows have
            // been read as well as speed and rpm.
            assertTrue(text, text.matches(LIVE) && text.contains("Engine data") && text.contains("[Coolant ")
                    && text.contains("[Wi-Fi adapter]"));
        }
    }

    @Test
    public void classicAdapterConnects() throws Exception {
        BluetoothDevice device = pairedClassicAdapter();
        // The car is attached to the same device object that pairedClassicAdapter lists as bonded,
        // so the app's connection to "OBDII" reaches it.
        Elm327Bluetooth.attachClassic(device, new Elm327Car());
        Screen screen = start();
        screen.tap("Live");
        screen.tap("OBDII");
        String text = await(screen, LIVE);
        assertTrue(text, text.matches(LIVE) && text.contains("[OBDII]"));
    }

    @Test
    public void bleAdapterIsFoundAndConnects() throws Exception {
        BluetoothAdapter adapter = bluetooth();
        BluetoothDevice device = adapter.getRemoteDevice("C4:BE:84:01:02:03");
        shadowOf(device).setName("IOS-Vlink");
        Elm327Bluetooth.attachBle(device, new Elm327Car());
        Screen screen = start();
        screen.tap("Live");
        screen.tap("Find Bluetooth LE adapters");
        // Every registered scan callback gets one result for the device, with an RSSI of -60 and
        // no scan record, so the device shows up in the list under its name.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(device, null, -60, 0));
        }
        screen.tap("IOS-Vlink");
        String text = await(screen, LIVE);
        assertTrue(text, text.matches(LIVE) && text.contains("[IOS-Vlink]"));
    }

    @Test
    public void autoConnectsAtStartAndReconnectsAfterTheLinkDrops() throws Exception {
        Elm327Car car = new Elm327Car();
        // Not in a try block, because the test closes this server partway through; the port is
        // kept so a new server can listen at the same address.
        Elm327Server server = Elm327Server.start(car, 0);
        int port = server.port();
        connectWifi(start(), port);
        // The next start connects to the saved adapter by itself.
        AppState.INSTANCE.resetState();
        // This second activity skips start(), which would reset state again and tap Skip;
        // connecting here has to come from the adapter saved by connectWifi above.
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Live");
        String text = await(screen, LIVE);
        assertTrue(text, text.matches(LIVE));
        // The adapter drops off, and is found again once it is back at its address.
        server.close();
        // Once the server closes, the screen must first report the failure before the test brings
        // an adapter back.
        text = await(screen, "(?s).*Couldn't connect.*");
        assertTrue(text, text.contains("Couldn't connect"));
        // The new server takes the same port, and await's 30 s gives the app's retries time to
        // reach it.
        try (Elm327Server back = Elm327Server.start(car, port)) {
            text = await(screen, LIVE);
            assertTrue(text, text.matches(LIVE));
        }
    }

    @Test
    public void savedAdapterIsRenamed() throws Exception {
        Elm327Bluetooth.attachClassic(pairedClassicAdapter(), new Elm327Car());
        Screen screen = start();
        screen.tap("Garage");
        screen.tap("Adapter");
        // The new name replaces "OBDII" in the adapter list, which is why the next taps find the
        // device as "Swift scanner".
        screen.type("Name shown in the app", "Swift scanner");
        screen.tap("Save name");
        screen.tap("Connect another adapter");
        screen.tap("Swift scanner");
        screen.back();
        // Connected, the page reads the chip and the protocol it found.
        String text = await(screen, "(?s).*Protocol\n[A-Z, ]*ISO 15765-4 .*");
        // [A-Z, ]* allows capital words before the protocol name on the line after "Protocol"; the
        // chip line checks the version the adapter reports.
        assertTrue(text, text.matches("(?s).*Protocol\n[A-Z, ]*ISO 15765-4 .*") && text.contains("[Swift scanner]")
                && text.contains("Chip\nELM327 v1.5"));
    }

    @Test
    public void connectionDiagnosticsAndSelfTests() throws Exception {
        int port;
        // Binding port 0 and closing at once leaves a port with nothing listening, so the first
        // connect is refused; a server later binds that port so "Try again" succeeds.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // An adapter used before (not connected at start), that doesn't answer now.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("last_device", "wifi").putBoolean("auto_connect", false).commit();
        Screen screen = start();
        screen.tap("Live");
        screen.tap("Wi-Fi adapter");
        screen.type("Address", "127.0.0.1");
        screen.type("Port", String.valueOf(port));
        screen.tap("Connect over Wi-Fi");
        String text = await(screen, "(?s).*Couldn't connect.*");
        assertTrue(text, text.contains("Couldn't connect") && text.contains("[Try again]"));
        screen.tap("Details");
        // Details shows the error together with the address and port that were tried.
        assertTrue(screen.text(), screen.text().contains("Connection error") && screen.text().contains("127.0.0.1:" + port));
        screen.back();
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), port)) {
            screen.tap("Try again");
            assertTrue(await(screen, LIVE).matches(LIVE));
            // The car's own monitor tests (mode 06), against their limits.
            screen.tap("Diagnose");
            screen.tap("Self-tests");
            // Waits for the mode 06 results; one of the four monitor tests is outside its limits,
            // the bank 1 catalyst test, marked Fail.
            text = await(screen, "(?s).*tests outside limits.*");
            assertTrue(text, text.contains("1 of 4 tests outside limits") && text.contains("Catalyst bank 1")
                    && text.contains("Fail"));
        }
    }

    @Test
    public void dashboardStylesAndHud() throws Exception {
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = start();
            connectWifi(screen, server.port());
            // Swiping on the speed value moves the dashboard pager to its next style, here "Twin
            // dials".
            screen.swipe("km/h");
            assertTrue(screen.text(), screen.text().contains("Twin dials") && screen.text().contains(" · speed "));
            screen.tap("☆");
            assertTrue(screen.text(), screen.text().contains("[★]") && screen.text().contains("[Show starred only]"));
            // Index 1 is the style on the pager's second page; dash_stars holds the starred styles
            // as text, here just "1".
            assertEquals(1, AppState.getStore().prefs.getInt("dash_style", 0));
            assertEquals("1", AppState.getStore().prefs.getString("dash_stars", ""));
            // Only the starred style is left, though the pager stood on its second page.
            screen.tap("Show starred only");
            assertTrue(screen.text(), screen.text().contains("Twin dials"));
            screen.tap("HUD");
            String text = screen.text();
            // The HUD screen offers Mirror and shows rpm, but not the Home button.
            assertTrue(text, text.contains("[Mirror]") && text.contains("rpm") && !text.contains("[Home]"));
            // The HUD has its own styles, kept for next time.
            screen.swipe("rpm");
            assertTrue(screen.text(), screen.text().contains("Speed only"));
            // The HUD style is saved apart from dash_style, under its own key.
            assertEquals(1, AppState.getStore().prefs.getInt("hud_style", 0));
            screen.tap("Mirror");
            assertTrue(screen.text().contains("[Normal]"));
            screen.tap("Close");
            assertTrue(screen.text().contains("Engine data"));
        }
    }

    @Test
    public void pidBrowserAndPidDetail() throws Exception {
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = start();
            connectWifi(screen, server.port());
            // Tapping the speed value opens the sensor browser, which counts the PIDs the car
            // reports.
            screen.tap("km/h");
            assertTrue(screen.text(), screen.text().matches("(?s).*Sensors\n\\d+ reported by your car.*"));
            screen.tap("Engine speed");
            String text = await(screen, "(?s).*Min\n[\\d,]+ rpm.*");
            assertTrue(text, text.contains("Normal") && text.contains("[2 min]") && text.contains("Engine RPM high alert"));
            // While the page shows, the poll reads its PID too; leaving the page ends that.
            assertEquals(Integer.valueOf(12), AppState.watchedPid.getValue());
            // The alert rule is switched on from here.
            screen.tap("Engine RPM high alert");
            assertTrue(screen.text(), screen.text().contains(": on"));
            screen.tap("Export as CSV");
            // Export as CSV shares the file through a chooser; the shadow application records the
            // intent instead of starting it.
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            File[] csv = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exports").listFiles();
            String lines = new String(Files.readAllBytes(csv[0].toPath()));
            // The file is written under the cache directory's exports folder, one time,value row
            // per reading.
            assertTrue(lines, csv[0].getName().startsWith("sensor-0C-") && lines.matches("time,value\n(\\d+,[\\d.]+\n)+"));
            screen.back();
            assertEquals(null, AppState.watchedPid.getValue());
        }
    }

    @Test
    public void driveModeOnceMoving() throws Exception {
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = start();
            connectWifi(screen, server.port());
            // The stand-in car pulls away about 20 s after the engine starts (and auto-record starts a trip).
            String text = await(screen, "(?s).*\\[Exit].*", 60_000);
            // Drive mode shows the recording banner, an Exit button, the speed and a range line,
            // and hides the engine data rows.
            assertTrue(text, text.matches("(?s).*● Recording trip\n\\[Exit]\n\\d+\nkm/h\n.*km range.*") && !text.contains("Engine data"));
            screen.tap("Exit");
            assertTrue(screen.text(), screen.text().contains("Engine data"));
        }
    }

    @Test
    public void gForceMeter() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        // Added before start(), so the sensor is already registered when the activity is built.
        shadowSensors.addSensor(accelerometer);
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = start();
            connectWifi(screen, server.port());
            screen.tap("0–100");
            // Half a g sideways, one g forward.
            shadowSensors.sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[]{4.905f, 0, 9.81f}).build());
            String text = screen.text();
            assertTrue(text, text.contains("G-force\n0.20 / 0.10") && text.contains("[Peak G 0.22 g]"));
            screen.tap("Peak G");
            // Tapping the Peak G button sets the stored peak back to zero.
            assertTrue(screen.text(), screen.text().contains("[Peak G 0.00 g]"));
        }
    }

    @Test
    public void choosingGauges() throws Exception {
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = start();
            connectWifi(screen, server.port());
            screen.tap("Choose dashboard tiles");
            screen.tap("Timing advance");
            // A chosen sensor moves to the Shown list with its own Move up and Remove buttons,
            // above the Available list.
            assertTrue(screen.text(), screen.text().matches("(?s).*Shown\n.*Timing advance\n\\[Move up]\n\\[Remove].*Available.*"));
            screen.back();
            // The Timing tile's value may be negative, so the pattern allows a leading minus and a
            // decimal part.
            String text = await(screen, "(?s).*\\[Timing -?[\\d.]+ °].*");
            assertTrue(text, text.matches("(?s).*\\[Timing -?[\\d.]+ °].*"));
        }
    }

    private static BluetoothAdapter bluetooth() {
        Application app = RuntimeEnvironment.getApplication();
        // Both runtime permissions are granted before any Bluetooth call, and the adapter is
        // switched on so the app sees Bluetooth as available.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** A classic adapter named OBDII, paired with the phone. */
    private static BluetoothDevice pairedClassicAdapter() {
        BluetoothAdapter adapter = bluetooth();
        BluetoothDevice device = adapter.getRemoteDevice("00:1D:A5:68:98:8B");
        shadowOf(device).setName("OBDII");
        // The bonded set holds only this device, so the adapter list offers just "OBDII".
        shadowOf(adapter).setBondedDevices(Set.of(device));
        return device;
    }

    /** MainActivity past onboarding, with no link left from an earlier test (AppState outlives the activity). */
    private static Screen start() {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        AppState.INSTANCE.resetState();
        screen.tap("Skip");
        return screen;
    }

    /** Connects to the Wi-Fi adapter at 127.0.0.1:port from the Live tab; the Live tab once its values arrive. */
    private static String connectWifi(Screen screen, int port) throws InterruptedException {
        screen.tap("Live");
        screen.tap("Wi-Fi adapter");
        screen.type("Address", "127.0.0.1");
        screen.type("Port", String.valueOf(port));
        screen.tap("Connect over Wi-Fi");
        String text = await(screen, LIVE);
        assertTrue(text, text.matches(LIVE));
        return text;
    }

    private static String await(Screen screen, String regex) throws InterruptedException {
        // Thirty seconds of real time covers the connection and the first poll in most tests.
        return await(screen, regex, 30_000);
    }

    /** The screen once it matches regex, or after timeoutMs; the main looper runs beside the link's work. */
    private static String await(Screen screen, String regex, long timeoutMs) throws InterruptedException {
        String text = screen.text();
        // The loop ends on a match or once time runs out; the last text is returned either way, so
        // a failing assertion shows what the screen held.
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end && !text.matches(regex); ) {
            // Each round gives link threads 200 ms of real time in 10 ms sleeps, and runs the main
            // looper 200 ms ahead in matching steps, so delayed UI tasks come due as the link's
            // replies arrive.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            }
            text = screen.text();
        }
        return text;
    }
}
