package com.pratheepan.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.car.app.ScreenManager;
import androidx.car.app.Session;
import app.obd.AppState;
import app.obd.WidgetUpdater;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import screen.Screen;

/** The jobs outside the activity, each started by its host as Android would: the widget, the Android Auto dashboard, the floating gauge. */
@RunWith(RobolectricTestRunner.class)
public class OutsideJobsTest {
    /** Polls [text] for up to 30 s (background work runs in real time) until it matches [pattern]. */
    private static String await(Supplier<String> text, String pattern) throws InterruptedException {
        String shown = text.get();
        for (int i = 0; i < 120 && !shown.matches("(?s)" + pattern); i++) {
            Thread.sleep(250);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            shown = text.get();
        }
        assertTrue(shown, shown.matches("(?s)" + pattern));
        return shown;
    }

    private static Screen startWithDemoCar() throws InterruptedException {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("Live");
        screen.tap("Try with a simulated car");
        // Live values: on the Live tab, or on the drive mode it turns to once the car moves.
        await(screen::text, ".*\\b\\d+[ \n]km/h.*");
        return screen;
    }

    /** The floating gauge's window: the one window over the app's own (the activity's decor). */
    private static View gaugeWindow(WindowManager windows) {
        return ((ShadowWindowManagerImpl) shadowOf(windows)).getViews().stream()
                .filter(view -> view instanceof TextView).findFirst().orElse(null);
    }

    /** The app state outlives a test: disconnect as the app's Disconnect does. */
    @After
    public void disconnect() {
        AppState.INSTANCE.resetState();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void widgetShowsFuelRangeAndStatusAndFollowsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The last scan's health, as the app stored it.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("last_health", 92).apply();
        // The launcher places a 4x2 widget and sends its first update.
        ComponentName provider = new ComponentName(app, CarWidgetReceiver.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
        manager.bindAppWidgetIdIfAllowed(7, provider, size);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        Screen widget = new Screen(() -> new WidgetUpdater().rootNode(7), ShadowLooper::idleMainLooper);
        String text = await(widget::text, ".*My car.*");
        assertTrue(text, text.contains("My car ● Health 92 Range ") && !text.contains("fuel"));
        // Setting the tank level in the app refreshes the widget.
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("½");
        await(widget::text, ".*My car ● Health 92 Range (--|[\\d,]+)   KM 50% fuel.*");
    }

    @Test
    public void carDashboardShowsLiveValuesAndRefreshes() throws Exception {
        startWithDemoCar();
        // The car host binds the service and shows its session's top screen.
        ServiceController<CarDashboardService> host = Robolectric.buildService(CarDashboardService.class,
                new Intent("androidx.car.app.CarAppService")).create().bind();
        Session session = host.get().getCurrentSession();
        androidx.car.app.Screen dashboard = session.getCarContext().getCarService(ScreenManager.class).getTop();
        String first = await(() -> String.valueOf(dashboard.getShownTemplate()),
                "\\[app icon] OBD App\n\\d+ km/h\n  [\\d,]+ rpm\nCoolant \\d+ °C\n  Battery [\\d.]+ V\n.*Health \\d+");
        // While the screen is started its observer has it refreshed: the host gets new values by itself.
        await(() -> String.valueOf(dashboard.getShownTemplate()).equals(first) ? "same" : "refreshed", "refreshed");
        host.destroy();
    }

    @Test
    public void floatingGaugeStartsFromSettingsShowsValuesDragsAndStops() throws Exception {
        Screen screen = startWithDemoCar();
        ShadowSettings.setCanDrawOverlays(true);
        screen.tap("Garage");
        screen.tap("Settings");
        screen.tap("Show over other apps");
        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(OverlayService.class.getName(), start.getComponent().getClassName());
        ServiceController<OverlayService> service = Robolectric.buildService(OverlayService.class, start).create().startCommand(0, 1);
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        TextView gauge = (TextView) gaugeWindow(windows);
        String shown = await(() -> gauge.getText().toString(), "\\d+ km/h\n\\d+ rpm\n\\d+ °C");
        // A drag moves the window by as much as the finger moved.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) gauge.getLayoutParams();
        int x = params.x;
        int y = params.y;
        long now = SystemClock.uptimeMillis();
        gauge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        gauge.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 160, 380, 0));
        gauge.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 160, 380, 0));
        params = (WindowManager.LayoutParams) gauge.getLayoutParams();
        assertEquals(x + 60, params.x);
        assertEquals(y + 80, params.y);
        // It keeps showing the live values.
        await(() -> gauge.getText().toString(), "(?!" + Pattern.quote(shown) + ")\\d+ km/h\n\\d+ rpm\n\\d+ °C");
        // Hiding it from Settings stops the service, which takes its window away.
        screen.tap("Hide floating gauge");
        Intent stop = shadowOf(app).getNextStartedService();
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(null, gaugeWindow(windows));
    }
}
