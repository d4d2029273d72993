/*
 * Renders the cards and screens of an OBD car app from one function object. f reads the changed
 * flags as an int and switches on kind. That runs one of fifteen numbered bodies (0 to 14) or a
 * default label, some inline and some in private helpers. The untyped fields model and extra carry
 * each body's inputs, and kind fixes their real types, so a constructor call must pair the right
 * objects with its kind or a cast in f fails. Bodies read shared values from AppState and AppTheme
 * and build click and change callbacks that are cached through the composer. Every path returns
 * V2.o_2.a.
 */
package app.obd;

import android.content.Context;
import app.carui.CarAppUi;
import app.fuel.FuelUiKt;
import app.trip.ui.AppComposables;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambdas; {@code kind} selects which one runs.
 */
public final class ContentLambda2 implements i3.f_2 {
    /**
     * Selects the body that f runs: 0 through 14 have their own case, and any other value falls to
     * the default update-button label. The three-argument constructor accepts any int, so an
     * unlisted value silently gets that default rather than failing.
     */
    public final int kind;
    /**
     * Second input, cast per kind: a List for 0, an EngineStart for 1, a text state (N.d0_2) for
     * 2, 5, 6, 7 and 14, a PairedDevice for 3, an i3.a_2 callback for 4, a nullable V2.h_2 for 8
     * and 10, the active Vehicle for 9, a SimpleDateFormat for 11, a nullable Double for 12, a
     * nullable MenuEntry for 13 and a Release in the default case.
     */
    public final Object extra;
    /**
     * First input, cast per kind: a CardListState for 0, 2, 3 and 9, a V2.h_2 for 1, 8 and 12, a
     * Vehicle for 4, a PairedDevice for 5, a y0.a0_2 for 6, an AlertRule for 7, a nullable CarSpec
     * for 10, an ArrayList for 11 and 13, the host text state for 14 and a Context in the default
     * case.
     */
    public final Object model;

    /**
     * Fixes kind to 3, whose body casts extra to PairedDevice and model to CardListState, so the
     * adapter goes into extra here. Kind 5 is the opposite and reads its adapter from model, so
     * that kind has to use the general constructor.
     */
    public ContentLambda2(PairedDevice adapter, CardListState navigator) {
        this.kind = 3;
        this.extra = adapter;
        this.model = navigator;
    }

    /**
     * General constructor. Nothing checks that kind matches the types given for model and extra,
     * so a mismatch only shows up as a ClassCastException when f casts them.
     */
    public ContentLambda2(Object model, int kind, Object extra) {
        this.kind = kind;
        this.model = model;
        this.extra = extra;
    }

