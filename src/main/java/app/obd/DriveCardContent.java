/*
 * Provides twenty-six shared content builders, one per constant, and g picks the branch from
 * caseIndex. The branches cover OBD connection details (chip, protocol, supported sensor count),
 * current-drive statistics, three numbered setup steps, menu items with click handlers, and plain
 * text labels for forms and dialogs. Every branch casts the first argument to the composer and the
 * second to an int of flags. It skips output through Q() when the flags test and C() allow it, and
 * returns the same unit object. Any index outside 0 to 24 falls to the default Cancel branch.
 */
package app.obd;

import app.carui.CarAppUi;
import app.trip.ui.AppComposables;
import app.ui.AppUiHelpers;
import java.util.Collection;

/**
 * Instances hold only the final caseIndex, so each constant can be shared by any number of
 * callers.
 */
public final class DriveCardContent implements i3.e_2 {
    /**
     * Each constant's number is the case it selects in g. CANCEL_TEXT, with 25, has no case of its
     * own and is served by the default branch.
     */
    public static final DriveCardContent CHIP_ROW = new DriveCardContent(0);
    public static final DriveCardContent PROTOCOL_ROW = new DriveCardContent(1);
    public static final DriveCardContent SENSORS_SUPPORTED_ROW = new DriveCardContent(2);
    public static final DriveCardContent DISCONNECT_ITEM = new DriveCardContent(3);
    public static final DriveCardContent FUEL_AMOUNT_LABEL = new DriveCardContent(4);
    public static final DriveCardContent LITRES_LABEL = new DriveCardContent(5);
    public static final DriveCardContent DELETE_TRIP_TITLE = new DriveCardContent(6);
    public static final DriveCardContent VEHICLE_NAME_PLACEHOLDER = new DriveCardContent(7);
    public static final DriveCardContent ODOMETER_PLACEHOLDER = new DriveCardContent(8);
    public static final DriveCardContent PLUG_ADAPTER_STEP = new DriveCardContent(9);
    public static final DriveCardContent AVERAGE_DRIVE_ROW = new DriveCardContent(10);
    public static final DriveCardContent DISTANCE_DRIVE_ROW = new DriveCardContent(11);
    public static final DriveCardContent SEARCH_SENSORS_PLACEHOLDER = new DriveCardContent(12);
    public static final DriveCardContent IGNITION_STEP = new DriveCardContent(13);
    public static final DriveCardContent PAIRING_STEP = new DriveCardContent(14);
    public static final DriveCardContent DEMO_ITEM = new DriveCardContent(15);
    public static final DriveCardContent ADDRESS_LABEL = new DriveCardContent(16);
    public static final DriveCardContent PORT_LABEL = new DriveCardContent(17);
    public static final DriveCardContent HOME_SCREEN = new DriveCardContent(18);
    public static final DriveCardContent THEMED_CONTENT = new DriveCardContent(19);
    public static final DriveCardContent PANEL_ICON_BUTTON = new DriveCardContent(20);
    public static final DriveCardContent UPDATE_AVAILABLE_TITLE = new DriveCardContent(21);
    public static final DriveCardContent API_KEY_LABEL = new DriveCardContent(22);
    public static final DriveCardContent EXPENSE_AMOUNT_LABEL = new DriveCardContent(23);
    public static final DriveCardContent NOTE_LABEL = new DriveCardContent(24);
    public static final DriveCardContent CANCEL_TEXT = new DriveCardContent(25);
    public final int caseIndex;

