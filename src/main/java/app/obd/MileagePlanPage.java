/*
 * Builds the mileage screen and, nested inside it, the personal plan card; $r8$classId decides
 * which one f renders. The page branch (value 1) draws a back header, a title, a tone chip with
 * consumption figures, a spec card, then either a section per MileageFactor or a static tips card,
 * and finally embeds a second instance with value 0 built from the same fields. The card branch
 * shows either a button to add an AI key or a button that starts the plan request, and below it
 * any AI error and answer held in AppState.
 */
package app.obd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.fuel.FuelUiKt;

public final class MileagePlanPage implements i3.f_2 {
    /**
     * 1 from the first constructor (page), 0 from the second (plan card); both constructors store
     * the same five fields in a different argument order.
     */
    public final int $r8$classId;
    public final CardListState actions;
    /**
     * A Boolean state; when true, the plan card shows AppState's AI error and answer.
     */
    public final N.d0_2 errorState;
    /**
     * MileageFactor entries; an empty list selects the tips card instead of the section list.
     */
    public final List factors;
    /**
     * Consumption figures passed to the tone chip, the spec card and the plan task.
     */
    public final V2.h_2 onSelect;
    public final CarSpec summary;

    public MileagePlanPage(CardListState cardListState, CarSpec carSpec, List list, V2.h_2 consumptionFigures, N.d0_2 mutableTextState) {
        this.$r8$classId = 1;
        this.actions = cardListState;
        this.summary = carSpec;
        this.factors = list;
        this.onSelect = consumptionFigures;
        this.errorState = mutableTextState;
    }

