package com.bytedance.sdk.openadsdk.component.nativeload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.apiImpl.feed.FeedNativeAd;
import com.bytedance.sdk.openadsdk.apiImpl.feed.feedexpress.FeedExpressAd;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    private HttpServer server;
    private volatile String answer;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object result;

    @Before
    public void setUp() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads", exchange -> {
            byte[] out = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        SdkContext.getSettings().apiBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        SdkContext.getSettings().apiBaseUrl = "";
        server.stop(0);
    }

    private Object load(String json) throws InterruptedException {
        answer = json;
        AdSlot slot = new AdSlot.Builder().setCodeId("unit-n").build();
        NativeAdLoader.getInstance().loadNativeAd(RuntimeEnvironment.getApplication(), slot, new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                result = ad;
                done.countDown();
            }

            @Override
            public void onError(int code, String message) {
                result = code;
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    /** The first native ad of the response reaches the listener as a feed ad over its model; the load is reported with the served ad's id. */
    @Test
    public void nativeAdsLoadAsFeedAds() throws Exception {
        EventCapture.install();
        Object ad = load("{\"ads\":[{\"id\":\"7001\",\"native\":true,\"render_mode\":1},{\"id\":\"7002\",\"native\":true}]}");

        assertTrue(ad instanceof FeedNativeAd);
        assertEquals("7001", ((FeedNativeAd) ad).adModel.getId());
        assertEquals(5, ((FeedNativeAd) ad).type);
        AdEventData event = EventCapture.EVENTS.poll();
        assertTrue(event.fillPayload().toString(), event.fillPayload().toString().contains("7001"));
    }

    /**
     * Render mode 2 with a video gives the express ad with a video; the served video is where
     * the video code reads it, so the request the loader preloads carries its URL.
     */
    @Test
    public void expressVideoAdsLoadAsExpressAdsWithTheirVideo() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
        SdkContext.getSettings().videoPreloadEnabled = true;
        SdkContext.getSettings().videoPreloadAdTypes.add("0");
        try {
            Object ad = load("{\"ads\":[{\"id\":\"e1\",\"primary\":true,\"render_mode\":2,\"video_url\":\"" + url + "\"}]}");

            assertEquals(FeedExpressAd.class, ad.getClass());
            AdModel model = ((FeedExpressAd) ad).adModel;
            assertTrue(model.hasVideo());
            assertEquals(url, AdModel.createVideoRequest(RuntimeEnvironment.getApplication().getCacheDir().getPath(), model).getUrl());
        } finally {
            SdkContext.getSettings().videoPreloadEnabled = false;
            SdkContext.getSettings().videoPreloadAdTypes.clear();
        }
    }

    /** An ad that is neither native nor of the primary type fits no listener: -4, and the response is uploaded with it. */
    @Test
    public void aResponseWithNoUsableAdEndsInMinusFour() throws Exception {
        AdResponse.uploaded.clear();

        assertEquals(-4, load("{\"ads\":[{\"id\":\"x1\"}]}"));
        // The listener hears the error before the response is uploaded, on the request's thread.
        for (int i = 0; i < 100 && AdResponse.uploaded.isEmpty(); i++) Thread.sleep(20);
        assertEquals(-4, AdResponse.uploaded.get(0).getErrorCode());
    }
}
