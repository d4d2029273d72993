/*
 * Fills an int table with one slot per AiProvider constant, giving GEMINI's ordinal 1 and leaving
 * every other slot at 0.
 */
package app.obd;

// Maps AiProvider ordinals to switch case labels
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$obd$AiProvider;

    static {
        int[] is = new int[AiProvider.values().length];
        try {
            is[AiProvider.GEMINI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$obd$AiProvider = is;
    }
}
