package com.bytedance.sdk.openadsdk.core.widget.webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.WebPageTracker;
import com.bytedance.sdk.openadsdk.event.EventCapture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewClientTest {

    private Application app;
    private WebView webView;
    private final List<Integer> finished = new ArrayList<>();
    private WebPageTracker tracker;
    private AdWebViewClient client;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkContext.init(app);
        EventCapture.install();
        webView = new WebView(app);
        AdModel ad = new AdModel();
        ad.adId = "ad-web";
        tracker = new WebPageTracker(ad, webView, finished::add, 1).setTrackingEnabled(true);
        client = new AdWebViewClient(app, null, "src", tracker, false);
    }

    /** The landing page's start and finish reach the tracker, which reports the load and calls back once. */
    @Test
    public void pageFinishReachesTheTracker() {
        client.onPageStarted(webView, "https://landing.test/", null);
        client.onPageFinished(webView, "https://landing.test/");
        client.onPageFinished(webView, "https://landing.test/");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, finished.size());
        assertTrue(!EventCapture.EVENTS.isEmpty() || waitForEvent());
    }

    /** An SSL error is cancelled and counts as a failed load: the finish then takes the failure branch, without the callback. */
    @Test
    public void sslErrorMakesTheLoadFail() {
        client.onPageStarted(webView, "https://landing.test/", null);
        client.onReceivedSslError(webView, null, null);
        client.onPageFinished(webView, "https://landing.test/");

        assertTrue(finished.isEmpty());
    }

    /** A URL the WebView cannot load, for a page without an ad, goes out as a view intent and is consumed. */
    @Test
    public void nonWebUrlStartsAViewIntent() {
        AdWebViewClient plain = new AdWebViewClient(app, null, "src", null, false);

        assertTrue(plain.shouldOverrideUrlLoading(webView, "market://details?id=x"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AdWebViewClient.viewIntentAction(), started.getAction());
        assertEquals("market://details?id=x", started.getDataString());
    }

    private static boolean waitForEvent() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!EventCapture.EVENTS.isEmpty()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
