/*
 * Builds the home screen body inside a column: a 12-unit spacer, one section for each key in the
 * ordered key list, then a full-width "Customize home" link. Each key is matched by hashCode and
 * then by equals. Every item, known or not, takes exactly one group, so each list position maps to
 * one group in the slot table. Callbacks are created once and remembered in slots, and the
 * scanner-bound ones are also rebuilt when the scanner changes. The "more" section builds a list
 * of cards from AppState data, filtered to the selected vehicle's id.
 */
package app.obd;

import android.content.Context;

import app.fuel.FuelUiKt;
import base.Tuple;
import base.Unit;
import functions.ComposableLambda0;
import functions.ComposableLambda3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnScope;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScopeImpl;
import layout.Spacers;
import material.Texts;
import material.TypeScale;
import material.TypeScales;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import report.ShareReportSource;
import runtime.Composer;
import runtime.LocalMap;
import runtime.Marker;
import runtime.RuntimeOps;
import runtime.Slots;
import runtime.StateHolder;
import shared.Sizes;
import style.TextAlignment;
import support.Utils;
import typography.TextLook;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.Modifiers;
import ui.compose.ComposableLambdas;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeContent implements ComposableLambda3 {
    /**
     * The ordered section keys; each element is cast to String and drives one pass of the loop in
     * invoke.
     */
    public final ArrayList canScan$delegate;
    public final CardListState scanner;
    /**
     * Read in two places: in "actions" it picks the scan button over the connect button, and in
     * "more" it adds the share card and suppresses the parking card.
     */
    public final boolean onAddFuel;
    public final StateHolder onCustomize;
    public final Vehicle selectedVehicle;
    public final ShareReportSource onShare;
    public final Context context;
    public final StateHolder showHealth;

    public HomeContent(ArrayList canScan$delegate, CardListState scanner, boolean onAddFuel, StateHolder onCustomize,
            Vehicle selectedVehicle, ShareReportSource onShare, Context context, StateHolder showHealth) {
        this.canScan$delegate = canScan$delegate;
        this.scanner = scanner;
        this.onAddFuel = onAddFuel;
        this.onCustomize = onCustomize;
        this.selectedVehicle = selectedVehicle;
        this.onShare = onShare;
        this.context = context;
        this.showHealth = showHealth;
    }

    @Override // functions.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The column scope's change bit is derived as elsewhere: when the bits under mask 6 are
        // unset, 4 is added if the scope changed and 2 if not. The body runs unless the bits under
        // 0x13 equal 18 and the composer is skipping. Example: flags 16 with an unchanged scope
        // give 18.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue) & 0x13) != 18
                || !composer.isSkipping()) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            float spacing = 12;
            // The same 12-unit spacing value is passed again to the link's modifier at the end.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
            composer.startGroup(-1370182483);
            // Each remember step below compares the slot's value with this marker, and creates and
            // stores its callback only when they match.
            Marker empty = Slots.EMPTY;
            // One card per configured home section key
            for (Object item : canScan$delegate) {
                String key = (String) item;
                // The hashCode switch narrows the candidates, and the equals check in each case
                // rejects strings that only share the hash. Those strings, like unknown keys,
                // break out to the empty group after the switch.
                switch (key.hashCode()) {
                    case -2000515510: {
                        if (!key.equals("numbers")) {
                            break;
                        }
                        composer.startGroup(496081629);
                        composer.startGroup(496082125);
                        // ActionHandler(28) is built only while the slot holds the empty marker,
                        // so scoreCard gets the same instance on every recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ActionHandler(28);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableLambda0 action = (ComposableLambda0) remembered;
                        composer.end(false);
                        FuelUiKt.scoreCard(scanner, action, composer, 48);
                        composer.end(false);
                        continue;
                    }
                    case -1161803523: {
                        if (!key.equals("actions")) {
                            break;
                        }
                        composer.startGroup(496086014);
                        // A row with 8 units of spacing between its children. Its node is created
                        // or reused and its key hash is written only on insertion or change, as in
                        // the other row emitters.
                        RowMeasurePolicy policy = RowPolicies.measurePolicy(Arrangements.spaced(8), Alignments.TOP, composer, 6);
                        int keyHash = composer.keyHash;
                        LocalMap locals = composer.currentLocals();
                        Modifier materialized = Modifiers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.FACTORY;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeOps.update(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        RuntimeOps.update(composer, NodeSetters.SET_LOCALS, locals);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Utils.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        RuntimeOps.update(composer, NodeSetters.SET_MODIFIER, materialized);
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        // Weight 1 on each button splits the row width equally between the two
                        // buttons.
                        Modifier addWeight = rowScope.weight(1.0F, true);
                        ButtonTone kind = ButtonTone.Secondary;
                        composer.startGroup(-652469779);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The add fill-up callback is bound to onCustomize and remembered
                            // once, with no change check.
                            remembered = new StateUpdateAction(onCustomize, 21);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableLambda0 addAction = (ComposableLambda0) remembered;
                        composer.end(false);
                        ListItems.renderButton("Add fill-up", addWeight, kind, false, addAction, composer, 24966, 8);
                        if (onAddFuel) {
                            composer.startGroup(-652467945);
                            // While AppState.isScanning() is true, the button reads "Scanning…"
                            // and is disabled; otherwise it reads "Full scan" and is enabled.
                            String scanLabel = AppState.isScanning() ? "Scanning\u2026" : "Full scan";
                            Modifier scanWeight = rowScope.weight(1.0F, true);
                            boolean enabled = !AppState.isScanning();
                            composer.startGroup(-652464566);
                            // The callback is rebuilt on first composition and whenever
                            // composer.changed reports a different scanner, so it stays bound to
                            // the current one.
                            boolean changed = composer.changed(scanner);
                            Object scanRemembered = composer.rememberedValue();
                            if (changed || scanRemembered == empty) {
                                scanRemembered = new ActionCallback2(scanner, 21);
                                composer.updateRememberedValue(scanRemembered);
                            }
                            ComposableLambda0 scanAction = (ComposableLambda0) scanRemembered;
                            composer.end(false);
                            ListItems.renderButton(scanLabel, scanWeight, kind, enabled, scanAction, composer, 384, 0);
                            composer.end(false);
                        } else {
                            // Each branch opens its own group with its own key, so switching
                            // between the scan and connect buttons replaces that subtree rather
                            // than reusing the other button's slots.
                            composer.startGroup(-652462248);
                            Modifier connectWeight = rowScope.weight(1.0F, true);
                            composer.startGroup(-652461132);
                            boolean changed = composer.changed(scanner);
                            Object connectRemembered = composer.rememberedValue();
                            if (changed || connectRemembered == empty) {
                                connectRemembered = new ActionCallback2(scanner, 22);
                                composer.updateRememberedValue(connectRemembered);
                            }
                            ComposableLambda0 connectAction = (ComposableLambda0) connectRemembered;
                            composer.end(false);
                            ListItems.renderButton("Connect", connectWeight, null, false, connectAction, composer, 6, 12);
                            composer.end(false);
                        }
                        // end(true) closes the row node, then end(false) closes the "actions"
                        // group.
                        composer.end(true);
                        composer.end(false);
                        continue;
                    }
                    case -892481550:
                        if (!key.equals("status")) {
                            break;
                        }
                        composer.startGroup(496080108);
                        CarScreensKt.showHealthHeader(scanner, composer, 0);
                        composer.end(false);
                        continue;
                    case 3154358: {
                        if (!key.equals("fuel")) {
                            break;
                        }
                        composer.startGroup(496078204);
                        composer.startGroup(496078638);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateUpdateAction(onCustomize, 20);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableLambda0 action = (ComposableLambda0) remembered;
                        composer.end(false);
                        FuelUiKt.tankCard(scanner, action, composer, 48);
                        composer.end(false);
                        continue;
                    }
                    case 3357525: {
                        if (!key.equals("more")) {
                            break;
                        }
                        composer.startGroup(-1800590715);
                        // Collects the card lambdas for the "More" section in a fixed order. Each
                        // conditional card is wrapped in its own group so that the remember calls
                        // keep stable positions.
                        ArrayList arrayList = new ArrayList<>();
                        long vehicleId = selectedVehicle.id;
                        ArrayList vehicleTasks = new ArrayList<>();
                        // Keeps only maintenance items whose vehicleId equals the selected
                        // vehicle's id.
                        for (Object task : AppState.getMaintenance()) {
                            if (((MaintItem) task).vehicleId == vehicleId) {
                                vehicleTasks.add(task);
                            }
                        }
                        ArrayList statuses = new ArrayList<>(Sizes.capacityFor(vehicleTasks));
                        for (Object task : vehicleTasks) {
                            MaintItem maintItem = (MaintItem) task;
                            Tuple status = AppState.buildServiceStatus(maintItem);
                            // Each pair holds the item and its service status tuple; the first
                            // element of that status is the number compared below.
                            statuses.add(new V2.Pair(maintItem, status));
                        }
                        // Task with the highest due value
                        Iterator iterator = statuses.iterator();
                        // Linear max search: the first pair starts as the maximum, and a later
                        // pair replaces it only when Double.compare finds it strictly greater, so
                        // ties keep the earlier item. Example: values 0.4, 0.9, 0.9 select the
                        // second pair. An empty list leaves mostDue null, and no card is added.
                        Object mostDue;
                        if (!iterator.hasNext()) {
                            mostDue = null;
                        } else {
                            mostDue = iterator.next();
                            if (iterator.hasNext()) {
                                double maxValue = ((Number) ((Tuple) ((Tuple) mostDue).second).first).doubleValue();
                                do {
                                    Object next = iterator.next();
                                    double value = ((Number) ((Tuple) ((Tuple) next).second).first).doubleValue();
                                    if (Double.compare(maxValue, value) < 0) {
                                        mostDue = next;
                                        maxValue = value;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        Tuple topTask = (Tuple) mostDue;
                        composer.startGroup(496111212);
                        if (topTask != null) {
                            arrayList.add(ComposableLambdas.remember(657002787, new DashboardCardContent(topTask, scanner, 5), composer));
                        }
                        composer.end(false);
                        TripSummary tripSummary = null;
                        // Uses only the first trip, in AppState.getTrips() order, whose vehicleId
                        // matches.
                        for (Object alert : AppState.getTrips()) {
                            if (((TripSummary) alert).vehicleId == vehicleId) {
                                tripSummary = (TripSummary) alert;
                                break;
                            }
                        }
                        composer.startGroup(496119017);
                        if (tripSummary != null) {
                            arrayList.add(ComposableLambdas.remember(1607782729, new DashboardCardContent(tripSummary, scanner, 6), composer));
                        }
                        composer.end(false);
                        arrayList.add(ComposableLambdas.remember(1384297938, new ScreenContent(scanner, 16), composer));
                        arrayList.add(ComposableLambdas.remember(-2139108869, new ScreenContent(scanner, 17), composer));
                        TyreLog maintRecord = null;
                        // Likewise uses only the first matching tyre check.
                        for (Object record : AppState.tyreChecks()) {
                            if (((TyreLog) record).vehicleId == vehicleId) {
                                maintRecord = (TyreLog) record;
                                break;
                            }
                        }
                        // The summary is null when no tyre check matches, and the card below is
                        // added either way.
                        String maintSummary = maintRecord != null ? CarScreensKt.describeTyres(maintRecord, selectedVehicle) : null;
                        arrayList.add(ComposableLambdas.remember(-1377227558, new DashboardCardContent(maintSummary, scanner, 7), composer));
                        composer.startGroup(496142437);
                        // The share card appears only when onAddFuel is true.
                        if (onAddFuel) {
                            arrayList.add(ComposableLambdas.remember(646933591, new ShareOptionsContent(onShare, context, 3), composer));
                        }
                        composer.end(false);
                        arrayList.add(ComposableLambdas.remember(-615346247, new ScreenContent(scanner, 15), composer));
                        composer.startGroup(496152447);
                        // The parking card needs a stored park longitude and onAddFuel false; it
                        // receives the column scope and the context.
                        if (AppState.getParkLongitude() != null && !onAddFuel) {
                            arrayList.add(ComposableLambdas.remember(-2076642496, new DashboardCardContent(columnScope, 4, context), composer));
                        }
                        composer.end(false);
                        // The list gets four to seven cards. Four are always added: the two
                        // ScreenContent cards, the tyre card and ScreenContent 15. The most-due
                        // and trip cards are optional, and at most one of the share and parking
                        // cards is added, since they need opposite onAddFuel values.
                        ListItems.renderSectionList("More", arrayList, composer, 6);
                        composer.end(false);
                        continue;
                    }
                    case 3377907:
                        if (!key.equals("next")) {
                            break;
                        }
                        composer.startGroup(496100812);
                        CarScreensKt.showStatusCard(scanner, composer, 0);
                        composer.end(false);
                        continue;
                    case 3645428:
                        if (!key.equals("week")) {
                            break;
                        }
                        composer.startGroup(496102154);
                        CarScreensKt.showWeeklyChart(scanner, composer, 0);
                        composer.end(false);
                        continue;
                    // Hashes that match no case fall through to the shared empty group below.
                    default:
                        break;
                }
                // Unknown section key: empty group
                composer.startGroup(-1798331931);
                composer.end(false);
            }
            // Closes the group opened before the loop.
            composer.end(false);
            long linkColor = AppTheme.colors().linkText;
            TextLook linkStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).linkStyle;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            composer.startGroup(-1370078384);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The link's callback is bound to showHealth and remembered once.
                remembered = new StateUpdateAction(showHealth, 22);
                composer.updateRememberedValue(remembered);
            }
            ComposableLambda0 customizeAction = (ComposableLambda0) remembered;
            composer.end(false);
            // The full-width text is wrapped by two layout modifiers that take the remembered
            // callback and the spacing value. It uses the theme's link colour and the typography's
            // link style.
            Texts.text("Customize home",
                    androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.e(fullWidth, false, null, customizeAction, 7), 0.0F, spacing, 1),
                    linkColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, linkStyle,
                    composer, 6, 0, 65016);
        } else {
            // Nothing changed and the composer is skipping, so the previously emitted content is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
