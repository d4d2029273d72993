/*
 * Runs a no-argument action on the list item at the index held in state. Kind 0 relearns the fuel
 * gauge from that entry, and any other kind starts a performance run in the chosen mode. The run
 * is set up only while connected: it records the mode, arms the timer and clears the previous
 * result and samples.
 */
package app.obd;

import java.util.List;

import V2.o_2;
import N.h0_2;
import i3.a_2;
import W2.m_2;
import W2.v_2;
import j3.j_2;

public final class SelectionAction implements functions.ComposableLambda0 {
    public final int kind;
    public final List list;
    public final h0_2 state;

    public SelectionAction(List list, h0_2 mutableIntState, int i) {
        this.kind = i;
        this.list = list;
        this.state = mutableIntState;
    }

    @Override // i3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The entry at the selected index is passed to relearnFuelGauge along with true.
                AppState.relearnFuelGauge((Double) m_2.h0(this.list, this.state.g()), true);
                return o_2.a;
            default:
                String str = (String) this.list.get(this.state.g());
                j_2.e(str, "mode");
                // When not connected, the action does nothing, and the earlier mode and result
                // stay in place.
                if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
                    AppState.perfMode.setValue(str);
                    AppState.setTimerState(RecordingState.ARMED);
                    AppState.perfResult.setValue(null);
                    v_2 empty = v_2.d;
                    AppState.perfSamples.setValue(empty);
                    AppState.timerArmed = false;
                }
                return o_2.a;
        }
    }
}
