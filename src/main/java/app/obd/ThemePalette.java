/*
 * Defines four named color themes, each holding a light and a dark ModeStyle of five colors, and
 * returns the one that matches the current light-theme setting.
 */
package app.obd;

public enum ThemePalette {
    Citrus(new ModeStyle(g0.O_2.d(4294440390L), g0.O_2.d(4294112650L), g0.O_2.d(4283057212L), g0.O_2.d(4279702799L), g0.O_2.d(2569018644L)), new ModeStyle(g0.O_2.d(4279637261L), g0.O_2.d(4287597086L), g0.O_2.d(4278190080L), g0.O_2.d(4294308566L), g0.O_2.d(2801136342L))),
    Lilac(new ModeStyle(g0.O_2.d(4292465648L), g0.O_2.d(4287396832L), g0.O_2.d(4294232556L), g0.O_2.d(4280096820L), g0.O_2.d(2568820788L)), new ModeStyle(g0.O_2.d(4279570986L), g0.O_2.d(4284172482L), g0.O_2.d(4287250308L), g0.O_2.d(4293847803L), g0.O_2.d(2800675579L))),
    Sea(new ModeStyle(g0.O_2.d(4283331447L), g0.O_2.d(4286309280L), g0.O_2.d(4285433540L), g0.O_2.d(4294245366L), g0.O_2.d(3019176950L)), new ModeStyle(g0.O_2.d(4278983711L), g0.O_2.d(4281306716L), g0.O_2.d(4281023344L), g0.O_2.d(4293457646L), g0.O_2.d(2800285422L))),
    Ember(new ModeStyle(g0.O_2.d(4294293736L), g0.O_2.d(4294937164L), g0.O_2.d(4293436658L), g0.O_2.d(4281012768L), g0.O_2.d(2569736736L)), new ModeStyle(g0.O_2.d(4280225306L), g0.O_2.d(4290007338L), g0.O_2.d(4286397062L), g0.O_2.d(4294765042L), g0.O_2.d(2801592818L)));

    public final ModeStyle lightScheme;
    public final ModeStyle darkScheme;

    /**
     * In each constant the first ModeStyle becomes lightScheme and the second becomes darkScheme,
     * so swapping them swaps the modes.
     */
    ThemePalette(ModeStyle modeStyle, ModeStyle modeStyle2) {
        this.lightScheme = modeStyle;
        this.darkScheme = modeStyle2;
    }

    /**
     * Only SettingsFlags.isLightTheme() decides the scheme: true gives the light one and false
     * gives the dark one.
     */
    public final ModeStyle pick() {
        // The flag is read on every call and nothing is cached in the enum, so a changed setting
        // shows on the next call.
        return SettingsFlags.isLightTheme() ? this.lightScheme : this.darkScheme;
    }

    // pick() under the names other screens call it by.
    public final ModeStyle style() {
        // style, palette and colors add no logic of their own, so changing pick changes all three.
        return pick();
    }

    public final ModeStyle palette() {
        return pick();
    }

    public final ModeStyle colors() {
        return pick();
    }
}
