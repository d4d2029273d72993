package app.obd;

import b3.ContinuationImpl;

/**
 * Holds command and state for owner.sendMessage across suspension. Resuming stores the result, sets the
 * top bit of label and calls sendMessage again with this.
 */
public final class SendMessageContinuation extends ContinuationImpl {
    public final Elm327Simulator owner;
    public Object result;
    public int label;
    public String command;
    public Elm327Simulator simulator;

    public SendMessageContinuation(Elm327Simulator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.sendMessage(null, 0L, this);
    }
}
