package com.pratheepan.obd;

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
import app.obd.AppState;
import elm327.Elm327Bluetooth;
import elm327.Elm327Car;
import elm327.Elm327Server;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/** Job 3 (connect an adapter) and job 4 (live data) on the ELM327 stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdapterLinkTest {
    private static final String LIVE = "(?s).*\\[\\d+ km/h [\\d,]+ rpm].*";

    @Test
    public void wifiAdapterConnectsAndLiveValuesArrive() throws Exception {
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = start();
            screen.tap("Live");
            screen.tap("Wi-Fi adapter");
            screen.type("Address", "127.0.0.1");
            screen.type("Port", String.valueOf(server.port()));
            screen.tap("Connect over Wi-Fi");
            String text = await(screen, LIVE);
            assertTrue(text, text.matches(LIVE) && text.contains("Engine data") && text.contains("[Wi-Fi adapter]"));
        }
    }

    @Test
    public void autoConnectsAtStartAndReconnectsAfterTheLinkDrops() throws Exception {
        Elm327Car car = new Elm327Car();
        Elm327Server server = Elm327Server.start(car, 0);
        int port = server.port();
        Screen screen = start();
        screen.tap("Live");
        screen.tap("Wi-Fi adapter");
        screen.type("Address", "127.0.0.1");
        screen.type("Port", String.valueOf(port));
        screen.tap("Connect over Wi-Fi");
        assertTrue(await(screen, LIVE).matches(LIVE));
        // The next start connects to the saved adapter by itself.
        AppState.INSTANCE.resetState();
        screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Live");
        String text = await(screen, LIVE);
        assertTrue(text, text.matches(LIVE));
        // The adapter drops off and comes back at the same address.
        server.close();
        text = await(screen, "(?s).*Couldn't connect.*");
        System.out.println(text);
        server = Elm327Server.start(car, port);
        text = await(screen, LIVE);
        System.out.println(text);
        server.close();
        assertTrue(text, text.matches(LIVE));
    }

    @Test
    public void classicAdapterConnects() throws Exception {
        BluetoothAdapter adapter = bluetooth();
        BluetoothDevice device = adapter.getRemoteDevice("00:1D:A5:68:98:8B");
        shadowOf(device).setName("OBDII");
        shadowOf(adapter).setBondedDevices(Set.of(device));
        Elm327Bluetooth.attachClassic(device, new Elm327Car());
        Screen screen = start();
        screen.tap("Live");
        System.out.println(screen.text());
        screen.tap("OBDII");
        String text = await(screen, LIVE);
        System.out.println(text);
        assertTrue(text, text.matches(LIVE));
    }

    @Test
    public void savedAdapterIsRenamed() throws Exception {
        BluetoothAdapter adapter = bluetooth();
        BluetoothDevice device = adapter.getRemoteDevice("00:1D:A5:68:98:8B");
        shadowOf(device).setName("OBDII");
        shadowOf(adapter).setBondedDevices(Set.of(device));
        Elm327Bluetooth.attachClassic(device, new Elm327Car());
        Screen screen = start();
        screen.tap("Garage");
        screen.tap("Adapter");
        screen.type("Name shown in the app", "Swift scanner");
        screen.tap("Save name");
        screen.tap("Connect another adapter");
        screen.tap("Swift scanner");
        // The adapter page shows it connected under its new name.
        screen.back();
        String text = await(screen, "(?s).*Connected to Swift scanner.*");
        assertTrue(text, text.contains("Connected to Swift scanner") && text.contains("[Swift scanner]"));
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
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(device, null, -60, 0));
        }
        System.out.println(screen.text());
        screen.tap("IOS-Vlink");
        String text = await(screen, LIVE);
        System.out.println(text);
        assertTrue(text, text.matches(LIVE));
    }

    @After
    public void disconnect() {
        AppState.INSTANCE.resetState();
    }

    private static BluetoothAdapter bluetooth() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** MainActivity past onboarding, with no link left from an earlier test (AppState outlives the activity). */
    private static Screen start() {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        AppState.INSTANCE.resetState();
        screen.tap("Skip");
        return screen;
    }

    /** The screen once it matches [regex], or after 30 s; the main looper runs beside the link's work. */
    private static String await(Screen screen, String regex) throws InterruptedException {
        String text = screen.text();
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !text.matches(regex); ) {
            for (int i = 0; i < 20; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            }
            text = screen.text();
        }
        return text;
    }
}
