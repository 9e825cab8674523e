package com.iab.omid.library.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.applovin.adsession.AdEvents;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ErrorType;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.iab.omid.library.applovin.adsession.Partner;
import com.iab.omid.library.applovin.adsession.VerificationScriptResource;
import com.iab.omid.library.applovin.adsession.a;
import com.iab.omid.library.applovin.adsession.media.MediaEvents;
import com.iab.omid.library.applovin.adsession.media.Position;
import com.iab.omid.library.applovin.adsession.media.VastProperties;
import com.iab.omid.library.applovin.devicevolume.VolumeObserver;
import com.iab.omid.library.applovin.internal.OmidJsBridge;
import com.iab.omid.library.applovin.utils.JsonUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OmidSessionTest {

    /** Keeps every script the bridge loads, in order. */
    static class RecordingWebView extends WebView {
        final List<String> urls = new ArrayList<>();

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            urls.add(url);
            super.loadUrl(url);
        }
    }

    /**
     * The app as host: the volume observer asks for the audio service by a hidden name, which this
     * host answers with the audio service.
     */
    static class Host extends ContextWrapper {
        Host(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(VolumeObserver.audioServiceName().equals(name) ? AUDIO_SERVICE : name);
        }
    }

    private Context app;
    private Partner partner;

    @Before
    public void activate() {
        app = new Host(RuntimeEnvironment.getApplication());
        Omid.activate(app);
        partner = Partner.createPartner("partner", "1.2");
    }

    private static AdSessionConfiguration config(CreativeType creativeType, Owner mediaOwner) {
        return AdSessionConfiguration.createAdSessionConfiguration(creativeType, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, mediaOwner, false);
    }

    private static String lastUrl(AdSession session) {
        return shadowOf(((a) session).getAdSessionStatePublisher().getWebView()).getLastLoadedUrl();
    }

    @Test
    public void activationMakesTheLibraryActiveAndPartnersNeedANameAndVersion() {
        assertTrue(Omid.isActive());
        assertEquals("1.0", Omid.getVersion());
        assertEquals("partner", partner.getName());
        assertThrows(IllegalArgumentException.class, () -> Partner.createPartner("", "1.2"));
        assertThrows(IllegalArgumentException.class, () -> Omid.activate(null));
    }

    @Test
    public void htmlSessionSendsSetupStartImpressionAndFinishToItsWebView() throws Exception {
        RecordingWebView webView = new RecordingWebView(app);
        View adView = new View(app);
        adView.layout(0, 0, 960, 150);
        View closeButton = new View(app);
        AdSession session = AdSession.createAdSession(config(CreativeType.HTML_DISPLAY, Owner.NONE),
                AdSessionContext.createHtmlAdSessionContext(partner, webView, null, null));
        session.registerAdView(adView);
        session.addFriendlyObstruction(closeButton, FriendlyObstructionPurpose.CLOSE_AD, null);
        AdEvents events = AdEvents.createAdEvents(session);

        session.start();
        events.impressionOccurred();
        session.finish();

        List<String> urls = webView.urls;
        assertTrue(urls.get(0).contains(OmidJsBridge.setupFunction()));
        assertTrue(urls.get(0).contains("CLOSE_AD"));
        assertTrue(urls.get(0).contains("partner"));
        // The ad view keeps its size (density 1 here); the screen's viewport has its own place.
        JSONObject setup = new JSONObject(urls.get(0).substring(urls.get(0).indexOf('{'), urls.get(0).lastIndexOf('}') + 1));
        assertEquals(960, setup.getJSONObject("adView").getInt(JsonUtils.getRightKey()));
        assertEquals(150, setup.getJSONObject("adView").getInt(JsonUtils.getBottomKey()));
        assertTrue(setup.getJSONObject("viewport").has(JsonUtils.getViewportWidthKey()));
        assertTrue(urls.get(1).contains(OmidJsBridge.startSessionFunction()));
        assertTrue(urls.get(2).contains(OmidJsBridge.volumeFunction()));
        assertTrue(urls.get(3).contains(OmidJsBridge.impressionFunction()));
        assertTrue(urls.get(4).contains(OmidJsBridge.finishSessionFunction()));
        assertEquals(5, urls.size());
    }

    @Test
    public void nativeVideoSessionSendsAdAndMediaEventsAndDeviceVolumeChanges() throws Exception {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        AdSession session = AdSession.createAdSession(config(CreativeType.VIDEO, Owner.NATIVE),
                AdSessionContext.createNativeAdSessionContext(partner, "omidService()", Collections.singletonList(
                        VerificationScriptResource.createVerificationScriptResourceWithParameters("vendor", new URL("https://example.com/v.js"), "p=1")), null, null));
        assertTrue(lastUrl(session).endsWith("omidService()"));
        AdEvents adEvents = AdEvents.createAdEvents(session);
        MediaEvents media = MediaEvents.createMediaEvents(session);
        session.start();
        assertTrue(lastUrl(session).contains(OmidJsBridge.volumeFunction() + OmidJsBridge.scriptSuffix() + "0.0"));

        adEvents.loaded(VastProperties.createVastPropertiesForSkippableMedia(5f, true, Position.STANDALONE));
        assertTrue(lastUrl(session).contains("\"loaded\""));
        assertTrue(lastUrl(session).contains("\"skipOffset\":5"));
        media.start(30f, 1f);
        assertTrue(lastUrl(session).contains("\"duration\":30"));
        media.firstQuartile();
        assertTrue(lastUrl(session).contains(OmidJsBridge.internalSessionFunction() + OmidJsBridge.scriptSuffix() + "\"firstQuartile\""));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastUrl(session).contains(OmidJsBridge.volumeFunction() + OmidJsBridge.scriptSuffix() + "1.0"));
        media.volumeChange(0.5f);
        assertTrue(lastUrl(session).contains("\"mediaPlayerVolume\":0.5"));
        assertTrue(lastUrl(session).contains("\"deviceVolume\":1"));
        session.finish();
    }

    @Test
    public void validatorFollowsTheSessionState() {
        a session = (a) AdSession.createAdSession(config(CreativeType.HTML_DISPLAY, Owner.NONE),
                AdSessionContext.createHtmlAdSessionContext(partner, new WebView(app), null, null));
        assertThrows(IllegalStateException.class, () -> com.iab.omid.library.applovin.utils.AdSessionValidator.a(session));
        assertThrows(IllegalStateException.class, () -> com.iab.omid.library.applovin.utils.AdSessionValidator.e(session));
        com.iab.omid.library.applovin.utils.AdSessionValidator.c(session);

        session.registerAdView(new View(app));
        session.start();
        com.iab.omid.library.applovin.utils.AdSessionValidator.e(session);
        com.iab.omid.library.applovin.utils.AdSessionValidator.f(session);
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(session);
        assertThrows(IllegalStateException.class, () -> com.iab.omid.library.applovin.utils.AdSessionValidator.c(session));

        session.finish();
        assertThrows(IllegalStateException.class, () -> com.iab.omid.library.applovin.utils.AdSessionValidator.a(session));
        assertThrows(IllegalStateException.class, () -> com.iab.omid.library.applovin.utils.AdSessionValidator.f(session));
    }

    @Test
    public void configurationOwnerRulesAndEventOrderAreEnforced() {
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.DEFINED_BY_JAVASCRIPT, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false));
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY, ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.NATIVE, Owner.NONE, false));
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY, ImpressionType.LOADED, Owner.NONE, Owner.NONE, false));
        AdSessionConfiguration.createAdSessionConfiguration(CreativeType.DEFINED_BY_JAVASCRIPT, ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.JAVASCRIPT, Owner.NONE, false);

        RecordingWebView webView = new RecordingWebView(app);
        AdSession session = AdSession.createAdSession(config(CreativeType.VIDEO, Owner.NATIVE),
                AdSessionContext.createHtmlAdSessionContext(partner, webView, null, null));
        AdEvents events = AdEvents.createAdEvents(session);
        assertThrows(IllegalStateException.class, () -> AdEvents.createAdEvents(session));
        assertThrows(IllegalStateException.class, events::impressionOccurred);
        assertTrue(webView.urls.isEmpty());

        session.start();
        assertThrows(IllegalStateException.class, () -> MediaEvents.createMediaEvents(session));
        session.error(ErrorType.VIDEO, "decoder");
        assertTrue(webView.urls.get(webView.urls.size() - 1).contains(OmidJsBridge.errorFunction() + OmidJsBridge.scriptSuffix() + "\"VIDEO\""));
        session.finish();
        int sent = webView.urls.size();
        assertThrows(IllegalStateException.class, events::impressionOccurred);
        assertThrows(IllegalStateException.class, () -> session.registerAdView(webView));
        assertEquals(sent, webView.urls.size());
    }
}
