/*
 * Draws one fixed piece of settings or diagnostics screen content, selected by the integer kind
 * that each instance carries. The public constants name thirty preset kinds, and g switches on
 * kind. Each branch either calls Q() or emits its content: plain text lines, label and value rows,
 * on/off rows, selector rows and menu items. Values come from shared singletons such as AppState,
 * SettingsFlags, DriveSync and AppUpdater, and they are read again on every call. Callbacks are
 * stored through the composer and reused on later calls. Every branch returns V2.o_2.a.
 */
package app.obd;

import app.ui.AppUiHelpers;

import java.util.Collection;
import java.util.List;

/**
 * Implements i3.e_2 through its two-argument g. Apart from kind, instances hold no state, so the
 * shared constants below can be passed wherever a callable of that shape is expected.
 */
public final class SettingsScreens implements i3.e_2 {
   /**
    * The number given to each constant is the switch case it selects in g. Renumbering a constant
    * changes what it draws.
    */
   public static final SettingsScreens ASK_ABOUT_CAR_HINT = new SettingsScreens(0);
   public static final SettingsScreens ECU_WARNING_TEXT = new SettingsScreens(1);
   public static final SettingsScreens COMMAND_LABEL = new SettingsScreens(2);
   public static final SettingsScreens SYMPTOMS_LABEL = new SettingsScreens(3);
   public static final SettingsScreens CODE_EXAMPLE_HINT = new SettingsScreens(4);
   public static final SettingsScreens CLEAR_CODES_TITLE = new SettingsScreens(5);
   public static final SettingsScreens CLEAR_CODES_MESSAGE = new SettingsScreens(6);
   public static final SettingsScreens DISTANCE_SINCE_CLEARED_ROW = new SettingsScreens(7);
   public static final SettingsScreens THEME_SELECTOR = new SettingsScreens(8);
   public static final SettingsScreens THEME_NOTE = new SettingsScreens(9);
   public static final SettingsScreens WELCOME_TOUR_ROW = new SettingsScreens(10);
   public static final SettingsScreens SPEEDOMETER_OFFSET_SELECTOR = new SettingsScreens(11);
   public static final SettingsScreens AUTO_CONNECT_SWITCH = new SettingsScreens(12);
   public static final SettingsScreens AUTO_RECORD_SWITCH = new SettingsScreens(13);
   public static final SettingsScreens INSTALLED_VERSION_ROW = new SettingsScreens(14);
   public static final SettingsScreens LIVE_DATA_PANE_ROW = new SettingsScreens(15);
   public static final SettingsScreens ACCOUNT_ROW = new SettingsScreens(16);
   public static final SettingsScreens AUTO_BACKUP_SWITCH = new SettingsScreens(17);
   public static final SettingsScreens WEB_LIVE_SWITCH = new SettingsScreens(18);
   /**
    * Kind 29 has no case of its own and is handled by the default branch, together with any other
    * kind outside 0 to 28.
    */
   public static final SettingsScreens DISCONNECT_BUTTON = new SettingsScreens(19);
   public static final SettingsScreens DROP_CONNECTION_BUTTON = new SettingsScreens(20);
   public static final SettingsScreens ECU_NAME_ROW = new SettingsScreens(21);
   public static final SettingsScreens CALIBRATION_ID_ROW = new SettingsScreens(22);
   public static final SettingsScreens OBD_STANDARD_ROW = new SettingsScreens(23);
   public static final SettingsScreens FUEL_TYPE_ROW = new SettingsScreens(24);
   public static final SettingsScreens PROTOCOL_ROW = new SettingsScreens(25);
   public static final SettingsScreens SENSORS_SUPPORTED_ROW = new SettingsScreens(26);
   public static final SettingsScreens ODOMETER_ROW = new SettingsScreens(27);
   public static final SettingsScreens API_KEY_LABEL = new SettingsScreens(28);
   public static final SettingsScreens MARK_DONE_MESSAGE = new SettingsScreens(29);
   /**
    * Read only by the switch in g. Values 0 to 28 select a dedicated branch, and every other
    * value, negatives included, falls to the default branch.
    */
   public final int kind;

   /**
    * The constructor does not check the range, so new SettingsScreens(99) is legal and draws the
    * same content as MARK_DONE_MESSAGE.
    */
   public SettingsScreens(int kind) {
      this.kind = kind;
   }

