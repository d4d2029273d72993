// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name: g is invoke, so one lambda
// object serves both names.
package i3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, j3.k {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
