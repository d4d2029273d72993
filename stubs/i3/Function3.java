// Stand-in for kotlin.jvm.functions.Function3 under the decompiled code's invented name, joined to f_2; a class may
// give either name.
package i3;

public interface Function3 extends f_2 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
