/*
 * Runs once as a coroutine body and styles an activity's system bars, picking one of two style
 * sets from the lightStyle flag. g asks j for a fresh instance bound to the caller's continuation
 * and runs that instance's l at once, so no suspension happens. l builds two d.I values and hands
 * them, with the activity, to d.q_2.a.
 */
package app.obd;

public final class ApplyInsetsJob
extends b3.i_2
implements i3.e_2 {
    public final d.o_2 activity;
    public final boolean lightStyle;

    public ApplyInsetsJob(d.o_2 activity, boolean lightStyle, Z2.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.lightStyle = lightStyle;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        u3.B_2 coroutineScope = (u3.B_2)scope;
        // The scope is passed to j as its value argument, but j ignores it and copies only the
        // activity, the flag and the new continuation.
        ApplyInsetsJob applyInsetsJob = (ApplyInsetsJob)this.j((Z2.d_2)continuation, coroutineScope);
        V2.o_2 unit = V2.o_2.a;
        applyInsetsJob.l(unit);
        return unit;
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object value) {
        return new ApplyInsetsJob(this.activity, this.lightStyle, continuation);
    }

    @Override
    public final Object l(Object result) {
        android.support.v4.media.session.b_2.X(result);
        d.o_2 activity = this.activity;
        // With a null activity no style is applied, yet unit is still returned.
        if (activity != null) {
            d.H darkDetector = d.H.g;
            d.H lightDetector = d.H.h;
            boolean lightStyle = this.lightStyle;
            // lightStyle true gives d.I(0, 0, 1, d.H.h) and false gives d.I(0, 0, 2, d.H.g); both
            // bars get equal arguments but separate instances.
            d.I statusBarStyle = lightStyle ? new d.I(0, 0, 1, lightDetector) : new d.I(0, 0, 2, darkDetector);
            d.I navigationBarStyle = lightStyle ? new d.I(0, 0, 1, lightDetector) : new d.I(0, 0, 2, darkDetector);
            d.q_2.a(activity, statusBarStyle, navigationBarStyle);
        }
        return V2.o_2.a;
    }
}
