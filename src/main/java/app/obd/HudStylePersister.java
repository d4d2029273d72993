package app.obd;

/** Saves each emitted HUD style index to preferences. */
public final class HudStylePersister implements x3.f_2 {
    public static final HudStylePersister INSTANCE = new HudStylePersister();

    @Override
    public final Object b(Object value, Z2.d_2 continuation) {
        int i = ((Number) value).intValue();
        AppState.getStore().prefs.edit().putInt("hud_style", i).apply();
        return V2.o_2.a;
    }
}
