package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.measurement.HtmlAdSessionTracker;
import com.applovin.impl.sdk.measurement.OmidManager;
import com.iab.omid.library.applovin.adsession.AdSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        Application app = RuntimeEnvironment.getApplication();
        o sdk = new o(app);
        sdk.ad().activate();
        ShadowLooper.idleMainLooper();
        AppLovinFullscreenActivity.show(app, new com.applovin.impl.sdk.ad.a(new JSONObject().put("ad_id", 8)
                .put("html", "<html></html>").put("omsdk_enabled", true), sdk), sdk, null, null, null, null);
        ActivityController<AppLovinFullscreenActivity> activity = Robolectric.buildActivity(AppLovinFullscreenActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        // the impression reaches the page through the measurement bridge, under its hidden function name
        String loaded = shadowOf(adWebView(activity.get().getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.contains(com.iab.omid.library.applovin.internal.g.impressionFunction()));
        activity.pause().stop().destroy();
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
