package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.car.app.CarAppService;
import androidx.car.app.ScreenManager;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import elm327.Elm327Bluetooth;
import elm327.Elm327Car;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import screen.Screen;

/**
 * The start's other hosts, as Android would run them: the services the app starts and stops, the user allowing
 * "Display over other apps" when the app opens that screen, the launcher's home-screen widget ({@code widget})
 * and the car host's session ({@code car}); and the phone and its user: permission answers, the file pickers,
 * the GPS fix, Bluetooth with the ELM327 stand-in's adapters, the linear-acceleration sensor, the app shared
 * to, and a finger on the widget and on the floating gauge. print adds the windows over other apps, the widget
 * and the car screen.
 */
final class Hosts {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
    private final Set<ScanCallback> scans = new HashSet<>();
    private int startId;
    private Screen widget;
    private androidx.car.app.Screen car;
    private final List<Intent> pending = new ArrayList<>();
    private BluetoothDevice ble;

    /** The phone has a linear-acceleration sensor. */
    Hosts() {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
    }

    /** Runs what the app asked of the system since the last action. */
    void run() throws Exception {
        ShadowApplication system = shadowOf(app);
        // Stops first: a stop asked before the start (of a service not running then) stops nothing.
        for (Intent intent; (intent = system.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent intent; (intent = system.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            }
            services.get(name).withIntent(intent).startCommand(0, ++startId);
        }
        services.values().removeIf(service -> {
            if (!shadowOf(service.get()).isStoppedBySelf()) {
                return false;
            }
            service.destroy();
            return true;
        });
        // A BLE scan the app started finds the adapter.
        if (ble != null) {
            for (ScanCallback scan : shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE))
                    .getAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
                if (scans.add(scan)) {
                    scan.onScanResult(1, new ScanResult(ble, null, -60, 0));
                }
            }
        }
    }

    /** The user allowed every permission the manifest asks for, earlier. */
    void grantAll() throws Exception {
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** The user answers the pending permission request: allows or denies all it asks. */
    void answerPermissions(Activity activity, boolean allow) {
        Intent request = asked(activity, true);
        String[] permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (allow) {
            shadowOf(app).grantPermissions(permissions);
        }
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The user picks the file in the pending document or image picker. */
    void pick(Activity activity, String path) {
        shadowOf(activity).receiveResult(asked(activity, false), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
    }

    /** The newest unanswered request for a result the activity made: a permission request, or else a picker. */
    private Intent asked(Activity activity, boolean permissions) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.requestCode >= 0) {
                pending.add(next.intent);
            }
        }
        for (int i = pending.size() - 1; i >= 0; i--) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(pending.get(i).getAction()) == permissions) {
                return pending.remove(i);
            }
        }
        throw new IllegalStateException(permissions ? "No permission request is pending" : "No picker is open");
    }

    /** The phone's GPS reports a fix at "LAT,LON". */
    void locate(String latLon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(latLon.split(",")[0]));
        location.setLongitude(Double.parseDouble(latLon.split(",")[1]));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Bluetooth is on: the car's ELM327 stand-in is a paired classic adapter (OBDII) and a BLE one (IOS-Vlink). */
    void bluetooth(Elm327Car elm327) {
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice classic = adapter.getRemoteDevice("00:1D:A5:68:98:8B");
        shadowOf(classic).setName("OBDII");
        shadowOf(adapter).setBondedDevices(Set.of(classic));
        Elm327Bluetooth.attachClassic(classic, elm327);
        ble = adapter.getRemoteDevice("C4:BE:84:01:02:03");
        shadowOf(ble).setName("IOS-Vlink");
        Elm327Bluetooth.attachBle(ble, elm327);
    }

    /** The linear-acceleration sensor reports "X,Y,Z" (m/s²). */
    void accelerate(String xyz) {
        String[] axes = xyz.split(",");
        float[] values = {Float.parseFloat(axes[0]), Float.parseFloat(axes[1]), Float.parseFloat(axes[2])};
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, values).build());
    }

    /**
     * What a chooser shares: the type and the file (name and size), which the app shared to keeps in
     * target/shared (the app's own folders go when the run ends).
     */
    String shared(Intent chooser) throws Exception {
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        if (stream == null) {
            return send.getType();
        }
        // The FileProvider stand-in's uri: content://authority/<files|cache|external_files>/<path>.
        String root = stream.getPathSegments().get(0);
        File folder = root.equals("files") ? app.getFilesDir() : root.equals("cache") ? app.getCacheDir() : app.getExternalFilesDir(null);
        File file = new File(folder, stream.getPath().substring(root.length() + 2));
        File kept = new File("target/shared", file.getName());
        kept.getParentFile().mkdirs();
        Files.copy(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return send.getType() + " " + file.getName() + " (" + file.length() + " bytes), kept as " + kept;
    }

    /** The user taps the widget's row that shows the text. */
    void tapWidget(String text) {
        if (widget == null) {
            throw new IllegalStateException("No widget is placed");
        }
        widget.tap(text);
    }

    /** The user drags the floating gauge's window by "DX,DY" pixels. */
    void drag(String by) {
        View gauge = gauge();
        if (gauge == null) {
            throw new IllegalStateException("No floating gauge shows");
        }
        float dx = Float.parseFloat(by.split(",")[0]);
        float dy = Float.parseFloat(by.split(",")[1]);
        long now = SystemClock.uptimeMillis();
        gauge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        gauge.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100 + dx, 300 + dy, 0));
        gauge.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100 + dx, 300 + dy, 0));
    }

    private View gauge() {
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) shadowOf(windows)).getViews()) {
            if (view instanceof TextView) {
                return view;
            }
        }
        return null;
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
        View gauge = gauge();
        if (gauge != null) {
            WindowManager.LayoutParams at = (WindowManager.LayoutParams) gauge.getLayoutParams();
            out.append("window: ").append(((TextView) gauge).getText().toString().replace('\n', ' '))
                    .append(" at ").append(at.x).append(',').append(at.y).append('\n');
        }
        if (widget != null) {
            out.append("widget:\n").append(widget.text());
        }
        if (car != null) {
            out.append("car:\n").append(car.getShownTemplate()).append('\n');
        }
    }
}
