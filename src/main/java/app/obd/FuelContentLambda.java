/*
 * Draws one of two composable bodies, chosen by kind: kind 0 lays out the diagnosis page for one
 * fault code, and any other kind lays out a card for entering a fill-up. The four Object fields
 * change meaning with kind. For kind 0 they are a CardListState, a CodeInsight that may be null,
 * the code String and its FaultCode. Otherwise they are a Vehicle and three N.d0_2 text holders
 * for litres, amount and odometer. Both branches open groups with W and close them with q(false),
 * and each a0 call is matched later by q(true).
 */
package app.obd;

import app.carui.CarAppUi;
import app.ui.AppUiHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FuelContentLambda implements i3.f_2 {
    public final int kind;
    public final Object vehicle;
    public final Object diagnosis;
    public final Object code;
    public final Object reading;

    /**
     * The four payload objects come first and kind comes last. Nothing is cast here, so a wrong
     * type for the chosen kind only fails when f runs.
     */
    public FuelContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.vehicle = obj;
        this.diagnosis = obj2;
        this.code = obj3;
        this.reading = obj4;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        V2.o_2 unit = V2.o_2.a;
        N.q_2 $this$Card;
        switch (this.kind) {
            case 0: {
                u.w_2 $this$Page = (u.w_2) p1;
                N.q_2 $composer = (N.q_2) p2;
                int $changed = ((Number) p3).intValue();
                j3.j_2.e($this$Page, "$this$Page");
                // The body runs unless ($changed & 17) equals 16 and $composer.C() returns true.
                // For example, $changed 17 masks to 17 and always runs, while 16 runs only when
                // C() is false. In the skipped case Q() is called instead.
                if (($changed & 17) != 16 || !$composer.C()) {
                    $composer.W(127802554);
                    CardListState garageState = (CardListState) this.vehicle;
                    // The back handler is rebuilt only when $composer.g reports that the
                    // CardListState changed, or when the slot read by L() still holds N.m_2.a.
                    // Otherwise the instance stored by g0 on an earlier pass is reused.
                    boolean it$iv = $composer.g(garageState);
                    Object value$iv = $composer.L();
                    if (it$iv || value$iv == N.m_2.a) {
                        value$iv = new ItemClickHandler(garageState, 4);
                        $composer.g0(value$iv);
                    }
                    $composer.q(false);
                    ChartMarkdownKt.renderBackHeader("Diagnose", (i3.a_2) value$iv, $composer, 6);
                    Z.o_2 modifier = androidx.compose.foundation.layout.a_2.j(Z.l_2.a, 4, 0.0f, 2);
                    u.v_2 columnMeasurePolicy = u.t_2.a(u.l_2.g(4), Z.b_2.p, $composer, 6);
                    // These are captured before a0. After it, N.e_2.T writes the measure policy,
                    // the local scope and the modifier, in that order.
                    int currentCompositeKeyHash = $composer.P;
                    N.o0_2 currentCompositionLocalScope = $composer.n();
                    Z.o_2 resultingModifier = Z.a_2.d($composer, modifier);
                    x0.j_2.c.getClass();
                    x0.n_2 factory$iv = x0.i_2.b;
                    $composer.a0();
                    // When O_3 is set, m is given x0.i_2.b; otherwise j0 is called. The same split
                    // repeats for every a0 block in this class.
                    if ($composer.O_3) {
                        $composer.m(factory$iv);
                    } else {
                        $composer.j0();
                    }
                    N.e_2.T($composer, x0.i_2.e, columnMeasurePolicy);
                    N.e_2.T($composer, x0.i_2.d, currentCompositionLocalScope);
                    x0.h_2 setCompositeKeyHash$iv = x0.i_2.f;
                    // The key hash is written only when O_3 is set or when the slot read by L()
                    // differs from the current hash, so an unchanged hash causes no write.
                    if ($composer.O_3 || !j3.j_2.a($composer.L(), Integer.valueOf(currentCompositeKeyHash))) {
                        b2.q_2.l(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash$iv);
                    }
                    N.e_2.T($composer, x0.i_2.c, resultingModifier);
                    N.W0_2 localTypography = K.Q1_2.a;
                    // The body style is built by G0.M_2.a from the typography's d style together
                    // with L0.x_2.k and AppTheme.navStyles.
                    G0.M_2 bodyStyle = G0.M_2.a(((K.P1_2) $composer.l(localTypography)).d, 0L, 0L, L0.x_2.k, AppTheme.navStyles, 0L, 0L, null, null, 16777179);
                    K.K1_2.b((String) this.code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65534);
                    FaultCode c = (FaultCode) this.reading;
                    G0.M_2 caption = ((K.P1_2) $composer.l(localTypography)).h;
                    K.K1_2.b(c.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, $composer, 0, 0, 65534);
                    // Pending codes get a fixed label and skip the category lookup. Other codes
                    // show their type and CodeTable.statusLabel(code, false). The colour from
                    // AppUiHelpers.codeColor(c) applies in both cases.
                    String str = c.isPending()
                            ? "Pending · watch"
                            : c.type + " · " + CodeTable.statusLabel((String) this.code, false);
                    K.K1_2.b(str, null, AppUiHelpers.codeColor(c), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) $composer.l(localTypography)).l, $composer, 0, 0, 65530);
                    // Closes the block opened by a0, so everything drawn after this sits outside
                    // the column.
                    $composer.q(true);
                    // The card content is a DashboardPage holding the code, the CodeInsight (which
                    // may be null here) and the CardListState.
                    ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(2119459396, new DashboardPage((String) this.code, (CodeInsight) this.diagnosis, (CardListState) this.vehicle), $composer), $composer, 3072, 7);
                    // This group is opened on every pass, whether or not diagnosis is null, and is
                    // closed after the checks block.
                    $composer.W(127902552);
                    if (this.diagnosis != null) {
                        List<String> checks = ((CodeInsight) this.diagnosis).checks;
                        // An empty checks list draws no section and opens no inner group.
                        if (!checks.isEmpty()) {
                            $composer.W(127905093);
                            // Each check string becomes its own DetailTextContent item, in list
                            // order, under the fixed heading.
                            ArrayList<V.a_2> arrayList = new ArrayList<>(W2.p_2.U(checks));
                            for (String it$ivx : checks) {
                                arrayList.add(V.b_2.c(294873357, new DetailTextContent(it$ivx, 0), $composer));
                            }
                            $composer.q(false);
                            ChartMarkdownKt.renderSectionList("Checks you can do", arrayList, $composer, 6);
                        }
                    }
                    $composer.q(false);
                    // The repair cost card is drawn for every code, including codes without a
                    // diagnosis.
                    ChartMarkdownKt.renderCard(null, null, 8, V.b_2.c(-326806085, new RepairCostCard((String) this.code, 0), $composer), $composer, 3456, 3);
                    // Receives diagnosis as it is, so it may be null here.
                    AppUiHelpers.SearchLinksSection((CardListState) this.vehicle, (String) this.code, c.description, (CodeInsight) this.diagnosis, $composer, 0);
                    $composer.W(127929792);
                    // With no stored freeze frame values, the section and its inner group are
                    // skipped entirely.
                    if (!AppState.getFreezeFrameValues().isEmpty()) {
                        // freezeFrameDtc is read twice: once for the null test and once for the
                        // comparison with this code.
                        N.k0_2 selectedCode = AppState.freezeFrameDtc;
                        // Freeze frame is shown when no code is selected or it belongs to this code
                        if (((String) selectedCode.getValue()) == null || j3.j_2.a((String) selectedCode.getValue(), (String) this.code)) {
                            $composer.W(127934741);
                            Map<?, ?> $this$mapNotNull$iv = AppState.getFreezeFrameValues();
                            ArrayList<V.a_2> destination$iv$iv = new ArrayList<>();
                            // Keys are read as int PIDs and values as doubles. A PID with no
                            // CommandRegistry.find entry is dropped, so the list can end up
                            // empty while its heading is still shown.
                            for (Map.Entry<?, ?> entry : $this$mapNotNull$iv.entrySet()) {
                                int element$iv = ((Number) entry.getKey()).intValue();
                                // Any Number value is accepted; an integer reading becomes its
                                // double, for example 42 becomes 42.0.
                                double v = ((Number) entry.getValue()).doubleValue();
                                MenuEntry menu = CommandRegistry.find(element$iv);
                                // Each entry opens and closes its own group even when find returns
                                // null, so a dropped PID still passes through the group calls.
                                $composer.W(127935979);
                                V.a_2 row = menu == null ? null : V.b_2.c(-2127227524, new TextRow(menu, v, 0), $composer);
                                $composer.q(false);
                                if (row != null) {
                                    destination$iv$iv.add(row);
                                }
                            }
                            $composer.q(false);
                            ChartMarkdownKt.renderSectionList("Freeze frame · when the code was saved", destination$iv$iv, $composer, 6);
                        }
                    }
                    $composer.q(false);
                    // The caption and the refresh button appear only when a CodeInsight is
                    // present.
                    if (this.diagnosis != null) {
                        ChartMarkdownKt.renderCaption("This answer is saved for your car, so it stays the same each time you open the code.", 0L, $composer, 6, 2);
                        ButtonTone buttonTone = ButtonTone.Secondary;
                        $composer.W(127944706);
                        // The StringActionTask of kind 3 is cached per code. A new one is built
                        // only when g reports that the code string changed or the slot still holds
                        // N.m_2.a.
                        boolean it$iv$iv = $composer.g((String) this.code);
                        Object value$iv$iv = $composer.L();
                        if (it$iv$iv || value$iv$iv == N.m_2.a) {
                            value$iv$iv = new StringActionTask((String) this.code, 3);
                            $composer.g0(value$iv$iv);
                        }
                        $composer.q(false);
                        ChartMarkdownKt.renderButton("Get a fresh answer", null, buttonTone, false, (i3.a_2) value$iv$iv, $composer, 390, 10);
                    }
                } else {
                    $composer.Q();
                }
                return unit;
            }
            default: {
                u.w_2 layoutScope = (u.w_2) p1;
                $this$Card = (N.q_2) p2;
                int $changed = ((Number) p3).intValue();
                j3.j_2.e(layoutScope, "$this$Card");
                // Uses the same skip test as kind 0: the fields are drawn unless ($changed & 17)
                // is 16 and C() is true.
                if (($changed & 17) != 16 || !$this$Card.C()) {
                    K.K1_2.b("Add a fill-up", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Card.l(K.Q1_2.a).i, $this$Card, 6, 0, 65534);
                    // A row opens here and holds two boxes, one per text field, each given
                    // columnScope.a(1.0f, true). A q(true) at the end of each box, plus one more
                    // for the row, closes them in reverse order.
                    u.P_2 rowMeasurePolicy = u.O_2.a(u.l_2.g(8), Z.b_2.m, $this$Card, 6);
                    int resultingModifier2 = $this$Card.P;
                    N.o0_2 currentCompositionLocalScope2 = $this$Card.n();
                    Z.o_2 resultingModifier3 = Z.a_2.d($this$Card, Z.l_2.a);
                    x0.j_2.c.getClass();
                    x0.n_2 setCompositeKeyHash$iv$iv = x0.i_2.b;
                    $this$Card.a0();
                    if ($this$Card.O_3) {
                        $this$Card.m(setCompositeKeyHash$iv$iv);
                    } else {
                        $this$Card.j0();
                    }
                    N.e_2.T($this$Card, x0.i_2.e, rowMeasurePolicy);
                    N.e_2.T($this$Card, x0.i_2.d, currentCompositionLocalScope2);
                    x0.h_2 setCompositeKeyHash$iv$iv$iv = x0.i_2.f;
                    if ($this$Card.O_3 || !j3.j_2.a($this$Card.L(), Integer.valueOf(resultingModifier2))) {
                        b2.q_2.l(resultingModifier2, $this$Card, resultingModifier2, setCompositeKeyHash$iv$iv$iv);
                    }
                    N.e_2.T($this$Card, x0.i_2.c, resultingModifier3);
                    u.Q_2 columnScope = u.Q_2.a;
                    Z.o_2 modifier$iv = columnScope.a(1.0f, true);
                    v0.G measurePolicy$iv = u.q_2.e(Z.b_2.d, false);
                    int currentCompositeKeyHash$iv = $this$Card.P;
                    N.o0_2 currentCompositionLocalScope$iv = $this$Card.n();
                    Z.o_2 resultingModifier$iv = Z.a_2.d($this$Card, modifier$iv);
                    $this$Card.a0();
                    if ($this$Card.O_3) {
                        $this$Card.m(setCompositeKeyHash$iv$iv);
                    } else {
                        $this$Card.j0();
                    }
                    N.e_2.T($this$Card, x0.i_2.e, measurePolicy$iv);
                    N.e_2.T($this$Card, x0.i_2.d, currentCompositionLocalScope$iv);
                    if ($this$Card.O_3 || !j3.j_2.a($this$Card.L(), Integer.valueOf(currentCompositeKeyHash$iv))) {
                        b2.q_2.l(currentCompositeKeyHash$iv, $this$Card, currentCompositeKeyHash$iv, setCompositeKeyHash$iv$iv$iv);
                    }
                    N.e_2.T($this$Card, x0.i_2.c, resultingModifier$iv);
                    // In this branch, diagnosis is read as the litres text holder, and its current
                    // string fills the field.
                    N.d0_2 $this$container$iv = (N.d0_2) this.diagnosis;
                    String it$iv = (String) $this$container$iv.getValue();
                    $this$Card.W(-51335359);
                    // No key is compared, so the TextStateUpdater of kind 17 is built once, while
                    // the slot holds N.m_2.a, and reused on later passes.
                    Object value$iv = $this$Card.L();
                    if (value$iv == N.m_2.a) {
                        value$iv = new TextStateUpdater($this$container$iv, 17);
                        $this$Card.g0(value$iv);
                    }
                    $this$Card.q(false);
                    i3.c_2 onLitresChange = (i3.c_2) value$iv;
                    CarAppUi.LabeledTextField("Litres", it$iv, "30", true, false, onLitresChange, $this$Card, 200070, 16);
                    $this$Card.q(true);
                    Z.o_2 modifier$ivx = columnScope.a(1.0f, true);
                    v0.G measurePolicy$ivx = u.q_2.e(Z.b_2.d, false);
                    int currentCompositeKeyHash$ivx = $this$Card.P;
                    N.o0_2 currentCompositionLocalScope$ivx = $this$Card.n();
                    Z.o_2 resultingModifier$ivx = Z.a_2.d($this$Card, modifier$ivx);
                    $this$Card.a0();
                    if ($this$Card.O_3) {
                        $this$Card.m(setCompositeKeyHash$iv$iv);
                    } else {
                        $this$Card.j0();
                    }
                    N.e_2.T($this$Card, x0.i_2.e, measurePolicy$ivx);
                    N.e_2.T($this$Card, x0.i_2.d, currentCompositionLocalScope$ivx);
                    if ($this$Card.O_3 || !j3.j_2.a($this$Card.L(), Integer.valueOf(currentCompositeKeyHash$ivx))) {
                        b2.q_2.l(currentCompositeKeyHash$ivx, $this$Card, currentCompositeKeyHash$ivx, setCompositeKeyHash$iv$iv$iv);
                    }
                    N.e_2.T($this$Card, x0.i_2.c, resultingModifier$ivx);
                    // code holds the amount text, which is updated through a TextStateUpdater of
                    // kind 18 created once in the same way.
                    N.d0_2 $this$container$ivx = (N.d0_2) this.code;
                    String it$ivx = (String) $this$container$ivx.getValue();
                    $this$Card.W(-51331839);
                    Object value$ivx = $this$Card.L();
                    if (value$ivx == N.m_2.a) {
                        value$ivx = new TextStateUpdater($this$container$ivx, 18);
                        $this$Card.g0(value$ivx);
                    }
                    $this$Card.q(false);
                    i3.c_2 onAmountChange = (i3.c_2) value$ivx;
                    CarAppUi.LabeledTextField("Amount ₹", it$ivx, "3090", true, false, onAmountChange, $this$Card, 200070, 16);
                    $this$Card.q(true);
                    // Two q(true) calls close the second box and then the row, so the odometer
                    // field is placed outside the row.
                    $this$Card.q(true);
                    // reading holds the odometer text, whose field has an empty placeholder,
                    // unlike the two fields above.
                    N.d0_2 $this$container = (N.d0_2) this.reading;
                    String it = (String) $this$container.getValue();
                    $this$Card.W(639116960);
                    Object value$iv2 = $this$Card.L();
                    if (value$iv2 == N.m_2.a) {
                        value$iv2 = new TextStateUpdater($this$container, 19);
                        $this$Card.g0(value$iv2);
                    }
                    $this$Card.q(false);
                    i3.c_2 onOdometerChange = (i3.c_2) value$iv2;
                    CarAppUi.LabeledTextField("Odometer km", it, "", true, false, onOdometerChange, $this$Card, 200070, 16);
                    Z.o_2 modifier = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f);
                    $this$Card.W(639119682);
                    // The save handler is rebuilt when g reports that the Vehicle changed. It is
                    // given the car and the three holders themselves, not their current strings.
                    Vehicle car = (Vehicle) this.vehicle;
                    boolean it$iv2 = $this$Card.g(car);
                    Object value$iv3 = $this$Card.L();
                    if (it$iv2 || value$iv3 == N.m_2.a) {
                        value$iv3 = new ActionTask2(car, (N.d0_2) this.diagnosis, (N.d0_2) this.code, (N.d0_2) this.reading, 2);
                        $this$Card.g0(value$iv3);
                    }
                    $this$Card.q(false);
                    ChartMarkdownKt.renderButton("Save fill-up", modifier, null, false, (i3.a_2) value$iv3, $this$Card, 54, 12);
                    ChartMarkdownKt.renderCaption("Fill the tank fully each time for accurate mileage. Fuel price for trip costs updates from your last fill-up.", 0L, $this$Card, 6, 2);
                } else {
                    $this$Card.Q();
                }
                // Breaks to the shared return, which yields the same unit value as kind 0.
                break;
            }
        }
        return unit;
    }
}
