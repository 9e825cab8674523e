package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.sdk.measurement.HtmlAdSessionTracker;
import com.applovin.impl.sdk.measurement.OmidManager;
import com.iab.omid.library.applovin.adsession.AdSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTest {

    @Test
    public void activateLoadsTheScriptAndSessionsStart() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        OmidManager omid = sdk.ad();
        assertNull(omid.getScriptContent());
        omid.activate();
        ShadowLooper.idleMainLooper();
        assertTrue(omid.isOmidActive());
        // the raw resource's lines, joined without separators
        assertTrue(omid.getScriptContent().startsWith("// placeholder for the Open Measurement"));
        assertEquals("AppLovin", omid.createPartner().getName());

        List<AdSession> sessions = new ArrayList<>();
        HtmlAdSessionTracker tracker = new HtmlAdSessionTracker(new com.applovin.impl.sdk.ad.a(
                new JSONObject().put("ad_id", 7).put("omsdk_enabled", true), sdk)) {
            @Override
            protected void onSessionCreated(AdSession adSession) {
                sessions.add(adSession);
            }
        };
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        tracker.startSessionWithWebView(webView);
        tracker.registerView(new View(RuntimeEnvironment.getApplication()));
        tracker.fireImpression();
        tracker.endSession();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sessions.size());
    }

    private static WebView adWebView(View view) {
        if (view instanceof AppLovinAdView) return ((AppLovinAdView) view).getController().s();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = adWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void anHtmlAdShownFullScreenStartsItsSessionOnItsWebViewAndCountsTheImpression() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        sdk.ad().activate();
        ShadowLooper.idleMainLooper();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<com.applovin.impl.adview.activity.b.FullscreenAdPresenter> presenters = new ArrayList<>();
        com.applovin.impl.adview.activity.b.FullscreenAdPresenter.a(new com.applovin.impl.sdk.ad.a(new JSONObject().put("ad_id", 8)
                .put("html", "<html></html>").put("omsdk_enabled", true), sdk), null, null, null, null, sdk, activity, new com.applovin.impl.adview.activity.b.FullscreenAdPresenter.a_2() {
            public void a(com.applovin.impl.adview.activity.b.FullscreenAdPresenter presenter) { presenters.add(presenter); }
            public void a(String message, Throwable th) { }
        });
        presenters.get(0).d();
        ShadowLooper.idleMainLooper();
        // the impression reaches the page through the measurement bridge, under its hidden function name
        WebView webView = adWebView(activity.getWindow().getDecorView());
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.contains(com.iab.omid.library.applovin.internal.OmidJsBridge.impressionFunction()));
        // closing the ad ends the session (the measurement library keeps the running ones)
        presenters.get(0).h();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains(com.iab.omid.library.applovin.internal.OmidJsBridge.finishSessionFunction()));
    }

    @Test
    public void disabledMeasurementStartsNoSession() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        List<AdSession> sessions = new ArrayList<>();
        HtmlAdSessionTracker tracker = new HtmlAdSessionTracker(new com.applovin.impl.sdk.ad.a(new JSONObject(), sdk)) {
            @Override
            protected void onSessionCreated(AdSession adSession) {
                sessions.add(adSession);
            }
        };
        tracker.startSessionWithWebView(new WebView(RuntimeEnvironment.getApplication()));
        ShadowLooper.idleMainLooper();
        assertFalse(!sessions.isEmpty());
    }
}
