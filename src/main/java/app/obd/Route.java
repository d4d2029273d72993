package app.obd;

/**
 * The routes that AppRoot opens by name; each one shows its own screen.
 */
public abstract class Route extends ResponseBase {
}
