/*
 * Opens the TCP connection to an adapter as a coroutine body. invoke builds a fresh copy bound to
 * the given continuation and runs invokeSuspend, which connects to the SocketClient's host and
 * port with a six-second timeout. On success it stores the socket and its input and output streams
 * on that SocketClient for later reads and writes. On failure it closes the half-opened socket and
 * raises an IOException with a message the user can act on. Checked and unchecked exceptions both
 * leave through rethrow unchanged.
 */
package app.obd;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import android.support.v4.media.session.b_2;
import suspend.SuspendLambda;
import functions.ComposableLambda2;
import scope.CoroutineScope;
import continuations.Continuation;
import core.Unit;

public final class AdapterConnector extends SuspendLambda implements ComposableLambda2 {
    public final SocketClient adapter;

    public AdapterConnector(SocketClient socketClient, Continuation continuation) {
        super(2, continuation);
        this.adapter = socketClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance per call keeps this run's continuation apart from any other; the only
        // thing the copies share is the SocketClient reference.
        AdapterConnector connector = (AdapterConnector) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, so a caller learns of a failed
        // connect only through the thrown exception.
        connector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AdapterConnector(this.adapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SocketClient socketClient = this.adapter;
            b_2.X(obj);
            Socket socket = new Socket();
            try {
                // The 6000 ms timeout caps how long an unreachable host can block this call.
                socket.connect(new InetSocketAddress(socketClient.host, socketClient.port), 6000);
            } catch (Exception connectError) {
                try {
                    // Closing releases the unconnected socket; a failing close is swallowed so the
                    // caller sees the connection error rather than the close error.
                    socket.close();
                } catch (Exception ignored) {
                }
                StringBuilder sb = new StringBuilder("Could not reach the Wi-Fi adapter at ");
                sb.append(socketClient.host);
                sb.append(":");
                sb.append(socketClient.port);
                sb.append(". Join its Wi-Fi network first.");
                throw new IOException(sb.toString());
            }
            // The fields are set only after connect returns, so a failed attempt leaves the
            // client's earlier socket and streams as they were.
            socketClient.socket = socket;
            socketClient.input = socket.getInputStream();
            socketClient.output = socket.getOutputStream();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