    public MileagePlanPage(CardListState cardListState, List list, V2.h_2 consumptionFigures, CarSpec carSpec, N.d0_2 mutableTextState) {
        this.$r8$classId = 0;
        this.actions = cardListState;
        this.factors = list;
        this.onSelect = consumptionFigures;
        this.summary = carSpec;
        this.errorState = mutableTextState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        String str2 = null;
        V2.o_2 unit = V2.o_2.a;
        Z.l_2 modifierCompanion = Z.l_2.a;
        N.q_2 composer2 = (N.q_2) obj2;
        List list2 = this.factors;
        CardListState cardListState2 = this.actions;
        N.X_2 empty = N.m_2.a;
        switch (this.$r8$classId) {
            case 0:
                u.w_2 cardScope = (u.w_2) obj;
                int intValue = ((Number) obj3).intValue();
                j3.j_2.e(cardScope, "$this$Card");
                // Draws only when the composer cannot skip; otherwise the else path calls
                // composer2.Q() and draws nothing.
                if ((intValue & 17) != 16 || !composer2.C()) {
                    N.W0_2 localTypography = K.Q1_2.a;
                    K.K1_2.b("Personal mileage plan", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer2.l(localTypography)).i, composer2, 6, 0, 65534);
                    K.K1_2.b("AI reads your driving data and car details and suggests the changes that will help most.", null, AppTheme.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer2.l(localTypography)).l, composer2, 6, 0, 65530);
                    // r3.k.b0 on the stored key decides between asking for a key and offering the
                    // plan button.
                    boolean noKey = r3.k.b0(AppState.getApiKey());
                    N.V0_2 mutableTextState = this.errorState;
                    if (noKey) {
                        composer2.W(248586120);
                        ButtonTone buttonTone = ButtonTone.Secondary;
                        composer2.W(248587701);
                        // The callback kept in the composer slot is reused unless cardListState2
                        // changed or the slot holds the empty marker, so a new ActionCallback2 is
                        // made only then.
                        boolean g = composer2.g(cardListState2);
                        Object L = composer2.L();
                        if (g || L == empty) {
                            L = new ActionCallback2(cardListState2, 12);
                            composer2.g0(L);
                        }
                        composer2.q(false);
                        ChartMarkdownKt.renderButton("Add a free AI key", null, buttonTone, false, (i3.a_2) L, composer2, 390, 10);
                        composer2.q(false);
                    } else {
                        composer2.W(248589523);
                        // The label and the boolean passed to renderButton both follow
                        // AppState.isAiBusy().
                        String str3 = AppState.isAiBusy() ? "Thinking\u2026" : "Get my plan";
                        Z.o_2 c2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                        boolean z = !AppState.isAiBusy();
                        composer2.W(248592871);
                        // The plan task is rebuilt when factors, onSelect or summary change, or
                        // when the slot is empty.
                        boolean i2 = composer2.i(list2) | composer2.g(this.onSelect) | composer2.g(this.summary);
                        Object L2 = composer2.L();
                        if (i2 || L2 == empty) {
                            List list3 = this.factors;
                            V2.h_2 consumptionFigures2 = this.onSelect;
                            CarSpec carSpec = this.summary;
                            L2 = new ActionTask2(list3, consumptionFigures2, carSpec, mutableTextState, 3);
                            composer2.g0(L2);
                        }
                        composer2.q(false);
                        ChartMarkdownKt.renderButton(str3, c2, null, z, (i3.a_2) L2, composer2, 48, 4);
                        composer2.q(false);
                    }
                    // Results appear only when errorState holds true; the error line comes first
                    // and the answer, when non-null, follows as markdown.
                    if ((Boolean) mutableTextState.getValue()) {
                        String str4 = AppState.aiError.getValue();
                        composer2.W(248609833);
                        if (str4 != null) {
                            K.K1_2.b(str4, null, AppTheme.colors().errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer2.l(localTypography)).l, composer2, 0, 0, 65530);
                        }
                        composer2.q(false);
                        String str5 = AppState.aiAnswer.getValue();
                        if (str5 != null) {
                            ChartMarkdownKt.renderMarkdown(str5, null, composer2, 0);
                        }
                    }
                    return unit;
                }
                composer2.Q();
                return unit;
            default:
                u.w_2 pageScope = (u.w_2) obj;
                int intValue2 = ((Number) obj3).intValue();
                j3.j_2.e(pageScope, "$this$Page");
                // Same skip test as the card branch.
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    composer2.W(-485026097);
                    boolean g2 = composer2.g(cardListState2);
                    Object L3 = composer2.L();
                    if (g2 || L3 == empty) {
                        L3 = new ActionCallback2(cardListState2, 11);
                        composer2.g0(L3);
                    }
                    composer2.q(false);
                    // Back uses ActionCallback2 with code 11, reused from the composer slot in the
                    // same way as the card's key button.
                    ChartMarkdownKt.renderBackHeader("Back", (i3.a_2) L3, composer2, 6);
                    V2.h_2 consumptionFigures3 = this.onSelect;
                    CarSpec carSpec2 = this.summary;
                    // title: the spec's name when present, otherwise the active vehicle's nickname or name
                    if (carSpec2 != null) {
                        String displayName = carSpec2.displayName();
                        if (displayName != null && !r3.k.b0(displayName)) {
                            str2 = displayName;
                        }
                    }
                    if (str2 == null) {
                        str2 = AppState.getActiveVehicle().name;
                        // If the vehicle name also fails the r3.k.b0 check, its model is used
                        // instead.
                        if (r3.k.b0(str2)) {
                            str2 = AppState.getActiveVehicle().model;
                        }
                    }
                    ChartMarkdownKt.renderTitle("Mileage", str2, 0L, composer2, 6, 4);
                    // The tone chip and the following card both get consumptionFigures3; the card
                    // also receives carSpec2, which may be null.
                    FuelUiKt.toneChip(ThemePalette.Sea, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0, null, V.b_2.c(369001844, new ConsumptionCardContent(consumptionFigures3, 1), composer2), composer2, 24630, 12);
                    ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(309844181, new ContentLambda2(carSpec2, 10, consumptionFigures3), composer2), composer2, 3072, 7);
                    if (!list2.isEmpty()) {
                        composer2.W(2147146291);
                        composer2.W(-484924665);
                        // Each factor becomes its own composable block, in list order, before the
                        // section list is drawn.
                        ArrayList arrayList = new ArrayList(W2.p_2.U(list2));
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            arrayList.add(V.b_2.c(672099030, new ContentBlock(9, (MileageFactor) it.next()), composer2));
                        }
                        composer2.q(false);
                        ChartMarkdownKt.renderSectionList("What's affecting your mileage", arrayList, composer2, 6);
                        composer2.q(false);
                    } else {
                        composer2.W(-484907835);
                        // With no factors a fixed tips card takes the section list's place.
                        ChartMarkdownKt.renderCard(null, null, 0, ContentLambdas.mileageTipsCardContent, composer2, 3072, 7);
                        composer2.q(false);
                    }
                    // A fresh plan-card instance is made on each run of this branch, built through
                    // the second constructor so its $r8$classId is 0.
                    ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(-412716660, new MileagePlanPage(cardListState2, this.factors, this.onSelect, this.summary, this.errorState), composer2), composer2, 3072, 7);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
