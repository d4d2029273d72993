/*
 * Declares a command link that can be opened, sent string requests with timeouts, and closed.
 */
package app.obd;

public interface Connection {
    Object request(String command, long timeoutMillis, b3.c_2 continuation);

    Object open(Z2.d_2 continuation);

    void close();
}
