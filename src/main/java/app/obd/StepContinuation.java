package app.obd;

import b3.ContinuationImpl;

/**
 * Holds state for owner.nextTick across suspension. Resuming stores the result, sets the top bit
 * of label and calls nextTick again with this.
 */
public final class StepContinuation extends ContinuationImpl {
    public final Elm327Simulator owner;
    public Object result;
    public int label;
    public Elm327Simulator simulator;

    public StepContinuation(Elm327Simulator owner, ContinuationImpl completion) {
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
