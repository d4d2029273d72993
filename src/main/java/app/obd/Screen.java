package app.obd;

/**
 * A place the app can show: the back stack in CardListState holds these, the last one on top.
 */
public abstract class Screen {
}
