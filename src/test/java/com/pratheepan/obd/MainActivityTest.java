/*
 * Checks the app's start and navigation by building MainActivity and reading its screen text: the
 * tabs, a route pushed and popped with back, and the first-run pager, which Skip dismisses for
 * good by storing the onboarded flag in the settings preferences.
 */
package com.pratheepan.obd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/** The start, the tabs, a route pushed and popped, onboarding shown once. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each call builds a new activity; the settings preferences persist within a test, so a second
     * start sees what the first stored.
     */
    private static Screen start() {
        return new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
    }

    @Test
    public void startShowsHomeAndTabsAndRoutesNavigate() {
        Screen screen = start();
        screen.tap("Skip");
        assertTrue(screen.text().contains("Range"));
        screen.tap("Garage");
        assertTrue(screen.text().contains("[All maintenance]"));
        screen.tap("All maintenance");
        assertTrue(screen.text().contains("[Add reminder]"));
        // Back pops the maintenance route and returns to the Garage tab.
        screen.back();
        assertTrue(screen.text().contains("[All maintenance]"));
        screen.tap("Diagnose");
        assertTrue(screen.text().contains("Connect to scan your car"));
    }

    @Test
    public void onboardingShowsOnceAndIsStored() {
        Screen first = start();
        // The first-run pager is a dialog window above the app.
        assertTrue(first.text(), first.text().contains("Dialog\n  Know your car"));
        first.tap("Skip");
        assertFalse(first.text().contains("Know your car"));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("onboarded", false));
        // A second activity, built after the flag was stored, opens without the pager.
        assertFalse(start().text().contains("Know your car"));
    }
}
