/*
 * Draws one of four Compose screen bodies inside a scope receiver, chosen by the screen field: a
 * card with two texts and one or two buttons, a trip detail page, a live performance-timer page,
 * and an add-expense card. The six Object fields hold captured values whose runtime type depends
 * on the screen, so each case casts them to what it needs. Every case follows the same shape: skip
 * when the flags and the composer allow it, otherwise emit content. Callbacks are cached with
 * rememberedValue and the Empty sentinel, and each startReplaceGroup is balanced by end(false) and
 * each startReusableNode by end(true). Each case returns Unit.
 */
package obd;

import android.content.Context;

import app.obd.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A three-argument composable lambda taking a scope receiver, a composer and a boxed changed-flags
 * integer. All fields are final, so an instance always draws the screen it was built for.
 */
public final class ScreenContentLambda implements functions.ComposableLambda3 {
    /**
     * Picks the switch case: 0, 1 and 2 select their own cases, and any other value falls through
     * to the expense card in the default branch.
     */
    public final int screen;
    /**
     * Meaning depends on screen: the first text of the card for 0, a CardListState for 1 and 2,
     * and a ScanLauncher for the expense card.
     */
    public final Object owner;
    /**
     * The title text for 0, a nullable TripSummary for 1, the list of preset strings for 2, and a
     * Vehicle for the expense card.
     */
    public final Object trip;
    /**
     * The primary button label for 0, a SimpleDateFormat for the trip start for 1, a list of
     * PerfRun for 2, and the scan status state for the expense card.
     */
    public final Object dateFormat;
    /**
     * The optional secondary label for 0, a nullable TripDetail for 1, the Counter holding the
     * selected preset for 2, and the category index state for the expense card.
     */
    public final Object route;
    /**
     * The primary button action for 0, an Android Context for 1, a PerfRun for 2, and the amount
     * text state for the expense card.
     */
    public final Object context;
    /**
     * The optional secondary action for 0, the state handed to the delete action for 1, the
     * SimpleDateFormat used by run rows for 2, and the detail text state for the expense card.
     */
    public final Object onClick;

    /**
     * General constructor that stores screen as given. Callers must pass values whose runtime
     * types match the casts in that screen's case, or invoke throws ClassCastException when it
     * reaches the cast.
     */
    public ScreenContentLambda(Object owner, Object trip, Object dateFormat, Object route, Object context, Object onClick, int screen) {
        this.screen = screen;
        this.owner = owner;
        this.trip = trip;
        this.dateFormat = dateFormat;
        this.route = route;
        this.context = context;
        this.onClick = onClick;
    }

