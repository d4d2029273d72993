/*
 * Touch handler that turns a position into an index for a set of count items and stores it in
 * shared state. Variant 0 always writes the index. Any other variant toggles: it writes an index
 * only when the state holds null, and otherwise writes null.
 */
package app.obd;

import java.util.List;

public final class RangeUpdater implements i3.c_2 {
    public final int variant;
    public final r0.D_2 config;
    public final int count;
    public final N.d0_2 state$delegate;

    public RangeUpdater(r0.D_2 config, int count, N.d0_2 state, int variant) {
        this.variant = variant;
        this.config = config;
        this.count = count;
        this.state$delegate = state;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                r0.D_2 config = this.config;
                int count = this.count;
                N.d0_2 state = this.state$delegate;
                f0.c_2 drawArgs = (f0.c_2) obj;
                // Divides f0.c_2.d of the touch value by the high 32 bits of config.z taken as an
                // int. A value of 150 against 300 gives 0.5.
                float fraction = f0.c_2.d(drawArgs.a) / ((int) (config.z >> 32));
                // With count 5, last is 4 and 0.5 * 4 = 2.0 goes through l3.a_2.K and then
                // W2.z_2.q with bounds 0 and 4. A count of 1 makes last 0, so the product is 0
                // wherever the touch lands.
                int last = count - 1;
                Integer value = W2.z_2.q(l3.a_2.K(fraction * last), 0, last);
                List colors = ChartMarkdownKt.CHART_COLORS;
                state.setValue(value);
                return V2.o_2.a;
            default:
                r0.D_2 config2 = this.config;
                int count2 = this.count;
                N.d0_2 state2 = this.state$delegate;
                f0.c_2 drawArgs2 = (f0.c_2) obj;
                List colors2 = ChartMarkdownKt.CHART_COLORS;
                // Tapping again clears the selection
                if (((Integer) state2.getValue()) == null) {
                    // Uses the same position-to-index mapping as variant 0.
                    float fraction2 = f0.c_2.d(drawArgs2.a) / ((int) (config2.z >> 32));
                    int last2 = count2 - 1;
                    state2.setValue(W2.z_2.q(l3.a_2.K(fraction2 * last2), 0, last2));
                } else {
                    state2.setValue(null);
                }
                return V2.o_2.a;
        }
    }
}
