package com.pratheepan.obd;

import static org.junit.Assert.assertTrue;

import app.obd.AppState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/** Connecting the demo car and a test lab car, and their live values on the Live tab. */
@RunWith(RobolectricTestRunner.class)
public class DemoCarTest {
    /** AppState outlives a test: the next one starts disconnected. */
    @After
    public void disconnect() {
        AppState.INSTANCE.resetState();
    }

    @Test
    public void demoCarConnectsAndLiveValuesArrive() throws Exception {
        Screen screen = connect("Try with a simulated car");
        String text = screen.text();
        assertTrue(text, text.contains("[Demo car]"));
        // The fuel card: mileage now, the fuel flow the car's readings give and the range.
        assertTrue(text, text.matches("(?s).*Mileage now.*Fuel flow\\s+\\d+\\.\\d L/h.*Est\\. range.*"));
        // Home shows the codes the scan found on connecting.
        screen.tap("Home");
        FaultCodesTest.await(screen, "Check engine: P0300, P0171, P0420, P0133\n");
    }

    @Test
    public void homeSetupCardNamesOnlyWhatTheConnectedCarDoesNotShare() throws Exception {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("Live");
        screen.tap("Test lab");
        connect(screen, "Small petrol, no fuel sensor");
        screen.tap("Home");
        String text = screen.text();
        assertTrue(text, text.matches("(?s).*Your car doesn't share (odometer, )?fuel level over OBD\\..*") && !text.contains("null"));
    }

    private static Screen connect(String car) throws InterruptedException {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("Live");
        return connect(screen, car);
    }

    /** Taps the simulated car and waits for its speed on the Live tab. */
    private static Screen connect(Screen screen, String car) throws InterruptedException {
        screen.tap(car);
        FaultCodesTest.await(screen, "\\d+\\s+km/h");
        return screen;
    }
}
