package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.sdk.measurement.HtmlAdSessionTracker;
import com.applovin.impl.sdk.measurement.OmidManager;
import com.iab.omid.library.applovin.adsession.AdSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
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
