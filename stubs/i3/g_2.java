// Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name: e is invoke, so one lambda
// object serves both names.
package i3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, j3.k {
    Object e(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3, p4);
    }
}
