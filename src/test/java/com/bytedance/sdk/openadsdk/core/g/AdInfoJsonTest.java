package com.bytedance.sdk.openadsdk.core.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdInfoJsonTest {

    /** A parsed ad's info, with its end card and video companion, is stored as JSON and read back whole. */
    @Test
    public void adInfoRoundTripsThroughJson() throws Exception {
        List<TrackingUrl> clicks = Collections.singletonList(new TrackingUrl.Builder("http://127.0.0.1/click").build());
        a_2 info = new a_2();
        info.a(new c_2(320, 480, AdTemplate.AdSource.IMAGE, AdTemplate.ImageStyle.COMPACT, "card.png", clicks, new ArrayList<>(), "extra"));
        info.a(new b_2(16, 9, 2000L, 8000L, AdTemplate.AdSource.DEFAULT, AdTemplate.ImageStyle.STANDARD, "<p>hi</p>",
                new ArrayList<>(), new ArrayList<>(), "companion"));
        info.b("title");
        info.a(7);

        a_2 back = a_2.a(info.j());

        assertEquals("title", back.e());
        assertEquals(7, back.l());
        assertEquals("card.png", back.c().f());
        assertEquals(320, back.c().b());
        assertEquals("card.png", back.c().e());
        assertEquals("<p>hi</p>", back.b().d());
        assertEquals(info.c().a().toString(), back.c().a().toString());
    }

    /** Only a static image end card names its resource directly; an iframe one embeds its size. */
    @Test
    public void resourceShapeFollowsThePlacement() {
        c_2 image = new c_2(1, 2, AdTemplate.AdSource.IMAGE, AdTemplate.ImageStyle.COMPACT, "x.png", new ArrayList<>(), new ArrayList<>(), null);
        c_2 frame = new c_2(300, 250, AdTemplate.AdSource.DEFAULT, AdTemplate.ImageStyle.EXTENDED, "f.html", new ArrayList<>(), new ArrayList<>(), null);
        assertEquals("x.png", image.e());
        assertNull(frame.e());
        assertTrue(frame.d().contains("300") && frame.d().contains("250") && frame.d().contains("f.html"));
    }

    /** The pending trackers of an end card fire once, however often they are asked to. */
    @Test
    public void pendingTrackersFireOnce() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        CountDownLatch first = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            first.countDown();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pending";
            List<TrackingUrl> pending = new ArrayList<>(Collections.singletonList(new TrackingUrl.Builder(url).build()));
            c_2 card = new c_2(1, 1, AdTemplate.AdSource.IMAGE, AdTemplate.ImageStyle.COMPACT, "x.png", new ArrayList<>(), pending, null);

            card.b(100L);
            card.b(200L);

            assertTrue(first.await(5, TimeUnit.SECONDS));
            Thread.sleep(300);
            assertEquals(1, hits.get());
        } finally {
            server.stop(0);
        }
    }
}
