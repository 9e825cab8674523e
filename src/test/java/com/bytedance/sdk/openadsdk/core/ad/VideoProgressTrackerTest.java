package com.bytedance.sdk.openadsdk.core.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoProgressTrackerTest {

    private HttpServer server;
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private CountDownLatch latch;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            latch.countDown();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Playback progress fires the tracking URLs it has reached, each once. */
    @Test
    public void reportProgressFiresReachedUrlsOnce() throws Exception {
        VideoProgressTracker tracker = new VideoProgressTracker(new AdSlotInfo("slot1"));
        tracker.addPercentEvent(base + "/half", 0.5f);
        tracker.addPercentEvent(base + "/end", 0.9f);
        tracker.addTimeEvent(base + "/t10", 10000L);
        latch = new CountDownLatch(2);
        tracker.reportProgress(60000L, 100000L, null);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertTrue(hits.containsAll(java.util.Arrays.asList("/half", "/t10")));

        Thread.sleep(1100);
        latch = new CountDownLatch(1);
        tracker.reportProgress(95000L, 100000L, null);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        Thread.sleep(200);
        assertEquals(3, hits.size());
        assertTrue(hits.contains("/end"));
    }
}
