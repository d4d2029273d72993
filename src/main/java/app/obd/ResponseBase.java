package app.obd;

/**
 * The routes that carry one value (a tab, a trip id, a vehicle id, a fault code).
 */
public abstract class ResponseBase extends Screen {
}
