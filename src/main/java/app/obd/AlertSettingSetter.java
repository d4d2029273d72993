/*
 * Applies one captured AlertRule in one of two ways, chosen by kind. Kinds 0 and 1 take a Boolean
 * and publish a copy of the rule with that enabled flag through AppState.updateAlert. Any other
 * kind takes a SharedPreferences.Editor and writes the rule's enabled flag and threshold under
 * keys built from the rule's key.
 */
package app.obd;

import android.content.SharedPreferences;

public final class AlertSettingSetter implements functions.CarDetailsCallback {
    public final int kind;
    public final AlertRule alert;

    public AlertSettingSetter(AlertRule alertRule, int i) {
        this.kind = i;
        this.alert = alertRule;
    }

    @Override // i3.Function1
    public final Object invoke(Object arg) {
        V2.Unit unit = V2.Unit.INSTANCE;
        AlertRule alertRule = this.alert;
        switch (this.kind) {
            case 0:
                boolean enabled = ((Boolean) arg).booleanValue();
                AppState.updateAlert(AlertRule.copy(alertRule, 0.0d, enabled, 63));
                return unit;
            case 1:
                boolean enabled2 = ((Boolean) arg).booleanValue();
                AppState.updateAlert(AlertRule.copy(alertRule, 0.0d, enabled2, 63));
                return unit;
            default:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) arg;
                edit.putBoolean("alert_on_" + alertRule.key, alertRule.enabled);
                // The threshold is narrowed from double to float for storage, so any precision
                // beyond float is lost on the next read.
                edit.putFloat("alert_v_" + alertRule.key, (float) alertRule.threshold);
                return unit;
        }
    }
}
