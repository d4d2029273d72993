// Stand-in for kotlin.jvm.functions.Function0 under the decompiled code's invented name, joined to a_2.
package i3;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
