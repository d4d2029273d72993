package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rules under trip recording and the backup: integration and scores of a saved trip, and the backup round trip. */
@RunWith(RobolectricTestRunner.class)
public class TripRulesTest {
    private final AppState state = AppState.INSTANCE;

    @Before
    public void start() {
        state.initialize(RuntimeEnvironment.getApplication());
        state.resetState();
    }

    @Test
    public void savedTripIsIntegratedAndScored() {
        long t0 = System.currentTimeMillis() - 60_000;
        // Fewer than five points are too short to keep.
        record(t0, new TripPoint(t0, 0, 800, 80, 0, 20, 1.0, null, null), new TripPoint(t0 + 1000, 0, 800, 80, 0, 20, 1.0, null, null));
        state.saveTrip();
        assertTrue(state.getTrips().isEmpty());
        assertEquals("Trip too short to save", state.getStatusMessage().getValue());

        // 2 s idling, 2 s of city, 2 s of highway, a 20 s gap that counts nothing, 2 s of highway; a hard brake and an
        // over-speed event.
        record(t0,
                new TripPoint(t0, 0, 800, 80, 0, 20, 1.0, null, null),
                new TripPoint(t0 + 2000, 0, 800, 80, 0, 20, 1.0, null, null),
                new TripPoint(t0 + 4000, 36, 2000, 85, 30, 40, 3.6, null, null),
                new TripPoint(t0 + 6000, 72, 3500, 88, 60, 70, 7.2, null, null),
                new TripPoint(t0 + 26000, 72, 3500, 90, 60, 70, 7.2, null, null),
                new TripPoint(t0 + 28000, 72, 2000, 90, 40, 50, 7.2, 13.0827, 80.2707));
        state.getBrakeSamples().add(new TripEvent(t0 + 26000, "brake", null, null));
        state.getBrakeSamples().add(new TripEvent(t0 + 28000, "speed", null, null));
        state.saveTrip();
        TripSummary trip = state.getTrips().get(0);
        assertEquals(0.08, trip.distanceKm, 1e-9);
        assertEquals(0.01, trip.cityKm, 1e-9);
        assertEquals(0.07, trip.hwyKm, 1e-9);
        assertEquals(31.8 / 3600, trip.fuelL, 1e-9);
        assertEquals(2 / 3600.0, trip.idleFuelL, 1e-9);
        assertEquals(2, trip.idleSec);
        assertEquals(72, trip.maxSpeed, 0);
        assertEquals(0.08 / (28 / 3600.0), trip.avgSpeed, 1e-9);
        // Safety loses (8 per brake + 10 per over-speed) / 10 on a trip under a km; eco 60 per share of idle time and
        // 120 per share of points over 3,200 rpm; smooth 12 per km/h per s of mean speed change over 1.5.
        assertEquals(98, trip.safety);
        assertEquals(56, trip.eco);
        assertEquals(32, trip.smooth);
        // The route comes back in the order it was written.
        TripPoint last = state.getStore().readSnapshot(trip.id).points.get(5);
        assertEquals(72, last.speed, 0);
        assertEquals(2000, last.rpm, 0);
        assertEquals(13.0827, last.latitude, 0);
        assertEquals(80.2707, last.longitude, 0);
        assertNull(state.getStore().readSnapshot(trip.id).points.get(0).latitude);
    }

    @Test
    public void restStopTimeoutEndsWhenTheCarComesBack() {
        long t0 = System.currentTimeMillis() - 60_000;
        TripPoint point = new TripPoint(t0, 30, 1500, 85, 20, 30, 3.0, null, null);
        record(t0, point, point, point, point, point);
        // Engine off raises the rest prompt; the car coming back on resumes the trip, so 15 minutes later the
        // prompt's timeout doesn't save the trip while driving.
        state.pauseTrip();
        state.resumeTrip();
        ShadowLooper.idleMainLooper(16, TimeUnit.MINUTES);
        assertTrue(state.getTrips().isEmpty());
        assertTrue(state.isRecording());
        state.getFuelSamples().clear();
    }

    @Test
    public void backupRestoresFilesAndEachSettingsType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = state.getStore().prefs;
        prefs.edit().putLong("sim_prev_vehicle", 1L).putLong("alt_scan_1", 1_797_440_000_000L).putFloat("day_idle_1_20260101", 0f)
                .putFloat("park_lat", 13.0827f).putInt("overspeed", 100).putBoolean("auto_trip", false)
                .putString("logger_pids", "12,13").putString("key_GEMINI", "secret").commit();
        File log = new File(app.getFilesDir(), "logs/log-20260101-120000.csv");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "time,Engine speed (rpm)\n".getBytes(StandardCharsets.UTF_8));
        File backup = state.createExportZip(false);
        prefs.edit().clear().commit();
        assertTrue(log.delete());

        assertTrue(state.importBackup(Uri.fromFile(backup)));
        // Longs and floats that JSON gives back as small integers are read as the app stores them.
        assertEquals(1L, prefs.getLong("sim_prev_vehicle", 0));
        assertEquals(1_797_440_000_000L, prefs.getLong("alt_scan_1", 0));
        assertEquals(0f, prefs.getFloat("day_idle_1_20260101", -1f), 0);
        assertEquals(13.0827f, prefs.getFloat("park_lat", 0f), 0);
        assertEquals(100, prefs.getInt("overspeed", 0));
        assertFalse(prefs.getBoolean("auto_trip", true));
        assertEquals("12,13", prefs.getString("logger_pids", null));
        // AI keys stay out of backups.
        assertFalse(prefs.contains("key_GEMINI"));
        assertEquals("time,Engine speed (rpm)\n", new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
    }

    private void record(long start, TripPoint... points) {
        state.getRecordingState().setValue(true);
        state.getTripPaused().setValue(false);
        state.getTripStartState().setValue(start);
        for (TripPoint point : points) {
            state.getFuelSamples().add(point);
        }
    }
}
