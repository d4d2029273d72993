/*
 * Emits one layout node inside a DialBox scope and runs the stored content inside it. f reads the
 * scope and flag arguments and decides whether to skip. If not, it builds a modifier from the
 * scope and sets the node's values in a fixed order before calling content.g. Both variant
 * branches run the same steps, so the variant chosen at construction does not change the output.
 */
package app.obd;

public final class DialBoxContent2 implements i3.f_2 {
    public final int variant;
    public final V.a_2 content;

    public DialBoxContent2(V.a_2 content,
                           int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Variant 0 takes the first branch; every other value, including negatives, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                final androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) obj;
                int intValue = ((Number) obj3).intValue();
                j3.j_2.e(scope, "$this$DialBox");
                // When neither bit of 6 is set yet, bit 4 or bit 2 is added from
                // composer.g(scope); flags of 0 with g false give 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((N.q_2) obj2).g(scope) ? 4 : 2;
                }
                N.q_2 composer = (N.q_2) obj2;
                // Skipping needs the masked flags to equal 18 and composer.C() to be true; the
                // flags of 2 from the example give 2 & 19 = 2, so the body runs.
                if ((intValue & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    final Z.o_2 modifier = androidx.compose.foundation.layout.a_2.l(scope.a(Z.l_2.a, Z.b_2.k),
                            0.0f, 0.0f, 0.0f, 14, 7);
                    final v0.G measurePolicy = u.q_2.e(Z.b_2.d, false);
                    final int compositeKey = composer.P;
                    final N.o0_2 localMap = composer.n();
                    final Z.o_2 materialized = Z.a_2.d(composer, modifier);
                    x0.j_2.c.getClass();
                    final x0.n_2 nodeFactory = x0.i_2.b;
                    composer.a0();
                    // When composer.O_3 is true a node is made from nodeFactory, otherwise
                    // composer.j0() is called; the N.e_2.T calls below follow in both cases.
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, x0.i_2.e, measurePolicy);
                    N.e_2.T(composer, x0.i_2.d, localMap);
                    final x0.h_2 setCompositeKey = x0.i_2.f;
                    // The composite key is written only for a new node or when composer.L() no
                    // longer equals compositeKey, so an unchanged key is not written again.
                    if (composer.O_3 || !j3.j_2.a(composer.L(), Integer.valueOf(compositeKey))) {
                        b2.q_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    N.e_2.T(composer, x0.i_2.c, materialized);
                    // content.g runs after all node values are set and before composer.q(true).
                    this.content.g(composer, 0);
                    composer.q(true);
                }
                return V2.o_2.a;
            default:
                final androidx.compose.foundation.layout.b_2 scope2 = (androidx.compose.foundation.layout.b_2) obj;
                int intValue2 = ((Number) obj3).intValue();
                j3.j_2.e(scope2, "$this$DialBox");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((N.q_2) obj2).g(scope2) ? 4 : 2;
                }
                N.q_2 composer2 = (N.q_2) obj2;
                if ((intValue2 & 19) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    final Z.o_2 modifier2 = androidx.compose.foundation.layout.a_2.l(scope2.a(Z.l_2.a, Z.b_2.k),
                            0.0f, 0.0f, 0.0f, 14, 7);
                    final v0.G measurePolicy2 = u.q_2.e(Z.b_2.d, false);
                    final int compositeKey2 = composer2.P;
                    final N.o0_2 localMap2 = composer2.n();
                    final Z.o_2 materialized2 = Z.a_2.d(composer2, modifier2);
                    x0.j_2.c.getClass();
                    final x0.n_2 nodeFactory2 = x0.i_2.b;
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.m(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    N.e_2.T(composer2, x0.i_2.e, measurePolicy2);
                    N.e_2.T(composer2, x0.i_2.d, localMap2);
                    final x0.h_2 setCompositeKey2 = x0.i_2.f;
                    if (composer2.O_3 || !j3.j_2.a(composer2.L(), Integer.valueOf(compositeKey2))) {
                        b2.q_2.l(compositeKey2, composer2, compositeKey2, setCompositeKey2);
                    }
                    N.e_2.T(composer2, x0.i_2.c, materialized2);
                    this.content.g(composer2, 0);
                    composer2.q(true);
                }
                return V2.o_2.a;
        }
    }
}
