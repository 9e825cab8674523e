package com.iab.omid.library.applovin.adsession.media;

import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.a;
import com.iab.omid.library.applovin.internal.AdSessionRegistry;
import com.iab.omid.library.applovin.internal.OmidJsBridge;
import com.iab.omid.library.applovin.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stand-in for the measurement library's media (video) events: one per session, created before
 * the session starts; each event goes by name to the session's WebView while the session runs.
 */
public final class MediaEvents {

    private final a adSession;

    private MediaEvents(a adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(adSession, "AdSession is null");
        a session = (a) adSession;
        com.iab.omid.library.applovin.utils.AdSessionValidator.h(session);
        com.iab.omid.library.applovin.utils.AdSessionValidator.c(session);
        MediaEvents mediaEvents = new MediaEvents(session);
        session.getAdSessionStatePublisher().setMediaEvents(mediaEvents);
        return mediaEvents;
    }

    public void start(float duration, float mediaPlayerVolume) {
        JSONObject data = volumeJson(mediaPlayerVolume);
        JsonUtils.putValue(data, "duration", duration);
        send("start", data);
    }

    public void firstQuartile() {
        send("firstQuartile", null);
    }

    public void midpoint() {
        send("midpoint", null);
    }

    public void thirdQuartile() {
        send("thirdQuartile", null);
    }

    public void complete() {
        send("complete", null);
    }

    public void pause() {
        send("pause", null);
    }

    public void resume() {
        send("resume", null);
    }

    public void bufferStart() {
        send("bufferStart", null);
    }

    public void bufferFinish() {
        send("bufferFinish", null);
    }

    public void skipped() {
        send("skipped", null);
    }

    public void volumeChange(float mediaPlayerVolume) {
        send("volumeChange", volumeJson(mediaPlayerVolume));
    }

    public void adUserInteraction(InteractionType interactionType) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(interactionType, "InteractionType is null");
        JSONObject data = new JSONObject();
        JsonUtils.putValue(data, "interactionType", interactionType);
        send("adUserInteraction", data);
    }

    private static JSONObject volumeJson(float mediaPlayerVolume) {
        JSONObject data = new JSONObject();
        JsonUtils.putValue(data, "mediaPlayerVolume", mediaPlayerVolume);
        JsonUtils.putValue(data, "deviceVolume", AdSessionRegistry.getInstance().getDeviceVolume());
        return data;
    }

    private void send(String event, JSONObject data) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(adSession);
        OmidJsBridge.getInstance().sendEvent(adSession.getAdSessionStatePublisher().getWebView(), event, data);
    }
}
