/*
 * Dispatches a variant number to one of many parameterless screen composables, acting as a
 * two-argument lambda that receives a Composer and an unused Integer. The object stores only the
 * variant and a changed-flags value. Each invoke sets bit 0 of those flags, runs them through
 * RecomposeUtils.updateChangedFlags, and passes the result with the Composer to the chosen screen.
 * Several variants map to the same target, and any variant without its own case draws
 * AppTheme.ThemedContent.
 */
package app.obd;

import base.Unit;
import app.carui.CarAppUi;
import app.trip.ui.AppComposables;
import compose.Composer;
import compose.RecomposeUtils;
import functions.ComposableLambda2;
import ui.compose.ComposableLambdaImpl;
import app.ui.AppUiHelpers;

public final class SwitchComposable implements ComposableLambda2 {
    /**
     * Changed flags from the caller. For example, 6 becomes 6 | 1 = 7 before updateChangedFlags
     * sees it.
     */
    public final int $$changed;
    /**
     * Values 0 to 23 have explicit cases; every other value, including 24 and negatives, reaches
     * the default branch.
     */
    public final int variant;

    /**
     * Fixes variant 24, which has no case of its own and so renders ThemedContent.
     */
    public SwitchComposable(int changed) {
        this.variant = 24;
        ComposableLambdaImpl composableLambdaImpl = PanelLambdas.cardComposable;
        this.$$changed = changed;
    }

    /**
     * Used for the remaining screens. The variant must match one of the case labels below for a
     * specific screen to render.
     */
    public SwitchComposable(int changed, int variant) {
        this.variant = variant;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        int variant = this.variant;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (variant) {
            // The dashboard and banner targets in cases 0 to 10 take the flags first and the
            // composer second.
            case 0:
                num.intValue();
                DashboardKt.drawOverviewScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 1:
                num.intValue();
                DashboardKt.drawSportScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 2:
                num.intValue();
                DashboardKt.drawPerformanceScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 3:
                num.intValue();
                DashboardKt.drawBoostScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 4:
                num.intValue();
                DashboardKt.drawCoolantScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 5:
                num.intValue();
                DashboardKt.drawSummaryScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 6:
                num.intValue();
                DashboardKt.drawEconomyScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 7:
                num.intValue();
                DashboardKt.drawTurboScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 8:
                num.intValue();
                DashboardKt.drawDriveScreen(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 9:
                num.intValue();
                // Cases 9 and 10 both render the same top banner.
                ChartMarkdownKt.renderTopBanner(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            case 10:
                num.intValue();
                ChartMarkdownKt.renderTopBanner(RecomposeUtils.updateChangedFlags(i | 1), composer);
                return unit;
            // From case 11 on, the targets take the composer first and the flags second, so moving
            // a screen between these groups means swapping the argument order.
            case 11:
                num.intValue();
                CarAppUi.DriveBackupSection(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 12:
                num.intValue();
                AppUiHelpers.StatsScreen(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 13:
                num.intValue();
                AppUiHelpers.SummaryScreen(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 14:
                num.intValue();
                AppComposables.LivePerformancePreview(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 15:
                num.intValue();
                AppComposables.ConnectionDiagnostics(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 16:
                num.intValue();
                AppComposables.BluetoothAdapterScreen(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            // Cases 17 to 20 all show the same update prompt.
            case 17:
                num.intValue();
                CarAppUi.UpdatePrompt(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 18:
                num.intValue();
                CarAppUi.UpdatePrompt(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 19:
                num.intValue();
                CarAppUi.UpdatePrompt(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 20:
                num.intValue();
                CarAppUi.UpdatePrompt(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 21:
                num.intValue();
                AppComposables.OnboardingWizard(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            // Cases 22 and 23 both open the chart host.
            case 22:
                num.intValue();
                CarAppUi.ChartHost(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 23:
                num.intValue();
                CarAppUi.ChartHost(composer, RecomposeUtils.updateChangedFlags(i | 1));
                return unit;
            // Catches variant 24 and any unmatched value. ThemedContent takes the flags before the
            // composer, like the dashboard screens.
            default:
                num.getClass();
                int updateChangedFlags = RecomposeUtils.updateChangedFlags(i | 1);
                ComposableLambdaImpl composableLambdaImpl = PanelLambdas.cardComposable;
                AppTheme.ThemedContent(updateChangedFlags, composer);
                return unit;
        }
    }
}
