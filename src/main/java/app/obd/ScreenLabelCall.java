/*
 * Captures the arguments of one sectionHeader call so it can be replayed later as a two-argument
 * composable lambda that is given a Composer.
 */
package app.obd;

import base.Unit;
import compose.Composer;
import compose.RecomposeUtils;
import app.fuel.FuelUiKt;
import functions.ComposableLambda2;

public final class ScreenLabelCall implements ComposableLambda2 {
    public final String title;
    public final String subtitle;
    public final long color;
    public final int accent;
    public final long background;
    /**
     * Changed flags from the original call. invoke sets bit 0 on them before passing them to
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default-argument mask, passed to sectionHeader unchanged.
     */
    public final int $$default;

    public ScreenLabelCall(String title, String subtitle, long color, int accent, long background, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.accent = accent;
        this.background = background;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = RecomposeUtils.updateChangedFlags(this.$$changed | 1);
        String str = this.subtitle;
        long background = this.background;
        int defaults = this.$$default;
        // Argument order matters here: title, subtitle, color, accent and background come first,
        // then the composer, the updated flags and the defaults mask last.
        FuelUiKt.sectionHeader(this.title, str, this.color, this.accent, background, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
