package com.bytedance.sdk.openadsdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdTypeLoaderTest {

    private final List<String> got = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void tearDown() {
        SdkContext.getSettings().apiBaseUrl = "";
        SdkContext.init(RuntimeEnvironment.getApplication());
        if (server != null) server.stop(0);
    }

    private PAGBannerAdLoadListener bannerListener() {
        return new PAGBannerAdLoadListener() {
            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                got.add("loaded on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onError(int code, String message) {
                got.add("error " + code);
            }
        };
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A banner load builds the slot, requests it from the ad server and hands the banner to the app on the main thread. */
    @Test
    public void bannerLoadsFromTheAdServer() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final List<String> bodies = new CopyOnWriteArrayList<>();
        server.createContext("/ads", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] out = "{\"ads\":[{\"id\":\"b1\"}]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        SdkContext.getSettings().apiBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        PAGBannerRequest request = new PAGBannerRequest(new PAGBannerSize(320, 50));
        request.setAdString("bid-markup");

        new a().createBannerAdLoader().loadAd("unit-b", request, bannerListener());
        await();

        assertEquals("[loaded on main true]", got.toString());
        assertTrue(bodies.get(0), bodies.get(0).contains("unit-b") && bodies.get(0).contains("bid-markup"));
    }

    /** The loaders' error paths: no unit id, no ad server, an uninitialised SDK, and the interstitial and rewarded module gate (-17). */
    @Test
    public void loadsThatCannotStartReportWhy() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        a factory = new a();
        factory.createBannerAdLoader().loadAd("", new PAGBannerRequest(null), bannerListener());
        assertEquals("[error -1]", got.toString());

        got.clear();
        factory.createBannerAdLoader().loadAd("unit-b", new PAGBannerRequest(null), bannerListener());
        await();
        assertEquals("[error -2]", got.toString());

        got.clear();
        SdkContext.init(null);
        factory.createBannerAdLoader().loadAd("unit-b", new PAGBannerRequest(null), bannerListener());
        await();
        assertEquals("[error -5]", got.toString());

        // The formats' modules are named by hidden strings, so they are never found here.
        int[] codes = new int[2];
        factory.createInterstitialAdLoader().loadAd("unit-i", new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
            }

            @Override
            public void onError(int code, String message) {
                codes[0] = code;
            }
        });
        factory.createRewardAdLoader().loadAd("unit-r", new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
            }

            @Override
            public void onError(int code, String message) {
                codes[1] = code;
            }
        });
        assertEquals(-17, codes[0]);
        assertEquals(-17, codes[1]);
    }

    /** A native load whose loader module is not bundled tells the listener instead of leaving it waiting. */
    @Test
    public void nativeLoadWithoutItsLoaderReportsAnError() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        new a().createNativeAdLoader().loadAd("unit-n", new PAGNativeRequest(), new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                got.add("loaded");
            }

            @Override
            public void onError(int code, String message) {
                got.add("error " + code);
            }
        });
        await();
        assertEquals("[error -2]", got.toString());
    }

    /** An app open load whose loader module is not bundled tells the listener instead of leaving it waiting. */
    @Test
    public void appOpenLoadWithoutItsLoaderReportsAnError() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        new a().createOpenAdLoader().loadAd("unit-o", new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
                got.add("loaded");
            }

            @Override
            public void onError(int code, String message) {
                got.add("error " + code);
            }
        });
        await();
        assertEquals("[error -2]", got.toString());
    }
}
