/*
 * Draws one row of a list screen, picked by an integer index, through ListItems.row. Each row gets
 * a title, a subtitle that is either fixed text or read from AppState, an optional icon and color,
 * and a click handler bound to a CardListState. The index and state are fixed at construction, and
 * each call to g switches on the index; any index outside 0 to 19 falls to the default row. Each
 * branch either builds its row or calls Q() on the composer. The click handler is reused from L()
 * unless a new one is needed, and two icons are built on first use and stored in static fields
 * shared by every instance.
 */
package app.obd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements the two-argument g of i3.e_2. Both fields are final, so an instance always draws the
 * same row for the same state.
 */
public final class ScreenContent implements i3.e_2 {
    /**
     * Selects the branch in g. Values 0 to 19 each have their own row, and any other value,
     * negative ones included, draws the default Custom sensors row.
     */
    public final int screenIndex;
    /**
     * Handed to every click handler this class creates. It is also passed to composer.g, whose
     * result, together with what L() returns, decides whether a new handler is built.
     */
    public final CardListState callback;

    /**
     * No arguments are checked. A null state is stored as it is and reaches the handlers, and an
     * out-of-range index is accepted and selects the default row.
     */
    public ScreenContent(CardListState garageState, int index) {
        this.screenIndex = index;
        this.callback = garageState;
    }

