/*
 * Wraps a callback so it can be called as a no-argument lambda that returns Unit, running b_2.W()
 * first for some variants.
 */
package app.obd;

import android.support.v4.media.session.b_2;
import base.Unit;
import functions.ComposableLambda0;

public final class UnitCallback implements ComposableLambda0 {
    public final int variant;
    /**
     * Invoked once per call, and its return value is discarded.
     */
    public final i3.a_2 delegate;

    public UnitCallback(i3.a_2 delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 5 run the extra side effect before the wrapped callback
        switch (this.variant) {
            case 0:
                b_2.W();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                b_2.W();
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Variants 2, 3 and 4, and every value outside 0 to 5, call the delegate alone with
            // nothing run before it.
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                b_2.W();
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
