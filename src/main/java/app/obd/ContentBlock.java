/*
 * Draws one of seventeen small Compose UI blocks: a header label, status and stat rows, an OBD
 * test result, a logger toggle, an update menu item, font-size and language selectors, a paired
 * device row, alert and expense rows, or a themed wrapper. The block is chosen by caseIndex, and
 * payload supplies its data. invoke takes the composer and a changed-flags number, checks whether
 * the group can be skipped, and otherwise builds layout nodes and text or calls the row renderers
 * in ChartMarkdownKt. Callbacks are kept across recompositions with the composer's
 * remembered-value slots. Live values are read from app-wide holders such as AppState, AppUpdater,
 * DriveSync, SettingsFlags and the theme colors.
 */
package app.obd;

import collections.ArrayListFactory;
import core.SpeedSample;
import core.Unit;
import app.ui.AppUiHelpers;
import functions.CarDetailsCallback;
import functions.ComposableLambda0;
import functions.ComposableLambda2;
import graphics.ColorValue;
import helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import ui.compose.ComposableLambdaImpl;
import layout.LayoutPolicy;
import layoutkit.Arrangement;
import layoutkit.BoxLayouts;
import layoutkit.BoxPolicies;
import layoutkit.ColumnChildCollector;
import layoutkit.MeasurePolicy;
import layoutkit.RowLayout;
import layoutkit.RowLayouts;
import material.LocalContentColor;
import material.LocalTypography;
import material.Text;
import material.Typography;
import metrics.Sizing;
import node.ComposeNodeBlock;
import node.ComposeNodeFactories;
import node.ComposeUpdater;
import node.LayoutNodeCompanion;
import platform.LocalStore;
import runtime.Composer;
import runtime.Counter;
import runtime.Empty;
import runtime.EmptyValue;
import runtime.ObservableState;
import runtime.ProvidedValue;
import runtime.RecomposeUtils;
import runtime.ScopeHandle;
import share.ShareReportSource;
import app.work.store.KeyBuilder;
import styling.TextStyle;
import textutil.TextChecks;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable content shared by several screens; {@code caseIndex} selects which block is drawn.
 */
public final class ContentBlock implements ComposableLambda2 {
    /**
     * Selects the branch in invoke. Values 0 to 15 each have their own case, and any other value,
     * including the 16 set by the Sizing constructor, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Data for the selected branch, cast in invoke to the type that case expects (SpeedSample,
     * Monitor, TestResult, SimpleDateFormat, MenuEntry, List, Counter, and so on). A payload of
     * the wrong type for caseIndex fails with ClassCastException when the block is composed.
     */
    public final Object payload;

