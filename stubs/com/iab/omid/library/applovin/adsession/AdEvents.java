package com.iab.omid.library.applovin.adsession;

import com.iab.omid.library.applovin.adsession.media.VastProperties;
import com.iab.omid.library.applovin.internal.OmidJsBridge;

/**
 * Stand-in for the measurement library's ad events: one per session; impression and loaded go to
 * the session's WebView through the JS bridge while the session runs.
 */
public final class AdEvents {

    private final a adSession;

    private AdEvents(a adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(adSession, "AdSession is null");
        a session = (a) adSession;
        com.iab.omid.library.applovin.utils.AdSessionValidator.g(session);
        AdEvents adEvents = new AdEvents(session);
        session.getAdSessionStatePublisher().setAdEvents(adEvents);
        return adEvents;
    }

    public void impressionOccurred() {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(adSession);
        OmidJsBridge.getInstance().sendImpression(adSession.getAdSessionStatePublisher().getWebView(), null);
    }

    public void loaded() {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(adSession);
        OmidJsBridge.getInstance().sendEvent(adSession.getAdSessionStatePublisher().getWebView(), "loaded", null);
    }

    public void loaded(VastProperties vastProperties) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(vastProperties, "VastProperties is null");
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(adSession);
        OmidJsBridge.getInstance().sendEvent(adSession.getAdSessionStatePublisher().getWebView(), "loaded", vastProperties.toJson());
    }
}
