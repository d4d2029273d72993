// Stand-in for kotlin.jvm.functions.Function0 under the decompiled code's invented name, joined to a_2; a class may
// give either a or invoke.
package i3;

public interface Function0 extends a_2 {
    @Override
    default Object invoke() {
        return a();
    }

    @Override
    default Object a() {
        return invoke();
    }
}
