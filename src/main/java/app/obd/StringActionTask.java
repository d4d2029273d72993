/*
 * Applies one captured string to app state, with kind choosing the target. The targets are sending
 * a chat message, moving a home card by one step, asking for a code explanation (kind 3 first
 * drops the code from removedKeys), submitting a code for a cost estimate, sending a command, or
 * setting the AI model.
 */
package app.obd;

import java.util.LinkedHashMap;

public final class StringActionTask implements i3.Function0 {
    public final int kind;
    public final String value;

    public StringActionTask(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // i3.Function0
    public final Object invoke() {
        V2.Unit unit = V2.Unit.INSTANCE;
        String str = this.value;
        switch (this.kind) {
            case 0:
                AppState.sendChatMessage(str);
                return unit;
            case 1:
                LinkedHashMap linkedHashMap = HomeLayout.allCards;
                // The first argument is the step applied to the card named by str: -1 here and 1
                // in kind 2.
                HomeLayout.moveHomeItem(-1, str);
                return unit;
            case 2:
                LinkedHashMap linkedHashMap2 = HomeLayout.allCards;
                HomeLayout.moveHomeItem(1, str);
                return unit;
            case 3:
                // The key leaves removedKeys, then explainCode asks again and the reply replaces
                // the saved answer.
                AppState.removedKeys.remove(str);
                AppState.explainCode(str);
                return unit;
            case 4:
                AppState.explainCode(str);
                return unit;
            case 5:
                // Only submit when a code is already linked and no submission is pending
                if (!r3.k.b0(AppState.getApiKey())) {
                    N.k0_2 pendingCode = AppState.costEstimateCode;
                    if ((String) pendingCode.getValue() == null) {
                        // Setting costEstimateCode before launching marks the submission as
                        // pending, so any further call while it is non-null does nothing.
                        pendingCode.setValue(str);
                        u3.D_2.u(AppState.scope, null, null, new CodeSubmitTask(str, null), 3);
                    }
                }
                return unit;
            case 6:
                AppState.sendCommand(str);
                return unit;
            default:
                AppState.setAiModel(str);
                return unit;
        }
    }
}
