// Stand-in for kotlin.jvm.functions.Function1 under the decompiled code's invented name, joined to c_2.
package i3;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
