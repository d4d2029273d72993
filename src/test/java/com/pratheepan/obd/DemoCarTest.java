package com.pratheepan.obd;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/** Job 3 on the demo car, and job 4's live values on the Live tab. */
@RunWith(RobolectricTestRunner.class)
public class DemoCarTest {
    @Test
    public void demoCarConnectsAndLiveValuesArrive() throws Exception {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("Live");
        screen.tap("Try with a simulated car");
        String text = screen.text();
        for (int i = 0; i < 120 && !text.matches("(?s).*\\d+\\s+km/h.*"); i++) {
            Thread.sleep(250);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            text = screen.text();
        }
        assertTrue(text, text.matches("(?s).*\\d+\\s+km/h.*"));
        assertTrue(text.contains("[Demo car]"));
        // The fuel card: mileage now, the fuel flow the car's readings give and the range.
        assertTrue(text, text.matches("(?s).*Mileage now.*Fuel flow\\s+\\d+\\.\\d L/h.*Est\\. range.*"));
        // Home's setup card names only what the connected car doesn't share.
        screen.tap("Home");
        text = screen.text();
        assertTrue(text, text.contains("Your car doesn't share ") && !text.contains("null"));
    }
}
