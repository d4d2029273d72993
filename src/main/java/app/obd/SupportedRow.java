package app.obd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stat row whose label comes from CommandRegistry.pidName(command). The value text is always
 * "Supported" and there is no subtitle.
 */
public final class SupportedRow implements Function2 {

    public final int command;

    public SupportedRow(int command) {
        this.command = command;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.command;
        N.q_2 composer = (N.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            CommandRegistry commandRegistry = CommandRegistry.INSTANCE;
            String label = CommandRegistry.pidName(i);
            ChartMarkdownKt.renderStatRow(label, "Supported", null, 0L, null, null, composer, 48, 60);
        }
        return Unit.INSTANCE;
    }
}
