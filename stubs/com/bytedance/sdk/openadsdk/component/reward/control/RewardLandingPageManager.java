package com.bytedance.sdk.openadsdk.component.reward.control;

import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdPresenter;
import com.bytedance.sdk.openadsdk.event.WebPageTracker;

import org.json.JSONObject;

/**
 * Stand-in for the SDK core's landing and playable pages of a reward ad: their web views, the
 * playable's URL and play times, its reward state, the page tracker, and the JS host the page's
 * bridge talks to.
 */
public class RewardLandingPageManager {

    public SSWebView webView;
    public SSWebView playableWebView;
    public String playableUrl;
    public long playDuration;
    public long playStartTime;
    public boolean rewarded;
    public boolean playableFinished;
    public boolean endCardShown;
    public AdPresenter webViewHelper;
    public WebPageTracker chromeCallback;
    public final JsBridgeHost jsBridgeHost = new JsBridgeHost();

    public SSWebView getWebView() {
        return webView;
    }

    public SSWebView getPlayableWebView() {
        return playableWebView;
    }

    public String getPlayableUrl() {
        return playableUrl;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public long getPlayStartTime() {
        return playStartTime;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setPlayableFinished(boolean finished) {
        playableFinished = finished;
    }

    public void onPlayableFinished() {
        playableFinished = true;
    }

    public void showEndCard() {
        endCardShown = true;
    }

    public AdPresenter getWebViewHelper() {
        return webViewHelper;
    }

    public WebPageTracker getChromeCallback() {
        return chromeCallback;
    }

    public JsBridgeHost getJsBridgeHost() {
        return jsBridgeHost;
    }

    /** The page side of the JS bridge: whether the playable is ready, the events sent to it, its bridge client. */
    public static class JsBridgeHost {
        public boolean playableReady;
        public BridgeClient bridgeClient;
        public final java.util.List<String> sentEvents = new java.util.ArrayList<>();

        public void setPlayableReady(boolean ready) {
            playableReady = ready;
        }

        public void sendEvent(String event, JSONObject json) {
            sentEvents.add(event);
        }

        public BridgeClient getBridgeClient() {
            return bridgeClient;
        }
    }
}
