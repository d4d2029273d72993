package com.pratheepan.obd;

import static org.junit.Assert.assertTrue;

import elm327.Elm327Car;
import elm327.Elm327Server;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/** Job 3 (connect an adapter) and job 4 (live data) on the ELM327 stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdapterLinkTest {
    @Test
    public void wifiAdapterConnectsAndLiveValuesArrive() throws Exception {
        try (Elm327Server server = Elm327Server.start(new Elm327Car(), 0)) {
            Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
            screen.tap("Skip");
            screen.tap("Connect");
            System.out.println(screen.text());
            screen.tap("Wi-Fi adapter");
            System.out.println(screen.text());
            screen.type("Address", "127.0.0.1");
            screen.type("Port", String.valueOf(server.port()));
            System.setProperty("elm.debug", "1");
            screen.tap("Connect over Wi-Fi");
            Thread.sleep(3000);
            screen.tap("Live");
            String text = await(screen, "(?s).*\\[\\d+ km/h [\\d,]+ rpm].*");
            System.out.println(text);
            System.out.println("DBG end " + System.currentTimeMillis() % 100000);
            assertTrue(text, text.matches("(?s).*\\[\\d+ km/h [\\d,]+ rpm].*"));
        }
    }

    private static String await(Screen screen, String regex) throws InterruptedException {
        String text = screen.text();
        long end = System.currentTimeMillis() + 90_000;
        while (System.currentTimeMillis() < end && !text.matches(regex)) {
            for (int i = 0; i < 50; i++) {
                Thread.sleep(5);
                ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
            }
            text = screen.text();
        }
        return text;
    }
}
