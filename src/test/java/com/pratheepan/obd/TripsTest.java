/*
 * Runs MainActivity end to end under Robolectric and checks what the app posts, shares, writes to
 * disk and shows on screen. Each test opens the activity through start, which clears the AppState
 * singleton and skips onboarding, then drives it through Screen taps while run and await let real
 * time and the main looper advance together. Background work on the link's threads therefore moves
 * forward alongside the UI. The posted, shared and exported helpers poll for a notification, a
 * share intent or a file in the exports cache. AppState outlives each test, so disconnect clears
 * it after every test.
 */
package com.pratheepan.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import app.obd.AppState;
import app.obd.TripEvent;
import app.obd.MaintItem;
import app.obd.TripPoint;
import elm327.Elm327Car;
import elm327.Elm327Server;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;
import services.Services;

/**
 * Trips, the data logger, export and backup, alerts and notifications, and parking, each from
 * MainActivity on the demo car or the ELM327 stand-in, with the trip service and the notification actions run as
 * Android runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    /**
     * Start of the auto-record row's label in Settings; the tests add "on" or "off" to read the
     * toggle's current state.
     */
    private static final String AUTO_RECORD = "Start when you drive off, stop 2 minutes after the engine turns off: ";

    /**
     * Robolectric does not run a started service by itself, so the test takes the intent the app
     * sent and builds TripService from it to get location fixes into the trip.
     */
    @Test
    public void tripIsRecordedInTheBackgroundListedShownAndDeleted() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = start(activity);
        screen.tap("Live");
        screen.tap("Try with a simulated car");
        screen.tap("Drive");
        // Auto-record starts the trip as the demo car drives off; the app starts its trip service.
        await(screen, () -> screen.text().contains("Recording"));
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(TripService.class.getName(), service.getComponent().getClassName());
        // Calling create and then startCommand follows the order Android uses, so the service can
        // begin listening for fixes before the loop below starts feeding them.
        Robolectric.buildService(TripService.class, service).create().startCommand(0, 1);
        double[] latitude = {13.0};
        // Each step moves about 22 m north, since 0.0002° of latitude is roughly 111 km × 0.0002.
        // If the trip adds up the gaps between fixes, it passes 0.65 km after about thirty fixes,
        // which gives the "0.\d km" title checked below.
        await(screen, () -> {
            // The phone moves north with the car; the service hands each fix to the trip.
            latitude[0] += 0.0002;
            fix(latitude[0], 80.2);
            return AppState.getTripDistanceKm() > 0.65;
        });
        screen.tap("Stop and save");
        Notification saved = posted(2001);
        assertTrue(saved.extras.getString(Notification.EXTRA_TITLE).matches("Trip saved · 0\\.\\d km"));
        // " km · " appears only in trip rows, so this tap opens the one saved trip, and after the
        // delete it shows that the list is empty.
        screen.tap(" km · ");
        String detail = screen.text();
        assertTrue(detail, detail.contains("Distance") && detail.contains("Driving events") && detail.contains("Hard braking"));
        String map = find(activity.getWindow().getDecorView(), MapView.class).toString();
        assertTrue(map, map.contains("line through") && map.contains("marker Start at 13.0") && map.contains("marker End"));
        screen.tap("Delete trip");
        screen.tap("Delete");
        assertFalse(screen.text().contains(" km · "));
        assertTrue(AppState.INSTANCE.getTrips().isEmpty());
        // Disconnecting ends the background work.
        screen.tap("Garage");
        screen.tap("Adapter");
        screen.tap("Disconnect");
        // The stop happens on the link's side, so a second of real time and looper time has to
        // pass before the stopped service is recorded.
        run(1000);
        assertEquals(TripService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * AppState is initialised before the activity exists so the trips saved here are already in
     * place when the app reads them.
     */
    @Test
    public void tripDetailListsTripsOnTheSameRoute() throws Exception {
        // Two earlier drives along the same road, the later one on less fuel; the geocoder names their ends.
        AppState.INSTANCE.initialize(app());
        // The two drives are a day apart and both lie in the past, so the one started a day later
        // is the newer trip.
        long day = 86_400_000L;
        long first = System.currentTimeMillis() - 2 * day;
        saveDrive(first, 3.6);
        saveDrive(first + day, 2.4);
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = start(activity);
        // Waits until every trip has a non-empty start name, because the route grouping and the
        // "Grid …" labels depend on those names.
        await(screen, () -> AppState.INSTANCE.getTrips().stream().noneMatch(trip -> trip.from.isEmpty()));
        screen.tap("Drive");
        // The newer trip lists both drives of its route, thirstiest first; a tap opens the other one.
        screen.tap("25.0 km/L");
        String detail = screen.text();
        assertTrue(detail, detail.contains("Grid 13.08 80.27 to Grid 13.09 80.27")
                && detail.matches("(?s).*Same route · 2 trips\\n\\[.* 16\\.7 km/L]\\n\\[.* 25\\.0 km/L].*"));
        screen.tap("16.7 km/L");
        assertTrue(screen.text().contains("Mileage on this trip\n16.7"));
        // Its hard brake is named by the place it happened.
        await(screen, () -> screen.text().matches("(?s).*\nHard brake\n[\\d:]+ [AP]M\nGrid 13\\.08 80\\.27\n.*"));
        // Its route goes out as GPX.
        screen.tap("Export GPX route");
        assertEquals("application/gpx+xml", shared(activity).getType());
        String gpx = new String(Files.readAllBytes(exported(".gpx").toPath()), StandardCharsets.UTF_8);
        // The first point saveDrive stored (i = 0) shows up as a GPX trackpoint with the same
        // coordinates.
        assertTrue(gpx, gpx.contains("<trkpt lat=\"13.0827\" lon=\"80.2707\">"));
    }

    /**
     * The car is reached over Wi-Fi so that cutting its ignition stops the engine data mid-trip,
     * which leads to the rest-stop prompt.
     */
    @Test
    public void restStopNotificationActionsReachTheApp() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Elm327Car car = new Elm327Car();
        // Port 0 lets the system choose a free port, and connectWifi reads it back with
        // server.port().
        try (Elm327Server server = Elm327Server.start(car, 0)) {
            Screen screen = start(Robolectric.buildActivity(MainActivity.class).setup().get());
            connectWifi(screen, server);
            screen.tap("Drive");
            screen.tap("Start recording a trip");
            // Gives the recording six seconds of real time with the car still running before the
            // engine goes off.
            run(6000);
            // The engine goes off: after 12 s of silence the trip waits and the driver is asked.
            car.ignition(false);
            Notification prompt = posted(9001);
            assertEquals("Engine off · 0.0 km so far", prompt.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Rest stop", prompt.actions[0].title.toString());
            assertEquals("Reached, save trip", prompt.actions[1].title.toString());
            // Sending the PendingIntent delivers the action the way the system does when it is
            // tapped in the shade.
            prompt.actions[0].actionIntent.send();
            Notification rest = posted("Rest stop · trip paused at 0.0 km");
            // The paused notification's first action leads to the trip being saved: the Drive page
            // offers a new recording again and exactly one trip is stored.
            rest.actions[0].actionIntent.send();
            await(screen, () -> screen.text().contains("Start recording a trip"));
            assertEquals(1, AppState.INSTANCE.getTrips().size());
        }
    }

    /**
     * Uses the demo car, which is already moving, so arming the timer starts a run straight away
     * with no extra input.
     */
    @Test
    public void performanceTimerTimesARunAndKeepsTheBest() throws Exception {
        Screen screen = start(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.tap("Live");
        screen.tap("Try with a simulated car");
        await(screen, () -> screen.text().contains("[0–100]"));
        screen.tap("0–100");
        screen.tap("0–60");
        screen.tap("Arm timer");
        // The demo car is moving, so the run starts at once and ends as it passes 60 km/h.
        await(screen, () -> screen.text().contains("New best"));
        // A run row has a date line and then the time in seconds with two decimals, for example
        // "4.87 s".
        assertTrue(screen.text().matches("(?s).*Runs\\n\\d+ \\w+, .*\\n\\d+\\.\\d\\d s\\n.*"));
        // Idle again, the page shows the best run from the stored runs.
        screen.tap("Arm timer");
        screen.tap("Cancel");
        assertTrue(screen.text().contains("Best run"));
        String stored = new String(Files.readAllBytes(new File(app().getFilesDir(), "perf.json").toPath()), StandardCharsets.UTF_8);
        // The stored runs are JSON, and each run's mode is written under the key "m".
        assertTrue(stored, stored.contains("\"m\":\"0–60\""));
    }

    @Test
    public void dataLoggerWritesTheChosenSensorsAndSharesTheLog() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = start(activity);
        screen.tap("Live");
        screen.tap("Try with a simulated car");
        await(screen, () -> screen.text().contains("[Demo car]"));
        screen.tap("Garage");
        screen.tap("Data logger");
        screen.tap("Engine speed");
        // Selecting a single sensor gives a CSV with one data column after the time column.
        assertTrue(screen.text().contains("1 sensors selected"));
        screen.tap("Start logging");
        // Waits for at least three rows (fewer than ten) so that row 1 below is a full reading.
        await(screen, () -> screen.text().matches("(?s).*Recording · [3-9] rows.*"));
        screen.tap("Stop and save");
        File log = AppState.INSTANCE.listLogFiles().get(0);
        String[] rows = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).split("\n");
        assertEquals("time,Engine speed (rpm)", rows[0]);
        // A 13-digit first field is a millisecond epoch timestamp, and the engine speed is written
        // as a whole number.
        assertTrue(rows[1], rows[1].matches("\\d{13},\\d+"));
        // " KB" matches the size text on the saved log's row, and tapping that row shares the
        // file.
        screen.tap(" KB");
        Intent share = shared(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/csv", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath().endsWith(log.getName()));
    }

    /**
     * Settings are changed between backup and restore, so a successful restore can be seen when
     * the earlier value comes back.
     */
    @Test
    public void reportAndBackupAreSharedAndTheBackupRestores() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = start(activity);
        screen.tap("Diagnose");
        screen.tap("Share health report (PDF)");
        assertEquals("application/pdf", shared(activity).getType());
        File pdf = exported(".pdf");
        // ISO-8859-1 turns each byte into one char, so the binary PDF can be searched as text
        // without any decoding failure.
        String report = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(report, report.startsWith("%PDF") && report.contains("(Car health report) Tj"));
        screen.tap("Garage");
        screen.tap("Settings");
        // Google sign-in signs in no one here, and Settings shows what is missing.
        screen.tap("Connect Google account");
        assertTrue(screen.text().contains("Google sign-in isn't set up for this app yet"));
        // The backup keeps the settings as they are: auto-record off.
        screen.tap("Auto-record trips");
        screen.tap("Export and reports");
        screen.tap("Back up everything");
        screen.tap("Back up everything");
        assertEquals("application/zip", shared(activity).getType());
        File backup = exported(".zip");
        screen.back();
        screen.back();
        screen.tap("Auto-record trips");
        assertTrue(screen.text().contains(AUTO_RECORD + "on"));
        screen.tap("Restore from a backup file");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Returns the backup file as the document the user picked, the same way the system file
        // picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        await(screen, () -> screen.text().contains(AUTO_RECORD + "off"));
    }

    /**
     * The car is reached over Wi-Fi so the test can switch its ignition off and on.
     */
    @Test
    public void alertsBatteryLogAndLiveNotification() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Elm327Car car = new Elm327Car();
        try (Elm327Server server = Elm327Server.start(car, 0)) {
            Screen screen = start(Robolectric.buildActivity(MainActivity.class).setup().get());
            connectWifi(screen, server);
            // While connected the live notification shows the car's readings.
            Notification live = posted(7);
            assertEquals("Connected to My car", live.extras.getString(Notification.EXTRA_TITLE));
            assertTrue(live.extras.getString(Notification.EXTRA_TEXT).endsWith(" °C"));
            screen.tap("Garage");
            screen.tap("Alerts");
            // A 25 °C limit lies below the car's coolant reading, so setting it sets off the
            // coolant alert.
            screen.type("Limit (°C)", "25");
            screen.tap("Set");
            Notification alert = posted("Car alert");
            assertTrue(alert.extras.getString(Notification.EXTRA_TEXT).matches("Coolant too hot: \\d+ °C"));
            // Off and on again: the start's crank is logged on the battery page.
            car.ignition(false);
            screen.back();
            screen.tap("Home");
            await(screen, () -> screen.text().contains("Ignition off"));
            // The car stands a while with the engine off (the app reads the resting voltage every 3 s).
            run(8000);
            car.ignition(true);
            screen.tap("Diagnose");
            screen.tap("Battery health");
            await(screen, () -> screen.text().contains("Healthy"));
            assertTrue(screen.text().contains("Last start dipped to 10.4 V (good is above 10 V). Rest 12.4 V"));
        }
    }

    /**
     * The maintenance item and the per-day totals are written before a second initialize, so the
     * app finds them the way it would at a fresh launch.
     */
    @Test
    public void maintenanceDueAndWeeklySummaryAtStart() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // An earlier run: the oil was last changed a year ago, and the car drove 40 km yesterday.
        AppState.INSTANCE.initialize(app());
        long now = System.currentTimeMillis();
        AppState.INSTANCE.saveMaintenanceItem(new MaintItem(1L, 1L, "Engine oil and filter", 5000, 180, 0.0, now - 365 * 86_400_000L));
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now - 86_400_000L));
        // commit writes the values at once, so the initialize that follows reads them.
        app().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putFloat("day_km_1_" + yesterday, 40f).putFloat("day_fuel_1_" + yesterday, 2.5f).commit();
        // The app starts again: a new process initialises its state.
        AppState.INSTANCE.initialize(app());
        start(Robolectric.buildActivity(MainActivity.class).setup().get());
        Notification due = posted("Engine oil and filter is due");
        assertTrue(due.extras.getString(Notification.EXTRA_TEXT), due.extras.getString(Notification.EXTRA_TEXT).matches("My car: .+ overdue"));
        // The week's summary comes on Sundays and Mondays only.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        boolean summaryDay = day == Calendar.SUNDAY || day == Calendar.MONDAY;
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification week = null;
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (posted.getId() == 7001) week = posted;
        }
        assertEquals(summaryDay, week != null);
        if (summaryDay) {
            assertTrue(week.getNotification().extras.getString(Notification.EXTRA_TITLE).startsWith("Your week: 40 km"));
            // From yesterday's stored totals, 40 km on 2.5 L gives 40 / 2.5 = 16.0 km/L.
            assertEquals("16.0 km/L.", week.getNotification().extras.getString(Notification.EXTRA_TEXT));
        }
    }

    @Test
    public void parkedCarIsFoundAgain() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Elm327Car car = new Elm327Car();
        try (Elm327Server server = Elm327Server.start(car, 0)) {
            ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen screen = start(activity);
            connectWifi(screen, server);
            // The app's trip service follows the phone's location while connected.
            Robolectric.buildService(TripService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
            // The last fix before the link drops is where the app should put the parked car, as
            // the navigation intent below shows.
            fix(13.0827, 80.2707);
            screen.tap("Home");
            // The engine goes off where the car stands, then the phone leaves the adapter behind.
            car.ignition(false);
            await(screen, () -> screen.text().contains("Ignition off"));
            // Closing the server drops the adapter link, which is what brings up "Find my car".
            server.close();
            await(screen, () -> screen.text().contains("Find my car"));
            screen.tap("Find my car");
            Intent navigate = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, navigate.getAction());
            assertEquals("google.navigation:q=13.0827,80.2707&mode=w", navigate.getDataString());
        }
    }

    /** The web services the app calls answer on this machine (no newer build than the installed one). */
    @Before
    public void startServices() {
        // Each test gets the local web services started before it runs, and the build property is
        // read from System properties.
        Services.start();
        System.setProperty("services.latest.build", "108");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @After
    public void disconnect() {
        // Runs after each test, so a session or recording left over cannot leak into the next test
        // through the AppState singleton.
        AppState.INSTANCE.resetState();
    }

    /** MainActivity past onboarding, with no link left from an earlier test (AppState outlives the activity). */
    private static Screen start(ComponentActivity activity) {
        // Screen idles the main looper after its actions. The reset happens before "Skip", so
        // onboarding is passed on a cleared state.
        Screen screen = new Screen(activity, ShadowLooper::idleMainLooper);
        AppState.INSTANCE.resetState();
        screen.tap("Skip");
        return screen;
    }

    /**
     * Connects through the Wi-Fi adapter page to the local server's port and returns once the Live
     * page names the Wi-Fi adapter.
     */
    private static void connectWifi(Screen screen, Elm327Server server) throws InterruptedException {
        screen.tap("Live");
        screen.tap("Wi-Fi adapter");
        screen.type("Address", "127.0.0.1");
        screen.type("Port", String.valueOf(server.port()));
        screen.tap("Connect over Wi-Fi");
        await(screen, () -> screen.text().contains("[Wi-Fi adapter]"));
    }

    /** A drive of 40 s at 60 km/h heading north, saved as the app saves a recorded trip. */
    private static void saveDrive(long start, double litresPerHour) {
        // Turns recording on and sets the start time before adding samples, so saveTrip treats
        // them as one recorded trip.
        AppState state = AppState.INSTANCE;
        state.getRecordingState().setValue(true);
        state.getTripStartState().setValue(start);
        // i runs from 0 to 40 inclusive, giving 41 points one second apart: 40 s in all, about
        // 0.67 km at 60 km/h, moving north 0.0001° each second.
        for (int i = 0; i <= 40; i++) {
            state.getFuelSamples().add(new TripPoint(start + i * 1000L, 60, 2000, 90, 30, 40, litresPerHour, 13.0827 + i * 0.0001, 80.2707));
        }
        // The brake at 20 s falls at the latitude of point i = 20, 13.0827 + 20 × 0.0001.
        state.getBrakeSamples().add(new TripEvent(start + 20_000L, "brake", 13.0847, 80.2707));
        state.saveTrip();
    }

    /** Real time passes for the link's work while the main looper runs beside it, in 10 ms steps. */
    private static void run(long ms) throws InterruptedException {
        // For example, run(1000) does 100 rounds; each sleeps 10 ms of real time for background
        // threads and then moves the main looper 10 ms.
        for (long t = 0; t < ms; t += 10) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits up to 60 s for [done], checking it every 200 ms. */
    private static void await(Screen screen, Supplier<Boolean> done) throws InterruptedException {
        // Each check moves the app 200 ms forward. If the 60 s deadline passes first, the failure
        // message shows the screen text at that moment.
        for (long end = System.currentTimeMillis() + 60_000; !done.get(); run(200)) {
            assertTrue(screen.text(), System.currentTimeMillis() < end);
        }
    }

    /** The phone's location provider reports a fix. */
    private static void fix(double latitude, double longitude) {
        // The fix is stamped with the current wall time and elapsed time so that a listener
        // comparing either clock treats it as new.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /**
     * Matches by notification id alone; the overload below matches only when the title is exactly
     * equal.
     */
    private static Notification posted(int id) throws InterruptedException {
        return posted(n -> n.getId() == id);
    }

    private static Notification posted(String title) throws InterruptedException {
        return posted(n -> title.equals(n.getNotification().extras.getString(Notification.EXTRA_TITLE)));
    }

    /** The notification that matches, once posted (30 s at most). */
    private static Notification posted(java.util.function.Predicate<StatusBarNotification> match) throws InterruptedException {
        // Checks every 100 ms of app time and returns the first matching active notification. It
        // throws AssertionError after 30 s of real time.
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; run(100)) {
            for (StatusBarNotification posted : manager.getActiveNotifications()) {
                if (match.test(posted)) return posted.getNotification();
            }
        }
        throw new AssertionError("Not posted");
    }

    /** What the share sheet the app opened shares. */
    private static Intent shared(Activity activity) throws InterruptedException {
        // Takes the next activity the app started, waiting up to 30 s. It has to be a chooser, and
        // the intent being shared comes from its EXTRA_INTENT.
        Intent chooser = null;
        for (long end = System.currentTimeMillis() + 30_000; chooser == null && System.currentTimeMillis() < end; run(100)) {
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    /**
     * Requires exactly one export file with the suffix, so a second export of the same kind in one
     * test would fail this check.
     */
    private static File exported(String suffix) {
        File[] files = new File(app().getCacheDir(), "exports").listFiles((dir, name) -> name.endsWith(suffix));
        assertEquals(1, files.length);
        return files[0];
    }

    /**
     * A depth-first search of the view tree. It returns the first view of the given type in
     * pre-order, or null if none is found.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
