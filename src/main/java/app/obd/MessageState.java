package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class MessageState {
    public static final N.k0_2 state = N.e_2.M(null, N.X_2.i);

    /**
     * Replaces the current message with a triple (V2.m_2, as the message sheet reads it). Title and body must be non-null; detail may be
     * null.
     */
    public static void showMessage(String title, String body, String detail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        V2.m_2 message = new V2.m_2(title, body, detail);
        state.setValue(message);
    }
}
