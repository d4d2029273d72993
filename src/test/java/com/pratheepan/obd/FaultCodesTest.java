package com.pratheepan.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.obd.AppState;
import elm327.Elm327Car;
import elm327.Elm327Server;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/** Custom sensors, the terminal and fault codes on the ELM327 stand-in over Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class FaultCodesTest {
    private Elm327Server server;
    private Screen screen;

    @Before
    public void connectOverWifi() throws Exception {
        disconnect();
        server = Elm327Server.start(new Elm327Car(), 0);
        screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("Connect");
        screen.tap("Wi-Fi adapter");
        screen.type("Address", "127.0.0.1");
        screen.type("Port", String.valueOf(server.port()));
        screen.tap("Connect over Wi-Fi");
        screen.tap("Diagnose");
        await(screen, "\\[Scan again]");
    }

    /**
     * AppState outlives a test: a scan still running ends first (its last state writes reach the app through
     * the main looper), then the polling and any reconnecting stop before the link closes.
     */
    @After
    public void disconnect() throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (AppState.isScanning() && System.currentTimeMillis() < end) step();
        for (Job job : new Job[]{AppState.INSTANCE.getPollJob(), AppState.INSTANCE.getConnectionJob()}) {
            if (job != null) job.cancel(null);
            while (job != null && !job.isCompleted() && System.currentTimeMillis() < end) step();
        }
        AppState.INSTANCE.resetState();
        if (server != null) server.close();
    }

    @Test
    public void customSensorIsDefinedAndRead() throws Exception {
        screen.tap("Garage");
        screen.tap("Custom sensors");
        screen.tap("Add custom sensor");
        screen.type("Name", "Coolant");
        screen.type("Header (ECU address)", "7E0");
        screen.type("Command", "22F405");
        screen.type("Formula", "A-40");
        screen.type("Unit", "C");
        screen.tap("Test");
        Matcher reply = Pattern.compile("Reply 62F405([0-9A-F]{2}) → (-?\\d+\\.\\d+) C").matcher(await(screen, "Reply 62F405"));
        assertTrue(reply.find());
        assertEquals(Integer.parseInt(reply.group(1), 16) - 40, Double.parseDouble(reply.group(2)), 1e-9);
        screen.tap("Save");
        assertTrue(screen.text().contains("[Coolant … C]"));
    }

    @Test
    public void terminalSendsACommandAndShowsTheReply() throws Exception {
        screen.tap("Garage");
        screen.tap("Terminal");
        screen.type("Command", "0100");
        screen.tap("Send");
        await(screen, "> 0100\n4100[0-9A-F]{8}\n");
        // Clearing codes changes the ECU: it goes out only once the warning is confirmed.
        screen.type("Command", "04");
        screen.tap("Send");
        screen.tap("Send anyway");
        await(screen, "> 04\n44\n");
    }

    @Test
    public void codesFreezeFrameAndReadinessAreRead() throws Exception {
        // Connecting scans for codes by itself.
        String text = await(screen, "2 stored, 1 pending .*\n\\[Scan again]");
        assertTrue(text, text.contains("[P0171 System too lean (bank 1) Get it checked]"));
        assertTrue(text, text.contains("[P0420 Catalyst efficiency below threshold (bank 1) Get it checked]"));
        assertTrue(text, text.contains("[P0300 Random or multiple cylinder misfire Not confirmed yet · watch]"));
        screen.tap("Readiness");
        assertTrue(screen.text().contains("7 of 7 self-checks complete"));
        screen.tap("Codes");
        screen.tap("P0171");
        // The car froze its long-term trim at +18 % when it stored the lean code.
        text = screen.text();
        assertTrue(text, text.contains("Freeze frame · when the code was saved\n") && text.contains("Long term fuel trim (bank 1)\n18.0\n%"));
    }

    @Test
    public void clearingCodesKeepsThePermanentOneAndTheHistory() throws Exception {
        await(screen, "2 stored, 1 pending .*\n\\[Scan again]");
        screen.tap("Clear codes");
        screen.tap("Clear");
        // The rescan after the clear finds only the permanent code, and the history marks the others gone.
        String text = await(screen, "Code history\n\\[P0420 first [^]]* Active]\n\\[P0171 first [^]]* Gone since ");
        assertTrue(text, text.contains("Check engine light off"));
        assertTrue(text, text.contains("[P0420 Catalyst efficiency below threshold (bank 1) Permanent · clears itself after repair]"));
    }

    /** Polls the screen for up to 30 s while the link works in the background (LeftoversTest's and DemoCarTest's too). */
    static String await(Screen screen, String regex) throws InterruptedException {
        Pattern pattern = Pattern.compile(regex);
        String text = screen.text();
        for (long end = System.currentTimeMillis() + 30_000; !pattern.matcher(text).find() && System.currentTimeMillis() < end; ) {
            step();
            text = screen.text();
        }
        assertTrue(text, pattern.matcher(text).find());
        return text;
    }

    /** 10 ms of real time, with the main looper's clock moving along. */
    static void step() throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }
}
