/*
 * Continuation handed back into BleSerialConnection.awaitReply. l stores the incoming result and
 * sets the sign bit of resultFlags before re-entering awaitReply with this same object.
 */
package app.obd;

public final class ResumeContinuation extends b3.c_2 {
    public BleSerialConnection gatt;
    public u3.q_2 scope;
    public BleSerialConnection lock;
    public Object result;
    public int resultFlags;
    public final BleSerialConnection owner;

    public ResumeContinuation(BleSerialConnection owner, b3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.awaitReply(this);
    }
}
