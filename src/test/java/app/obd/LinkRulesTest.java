package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rules the adapter link rests on: the supported-PID bitmaps and the reconnect loop. */
@RunWith(RobolectricTestRunner.class)
public class LinkRulesTest {
    /** Each 01xx reply holds 32 PIDs, bit 7 of its first byte first; its last bit asks for the next block. */
    @Test
    public void supportedPidsFollowTheBitmapBlocks() {
        List<String> sent = new ArrayList<>();
        Set<Integer> pids = supported(sent, Map.of("0100", "41 00 BE 1F A8 13", "0120", "41 20 80 01 80 01", "0140", "NO DATA"));
        assertEquals(Set.of(0x01, 0x03, 0x04, 0x05, 0x06, 0x07, 0x0C, 0x0D, 0x0E, 0x0F, 0x10, 0x11, 0x13, 0x15, 0x1C, 0x1F,
                0x20, 0x21, 0x30, 0x31, 0x40), pids);
        // A reply that doesn't come ends the scan with what was found.
        assertEquals(List.of("0100", "0120", "0140"), sent);
        // Without the block's last bit the next block isn't asked for.
        sent.clear();
        pids = supported(sent, Map.of("0100", "SEARCHING...\r41 00 80 00 00 02"));
        assertEquals(Set.of(0x01, 0x1F), pids);
        assertEquals(List.of("0100"), sent);
    }

    /** After a drop the loop tries the saved adapter up to ten times, 15 s apart, then gives up. */
    @Test
    public void reconnectLoopGivesUpAfterTenTries() throws Exception {
        int closedPort;
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("last_device", "wifi").putString("wifi_host", "127.0.0.1").putInt("wifi_port", closedPort).commit();
        AppState.INSTANCE.initializeOnce(RuntimeEnvironment.getApplication());
        AppState.INSTANCE.setSuppressReconnect(false);
        AppState.INSTANCE.setConnectionState(ConnectionState.ERROR);
        Job loop = BuildersKt.launch(AppState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReconnectLoop2Kt.ReconnectLoop2(continuation));
        // As the poll loop starts it when the link drops.
        AppState.INSTANCE.setConnectionJob(loop);
        int seconds = 0;
        for (; seconds < 300 && !loop.isCompleted(); seconds++) {
            // The refused connection fails in real time; the loop's waits pass on the main looper's clock.
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(((String) AppState.connectionMessage.getValue()).contains("try 11"));
        }
        // The first try after 3 s, nine more 15 s apart (each after half a second's wait for its refusal).
        assertTrue(String.valueOf(seconds), seconds >= 138 && seconds <= 150);
        assertEquals("Couldn't reconnect. Is the ignition on?", AppState.connectionMessage.getValue());
        assertFalse(AppState.getConnectionState() == ConnectionState.CONNECTED);
    }

    /** AppState.querySupportedPids over a link that answers from [replies] ("NO DATA" to anything else). */
    private static Set<Integer> supported(List<String> sent, Map<String, String> replies) {
        ChatClient link = new ChatClient() {
            @Override
            public Object awaitReply(Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }

            @Override
            public Object sendMessage(String command, long timeoutMs, Continuation<? super String> continuation) {
                sent.add(command);
                return replies.getOrDefault(command, "NO DATA");
            }

            @Override
            public void close() {
            }
        };
        // The link answers at once, so the suspend function returns its result without suspending.
        @SuppressWarnings("unchecked")
        Set<Integer> pids = (Set<Integer>) AppState.querySupportedPids(link, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        return pids;
    }
}