   // Each case skips its content when the changed flags allow the composer to skip.
   @Override
   public final Object g(Object composerObject, Object changedObject) {
      // These locals are declared before the switch and are shared by the branches. placeholder is
      // used only by case 7, count only by case 26, empty by every branch that stores a callback
      // or state object, and unit is the value every branch returns.
      String placeholder = "--";
      Z.l_2 modifierCompanion = Z.l_2.a;
      N.X_2 empty = N.m_2.a;
      int count = 0;
      V2.o_2 unit = V2.o_2.a;
      // Every branch casts composerObject to N.q_2 and changedObject to Number first. A caller
      // that passes other types gets a ClassCastException before anything is emitted.
      switch (kind) {
         case 0: {
            N.q_2 composer = (N.q_2) composerObject;
            // Masking with 3 keeps the two lowest bits. A changed value of 6 (binary 110) gives 2,
            // so when C() is also true only Q() runs. A value of 7 gives 3, so the content is
            // always emitted.
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // The plain text branches (0 to 6 and 28) differ only in the string literal. The
               // trailing 6, 0 and 131070 are the same in each, so a new plain label can copy this
               // call and change just the text.
               K.K1_2.b("Ask about your car\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            // The same unit object is returned whether or not the content was emitted, so callers
            // cannot tell the two paths apart from the result.
            return unit;
         }
         case 1: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               K.K1_2.b("This command can change your ECU", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 2: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               K.K1_2.b("Command", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 3: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               K.K1_2.b("Symptoms or question (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 4: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               K.K1_2.b("e.g. P0420", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 5: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               K.K1_2.b("Clear fault codes?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                     0, null, null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 6: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               K.K1_2.b("This turns off the check engine light and resets the emission readiness checks. Only clear after the problem is fixed, or the codes will come back.",
                     null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                     0, 131070);
            }
            return unit;
         }
         case 7: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // status is read through the static field, so the value can be null before any
               // reading exists.
               AppState appState = AppState.INSTANCE;
               Number value = AppState.status.getValue();
               // A null status shows the "--" placeholder. Otherwise the number is formatted with
               // 0 as the second argument. The third argument supplies the "km" unit, and the
               // trailing 390 and 56 differ from the plain value rows, which use 6 or 54 with 60.
               ListItemsKt.valueRow("Since codes cleared",
                     value != null ? AppUiHelpers.formatNumber(value.doubleValue(), 0) : placeholder, "km", 0L,
                     null, null, composer, 390, 56);
            }
            return unit;
         }
         case 8: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // This modifier and the measure policy from u.q_2.e are the only inputs that set
               // this block apart from the matching block in case 11. The calls from a0() through
               // the last N.e_2.T follow the same order in both cases.
               Z.o_2 modifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
               v0.G measurePolicy = u.q_2.e(Z.b_2.d, false);
               int keyHash = composer.P;
               N.o0_2 locals = composer.n();
               Z.o_2 materialized = Z.a_2.d(composer, modifier);
               x0.n_2 factory = x0.i_2.b;
               // Content emitted between this a0() call and the closing q(true) at the end of the
               // branch is part of this block, so new rows must be added between them.
               composer.a0();
               // When O_3 is true, factory is passed to m. Otherwise j0() is called instead, and
               // exactly one of the two runs.
               if (composer.O_3) {
                  composer.m(factory);
               } else {
                  composer.j0();
               }
               N.e_2.T(composer, x0.i_2.e, measurePolicy);
               N.e_2.T(composer, x0.i_2.d, locals);
               x0.h_2 setKeyHash = x0.i_2.f;
               // b2.q_2.l is called when O_3 is true or when j3.j_2.a reports that the value from
               // L() differs from keyHash. For example, a stored value equal to keyHash with O_3
               // false skips the call.
               if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                  b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
               }
               N.e_2.T(composer, x0.i_2.c, materialized);
               // The theme index computed below points into this list. Swapping the two strings
               // without also changing that ternary would highlight the wrong option.
               List list = W2.o_2.P(new String[]{"Dark", "Light"});
               // Reads SettingsFlags.lightTheme: true selects index 1 ("Light") and false selects
               // index 0 ("Dark").
               int themeIndex = ((Boolean) SettingsFlags.lightTheme.getValue()).booleanValue() ? 1 : 0;
               // The callback is stored through the composer. L() is read, and only when it
               // returns the empty sentinel is a new ActionDispatcher(9) built and handed to g0.
               // The same object is then cast and used, and q(false) closes the block.
               composer.W(-312567252);
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = new ActionDispatcher(9);
                  composer.g0(remembered);
               }
               i3.c_2 onSelect = (i3.c_2) remembered;
               composer.q(false);
               // What happens on a selection depends on the ActionDispatcher built with kind 9.
               // The row gets the current index, recomputed from SettingsFlags.lightTheme on each
               // call.
               ListItemsKt.renderSelectorRow(list, themeIndex, onSelect, composer, 390);
               composer.q(true);
            }
            return unit;
         }
         case 9: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // The note takes its color from the current theme's secondaryText and its style
               // from the l field of composer.l(K.Q1_2.a). Case 11 uses the same pair for its
               // footnote.
               long mutedColor = AppTheme.currentColors().secondaryText;
               G0.M_2 textStyle = composer.l(K.Q1_2.a).l;
               // The modifier is built from modifierCompanion with 16 and 12, the same arguments
               // as the case 11 modifier. The trailing 54 and 65528 differ from the plain text
               // calls because more arguments are given here.
               K.K1_2.b("Live and HUD always stay dark so the screen doesn't glare while you drive.",
                     androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16, 12), mutedColor, 0L, null, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
            }
            return unit;
         }
         case 10: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // Same store-once pattern as case 8. The menu item's callback is ActionHandler(3),
               // built only when L() returns the empty sentinel.
               composer.W(-2080128628);
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = new ActionHandler(3);
                  composer.g0(remembered);
               }
               i3.a_2 onClick = (i3.a_2) remembered;
               composer.q(false);
               ListItemsKt.renderMenuItem("Show the welcome tour again", null, null, 0L, 0L, onClick, composer, 196614, 30);
            }
            return unit;
         }
         case 11: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               Z.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16, 12);
               // Built from u.l_2.g(10) and Z.b_2.p, unlike the single-argument policy in case 8.
               // The layout sequence that follows matches case 8 step for step.
               u.v_2 measurePolicy = u.t_2.a(u.l_2.g(10), Z.b_2.p, composer, 6);
               int keyHash = composer.P;
               N.o0_2 locals = composer.n();
               Z.o_2 materialized = Z.a_2.d(composer, modifier);
               x0.n_2 factory = x0.i_2.b;
               composer.a0();
               if (composer.O_3) {
                  composer.m(factory);
               } else {
                  composer.j0();
               }
               N.e_2.T(composer, x0.i_2.e, measurePolicy);
               N.e_2.T(composer, x0.i_2.d, locals);
               x0.h_2 setKeyHash = x0.i_2.f;
               if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                  b2.q_2.l(keyHash, composer, keyHash, setKeyHash);
               }
               N.e_2.T(composer, x0.i_2.c, materialized);
               // offsets and labels are parallel lists, so the offset at index i is shown with the
               // label at index i. For example, a stored value of 5 gives indexOf 2 and selects
               // "+5%".
               List offsets = W2.o_2.P(new Integer[]{0, 3, 5, 7});
               List labels = W2.o_2.P(new String[]{"Actual", "+3%", "+5%", "+7%"});
               AppState appState = AppState.INSTANCE;
               int selected = offsets.indexOf(((Number) AppState.speedOffsetPercent.getValue()).intValue());
               // A stored percentage not in the list, such as 4, makes indexOf return -1. The row
               // then shows "Actual" selected, but the stored value is not changed.
               if (selected < 0) {
                  selected = 0;
               }
               composer.W(-1722668748);
               Object remembered = composer.L();
               if (remembered == empty) {
                  // The callback captures the offsets list from the call in which it was first
                  // built, so it maps a chosen index back through the same order as the labels.
                  remembered = new ListItemSelector(offsets, 0);
                  composer.g0(remembered);
               }
               i3.c_2 onSelect = (i3.c_2) remembered;
               composer.q(false);
               ListItemsKt.renderSelectorRow(labels, selected, onSelect, composer, 390);
               // Emitted after the selector row, so it appears below the choices inside the same
               // block, before q(true) closes it.
               K.K1_2.b("Car speedometers read a little high by law. Pick the one that matches your dashboard; distance and mileage always use true speed.",
                     null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, composer.l(K.Q1_2.a).l, composer, 6, 0, 65530);
               composer.q(true);
            }
            return unit;
         }
         case 12: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               // Read on every call, so the switch position follows autoConnectState. Changes are
               // handled by the ActionDispatcher built with kind 10, which is stored once.
               boolean checked = AppState.autoConnectState.getValue();
               composer.W(935044661);
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = new ActionDispatcher(10);
                  composer.g0(remembered);
               }
               i3.c_2 onChange = (i3.c_2) remembered;
               composer.q(false);
               ListItemsKt.renderToggleRow("Auto-connect on launch", "Reconnect to the last adapter when the app opens",
                     checked, onChange, composer, 3126);
            }
            return unit;
         }
         case 13: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               // Same pattern as auto-connect, with autoTripState as the source and
               // ActionDispatcher(11) as the change handler.
               boolean checked = AppState.autoTripState.getValue();
               composer.W(-1852365550);
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = new ActionDispatcher(11);
                  composer.g0(remembered);
               }
               i3.c_2 onChange = (i3.c_2) remembered;
               composer.q(false);
               ListItemsKt.renderToggleRow("Auto-record trips",
                     "Start when you drive off, stop 2 minutes after the engine turns off", checked, onChange,
                     composer, 3126);
            }
            return unit;
         }
         case 14: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppUpdater appUpdater = AppUpdater.INSTANCE;
               // The shown text is "Version " followed by whatever AppUpdater.formatVersion
               // returns for the literal 108. The number is fixed in this call and not read from
               // the installed package.
               ListItemsKt.valueRow("Installed", B.j0_2.m("Version ", AppUpdater.formatVersion(108)), null, 0L, null,
                     null, composer, 6, 60);
            }
            return unit;
         }
         case 15: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // Both texts are fixed literals, so this row shows the same value in every state.
               ListItemsKt.valueRow("Live data pane", "Included", null, 0L, null, null, composer, 54, 60);
            }
            return unit;
         }
         case 16: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               DriveSync backup = DriveSync.INSTANCE;
               String value = DriveSync.userEmail.getValue();
               // A null userEmail shows an empty string, not "--" or "Not reported" as other rows
               // do.
               ListItemsKt.valueRow("Account", value == null ? "" : value, null, 0L, null, null, composer, 6, 60);
            }
            return unit;
         }
         case 17: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               DriveSync backup = DriveSync.INSTANCE;
               // autoBackup is read from DriveSync on each call, and changes go to the
               // ActionDispatcher built with kind 12.
               boolean checked = DriveSync.autoBackup.getValue();
               composer.W(1476858702);
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = new ActionDispatcher(12);
                  composer.g0(remembered);
               }
               i3.c_2 onChange = (i3.c_2) remembered;
               composer.q(false);
               ListItemsKt.renderToggleRow("Automatic backup", "After each trip and when the app opens, at most every 6 hours",
                     checked, onChange, composer, 3126);
            }
            return unit;
         }
         case 18: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // Unlike the other switches, this one keeps its own state object. It is built only
               // when L() returns the empty sentinel, seeded from the "web_live" preference with
               // true as the default.
               composer.W(-1310554340);
               Object remembered = composer.L();
               if (remembered == empty) {
                  AppState appState = AppState.INSTANCE;
                  // The preference is read only when the state object is first built. A later
                  // change to "web_live" made elsewhere is not picked up while the stored object
                  // is in use.
                  remembered = N.e_2.M(AppState.getStore().prefs.getBoolean("web_live", true),
                        N.X_2.i);
                  composer.g0(remembered);
               }
               N.d0_2 webLiveState = (N.d0_2) remembered;
               composer.q(false);
               // The checked value comes from the stored state object, not from the preference, so
               // the toggle reflects whatever StateUpdater last wrote.
               boolean checked = (Boolean) webLiveState.getValue();
               composer.W(-1310548101);
               Object rememberedCallback = composer.L();
               if (rememberedCallback == empty) {
                  // StateUpdater receives the same state object that supplies checked, so a change
                  // handled there is what the next call reads.
                  rememberedCallback = new StateUpdater(webLiveState, 4);
                  composer.g0(rememberedCallback);
               }
               i3.c_2 onChange = (i3.c_2) rememberedCallback;
               composer.q(false);
               ListItemsKt.renderToggleRow("Car location on web dashboard",
                     "While driving, every 30 seconds, to your own Drive only", checked, onChange, composer, 3126);
            }
            return unit;
         }
         case 19: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // The danger color from the current theme is passed in the fifth argument. The
               // other two menu items pass 0L there.
               long dangerColor = AppTheme.currentColors().danger;
               composer.W(197008206);
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = new ActionHandler(5);
                  composer.g0(remembered);
               }
               i3.a_2 onClick = (i3.a_2) remembered;
               composer.q(false);
               // The trailing 14 differs from the 30 used by the welcome tour item, which also
               // passes 0L as its fifth argument.
               ListItemsKt.renderMenuItem("Disconnect", null, null, 0L, dangerColor, onClick, composer, 196614, 14);
            }
            return unit;
         }
         case 20: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               composer.W(1704651878);
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = new ActionHandler(6);
                  composer.g0(remembered);
               }
               i3.a_2 onClick = (i3.a_2) remembered;
               composer.q(false);
               // Only this menu item passes a subtitle, and its trailing values 196662 and 28
               // differ from the other two items.
               ListItemsKt.renderMenuItem("Drop the connection", "Like Bluetooth cutting out; the app should reconnect", null,
                     0L, 0L, onClick, composer, 196662, 28);
            }
            return unit;
         }
         case 21: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // For ECU name, calibration ID, OBD standard and fuel type, a null value shows "Not
               // reported" instead of an empty row.
               String value = AppState.ecuNameState.getValue();
               ListItemsKt.valueRow("ECU name", value == null ? "Not reported" : value, null, 0L, null, null, composer,
                     6, 60);
            }
            return unit;
         }
         case 22: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               String value = AppState.calibrationIdState.getValue();
               ListItemsKt.valueRow("Calibration ID", value == null ? "Not reported" : value, null, 0L, null, null,
                     composer, 6, 60);
            }
            return unit;
         }
         case 23: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // obdStandardState's value is cast to String here, so a non-String value would
               // throw ClassCastException.
               String value = (String) AppState.obdStandardState.getValue();
               ListItemsKt.valueRow("OBD standard", value == null ? "Not reported" : value, null, 0L, null, null,
                     composer, 6, 60);
            }
            return unit;
         }
         case 24: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               String value = AppState.carFuelTypeState.getValue();
               ListItemsKt.valueRow("Fuel type", value == null ? "Not reported" : value, null, 0L, null, null,
                     composer, 6, 60);
            }
            return unit;
         }
         case 25: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               String value = AppState.obdProtocol.getValue();
               // When r3.k.b0 returns true for the protocol string, "--" is shown instead of that
               // string.
               ListItemsKt.valueRow("Protocol", r3.k.b0(value) ? "--" : value, null, 0L, null, null, composer, 6, 60);
            }
            return unit;
         }
         case 26: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               // count starts at 0 on each call to g because it is a local, so the total is never
               // carried over between calls.
               Iterable iterable = (Iterable) AppState.getMeasuredPids();
               // A non-Collection iterable always enters the loop. A Collection is skipped only
               // when empty, and both paths then show "0" for no PIDs.
               if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                  for (Number number : (Iterable<Number>) iterable) {
                     // PIDs at multiples of 32 only announce the next range and are not sensors
                     if (number.intValue() % 32 != 0 && ++count < 0) {
                        W2.o_2.S();
                        throw null;
                     }
                  }
               }
               // Shows the count as a plain decimal string, with no unit and the usual trailing 6
               // and 60.
               ListItemsKt.valueRow("Sensors supported", String.valueOf(count), null, 0L, null, null, composer, 6, 60);
            }
            return unit;
         }
         case 27: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               // The number always comes from getOdometer. The source label only reports whether
               // getCarOdometerKm is non-null: "From car" if so, otherwise "Estimated".
               ListItemsKt.valueRow("Odometer", AppUiHelpers.formatNumber(AppState.getOdometer(), 0), "km", 0L,
                     AppState.getCarOdometerKm() != null ? "From car" : "Estimated", null, composer, 390, 40);
            }
            return unit;
         }
         case 28: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               K.K1_2.b("API key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 6, 0, 131070);
            }
            return unit;
         }
         default: {
            N.q_2 composer = (N.q_2) composerObject;
            if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               AppState appState = AppState.INSTANCE;
               // The message is built from three parts with the formatted odometer in the middle.
               // This is the only text call that passes 0 rather than 6 as the first trailing
               // number.
               K.K1_2.b(b2.q_2.f("Mark as done today at ", AppUiHelpers.formatNumber(AppState.getOdometer(), 0), " km?"),
                     null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                     131070);
            }
            return unit;
         }
      }
   }
}
