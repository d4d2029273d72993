// Stand-in for kotlin.jvm.functions.Function2 under the decompiled code's invented name, joined to e_2; a class may
// give either name.
package i3;

public interface Function2 extends e_2 {
    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