    /**
     * Fixes screen to 0. The argument order differs from the field order: the fourth argument is
     * the primary button's action and is stored in context, and the fifth is the secondary label
     * and is stored in route.
     */
    public ScreenContentLambda(String owner, String trip, String dateFormat, functions.ComposableLambda0 context, String route, functions.ComposableLambda0 onClick) {
        this.screen = 0;
        this.owner = owner;
        this.trip = trip;
        this.dateFormat = dateFormat;
        this.context = context;
        this.route = route;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flagsObj) {
        final layout.ColumnScope ColumnScope = layout.ColumnScope.INSTANCE;
        final runtime.StatePolicies Empty = runtime.Empty.INSTANCE;
        base.Unit unit = base.Unit.INSTANCE;
        final Object trip = this.trip;
        final Object owner = this.owner;
        // Empty modifier companion that starts every modifier chain built below.
        final ui.ModifierCompanion element = ui.ModifierCompanion.INSTANCE;
        final Object onClick = this.onClick;
        final Object context = this.context;
        final Object route = this.route;
        final Object dateFormat = this.dateFormat;
        switch (this.screen) {
            case 0: {
                layout.ScopeReceiver scopeReceiver = (layout.ScopeReceiver) receiver;
                runtime.Composer composer = (runtime.Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // Throws before anything is emitted if no receiver is passed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver, "$this$Card");
                // The body is skipped only when flags & 0x11 equals 16 and the composer reports it
                // may skip. For example, flags 16 with skipping on skips the body, while flags 17,
                // or any flags with skipping off, draws again.
                if ((0x11 & flags) != 16 || !composer.getSkipping()) {
                    runtime.CompositionLocal typographyLocal = material.LocalTypography.INSTANCE;
                    // The owner text uses the body style. The trip text below uses the primary
                    // colour and the title style. Typography is read from the composition local on
                    // each call.
                    material.Text.text((String) owner, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 65534);
                    material.Text.text((String) trip, null, AppTheme.currentColors().primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 65530);
                    // Opens a layout node for a row with 8 spacing, centred vertically. The steps
                    // that follow create or reuse the node and then set its measure policy,
                    // locals, key hash and modifier, all before its children are emitted.
                    layout.RowLayout rowLayout = layout.RowLayouts.rowMeasurePolicy(layout.Arrangement.spacedBy(8), ui.Alignment.centerVertically, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    runtime.ScopeHandle rowLocals = composer.currentCompositionLocalMap();
                    ui.Modifier rowModifier = ui.ModifierUtils.materialize(composer, element);
                    node.ComposeNodeFactories.companion.getClass();
                    node.ComposeNodeBlock constructor = node.LayoutNodeCompanion.constructor;
                    composer.startReusableNode();
                    // While inserting, a new node is built from the constructor. On recomposition
                    // the existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.RecomposeUtils.set(composer, node.LayoutNodeCompanion.setMeasurePolicy, rowLayout);
                    runtime.RecomposeUtils.set(composer, node.LayoutNodeCompanion.setLocalMap, rowLocals);
                    node.ComposeUpdater setKeyHash = node.LayoutNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged node is not updated again.
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        keys.KeyHashUtils.reconcileCompoundKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    runtime.RecomposeUtils.set(composer, node.LayoutNodeCompanion.setModifier, rowModifier);
                    // Primary button: its label comes from dateFormat and its action from context.
                    ChartMarkdownKt.renderButton((String) dateFormat, null, null, false, (functions.ComposableLambda0) context, composer, 0, 14);
                    // The optional button sits in its own replace group, so the slots stay aligned
                    // whether or not it appears. The end(false) below closes this group.
                    composer.startReplaceGroup(-994564123);
                    String str = (String) route;
                    // The secondary button appears only when both its label and its action are
                    // non-null. A label without an action draws nothing.
                    if (str != null) {
                        functions.ComposableLambda0 secondaryAction = (functions.ComposableLambda0) onClick;
                        if (secondaryAction != null) {
                            ChartMarkdownKt.renderButton(str, null, ButtonTone.Secondary, false, secondaryAction, composer, 384, 10);
                        }
                    }
                    // end(false) closes the replace group and end(true) closes the row node. The
                    // order must mirror the opens above.
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Skipped: the composer jumps to the end of this group and keeps what it
                    // emitted before.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                layout.ScopeReceiver scopeReceiver2 = (layout.ScopeReceiver) receiver;
                runtime.Composer composer2 = (runtime.Composer) composerObj;
                int flags2 = ((Number) flagsObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver2, "$this$Page");
                if ((0x11 & flags2) != 16 || !composer2.getSkipping()) {
                    // The back callback is rebuilt only when the CardListState changes or nothing
                    // has been remembered yet, so it keeps the same identity across recompositions
                    // with the same state.
                    composer2.startReplaceGroup(-847047342);
                    CardListState cardListState = (CardListState) owner;
                    boolean stateChanged = composer2.changed(cardListState);
                    Object backValue = composer2.rememberedValue();
                    if (stateChanged || backValue == Empty) {
                        backValue = new ActionCallback2(cardListState, 29);
                        composer2.updateRememberedValue(backValue);
                    }
                    functions.ComposableLambda0 onBack = (functions.ComposableLambda0) backValue;
                    composer2.end(false);
                    ChartMarkdownKt.renderBackHeader("Drive", onBack, composer2, 6);
                    composer2.startReplaceGroup(-847046554);
                    TripSummary tripSummary = (TripSummary) trip;
                    // A null trip shows only "Trip not found" under the header, and nothing else
                    // on the page is drawn, including delete. The replace group is closed in both
                    // branches, so the later groups are its siblings rather than its children.
                    if (tripSummary == null) {
                        material.Text.text("Trip not found", null, AppTheme.currentColors().primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                        composer2.end(false);
                    } else {
                        composer2.end(false);
                        // The trip start, in epoch millis, is formatted by the captured
                        // SimpleDateFormat.
                        String format = ((SimpleDateFormat) dateFormat).format(new Date(tripSummary.start));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        String from = tripSummary.from;
                        boolean isBlank = text.StringUtils.isBlank(from);
                        String to = tripSummary.to;
                        // The route prefix is empty when both ends are blank; otherwise a blank
                        // end is replaced by "Start" or "End". For example, from "Home" and to ""
                        // gives "Home to End · ", and both blank gives "".
                        String concat = (isBlank && text.StringUtils.isBlank(to)) ? "" : (text.StringUtils.isBlank(from) ? "Start" : from) + " to " + (text.StringUtils.isBlank(to) ? "End" : to) + " · ";
                        // For example, with an empty prefix, averageScore() of 80 and scores 90,
                        // 70 and 75, the subtitle reads "score 80 · safety 90, eco 70, smooth 75".
                        ChartMarkdownKt.renderTitle(format, concat + "score " + tripSummary.averageScore() + " · safety " + tripSummary.safety + ", eco " + tripSummary.eco + ", smooth " + tripSummary.smooth, 0L, composer2, 0, 4);
                        List emptyList = util.EmptyLists.EMPTY;
                        TripDetail tripDetail = (TripDetail) route;
                        List list;
                        // Keeps, in order, only the points whose latitude and longitude are both
                        // non-null. Without a detail the list is the shared empty list.
                        if (tripDetail != null) {
                            Iterable points = tripDetail.points;
                            ArrayList located = new ArrayList<>();
                            list = located;
                            for (Object point : points) {
                                TripPoint tripPoint = (TripPoint) point;
                                if (tripPoint.latitude != null && tripPoint.longitude != null) {
                                    located.add(point);
                                }
                            }
                        } else {
                            list = emptyList;
                        }
                        int size = list.size();
                        Context androidContext = (Context) context;
                        // The map and the replay controls need at least two located points. With
                        // zero or one, a no-route card is drawn instead, and each branch uses its
                        // own replace group key.
                        if (size >= 2) {
                            composer2.startReplaceGroup(-488160725);
                            composer2.startReplaceGroup(-847031957);
                            // The replay index state starts at null, meaning not replaying. It is
                            // created once and kept for the life of this group.
                            Object stateValue = composer2.rememberedValue();
                            if (stateValue == Empty) {
                                stateValue = runtime.RecomposeUtils.mutableStateOf(null, runtime.StatePolicies.Default);
                                composer2.updateRememberedValue(stateValue);
                            }
                            runtime.MutableTextState replayIndex = (runtime.MutableTextState) stateValue;
                            composer2.end(false);
                            // replaying serves as the effect key, so the effect below is keyed on
                            // whether the index is null, not on the index value itself.
                            Boolean replaying = (Integer) replayIndex.getValue() != null;
                            composer2.startReplaceGroup(-847028274);
                            boolean listChanged = composer2.changedInstance(list);
                            Object tickerValue = composer2.rememberedValue();
                            if (listChanged || tickerValue == Empty) {
                                // The ticker is rebuilt when the located list instance changes. It
                                // captures that list and the index state and is the block handed
                                // to launchedEffect.
                                tickerValue = new ProgressTicker(list, replayIndex, null);
                                composer2.updateRememberedValue(tickerValue);
                            }
                            functions.ComposableLambda2 ticker = (functions.ComposableLambda2) tickerValue;
                            composer2.end(false);
                            runtime.RecomposeUtils.launchedEffect(composer2, ticker, replaying);
                            // Map box: the element modifier passes through c_2.c with 1.0F and
                            // c_2.e with 280, and is then clipped with Dimens.dp(20).
                            ui.Modifier mapModifier = util.ClipModifiers.clip(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(element, 1.0F), 280), style.Dimens.dp(20));
                            measure.BoxMeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignment.topStart, false);
                            int boxKeyHash = composer2.compoundKeyHash;
                            runtime.ScopeHandle boxLocals = composer2.currentCompositionLocalMap();
                            ui.Modifier boxModifier = ui.ModifierUtils.materialize(composer2, mapModifier);
                            node.ComposeNodeFactories.companion.getClass();
                            node.ComposeNodeBlock constructor = node.LayoutNodeCompanion.constructor;
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(constructor);
                            } else {
                                composer2.useNode();
                            }
                            node.ComposeUpdater setMeasurePolicy = node.LayoutNodeCompanion.setMeasurePolicy;
                            runtime.RecomposeUtils.set(composer2, setMeasurePolicy, boxPolicy);
                            node.ComposeUpdater setLocalMap = node.LayoutNodeCompanion.setLocalMap;
                            runtime.RecomposeUtils.set(composer2, setLocalMap, boxLocals);
                            node.ComposeUpdater setKeyHash = node.LayoutNodeCompanion.setCompositeKeyHash;
                            if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                keys.KeyHashUtils.reconcileCompoundKey(boxKeyHash, composer2, boxKeyHash, setKeyHash);
                            }
                            node.ComposeUpdater setModifier = node.LayoutNodeCompanion.setModifier;
                            runtime.RecomposeUtils.set(composer2, setModifier, boxModifier);
                            composer2.startReplaceGroup(954485330);
                            // This branch is reached only when tripDetail is non-null, because a
                            // null detail leaves the list empty. The empty-list fallback just
                            // keeps the expression total.
                            List events = tripDetail != null ? tripDetail.events : emptyList;
                            Integer current = (Integer) replayIndex.getValue();
                            // Keeps the replay index inside the list. For example, with 5 located
                            // points an index of 7 becomes 4. When not replaying, null is passed
                            // through.
                            Integer clampedIndex = current != null ? Integer.valueOf(Math.min(current.intValue(), list.size() - 1)) : null;
                            CarScreensKt.showTripMap(list, events, clampedIndex, composer2, 0);
                            composer2.end(false);
                            // end(false) closes group 954485330 and end(true) closes the map box
                            // node.
                            composer2.end(true);
                            Number shownIndex = (Integer) replayIndex.getValue();
                            composer2.startReplaceGroup(-847008056);
                            ui.VerticalAlignment centerVertically = ui.Alignment.centerVertically;
                            // The readout card is drawn only while replaying. It uses the same
                            // clamp, so an index past the end shows the last point.
                            if (shownIndex != null) {
                                TripPoint tripPoint = (TripPoint) list.get(Math.min(shownIndex.intValue(), list.size() - 1));
                                ui.Modifier cardModifier = androidx.compose.foundation.layout.a_2.i(app.fuel.FuelUiKt.withCardBorder(androidx.compose.foundation.layout.c_2.c(element, 1.0F), 16), 16, 12);
                                // A row with spaceBetween holds the speed column at the start and
                                // the rpm column at the end.
                                layout.RowLayout readoutRow = layout.RowLayouts.rowMeasurePolicy(layout.Arrangement.spaceBetween, centerVertically, composer2, 6);
                                int readoutKeyHash = composer2.compoundKeyHash;
                                runtime.ScopeHandle readoutLocals = composer2.currentCompositionLocalMap();
                                ui.Modifier readoutModifier = ui.ModifierUtils.materialize(composer2, cardModifier);
                                composer2.startReusableNode();
                                if (composer2.inserting) {
                                    composer2.createNode(constructor);
                                } else {
                                    composer2.useNode();
                                }
                                runtime.RecomposeUtils.set(composer2, setMeasurePolicy, readoutRow);
                                runtime.RecomposeUtils.set(composer2, setLocalMap, readoutLocals);
                                if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(readoutKeyHash))) {
                                    keys.KeyHashUtils.reconcileCompoundKey(readoutKeyHash, composer2, readoutKeyHash, setKeyHash);
                                }
                                runtime.RecomposeUtils.set(composer2, setModifier, readoutModifier);
                                layout.VerticalArrangement top = layout.Arrangement.top;
                                layout.MeasurePolicy speedColumn = layout.BoxLayouts.columnMeasurePolicy(top, ui.Alignment.start, composer2, 0);
                                int speedKeyHash = composer2.compoundKeyHash;
                                runtime.ScopeHandle speedLocals = composer2.currentCompositionLocalMap();
                                ui.Modifier speedModifier = ui.ModifierUtils.materialize(composer2, element);
                                composer2.startReusableNode();
                                if (composer2.inserting) {
                                    composer2.createNode(constructor);
                                } else {
                                    composer2.useNode();
                                }
                                runtime.RecomposeUtils.set(composer2, setMeasurePolicy, speedColumn);
                                runtime.RecomposeUtils.set(composer2, setLocalMap, speedLocals);
                                if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(speedKeyHash))) {
                                    keys.KeyHashUtils.reconcileCompoundKey(speedKeyHash, composer2, speedKeyHash, setKeyHash);
                                }
                                runtime.RecomposeUtils.set(composer2, setModifier, speedModifier);
                                // The speed is formatted by formatNumber with 0 as its second
                                // argument, and " km/h" is appended.
                                String speedText = app.ui.AppUiHelpers.formatNumber(tripPoint.speed, 0).concat(" km/h");
                                runtime.CompositionLocal typographyLocal2 = material.LocalTypography.INSTANCE;
                                material.Text.text(speedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer2.consume(typographyLocal2)).captionStyle, composer2, 0, 0, 65534);
                                material.Text.text("speed", null, AppTheme.currentColors().secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer2.consume(typographyLocal2)).labelStyle, composer2, 6, 0, 65530);
                                // Closes the speed column node before the rpm column opens beside
                                // it.
                                composer2.end(true);
                                layout.MeasurePolicy rpmColumn = layout.BoxLayouts.columnMeasurePolicy(top, ui.Alignment.end, composer2, 48);
                                int rpmKeyHash = composer2.compoundKeyHash;
                                runtime.ScopeHandle rpmLocals = composer2.currentCompositionLocalMap();
                                ui.Modifier rpmModifier = ui.ModifierUtils.materialize(composer2, element);
                                composer2.startReusableNode();
                                if (composer2.inserting) {
                                    composer2.createNode(constructor);
                                } else {
                                    composer2.useNode();
                                }
                                runtime.RecomposeUtils.set(composer2, setMeasurePolicy, rpmColumn);
                                runtime.RecomposeUtils.set(composer2, setLocalMap, rpmLocals);
                                if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rpmKeyHash))) {
                                    keys.KeyHashUtils.reconcileCompoundKey(rpmKeyHash, composer2, rpmKeyHash, setKeyHash);
                                }
                                runtime.RecomposeUtils.set(composer2, setModifier, rpmModifier);
                                material.Text.text(app.ui.AppUiHelpers.formatNumber(tripPoint.rpm, 0).concat(" rpm"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer2.consume(typographyLocal2)).captionStyle, composer2, 0, 0, 65534);
                                material.Text.text("engine", null, AppTheme.currentColors().secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer2.consume(typographyLocal2)).labelStyle, composer2, 6, 0, 65530);
                                composer2.end(true);
                                // The first end(true) closes the rpm column and the second closes
                                // the readout row.
                                composer2.end(true);
                            }
                            // Closes group -847008056, which is opened whether or not the readout
                            // is drawn.
                            composer2.end(false);
                            ui.Modifier buttonsModifier = androidx.compose.foundation.layout.c_2.c(element, 1.0F);
                            layout.RowLayout buttonsRow = layout.RowLayouts.rowMeasurePolicy(layout.Arrangement.spacedBy(12), centerVertically, composer2, 6);
                            int buttonsKeyHash = composer2.compoundKeyHash;
                            runtime.ScopeHandle buttonsLocals = composer2.currentCompositionLocalMap();
                            ui.Modifier buttonsMaterialized = ui.ModifierUtils.materialize(composer2, buttonsModifier);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(constructor);
                            } else {
                                composer2.useNode();
                            }
                            runtime.RecomposeUtils.set(composer2, setMeasurePolicy, buttonsRow);
                            runtime.RecomposeUtils.set(composer2, setLocalMap, buttonsLocals);
                            if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(buttonsKeyHash))) {
                                keys.KeyHashUtils.reconcileCompoundKey(buttonsKeyHash, composer2, buttonsKeyHash, setKeyHash);
                            }
                            runtime.RecomposeUtils.set(composer2, setModifier, buttonsMaterialized);
                            // The label reads "Replay route" while the index is null and "Stop"
                            // otherwise.
                            String replayLabel = (Integer) replayIndex.getValue() == null ? "Replay route" : "Stop";
                            ui.Modifier modifierWeight = ColumnScope.weight(1.0F, true);
                            ButtonTone buttonTone = ButtonTone.Secondary;
                            composer2.startReplaceGroup(954516111);
                            Object replayValue = composer2.rememberedValue();
                            // The replay action is remembered once with no key. The index state it
                            // captures is itself remembered once in this group, so both stay
                            // paired.
                            if (replayValue == Empty) {
                                replayValue = new StateUpdateAction(replayIndex, 24);
                                composer2.updateRememberedValue(replayValue);
                            }
                            functions.ComposableLambda0 onReplay = (functions.ComposableLambda0) replayValue;
                            composer2.end(false);
                            ChartMarkdownKt.renderButton(replayLabel, modifierWeight, buttonTone, false, onReplay, composer2, 24960, 8);
                            ui.Modifier modifierWeight2 = ColumnScope.weight(1.0F, true);
                            composer2.startReplaceGroup(954519937);
                            // Non-short-circuit | makes both changed checks run on every pass, so
                            // the composer reads its change slots in the same order each time. The
                            // maps action is rebuilt when either the context or the list instance
                            // changes.
                            boolean mapsChanged = composer2.changedInstance(androidContext) | composer2.changedInstance(list);
                            Object mapsValue = composer2.rememberedValue();
                            if (mapsChanged || mapsValue == Empty) {
                                mapsValue = new UiActionHandler(androidContext, 10, list);
                                composer2.updateRememberedValue(mapsValue);
                            }
                            functions.ComposableLambda0 onOpenMaps = (functions.ComposableLambda0) mapsValue;
                            composer2.end(false);
                            ChartMarkdownKt.renderButton("Google Maps", modifierWeight2, buttonTone, false, onOpenMaps, composer2, 390, 8);
                            // end(true) closes the buttons row and end(false) closes group
                            // -488160725.
                            composer2.end(true);
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(-846975618);
                            ChartMarkdownKt.renderCard(null, null, 0, FuelLogComposables.noRouteCardContent, composer2, 3072, 7);
                            composer2.end(false);
                        }
                        // Consumption is recomputed from the summary on every composition and
                        // handed to the stats chip content together with the summary.
                        double consumption = AppState.computeConsumption(tripSummary);
                        TripSummary tripSummary2;
                        app.fuel.FuelUiKt.toneChip(ThemePalette.Citrus, androidx.compose.foundation.layout.c_2.c(element, 1.0F), 0, null, ui.compose.ComposableLambdas.push(-1424836749, new FuelStatsCard(tripSummary2 = tripSummary, consumption), composer2), composer2, 24630, 12);
                        ChartMarkdownKt.renderCard(null, null, 0, ui.compose.ComposableLambdas.push(-637839182, new HomeCardContent(3, tripSummary2), composer2), composer2, 3072, 7);
                        String tagForTime = AppState.getTagForTime(tripSummary2.id);
                        List noTag = util.SingletonLists.listOf("No tag");
                        List categories = AppState.tripCategories;
                        ArrayList tagOptions = util.CollectionOps.plus(noTag, categories);
                        // The options are "No tag" followed by the categories, so every category
                        // index shifts by one. A tag equal to categories[2] selects 3, and a tag
                        // not in the list gives indexOf -1, which becomes 0, "No tag".
                        int selectedTag = categories.indexOf(tagForTime) + 1;
                        composer2.startReplaceGroup(-846920989);
                        boolean tripChanged = composer2.changed(tripSummary2);
                        Object tagValue = composer2.rememberedValue();
                        // The tag callback is rebuilt when the summary changes, so a selection
                        // always goes to the summary that is shown.
                        if (tripChanged || tagValue == Empty) {
                            tagValue = new CompositeLambda(4, tripSummary2);
                            composer2.updateRememberedValue(tagValue);
                        }
                        functions.ComposableLambda1 onTagSelected = (functions.ComposableLambda1) tagValue;
                        composer2.end(false);
                        ChartMarkdownKt.renderSelectorRow(tagOptions, selectedTag, onTagSelected, composer2, 0);
                        // Stats, events and similar trips are drawn for every found trip. The
                        // detail passed here may be null.
                        CarScreensKt.showTripStats(tripSummary2, tripDetail, composer2, 0);
                        CarScreensKt.showDrivingEvents(tripSummary2, tripDetail, composer2, 0);
                        CarScreensKt.showSimilarTrips(cardListState, tripSummary2, composer2, 0);
                        composer2.startReplaceGroup(-846914940);
                        // Charts and exports need a detail with more than two points. The count
                        // uses all points, not just the located ones.
                        if (tripDetail != null) {
                            List allPoints = tripDetail.points;
                            if (allPoints.size() > 2) {
                                // keep about 240 points for the charts
                                int step = allPoints.size() / 240;
                                // Clamping the step at 1 keeps every point of a short list. For
                                // example, 100 points give step 0, clamped to 1, and all 100 are
                                // kept; 1000 points give step 4, keeping indices 0, 4 and so on up
                                // to 996, which is 250 points.
                                if (step < 1) {
                                    step = 1;
                                }
                                ArrayList sampled = new ArrayList<>();
                                Iterator it = allPoints.iterator();
                                int index = 0;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    int nextIndex = index + 1;
                                    // The index turns negative only after int overflow. The helper
                                    // is called in that case, and throw null is reached only if
                                    // the helper returns.
                                    if (index < 0) {
                                        util.ListUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    // Keeps the first point and every step-th point after it.
                                    if (index % step == 0) {
                                        sampled.add(next);
                                    }
                                    index = nextIndex;
                                }
                                // A new "h:mm" formatter in the default locale is built on each
                                // composition and passed to the first chart card for time labels.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm", Locale.getDefault());
                                ChartMarkdownKt.renderCard(null, null, 0, ui.compose.ComposableLambdas.push(1388616447, new ContentLambda2(sampled, 11, simpleDateFormat), composer2), composer2, 3072, 7);
                                // Both chart cards read the same sampled list.
                                ChartMarkdownKt.renderCard(null, null, 0, ui.compose.ComposableLambdas.push(1512154920, new TripStatsCard(sampled, 1), composer2), composer2, 3072, 7);
                                // The two export entries get the same context, summary and detail
                                // and differ only in their last argument, 0 or 1.
                                ChartMarkdownKt.renderSectionList(null, util.ArrayUtils.toList(new functions.ComposableLambda2[]{ui.compose.ComposableLambdas.push(1829895791, new ExportAction(androidContext, tripSummary2, tripDetail, 0), composer2), ui.compose.ComposableLambdas.push(1155829006, new ExportAction(androidContext, tripSummary2, tripDetail, 1), composer2)}), composer2, 6);
                            }
                        }
                        // Closes group -846914940 whether or not the charts were drawn.
                        composer2.end(false);
                        ButtonTone buttonTone2 = ButtonTone.Danger;
                        composer2.startReplaceGroup(-846883530);
                        // The delete action is remembered once with no key and wraps the onClick
                        // state holder. Every found trip ends with this Danger-tone button.
                        Object deleteValue = composer2.rememberedValue();
                        if (deleteValue == Empty) {
                            deleteValue = new StateUpdateAction((runtime.MutableTextState) onClick, 25);
                            composer2.updateRememberedValue(deleteValue);
                        }
                        functions.ComposableLambda0 onDelete = (functions.ComposableLambda0) deleteValue;
                        composer2.end(false);
                        ChartMarkdownKt.renderButton("Delete trip", null, buttonTone2, false, onDelete, composer2, 24966, 10);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                layout.ScopeReceiver scopeReceiver3 = (layout.ScopeReceiver) receiver;
                runtime.Composer composer3 = (runtime.Composer) composerObj;
                int flags3 = ((Number) flagsObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver3, "$this$Page");
                if ((0x11 & flags3) != 16 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(1437911862);
                    CardListState cardListState2 = (CardListState) owner;
                    boolean stateChanged2 = composer3.changed(cardListState2);
                    Object backValue2 = composer3.rememberedValue();
                    if (stateChanged2 || backValue2 == Empty) {
                        // The back callback is rebuilt only when the CardListState changes.
                        backValue2 = new OnboardingClick(cardListState2, 12);
                        composer3.updateRememberedValue(backValue2);
                    }
                    functions.ComposableLambda0 onBack2 = (functions.ComposableLambda0) backValue2;
                    composer3.end(false);
                    ChartMarkdownKt.renderBackHeader("Live", onBack2, composer3, 6);
                    runtime.Counter counter = (runtime.Counter) route;
                    // The counter value must be a valid index into presets, or get throws. A
                    // preset of "100–0" gives the title "100–0 km/h braking"; any other preset,
                    // such as "0–60", gives "0–60 km/h". The second lookup reads the counter
                    // again.
                    int selectedPreset = counter.getIntValue();
                    List presets = (List) trip;
                    ChartMarkdownKt.renderTitle(kotlin.jvm.internal.Intrinsics.areEqual(presets.get(selectedPreset), "100–0") ? "100–0 km/h braking" : presets.get(counter.getIntValue()) + " km/h", null, 0L, composer3, 0, 6);
                    // The four labels are fixed, and the selected entry is the counter value, so
                    // the row marks the label at that index.
                    List presetLabels = util.ListUtils.listOf(new String[]{"0–60", "0–100", "60–100", "100–0"});
                    int selectedLabel = counter.getIntValue();
                    composer3.startReplaceGroup(1437917566);
                    Object presetValue = composer3.rememberedValue();
                    if (presetValue == Empty) {
                        // The preset callback is remembered once and captures the counter, so
                        // selections write to the same Counter.
                        presetValue = new LanguagePickerHandler(counter, 4);
                        composer3.updateRememberedValue(presetValue);
                    }
                    functions.ComposableLambda1 onPresetSelected = (functions.ComposableLambda1) presetValue;
                    composer3.end(false);
                    ChartMarkdownKt.renderSelectorRow(presetLabels, selectedLabel, onPresetSelected, composer3, 390);
                    // The card content is built from the PerfRun in context, the presets and the
                    // counter.
                    ChartMarkdownKt.renderCard(null, null, 0, ui.compose.ComposableLambdas.push(-43406435, new DashboardPage((PerfRun) context, presets, counter, 10), composer3), composer3, 3072, 7);
                    app.trip.ui.AppComposables.LivePerformancePreview(composer3, 0);
                    composer3.startReplaceGroup(1437977008);
                    ArrayList runs = (ArrayList) dateFormat;
                    // The Runs section appears only when the list is non-empty. It takes at most
                    // the first 6 runs, so 10 runs give 6 rows and 3 runs give 3.
                    if (!runs.isEmpty()) {
                        composer3.startReplaceGroup(1437978557);
                        Iterable recentRuns = util.CollectionOps.take(runs, 6);
                        ArrayList runItems = new ArrayList<>(util.IterableUtils.collectionSizeOrDefault(recentRuns));
                        for (PerfRun run : (Iterable<PerfRun>) recentRuns) {
                            // Each row gets the SimpleDateFormat captured in onClick together with
                            // its own run.
                            runItems.add(ui.compose.ComposableLambdas.push(-759233485, new DashboardCardContent((SimpleDateFormat) onClick, 9, run), composer3));
                        }
                        composer3.end(false);
                        ChartMarkdownKt.renderSectionList("Runs", runItems, composer3, 6);
                    }
                    composer3.end(false);
                    int engineOrdinal = AppState.getTimerState().ordinal();
                    // Any timer ordinal other than 1 or 2 shows the arm button; ordinal 1 or 2
                    // shows Cancel instead.
                    if (engineOrdinal != 1 && engineOrdinal != 2) {
                        composer3.startReplaceGroup(1437987184);
                        // The label is "Arm timer" when the connection state is CONNECTED and
                        // "Connect to use the timer" otherwise. The same check, read again, sets
                        // whether the button is enabled.
                        String armLabel = AppState.getConnectionState() == ConnectionState.CONNECTED ? "Arm timer" : "Connect to use the timer";
                        ui.Modifier armModifier = androidx.compose.foundation.layout.c_2.c(element, 1.0F);
                        ButtonTone buttonTone3 = ButtonTone.Accent;
                        boolean connected = AppState.getConnectionState() == ConnectionState.CONNECTED;
                        composer3.startReplaceGroup(1437992516);
                        Object armValue = composer3.rememberedValue();
                        if (armValue == Empty) {
                            // The arm action is remembered once with no key and captures the
                            // presets and the counter.
                            armValue = new SelectionAction(presets, counter, 1);
                            composer3.updateRememberedValue(armValue);
                        }
                        functions.ComposableLambda0 onArm = (functions.ComposableLambda0) armValue;
                        composer3.end(false);
                        ChartMarkdownKt.renderButton(armLabel, armModifier, buttonTone3, connected, onArm, composer3, 25008, 0);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1437983956);
                        ui.Modifier cancelModifier = androidx.compose.foundation.layout.c_2.c(element, 1.0F);
                        ButtonTone buttonTone4 = ButtonTone.Danger;
                        composer3.startReplaceGroup(1437985661);
                        Object cancelValue = composer3.rememberedValue();
                        if (cancelValue == Empty) {
                            // The cancel action is remembered once and captures no screen values.
                            cancelValue = new ActionLambda(2);
                            composer3.updateRememberedValue(cancelValue);
                        }
                        functions.ComposableLambda0 onCancel = (functions.ComposableLambda0) cancelValue;
                        composer3.end(false);
                        ChartMarkdownKt.renderButton("Cancel", cancelModifier, buttonTone4, false, onCancel, composer3, 25014, 8);
                        composer3.end(false);
                    }
                    // The caption is drawn under either button.
                    ChartMarkdownKt.renderCaption("Only time runs on a closed, empty road. Keep your eyes on the road, not the phone.", 0L, composer3, 6, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                layout.ScopeReceiver scopeReceiver4 = (layout.ScopeReceiver) receiver;
                runtime.Composer composer4 = (runtime.Composer) composerObj;
                int flags4 = ((Number) flagsObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver4, "$this$Card");
                if ((flags4 & 0x11) != 16 || !composer4.getSkipping()) {
                    runtime.CompositionLocal typographyLocal3 = material.LocalTypography.INSTANCE;
                    material.Text.text("Add an expense", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer4.consume(typographyLocal3)).inputStyle, composer4, 6, 0, 65534);
                    ui.Modifier scanModifier = androidx.compose.foundation.layout.c_2.c(element, 1.0F);
                    ButtonTone buttonTone5 = ButtonTone.Secondary;
                    runtime.ReadableState scanStatus = (runtime.MutableTextState) dateFormat;
                    String status = (String) scanStatus.getValue();
                    // The scan button is disabled while the status ends with "…". For example,
                    // null enables it, "Reading…" disables it, and "Done" enables it.
                    boolean scanEnabled = !(status != null && status.endsWith("…"));
                    composer4.startReplaceGroup(1978934099);
                    activity.ScanLauncher scanLauncher = (activity.ScanLauncher) owner;
                    boolean launcherChanged = composer4.changedInstance(scanLauncher);
                    Object scanValue = composer4.rememberedValue();
                    if (launcherChanged || scanValue == Empty) {
                        // The scan action is rebuilt when the launcher instance changes.
                        scanValue = new PermissionRequester(scanLauncher, 5);
                        composer4.updateRememberedValue(scanValue);
                    }
                    functions.ComposableLambda0 onScan = (functions.ComposableLambda0) scanValue;
                    composer4.end(false);
                    ChartMarkdownKt.renderButton("Scan a bill", scanModifier, buttonTone5, scanEnabled, onScan, composer4, 438, 0);
                    String statusMessage = (String) scanStatus.getValue();
                    composer4.startReplaceGroup(1978935585);
                    // The status text is drawn only when non-null. An empty string still draws an
                    // empty text.
                    if (statusMessage != null) {
                        material.Text.text(statusMessage, null, AppTheme.currentColors().primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.Typography) composer4.consume(typographyLocal3)).titleStyle, composer4, 0, 0, 65530);
                    }
                    composer4.end(false);
                    List expenseCategories = ExpenseStore.CATEGORIES;
                    runtime.MutableTextState categoryIndex = (runtime.MutableTextState) route;
                    // The category state must hold a Number, and its value is the selected index
                    // in CATEGORIES.
                    int selectedCategory = ((Number) categoryIndex.getValue()).intValue();
                    composer4.startReplaceGroup(1978939493);
                    Object categoryValue = composer4.rememberedValue();
                    if (categoryValue == Empty) {
                        // The category, amount and detail updaters are each remembered once, each
                        // with its own state holder and integer.
                        categoryValue = new StateUpdater(categoryIndex, 15);
                        composer4.updateRememberedValue(categoryValue);
                    }
                    functions.ComposableLambda1 onCategorySelected = (functions.ComposableLambda1) categoryValue;
                    composer4.end(false);
                    ChartMarkdownKt.renderSelectorRow(expenseCategories, selectedCategory, onCategorySelected, composer4, 384);
                    // A row with 8 spacing holds the amount and detail fields side by side.
                    layout.RowLayout fieldsRow = layout.RowLayouts.rowMeasurePolicy(layout.Arrangement.spacedBy(8), ui.Alignment.centerVertically, composer4, 6);
                    int fieldsKeyHash = composer4.compoundKeyHash;
                    runtime.ScopeHandle fieldsLocals = composer4.currentCompositionLocalMap();
                    ui.Modifier fieldsModifier = ui.ModifierUtils.materialize(composer4, element);
                    node.ComposeNodeFactories.companion.getClass();
                    node.ComposeNodeBlock constructor2 = node.LayoutNodeCompanion.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    runtime.RecomposeUtils.set(composer4, node.LayoutNodeCompanion.setMeasurePolicy, fieldsRow);
                    runtime.RecomposeUtils.set(composer4, node.LayoutNodeCompanion.setLocalMap, fieldsLocals);
                    node.ComposeUpdater setKeyHash2 = node.LayoutNodeCompanion.setCompositeKeyHash;
                    if (composer4.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(fieldsKeyHash))) {
                        keys.KeyHashUtils.reconcileCompoundKey(fieldsKeyHash, composer4, fieldsKeyHash, setKeyHash2);
                    }
                    runtime.RecomposeUtils.set(composer4, node.LayoutNodeCompanion.setModifier, fieldsModifier);
                    runtime.MutableTextState amount = (runtime.MutableTextState) context;
                    String amountText = (String) amount.getValue();
                    // With weights 1 and 1.4, the amount and detail fields share the width in the
                    // ratio 1 : 1.4, about 42% and 58%.
                    ui.Modifier modifierWeight3 = ColumnScope.weight(1.0F, true);
                    material.TextFieldColors amountColors = app.trip.ui.AppComposables.resolveMaterialTextStyles(composer4, 0);
                    composer4.startReplaceGroup(1550724271);
                    Object amountValue = composer4.rememberedValue();
                    if (amountValue == Empty) {
                        amountValue = new StateUpdater(amount, 16);
                        composer4.updateRememberedValue(amountValue);
                    }
                    functions.ComposableLambda1 onAmountChange = (functions.ComposableLambda1) amountValue;
                    composer4.end(false);
                    material.TextField.textField(amountText, onAmountChange, modifierWeight3, false, false, null, ComposableSingletons.content1, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, amountColors, composer4, 1572912, 12582912, 0, 4063160);
                    runtime.MutableTextState detail = (runtime.MutableTextState) onClick;
                    String detailText = (String) detail.getValue();
                    ui.Modifier modifierWeight4 = ColumnScope.weight(1.4F, true);
                    material.TextFieldColors detailColors = app.trip.ui.AppComposables.resolveMaterialTextStyles(composer4, 0);
                    composer4.startReplaceGroup(1550730341);
                    Object detailValue = composer4.rememberedValue();
                    if (detailValue == Empty) {
                        detailValue = new StateUpdater(detail, 17);
                        composer4.updateRememberedValue(detailValue);
                    }
                    functions.ComposableLambda1 onDetailChange = (functions.ComposableLambda1) detailValue;
                    composer4.end(false);
                    material.TextField.textField(detailText, onDetailChange, modifierWeight4, false, false, null, ComposableSingletons.content2, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, detailColors, composer4, 1572912, 12582912, 0, 4063160);
                    // Closes the fields row node before the Save button is emitted below it.
                    composer4.end(true);
                    ui.Modifier saveModifier = androidx.compose.foundation.layout.c_2.c(element, 1.0F);
                    // Save is enabled only when the amount parses to a number above zero. For
                    // example, "12.50" enables it, while "", "abc", "0" or "-3" leave it disabled.
                    Double parsedAmount = text.NumberUtils.toDoubleOrNull((String) amount.getValue());
                    boolean canSave = (parsedAmount != null ? parsedAmount.doubleValue() : 0.0d) > 0.0d;
                    composer4.startReplaceGroup(1978957076);
                    Vehicle vehicle = (Vehicle) trip;
                    boolean vehicleChanged = composer4.changed(vehicle);
                    Object saveValue = composer4.rememberedValue();
                    // The save action is rebuilt only when the Vehicle changes. It captures the
                    // category, amount, detail and status state holders rather than their current
                    // values.
                    if (vehicleChanged || saveValue == Empty) {
                        saveValue = new SaveAction(vehicle, (runtime.MutableTextState) route, (runtime.MutableTextState) context, (runtime.MutableTextState) onClick, (runtime.MutableTextState) dateFormat, 2);
                        composer4.updateRememberedValue(saveValue);
                    }
                    functions.ComposableLambda0 onSave = (functions.ComposableLambda0) saveValue;
                    composer4.end(false);
                    ChartMarkdownKt.renderButton("Save", saveModifier, null, canSave, onSave, composer4, 54, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
