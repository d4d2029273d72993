/*
 * Car App session entry point whose onCreateScreen checks the intent only for null and returns a
 * new DashboardScreen bound to this session's CarContext on every call.
 */
package app.obd;

import android.content.Intent;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.Session;

import kotlin.jvm.internal.Intrinsics;

public final class MainSession extends Session {
    @Override
    public final Screen onCreateScreen(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        CarContext carContext = this.getCarContext();
        Intrinsics.checkNotNullExpressionValue(carContext, "getCarContext(...)");
        return new DashboardScreen(carContext);
    }
}