    /**
     * Kind 6 body, the AI key settings card. In order it draws a provider selector and
     * description, a "Get a free … key" button, the API key field, the model field, a Test /
     * Choose row, an optional list of models, the key test status and a closing caption. model is
     * the y0.a0_2 captured by the key button's ClickAction. extra is the N.d0_2 whose Boolean
     * value picks the key field's visual transformation.
     */
    private final Object keySettingsCard(u.w_2 $this$Card, N.q_2 $composer, int $changed) {
        // When ($changed & 0x11) equals 16 and $composer.C() returns true, the whole body is
        // bypassed and only $composer.Q() runs. Most bodies in this class open with the same test,
        // so an edit that adds drawing code has to go in the else branch.
        if (($changed & 0x11) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            W2.f_2 providers = AiProvider.ENTRIES;
            // providerNames is presized from AiProvider.ENTRIES and gets one label per provider,
            // each made by passing displayName and "Google " to r3.k.j0. Its order therefore
            // matches ENTRIES, which is what lets the selector's index line up with the indexOf
            // lookup just below.
            ArrayList providerNames = new ArrayList<>(W2.p_2.U(providers));
            for (AiProvider provider : (Iterable<AiProvider>) providers) {
                providerNames.add(r3.k.j0(provider.displayName, "Google "));
            }
            c3.a_2 entries = AiProvider.ENTRIES;
            // The selected position comes from looking up AppState.getProvider() in the same
            // AiProvider.ENTRIES used for the labels. Labels and index share one ordering, so
            // building the labels from a different or re-sorted list would make the selector
            // highlight the wrong provider.
            int selectedIndex = entries.indexOf(AppState.getProvider());
            // Callback caching pattern used throughout the class. The object from $composer.L() is
            // reused unless it is the sentinel N.m_2.a; in that case a new ActionDispatcher(17) is
            // built and passed to $composer.g0. This callback captures nothing, so only the
            // sentinel causes it to be created. The W call here is balanced by the q(false) after
            // the cast, and that pairing must be kept.
            $composer.W(-785236168);
            Object onSelect = $composer.L();
            N.X_2 empty = N.m_2.a;
            if (onSelect == empty) {
                onSelect = new ActionDispatcher(17);
                $composer.g0(onSelect);
            }
            i3.c_2 onSelected = (i3.c_2) onSelect;
            $composer.q(false);
            Components.renderSelectorRow(providerNames, selectedIndex, onSelected, $composer, 384);
            // The provider description is drawn in textMuted under the selector and re-reads
            // AppState.getProvider(), so it follows the same selection as the index above.
            K.K1_2.b(AppState.getProvider().description, null, AppTheme.colors().textMuted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, $composer.l(K.Q1_2.a).l, $composer, 0, 0, 65530);
            String getKeyText = b2.q_2.f("Get a free ", AppState.getProvider().displayName, " key");
            ButtonTone secondary = ButtonTone.Secondary;
            $composer.W(-785228978);
            y0.a0_2 uriHandler = (y0.a0_2) model;
            // The key button's ClickAction captures uriHandler, so the cached callback is replaced
            // when $composer.i(uriHandler) returns true as well as when the sentinel is found. A
            // cached action therefore does not keep using an earlier handler.
            boolean handlerChanged = $composer.i(uriHandler);
            Object onGetKey = $composer.L();
            if (handlerChanged || onGetKey == empty) {
                onGetKey = new ClickAction(uriHandler, 0);
                $composer.g0(onGetKey);
            }
            i3.a_2 onGetKeyClick = (i3.a_2) onGetKey;
            $composer.q(false);
            Components.button(getKeyText, null, secondary, false, onGetKeyClick, $composer, 384, 10);
            String apiKey = AppState.getApiKey();
            K.F1_2 fieldColors = AppComposables.resolveMaterialTextStyles($composer, 0);
            N.d0_2 keyVisible = (N.d0_2) extra;
            // When keyVisible holds true the field uses M0.I.d; otherwise a fresh M0.u_2 is
            // created on each run of this body. The same keyVisible state is passed to
            // ObdMainContent(keyVisible, 5), the lambda built for the field below, so both read
            // one value.
            M0.J_2 transformation = ((Boolean) keyVisible.getValue()).booleanValue() ? M0.I.d : new M0.u_2();
            Z.l_2 base = Z.l_2.a;
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            $composer.W(-785225857);
            Object onKey = $composer.L();
            if (onKey == empty) {
                onKey = new ActionDispatcher(18);
                $composer.g0(onKey);
            }
            i3.c_2 onKeyChange = (i3.c_2) onKey;
            $composer.q(false);
            // The field's text always comes from AppState.getApiKey() and edits go to
            // ActionDispatcher(18). A typed change therefore only appears if that callback feeds
            // it back into AppState's key.
            K.P0_2.a(apiKey, onKeyChange, fullWidth, false, false, null, ContentLambdas.apiKeyNoteContent, null, null,
                    V.b_2.c(-124394301, new ObdMainContent(keyVisible, 5), $composer), null, null, null, false,
                    transformation, null, null, true, 0, 0, null, null, fieldColors, $composer, 806879664, 12582912, 0,
                    4046264);
            String modelName = AppState.getAiModel();
            // The model field receives the saved AppState.getAiModel() together with the
            // provider's defaultModel as its third argument, and edits go to ActionDispatcher(19).
            // The same default reappears in the closing caption and as the fallback in the model
            // list below.
            String defaultModel = AppState.getProvider().defaultModel;
            $composer.W(-785208735);
            Object onModel = $composer.L();
            if (onModel == empty) {
                onModel = new ActionDispatcher(19);
                $composer.g0(onModel);
            }
            i3.c_2 onModelChange = (i3.c_2) onModel;
            $composer.q(false);
            CarAppUi.LabeledTextField("Model", modelName, defaultModel, false, false, onModelChange, $composer, 196614, 24);
            // Opens the Test / Choose row with spacing 8. The a0 call, the O_3 branch that chooses
            // m(nodeFactory) or j0(), and the T calls that pass setMeasurePolicy, setLocals and
            // setModifier make up the setup repeated for every row, column and box in this class.
            // Each such setup is closed by a q(true) after its children.
            u.P_2 buttonRowPolicy = u.O_2.a(u.l_2.g(8), Z.b_2.m, $composer, 6);
            int buttonRowKey = $composer.P;
            N.o0_2 buttonRowLocals = $composer.n();
            Z.o_2 buttonRowModifier = Z.a_2.d($composer, base);
            x0.n_2 nodeFactory = x0.i_2.b;
            $composer.a0();
            if ($composer.O_3) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T($composer, setMeasurePolicy, buttonRowPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T($composer, setLocals, buttonRowLocals);
            x0.h_2 setKeyHash = x0.i_2.f;
            // The key hash step with setKeyHash runs when O_3 is set or when j3.j_2.a reports that
            // the value from $composer.L() differs from buttonRowKey; otherwise it is skipped.
            if ($composer.O_3 || !j3.j_2.a($composer.L(), buttonRowKey)) {
                b2.q_2.l(buttonRowKey, $composer, buttonRowKey, setKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T($composer, setModifier, buttonRowModifier);
            u.Q_2 rowScope = u.Q_2.a;
            N.k0_2 testingKey = AppState.keyBusyState;
            // Both the label and the enabled flag read keyBusyState. While that state is true the
            // button shows "Testing…" and is disabled, so a second test cannot start until the
            // first clears the state.
            String testText = ((Boolean) testingKey.getValue()).booleanValue() ? "Testing\u2026" : "Test key";
            Z.o_2 testModifier = rowScope.a(1.0F, true);
            boolean testEnabled = !(Boolean) testingKey.getValue();
            $composer.W(-2029997702);
            Object onTest = $composer.L();
            if (onTest == empty) {
                onTest = new ActionHandler(22);
                $composer.g0(onTest);
            }
            i3.a_2 onTestClick = (i3.a_2) onTest;
            $composer.q(false);
            Components.button(testText, testModifier, null, testEnabled, onTestClick, $composer, 24576, 4);
            N.k0_2 loadingModels = AppState.modelsLoading;
            String chooseText = ((Boolean) loadingModels.getValue()).booleanValue() ? "Loading\u2026" : "Choose model";
            Z.o_2 chooseModifier = rowScope.a(1.0F, true);
            // Choose model is enabled only when modelsLoading is false and r3.k.b0 returns false
            // for the current API key. Whenever the button is enabled its label is therefore
            // "Choose model"; while loading it reads "Loading…" and is disabled.
            boolean chooseEnabled = !(Boolean) loadingModels.getValue() && !r3.k.b0(AppState.getApiKey());
            $composer.W(-2029991811);
            Object onChoose = $composer.L();
            if (onChoose == empty) {
                onChoose = new ActionHandler(23);
                $composer.g0(onChoose);
            }
            i3.a_2 onChooseClick = (i3.a_2) onChoose;
            $composer.q(false);
            Components.button(chooseText, chooseModifier, secondary, chooseEnabled, onChooseClick, $composer, 24960, 0);
            // Closes the Test / Choose row before the model list begins, so the list is laid out
            // beneath the buttons rather than inside their row.
            $composer.q(true);
            $composer.W(-785193696);
            N.k0_2 models = AppState.models;
            // The model list is drawn only when AppState.models is non-empty. The W(-785193696)
            // before the if and the q(false) after it run either way, so the group exists whether
            // or not any models are shown.
            if (!((List) models.getValue()).isEmpty()) {
                Z.o_2 listWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                // corner 12 is used both for the list's clip and background shape and as the first
                // padding value of each item row.
                float corner = 12;
                Z.o_2 listModifier = androidx.compose.foundation.a_2.b(W2.E_2.n(listWidth, A.e_2.b(corner)),
                        AppTheme.colors().surfaceRaised, g0.O_2.a);
                u.v_2 listPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, $composer, 0);
                int listKey = $composer.P;
                N.o0_2 listLocals = $composer.n();
                Z.o_2 listMaterialized = Z.a_2.d($composer, listModifier);
                $composer.a0();
                if ($composer.O_3) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.j0();
                }
                N.e_2.T($composer, setMeasurePolicy, listPolicy);
                N.e_2.T($composer, setLocals, listLocals);
                if ($composer.O_3 || !j3.j_2.a($composer.L(), listKey)) {
                    b2.q_2.l(listKey, $composer, listKey, setKeyHash);
                }
                N.e_2.T($composer, setModifier, listMaterialized);
                $composer.W(-2029984235);
                // Loops over the models list after it is passed through W2.m_2.y0 with 12. current
                // is re-read for every item, and the provider's defaultModel stands in whenever
                // r3.k.b0(current) is true, so the fallback also applies to the marking of the
                // selected row.
                for (String item : (List<String>) W2.m_2.y0((List) models.getValue(), 12)) {
                    String current = AppState.getAiModel();
                    if (r3.k.b0(current)) {
                        current = AppState.getProvider().defaultModel;
                    }
                    // selected drives both the accent text color and the extra "Selected" label.
                    // Every item for which j3.j_2.a(item, current) holds gets them, so duplicate
                    // names in the list would all be marked.
                    boolean selected = j3.j_2.a(item, current);
                    Z.o_2 itemSize = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.c(base, 1.0F), 44, Float.NaN);
                    $composer.W(239935774);
                    // Each row's click callback is a StringActionTask that captures the model
                    // name. It is rebuilt when $composer.g(item) returns true or the sentinel is
                    // found, so a row whose name changes gets a callback for the new name.
                    boolean itemChanged = $composer.g(item);
                    Object onItem = $composer.L();
                    if (itemChanged || onItem == empty) {
                        onItem = new StringActionTask(item, 7);
                        $composer.g0(onItem);
                    }
                    i3.a_2 onItemClick = (i3.a_2) onItem;
                    $composer.q(false);
                    Z.o_2 itemModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.e(itemSize, false, null, onItemClick, 7), corner, 0.0F, 2);
                    Z.f_2 centerVertically = Z.b_2.n;
                    u.P_2 itemPolicy = u.O_2.a(u.l_2.a, centerVertically, $composer, 48);
                    int itemKey = $composer.P;
                    N.o0_2 itemLocals = $composer.n();
                    Z.o_2 itemMaterialized = Z.a_2.d($composer, itemModifier);
                    x0.n_2 itemFactory = x0.i_2.b;
                    $composer.a0();
                    if ($composer.O_3) {
                        $composer.m(itemFactory);
                    } else {
                        $composer.j0();
                    }
                    N.e_2.T($composer, x0.i_2.e, itemPolicy);
                    N.e_2.T($composer, x0.i_2.d, itemLocals);
                    x0.h_2 itemSetKeyHash = x0.i_2.f;
                    if ($composer.O_3 || !j3.j_2.a($composer.L(), itemKey)) {
                        b2.q_2.l(itemKey, $composer, itemKey, itemSetKeyHash);
                    }
                    N.e_2.T($composer, x0.i_2.c, itemMaterialized);
                    N.W0_2 typography = K.Q1_2.a;
                    G0.M_2 itemStyle = G0.M_2.a(((K.P1_2) $composer.l(typography)).l, 0L, 0L, null,
                            AppTheme.detailFont, 0L, 0L, null, null, 16777183);
                    long itemColor = selected ? AppTheme.colors().accent : AppTheme.colors().text;
                    K.K1_2.b(item, rowScope.a(1.0F, true), itemColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, itemStyle, $composer, 0, 0, 65528);
                    // The group for the "Selected" label is opened whether or not the row is
                    // selected and is closed by the q(false) that follows. This keeps the W/q
                    // pairing the same for selected and unselected rows.
                    $composer.W(-2012387717);
                    if (selected) {
                        K.K1_2.b("Selected", null, AppTheme.colors().accent, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, ((K.P1_2) $composer.l(typography)).o, $composer, 6, 0, 65530);
                    }
                    // q(false) closes the "Selected" group and q(true) closes the item row, in the
                    // reverse of the order they were opened.
                    $composer.q(false);
                    $composer.q(true);
                }
                // Closes the per-item W(-2029984235) group, then the list column opened at the
                // start of the block.
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            // The key test message is shown only when it is non-null. It is drawn in the good
            // color when r3.r_2.O(status, "Working") returns true and in the bad color otherwise.
            String status = AppState.keyTestMessage.getValue();
            $composer.W(-785167208);
            if (status != null) {
                K.K1_2.b(status, null, r3.r_2.O(status, "Working") ? AppTheme.colors().good : AppTheme.colors().bad,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        $composer.l(K.Q1_2.a).l, $composer, 0, 0, 65530);
            }
            $composer.q(false);
            // The caption is built from the current provider's defaultModel, so it changes along
            // with the selector at the top of the card.
            Components.renderCaption(b2.q_2.f("Leave the model empty to use ", AppState.getProvider().defaultModel,
                    ". Your key is stored only on this phone."), 0L, $composer, 0, 2);
        }
        return V2.o_2.a;
    }

