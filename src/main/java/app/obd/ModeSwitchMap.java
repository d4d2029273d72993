/*
 * Maps AiProvider ordinals to switch case numbers. GEMINI gets 1 and every other constant stays 0;
 * a missing GEMINI field is swallowed, leaving the whole table 0.
 */
package app.obd;

// Switch lookup table for AiProvider
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$obd$AiProvider;

    static {
        int[] mapping = new int[AiProvider.values().length];
        try {
            mapping[AiProvider.GEMINI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$obd$AiProvider = mapping;
    }
}
