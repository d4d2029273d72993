/*
 * Renders one list row into a Compose composer: a label for the item at position, a "Move up" text
 * shown only when count is positive, and a "Remove" icon. Both click targets are ListReorderAction
 * objects built from position and the shared items list, with second argument 0 for Move up and 1
 * for Remove. Each is rebuilt only when composer.i(items) or composer.e(position) returns true or
 * composer.L() returns N.m_2.a.
 */
package app.obd;

import java.util.List;

/** List row with a label, an optional "Move up" action and a "Remove" button. */
public final class TripRowContent implements i3.e_2 {
    /**
     * Row index. It is passed to CommandRegistry.pidName and to both ListReorderAction instances.
     */
    public final int position;
    /**
     * Only decides whether the Move up text is drawn: 0 or less hides it.
     */
    public final int count;
    /**
     * Handed unchanged to both ListReorderAction instances and passed to composer.i when deciding
     * whether to rebuild them.
     */
    public final List items;
    public TripRowContent(
            int position,
            int count,
            List items) {
        this.position = position;
        this.count = count;
        this.items = items;
}

    @Override
    public Object g(Object consumer1, Object consumer2) {

        N.q_2 composer = (N.q_2)consumer1;
        // Bit flags from the caller; only the low two bits are tested below.
        int changed = ((Number)consumer2).intValue();

        // Content is skipped, with composer.Q() called instead, only when the low two bits equal 2
        // and composer.C() is true: changed 2 with C() true skips, while changed 3 always
        // composes.
        if ((changed & 3) != 2 || !composer.C()) {
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 modifier2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 48, Float.NaN), 16, 0.0F, 2);
            Z.f_2 modifier3 = Z.b_2.n;
            u.P_2 rowMeasureBlocks = u.O_2.a(u.l_2.a, modifier3, composer, 48);
            int compositeKeyHash = composer.P;
            N.o0_2 localScope = composer.n();
            Z.o_2 materialize = Z.a_2.d(composer, modifier2);
            x0.n_2 createNode = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(createNode);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowMeasureBlocks);
            N.e_2.T(composer, x0.i_2.d, localScope);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash)) {
                b2.q_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialize);
            K.K1_2.b(
                    CommandRegistry.pidName(position),
                    u.Q_2.a.a(1.0F, true),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0, false,
                    0, 0,
                    null,
                    composer.l(K.Q1_2.a).k,
                    composer,
                    0, 0,
                    65532
            );
            // This W call and the q(false) after the count check run on both paths, so they stay
            // matched even when count is 0 and the Move up text is omitted.
            composer.W(666208437);
            Object empty = N.m_2.a;
            if (count > 0) {
                long primary = AppTheme.currentColors().textColor;
                G0.M_2 labelStyle = composer.l(K.Q1_2.a).l;
                // The same value 8 is passed both to A.e_2.b and as the second argument of a_2.h.
                float corner = 8;
                Z.o_2 padding = W2.E_2.n(modifier, A.e_2.b(corner));
                composer.W(666213010);
                // A single | rather than || makes both composer.i and composer.e run every time,
                // so neither call is skipped when the first returns true.
                boolean changed2 = composer.i(items) | composer.e(position);
                Object next = composer.L();
                if (changed2 || next == empty) {
                    ListReorderAction function0 = new ListReorderAction(
                            position,
                            0,
                            items
                    );
                    composer.g0(function0);
                    next = function0;
                }
                // next is either the newly built action or the one returned by composer.L(), cast
                // to the click handler type.
                i3.a_2 onClick = (i3.a_2)next;
                composer.q(false);
                K.K1_2.b(
                        "Move up",
                        androidx.compose.foundation.layout.a_2.h( androidx.compose.foundation.a_2.e(padding, false, null, onClick, 7), corner),
                        primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0, false,
                        0, 0,
                        null,
                        labelStyle,
                        composer,
                        6, 0,
                        65528
                );
            }
            composer.q(false);
            m0.e_2 closeIcon = android.support.v4.media.session.b_2.K();
            long iconColor = AppTheme.currentColors().iconColor;
            Z.o_2 padding2 = W2.E_2.n(androidx.compose.foundation.layout.c_2.i(modifier, 36), A.e_2.b(18));
            composer.W(666223552);
            // Same rebuild check as for Move up; both | operands are always evaluated.
            boolean changed5 = composer.i(items) | composer.e(position);
            Object next2 = composer.L();
            if (changed5 || next2 == empty) {
                ListReorderAction function02 = new ListReorderAction(
                        position,
                        1,
                        items
                );
                composer.g0(function02);
                next2 = function02;
            }
            composer.q(false);
            K.T_2.a(
                    closeIcon,
                    "Remove",
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(padding2, false, null, (i3.a_2) next2, 7), 8),
                    iconColor,
                    composer,
                    48,
                    0
            );
            // composer.q(true) is the last call on the composing path; the skip path only calls
            // composer.Q(), and both return V2.o_2.a.
            composer.q(true);
        } else {
            composer.Q();
        }
        return V2.o_2.a;
    }
}
