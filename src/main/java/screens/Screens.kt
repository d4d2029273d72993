/*
 * The fuel cards' parts under the names FuelUiKt gives them: each is the app.obd class or
 * function that does the same job.
 */
package screens

import app.obd.ChartMarkdownKt
import app.obd.SettingsFlags

typealias CardDrawCallbacks = app.obd.ActionDispatcher
typealias ArcDrawCallback = app.obd.GaugeDrawer
typealias ToneDrawCallbacks = app.obd.CompositeLambda
typealias ClickCallbacks = app.obd.UnitCallback
typealias ValueWithUnitRestart = app.obd.ScreenLabelCall
typealias ProgressArcRestart = app.obd.DrawLambda
typealias ToneCardRestart = app.obd.PanelContent
typealias CardRowRestart = app.obd.ContentWrapper
typealias MonthReportRestart = app.obd.ScreenWrapper
typealias TankCardActions = app.obd.FixCommand
typealias StatCardActions = app.obd.OnboardingClick
typealias MileageCardActions = app.obd.ActionRunner
typealias FuelCardContent = app.obd.FuelLevelCard
typealias MileageCardContent = app.obd.ContentLambda2
typealias MileageNowContent = app.obd.ConsumptionCardContent
typealias ScoreCardContent = app.obd.HomeCardContent
typealias MonthReportContent = app.obd.MonthlyReportPage

/** The night look: the theme is not the light one. */
fun isNight(): Boolean = !SettingsFlags.shouldShowBanner()

/** The label's info mark: a tap explains it (renderLabeledItem). */
fun InfoHint(label: String, help: String?, size: Int, composer: N.q_2, changed: Int) =
    ChartMarkdownKt.renderLabeledItem(label, help, size.toFloat(), composer, changed)

/** The page shell (renderTopBar). */
fun ScreenScaffold(content: V.a_2, composer: N.q_2, changed: Int) = ChartMarkdownKt.renderTopBar(content, composer, changed)
