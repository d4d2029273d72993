/*
 * Draws one of two panel bodies from a single method f, picked by the kind set at construction.
 * Kind 0 shows a "Thinking…" bubble while the chat is busy, and a "Clear conversation" text when
 * it is idle and items is non-empty. Any other kind shows a caption with the sample count and a
 * chart of each BatterySample voltage against 9.6. Both branches return V2.o_2.a.
 */
package app.obd;

import app.work.store.KeyBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PanelRenderer implements i3.f_2 {
    /**
     * Only the value 0 is tested in f, so every other value selects the voltage-card branch.
     */
    public final int kind;
    /**
     * In kind 0 only the list's emptiness matters. The other branch casts each element to
     * BatterySample, so any other element type throws ClassCastException there.
     */
    public final List items;

    public PanelRenderer(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        V2.o_2 _unit = V2.o_2.a;
        N.X_2 _empty = N.m_2.a;
        List items = this.items;
        // kind 0: conversation list footer; any other kind: cranking-voltage card content
        switch (this.kind) {
            case 0: {
                v.c_2 item = (v.c_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // changed & 0b10001 equals 0b10000 only when bit 4 is set and bit 0 is clear. For
                // example, 16 passes the test and 17 fails it. When the test passes and
                // composer.C() is true, composer.Q() is called and nothing is drawn.
                if ((changed & 0b10001) == 0b10000 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(177041234);
                    if (AppState.isChatBusy()) {
                        ChatUi.messageBubble(new ChatMessage(false, "Thinking…"), composer, 0);
                    }
                    composer.q(false);
                    // Both conditions are needed, so the clear text and the thinking bubble are
                    // never drawn in the same pass.
                    if (!items.isEmpty() && !AppState.isChatBusy()) {
                        long color = AppConfig.colors().accent;
                        G0.TextStyle t = ((K.Typography) composer.l(K.Q1_2.a)).n;
                        Z.l_2 mod = Z.l_2.a;
                        composer.W(177048808);
                        Object cached = composer.L();
                        // A new ActionHandler is built only when the cached object equals N.m_2.a.
                        // It does not depend on items, so later passes reuse it.
                        if (cached == _empty) {
                            cached = new ActionHandler(0);
                            composer.g0(cached);
                        }
                        i3.a_2 onClear = (i3.a_2) cached;
                        composer.q(false);
                        K.K1_2.b("Clear conversation",
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(mod, false, null, onClear, 7), 0.0f, 8, 1),
                                color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                t, composer, 6, 0, 65528);
                    }
                }
                return _unit;
            }
            default: {
                u.w_2 item = (u.w_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$Card");
                if ((((Number) changedArg).intValue() & 0b10001) == 0b10000 && composer.C()) {
                    composer.Q();
                } else {
                    // The caption comes from items.size(), so an empty list still draws "last 0
                    // starts" and an empty chart.
                    K.K1_2.b(KeyBuilder.join(items.size(), "Cranking voltage, last ", " starts"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((K.Typography) composer.l(K.Q1_2.a)).i,
                            composer, 0, 0, 65534);
                    // Its capacity comes from W2.p_2.U(items), and it is then filled with one
                    // Double voltage per sample, in list order.
                    ArrayList threshold = new ArrayList(W2.p_2.U(items));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        BatterySample next = (BatterySample) it.next();
                        threshold.add(Double.valueOf(next.voltage));
                    }
                    Double v = 9.6;
                    composer.W(-558248840);
                    boolean changedItems = composer.i(items);
                    Object cached = composer.L();
                    // Unlike the clear handler, the selector is rebuilt whenever composer.i(items)
                    // returns true, not only when nothing is cached.
                    if (changedItems || cached == _empty) {
                        cached = new ListItemSelector(items, 2);
                        composer.g0(cached);
                    }
                    i3.c_2 sel = (i3.c_2) cached;
                    composer.q(false);
                    ChartMarkdownKt.renderValueChart(threshold, null, 0L, 150, v, "weak 9.6 V", null, null, sel, composer, 224256, 198);
                }
                return _unit;
            }
        }
    }
}