    /**
     * Pairs a branch number with its data. Nothing is checked here, so a mismatch between
     * caseIndex and payload type only shows up when invoke runs.
     */
    public ContentBlock(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    /**
     * Builds the themed wrapper block: caseIndex is fixed at 16, which no numbered case handles,
     * so invoke takes the default branch and uses the Sizing as the provided density value.
     */
    public ContentBlock(Sizing sizing) {
        this.caseIndex = 16;
        ComposableLambdaImpl composableLambdaImpl = PanelLambdas.cardComposable;
        this.payload = sizing;
    }

    /**
     * Composes the block chosen by caseIndex. obj must be the Composer and obj2 a Number carrying
     * the changed flags. Each branch returns Unit whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String spaceAfter;
        ColumnChildCollector columnChildCollector = ColumnChildCollector.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember step compares against it so the callback object is created on first
        // composition.
        EmptyValue obj3 = Empty.VALUE;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.payload;
        // Every case begins with the same skip test and then emits its content. Node-building
        // cases must call end(true) once for every startNode so the composer's group stack stays
        // balanced.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // When the changed flags masked with 3 equal 2 and the composer reports it may
                // skip, the previous output for this group is kept and nothing is emitted.
                // Otherwise the content is rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows the sample's label in the theme's header style. The label field is
                    // cast to String, so a non-String label throws here.
                    Text.Text((String) ((SpeedSample) obj4).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.LOCAL)).headerStyle, composer, 0, 0, 65534);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Monitor monitor = (Monitor) obj4;
                    String str = monitor.name;
                    boolean z = monitor.ready;
                    // A ready monitor shows "Ready" in the success color. Any other monitor shows
                    // "Not ready" in the accent color.
                    ChartMarkdownKt.renderStatRow(str, z ? "Ready" : "Not ready", null, z ? AppTheme.currentColors().success : AppTheme.currentColors().accent, null, null, composer2, 0, 52);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Outer row for the test result. Its children are a weighted column with the
                    // name and limits, then the Pass/Fail label.
                    Modifier modifier2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 16, 10);
                    HorizontalAlignment horizontalAlignment = Alignment.centerVertically;
                    // Row children start at the leading edge and are centered vertically.
                    RowLayout rowLayout = RowLayouts.rowMeasurePolicy(Arrangement.rowStart, horizontalAlignment, composer3, 48);
                    int i3 = composer3.compoundKeyHash;
                    ScopeHandle scopeHandleN = composer3.currentLocals();
                    Modifier modifierD = ModifierUtils.materialize(composer3, modifier2);
                    ComposeNodeFactories.COMPANION.getClass();
                    ComposeNodeBlock constructor = LayoutNodeCompanion.constructor;
                    // Emits a layout node. On first insertion a new node is created from the
                    // constructor, and on recomposition the existing node is reused. Measure
                    // policy, locals, key hash and modifier are then applied in that order.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater setMeasurePolicy = LayoutNodeCompanion.setMeasurePolicy;
                    RecomposeUtils.applyUpdate(composer3, setMeasurePolicy, rowLayout);
                    ComposeUpdater setLocals = LayoutNodeCompanion.setLocals;
                    RecomposeUtils.applyUpdate(composer3, setLocals, scopeHandleN);
                    ComposeUpdater setKeyHash = LayoutNodeCompanion.setKeyHash;
                    // The compound key hash is pushed to the node only on insertion or when it
                    // differs from the remembered value, so an unchanged hash causes no update.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i3)) {
                        ComposeHelpers.updateKeyHash(i3, composer3, i3, setKeyHash);
                    }
                    ComposeUpdater setModifier = LayoutNodeCompanion.setModifier;
                    RecomposeUtils.applyUpdate(composer3, setModifier, modifierD);
                    // The inner column gets the collector's weight modifier with value 1 and fill
                    // true, so it takes the row width left over after the Pass/Fail label.
                    Modifier modifierA = columnChildCollector.weight(1.0f, true);
                    MeasurePolicy measurePolicyA = BoxLayouts.columnMeasurePolicy(Arrangement.columnTop, Alignment.start, composer3, 0);
                    int i4 = composer3.compoundKeyHash;
                    ScopeHandle scopeHandleN2 = composer3.currentLocals();
                    Modifier modifierD2 = ModifierUtils.materialize(composer3, modifierA);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    RecomposeUtils.applyUpdate(composer3, setMeasurePolicy, measurePolicyA);
                    RecomposeUtils.applyUpdate(composer3, setLocals, scopeHandleN2);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i4)) {
                        ComposeHelpers.updateKeyHash(i4, composer3, i4, setKeyHash);
                    }
                    RecomposeUtils.applyUpdate(composer3, setModifier, modifierD2);
                    TestResult testResult = (TestResult) obj4;
                    // Title is the test name, then " · test ", then the test id as at least two
                    // uppercase hex digits. For example, a tid of 10 gives "0A" and a tid of 255
                    // gives "FF".
                    Text.Text(KeyBuilder.joinWith(testResult.name, " · test ", String.format("%02X", Arrays.copyOf(new Object[]{testResult.tid}, 1))), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(LocalTypography.LOCAL)).bodyStyle, composer3, 0, 0, 65534);
                    StringBuilder sb = new StringBuilder();
                    // Builds the caption "value (limits min – max)". The closing parenthesis and
                    // max are appended by KeyBuilder.appendTo, which supplies the text shown.
                    sb.append(testResult.value);
                    sb.append(" (limits ");
                    sb.append(testResult.min);
                    sb.append(" – ");
                    // The caption uses the secondary text color and a copy of the caption style
                    // with AppTheme.valueFont swapped in.
                    Text.Text(KeyBuilder.appendTo(sb, testResult.max, ")"), null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composer3.consume(LocalTypography.LOCAL)).captionStyle, 0L, 0L, null, AppTheme.valueFont, 0L, 0L, null, null, 16777183), composer3, 0, 0, 65530);
                    // Closes the inner column, so the Pass/Fail text that follows becomes the
                    // row's second child rather than part of the column.
                    composer3.end(true);
                    // Both bounds are inclusive. With min 2 and max 10, a value of 10 passes while
                    // 10.5 or 1 fails.
                    boolean allPass = testResult.min <= testResult.value && testResult.value <= testResult.max;
                    Text.Text(allPass ? "Pass" : "Fail", null, allPass ? AppTheme.currentColors().success : AppTheme.currentColors().failure, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(LocalTypography.LOCAL)).labelStyle, composer3, 0, 0, 65530);
                    // Closes the outer row opened for this test result.
                    composer3.end(true);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    DriveSync driveSync = DriveSync.INSTANCE;
                    ObservableState observableState = DriveSync.lastSyncTime;
                    // A last sync time above zero is shown through the SimpleDateFormat payload.
                    // Zero or a negative value is treated as never synced.
                    if (((Number) observableState.getValue()).longValue() > 0) {
                        spaceAfter = ((SimpleDateFormat) obj4).format(new Date(((Number) observableState.getValue()).longValue()));
                    } else {
                        spaceAfter = "Never";
                    }
                    // Guards the non-null contract of renderStatRow. The formatter result or the
                    // literal is expected here.
                    Intrinsics.checkNotNull(spaceAfter);
                    ChartMarkdownKt.renderStatRow("Last backup", spaceAfter, null, 0L, null, null, composer4, 6, 60);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    MenuEntry menuEntry = (MenuEntry) obj4;
                    // The entry counts as logged when its code is present in the current logger
                    // PID set. This flag drives both the callback and the On/Off label.
                    boolean z2 = AppState.getLoggerPids().contains(menuEntry.code);
                    Modifier modifier3 = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 48, Float.NaN);
                    // Remember group: the LoggerPidsSaver is rebuilt only when the logged flag or
                    // the entry changes, or on first composition. Otherwise the stored instance is
                    // reused, so the callback keeps the state it was built with.
                    composer5.startReplaceGroup(2031491236);
                    boolean zH = composer5.changed(z2) | composer5.changed(menuEntry);
                    Object objL = composer5.rememberedValue();
                    if (zH || objL == obj3) {
                        objL = new LoggerPidsSaver(z2, menuEntry);
                        composer5.updateRememberedValue(objL);
                    }
                    ComposableLambda0 composableLambda0 = (ComposableLambda0) objL;
                    composer5.end(false);
                    // The remembered callback is placed into the modifier chain of this row before
                    // the row node is emitted.
                    Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier3, false, null, composableLambda0, 7), 16, 0.0f, 2);
                    HorizontalAlignment horizontalAlignment2 = Alignment.centerVertically;
                    RowLayout rowLayout2 = RowLayouts.rowMeasurePolicy(Arrangement.rowStart, horizontalAlignment2, composer5, 48);
                    int i6 = composer5.compoundKeyHash;
                    ScopeHandle scopeHandleN3 = composer5.currentLocals();
                    Modifier modifierD3 = ModifierUtils.materialize(composer5, modifierJ);
                    ComposeNodeFactories.COMPANION.getClass();
                    ComposeNodeBlock constructor2 = LayoutNodeCompanion.constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    RecomposeUtils.applyUpdate(composer5, LayoutNodeCompanion.setMeasurePolicy, rowLayout2);
                    RecomposeUtils.applyUpdate(composer5, LayoutNodeCompanion.setLocals, scopeHandleN3);
                    ComposeUpdater setKeyHash2 = LayoutNodeCompanion.setKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), i6)) {
                        ComposeHelpers.updateKeyHash(i6, composer5, i6, setKeyHash2);
                    }
                    ComposeUpdater setModifier2 = LayoutNodeCompanion.setModifier;
                    RecomposeUtils.applyUpdate(composer5, setModifier2, modifierD3);
                    TextStyle textStyle = ((Typography) composer5.consume(LocalTypography.LOCAL)).bodyStyle;
                    Modifier modifierA2 = columnChildCollector.weight(1.0f, true);
                    // The entry name gets the collector's weight modifier with value 1 and fill
                    // true, so the On/Off text is laid out after it.
                    Text.Text(menuEntry.name, modifierA2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer5, 0, 0, 65532);
                    // Logged entries show "On" in the accent color, and the rest show "Off" in the
                    // muted color.
                    Text.Text(z2 ? "On" : "Off", null, z2 ? AppTheme.currentColors().accent : AppTheme.currentColors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer5.consume(LocalTypography.LOCAL)).captionStyle, composer5, 0, 0, 65530);
                    composer5.end(true);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    AppUpdater appUpdater = AppUpdater.INSTANCE;
                    // While an update check runs the item reads "Checking…", and otherwise it
                    // reads "Check for updates".
                    if (AppUpdater.checking.getValue().booleanValue()) {
                        spaceAfter = "Checking…";
                    } else {
                        spaceAfter = "Check for updates";
                    }
                    Release release = AppUpdater.updateInfo.getValue();
                    String versionNote;
                    // The subtitle is empty when no release is known, or when the concatenation
                    // yields null. Otherwise it reads "Version <formatted build> available".
                    if (release == null || (versionNote = ComposeHelpers.concat("Version ", AppUpdater.formatVersion(release.build), " available")) == null) {
                        versionNote = "";
                    }
                    long accent = AppTheme.currentColors().accent;
                    composer6.startReplaceGroup(-188371959);
                    // changedInstance compares by identity, so a new ShareReportSource object
                    // recreates the ActionRunner even if it is equal to the old one.
                    boolean zI2 = composer6.changedInstance((ShareReportSource) obj4);
                    Object objL2 = composer6.rememberedValue();
                    if (zI2 || objL2 == obj3) {
                        objL2 = new ActionRunner(1, (ShareReportSource) obj4);
                        composer6.updateRememberedValue(objL2);
                    }
                    ComposableLambda0 composableLambda02 = (ComposableLambda0) objL2;
                    composer6.end(false);
                    // Draws the update menu item with the accent color and the remembered action
                    // as its callback.
                    ChartMarkdownKt.renderMenuItem(spaceAfter, versionNote, null, accent, 0L, composableLambda02, composer6, 0, 20);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                // Same skip test written the other way round: content is built unless the flags
                // equal 2 and the composer can skip, in which case the else branch skips.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    Modifier modifierH = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
                    // Column with 12 units of spacing between the selector row and the sample text
                    // below it.
                    MeasurePolicy measurePolicyA2 = BoxLayouts.columnMeasurePolicy(Arrangement.spacedBy(12), Alignment.start, composer7, 6);
                    int i2 = composer7.compoundKeyHash;
                    ScopeHandle scopeHandleN4 = composer7.currentLocals();
                    Modifier modifierD4 = ModifierUtils.materialize(composer7, modifierH);
                    ComposeNodeFactories.COMPANION.getClass();
                    ComposeNodeBlock constructor3 = LayoutNodeCompanion.constructor;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor3);
                    } else {
                        composer7.useNode();
                    }
                    RecomposeUtils.applyUpdate(composer7, LayoutNodeCompanion.setMeasurePolicy, measurePolicyA2);
                    RecomposeUtils.applyUpdate(composer7, LayoutNodeCompanion.setLocals, scopeHandleN4);
                    ComposeUpdater setKeyHash3 = LayoutNodeCompanion.setKeyHash;
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), i2)) {
                        ComposeHelpers.updateKeyHash(i2, composer7, i2, setKeyHash3);
                    }
                    RecomposeUtils.applyUpdate(composer7, LayoutNodeCompanion.setModifier, modifierD4);
                    // Labels shown by the selector. The payload list holds the numeric font scales
                    // matched against the current setting.
                    List listList = ArrayListFactory.listOf(new String[]{"Default", "Large", "Larger"});
                    List list = (List) obj4;
                    Iterator it = list.iterator();
                    // index of the current font scale, or the first option when none matches
                    int selectedIndex = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        // Scales match within 0.01 to absorb float rounding. For example, with
                        // payload [1.0, 1.15, 1.3] and a stored scale of 1.1500001, the loop stops
                        // at index 1.
                        if (Math.abs(((Number) it.next()).floatValue() - ((Number) SettingsFlags.fontScale.getValue()).floatValue()) < 0.01f) {
                            break;
                        }
                        selectedIndex++;
                    }
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                    // The ListItemSelector over the payload list is created once and then reused
                    // for this slot. No input is compared, so a different list passed later keeps
                    // the first selector.
                    composer7.startReplaceGroup(414586758);
                    Object objL3 = composer7.rememberedValue();
                    if (objL3 == obj3) {
                        objL3 = new ListItemSelector(list, 3);
                        composer7.updateRememberedValue(objL3);
                    }
                    CarDetailsCallback carDetailsCallback = (CarDetailsCallback) objL3;
                    composer7.end(false);
                    // The selector shows the three labels with the matched index highlighted and
                    // reports picks through the remembered callback.
                    ChartMarkdownKt.renderSelectorRow(listList, selectedIndex, carDetailsCallback, composer7, 390);
                    Text.Text("Engine 92 °C · Mileage 16.4 km/L", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer7.consume(LocalTypography.LOCAL)).bodyStyle, composer7, 6, 3120, 55294);
                    // Closes the column opened for the font-size block.
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    Modifier modifierH2 = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
                    // A box laid out from the top-start corner holds the language selector.
                    LayoutPolicy g = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false);
                    int i5 = composer8.compoundKeyHash;
                    ScopeHandle scopeHandleN6 = composer8.currentLocals();
                    Modifier modifierD6 = ModifierUtils.materialize(composer8, modifierH2);
                    ComposeNodeFactories.COMPANION.getClass();
                    ComposeNodeBlock constructor5 = LayoutNodeCompanion.constructor;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(constructor5);
                    } else {
                        composer8.useNode();
                    }
                    RecomposeUtils.applyUpdate(composer8, LayoutNodeCompanion.setMeasurePolicy, g);
                    RecomposeUtils.applyUpdate(composer8, LayoutNodeCompanion.setLocals, scopeHandleN6);
                    ComposeUpdater setKeyHash5 = LayoutNodeCompanion.setKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), i5)) {
                        ComposeHelpers.updateKeyHash(i5, composer8, i5, setKeyHash5);
                    }
                    RecomposeUtils.applyUpdate(composer8, LayoutNodeCompanion.setModifier, modifierD6);
                    List listList2 = ArrayListFactory.listOf(new String[]{"English", "தமிழ்", "हिन्दी"});
                    Counter counter = (Counter) obj4;
                    // The counter's current value is passed straight to the selector as the
                    // selected index among the three language labels.
                    int iValue = counter.value();
                    composer8.startReplaceGroup(414598817);
                    Object objL5 = composer8.rememberedValue();
                    // LanguagePickerHandler is built once around the counter and reused. Since it
                    // holds the same Counter object, updates go to that counter.
                    if (objL5 == obj3) {
                        objL5 = new LanguagePickerHandler(counter, 2);
                        composer8.updateRememberedValue(objL5);
                    }
                    CarDetailsCallback carDetailsCallback2 = (CarDetailsCallback) objL5;
                    composer8.end(false);
                    ChartMarkdownKt.renderSelectorRow(listList2, iValue, carDetailsCallback2, composer8, 390);
                    // Closes the box node for the language block.
                    composer8.end(true);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Shows the item name with no explicit style.
                    Text.Text(((MaintItem) obj4).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    Modifier modifierI = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 16, 12);
                    // Vertical stack with 4 units between title, detail and tip.
                    MeasurePolicy measurePolicyA3 = BoxLayouts.columnMeasurePolicy(Arrangement.spacedBy(4), Alignment.start, composer10, 6);
                    int i9 = composer10.compoundKeyHash;
                    ScopeHandle scopeHandleN7 = composer10.currentLocals();
                    Modifier modifierD7 = ModifierUtils.materialize(composer10, modifierI);
                    ComposeNodeFactories.COMPANION.getClass();
                    ComposeNodeBlock constructor6 = LayoutNodeCompanion.constructor;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(constructor6);
                    } else {
                        composer10.useNode();
                    }
                    RecomposeUtils.applyUpdate(composer10, LayoutNodeCompanion.setMeasurePolicy, measurePolicyA3);
                    RecomposeUtils.applyUpdate(composer10, LayoutNodeCompanion.setLocals, scopeHandleN7);
                    ComposeUpdater setKeyHash6 = LayoutNodeCompanion.setKeyHash;
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), i9)) {
                        ComposeHelpers.updateKeyHash(i9, composer10, i9, setKeyHash6);
                    }
                    RecomposeUtils.applyUpdate(composer10, LayoutNodeCompanion.setModifier, modifierD7);
                    MileageFactor gaugeMileage = (MileageFactor) obj4;
                    // Title uses the title style. Detail is in the accent color and tip in the
                    // secondary text color, both in the caption style.
                    Text.Text(gaugeMileage.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer10.consume(LocalTypography.LOCAL)).titleStyle, composer10, 0, 0, 65534);
                    Text.Text(gaugeMileage.detail, null, AppTheme.currentColors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer10.consume(LocalTypography.LOCAL)).captionStyle, composer10, 0, 0, 65530);
                    Text.Text(gaugeMileage.tip, null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer10.consume(LocalTypography.LOCAL)).captionStyle, composer10, 0, 0, 65530);
                    composer10.end(true);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    Modifier modifier4 = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 56, Float.NaN);
                    // The row's modifier is built with enabled set to false only while the
                    // connection state is CONNECTING.
                    boolean enabled = AppState.getConnectionState() != ConnectionState.CONNECTING;
                    composer11.startReplaceGroup(260935474);
                    // The DualActionRunner for this device is recreated only when a different
                    // PairedDevice instance is passed, compared by identity.
                    boolean zI3 = composer11.changedInstance((PairedDevice) obj4);
                    Object objL6 = composer11.rememberedValue();
                    if (zI3 || objL6 == obj3) {
                        objL6 = new DualActionRunner((PairedDevice) obj4, 0);
                        composer11.updateRememberedValue(objL6);
                    }
                    ComposableLambda0 composableLambda03 = (ComposableLambda0) objL6;
                    composer11.end(false);
                    Modifier modifierJ2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier4, enabled, null, composableLambda03, 6), 16, 0.0f, 2);
                    HorizontalAlignment horizontalAlignment3 = Alignment.centerVertically;
                    // Row children are spaced 12 units apart and centered vertically. The weighted
                    // column holds the name and address, followed by the "Connect" label.
                    RowLayout rowLayout3 = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(12), horizontalAlignment3, composer11, 54);
                    int i7 = composer11.compoundKeyHash;
                    ScopeHandle scopeHandleN8 = composer11.currentLocals();
                    Modifier modifierD8 = ModifierUtils.materialize(composer11, modifierJ2);
                    ComposeNodeFactories.COMPANION.getClass();
                    ComposeNodeBlock constructor7 = LayoutNodeCompanion.constructor;
                    composer11.startNode();
                    if (composer11.inserting) {
                        composer11.createNode(constructor7);
                    } else {
                        composer11.useNode();
                    }
                    ComposeUpdater setMeasurePolicy2 = LayoutNodeCompanion.setMeasurePolicy;
                    RecomposeUtils.applyUpdate(composer11, setMeasurePolicy2, rowLayout3);
                    ComposeUpdater setLocals2 = LayoutNodeCompanion.setLocals;
                    RecomposeUtils.applyUpdate(composer11, setLocals2, scopeHandleN8);
                    ComposeUpdater setKeyHash7 = LayoutNodeCompanion.setKeyHash;
                    if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), i7)) {
                        ComposeHelpers.updateKeyHash(i7, composer11, i7, setKeyHash7);
                    }
                    ComposeUpdater setModifier3 = LayoutNodeCompanion.setModifier;
                    RecomposeUtils.applyUpdate(composer11, setModifier3, modifierD8);
                    Modifier modifierA3 = columnChildCollector.weight(1.0f, true);
                    MeasurePolicy measurePolicyA4 = BoxLayouts.columnMeasurePolicy(Arrangement.columnTop, Alignment.start, composer11, 0);
                    int i8 = composer11.compoundKeyHash;
                    ScopeHandle scopeHandleN9 = composer11.currentLocals();
                    Modifier modifierD9 = ModifierUtils.materialize(composer11, modifierA3);
                    composer11.startNode();
                    if (composer11.inserting) {
                        composer11.createNode(constructor7);
                    } else {
                        composer11.useNode();
                    }
                    RecomposeUtils.applyUpdate(composer11, setMeasurePolicy2, measurePolicyA4);
                    RecomposeUtils.applyUpdate(composer11, setLocals2, scopeHandleN9);
                    if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), i8)) {
                        ComposeHelpers.updateKeyHash(i8, composer11, i8, setKeyHash7);
                    }
                    RecomposeUtils.applyUpdate(composer11, setModifier3, modifierD9);
                    Text.Text(((PairedDevice) obj4).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer11.consume(LocalTypography.LOCAL)).titleStyle, composer11, 0, 0, 65534);
                    // The address is drawn in the value font in the secondary text color.
                    Text.Text(((PairedDevice) obj4).address, null, AppTheme.currentColors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composer11.consume(LocalTypography.LOCAL)).captionStyle, 0L, 0L, null, AppTheme.valueFont, 0L, 0L, null, null, 16777183), composer11, 0, 0, 65530);
                    // Closes the name/address column, so "Connect" is added to the outer row.
                    composer11.end(true);
                    Text.Text("Connect", null, AppTheme.currentColors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer11.consume(LocalTypography.LOCAL)).bodyStyle, composer11, 6, 0, 65530);
                    // Closes the outer device row.
                    composer11.end(true);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    AlertRule alertRule = (AlertRule) obj4;
                    // Title is the rule label followed by " alert".
                    String strS = alertRule.label.concat(" alert");
                    String str2 = alertRule.above ? "Above" : "Below";
                    String str3 = alertRule.unit;
                    // Detail reads direction, threshold and unit. The threshold is formatted with
                    // argument 1 when the unit is exactly "V" and 0 otherwise, so a Below rule in
                    // "°C" becomes "Below " + formatNumber(threshold, 0) + " °C".
                    String strDetail = str2 + " " + AppUiHelpers.formatNumber(alertRule.threshold, str3.equals("V") ? 1 : 0) + " " + str3;
                    composer12.startReplaceGroup(-1552188271);
                    // The AlertSettingSetter is rebuilt when the rule compares unequal to the
                    // remembered one. Otherwise the stored setter is reused.
                    boolean zG = composer12.changed(alertRule);
                    Object objL9 = composer12.rememberedValue();
                    if (zG || objL9 == obj3) {
                        objL9 = new AlertSettingSetter(alertRule, 1);
                        composer12.updateRememberedValue(objL9);
                    }
                    CarDetailsCallback carDetailsCallback3 = (CarDetailsCallback) objL9;
                    composer12.end(false);
                    // The toggle shows the rule's enabled flag and sends changes through the
                    // remembered setter.
                    ChartMarkdownKt.renderToggleRow(strS, strDetail, alertRule.enabled, carDetailsCallback3, composer12, 0);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    Integer num = (Integer) obj4;
                    // A null gear payload is shown as "--". Otherwise its decimal string is shown.
                    String strValue = "--";
                    if (num != null) {
                        strValue = num.toString();
                    }
                    composer13.startReplaceGroup(-893652104);
                    // ActionLambda(1) has no inputs, so it is created on first composition and
                    // reused afterwards.
                    Object objL7 = composer13.rememberedValue();
                    if (objL7 == obj3) {
                        objL7 = new ActionLambda(1);
                        composer13.updateRememberedValue(objL7);
                    }
                    ComposableLambda0 composableLambda04 = (ComposableLambda0) objL7;
                    composer13.end(false);
                    ChartMarkdownKt.renderStatRow("Gear (estimate)", strValue, null, 0L, null, composableLambda04, composer13, 196614, 28);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    CustomPid customPid = (CustomPid) obj4;
                    String str4 = customPid.name;
                    // The reading is looked up by PID id. Until a value is present the row shows
                    // "…", and afterwards it shows the number formatted with argument 2.
                    Double d = AppState.customPidReadings.get(customPid.id);
                    String strFormatNumber = "…";
                    if (d != null) {
                        strFormatNumber = AppUiHelpers.formatNumber(d.doubleValue(), 2);
                    }
                    // The PID's unit is passed as the row's unit text beside the value.
                    ChartMarkdownKt.renderStatRow(str4, strFormatNumber, customPid.unit, 0L, null, null, composer14, 0, 56);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.isSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // The row value is the number of elements in the ArrayList payload, for
                    // example "3" for three trips.
                    ChartMarkdownKt.renderStatRow("Trips", String.valueOf(((ArrayList) obj4).size()), null, 0L, null, null, composer15, 6, 60);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.isSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    Expense expense = (Expense) obj4;
                    String str5 = expense.category;
                    String str6 = expense.note;
                    // A blank note drops the separator, so the title is just the category. With
                    // category "Fuel" and note "highway", the joined parts are "Fuel" and " ·
                    // highway".
                    String strS2 = KeyBuilder.joinPair(str5, !TextChecks.isBlank(str6) ? " · ".concat(str6) : "");
                    // Amount is shown with a rupee sign prefix and formatted with argument 0.
                    String str8 = "₹".concat(AppUiHelpers.formatNumber(expense.amount, 0));
                    // A new formatter is made on each composition using the device's default
                    // locale. The expense date is epoch milliseconds, and a date on the fifth of
                    // March shows as "5 Mar" in an English locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM", Locale.getDefault());
                    Date date = new Date(expense.date);
                    String dateText = simpleDateFormat.format(date);
                    composer16.startReplaceGroup(1550762382);
                    // VehicleActions is rebuilt only when the expense compares unequal to the
                    // remembered one.
                    boolean zI4 = composer16.changed(expense);
                    Object objL8 = composer16.rememberedValue();
                    if (zI4 || objL8 == obj3) {
                        objL8 = new VehicleActions(expense, 0);
                        composer16.updateRememberedValue(objL8);
                    }
                    ComposableLambda0 composableLambda05 = (ComposableLambda0) objL8;
                    composer16.end(false);
                    // The formatted date goes to the row's secondary text slot, and the remembered
                    // action is its callback.
                    ChartMarkdownKt.renderStatRow(strS2, str8, null, 0L, dateText, composableLambda05, composer16, 0, 12);
                }
                return unit;
            // Reached for caseIndex 16 from the Sizing constructor, and for any other value
            // outside 0 to 15.
            default:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.isSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Runs PanelLambdas.cardComposable with two composition locals overridden: the
                    // content color set to the theme's content color, and the density local set to
                    // the Sizing payload. Content drawn inside picks up both.
                    RecomposeUtils.provideLocals(new ProvidedValue[]{LocalContentColor.LOCAL.provides(new ColorValue(AppTheme.currentColors().content)), LocalStore.LOCAL_DENSITY.provides((Sizing) obj4)}, PanelLambdas.cardComposable, composer17, 8);
                }
                return unit;
        }
    }
}
