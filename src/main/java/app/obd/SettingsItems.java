/*
 * Draws one of four settings menu rows, chosen by index, each with a fixed title, an optional
 * subtitle and an ActionTask click handler built from the stored Context. Indexes 0, 1 and 2 map
 * to ActionTask codes 0, 1 and 2, and any other index maps to code 6. When changed & 3 equals 2
 * and composer.C() is true, composer.Q() runs instead of the row. The handler is cached through
 * composer.L() and composer.g0 and rebuilt only when composer.i(context) reports a change or
 * nothing is stored.
 */
package app.obd;

import android.content.Context;

public final class SettingsItems implements i3.e_2 {
    /**
     * 0 to 2 pick specific rows; any other value, negative ones included, falls to the "Pair a new
     * device" row.
     */
    public final int index;
    public final Context context;

    /**
     * The arguments come context first, then index, while the fields are declared index first.
     */
    public SettingsItems(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        V2.o_2 unit = V2.o_2.a;
        N.X_2 empty = N.m_2.a;
        Context context = this.context;
        switch (this.index) {
            case 0: {
                N.q_2 composer = (N.q_2) composerArg;
                // A changed value of 2 gives 2 & 3 = 2, so composer.C() decides whether the row is
                // drawn; 0, 1 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-188435689);
                    // Rebuilding when composer.i(context) reports a change keeps the cached
                    // ActionTask tied to the current Context rather than the first one seen.
                    boolean changed = composer.i(context);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new ActionTask(context, 0);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    // Rows that pass a subtitle use 54 and 28 as the last two flag arguments,
                    // while rows without one use 6 and 30.
                    ChartMarkdownKt.renderMenuItem("Show over other apps", "Speed, rpm, coolant", null, 0L, 0L, onClick, composer, 54, 28);
                }
                return unit;
            }
            case 1: {
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-188419275);
                    boolean changed = composer.i(context);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new ActionTask(context, 1);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    // No subtitle is passed, so this row uses 6 and 30 for the last two flag
                    // arguments.
                    ChartMarkdownKt.renderMenuItem("Hide floating gauge", null, null, 0L, 0L, onClick, composer, 6, 30);
                }
                return unit;
            }
            case 2: {
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-188407220);
                    boolean changed = composer.i(context);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new ActionTask(context, 2);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    // Same flags as the first row, since a subtitle is passed here too.
                    ChartMarkdownKt.renderMenuItem("Report a problem", "Prefilled GitHub issue (public). Review before sending", null, 0L, 0L, onClick, composer, 54, 28);
                }
                return unit;
            }
            default: {
                N.q_2 composer = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-1061541119);
                    boolean changed = composer.i(context);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        // The default row uses ActionTask code 6, not 3, so codes 3 to 5 are never
                        // built from this class.
                        remembered = new ActionTask(context, 6);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Pair a new device", null, null, 0L, 0L, onClick, composer, 6, 30);
                }
                return unit;
            }
        }
    }
}
