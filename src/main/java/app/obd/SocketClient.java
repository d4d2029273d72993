/*
 * Provides an ObdChannel over a socket to a fixed host and port. awaitReply passes an
 * AdapterConnector for this client, together with the caller's continuation, to u3.D_2.D. It
 * returns the suspension marker when that call suspends and the unit value otherwise. close closes
 * any open socket, ignoring errors, then always clears socket, input and output.
 */
package app.obd;

import java.net.Socket;

public final class SocketClient extends ObdChannel {
    public Socket socket;
    public final String host;
    public final int port;

    public SocketClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final Object awaitReply(Z2.d_2 continuation) {
        Object objC = u3.D_2.D(u3.L_2.b, new AdapterConnector(this, null), continuation);
        if (objC == a3.a_2.COROUTINE_SUSPENDED) {
            return objC;
        }
        return V2.o_2.a;
    }

    @Override
    public final void close() {
        try {
            Socket s = this.socket;
            if (s != null) {
                s.close();
            }
        } catch (Exception unused) {
        }
        this.socket = null;
        this.input = null;
        this.output = null;
    }
}
