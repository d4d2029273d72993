package app.obd;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of WidgetUpdater.renderContent between suspensions, with label selecting the
 * resume point.
 */
public final class StartCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetUpdater handler;

    public StartCoroutine(WidgetUpdater widgetUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.handler = widgetUpdater;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // The return value of renderContent is passed on, so the caller sees either its
        // result or COROUTINE_SUSPENDED.
        return this.handler.renderContent(null, this);
    }
}