    /**
     * Each branch casts composerObj to N.q_2 and flags to Number, so other types throw
     * ClassCastException. Every path returns the shared V2.o_2.a value. The last int given to
     * ListItems.row follows the other arguments: 28 with a subtitle only, 20 when a color is also
     * given, 24 when an icon is given, and 30 when the subtitle is null. The int before it is 54
     * for literal subtitles and 6 for computed or null ones. Keep both in step when changing a
     * row.
     */
    @Override
    public final Object g(Object composerObj, Object flags) {
        V2.o_2 unit = V2.o_2.a;
        // When L() returns this same object, a handler is created even if g returned false.
        N.X_2 empty = N.m_2.a;
        CardListState garageState = this.callback;
        switch (this.screenIndex) {
            case 0:
                N.q_2 composer = (N.q_2) composerObj;
                // Skip when the composer reports nothing changed
                if ((((Number) flags).intValue() & 3) != 2 || !composer.C()) {
                    // Every branch repeats the sequence W, g, L, an optional g0, then q(false),
                    // and passes a different constant to W. A new row should follow the same order
                    // with a constant of its own.
                    composer.W(-1513154665);
                    boolean changed = composer.g(garageState);
                    Object onClick = composer.L();
                    // Example: if L() returns the empty value, an ItemClickHandler with code 7 is
                    // built and passed to g0. If instead g returns false and L() returns a
                    // handler, that handler is reused.
                    if (changed || onClick == empty) {
                        onClick = new ItemClickHandler(garageState, 7);
                        composer.g0(onClick);
                    }
                    composer.q(false);
                    ListItems.row("Terminal", "Raw commands", null, 0L, 0L, (i3.a_2) onClick, composer, 54, 28);
                } else {
                    // This branch runs only when flags & 3 equals 2 and C() returns true. For
                    // example, flags 6 gives 2 and depends on C(), while flags 3 gives 3 and
                    // always builds the row.
                    composer.Q();
                }
                return unit;
            case 1:
                N.q_2 composer2 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.C()) {
                    // The battery samples list goes through m0 and the result is cast to
                    // BatterySample. A null result keeps the default subtitle.
                    BatterySample batterySample = (BatterySample) W2.m_2.m0(AppState.loadBatterySamples());
                    String subtitle = "learns at each start";
                    if (batterySample != null) {
                        // For a sample whose voltage formats as 12.4, the subtitle becomes "last
                        // start 12.4 V". If concat returns null, the default subtitle stays.
                        String voltageText = app.util.ComposeHelpers.concat("last start ", app.ui.AppUiHelpers.formatNumber(batterySample.voltage, 1), " V");
                        if (voltageText != null) {
                            subtitle = voltageText;
                        }
                    }
                    composer2.W(-1513161898);
                    boolean changed2 = composer2.g(garageState);
                    Object onClick2 = composer2.L();
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new ItemClickHandler(garageState, 12);
                        composer2.g0(onClick2);
                    }
                    composer2.q(false);
                    ListItems.row("Battery health", subtitle, null, 0L, 0L, (i3.a_2) onClick2, composer2, 6, 28);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                N.q_2 composer3 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer3.C()) {
                    // When b0 returns false for the API key, the subtitle is the provider's
                    // display name passed through j0 with "Google ". Otherwise it reads "Not set
                    // up".
                    String subtitle2 = !r3.k.b0(AppState.getApiKey()) ? r3.k.j0(AppState.getProvider().displayName, "Google ") : "Not set up";
                    // b0 is evaluated again here, so color and subtitle agree: the warning color
                    // goes with "Not set up" and the muted color with a provider name.
                    long aiColor = r3.k.b0(AppState.getApiKey()) ? AppConfig.colors().warningColor : AppConfig.colors().mutedColor;
                    composer3.W(-188453157);
                    boolean changed3 = composer3.g(garageState);
                    Object onClick3 = composer3.L();
                    if (changed3 || onClick3 == empty) {
                        onClick3 = new ItemClickHandler(garageState, 17);
                        composer3.g0(onClick3);
                    }
                    composer3.q(false);
                    ListItems.row("AI key and model", subtitle2, null, aiColor, 0L, (i3.a_2) onClick3, composer3, 6, 20);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                N.q_2 composer4 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer4.C()) {
                    composer4.W(-188411360);
                    boolean changed4 = composer4.g(garageState);
                    Object onClick4 = composer4.L();
                    if (changed4 || onClick4 == empty) {
                        onClick4 = new ItemClickHandler(garageState, 18);
                        composer4.g0(onClick4);
                    }
                    composer4.q(false);
                    ListItems.row("Test lab", "Simulated cars for testing the app without driving", null, 0L, 0L, (i3.a_2) onClick4, composer4, 54, 28);
                } else {
                    composer4.Q();
                }
                return unit;
            case 4:
                N.q_2 composer5 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer5.C()) {
                    composer5.W(639043470);
                    boolean changed5 = composer5.g(garageState);
                    Object onClick5 = composer5.L();
                    if (changed5 || onClick5 == empty) {
                        onClick5 = new ItemClickHandler(garageState, 26);
                        composer5.g0(onClick5);
                    }
                    composer5.q(false);
                    ListItems.row("Mileage report", "ARAI vs owners vs you", null, 0L, 0L, (i3.a_2) onClick5, composer5, 54, 28);
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                N.q_2 composer6 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer6.C()) {
                    // Despite its name, this local holds the VIN from getVin. Example: a null VIN
                    // gives "VIN and ECU", a VIN whose decoded maker is null shows the VIN itself,
                    // and a non-null maker replaces the VIN.
                    String aiKeyText = AppState.getVin();
                    String subtitle3 = "VIN and ECU";
                    if (aiKeyText != null) {
                        subtitle3 = aiKeyText;
                        String label = VinDecoder.decode(aiKeyText).maker;
                        if (label != null) {
                            subtitle3 = label;
                        }
                    }
                    composer6.W(1855296259);
                    boolean changed6 = composer6.g(garageState);
                    Object onClick6 = composer6.L();
                    if (changed6 || onClick6 == empty) {
                        onClick6 = new ItemClickHandler(garageState, 28);
                        composer6.g0(onClick6);
                    }
                    composer6.q(false);
                    ListItems.row("Vehicle info", subtitle3, null, 0L, 0L, (i3.a_2) onClick6, composer6, 6, 28);
                } else {
                    composer6.Q();
                }
                return unit;
            case 6:
                N.q_2 composer7 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer7.C()) {
                    // isLogging is read twice, once for the text and once for the color. With
                    // logging off and three log files, the row shows "3 logs" in the muted color;
                    // with logging on, it shows "Recording" in the active color.
                    String subtitle4 = AppState.isLogging() ? "Recording" : AppState.listLogFiles().size() + " logs";
                    long loggerColor = AppState.isLogging() ? AppConfig.colors().activeColor : AppConfig.colors().mutedColor;
                    composer7.W(1855302046);
                    boolean changed7 = composer7.g(garageState);
                    Object onClick7 = composer7.L();
                    if (changed7 || onClick7 == empty) {
                        onClick7 = new ItemClickHandler(garageState, 29);
                        composer7.g0(onClick7);
                    }
                    composer7.q(false);
                    ListItems.row("Data logger", subtitle4, null, loggerColor, 0L, (i3.a_2) onClick7, composer7, 6, 20);
                } else {
                    composer7.Q();
                }
                return unit;
            case 7:
                N.q_2 composer8 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer8.C()) {
                    // The subtitle is just the size of the PID queue as digits, so four queued
                    // entries show "4".
                    String subtitle5 = String.valueOf(AppState.getPidQueue().size());
                    composer8.W(1855305086);
                    boolean changed8 = composer8.g(garageState);
                    Object onClick8 = composer8.L();
                    if (changed8 || onClick8 == empty) {
                        // Cases 7 through 17 build ItemClickHandlerV2 and cases 18, 19 and the
                        // default build ItemClickHandlerV3, each with its own int code. The class
                        // and code are the only click-related values that differ between rows.
                        onClick8 = new ItemClickHandlerV2(garageState, 0);
                        composer8.g0(onClick8);
                    }
                    composer8.q(false);
                    ListItems.row("Custom sensors", subtitle5, null, 0L, 0L, (i3.a_2) onClick8, composer8, 6, 28);
                } else {
                    composer8.Q();
                }
                return unit;
            case 8:
                N.q_2 composer9 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer9.C()) {
                    composer9.W(1855307613);
                    boolean changed9 = composer9.g(garageState);
                    Object onClick9 = composer9.L();
                    if (changed9 || onClick9 == empty) {
                        onClick9 = new ItemClickHandlerV2(garageState, 1);
                        composer9.g0(onClick9);
                    }
                    composer9.q(false);
                    ListItems.row("Settings", "Theme, backup", null, 0L, 0L, (i3.a_2) onClick9, composer9, 54, 28);
                } else {
                    composer9.Q();
                }
                return unit;
            case 9:
                N.q_2 composer10 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer10.C()) {
                    composer10.W(1855254723);
                    boolean changed10 = composer10.g(garageState);
                    Object onClick10 = composer10.L();
                    if (changed10 || onClick10 == empty) {
                        onClick10 = new ItemClickHandlerV2(garageState, 3);
                        composer10.g0(onClick10);
                    }
                    composer10.q(false);
                    // No subtitle is passed, which is why the last argument is 30.
                    ListItems.row("All maintenance", null, null, 0L, 0L, (i3.a_2) onClick10, composer10, 6, 30);
                } else {
                    composer10.Q();
                }
                return unit;
            case 10:
                N.q_2 composer11 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer11.C()) {
                    // f0 is applied to the values of the cached map and the result is cast to
                    // String. A null result falls back to "Name and connection".
                    String adapterName = (String) W2.m_2.f0((Iterable) AppState.getCachedValues().values());
                    if (adapterName == null) {
                        adapterName = "Name and connection";
                    }
                    // This icon comes from l3.a_2.x() on every render, unlike the Alerts icon in
                    // the next case, which this class builds itself.
                    m0.e_2 bluetoothIcon = l3.a_2.x();
                    composer11.W(1855277471);
                    boolean changed11 = composer11.g(garageState);
                    Object onClick11 = composer11.L();
                    if (changed11 || onClick11 == empty) {
                        onClick11 = new ItemClickHandlerV2(garageState, 6);
                        composer11.g0(onClick11);
                    }
                    composer11.q(false);
                    ListItems.row("Adapter", adapterName, bluetoothIcon, 0L, 0L, (i3.a_2) onClick11, composer11, 6, 24);
                } else {
                    composer11.Q();
                }
                return unit;
            case 11:
                N.q_2 composer12 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer12.C()) {
                    // Counts the rules whose enabled flag is set. With five rules of which two are
                    // enabled, the subtitle is "2 on"; an empty list skips the loop and gives "0
                    // on".
                    List trips = AppState.getAlertRules();
                    int enabledCount = 0;
                    if (trips == null || !trips.isEmpty()) {
                        Iterator iterator = trips.iterator();
                        while (iterator.hasNext()) {
                            if (((AlertRule) iterator.next()).enabled) {
                                enabledCount++;
                                // Reached only after the count wraps past Integer.MAX_VALUE.
                                // W2.o_2.S() is then called, and throw null raises a
                                // NullPointerException.
                                if (enabledCount < 0) {
                                    W2.o_2.S();
                                    throw null;
                                }
                            }
                        }
                    }
                    String alertsText = enabledCount + " on";
                    // Build the Outlined.NotificationsActive icon once and cache it
                    m0.e_2 icon = l3.a_2.d;
                    // The static l3.a_2.d is shared by every instance. The first render builds the
                    // vector and stores it there, and later renders skip straight to the handler
                    // setup.
                    if (icon == null) {
                        m0.d_2 builder = new m0.d_2("Outlined.NotificationsActive", false);
                        int fillType = m0.C_2.a;
                        g0.W_2 fill = new g0.W_2(g0.x_2.b);
                        m0.f_2 path = new m0.f_2();
                        // The numeric calls on path, up to the m0.d_2.a call, are fixed glyph data
                        // and carry no logic.
                        path.h(12.0f, 22.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.e(-4.0f);
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.a();
                        path.h(18.0f, 16.0f);
                        path.l(-5.0f);
                        path.c(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                        path.f(13.5f, 4.0f);
                        path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        path.j(-1.5f, 0.67f, -1.5f, 1.5f);
                        path.l(0.68f);
                        path.b(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                        path.l(5.0f);
                        path.g(-2.0f, 2.0f);
                        path.l(1.0f);
                        path.e(16.0f);
                        path.l(-1.0f);
                        path.g(-2.0f, -2.0f);
                        path.a();
                        path.h(16.0f, 17.0f);
                        path.f(8.0f, 17.0f);
                        path.l(-6.0f);
                        path.c(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                        path.j(4.0f, 2.02f, 4.0f, 4.5f);
                        path.l(6.0f);
                        path.a();
                        path.h(7.58f, 4.08f);
                        path.f(6.15f, 2.65f);
                        path.b(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f);
                        path.e(2.0f);
                        path.c(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f);
                        path.a();
                        path.h(19.97f, 10.5f);
                        path.e(2.0f);
                        path.c(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f);
                        path.g(-1.42f, 1.43f);
                        path.c(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f);
                        path.a();
                        // The finished path data and the fill are added to the builder. The value
                        // b() then returns is both cached and used for this render.
                        m0.d_2.a(builder, path.d, fill);
                        icon = builder.b();
                        l3.a_2.d = icon;
                    }
                    composer12.W(1855281918);
                    boolean changed12 = composer12.g(garageState);
                    Object onClick12 = composer12.L();
                    if (changed12 || onClick12 == empty) {
                        onClick12 = new ItemClickHandlerV2(garageState, 7);
                        composer12.g0(onClick12);
                    }
                    composer12.q(false);
                    ListItems.row("Alerts", alertsText, icon, 0L, 0L, (i3.a_2) onClick12, composer12, 6, 24);
                } else {
                    composer12.Q();
                }
                return unit;
            case 12:
                N.q_2 composer13 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer13.C()) {
                    // Same subtitle rule as case 2, but the color stays zero and an icon from
                    // b_2.J() is passed instead, so the last argument is 24.
                    String subtitle6 = !r3.k.b0(AppState.getApiKey()) ? r3.k.j0(AppState.getProvider().displayName, "Google ") : "Not set up";
                    m0.e_2 autoAwesomeIcon = android.support.v4.media.session.b_2.J();
                    composer13.W(1855287802);
                    boolean changed13 = composer13.g(garageState);
                    Object onClick13 = composer13.L();
                    if (changed13 || onClick13 == empty) {
                        onClick13 = new ItemClickHandlerV2(garageState, 8);
                        composer13.g0(onClick13);
                    }
                    composer13.q(false);
                    ListItems.row("AI assistant", subtitle6, autoAwesomeIcon, 0L, 0L, (i3.a_2) onClick13, composer13, 6, 24);
                } else {
                    composer13.Q();
                }
                return unit;
            case 13:
                N.q_2 composer14 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer14.C()) {
                    // Build the Outlined.Terminal icon once and cache it
                    m0.e_2 terminalIcon = android.support.v4.media.session.b_2.e;
                    // Same one-time build as the Alerts icon, cached instead in the static field e
                    // of android.support.v4.media.session.b_2.
                    if (terminalIcon == null) {
                        m0.d_2 builder2 = new m0.d_2("Outlined.Terminal", false);
                        int fillType2 = m0.C_2.a;
                        g0.W_2 fill2 = new g0.W_2(g0.x_2.b);
                        m0.f_2 path2 = new m0.f_2();
                        path2.h(20.0f, 4.0f);
                        path2.d(4.0f);
                        path2.b(2.89f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                        path2.l(12.0f);
                        path2.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path2.e(16.0f);
                        path2.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path2.k(6.0f);
                        path2.b(22.0f, 4.9f, 21.11f, 4.0f, 20.0f, 4.0f);
                        path2.a();
                        path2.h(20.0f, 18.0f);
                        path2.d(4.0f);
                        path2.k(8.0f);
                        path2.e(16.0f);
                        path2.k(18.0f);
                        path2.a();
                        path2.h(18.0f, 17.0f);
                        path2.e(-6.0f);
                        path2.l(-2.0f);
                        path2.e(6.0f);
                        path2.k(17.0f);
                        path2.a();
                        path2.h(7.5f, 17.0f);
                        path2.g(-1.41f, -1.41f);
                        path2.f(8.67f, 13.0f);
                        path2.g(-2.59f, -2.59f);
                        path2.f(7.5f, 9.0f);
                        path2.g(4.0f, 4.0f);
                        path2.f(7.5f, 17.0f);
                        path2.a();
                        m0.d_2.a(builder2, path2.d, fill2);
                        terminalIcon = builder2.b();
                        android.support.v4.media.session.b_2.e = terminalIcon;
                    }
                    composer14.W(1855290592);
                    boolean changed14 = composer14.g(garageState);
                    Object onClick14 = composer14.L();
                    if (changed14 || onClick14 == empty) {
                        onClick14 = new ItemClickHandlerV2(garageState, 9);
                        composer14.g0(onClick14);
                    }
                    composer14.q(false);
                    // The subtitle is an empty string rather than null, so it counts as a literal:
                    // the last argument stays 24 and the one before it is 54.
                    ListItems.row("Terminal", "", terminalIcon, 0L, 0L, (i3.a_2) onClick14, composer14, 54, 24);
                } else {
                    composer14.Q();
                }
                return unit;
            case 14:
                N.q_2 composer15 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer15.C()) {
                    composer15.W(-1803784967);
                    boolean changed15 = composer15.g(garageState);
                    Object onClick15 = composer15.L();
                    if (changed15 || onClick15 == empty) {
                        onClick15 = new ItemClickHandlerV2(garageState, 20);
                        composer15.g0(onClick15);
                    }
                    composer15.q(false);
                    ListItems.row("Monthly report", "km, fuel, ₹, mileage", null, 0L, 0L, (i3.a_2) onClick15, composer15, 54, 28);
                } else {
                    composer15.Q();
                }
                return unit;
            case 15:
                N.q_2 composer16 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer16.C()) {
                    // With an odometer that formats as 12345, the subtitle reads "VIN, ECU,
                    // odometer 12345 km". Unlike case 1, the result of concat is used with no null
                    // fallback.
                    String vehicleText = app.util.ComposeHelpers.concat("VIN, ECU, odometer ", app.ui.AppUiHelpers.formatNumber(AppState.getOdometer(), 0), " km");
                    composer16.W(-652409734);
                    boolean changed16 = composer16.g(garageState);
                    Object onClick16 = composer16.L();
                    if (changed16 || onClick16 == empty) {
                        onClick16 = new ItemClickHandlerV2(garageState, 23);
                        composer16.g0(onClick16);
                    }
                    composer16.q(false);
                    ListItems.row("Vehicle info", vehicleText, null, 0L, 0L, (i3.a_2) onClick16, composer16, 6, 28);
                } else {
                    composer16.Q();
                }
                return unit;
            case 16:
                N.q_2 composer17 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer17.C()) {
                    // A new SimpleDateFormat is created on each render, so no formatter is shared.
                    // The subtitle is the full month name of the current date in the default
                    // locale.
                    String monthName = new SimpleDateFormat("MMMM", Locale.getDefault()).format(new Date());
                    composer17.W(-652432555);
                    boolean changed17 = composer17.g(garageState);
                    Object onClick17 = composer17.L();
                    if (changed17 || onClick17 == empty) {
                        onClick17 = new ItemClickHandlerV2(garageState, 25);
                        composer17.g0(onClick17);
                    }
                    composer17.q(false);
                    ListItems.row("Monthly report", monthName, null, 0L, 0L, (i3.a_2) onClick17, composer17, 6, 28);
                } else {
                    composer17.Q();
                }
                return unit;
            case 17:
                N.q_2 composer18 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer18.C()) {
                    composer18.W(-652429289);
                    boolean changed18 = composer18.g(garageState);
                    Object onClick18 = composer18.L();
                    if (changed18 || onClick18 == empty) {
                        onClick18 = new ItemClickHandlerV2(garageState, 26);
                        composer18.g0(onClick18);
                    }
                    composer18.q(false);
                    ListItems.row("Expenses", "fuel, tolls, repairs", null, 0L, 0L, (i3.a_2) onClick18, composer18, 54, 28);
                } else {
                    composer18.Q();
                }
                return unit;
            case 18:
                N.q_2 composer19 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer19.C()) {
                    composer19.W(-1061526296);
                    boolean changed19 = composer19.g(garageState);
                    Object onClick19 = composer19.L();
                    if (changed19 || onClick19 == empty) {
                        onClick19 = new ItemClickHandlerV3(garageState, 3);
                        composer19.g0(onClick19);
                    }
                    composer19.q(false);
                    ListItems.row("Test lab", "Realistic test cars for QA", null, 0L, 0L, (i3.a_2) onClick19, composer19, 54, 28);
                } else {
                    composer19.Q();
                }
                return unit;
            case 19:
                N.q_2 composer20 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer20.C()) {
                    composer20.W(-1415556473);
                    boolean changed20 = composer20.g(garageState);
                    Object onClick20 = composer20.L();
                    if (changed20 || onClick20 == empty) {
                        onClick20 = new ItemClickHandlerV3(garageState, 11);
                        composer20.g0(onClick20);
                    }
                    composer20.q(false);
                    ListItems.row("Choose dashboard tiles", null, null, 0L, 0L, (i3.a_2) onClick20, composer20, 6, 30);
                } else {
                    composer20.Q();
                }
                return unit;
            // Reached for every index not listed above. It draws the same Custom sensors row as
            // case 7, but with an ItemClickHandlerV3 of code 14.
            default:
                N.q_2 composer21 = (N.q_2) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer21.C()) {
                    String subtitle7 = String.valueOf(AppState.getPidQueue().size());
                    composer21.W(-464477784);
                    boolean changed21 = composer21.g(garageState);
                    Object onClick21 = composer21.L();
                    if (changed21 || onClick21 == empty) {
                        onClick21 = new ItemClickHandlerV3(garageState, 14);
                        composer21.g0(onClick21);
                    }
                    composer21.q(false);
                    ListItems.row("Custom sensors", subtitle7, null, 0L, 0L, (i3.a_2) onClick21, composer21, 6, 28);
                } else {
                    composer21.Q();
                }
                return unit;
        }
    }
}
