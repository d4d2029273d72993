package app.obd;

/**
 * One block of an AI answer as ChartMarkdownKt parses it: a heading, paragraph, list item, table,
 * chart or fix card.
 */
public abstract class MarkdownBlock {
}
