// Stand-in for a Wi-Fi ELM327 adapter's TCP port: a server on the loopback address (never the
// adapter's own fixed address) where each connection gets its own ELM327 chip in front of one car.
// Point the app's Wi-Fi host and port settings at 127.0.0.1 and port().
package elm327;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Elm327Server implements Closeable {
    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    private Elm327Server(ServerSocket server) {
        this.server = server;
    }

    /** Listens on 127.0.0.1 at the given port, or at a free one for port 0. */
    public static Elm327Server start(Elm327Car car, int port) throws IOException {
        Elm327Server s = new Elm327Server(new ServerSocket(port, 4, InetAddress.getLoopbackAddress()));
        thread("elm327-accept", () -> {
            while (!s.server.isClosed()) {
                Socket client;
                try {
                    client = s.server.accept();
                } catch (IOException e) {
                    return;
                }
                s.clients.add(client);
                thread("elm327-client", () -> s.serve(client, new Elm327(car)));
            }
        });
        return s;
    }

    public int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket c : clients) c.close();
    }

    private void serve(Socket client, Elm327 elm) {
        try (client) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            byte[] buf = new byte[256];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(elm.receive(new String(buf, 0, n, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
        } catch (IOException e) {
            // the app or close() ended the connection
        } finally {
            clients.remove(client);
        }
    }

    private static void thread(String name, Runnable body) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }
}
