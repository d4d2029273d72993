// Stand-in for kotlin.jvm.functions.Function1 under the decompiled code's invented name, joined to c_2; a class may
// give either name.
package i3;

public interface Function1 extends c_2 {
    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
