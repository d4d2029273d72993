/*
 * Runs one of a fixed set of nullary actions or produces a value, chosen by the case index fixed
 * at construction. Action cases return the shared unit value. Cases 4, 8, 9, 10 and the default
 * instead return a number, a fetched object or a new U2.b_2.
 */
package app.obd;

// Nullary actions and value factories, selected by the case index.
public final class ActionLambda implements functions.ComposableLambda0 {
    /**
     * Fixed for the life of the instance. Any index outside 0 to 10 falls to the default branch.
     */
    public final int caseIndex;

    public ActionLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object a() {
        V2.o_2 unit = V2.o_2.a;
        switch (this.caseIndex) {
            case 0:
                MessageState.showMessage("Connection error", AppState.connectionMessage.getValue(), null);
                return unit;
            case 1:
                // The hint appears only while fewer than four gear ratios have been learned. With
                // three learned the message shows; from four on str is null and nothing is shown.
                String str = AppState.getLearnedGearRatios().size() < 4 ? "Gear is worked out from speed and RPM. It gets accurate after a few drives through every gear; until then it can be one gear off, and it's blank while the clutch is in." : null;
                if (str != null) {
                    MessageState.showMessage("Gear is an estimate", str, null);
                }
                return unit;
            case 2:
                AppState.setTimerState(RecordingState.IDLE);
                return unit;
            case 3:
                AppUpdater.remindLater();
                return unit;
            case 4:
                return 5;
            case 5:
                Defaults.defaultFlag.setValue(Boolean.TRUE);
                // The in-memory flag is set first, then "onboarded" is persisted with apply(),
                // which writes the preference asynchronously.
                AppState.getStore().prefs.edit().putBoolean("onboarded", true).apply();
                return unit;
            case 6:
                AppState.submitApiKey();
                return unit;
            case 7:
                MilestoneState.lastMilestones.setValue(null);
                return unit;
            case 8:
                return g0.O_2.g();
            case 9:
                // Case 9 and the default differ only in the third argument, 10 versus 3. Both pass
                // the same value j twice.
                long j = s3.a_2.d;
                return new U2.b_2(j, j, 10L);
            case 10:
                return T2.i_2.f;
            default:
                long j2 = s3.a_2.d;
                return new U2.b_2(j2, j2, 3L);
        }
    }
}
