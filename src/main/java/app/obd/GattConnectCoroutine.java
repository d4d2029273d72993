/*
 * Coroutine body that starts a GATT connection for its BleSerialConnection owner and returns
 * whatever connectGatt returns.
 */
package app.obd;

public final class GattConnectCoroutine extends b3.i_2 implements i3.e_2 {
    public final BleSerialConnection owner;

    public GattConnectCoroutine(BleSerialConnection owner, Z2.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        u3.B_2 scope = (u3.B_2) scopeArg;
        // Builds a new instance bound to the given continuation and runs its body with the unit
        // value.
        return ((GattConnectCoroutine) j((Z2.d_2) continuationArg, scope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object value) {
        return new GattConnectCoroutine(this.owner, continuation);
    }

    @Override
    public final Object l(Object result) {
        android.support.v4.media.session.b_2.X(result);
        BleSerialConnection bleSerialConnection = this.owner;
        // autoConnect is false and the last argument, 2, is the transport; the owner's device,
        // application and gattCallback are read when the body runs.
        return bleSerialConnection.device.connectGatt(bleSerialConnection.application, false, bleSerialConnection.gattCallback, 2);
    }
}