    /**
     * Any int is accepted. Numbers outside 0 to 24 render the Cancel link instead of failing.
     */
    public DriveCardContent(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Marker that is compared with the result of L() in each branch that holds a click
        // handler.
        N.X_2 empty = N.m_2.a;
        // Only case 2 changes this counter, and it starts at zero on every call to g.
        int count = 0;
        V2.o_2 unit = V2.o_2.a;
        switch (this.caseIndex) {
            case 0: {
                N.q_2 composer = (N.q_2) obj;
                // (flags & 3) == 2 holds for 2, 6 or 10 but not for 0 or 3. Only then is C()
                // consulted, and a true result leads to Q() instead of the row; every branch below
                // repeats this test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // When r3.k.b0 returns true for the ELM version value, the row shows "--" in
                    // place of it.
                    String value = AppState.elmVersion.getValue();
                    ChartMarkdownKt.renderStatRow("Chip", r3.k.b0(value) ? "--" : value, null, 0L, null, null, composer, 6, 60);
                }
                return unit;
            }
            case 1: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Same rule as the chip row, applied to the protocol name.
                    String value = AppState.protocolName.getValue();
                    ChartMarkdownKt.renderStatRow("Protocol", r3.k.b0(value) ? "--" : value, null, 0L, null, null, composer, 6, 60);
                }
                return unit;
            }
            case 2: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    Iterable pids = (Iterable) AppState.getMeasuredPids();
                    // counts the entries that are not multiples of 32
                    if (!(pids instanceof Collection) || !((Collection) pids).isEmpty()) {
                        for (Number pid : (Iterable<Number>) pids) {
                            // The ++count < 0 test is true only after the counter wraps past
                            // Integer.MAX_VALUE. That case leads to W2.o_2.S() and a throw, never
                            // to a negative count being shown.
                            if (pid.intValue() % 32 != 0 && ++count < 0) {
                                W2.o_2.S();
                                throw null;
                            }
                        }
                    }
                    // The count is shown as plain decimal text with no unit.
                    ChartMarkdownKt.renderStatRow("Sensors supported", String.valueOf(count), null, 0L, null, null, composer, 6, 60);
                }
                return unit;
            }
            case 3: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The Disconnect item is drawn in the danger colour.
                    long danger = AppTheme.colors().danger;
                    composer.W(1188990503);
                    // ActionHandler(7) is built and handed to g0 only when L() returns the empty
                    // marker; otherwise the object L() returned becomes onClick.
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ActionHandler(7);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    ChartMarkdownKt.renderMenuItem("Disconnect", null, null, 0L, danger, onClick, composer, 196614, 14);
                }
                return unit;
            }
            case 4: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Rupee amount label. It passes only its text, leaving the colour as 0L and
                    // the style as null, and case 23 emits the same text.
                    K.K1_2.b("Amount \u20b9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Litres field label, built with the same bare arguments as the amount label.
                    K.K1_2.b("Litres", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Title text for the trip deletion prompt.
                    K.K1_2.b("Delete this trip?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Sample vehicle name text for the vehicle name field.
                    K.K1_2.b("e.g. Maruti S-Presso VXi 2021", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 8: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Text for the odometer field, telling the user the reading comes from the
                    // dashboard.
                    K.K1_2.b("km on the dashboard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // First of three numbered setup steps; cases 13 and 14 supply steps 2 and 3
                    // through the same call and the same flags value 54.
                    AppComposables.StatNumberLabel(1, "Plug the adapter into the OBD port under the steering wheel", composer, 54);
                }
                return unit;
            }
            case 10: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Efficiency is read twice. This first result picks either the one-decimal
                    // value or "Drive a little", and the second call on the unit line decides
                    // whether "km/L" or an empty unit is shown.
                    Number average = AppState.currentEfficiency();
                    ChartMarkdownKt.renderStatRow("Average this drive",
                            average != null ? AppUiHelpers.formatNumber(average.doubleValue(), 1) : "Drive a little",
                            AppState.currentEfficiency() != null ? "km/L" : "", 0L, null, null, composer, 6, 56);
                }
                return unit;
            }
            case 11: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Distance comes straight from AppState, formatted with one decimal place and
                    // shown with a km unit; no text is shown in its place.
                    ChartMarkdownKt.renderStatRow("Distance this drive", AppUiHelpers.formatNumber(AppState.getDriveKm(), 1), "km", 0L, null, null, composer, 390, 56);
                }
                return unit;
            }
            case 12: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Text for the sensor search field.
                    K.K1_2.b("Search sensors", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 13: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Second setup step, numbered 2.
                    AppComposables.StatNumberLabel(2, "Turn the ignition on, or start the engine", composer, 54);
                }
                return unit;
            }
            case 14: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Third setup step, numbered 3, covering the one-time Bluetooth pairing.
                    AppComposables.StatNumberLabel(3, "First time only, pair it in Bluetooth settings. PIN is usually 1234 or 0000", composer, 54);
                }
                return unit;
            }
            case 15: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Demo menu item with a "Demo" subtitle. Like the Disconnect item, it builds
                    // ActionHandler(9) only when L() returns the empty marker.
                    composer.W(-319150104);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ActionHandler(9);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    // The flags value here is 196662 rather than the 196614 used for Disconnect,
                    // matching the extra subtitle argument.
                    ChartMarkdownKt.renderMenuItem("Try with a simulated car", "Demo", null, 0L, 0L, onClick, composer, 196662, 28);
                }
                return unit;
            }
            case 16: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    K.K1_2.b("Address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    K.K1_2.b("Port", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Emits the whole home screen, passing null and false as its first two
                    // arguments.
                    app.ui.ScreensKt.HomeScreen(null, false, composer, 0);
                }
                return unit;
            }
            case 19: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.a_2 cardContent = PanelLambdas.cardComposable;
                    // Only AppTheme.ThemedContent(6, composer) is emitted; cardContent is read but
                    // not passed on.
                    AppTheme.ThemedContent(6, composer);
                }
                return unit;
            }
            case 20: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // ActionHandler(13) becomes the first argument of K.X_2.h, and
                    // PanelLambdas.chartComposable is passed as its content.
                    composer.W(517898466);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ActionHandler(13);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    K.X_2.h(onClick, null, false, null, null, null, null, null, null, PanelLambdas.chartComposable, composer, 805306374, 510);
                }
                return unit;
            }
            case 21: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Title text for the update prompt.
                    K.K1_2.b("Update available", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Text for the API key field.
                    K.K1_2.b("Paste API key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 23: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Same rupee amount text as case 4, kept under its own constant.
                    K.K1_2.b("Amount \u20b9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Text for the note field.
                    K.K1_2.b("Note", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            default: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Reached for index 25 and for any other index outside 0 to 24. It shows
                    // Cancel in the secondary text colour.
                    long secondary = AppTheme.colors().secondaryText;
                    Z.l_2 modifier = Z.l_2.a;
                    composer.W(2142041797);
                    // ActionHandler(14) is built only when L() returns the empty marker. Its click
                    // modifier is then wrapped by androidx.compose.foundation.layout.a_2.h with 12
                    // before being passed with the text.
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ActionHandler(14);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    K.K1_2.b("Cancel",
                            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7), 12),
                            secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                }
                return unit;
            }
        }
    }
}
