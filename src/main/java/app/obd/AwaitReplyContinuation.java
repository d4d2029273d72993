package app.obd;

import b3.ContinuationImpl;

/**
 * Holds state for owner.awaitReply across suspension. Resuming stores the result, sets the top bit
 * of label and calls awaitReply again with this.
 */
public final class AwaitReplyContinuation extends ContinuationImpl {
    public final Elm327Simulator owner;
    public Object result;
    public int label;
    public Elm327Simulator simulator;

    public AwaitReplyContinuation(Elm327Simulator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.awaitReply(this);
    }
}
