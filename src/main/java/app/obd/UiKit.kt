/*
 * ChartMarkdownKt's building blocks as the Kotlin screens call them: plain @Composable functions
 * under the names those screens use, each handing its arguments and the current composer to the
 * one implementation in ChartMarkdownKt.
 */
package app.obd

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** A composable lambda is the runtime's V.a_2, which is every function type the kit takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> lambda(content: Any): T = content as T

private fun action(onClick: () -> Unit) = i3.a_2 { onClick() }

@Suppress("UNCHECKED_CAST")
private fun <T> callback(onChange: (T) -> Any?) = i3.c_2 { onChange(it as T) }

private val Color.packed: Long get() = value.toLong()

/** The page shell: a scrolling column the screen's rows go in. */
@Composable
fun ScreenScaffold(content: @Composable ColumnScope.() -> Unit) =
    ChartMarkdownKt.renderTopBar(lambda(content), currentComposer as N.q_2, 0)

@Composable
fun renderScreen(content: @Composable ColumnScope.() -> Unit) = ScreenScaffold(content)

@Composable
fun renderCard(modifier: Modifier = Modifier, spacing: Int = 12, content: @Composable ColumnScope.() -> Unit) =
    ChartMarkdownKt.renderCard(modifier, null, spacing, lambda(content), currentComposer as N.q_2, 0, 2)

@Composable
fun Card(index: Int = 12, content: @Composable ColumnScope.() -> Unit) = renderCard(spacing = index, content = content)

@Composable
fun InfoCard(spacing: Dp, content: @Composable ColumnScope.() -> Unit) =
    renderCard(spacing = spacing.value.toInt(), content = content)

@Composable
fun SectionCard(content: @Composable ColumnScope.() -> Unit) = renderCard(content = content)

@Composable
fun SectionCard(title: String?, rows: List<@Composable () -> Unit>) = renderSectionList(title, rows)

@Composable
fun renderTitle(title: String, subtitle: String? = null) =
    ChartMarkdownKt.renderTitle(title, subtitle, 0L, currentComposer as N.q_2, 0, 4)

@Composable
fun subtitleText(title: String, subtitle: String?, color: Color? = null) =
    if (color == null) renderTitle(title, subtitle)
    else ChartMarkdownKt.renderTitle(title, subtitle, color.packed, currentComposer as N.q_2, 0, 0)

@Composable
fun renderButton(text: String, onClick: () -> Unit) = AppButton(text, onClick = onClick)

@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    style: ButtonTone = ButtonTone.Primary,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = ChartMarkdownKt.renderButton(text, modifier, style, enabled, action(onClick), currentComposer as N.q_2, 0, 0)

@Composable
fun AppButton(text: String, tone: ButtonTone, onClick: () -> Unit) = AppButton(text, Modifier, tone, true, onClick)

@Composable
fun primaryButton(text: String, modifier: Modifier = Modifier, tone: ButtonTone = ButtonTone.Primary, onClick: () -> Unit) =
    AppButton(text, modifier, tone, true, onClick)

@Composable
fun renderCaption(text: String) = ChartMarkdownKt.renderCaption(text, 0L, currentComposer as N.q_2, 0, 2)

@Composable
fun HintText(text: String) = ChartMarkdownKt.renderHint(text, currentComposer as N.q_2, 0)

@Composable
fun hintText(text: String) = HintText(text)

@Composable
fun sectionTitle(text: String) = ChartMarkdownKt.renderTitle(text, null, 0L, currentComposer as N.q_2, 0, 6)

@Composable
fun renderSectionList(title: String?, rows: List<@Composable () -> Unit>) =
    ChartMarkdownKt.renderSectionList(title, rows, currentComposer as N.q_2, 0)

@Composable
fun sectionList(title: String?, rows: List<@Composable () -> Unit>) = renderSectionList(title, rows)

@Composable
fun SettingsSection(title: String?, rows: List<@Composable () -> Unit>) = renderSectionList(title, rows)

@Composable
fun StatRow(content: @Composable RowScope.() -> Unit) =
    ChartMarkdownKt.renderFooter(lambda(content), currentComposer as N.q_2, 0)

@Composable
fun LevelBar(fraction: Float, color: Color, thickness: Int) =
    ChartMarkdownKt.renderProgressBar(fraction, color.packed, thickness, currentComposer as N.q_2, 0)