    /**
     * Kind 9 body, the garage page. It draws a "Garage" title, a row of vehicle cards ending in an
     * add card, then the Maintenance, Tools and untitled section lists, and a closing caption.
     * extra is the active Vehicle whose id filters the maintenance, tyre and fuel data. model is
     * the CardListState passed to every callback and section row.
     */
    private final Object garageContent(u.w_2 $this$Page, N.q_2 $composer, int $changed) {
        // This is the inverted form of the skip test used elsewhere: the body runs unless
        // ($changed & 0x11) is 16 and C() returns true, and the else branch calls Q().
        if (($changed & 0x11) != 16 || !$composer.C()) {
            Components.renderTitle("Garage", null, 0L, $composer, 6, 6);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 scrollRow = W2.n_2.u(androidx.compose.foundation.layout.c_2.c(base, 1.0F), W2.n_2.F($composer));
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(8), Z.b_2.m, $composer, 6);
            int rowKey = $composer.P;
            N.o0_2 rowLocals = $composer.n();
            Z.o_2 rowModifier = Z.a_2.d($composer, scrollRow);
            x0.n_2 rowFactory = x0.i_2.b;
            $composer.a0();
            if ($composer.O_3) {
                $composer.m(rowFactory);
            } else {
                $composer.j0();
            }
            N.e_2.T($composer, x0.i_2.e, rowPolicy);
            N.e_2.T($composer, x0.i_2.d, rowLocals);
            x0.h_2 rowSetKeyHash = x0.i_2.f;
            if ($composer.O_3 || !j3.j_2.a($composer.L(), rowKey)) {
                b2.q_2.l(rowKey, $composer, rowKey, rowSetKeyHash);
            }
            N.e_2.T($composer, x0.i_2.c, rowModifier);
            $composer.W(1855186737);
            // Cards appear in the order of AppState.getVehicles(), and the add card always comes
            // after the last one.
            Iterator vehicles = AppState.getVehicles().iterator();
            long activeId;
            N.X_2 empty;
            CardListState navigator;
            Vehicle activeVehicle;
            // The loop reassigns empty, activeVehicle, navigator and activeId before the hasNext
            // check, so all four are set after the loop even when there are no vehicles. The add
            // card, the maintenance, tyre and fuel filters, and the section rows all depend on
            // them.
            while (true) {
                boolean hasNext = vehicles.hasNext();
                empty = N.m_2.a;
                activeVehicle = (Vehicle) extra;
                navigator = (CardListState) model;
                activeId = activeVehicle.id;
                if (!hasNext) {
                    break;
                }
                Vehicle vehicle = (Vehicle) vehicles.next();
                // A card is active when its id equals the active vehicle's id. Active cards get
                // surfaceRaised, a border made from accent passed through g0.x_2.c with 0.5, and
                // the odometer subtitle. Other cards get surface, outline and the model text.
                boolean isActive = vehicle.id == activeId;
                Z.o_2 cardSize = androidx.compose.foundation.layout.c_2.l(base, 150);
                float corner = 16;
                Z.o_2 clipped = W2.E_2.n(cardSize, A.e_2.b(corner));
                long background;
                if (isActive) {
                    background = AppTheme.colors().surfaceRaised;
                } else {
                    background = AppTheme.colors().surface;
                }
                Z.o_2 filled = androidx.compose.foundation.a_2.b(clipped, background, g0.O_2.a);
                float borderWidth = 1;
                long borderColor;
                if (isActive) {
                    borderColor = g0.x_2.c(0.5F, AppTheme.colors().accent);
                } else {
                    borderColor = AppTheme.colors().outline;
                }
                Z.o_2 bordered = W2.E_2.f(filled, borderWidth, borderColor, A.e_2.b(corner));
                $composer.W(450543762);
                // The card callback captures isActive, navigator and vehicle, so a change in any
                // of them rebuilds the ToggleMileageAction. The checks are joined with the
                // non-short-circuit |, so every h or g call runs on each pass even after one
                // returns true.
                boolean changed = $composer.h(isActive) | $composer.g(navigator) | $composer.g(vehicle);
                Object onCard = $composer.L();
                if (changed || onCard == empty) {
                    onCard = new ToggleMileageAction(isActive, navigator, vehicle);
                    $composer.g0(onCard);
                }
                i3.a_2 onCardClick = (i3.a_2) onCard;
                $composer.q(false);
                Z.o_2 cardModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.a_2.e(bordered, false, null, onCardClick, 7), 12);
                u.v_2 cardPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, $composer, 0);
                int cardKey = $composer.P;
                N.o0_2 cardLocals = $composer.n();
                Z.o_2 cardMaterialized = Z.a_2.d($composer, cardModifier);
                x0.n_2 cardFactory = x0.i_2.b;
                $composer.a0();
                if ($composer.O_3) {
                    $composer.m(cardFactory);
                } else {
                    $composer.j0();
                }
                N.e_2.T($composer, x0.i_2.e, cardPolicy);
                N.e_2.T($composer, x0.i_2.d, cardLocals);
                x0.h_2 cardSetKeyHash = x0.i_2.f;
                if ($composer.O_3 || !j3.j_2.a($composer.L(), cardKey)) {
                    b2.q_2.l(cardKey, $composer, cardKey, cardSetKeyHash);
                }
                N.e_2.T($composer, x0.i_2.c, cardMaterialized);
                N.W0_2 typography = K.Q1_2.a;
                G0.M_2 titleStyle = ((K.P1_2) $composer.l(typography)).i;
                K.K1_2.b(vehicle.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        titleStyle, $composer, 0, 3072, 57342);
                String subtitle;
                // The active card's subtitle is the odometer formatted by p0.c_2.I with 0,
                // followed by " km · edit". Other cards show vehicle.model, or vehicle.fuel when
                // r3.k.b0 returns true for the model.
                if (isActive) {
                    subtitle = p0.c_2.I(AppState.getOdometer(), 0).concat(" km \u00b7 edit");
                } else {
                    subtitle = vehicle.model;
                    if (r3.k.b0(subtitle)) {
                        subtitle = vehicle.fuel;
                    }
                }
                K.K1_2.b(subtitle, null, AppTheme.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, ((K.P1_2) $composer.l(typography)).l, $composer, 0, 3072, 57338);
                // Closes this vehicle's card column before the next iteration.
                $composer.q(true);
            }
            // Ends the W(1855186737) group that wraps the whole card loop. The add card's group
            // opens only after it.
            $composer.q(false);
            // The add card is sized by c_2.j with 56 and 60, clipped and bordered with corner 16
            // in outlineStrong, and shows a "+". Its EventCallback(navigator, 27) is rebuilt when
            // navigator changes.
            Z.o_2 addSize = androidx.compose.foundation.layout.c_2.j(base, 56, 60);
            float addCorner = 16;
            Z.o_2 addBordered = W2.E_2.f(W2.E_2.n(addSize, A.e_2.b(addCorner)), 1, AppTheme.colors().outlineStrong,
                    A.e_2.b(addCorner));
            $composer.W(1855214921);
            boolean navigatorChanged = $composer.g(navigator);
            Object onAdd = $composer.L();
            if (navigatorChanged || onAdd == empty) {
                onAdd = new EventCallback(navigator, 27);
                $composer.g0(onAdd);
            }
            i3.a_2 onAddClick = (i3.a_2) onAdd;
            $composer.q(false);
            Z.o_2 addModifier = androidx.compose.foundation.a_2.e(addBordered, false, null, onAddClick, 7);
            v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
            int boxKey = $composer.P;
            N.o0_2 boxLocals = $composer.n();
            Z.o_2 boxMaterialized = Z.a_2.d($composer, addModifier);
            x0.n_2 boxFactory = x0.i_2.b;
            $composer.a0();
            if ($composer.O_3) {
                $composer.m(boxFactory);
            } else {
                $composer.j0();
            }
            N.e_2.T($composer, x0.i_2.e, boxPolicy);
            N.e_2.T($composer, x0.i_2.d, boxLocals);
            x0.h_2 boxSetKeyHash = x0.i_2.f;
            if ($composer.O_3 || !j3.j_2.a($composer.L(), boxKey)) {
                b2.q_2.l(boxKey, $composer, boxKey, boxSetKeyHash);
            }
            N.e_2.T($composer, x0.i_2.c, boxMaterialized);
            K.K1_2.b("+", null, AppTheme.colors().textMuted, p0.c_2.Q(24), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 3078, 0, 131058);
            // The first q(true) closes the add card's box and the second closes the vehicle row
            // opened after the title.
            $composer.q(true);
            $composer.q(true);
            // Maintenance keeps the items whose vehicleId equals activeId and pairs each with
            // AppState.buildServiceStatus(item) in a V2.h_2. The pairs are sorted with
            // SortKeyComparator(3) and passed to W2.m_2.y0 with 3. If the vehicle has no items the
            // section still gets its trailing ScreenContent(navigator, 9) row.
            Iterable maintenanceItems = AppState.getMaintenance();
            ArrayList vehicleItems = new ArrayList<>();
            for (Object candidate : maintenanceItems) {
                if (((MaintItem) candidate).vehicleId == activeId) {
                    vehicleItems.add(candidate);
                }
            }
            ArrayList itemsWithHealth = new ArrayList<>(W2.p_2.U(vehicleItems));
            for (MaintItem item : (ArrayList<MaintItem>) vehicleItems) {
                V2.h_2 health = AppState.buildServiceStatus(item);
                itemsWithHealth.add(new V2.h_2(item, health));
            }
            Iterable mostUrgent = W2.m_2.y0(W2.m_2.w0(itemsWithHealth, new SortKeyComparator(3)), 3);
            $composer.W(1975339497);
            ArrayList maintenanceRows = new ArrayList<>(W2.p_2.U(mostUrgent));
            for (V2.h_2 entry : (Iterable<V2.h_2>) mostUrgent) {
                MaintItem item = (MaintItem) entry.d;
                V2.h_2 health = (V2.h_2) entry.e;
                // Each maintenance row is a DashboardContent built from navigator, the item's
                // health pair and the item, wrapped by V.b_2.c with a fixed key. The rows are
                // built inside the W(1975339497) group, which the q(false) after the loop closes.
                maintenanceRows.add(V.b_2.c(843012074, new DashboardContent(navigator, health, item, 2), $composer));
            }
            $composer.q(false);
            // W2.m_2.s0 appends the single ScreenContent(navigator, 9) row after the maintenance
            // rows to make the section's list.
            Components.renderSectionList("Maintenance", W2.m_2.s0(maintenanceRows, W2.l_2.z0(new i3.e_2[]{
                    V.b_2.c(109371018, new ScreenContent(navigator, 9), $composer)})), $composer, 6);
            // Looks for the first TyreLog whose vehicleId matches the active vehicle. When the
            // iterator runs out, the do-while sets found to null and breaks, so summary is null
            // when this vehicle has no tyre check. That null is passed on to the Tools row.
            Iterator summaries = AppState.tyreChecks().iterator();
            Object found;
            do {
                if (!summaries.hasNext()) {
                    found = null;
                    break;
                }
                found = summaries.next();
            } while (((TyreLog) found).vehicleId != activeId);
            TyreLog summary = (TyreLog) found;
            // A fill-up counts only if it belongs to activeId and falls within the window. A log
            // dated after the current time gives a negative difference, which also passes the
            // test.
            Iterable fuelLogs = AppState.getFillUps();
            ArrayList recentLogs = new ArrayList<>();
            for (Object candidate : fuelLogs) {
                FuelEntry log = (FuelEntry) candidate;
                // only this vehicle's fill-ups from the last 30 days
                if (log.vehicleId == activeId && System.currentTimeMillis() - log.date < 2592000000L) {
                    recentLogs.add(candidate);
                }
            }
            // monthFuel sums amount over the qualifying fill-ups. For example, two logs of 30.0
            // and 25.5 give 55.5, and with none the sum stays 0.0. The total goes to
            // FuelCostContent in the Tools section.
            double monthFuel = 0.0;
            for (FuelEntry log : (ArrayList<FuelEntry>) recentLogs) {
                monthFuel += log.amount;
            }
            // The Tools rows in order: the tyre DashboardContent (summary may be null),
            // FuelCostContent with monthFuel, then ScreenContent kinds 10 to 13. The untitled list
            // that follows uses kinds 5 to 8, all with the same navigator.
            Components.renderSectionList("Tools",
                    W2.l_2.z0(new i3.e_2[]{
                    V.b_2.c(-1819068817, new DashboardContent(summary, navigator, activeVehicle, 3), $composer),
                    V.b_2.c(-1564679410, new FuelCostContent(monthFuel, navigator, 0), $composer),
                    V.b_2.c(-1310290003, new ScreenContent(navigator, 10), $composer),
                    V.b_2.c(-1055900596, new ScreenContent(navigator, 11), $composer),
                    V.b_2.c(-801511189, new ScreenContent(navigator, 12), $composer),
                    V.b_2.c(-547121782, new ScreenContent(navigator, 13), $composer)}), $composer, 6);
            Components.renderSectionList(null,
                    W2.l_2.z0(new i3.e_2[]{V.b_2.c(-696789618, new ScreenContent(navigator, 5), $composer),
                    V.b_2.c(-442400211, new ScreenContent(navigator, 6), $composer),
                    V.b_2.c(-188010804, new ScreenContent(navigator, 7), $composer),
                    V.b_2.c(66378603, new ScreenContent(navigator, 8), $composer)}), $composer, 6);
            Components.renderCaption("OBD App \u00b7 works with ELM327 Bluetooth and Wi-Fi adapters", 0L, $composer, 6, 2);
        } else {
            $composer.Q();
        }
        return V2.o_2.a;
    }

    /**
     * Kind 10 body, comparing up to three km/L figures. model is an optional CarSpec that supplies
     * araiKmpl, ownersKmpl, ownersSource and web. extra is an optional V2.h_2 whose d is the
     * user's own figure and whose e is appended after "Your figure is". Each figure becomes a
     * label and value row with a bar scaled to the largest figure. After the rows come an owner
     * comparison, notes, a lookup button and any error text.
     */
    private final Object figuresCard(u.w_2 $this$Card, N.q_2 $composer, int $changed) {
        if (($changed & 0x11) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            CarSpec reference = (CarSpec) model;
            Number arai;
            V2.m_2 araiFigure;
            // Each figure is a V2.m_2 of label, value and bar color, or null when its source is
            // missing. The three nullable results are passed together to W2.l_2.u0 to make the
            // figure list.
            if (reference != null && (arai = reference.araiKmpl) != null) {
                Double value = arai.doubleValue();
                long color = AppTheme.colors().textFaint;
                g0.x_2 barColor = new g0.x_2(color);
                araiFigure = new V2.m_2("ARAI certified", value, barColor);
            } else {
                araiFigure = null;
            }
            Number owners;
            V2.m_2 ownersFigure;
            if (reference != null && (owners = reference.ownersKmpl) != null) {
                Double value = owners.doubleValue();
                long color = AppTheme.colors().info;
                g0.x_2 barColor = new g0.x_2(color);
                ownersFigure = new V2.m_2("What most owners get", value, barColor);
            } else {
                ownersFigure = null;
            }
            V2.h_2 own = (V2.h_2) extra;
            V2.m_2 ownFigure;
            if (own != null) {
                long color = AppTheme.colors().accent;
                g0.x_2 barColor = new g0.x_2(color);
                Object value = own.d;
                ownFigure = new V2.m_2("Your car", value, barColor);
            } else {
                ownFigure = null;
            }
            ArrayList figures = W2.l_2.u0(new V2.m_2[]{araiFigure, ownersFigure, ownFigure});
            $composer.W(248481303);
            // "No figures yet." is drawn when the figure list is empty. The W group around it
            // opens and closes either way.
            if (figures.isEmpty()) {
                K.K1_2.b("No figures yet.", null, AppTheme.colors().textMuted, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
            }
            $composer.q(false);
            $composer.W(248483599);
            // The hint about driving or logging fill-ups appears only while there is no own
            // figure.
            if (own == null) {
                K.K1_2.b("Your car: drive about 20 km (or log two full-tank fill-ups) and your own figure appears here.",
                        null, AppTheme.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, $composer.l(K.Q1_2.a).l, $composer, 6, 0, 65530);
            }
            $composer.q(false);
            // largest is the highest value across the figures, or null when the list is empty.
            // scale then falls back to 1.0, but with no figures the loop below draws nothing, so
            // the fallback is never divided into. For example, ARAI 20.0, owners 16.0 and own 18.0
            // give scale 20.0 and bar fractions 1.0, 0.8 and 0.9.
            Iterator iterator = figures.iterator();
            Double largest;
            if (!iterator.hasNext()) {
                largest = null;
            } else {
                double maxValue = ((Number) ((V2.m_2) iterator.next()).e).doubleValue();
                while (iterator.hasNext()) {
                    maxValue = Math.max(maxValue, ((Number) ((V2.m_2) iterator.next()).e).doubleValue());
                }
                largest = maxValue;
            }
            double scale = largest != null ? largest.doubleValue() : 1.0;
            $composer.W(248491993);
            for (V2.m_2 figure : (ArrayList<V2.m_2>) figures) {
                String label = (String) figure.d;
                double value = ((Number) figure.e).doubleValue();
                long barColor = ((g0.x_2) figure.f).a;
                u.i_2 spacing = u.l_2.g(6);
                Z.l_2 base = Z.l_2.a;
                u.v_2 columnPolicy = u.t_2.a(spacing, Z.b_2.p, $composer, 6);
                int columnKey = $composer.P;
                N.o0_2 columnLocals = $composer.n();
                Z.o_2 columnModifier = Z.a_2.d($composer, base);
                x0.n_2 nodeFactory = x0.i_2.b;
                $composer.a0();
                if ($composer.O_3) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.j0();
                }
                x0.h_2 setMeasurePolicy = x0.i_2.e;
                N.e_2.T($composer, setMeasurePolicy, columnPolicy);
                x0.h_2 setLocals = x0.i_2.d;
                N.e_2.T($composer, setLocals, columnLocals);
                x0.h_2 setKeyHash = x0.i_2.f;
                if ($composer.O_3 || !j3.j_2.a($composer.L(), columnKey)) {
                    b2.q_2.l(columnKey, $composer, columnKey, setKeyHash);
                }
                x0.h_2 setModifier = x0.i_2.c;
                N.e_2.T($composer, setModifier, columnModifier);
                Z.o_2 rowWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                u.P_2 rowPolicy = u.O_2.a(u.l_2.a, Z.b_2.m, $composer, 0);
                int rowKey = $composer.P;
                N.o0_2 rowLocals = $composer.n();
                Z.o_2 rowModifier = Z.a_2.d($composer, rowWidth);
                $composer.a0();
                if ($composer.O_3) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.j0();
                }
                N.e_2.T($composer, setMeasurePolicy, rowPolicy);
                N.e_2.T($composer, setLocals, rowLocals);
                if ($composer.O_3 || !j3.j_2.a($composer.L(), rowKey)) {
                    b2.q_2.l(rowKey, $composer, rowKey, setKeyHash);
                }
                N.e_2.T($composer, setModifier, rowModifier);
                u.Q_2 rowScope = u.Q_2.a;
                N.W0_2 typography = K.Q1_2.a;
                G0.M_2 labelStyle = ((K.P1_2) $composer.l(typography)).k;
                K.K1_2.b(label, rowScope.a(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, $composer, 0, 0, 65532);
                K.K1_2.b(p0.c_2.I(value, 1).concat(" km/L"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((K.P1_2) $composer.l(typography)).i, $composer, 0, 0, 65534);
                // Closes the label and value row; the q(true) after the progress bar closes the
                // figure's column.
                $composer.q(true);
                // The bar fraction is value / scale, so the largest figure always fills its bar.
                // If the largest value is 0.0, a 0.0 value produces NaN here.
                Components.renderProgressBar((float) (value / scale), barColor, 8, $composer, 384);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.W(248507590);
            // The comparison needs both an own figure and reference.ownersKmpl. deviation is the
            // percent difference: own 15.0 against owners 16.0 gives -6.25, which is below -5, so
            // the accent message reports 6.25 formatted with 0. Own 16.4 gives +2.5 and the
            // good-colored message with "+". A value such as -3 still counts as doing as well and
            // shows "−" with its absolute value.
            if (own != null && (reference != null ? reference.ownersKmpl : null) != null) {
                double deviation = (((Number) own.d).doubleValue() / reference.ownersKmpl - 1) * 100;
                K.K1_2.b(deviation >= -5.0
                        ? b2.q_2.g("You're doing as well as or better than most owners (",
                        deviation >= 0.0 ? "+" : "\u2212", p0.c_2.I(Math.abs(deviation), 0), "%).")
                        : b2.q_2.f("You're ", p0.c_2.I(-deviation, 0),
                        "% below what most owners get. See what's affecting it below."), null,
                        deviation >= -5.0 ? AppTheme.colors().good : AppTheme.colors().accent, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, $composer.l(K.Q1_2.a).k, $composer, 0, 0,
                        65530);
            }
            $composer.q(false);
            $composer.W(248524357);
            // The own figure's e is joined into the text with string concatenation, so its
            // toString() is what appears after "Your figure is".
            if (own != null) {
                K.K1_2.b("Your figure is " + own.e + ".", null, AppTheme.colors().textFaint, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, $composer.l(K.Q1_2.a).o, $composer, 0, 0,
                        65530);
            }
            $composer.q(false);
            $composer.W(248528444);
            // With a reference present, the note joins a fixed ARAI caveat, an " Owners: …" part
            // only when r3.k.b0 returns false for ownersSource, and a source line chosen by
            // reference.web.
            if (reference != null) {
                String ownerNote = reference.ownersSource;
                K.K1_2.b(b2.q_2.g("ARAI figures come from a lab test cycle; real roads usually give 15 to 25% less.",
                        !r3.k.b0(ownerNote) ? b2.q_2.f(" Owners: ", ownerNote, ".") : "", " ",
                        reference.web ? "Found by web search." : "From the AI's knowledge, may be out of date."),
                        null, AppTheme.colors().textFaint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, $composer.l(K.Q1_2.a).o, $composer, 0, 0, 65530);
            }
            $composer.q(false);
            $composer.W(248539820);
            // The lookup button appears when there is no reference or it lacks araiKmpl. Its label
            // and enabled flag both read isAiDetailsBusy, and ActionHandler(25) is created only
            // when the sentinel is found, since it captures nothing.
            if (reference == null || reference.araiKmpl == null) {
                String lookUpText = AppState.isAiDetailsBusy() ? "Looking up\u2026" : "Look up ARAI and owner mileage";
                boolean lookUpEnabled = !AppState.isAiDetailsBusy();
                $composer.W(248544501);
                Object onLookUp = $composer.L();
                if (onLookUp == N.m_2.a) {
                    onLookUp = new ActionHandler(25);
                    $composer.g0(onLookUp);
                }
                i3.a_2 onLookUpClick = (i3.a_2) onLookUp;
                $composer.q(false);
                Components.button(lookUpText, null, null, lookUpEnabled, onLookUpClick, $composer, 24576, 6);
            }
            $composer.q(false);
            // carDetailsMessage is read after the last group closes and is drawn in the bad color
            // only when non-null.
            String error = AppState.carDetailsMessage.getValue();
            if (error != null) {
                K.K1_2.b(error, null, AppTheme.colors().bad, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, $composer.l(K.Q1_2.a).l, $composer, 0, 0, 65530);
            }
        }
        return V2.o_2.a;
    }

    /**
     * Kind 12 body: a "Mileage" label, the current km/L value and a gauge arc, all colored from
     * ThemePalette.Sea. model is an optional V2.h_2 whose d holds km/L, and extra is an optional
     * reference Double.
     */
    private final Object mileageCard(u.w_2 $this$JellyCard, N.q_2 $composer, int $changed) {
        // This widened skip test differs from the plain one. When ($changed & 6) is 0, either 4 or
        // 2 is ORed in depending on $composer.g(scope), and the body is bypassed only if that
        // result masked with 0x13 equals 18 and C() is true. Kinds 8 and 13 use the same test.
        if (((($changed & 6) == 0 ? $changed | ($composer.g($this$JellyCard) ? 4 : 2) : $changed) & 0x13) == 18
                && $composer.C()) {
            $composer.Q();
        } else {
            ThemePalette theme = ThemePalette.Sea;
            ModeStyle palette = theme.palette();
            G0.M_2 titleStyle = $composer.l(K.Q1_2.a).n;
            long labelColor = palette.secondary;
            K.K1_2.b("Mileage", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 6, 0, 65530);
            Z.l_2 base = Z.l_2.a;
            u.q_2.a(u.w_2.b($this$JellyCard, base), $composer, 0);
            V2.h_2 mileage = (V2.h_2) model;
            // The value shows "--" when there is no mileage; otherwise d is formatted by p0.c_2.I
            // with 1.
            String value = mileage != null ? p0.c_2.I(((Number) mileage.d).doubleValue(), 1) : "--";
            ModeStyle valuePalette = theme.palette();
            ModeStyle unitPalette = theme.palette();
            FuelUiKt.sectionHeader(value, "km/L", valuePalette.primary, 36, unitPalette.secondary, $composer, 3120, 0);
            Double referenceKmpl;
            float progress;
            // Example: 18.0 km/L against a reference of 16.0 gives 18.0 / 20.0 = 0.9. When either
            // input is null the gauge gets 0. A figure more than 25% above the reference gives a
            // value above 1.0, since nothing here clamps it.
            if (mileage != null && (referenceKmpl = (Double) extra) != null) {
                // the bar is full at 25% above the reference figure
                progress = (float) (((Number) mileage.d).doubleValue() / (referenceKmpl * 1.25));
            } else {
                progress = 0.0F;
            }
            ModeStyle barPalette = theme.palette();
            long trackColor = g0.x_2.c(0.25F, theme.palette().primary);
            Z.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), 24);
            FuelUiKt.gaugeArc(progress, barPalette.primary, trackColor, barModifier, $composer, 3072);
        }
        return V2.o_2.a;
    }

    /**
     * Kind 13 body: three equal-width labeled values, Min, Avg and Max, taken from W2.m_2.q0, X
     * and o0 over the e component of each V2.h_2 in model. Each uses the MenuEntry's order as the
     * digit count and its subtitle as the unit.
     */
    private final Object statRow(u.Q_2 $this$StatRow, N.q_2 $composer, int $changed) {
        if (((($changed & 6) == 0 ? $changed | ($composer.g($this$StatRow) ? 4 : 2) : $changed) & 0x13) == 18
                && $composer.C()) {
            $composer.Q();
        } else {
            // model must hold V2.h_2 pairs with a Number in e. values is the Double copy of those
            // numbers in the same order, and all three statistics are computed from it.
            ArrayList points = (ArrayList) model;
            ArrayList values = new ArrayList<>(W2.p_2.U(points));
            for (V2.h_2 point : (ArrayList<V2.h_2>) points) {
                values.add(Double.valueOf(((Number) point.e).doubleValue()));
            }
            MenuEntry pid = (MenuEntry) extra;
            double min = W2.m_2.q0(values);
            // Without a MenuEntry, values use 0 as the digit count and an empty unit. A MenuEntry
            // whose unit is null also gets an empty unit.
            String minText = pid != null ? p0.c_2.I(min, pid.order) : p0.c_2.I(min, 0);
            String minUnit;
            if (pid == null || (minUnit = pid.subtitle) == null) {
                minUnit = "";
            }
            Components.renderLabeledValue("Min", minText, minUnit, u.Q_2.b($this$StatRow, 1.0F), 0L, null, $composer, 6, 48);
            double avg = W2.m_2.X(values);
            String avgText = pid != null ? p0.c_2.I(avg, pid.order) : p0.c_2.I(avg, 0);
            String avgUnit;
            if (pid == null || (avgUnit = pid.subtitle) == null) {
                avgUnit = "";
            }
            Components.renderLabeledValue("Avg", avgText, avgUnit, u.Q_2.b($this$StatRow, 1.0F), 0L, null, $composer, 6, 48);
            double max = W2.m_2.o0(values);
            String maxText = pid != null ? p0.c_2.I(max, pid.order) : p0.c_2.I(max, 0);
            String maxUnit;
            if (pid == null || (maxUnit = pid.subtitle) == null) {
                maxUnit = "";
            }
            Components.renderLabeledValue("Max", maxText, maxUnit, u.Q_2.b($this$StatRow, 1.0F), 0L, null, $composer, 6, 48);
        }
        return V2.o_2.a;
    }

    /**
     * Kind 14 body: a joining instruction, then host and port fields backed by the N.d0_2 states
     * in model and extra, and a "Connect over Wi-Fi" button whose ObdCommandAction(3, hostInput,
     * portInput) captures both states.
     */
    private final Object wifiCard(u.w_2 $this$Card, N.q_2 $composer, int $changed) {
        if (($changed & 0x11) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            Components.renderCaption("Join the adapter's Wi-Fi network (often named WiFi_OBDII) in phone settings first.", 0L,
                    $composer, 6, 2);
            N.d0_2 hostInput = (N.d0_2) model;
            String host = (String) hostInput.getValue();
            K.F1_2 hostColors = AppComposables.resolveMaterialTextStyles($composer, 0);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 hostWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            $composer.W(-1074988795);
            Object onHost = $composer.L();
            N.X_2 empty = N.m_2.a;
            // The host and port change callbacks, StateUpdater 13 and 14, are created only when
            // the sentinel is found. No change check runs on the captured state, and the Connect
            // callback follows the same rule.
            if (onHost == empty) {
                onHost = new StateUpdater(hostInput, 13);
                $composer.g0(onHost);
            }
            i3.c_2 onHostChange = (i3.c_2) onHost;
            $composer.q(false);
            K.P0_2.a(host, onHostChange, hostWidth, false, false, null, PageLambdas.cachedLambda5, null, null, null, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, hostColors, $composer, 1573296,
                    12582912, 0, 4063160);
            N.d0_2 portInput = (N.d0_2) extra;
            String port = (String) portInput.getValue();
            K.F1_2 portColors = AppComposables.resolveMaterialTextStyles($composer, 0);
            Z.o_2 portWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            $composer.W(-1074983807);
            Object onPort = $composer.L();
            if (onPort == empty) {
                onPort = new StateUpdater(portInput, 14);
                $composer.g0(onPort);
            }
            i3.c_2 onPortChange = (i3.c_2) onPort;
            $composer.q(false);
            K.P0_2.a(port, onPortChange, portWidth, false, false, null, PageLambdas.cachedLambda6, null, null, null, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, portColors, $composer, 1573296,
                    12582912, 0, 4063160);
            Z.o_2 buttonWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            $composer.W(-1074977146);
            Object onConnect = $composer.L();
            if (onConnect == empty) {
                onConnect = new ObdCommandAction(3, hostInput, portInput);
                $composer.g0(onConnect);
            }
            i3.a_2 onConnectClick = (i3.a_2) onConnect;
            $composer.q(false);
            Components.button("Connect over Wi-Fi", buttonWidth, null, false, onConnectClick, $composer, 24630, 12);
        }
        return V2.o_2.a;
    }

    /**
     * Entry point. It turns changedObject into an int, then each case casts composerObject, and
     * where needed scope, to the types its body expects: u.w_2 for kinds 6, 9, 10, 12 and 14, and
     * u.Q_2 for 8 and 13. The inline cases share the base, empty and done locals set up first.
     */
    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        Z.l_2 base = Z.l_2.a;
        N.X_2 empty = N.m_2.a;
        V2.o_2 done = V2.o_2.a;
        int $changed = ((Number) changedObject).intValue();
        switch (kind) {
            // Kind 0 draws a back header and the "Ask the AI" title with
            // AppState.getActiveVehicle().name. Only when the List in extra is empty does it add
            // an intro column, and an "Add a free AI key" button inside it when r3.k.b0 returns
            // true for the API key. The back and add-key actions are EventCallback(navigator, 0)
            // and EventCallback(navigator, 1).
            case 0:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        $composer.W(177019170);
                        CardListState navigator = (CardListState) model;
                        // The back callback is rebuilt when $composer.g(navigator) returns true or
                        // the sentinel is found, so it targets the CardListState passed in model.
                        boolean navigatorChanged = $composer.g(navigator);
                        Object onBack = $composer.L();
                        if (navigatorChanged || onBack == empty) {
                            onBack = new EventCallback(navigator, 0);
                            $composer.g0(onBack);
                        }
                        i3.a_2 onBackClick = (i3.a_2) onBack;
                        $composer.q(false);
                        Components.renderBackHeader("Back", onBackClick, $composer, 6);
                        Components.renderTitle("Ask the AI", "About OBD and your " + AppState.getActiveVehicle().name,
                                0L, $composer, 6, 4);
                        if (((List) extra).isEmpty()) {
                            // The same spacing value 8 feeds both the column's arrangement and the
                            // padding passed to a_2.l.
                            float spacing = 8;
                            u.i_2 arrangement = u.l_2.g(spacing);
                            Z.o_2 padded = androidx.compose.foundation.layout.a_2.l(Z.l_2.a, 0.0F, spacing, 0.0F,
                                    0.0F, 13);
                            u.v_2 columnPolicy = u.t_2.a(arrangement, Z.b_2.p, $composer, 6);
                            int columnKey = $composer.P;
                            N.o0_2 columnLocals = $composer.n();
                            Z.o_2 columnModifier = Z.a_2.d($composer, padded);
                            x0.n_2 nodeFactory = x0.i_2.b;
                            $composer.a0();
                            if ($composer.O_3) {
                                $composer.m(nodeFactory);
                            } else {
                                $composer.j0();
                            }
                            N.e_2.T($composer, x0.i_2.e, columnPolicy);
                            N.e_2.T($composer, x0.i_2.d, columnLocals);
                            x0.h_2 setKeyHash = x0.i_2.f;
                            if ($composer.O_3 || !j3.j_2.a($composer.L(), columnKey)) {
                                b2.q_2.l(columnKey, $composer, columnKey, setKeyHash);
                            }
                            N.e_2.T($composer, x0.i_2.c, columnModifier);
                            K.K1_2.b("The AI sees your car's details, live readings, fault codes, trips, mileage and service status, so you can ask about your car specifically.",
                                    null, AppTheme.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, $composer.l(K.Q1_2.a).l, $composer, 6, 0, 65530);
                            $composer.W(1248557366);
                            if (r3.k.b0(AppState.getApiKey())) {
                                ButtonTone secondary = ButtonTone.Secondary;
                                $composer.W(1248559784);
                                boolean keyNavigatorChanged = $composer.g(navigator);
                                Object onAddKey = $composer.L();
                                if (keyNavigatorChanged || onAddKey == empty) {
                                    onAddKey = new EventCallback(navigator, 1);
                                    $composer.g0(onAddKey);
                                }
                                i3.a_2 onAddKeyClick = (i3.a_2) onAddKey;
                                $composer.q(false);
                                Components.button("Add a free AI key", null, secondary, false, onAddKeyClick,
                                        $composer, 390, 10);
                            }
                            // q(false) closes the add-key group, which runs even with a key
                            // present, and q(true) closes the intro column.
                            $composer.q(false);
                            $composer.q(true);
                        }
                    }
                    return done;
                }
            // Kind 1 draws a heading from model, with d as the title and e as a g0.x_2 whose a
            // field is the color, and a battery line from the EngineStart in extra. chargingText
            // stays empty unless running is above 0.0. With 0.0 the line ends "Rest <rest> V.",
            // and with 13.9 it ends "Rest <rest> V, charging <13.9 formatted> V.".
            case 1:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        V2.h_2 heading = (V2.h_2) model;
                        String title = (String) heading.d;
                        N.W0_2 typography = K.Q1_2.a;
                        G0.M_2 titleStyle = ((K.P1_2) $composer.l(typography)).f;
                        K.K1_2.b(title, null, ((g0.x_2) heading.e).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, $composer, 0, 0, 65530);
                        EngineStart battery = (EngineStart) extra;
                        String crank = p0.c_2.I(battery.crank, 1);
                        String rest = p0.c_2.I(battery.rest, 1);
                        double charging = battery.running;
                        String chargingText = charging > 0.0 ? b2.q_2.f(", charging ", p0.c_2.I(charging, 1), " V")
                                : "";
                        K.K1_2.b(b2.q_2.j(new StringBuilder("Last start dipped to ").append(crank)
                                .append(" V (good is above 10 V). Rest ").append(rest).append(" V"), chargingText, "."),
                                null, AppTheme.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((K.P1_2) $composer.l(typography)).l, $composer, 0, 0, 65530);
                    }
                    return done;
                }
            // Kind 2 draws a question field bound to the N.d0_2 in extra, then an add-key or ask
            // button, then a chat button, and finally any error and any answer. The navigator in
            // model feeds the add-key, chat and settings callbacks.
            case 2:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        N.W0_2 typography = K.Q1_2.a;
                        K.K1_2.b("Ask AI about your car", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((K.P1_2) $composer.l(typography)).i, $composer, 6, 0, 65534);
                        N.d0_2 question = (N.d0_2) extra;
                        String questionText = (String) question.getValue();
                        K.F1_2 fieldColors = AppComposables.resolveMaterialTextStyles($composer, 0);
                        Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        $composer.W(-1513232339);
                        Object onQuestion = $composer.L();
                        if (onQuestion == empty) {
                            onQuestion = new StateUpdater(question, 12);
                            $composer.g0(onQuestion);
                        }
                        i3.c_2 onQuestionChange = (i3.c_2) onQuestion;
                        $composer.q(false);
                        K.P0_2.a(questionText, onQuestionChange, fullWidth, false, false, null,
                                ChatLambdas.placeholder, null, null, null, null, null, null, false, null, null, null,
                                false, 0, 0, null, null, fieldColors, $composer, 1573296, 0, 0, 4194232);
                        boolean noKey = r3.k.b0(AppState.getApiKey());
                        CardListState navigator = (CardListState) model;
                        ButtonTone secondary = ButtonTone.Secondary;
                        // Each branch opens an outer W with its own key and an inner W for its
                        // callback, and closes both with q(false). The no-key branch shows "Add a
                        // free AI key" (EventCallback 9). The other shows "Get AI advice", which
                        // reads "Thinking…" and is disabled while isAiBusy.
                        if (noKey) {
                            $composer.W(-1513226556);
                            $composer.W(-1513224975);
                            boolean navigatorChanged = $composer.g(navigator);
                            Object onAddKey = $composer.L();
                            if (navigatorChanged || onAddKey == empty) {
                                onAddKey = new EventCallback(navigator, 9);
                                $composer.g0(onAddKey);
                            }
                            i3.a_2 onAddKeyClick = (i3.a_2) onAddKey;
                            $composer.q(false);
                            Components.button("Add a free AI key", null, secondary, false, onAddKeyClick, $composer,
                                    390, 10);
                            $composer.q(false);
                        } else {
                            $composer.W(-1513223358);
                            String askText = AppState.isAiBusy() ? "Thinking\u2026" : "Get AI advice";
                            Z.o_2 askWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                            boolean askEnabled = !AppState.isAiBusy();
                            $composer.W(-1513219948);
                            Object onAsk = $composer.L();
                            if (onAsk == empty) {
                                // The ask callback captures only the question state and is created
                                // once, when the sentinel is found.
                                onAsk = new StateUpdateAction(question, 7);
                                $composer.g0(onAsk);
                            }
                            i3.a_2 onAskClick = (i3.a_2) onAsk;
                            $composer.q(false);
                            Components.button(askText, askWidth, null, askEnabled, onAskClick, $composer, 24624, 4);
                            $composer.q(false);
                        }
                        Z.o_2 chatWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        $composer.W(-1513216045);
                        boolean chatChanged = $composer.g(navigator);
                        Object onChat = $composer.L();
                        if (chatChanged || onChat == empty) {
                            onChat = new EventCallback(navigator, 10);
                            $composer.g0(onChat);
                        }
                        i3.a_2 onChatClick = (i3.a_2) onChat;
                        $composer.q(false);
                        Components.button("Chat with the AI mechanic", chatWidth, secondary, false, onChatClick,
                                $composer, 438, 8);
                        // An AI error is drawn in the bad color and followed by an "Open AI
                        // settings" button (EventCallback 11). The answer block below is
                        // independent of the error, so both can show at once.
                        String error = AppState.aiError.getValue();
                        $composer.W(-1513214066);
                        if (error != null) {
                            K.K1_2.b(error, null, AppTheme.colors().bad, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((K.P1_2) $composer.l(typography)).l, $composer, 0, 0, 65530);
                            $composer.W(-379042192);
                            boolean settingsChanged = $composer.g(navigator);
                            Object onSettings = $composer.L();
                            if (settingsChanged || onSettings == empty) {
                                onSettings = new EventCallback(navigator, 11);
                                $composer.g0(onSettings);
                            }
                            i3.a_2 onSettingsClick = (i3.a_2) onSettings;
                            $composer.q(false);
                            Components.button("Open AI settings", null, secondary, false, onSettingsClick, $composer,
                                    390, 10);
                        }
                        $composer.q(false);
                        String answer = AppState.aiAnswer.getValue();
                        // When aiAnswer is non-null, a divider, the answer through renderMarkdown
                        // and a cautionary caption follow.
                        if (answer != null) {
                            K.X_2.d(null, 0.0F, AppTheme.colors().outline, $composer, 0);
                            Components.renderMarkdown(answer, null, $composer, 0);
                            Components.renderCaption("AI can be wrong. Confirm with a mechanic before major repairs.", 0L,
                                    $composer, 6, 2);
                        }
                    }
                    return done;
                }
            // Kind 3, built by the two-argument constructor, draws the adapter name and address
            // and a full-width Connect button. Its UiActionHandler(adapter, navigator, 4) is
            // rebuilt when $composer.i(adapter) or $composer.g(navigator) returns true, and |
            // keeps both checks running.
            case 3:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        PairedDevice adapter = (PairedDevice) extra;
                        String adapterName = adapter.name;
                        N.W0_2 typography = K.Q1_2.a;
                        K.K1_2.b(adapterName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((K.P1_2) $composer.l(typography)).i, $composer, 0, 0, 65534);
                        long mutedColor = AppTheme.colors().textMuted;
                        G0.M_2 detailStyle = ((K.P1_2) $composer.l(typography)).l;
                        K.K1_2.b(adapter.address, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, detailStyle, $composer, 0, 0, 65530);
                        Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        ButtonTone secondary = ButtonTone.Secondary;
                        $composer.W(1197689114);
                        boolean adapterChanged = $composer.i(adapter);
                        CardListState navigator = (CardListState) model;
                        boolean changed = adapterChanged | $composer.g(navigator);
                        Object onConnect = $composer.L();
                        if (changed || onConnect == empty) {
                            onConnect = new UiActionHandler(adapter, navigator, 4);
                            $composer.g0(onConnect);
                        }
                        i3.a_2 onConnectClick = (i3.a_2) onConnect;
                        $composer.q(false);
                        Components.button("Connect", fullWidth, secondary, false, onConnectClick, $composer, 438, 8);
                    }
                    return done;
                }
            // Kind 4 is a fuel price card. The label reads "Diesel price" when
            // r3.k.S(vehicle.fuel, "diesel", true) holds and "Petrol price" otherwise. The price
            // is vehicle.fuelPrice formatted by p0.c_2.I with 2 after the rupee sign. The source
            // line falls back to "Not looked up yet" when AppState.priceNote() returns null.
            case 4:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        Vehicle vehicle = (Vehicle) model;
                        String priceLabel = (r3.k.S(vehicle.fuel, "diesel", true) ? "Diesel" : "Petrol")
                                .concat(" price");
                        long mutedColor = AppTheme.colors().textMuted;
                        N.W0_2 typography = K.Q1_2.a;
                        K.K1_2.b(priceLabel, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, ((K.P1_2) $composer.l(typography)).l, $composer, 0, 0, 65530);
                        FuelUiKt.sectionHeader("\u20b9".concat(p0.c_2.I(vehicle.fuelPrice, 2)), "per litre", 0L, 36, 0L, $composer,
                                3120, 20);
                        String source = AppState.priceNote();
                        K.K1_2.b(source == null ? "Not looked up yet" : source, null, AppTheme.colors().textFaint, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                ((K.P1_2) $composer.l(typography)).l, $composer, 0, 3072, 57338);
                        // The label and the enabled flag both read isPriceLookupRunning, so a
                        // running lookup shows "Checking…" and blocks a second press.
                        String updateText = AppState.isPriceLookupRunning() ? "Checking\u2026"
                                : "Update from my location";
                        Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        ButtonTone secondary = ButtonTone.Secondary;
                        boolean updateEnabled = !AppState.isPriceLookupRunning();
                        $composer.W(1768528506);
                        i3.a_2 onUpdatePrice = (i3.a_2) extra;
                        boolean callbackChanged = $composer.g(onUpdatePrice);
                        Object onUpdate = $composer.L();
                        // The update button wraps the i3.a_2 from extra in UnitCallback(…, 2),
                        // rebuilt when that callback changes. Any fuelPriceMessage is then drawn
                        // in the bad color.
                        if (callbackChanged || onUpdate == empty) {
                            onUpdate = new UnitCallback(onUpdatePrice, 2);
                            $composer.g0(onUpdate);
                        }
                        i3.a_2 onUpdateClick = (i3.a_2) onUpdate;
                        $composer.q(false);
                        Components.button(updateText, fullWidth, secondary, updateEnabled, onUpdateClick, $composer,
                                432, 0);
                        String error = AppState.fuelPriceMessage.getValue();
                        if (error != null) {
                            K.K1_2.b(error, null, AppTheme.colors().bad, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((K.P1_2) $composer.l(typography)).l, $composer, 0, 0, 65530);
                        }
                    }
                    return done;
                }
            // Kind 5 is an adapter rename card that reads the PairedDevice from model, unlike kind
            // 3, which reads it from extra. extra is the N.d0_2 holding the typed name. "Save
            // name" uses UiActionHandler(adapter, 5, nameInput), rebuilt when either captured
            // value changes.
            case 5:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        PairedDevice adapter = (PairedDevice) model;
                        String adapterName = adapter.name;
                        N.W0_2 typography = K.Q1_2.a;
                        K.K1_2.b(adapterName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((K.P1_2) $composer.l(typography)).i, $composer, 0, 0, 65534);
                        long mutedColor = AppTheme.colors().textMuted;
                        G0.M_2 detailStyle = G0.M_2.a(((K.P1_2) $composer.l(typography)).l, 0L, 0L, null,
                                AppTheme.detailFont, 0L, 0L, null, null, 16777183);
                        K.K1_2.b(adapter.address, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, detailStyle, $composer, 0, 0, 65530);
                        N.d0_2 nameInput = (N.d0_2) extra;
                        String nameValue = (String) nameInput.getValue();
                        $composer.W(1586606577);
                        boolean inputChanged = $composer.g(nameInput);
                        Object onName = $composer.L();
                        if (inputChanged || onName == empty) {
                            onName = new StateUpdater(nameInput, 13);
                            $composer.g0(onName);
                        }
                        i3.c_2 onNameChange = (i3.c_2) onName;
                        $composer.q(false);
                        CarAppUi.LabeledTextField("Name shown in the app", nameValue, "e.g. Swift scanner", false, false, onNameChange,
                                $composer, 390, 24);
                        ButtonTone secondary = ButtonTone.Secondary;
                        $composer.W(1586608963);
                        boolean saveChanged = $composer.i(adapter) | $composer.g(nameInput);
                        Object onSave = $composer.L();
                        if (saveChanged || onSave == empty) {
                            onSave = new UiActionHandler(adapter, 5, nameInput);
                            $composer.g0(onSave);
                        }
                        i3.a_2 onSaveClick = (i3.a_2) onSave;
                        $composer.q(false);
                        Components.button("Save name", null, secondary, false, onSaveClick, $composer, 390, 10);
                    }
                    return done;
                }
            case 6:
                return keySettingsCard((u.w_2) scope, (N.q_2) composerObject, $changed);
            // Kind 7 is an alert rule editor. A header row holds the rule label and the
            // "Above/Below threshold unit" line beside a switch bound to rule.enabled through
            // AlertSettingSetter(rule, 0). Below it, a limit field is bound to the N.d0_2 in
            // extra, with a Set button whose UiActionHandler(limitInput, 6, rule) captures both.
            case 7:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        Z.f_2 centerVertically = Z.b_2.n;
                        u.P_2 headerPolicy = u.O_2.a(u.l_2.a, centerVertically, $composer, 48);
                        int headerKey = $composer.P;
                        N.o0_2 headerLocals = $composer.n();
                        Z.o_2 headerModifier = Z.a_2.d($composer, base);
                        x0.n_2 nodeFactory = x0.i_2.b;
                        $composer.a0();
                        if ($composer.O_3) {
                            $composer.m(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        x0.h_2 setMeasurePolicy = x0.i_2.e;
                        N.e_2.T($composer, setMeasurePolicy, headerPolicy);
                        x0.h_2 setLocals = x0.i_2.d;
                        N.e_2.T($composer, setLocals, headerLocals);
                        x0.h_2 setKeyHash = x0.i_2.f;
                        if ($composer.O_3 || !j3.j_2.a($composer.L(), headerKey)) {
                            b2.q_2.l(headerKey, $composer, headerKey, setKeyHash);
                        }
                        x0.h_2 setModifier = x0.i_2.c;
                        N.e_2.T($composer, setModifier, headerModifier);
                        u.Q_2 rowScope = u.Q_2.a;
                        Z.o_2 textWeight = rowScope.a(1.0F, true);
                        u.v_2 textPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, $composer, 0);
                        int textKey = $composer.P;
                        N.o0_2 textLocals = $composer.n();
                        Z.o_2 textModifier = Z.a_2.d($composer, textWeight);
                        $composer.a0();
                        if ($composer.O_3) {
                            $composer.m(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        N.e_2.T($composer, setMeasurePolicy, textPolicy);
                        N.e_2.T($composer, setLocals, textLocals);
                        if ($composer.O_3 || !j3.j_2.a($composer.L(), textKey)) {
                            b2.q_2.l(textKey, $composer, textKey, setKeyHash);
                        }
                        N.e_2.T($composer, setModifier, textModifier);
                        AlertRule rule = (AlertRule) model;
                        String ruleName = rule.label;
                        N.W0_2 typography = K.Q1_2.a;
                        K.K1_2.b(ruleName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((K.P1_2) $composer.l(typography)).i, $composer, 0, 0, 65534);
                        // For an above rule with threshold 14.5 and unit "V", the text is "Above
                        // ", then 14.5 formatted with 1, then " V". A rule with any other unit
                        // passes 0 as the digit count.
                        String direction = rule.above ? "Above" : "Below";
                        String unit = rule.unit;
                        // volts get one decimal place, everything else none
                        int decimals = unit.equals("V") ? 1 : 0;
                        K.K1_2.b(direction + " " + p0.c_2.I(rule.threshold, decimals) + " " + unit, null,
                                AppTheme.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((K.P1_2) $composer.l(typography)).l, $composer, 0, 0, 65530);
                        // Closes the text column; the q(true) after the switch closes the header
                        // row.
                        $composer.q(true);
                        $composer.W(-1991378467);
                        boolean ruleChanged = $composer.g(rule);
                        Object onToggle = $composer.L();
                        if (ruleChanged || onToggle == empty) {
                            onToggle = new AlertSettingSetter(rule, 0);
                            $composer.g0(onToggle);
                        }
                        i3.c_2 onCheckedChange = (i3.c_2) onToggle;
                        $composer.q(false);
                        long checkedTrack = AppTheme.colors().good;
                        K.D1_2 switchColors = K.X_2.i(g0.x_2.c, checkedTrack, AppTheme.colors().surfaceRaised,
                                AppTheme.colors().outline, $composer, 65436);
                        androidx.compose.material3.a_2.a(rule.enabled, onCheckedChange, null, null, false,
                                switchColors, null, $composer, 0);
                        $composer.q(true);
                        u.P_2 limitPolicy = u.O_2.a(u.l_2.g(8), centerVertically, $composer, 54);
                        int limitKey = $composer.P;
                        N.o0_2 limitLocals = $composer.n();
                        Z.o_2 limitModifier = Z.a_2.d($composer, base);
                        $composer.a0();
                        if ($composer.O_3) {
                            $composer.m(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        N.e_2.T($composer, setMeasurePolicy, limitPolicy);
                        N.e_2.T($composer, setLocals, limitLocals);
                        if ($composer.O_3 || !j3.j_2.a($composer.L(), limitKey)) {
                            b2.q_2.l(limitKey, $composer, limitKey, setKeyHash);
                        }
                        N.e_2.T($composer, setModifier, limitModifier);
                        Z.o_2 fieldWeight = rowScope.a(1.0F, true);
                        v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
                        int boxKey = $composer.P;
                        N.o0_2 boxLocals = $composer.n();
                        Z.o_2 boxModifier = Z.a_2.d($composer, fieldWeight);
                        $composer.a0();
                        if ($composer.O_3) {
                            $composer.m(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        N.e_2.T($composer, setMeasurePolicy, boxPolicy);
                        N.e_2.T($composer, setLocals, boxLocals);
                        if ($composer.O_3 || !j3.j_2.a($composer.L(), boxKey)) {
                            b2.q_2.l(boxKey, $composer, boxKey, setKeyHash);
                        }
                        N.e_2.T($composer, setModifier, boxModifier);
                        // The field label embeds the rule's unit, for example "Limit (V)" when
                        // unit is "V".
                        String limitLabel = "Limit (" + unit + ")";
                        N.d0_2 limitInput = (N.d0_2) extra;
                        String limitValue = (String) limitInput.getValue();
                        $composer.W(1548580192);
                        boolean inputChanged = $composer.g(limitInput);
                        Object onLimit = $composer.L();
                        if (inputChanged || onLimit == empty) {
                            onLimit = new StateUpdater(limitInput, 16);
                            $composer.g0(onLimit);
                        }
                        i3.c_2 onLimitChange = (i3.c_2) onLimit;
                        $composer.q(false);
                        CarAppUi.LabeledTextField(limitLabel, limitValue, null, true, false, onLimitChange, $composer, 3072, 20);
                        // The first q(true) closes the box around the limit field, and the one
                        // after the Set button closes the limit row.
                        $composer.q(true);
                        ButtonTone secondary = ButtonTone.Secondary;
                        $composer.W(-1991360061);
                        boolean setChanged = $composer.g(limitInput) | $composer.g(rule);
                        Object onSet = $composer.L();
                        if (setChanged || onSet == empty) {
                            onSet = new UiActionHandler(limitInput, 6, rule);
                            $composer.g0(onSet);
                        }
                        i3.a_2 onSetClick = (i3.a_2) onSet;
                        $composer.q(false);
                        Components.button("Set", null, secondary, false, onSetClick, $composer, 390, 10);
                        $composer.q(true);
                    }
                    return done;
                }
            // Kind 8 draws two equal-width values: mileage from model formatted with 1 in km/L,
            // and range from extra formatted with 0 in km. Each shows "--" when its V2.h_2 is
            // null, and the body uses the widened skip test described for kind 12.
            case 8:
                {
                    u.Q_2 rowScope = (u.Q_2) scope;
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (((($changed & 6) == 0 ? $changed | ($composer.g(rowScope) ? 4 : 2) : $changed) & 0x13) == 18
                            && $composer.C()) {
                        $composer.Q();
                    } else {
                        V2.h_2 mileage = (V2.h_2) model;
                        Components.renderLabeledValue("Mileage",
                                mileage != null ? p0.c_2.I(((Number) mileage.d).doubleValue(), 1) : "--", "km/L",
                                u.Q_2.b(rowScope, 1.0F), 0L, null, $composer, 390, 48);
                        V2.h_2 range = (V2.h_2) extra;
                        Components.renderLabeledValue("Range", range != null ? p0.c_2.I(((Number) range.d).doubleValue(), 0) : "--",
                                "km", u.Q_2.b(rowScope, 1.0F), 0L, null, $composer, 390, 48);
                    }
                    return done;
                }
            case 9:
                return garageContent((u.w_2) scope, (N.q_2) composerObject, $changed);
            case 10:
                return figuresCard((u.w_2) scope, (N.q_2) composerObject, $changed);
            // Kind 11 is a speed chart. model is a list of TripPoint, and speeds copies each speed
            // as a Double in order. ChartRenderer(samples, 5, format) supplies the x labels and is
            // rebuilt when the samples list or the SimpleDateFormat in extra changes. minY is
            // fixed at 0.0.
            case 11:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        K.K1_2.b("Speed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                $composer.l(K.Q1_2.a).i, $composer, 6, 0, 65534);
                        ArrayList samples = (ArrayList) model;
                        ArrayList speeds = new ArrayList<>(W2.p_2.U(samples));
                        for (TripPoint sample : (ArrayList<TripPoint>) samples) {
                            speeds.add(Double.valueOf(sample.speed));
                        }
                        Double minY = 0.0;
                        $composer.W(954594662);
                        boolean samplesChanged = $composer.i(samples);
                        SimpleDateFormat format = (SimpleDateFormat) extra;
                        boolean changed = samplesChanged | $composer.i(format);
                        Object labeler = $composer.L();
                        if (changed || labeler == empty) {
                            labeler = new ChartRenderer(samples, 5, format);
                            $composer.g0(labeler);
                        }
                        i3.c_2 xLabel = (i3.c_2) labeler;
                        $composer.q(false);
                        Components.renderValueChart(speeds, null, 0L, 130, null, null, minY, null, xLabel, $composer, 1575936,
                                182);
                    }
                    return done;
                }
            case 12:
                return mileageCard((u.w_2) scope, (N.q_2) composerObject, $changed);
            case 13:
                return statRow((u.Q_2) scope, (N.q_2) composerObject, $changed);
            case 14:
                return wifiCard((u.w_2) scope, (N.q_2) composerObject, $changed);
            // Any kind without its own case draws one accent label. The checks run in order, so an
            // active download shows "Downloading…" even when an APK exists. Otherwise the label is
            // "Install" when AppUpdater.apkFileFor(extra as Release, model as Context) is
            // non-null, and "Update" if not.
            default:
                {
                    N.q_2 $composer = (N.q_2) composerObject;
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.Q();
                    } else {
                        K.K1_2.b(AppUpdater.getProgress() != null ? "Downloading\u2026"
                                : AppUpdater.apkFileFor((Release) extra, (Context) model) != null ? "Install"
                                : "Update", null, AppTheme.colors().accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, $composer, 0, 0, 131066);
                    }
                    return done;
                }
        }
    }
}
