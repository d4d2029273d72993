/*
 * The fuel cards' parts under the names FuelUiKt gives them: each is the app.obd class or
 * function that does the same job. Where FuelUiKt hands over Kotlin pairs and triples, the
 * factory below passes them on as the V2 pairs and triples the decompiled bodies read.
 */
package screens

import android.content.Context
import app.obd.AppState
import app.obd.CardListState
import app.obd.ChartMarkdownKt
import app.obd.FuelEntry
import app.obd.SettingsFlags
import app.obd.ThemePalette
import app.obd.TripSummary
import app.obd.Vehicle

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
typealias MileageCardContent = app.obd.ContentLambda2
typealias ScoreCardContent = app.obd.HomeCardContent

/** The fuel-left card's body (FuelLevelCard); today's spend is priced from the litres used today. */
fun FuelCardContent(
    fuelLeft: Pair<Double, String>?, tone: ThemePalette, todayKm: Double, mileage: Double?, fromCar: Boolean, percent: Int?,
) = app.obd.FuelLevelCard(
    fuelLeft?.let { V2.Pair(it.first, it.second) }, tone, todayKm,
    V2.m_2(AppState.dayFuelState.value, todayKm, mileage), fromCar, percent,
)

/** The "Your car" mileage card's body (ConsumptionCardContent): this drive's km/L, or the hint to drive. */
fun MileageNowContent(mileage: Double?, kind: Int) =
    app.obd.ConsumptionCardContent(mileage?.let { V2.h_2(it, "from this drive") }, kind)

/** The month report's page (MonthlyReportPage), with each day's km, litres and idle time as a V2 triple. */
fun MonthReportContent(
    actions: CardListState, title: String, totalKm: Double, vehicle: Vehicle, totalFuel: Double, totalCost: Double,
    kmPerLitre: Double?, totalIdle: Double, trips: ArrayList<TripSummary>, averageScore: Double?, context: Context,
    monthOffset: N.h0_2, daily: List<Triple<Double, Double, Double>>, otherCost: Double, fillUps: ArrayList<FuelEntry>,
    fillUpCost: Double,
) = app.obd.MonthlyReportPage(
    actions, title, totalKm, vehicle, totalFuel, totalCost, kmPerLitre, totalIdle, trips, averageScore, context,
    monthOffset as runtime.Counter, daily.mapTo(ArrayList()) { V2.m_2(it.first, it.second, it.third) }, otherCost, fillUps,
    fillUpCost,
)

/** The night look: the theme is not the light one. */
fun isNight(): Boolean = !SettingsFlags.isLightTheme()

/** The label's info mark: a tap explains it (renderLabeledItem). */
fun InfoHint(label: String, help: String?, size: Int, composer: N.q_2, changed: Int) =
    ChartMarkdownKt.renderLabeledItem(label, help, size.toFloat(), composer, changed)

/** The page shell (renderTopBar). */
fun ScreenScaffold(content: V.a_2, composer: N.q_2, changed: Int) = ChartMarkdownKt.renderTopBar(content, composer, changed)
