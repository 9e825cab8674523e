package com.bytedance.sdk.openadsdk.core.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.preload.Preloader;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.preload.VideoPreloader;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoPreloadTest {

    private static VideoRequest request(String url, AdModel ad) {
        VideoInfo info = new VideoInfo();
        info.setUrl(url);
        info.setCacheUrl("cache-" + Math.abs(url.hashCode()));
        VideoRequest request = new VideoRequest(RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath(), info, null, 0, 0);
        request.setAttribute(VideoPreloader.getAdModelKey(), ad);
        request.setAttribute(VideoPreloader.getSlotKey(), new AdSlot());
        return request;
    }

    private static String awaitOutcome(BlockingQueue<String> outcomes) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String outcome = outcomes.poll(50, TimeUnit.MILLISECONDS);
            if (outcome != null) {
                return outcome;
            }
        }
        return "none";
    }

    private static Preloader.PreloadListener listener(final BlockingQueue<String> outcomes) {
        return new Preloader.PreloadListener() {
            @Override
            public void onStart(VideoRequest request, int code) {
                outcomes.offer("finished " + code);
            }

            @Override
            public void onProgress(VideoRequest request, int code) {
                outcomes.offer("stopped " + code);
            }

            @Override
            public void onError(VideoRequest request, int code, String message) {
                outcomes.offer("failed " + code);
            }
        };
    }

    /**
     * A preload of an ad's video hands it to the bykv loader; its request carries hidden
     * header text and fails without a status (601), and the preload and its failure are reported.
     */
    @Test
    public void preloadEndsInTheLoadersErrorPath() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[4]);
            exchange.close();
        });
        server.start();
        BlockingQueue<String> outcomes = new ArrayBlockingQueue<>(4);
        EventCapture.install();
        try {
            VideoPreloader.preload(request("http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4", new AdModel()), listener(outcomes));
            assertEquals("failed 601", awaitOutcome(outcomes));
        } finally {
            server.stop(0);
        }
        assertTrue(queuedEvents() >= 2);
    }

    /** A request without a URL fails with 404 at once; the loader is never called. */
    @Test
    public void anUnparsableUrlFailsWith404() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        BlockingQueue<String> outcomes = new ArrayBlockingQueue<>(4);

        VideoPreloader.preload(request("", new AdModel()), listener(outcomes));

        assertEquals("failed 404", awaitOutcome(outcomes));
    }

    private static int queuedEvents() throws Exception {
        int count = 0;
        for (int i = 0; i < 40 && count < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            while (EventCapture.EVENTS.poll() != null) {
                count++;
            }
            Thread.sleep(50);
        }
        return count;
    }
}
