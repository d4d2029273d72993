/*
 * Builds the in-car dashboard as a single pane. The pane shows either a "Not connected" row, or
 * rows for speed, rpm, coolant, battery, mileage and recording status, fault count and health
 * score. Values come from `AppState.pidValues` by number key each time the host asks for a
 * template. A missing value prints "--" rather than failing. A `PollerLifecycleObserver` is
 * attached in the constructor, tying it to this screen's lifecycle.
 */
package app.obd;

import android.os.Handler;
import android.os.Looper;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import java.util.Iterator;
import java.util.List;

import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;

public final class DashboardScreen extends Screen {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final S1.c_2 refresher = new S1.c_2(1, this);

    public DashboardScreen(CarContext carContext) {
        super(carContext);
        getLifecycle().a(new PollerLifecycleObserver(this));
    }

    @Override // androidx.car.app.Screen
    public Template onGetTemplate() {
        X.x_2 pidMap = AppState.pidValues;
        Pane.Builder builder = new Pane.Builder();
        // Any state other than `CONNECTED` shows only the single hint row, and no values are read.
        if (AppState.getConnectionState() != ConnectionState.CONNECTED) {
            builder.addRow(new Row.Builder().setTitle("Not connected").addText("Open OBD App on your phone and connect the adapter").build());
        } else {
            // Keys 13, 12, 5 and 66 are read and labelled in km/h, rpm, °C and V. Speed is shown
            // without decimals, rpm and coolant with 0 decimals, and battery with 1.
            Double speed = (Double) pidMap.get(13);
            Row.Builder builderSpeed = new Row.Builder().setTitle(String.valueOf(speed != null ? (Object) Integer.valueOf(l3.a_2.J(speed.doubleValue())) : "--") + " km/h");
            Number rpm = (Double) pidMap.get(12);
            int i = 0;
            builder.addRow(builderSpeed.addText((rpm != null ? AppUiHelpers.formatNumber(rpm.doubleValue(), 0) : "--").concat(" rpm")).build());
            Number coolant = (Double) pidMap.get(5);
            Row.Builder builderAddText = new Row.Builder().setTitle("Coolant " + (coolant != null ? AppUiHelpers.formatNumber(coolant.doubleValue(), 0) : "--") + " °C");
            Number d = (Double) pidMap.get(66);
            // When key 66 has no value, the battery row uses AppState.getBatteryVoltage()
            // instead.
            if (d == null) {
                d = AppState.getBatteryVoltage();
            }
            builder.addRow(builderAddText.addText("Battery " + (d != null ? AppUiHelpers.formatNumber(d.doubleValue(), 1) : "--") + " V").build());
            // A null result shows "--"; otherwise the value is shown with one decimal and labelled
            // km/L.
            Number mileage = AppComposables.computeInstantMpg();
            // While recording, the text reads, for example, "Recording trip · 12.5 km" from the
            // trip distance; otherwise it reads "Not recording".
            Row.Builder builderAddText2 = new Row.Builder().setTitle("Mileage " + (mileage != null ? AppUiHelpers.formatNumber(mileage.doubleValue(), 1) : "--") + " km/L").addText(AppState.isRecording() ? b2.q_2.f("Recording trip · ", AppUiHelpers.formatNumber(AppState.getTripDistanceKm(), 1), " km") : "Not recording");
            builder.addRow(builderAddText2.build());
            List alertList = AppState.getFaultCodes();
            if (alertList == null || !alertList.isEmpty()) {
                Iterator it = alertList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // Codes with type "Manual" are left out of the count, so two stored codes with
                    // one of them "Manual" gives a count of 1.
                    if (!((FaultCode) it.next()).type.equals("Manual")) {
                        i++;
                        if (i < 0) {
                            W2.o_2.S();
                            throw null;
                        }
                    }
                }
            }
            // A count of 0 reads "No fault codes", 1 reads "1 fault code", and 3 reads "3 fault
            // codes".
            Row.Builder builderAddText3 = new Row.Builder().setTitle(i == 0 ? "No fault codes" : i + " fault code" + (i > 1 ? "s" : "")).addText("Health " + AppState.calcScore());
            builder.addRow(builderAddText3.build());
        }
        PaneTemplate template = new PaneTemplate.Builder(builder.build()).setTitle("OBD App").setHeaderAction(Action.APP_ICON).build();
        j3.j_2.d(template, "build(...)");
        return template;
    }
}
