/*
 * Exercises the app's garage jobs end to end by building MainActivity, tapping and typing labelled
 * controls through a Screen, and checking the text the screen renders. Each test calls start(),
 * which keeps the activity in a field so later checks can reach its shadows, preferences and
 * system services, and leaves the first-run pager. Background work is awaited with waitFor, which
 * alternates real sleeps with advancing the main looper. The @Before resets the latest-build
 * system property each time, because system properties live for the whole JVM and one test raises
 * it.
 */
package com.pratheepan.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;
import services.Services;

/** From the start: AI mechanic, fuel, expenses, maintenance and tyres, vehicles, settings. */
@RunWith(RobolectricTestRunner.class)
public class GarageJobsTest {
    /**
     * Set only by start(); tests read it for shadowOf calls, shared preferences and system
     * services, so it is null until start() has run.
     */
    private ComponentActivity activity;

    @Before
    public void startServices() {
        Services.start();
        // No newer build than the installed 108 unless a test says so.
        System.setProperty("services.latest.build", "108");
    }

    /**
     * Builds a fresh activity through its whole lifecycle with setup() and taps Skip on the
     * first-run pager, so every test begins on Home.
     */
    private Screen start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = new Screen(activity, ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        return screen;
    }

    /** Polls the screen while background work runs, up to 30 s, until it shows [expected]. */
    private static String waitFor(Screen screen, String expected) throws InterruptedException {
        return waitFor(screen, expected, true);
    }

    /** Polls the screen up to 30 s until it shows [text] ([shown]) or no longer shows it. */
    private static String waitFor(Screen screen, String text, boolean shown) throws InterruptedException {
        String now = screen.text();
        // Up to 120 rounds of 250 ms, about 30 s of real time; each round also moves the main
        // looper's clock by the same 250 ms so posted UI updates run. The loop ends as soon as
        // whether text is present equals shown, so with shown false it waits for text to
        // disappear.
        for (int i = 0; i < 120 && now.contains(text) != shown; i++) {
            Thread.sleep(250);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            now = screen.text();
        }
        // When the wait runs out this fails with the last screen text as its message, showing what
        // was there instead.
        assertEquals(now, shown, now.contains(text));
        return now;
    }

    /**
     * Leaves the screen on the AI assistant page with the key typed in; callers go back or tap
     * another tab before going on.
     */
    private static void addAiKey(Screen screen, String key) {
        screen.tap("Home");
        screen.tap("Garage");
        screen.tap("AI assistant");
        screen.type("API key", key);
    }

