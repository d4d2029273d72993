/*
 * Keeps the locals of AppState.loadFreezeFrame alive between suspensions: app state, chat client,
 * pending value and item, menu entry, parser and index. On resume it stores the result, sets bit
 * 31 of label and calls loadFreezeFrame(null, false, this).
 */
package app.obd;

import Z2.Continuation;
import b3.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public AppState appState;
    public ChatClient chatClient;
    public Object pendingValue;
    public Object pendingItem;
    public MenuEntry menuEntry;
    public ObdResponseParser parser;
    public int index;
    public Object result;
    public int label;

    public ProfileLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AppState.loadFreezeFrame(null, false, this);
    }
}
