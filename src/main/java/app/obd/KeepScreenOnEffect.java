/*
 * Body of a disposable effect that sets the view's keep-screen-on flag to keepOn when the effect
 * starts. It returns a DisposeHandle holding the same view, which the effect runtime keeps for
 * disposal.
 */
package app.obd;

import android.view.View;
import app.work.store.DisposeHandle;
import runtime.EffectScope;
import kotlin.jvm.internal.Intrinsics;
import functions.CarDetailsCallback;

public final class KeepScreenOnEffect implements CarDetailsCallback {
    public final View view;
    public final boolean keepOn;

    public KeepScreenOnEffect(View view, boolean keepOn) {
        this.view = view;
        this.keepOn = keepOn;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
        boolean keepOn = this.keepOn;
        View view = this.view;
        view.setKeepScreenOn(keepOn);
        return new DisposeHandle(4, view);
    }
}
