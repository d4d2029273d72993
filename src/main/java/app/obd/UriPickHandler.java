/*
 * Callback taking a Uri. A non-null Uri starts a BillScanTask on the captured ShareReportSource
 * with the context and the four text states; a null Uri does nothing and still returns Unit.
 */
package app.obd;

import android.content.Context;
import android.net.Uri;

import base.Unit;
import coroutines.CoroutineLaunchers;
import functions.CarDetailsCallback;
import runtime.MutableTextState;
import scope.ShareReportSource;

public final class UriPickHandler implements CarDetailsCallback {
    public final MutableTextState firstState;
    public final Context context;
    public final MutableTextState lastState;
    public final MutableTextState scope;
    public final ShareReportSource stateOne;
    public final MutableTextState stateThree;

    public UriPickHandler(ShareReportSource shareReportSource, Context context2, MutableTextState mutableState, MutableTextState mutableState2, MutableTextState mutableState3, MutableTextState mutableState4) {
        this.stateOne = shareReportSource;
        this.context = context2;
        this.firstState = mutableState;
        this.scope = mutableState2;
        this.stateThree = mutableState3;
        this.lastState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            // The states go to BillScanTask in constructor order: firstState, scope, stateThree,
            // lastState. These match the four mutable states given to this constructor, in turn.
            CoroutineLaunchers.launch(this.stateOne, null, null, new BillScanTask(this.context, uri, this.firstState, this.scope, this.stateThree, this.lastState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