@Composable
fun progressBar(fraction: Float, color: Color, thickness: Int) = LevelBar(fraction, color, thickness)

@Composable
fun answerText(text: String, modifier: Modifier?) =
    ChartMarkdownKt.renderMarkdown(text, modifier ?: Modifier, currentComposer as N.q_2, 0)

@Composable
fun lineChart(values: List<Double>, height: Int, min: Double?, max: Double?, label: ((Int) -> String)?) =
    ChartMarkdownKt.renderValueChart(
        values, null, 0L, height, null, null, min, max, label?.let { callback(it) }, currentComposer as N.q_2, 0, 0x36,
    )

@Composable
fun renderLabeledValue(label: String, value: String, unit: String, modifier: Modifier = Modifier) =
    ChartMarkdownKt.renderLabeledValue(label, value, unit, modifier, 0L, null, currentComposer as N.q_2, 0, 0x10)

/** The back row of a page: the arrow and the title it goes back to. */
@Composable
fun ScreenContent(title: String, onBack: () -> Unit) =
    ChartMarkdownKt.renderBackHeader(title, action(onBack), currentComposer as N.q_2, 0)

/** The list rows as the garage pages call them. */
object ListItems : ChartMarkdownKt() {
    @Composable
    fun topBar(label: String, onBack: () -> Unit) = ScreenContent(label, onBack)

    @Composable
    fun title(title: String, subtitle: String? = null, color: Color? = null) = subtitleText(title, subtitle, color)

    @Composable
    fun section(title: String?, rows: List<@Composable () -> Unit>) = renderSectionList(title, rows)

    @Composable
    fun caption(text: String, color: Color? = null) =
        ChartMarkdownKt.renderCaption(text, color?.packed ?: 0L, currentComposer as N.q_2, 0, if (color == null) 2 else 0)

    // Java calls ChartMarkdownKt's static button through this object, so this one has its own JVM name.
    @Composable
    @JvmName("garageButton")
    fun button(
        text: String,
        modifier: Modifier = Modifier,
        tone: ButtonTone = ButtonTone.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = AppButton(text, modifier, tone, enabled, onClick)

    @Composable
    fun selectorRow(items: List<String>, selected: Int, onSelect: (Int) -> Unit) =
        ChartMarkdownKt.renderSelectorRow(items, selected, callback(onSelect), currentComposer as N.q_2, 0)

    @Composable
    fun switchRow(label: String, description: String?, checked: Boolean, onChange: (Boolean) -> Unit) =
        ChartMarkdownKt.renderToggleRow(label, description, checked, callback(onChange), currentComposer as N.q_2, 0)

    @Composable
    fun card(content: @Composable ColumnScope.() -> Unit) = renderCard(content = content)

    /** A line chart with an optional alert line; [valueLabel] names the point under the finger. */
    @Composable
    fun chart(points: List<Double>, height: Int, alertLine: Double?, alertLabel: String, valueLabel: (Int) -> String) =
        ChartMarkdownKt.renderValueChart(
            points, null, 0L, height, alertLine, alertLabel, null, null, callback(valueLabel),
            currentComposer as N.q_2, 0, 0xc6,
        )
}

/** A label with an info mark; a tap explains it (renderLabeledItem). */
@Composable
fun HelpBadge(label: String, help: String?, size: Int) =
    ChartMarkdownKt.renderLabeledItem(label, help, size.toFloat(), currentComposer as N.q_2, 0)

/** Shows what a reading means, in the message dialog. */
fun showMetricHelp(label: String, help: String?) = MessageState.showMessage(label, help ?: "", null)

/**
 * "Start recording a trip" (Live and Drive): asks for what a trip needs that is still missing (location, notifications,
 * PermissionRequester 2), and starts the trip at once or with the answer (ActionDispatcher 23).
 */
@Composable
fun rememberDriveAction(): () -> Unit {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ActionDispatcher(23).i(it) }
    return remember(launcher) { { PermissionRequester(launcher as e.h_2<*>, 2).a() } }
}

/** Calls [onEvent] with each lifecycle event of [owner] (the screen's own when null) while composed. */
@Composable
fun ObserveLifecycle(owner: LifecycleOwner?, onEvent: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = owner ?: LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
