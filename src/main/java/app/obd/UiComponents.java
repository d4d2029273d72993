package app.obd;

/**
 * ChartMarkdownKt's building blocks under the name some screens call them by.
 */
public abstract class UiComponents extends ChartMarkdownKt {
}
