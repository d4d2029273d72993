package app.obd;

public abstract class MilestoneState {
    /**
     * The milestones last shown, null when none; ActionLambda's case 7 clears it.
     */
    public static final N.k0_2 lastMilestones = N.e_2.M(null, N.X_2.i);
}
