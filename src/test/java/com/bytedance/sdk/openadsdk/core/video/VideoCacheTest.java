package com.bytedance.sdk.openadsdk.core.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.cache.VideoCacheManager;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheTest {

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static AdModel adWithVideo(String url) {
        AdModel ad = new AdModel();
        ad.video = new VideoInfo();
        ad.video.setUrl(url);
        return ad;
    }

    private static boolean awaitResult(BlockingQueue<Boolean> results) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Boolean result = results.poll(50, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("no result");
    }

    /**
     * preloadVideo starts the download of the ad's resource bundle; the downloader's request
     * method is hidden text, so the request fails and the preload reports false with error -700.
     */
    @Test
    public void preloadReportsTheFailedDownload() throws Exception {
        server.createContext("/bundle.zip", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.close();
        });
        EventCapture.install();
        BlockingQueue<Boolean> results = new ArrayBlockingQueue<>(1);

        VideoCacheManager.getInstance().preloadVideo(adWithVideo(base + "/bundle.zip"), results::offer);

        assertFalse(awaitResult(results));
        assertTrue(queuedPayloads().contains("-700"));
    }

    /** An ad without video material is refused at once with -701, before any download. */
    @Test
    public void anAdWithoutVideoIsRefused() throws Exception {
        BlockingQueue<Boolean> results = new ArrayBlockingQueue<>(1);

        VideoCacheManager.getInstance().preloadVideo(new AdModel(), results::offer);

        assertFalse(awaitResult(results));
    }

    /** Nothing is served before the cache has been scanned, and no cached entry is reported for an unknown ad. */
    @Test
    public void nothingIsServedBeforeTheScan() {
        assertNull(VideoCacheManager.getInstance().interceptRequest("key", base + "/a/index.html", base + "/a/app.js"));
        assertFalse(VideoCacheManager.getInstance().isCached(adWithVideo(base + "/other.zip")));
    }

    private static String queuedPayloads() throws Exception {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AdEventData event;
            while ((event = EventCapture.EVENTS.poll()) != null) {
                all.append(event.fillPayload());
            }
            if (all.indexOf("-700") >= 0) {
                break;
            }
            Thread.sleep(50);
        }
        return all.toString();
    }
}
