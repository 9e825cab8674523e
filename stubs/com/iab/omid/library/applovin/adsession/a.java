package com.iab.omid.library.applovin.adsession;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.applovin.internal.AdSessionRegistry;
import com.iab.omid.library.applovin.internal.OmidJsBridge;
import com.iab.omid.library.applovin.publisher.AdSessionStatePublisher;
import com.iab.omid.library.applovin.utils.DeviceInfo;
import com.iab.omid.library.applovin.utils.JsonUtils;
import com.iab.omid.library.applovin.utils.OutputDeviceMonitor;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the measurement library's internal ad session. Its state (started j(), finished
 * g(), ready h() = an ad view is registered, active i()) is what utils.AdSessionValidator checks;
 * its events go through the JS bridge singleton internal.OmidJsBridge to the publisher's WebView.
 */
public final class a extends AdSession {

    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final AdSessionStatePublisher publisher;
    private final String adSessionId = UUID.randomUUID().toString();
    private final Map<View, FriendlyObstructionPurpose> obstructions = new LinkedHashMap<>();
    private View adView;
    private boolean started;
    private boolean finished;

    a(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
        this.publisher = new AdSessionStatePublisher(context);
    }

    @Override
    public void start() {
        if (started) {
            return;
        }
        started = true;
        WebView webView = publisher.getWebView();
        OmidJsBridge.getInstance().sendSetup(webView, setupJson());
        OmidJsBridge.getInstance().startSession(webView);
        AdSessionRegistry.getInstance().add(this);
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (started) {
            OmidJsBridge.getInstance().endSession(publisher.getWebView());
            AdSessionRegistry.getInstance().remove(this);
        }
        adView = null;
        obstructions.clear();
    }

    @Override
    public void registerAdView(View adView) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.b(this);
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(adView, "AdView is null");
        this.adView = adView;
    }

    @Override
    public void addFriendlyObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String detailedReason) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.b(this);
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(friendlyObstruction, "FriendlyObstruction is null");
        obstructions.put(friendlyObstruction, purpose == null ? FriendlyObstructionPurpose.OTHER : purpose);
    }

    @Override
    public void removeAllFriendlyObstructions() {
        obstructions.clear();
    }

    @Override
    public void error(ErrorType errorType, String message) {
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(this);
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(errorType, "Error type is null");
        com.iab.omid.library.applovin.utils.AdSessionValidator.a(message, "Message is null or empty");
        OmidJsBridge.getInstance().sendError(publisher.getWebView(), errorType, message);
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    /** Finished. */
    public boolean g() {
        return finished;
    }

    /** Ready: an ad view is registered. */
    public boolean h() {
        return adView != null;
    }

    /** Active: started and not finished. */
    public boolean i() {
        return started && !finished;
    }

    /** Started. */
    public boolean j() {
        return started;
    }

    /**
     * Session id, configuration, context, device info, output-device status, the geometry of the ad
     * view with its friendly obstructions as children, and the screen's size as its own viewport.
     */
    private JSONObject setupJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "adSessionId", adSessionId);
        JsonUtils.putValue(json, "configuration", configuration.toJson());
        JsonUtils.putValue(json, "context", context.toJson());
        JsonUtils.putValue(json, "deviceInfo", DeviceInfo.getDeviceInfo());
        JsonUtils.putOutputDeviceStatus(json, OutputDeviceMonitor.getCurrentStatus());
        if (adView != null) {
            JSONObject view = viewJson(adView);
            for (Map.Entry<View, FriendlyObstructionPurpose> obstruction : obstructions.entrySet()) {
                JSONObject child = viewJson(obstruction.getKey());
                JsonUtils.putValue(child, "friendlyObstructionPurpose", obstruction.getValue());
                JsonUtils.appendToArray(view, child);
            }
            JsonUtils.putValue(json, "adView", view);
            JSONObject viewport = new JSONObject();
            JsonUtils.putViewport(viewport);
            JsonUtils.putValue(json, "viewport", viewport);
        }
        return json;
    }

    private static JSONObject viewJson(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return JsonUtils.buildBoundsJson(location[0], location[1], view.getWidth(), view.getHeight());
    }
}