    @Test
    public void aiMechanicChecksTheKeyListsModelsAnswersAndReadsABill() throws Exception {
        Screen screen = start();
        // An invalid key first, so the rejection message is seen before the valid key is accepted.
        addAiKey(screen, "not-a-key");
        screen.tap("Test key");
        waitFor(screen, "API key not valid");
        screen.type("API key", "AIzaGarageTestKey");
        screen.tap("Test key");
        waitFor(screen, "Working with gemini-flash-latest");
        screen.tap("Choose model");
        waitFor(screen, "[gemini-2.5-pro]");
        screen.tap("gemini-2.5-pro");
        assertTrue(screen.text().contains("Model: \"gemini-2.5-pro\""));

        screen.tap("Home");
        screen.tap("Ask AI");
        screen.tap("Is it safe to drive with my codes?");
        // The answer is headed by the question and cites the lines of the car's summary it asked about.
        String chat = waitFor(screen, "[Clear conversation]");
        // Splitting with limit -1 keeps trailing empty pieces, so n occurrences always give n + 1
        // pieces even when the question ends the text; for example "Q a Q" splits into three
        // pieces, counted as 2 occurrences.
        assertEquals(chat, 2, chat.split("Is it safe to drive with my codes\\?", -1).length - 1);

        screen.tap("Diagnose");
        screen.type("Ask about your car…", "Rough idle when cold");
        screen.tap("Get AI advice");
        // The typed question is echoed on a line of its own in the advice.
        assertTrue(waitFor(screen, "AI can be wrong").contains("\nRough idle when cold\n"));
        screen.type("e.g. P0420", "P0171");
        screen.tap("Add");
        screen.tap("P0171");
        screen.tap("Explain this code");
        assertTrue(waitFor(screen, "Typical repair cost").contains("This answer is saved for your car"));

        // A photo of a bill fills the expense form: the stand-in reads the photo's width as the amount.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bill.jpg");
        // A blank 480 by 320 px JPEG in the app's cache; both sizes are then expected in the
        // filled form, 480 as the amount.
        ImageIO.write(new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        screen.tap("Home");
        screen.tap("Expenses");
        screen.tap("Scan a bill");
        ShadowActivity shadow = shadowOf(activity);
        // Answers the picker that Scan a bill started with RESULT_OK and the photo's file URI, as
        // a gallery app would return it.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        String form = waitFor(screen, "Check and save.");
        assertTrue(form, form.contains("Amount ₹: \"480\"") && form.contains("photo 480 x 320 px"));
    }

    @Test
    public void fuelFillUpsGiveMileageRangeLevelPriceAndReport() throws Exception {
        Screen screen = start();
        screen.tap("Add fill-up");
        screen.type("Litres", "20");
        // 20 L at ₹103/L: the amount is a number the Save button accepts.
        assertTrue(screen.text().contains("Amount ₹: \"2060.00\""));
        screen.tap("Save fill-up");
        // The status message shows as a snackbar.
        assertTrue(screen.text(), screen.text().contains("Fill-up saved · 20.0 L"));
        screen.tap("½");
        // Half a tank is shown against the 37 L tank size.
        assertTrue(screen.text().contains("50% of 37 L"));

        screen.tap("Garage");
        screen.tap("Fuel spend");
        screen.type("Litres", "25");
        screen.type("Amount ₹", "2500");
        // The next fill-up 400 km on from the odometer the form starts at.
        java.util.regex.Matcher odometer = java.util.regex.Pattern.compile("Odometer km: \"(\\d+)\"").matcher(screen.text());
        assertTrue(odometer.find());
        // Reads the odometer the form is prefilled with and adds 400, so the distance since the
        // last fill-up is exactly 400 km.
        screen.type("Odometer km", String.valueOf(Long.parseLong(odometer.group(1)) + 400));
        screen.tap("Save fill-up");
        String log = screen.text();
        // 400 km on 25 L gives 400 / 25 = 16.0 km/L, and 37 L × 16.0 km/L = 592 km, the range the
        // log shows.
        assertTrue(log, log.contains("Mileage\n16.0 km/L") && log.contains("Range\n592 km") && log.contains("25.0 L"));
        // The mileage report shows the car's own figure, from the fill-ups.
        screen.tap("Mileage report");
        assertTrue(screen.text(), screen.text().contains("Your car\n[Why this is an estimate]\n16.0  KM/L\nfrom your fill-ups"));
        screen.back();

        // The price for where the phone is, looked up on the web and read by the AI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A network fix timestamped now, set as the provider's last known location, so the app
        // finds a recent position when it asks.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        screen.back();
        addAiKey(screen, "AIzaGarageTestKey");
        screen.tap("Home");
        screen.tap("Use my location");
        // The lookup keeps its place and time: the setup card drops its guess, the fuel log's price card tells where.
        waitFor(screen, "(guess)", false);
        screen.tap("Garage");
        screen.tap("Fuel spend");
        java.util.regex.Matcher price = java.util.regex.Pattern.compile("₹([\\d.]+)  PER LITRE\n.+ · updated today").matcher(screen.text());
        // The looked-up price is only checked to lie between 40 and 200 per litre, since its exact
        // figure comes from the lookup, and the card must say it was updated today.
        assertTrue(screen.text(), price.find() && Double.parseDouble(price.group(1)) >= 40 && Double.parseDouble(price.group(1)) <= 200);
        screen.tap("Home");

        screen.tap("Monthly report");
        String report = screen.text();
        // ₹2,060 from the first fill-up plus ₹2,500 from the second make ₹4,560.
        assertTrue(report, report.contains("₹4,560 at the pump"));
    }

    @Test
    public void expensesAddListTotalAndRemove() {
        Screen screen = start();
        screen.tap("Expenses");
        screen.tap("Parking");
        // The comma in 1,250 is accepted as a thousands separator: 1,250 + 3,000 gives the ₹4,250
        // total checked below.
        screen.type("Amount ₹", "1,250");
        screen.type("Note", "Mall");
        screen.tap("Save");
        screen.tap("Service");
        screen.type("Amount ₹", "3000");
        screen.tap("Save");
        String list = screen.text();
        assertTrue(list, list.contains("This month ₹4,250") && list.contains("[Parking · Mall"));
        screen.tap("Parking · Mall");
        screen.tap("Remove");
        list = screen.text();
        // Removing the parking entry leaves only the ₹3,000 service in the month's total.
        assertTrue(list, list.contains("This month ₹3,000") && !list.contains("Mall"));
    }

    @Test
    public void maintenanceRemindersProgressAndTyreLog() {
        Screen screen = start();
        screen.tap("Garage");
        screen.tap("All maintenance");
        screen.tap("Engine oil and filter");
        screen.tap("Mark done");
        assertTrue(screen.text().contains("[Engine oil and filter 179 days left"));
        screen.tap("Air filter");
        // The deleted Air filter reminder is checked below by its absence from the list.
        screen.tap("Delete");
        screen.tap("Add reminder");
        screen.type("What", "Coolant");
        screen.type("Every (km)", "20000");
        screen.tap("Add");
        // Add saves the reminder and closes the form.
        String list = screen.text();
        assertTrue(list, list.contains("[Coolant 20,000 km left") && list.contains("[Add reminder]") && !list.contains("Air filter"));

        // Back leaves the maintenance list for the Garage tab, where Tyre pressure is.
        screen.back();
        screen.tap("Tyre pressure");
        screen.type("Front left", "30");
        screen.type("Front right", "33");
        screen.type("Rear left", "33");
        screen.type("Rear right", "32");
        screen.tap("Save");
        // The car drawing with the readings beside its wheels, left above right, front above rear.
        assertTrue(screen.text(), screen.text().contains("Front left low") && screen.text().contains("30 psi\n33 psi\n33 psi\n32 psi"));
    }

    @Test
    public void vehiclesAddSelectEditLookUpAndDecodeTheVin() throws Exception {
        Screen screen = start();
        // The key lets the vehicle form look up details; back leaves the AI assistant page.
        addAiKey(screen, "AIzaGarageTestKey");
        screen.back();
        screen.tap("+");
        screen.type("Name", "Second car");
        screen.type("Make, model and year", "Honda City 2019");
        screen.tap("Diesel");
        screen.type("Odometer (km)", "52000");
        screen.tap("Save");
        String garage = screen.text();
        // The new car is the active one; its reminders start at its own odometer.
        assertTrue(garage, garage.contains("[Second car ") && garage.contains("[Engine oil and filter 179 days left]"));

        screen.tap("My car");
        // The first vehicle still reads 0 km, apart from the second car's 52,000.
        assertTrue(screen.text().contains("[My car 0 km · edit]"));
        // With a key, opening the car looks its details up (Look up again repeats it).
        screen.tap("0 km · edit");
        waitFor(screen, "Details found");
        screen.tap("Look up again");
        waitFor(screen, "Details found");
        screen.tap("Save");

        screen.tap("Honda City 2019");
        screen.tap("Second car");
        screen.tap("Remove vehicle");
        // After removal the second car's name is gone from the screen entirely.
        assertFalse(screen.text().contains("Second car"));

        screen.tap("Live");
        // Vehicle info fills in only after the demo car connects, so the card with the make is
        // waited for before opening it to see the VIN.
        screen.tap("Try with a simulated car");
        screen.tap("Garage");
        waitFor(screen, "[Vehicle info Maruti Suzuki]");
        screen.tap("Vehicle info");
        assertTrue(screen.text().contains("MA3EWDE1S00123456"));
    }

    @Test
    public void settingsThemeScreenAlertsAndUpdateInstall() throws Exception {
        // Set after the @Before, so only this test sees build 109 as newer than the installed 108
        // and gets the update offer at start.
        System.setProperty("services.latest.build", "109");
        Screen screen = start();
        waitFor(screen, "Update available");
        screen.tap("Later");
        screen.tap("Garage");
        screen.tap("Settings");
        screen.tap("Light");
        // The Light choice is stored under the key light2 in the settings preferences.
        assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("light2", false));
        screen.tap("Keep screen on");
        // Keep screen on is checked on the first child of the content frame, the app's root view.
        assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getKeepScreenOn());
        screen.tap("Auto-connect on launch");
        // The default of true means this passes only if false was actually written, so the tap
        // turned auto-connect off.
        assertFalse(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("auto_connect", true));
        screen.tap("Show the welcome tour again");
        // The tour comes back with its Skip button, which is tapped again to close it.
        assertTrue(screen.text().contains("[Skip]"));
        screen.tap("Skip");
        // A new alert limit keeps the alert on.
        screen.back();
        screen.tap("Alerts");
        screen.type("Limit (°C)", "110");
        screen.tap("Set");
        assertTrue(screen.text().contains("Coolant too hot Above 110 °C: on"));
        screen.back();
        screen.tap("Settings");

        // The check offers build 109; Update downloads it (the host's download manager finishes it) and opens the installer.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.tap("Check for updates");
        assertTrue(waitFor(screen, "Update available").contains("Version 0.109 is ready (you have 0.108)."));
        screen.tap("Update");
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The app stores the id of its download under upd_id; the -1 default would match no
        // request.
        DownloadManager.Request request = shadowOf(downloads).getRequest(
                activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getLong("upd_id", -1));
        File apk = new File(shadowOf(request).getDestination().getPath());
        // Robolectric's download manager transfers nothing, so the test copies the file from the
        // request's URI to its destination itself before marking the request successful.
        try (java.io.InputStream in = new java.net.URL(shadowOf(request).getUri().toString()).openStream()) {
            java.nio.file.Files.copy(in, apk.toPath());
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent install = null;
        // Polls up to 30 s for the app to react to the finished download by starting the
        // installer.
        for (int i = 0; i < 120 && install == null; i++) {
            Thread.sleep(250);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            install = shadowOf((Application) activity.getApplicationContext()).getNextStartedActivity();
        }
        // The installer intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
