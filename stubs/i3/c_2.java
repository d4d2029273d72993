// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name: i is invoke, so one lambda
// object serves both names.
package i3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, j3.k {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
