// Stand-in for kotlin.jvm.functions.Function3 under the decompiled code's invented name, joined to f_2.
package i3;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
