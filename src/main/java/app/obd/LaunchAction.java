/*
 * Callback that starts an OnboardingMarker coroutine on the captured ShareReportSource scope,
 * handing it the captured $repo.
 */
package app.obd;

import async.CoroutineLaunchers;
import base.Unit;
import functions.ComposableLambda0;
import scopes.ShareReportSource;

public final class LaunchAction implements ComposableLambda0 {
    public final int variant;
    public final x.d_2 $repo;
    public final ShareReportSource $scope;

    public LaunchAction(int variant, x.d_2 tripRepository, ShareReportSource shareReportSource) {
        this.variant = variant;
        this.$repo = tripRepository;
        this.$scope = shareReportSource;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical launch call, so the variant value does not change what
        // runs. Each call builds a new OnboardingMarker.
        switch (this.variant) {
            case 0:
                CoroutineLaunchers.launch(this.$scope, null, null, new OnboardingMarker(this.$repo, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLaunchers.launch(this.$scope, null, null, new OnboardingMarker(this.$repo, null), 3);
                return Unit.INSTANCE;
        }
    }
}
