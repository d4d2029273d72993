package launch;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import androidx.activity.ComponentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/**
 * README's start command: builds MainActivity under Robolectric, applies the actions given in the
 * system property {@code actions} (separated by ';': {@code tap:TEXT}, {@code type:CAPTION=TEXT}, {@code swipe:TEXT},
 * {@code back}, {@code wait:MS}, {@code widget}, {@code car}, and what the phone and its user do: {@code allow},
 * {@code deny}, {@code pick:PATH}, {@code location:LAT,LON}, {@code ignition:off|on}, {@code accel:X,Y,Z},
 * {@code widget-tap:TEXT}, {@code drag:DX,DY}, {@code relaunch}) and prints the screen after each, with the
 * notifications posted, the activities started (a chooser with what it shares) and what the other hosts show
 * ({@link Hosts}); with {@code -Delm327=PORT} the ELM327 stand-in answers on 127.0.0.1:PORT, {@code -Dbluetooth}
 * offers it as Bluetooth adapters, {@code -Dpermissions=granted} grants the manifest's permissions and
 * {@code -Dlocation=LAT,LON} is the phone's GPS fix.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // -Delm327=PORT puts the ELM327 stand-in's Wi-Fi port at 127.0.0.1:PORT for the Wi-Fi adapter's fields.
        elm327.Elm327Car car = new elm327.Elm327Car();
        if (System.getProperty("elm327") != null) {
            elm327.Elm327Server.start(car, Integer.parseInt(System.getProperty("elm327")));
        }
        services.Services.start();
        Hosts hosts = new Hosts();
        if (System.getProperty("bluetooth") != null) {
            hosts.bluetooth(car);
        }
        if ("granted".equals(System.getProperty("permissions"))) {
            hosts.grantAll();
        }
        if (System.getProperty("location") != null) {
            hosts.locate(System.getProperty("location"));
        }
        Class<? extends Activity> main = Class.forName("com.pratheepan.obd.MainActivity").asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
        ComponentActivity activity = (ComponentActivity) controller.get();
        Screen screen = new Screen(activity, ShadowLooper::idleMainLooper);
        hosts.run();
        print("start", screen, hosts);
        for (String action : System.getProperty("actions", "").split(";")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            String argument = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
            if (action.startsWith("tap:")) {
                screen.tap(argument);
            } else if (action.startsWith("type:")) {
                screen.type(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
            } else if (action.startsWith("swipe:")) {
                screen.swipe(argument);
            } else if (action.equals("back")) {
                screen.back();
            } else if (action.startsWith("wait:")) {
                // Background work (the link's polling) runs in real time; the main looper runs in 10 ms steps
                // beside it, as a device's would, so each reply resumes its coroutine at once.
                for (long ms = Long.parseLong(argument); ms > 0; ms -= 10) {
                    Thread.sleep(10);
                    ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
            } else if (action.equals("widget")) {
                hosts.placeWidget();
            } else if (action.equals("car")) {
                hosts.openCarSession();
            } else if (action.equals("allow") || action.equals("deny")) {
                hosts.answerPermissions(activity, action.equals("allow"));
            } else if (action.startsWith("pick:")) {
                hosts.pick(activity, argument);
            } else if (action.startsWith("location:")) {
                hosts.locate(argument);
            } else if (action.startsWith("ignition:")) {
                car.ignition(argument.equals("on"));
            } else if (action.startsWith("accel:")) {
                hosts.accelerate(argument);
            } else if (action.startsWith("widget-tap:")) {
                hosts.tapWidget(argument);
            } else if (action.startsWith("drag:")) {
                hosts.drag(argument);
            } else if (action.equals("relaunch")) {
                // The user closes the app and opens it again: the activity goes, a new one comes in the same process.
                activity.finish();
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(main).setup();
                activity = (ComponentActivity) controller.get();
                screen = new Screen(activity, ShadowLooper::idleMainLooper);
            } else {
                throw new IllegalArgumentException("Unknown action: " + action);
            }
            hosts.run();
            print(action, screen, hosts);
        }
    }

    private static void print(String action, Screen screen, Hosts hosts) throws Exception {
        StringBuilder out = new StringBuilder("== ").append(action).append('\n').append(screen.text());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            out.append("notification: ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" - ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            out.append("started: ").append(started.toUri(0)).append('\n');
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                out.append("  shares: ").append(hosts.shared(started)).append('\n');
            }
            hosts.opened(started);
        }
        hosts.print(out);
        System.out.println(out);
    }
}
