// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name: a is invoke, so one lambda
// object serves both names.
package i3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, j3.k {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
