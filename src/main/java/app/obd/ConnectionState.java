/*
 * Four enum constants for connection status: disconnected, connecting, connected and error.
 */
package app.obd;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR
}
