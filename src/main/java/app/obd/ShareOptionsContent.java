/*
 * Builds four share and export menu items, and caseIndex picks which one. They are a PDF health
 * report share, an export for analysis, a full backup, and a Health report entry; the last is
 * served by the default branch for any index outside 0 to 2. Each branch wraps the stored
 * reportSource and context into a LaunchTask tagged with its branch number. That task is passed as
 * onClick to ChartMarkdownKt.renderMenuItem. A new task is built only when composer.i flags either
 * input or L() returns the N.m_2.a marker.
 */
package app.obd;

import android.content.Context;

/**
 * Instances keep the report source and context for their whole life, and each call to g reads them
 * again.
 */
public final class ShareOptionsContent implements i3.e_2 {
    public final int caseIndex;
    public final z3.d_2 reportSource;
    public final Context context;

    /**
     * The argument order differs from the field order, because caseIndex comes last here.
     */
    public ShareOptionsContent(z3.d_2 shareReportSource, Context context, int i) {
        this.caseIndex = i;
        this.reportSource = shareReportSource;
        this.context = context;
    }

    /**
     * Every branch returns the unit object V2.o_2.a, whether the item was emitted or skipped.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                N.q_2 composer = (N.q_2) obj;
                // (flags & 3) == 2 is true for 2 or 6 but false for 0 or 3. Only then is C()
                // consulted, and a true result means Q() replaces the item.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-1513159031);
                    z3.d_2 reportSource = this.reportSource;
                    boolean sourceChanged = composer.i(reportSource);
                    Context context = this.context;
                    // The non-short-circuit | makes composer.i(context) run even when the source
                    // check has already returned true.
                    boolean invalid = sourceChanged | composer.i(context);
                    Object item = composer.L();
                    // Without this rebuild, a task made for an older reportSource or context would
                    // stay attached as onClick.
                    if (invalid || item == N.m_2.a) {
                        // Tag 0 matches this branch, and the other branches pass 1, 2 and 3 the
                        // same way.
                        item = new LaunchTask(reportSource, context, 0);
                        composer.g0(item);
                    }
                    i3.a_2 onClick = (i3.a_2) item;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Share health report (PDF)", null, null, 0L, 0L, onClick, composer, 6, 30);
                }
                return V2.o_2.a;
            }
            case 1: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-188402616);
                    z3.d_2 reportSource = this.reportSource;
                    boolean sourceChanged = composer.i(reportSource);
                    Context context = this.context;
                    boolean invalid = sourceChanged | composer.i(context);
                    Object item = composer.L();
                    if (invalid || item == N.m_2.a) {
                        item = new LaunchTask(reportSource, context, 1);
                        composer.g0(item);
                    }
                    i3.a_2 onClick = (i3.a_2) item;
                    composer.q(false);
                    // The subtitle argument raises the flags value from 6 to 54, as in the backup
                    // and Health report branches.
                    ChartMarkdownKt.renderMenuItem("Export for analysis", "All data + a readable summary to share for analysis", null, 0L, 0L, onClick, composer, 54, 28);
                }
                return V2.o_2.a;
            }
            case 2: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-188396167);
                    z3.d_2 reportSource = this.reportSource;
                    boolean sourceChanged = composer.i(reportSource);
                    Context context = this.context;
                    boolean invalid = sourceChanged | composer.i(context);
                    Object item = composer.L();
                    if (invalid || item == N.m_2.a) {
                        item = new LaunchTask(reportSource, context, 2);
                        composer.g0(item);
                    }
                    i3.a_2 onClick = (i3.a_2) item;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Back up everything", "Trips, logs, vehicles", null, 0L, 0L, onClick, composer, 54, 28);
                }
                return V2.o_2.a;
            }
            default: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-652415543);
                    z3.d_2 reportSource = this.reportSource;
                    boolean sourceChanged = composer.i(reportSource);
                    Context context = this.context;
                    boolean invalid = sourceChanged | composer.i(context);
                    Object item = composer.L();
                    // The default branch always tags the task 3. Example: caseIndex 7 also builds
                    // LaunchTask(reportSource, context, 3).
                    if (invalid || item == N.m_2.a) {
                        item = new LaunchTask(reportSource, context, 3);
                        composer.g0(item);
                    }
                    i3.a_2 onClick = (i3.a_2) item;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Health report", "PDF", null, 0L, 0L, onClick, composer, 54, 28);
                }
                return V2.o_2.a;
            }
        }
    }
}
