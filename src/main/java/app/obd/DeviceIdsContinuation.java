/*
 * Carries the locals of AppState.querySupportedPids (chatClient, ids, parser, index) across a
 * suspension. Resuming saves the result, sets bit 31 of label and re-enters that method with null
 * and this.
 */
package app.obd;

import Z2.Continuation;
import b3.ContinuationImpl;

import java.util.Set;

public final class DeviceIdsContinuation extends ContinuationImpl {
    public ChatClient chatClient;
    public Set ids;
    public ObdResponseParser parser;
    public int index;
    public Object result;
    public int label;

    public DeviceIdsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AppState.querySupportedPids(null, this);
    }
}
