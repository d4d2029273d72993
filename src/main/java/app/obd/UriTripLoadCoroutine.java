/*
 * Wraps AppState.INSTANCE.importBackup for the stored Uri in a b3.i_2 subclass. g makes a fresh
 * instance through j with the given continuation and runs l, which returns importBackup's result
 * directly.
 */
package app.obd;

import android.net.Uri;

public final class UriTripLoadCoroutine extends b3.i_2 implements i3.e_2 {
    public final Uri uri;

    public UriTripLoadCoroutine(Uri uri, Z2.d_2 continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        u3.B_2 scope = (u3.B_2) obj;
        return ((UriTripLoadCoroutine) j((Z2.d_2) obj2, scope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new UriTripLoadCoroutine(this.uri, continuation);
    }

    @Override
    public final Object l(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        return AppState.INSTANCE.importBackup(this.uri);
    }
}
