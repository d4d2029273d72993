/*
 * g builds a fresh instance for the continuation and runs its body at once through l. The stored
 * string is written to DriveSync.userEmail.
 */
package app.obd;

// Stores the given title, if any, and then reloads the settings.
public final class SetTitleCoroutine extends b3.i_2 implements i3.e_2 {
    public final String title;
    public SetTitleCoroutine(String title, Z2.d_2 continuation) {
        super(2, continuation);
        this.title = title;
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SetTitleCoroutine) j((Z2.d_2) obj2, (u3.B_2) obj)).l(V2.o_2.a);
    }
    @Override
    public final Z2.d_2 j(Z2.d_2 completion, Object scope) {
        return new SetTitleCoroutine(title, completion);
    }
    @Override
    public final Object l(Object res) {
        android.support.v4.media.session.b_2.X(res);
        String title = this.title;
        // A null title leaves userEmail unchanged, but loadSettings still runs. When a title is
        // given, the write happens before the reload.
        if (title != null) {
            DriveSync.userEmail.setValue(title);
        }
        DriveSync.loadSettings();
        return V2.o_2.a;
    }
}
