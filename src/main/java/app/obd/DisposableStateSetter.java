package app.obd;

import kotlin.jvm.internal.Intrinsics;
import functions.CarDetailsCallback;
import runtime.DisposableEffectScope;

public final class DisposableStateSetter implements CarDetailsCallback {
    public final int value;

    public DisposableStateSetter(int value) {
        this.value = value;
    }

    @Override // functions.CarDetailsCallback
    public final Object invoke(Object obj) {
        // On entering the effect, publishes value into AppState.watchedPid; the returned
        // ClearSelection, built from the same value, is what runs on dispose.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        int i = this.value;
        Integer boxedValue = Integer.valueOf(i);
        AppState.watchedPid.setValue(boxedValue);
        return new ClearSelection(i);
    }
}
