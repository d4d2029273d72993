/*
 * Holds the suspended state of ObdChannel.sendMessage. Resuming stores the value, sets the top bit
 * of flags, and calls sendMessage again with null, 0L and this object, which carries the saved
 * offset, tag and source.
 */
package app.obd;

public final class RequestContinuation extends b3.ContinuationImpl {
    public long offset;
    public String tag;
    public C3.d_2 source;
    public Object value;
    public int flags;
    public Object result;
    public final ObdChannel owner;

    public RequestContinuation(ObdChannel obdChannel, b3.ContinuationImpl continuation) {
        super(continuation);
        this.owner = obdChannel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.owner.sendMessage(null, 0L, this);
    }
}
