package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.car.app.CarAppService;
import androidx.car.app.ScreenManager;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import screen.Screen;

/**
 * The start's other hosts, as Android would run them: the services the app starts and stops, the user allowing
 * "Display over other apps" when the app opens that screen, the launcher's home-screen widget ({@code widget})
 * and the car host's session ({@code car}). print adds the windows over other apps, the widget and the car screen.
 */
final class Hosts {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    private Screen widget;
    private androidx.car.app.Screen car;

    /** Runs what the app asked of the system since the last action. */
    void run() throws Exception {
        ShadowApplication system = shadowOf(app);
        for (Intent intent; (intent = system.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            }
            services.get(name).withIntent(intent).startCommand(0, ++startId);
        }
        for (Intent intent; (intent = system.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        services.values().removeIf(service -> {
            if (!shadowOf(service.get()).isStoppedBySelf()) {
                return false;
            }
            service.destroy();
            return true;
        });
    }

    /** The user allows "Display over other apps" when the app opens that screen. */
    void opened(Intent activity) {
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(activity.getAction())) {
            ShadowSettings.setCanDrawOverlays(true);
        }
    }

    /** The launcher places a 4x2 widget of the app's widget receiver and sends its first update. */
    void placeWidget() throws Exception {
        ComponentName provider = new ComponentName(app, "com.pratheepan.obd.CarWidgetReceiver");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
        manager.bindAppWidgetIdIfAllowed(1, provider, size);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        GlanceAppWidget glance = ((GlanceAppWidgetReceiver) Class.forName(provider.getClassName())
                .getDeclaredConstructor().newInstance()).getGlanceAppWidget();
        widget = new Screen(() -> glance.rootNode(1), ShadowLooper::idleMainLooper);
    }

    /** The car host binds the app's CarAppService and shows its session's screen. */
    void openCarSession() throws Exception {
        Class<? extends CarAppService> type =
                Class.forName("com.pratheepan.obd.CarDashboardService").asSubclass(CarAppService.class);
        CarAppService service = Robolectric.buildService(type, new Intent(CarAppService.class.getName())).create().bind().get();
        car = service.getCurrentSession().getCarContext().getCarService(ScreenManager.class).getTop();
    }

    void print(StringBuilder out) {
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) shadowOf(windows)).getViews()) {
            if (view instanceof TextView) {
                out.append("window: ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
            }
        }
        if (widget != null) {
            out.append("widget:\n").append(widget.text());
        }
        if (car != null) {
            out.append("car:\n").append(car.getShownTemplate()).append('\n');
        }
    }
}
