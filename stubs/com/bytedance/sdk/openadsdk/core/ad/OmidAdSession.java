package com.bytedance.sdk.openadsdk.core.ad;

import android.util.Pair;
import android.view.View;

import com.iab.omid.library.applovin.adsession.AdEvents;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

import java.util.Set;

/**
 * Stand-in for the SDK core's measurement session: it registers the ad view on start and hands
 * impressions and obstructions to the Open Measurement session; a display session has no media.
 */
public class OmidAdSession {

    protected final AdSession adSession;
    protected final AdEvents adEvents;
    protected final View adView;
    private boolean started;

    public OmidAdSession(AdSession adSession, AdEvents adEvents, View adView) {
        this.adSession = adSession;
        this.adEvents = adEvents;
        this.adView = adView;
    }

    public void start() {
        if (adSession != null && !started) {
            adSession.registerAdView(adView);
            adSession.start();
            started = true;
        }
    }

    public void finish() {
        if (adSession != null) {
            adSession.finish();
        }
    }

    public void recordImpression() {
        if (adEvents != null) {
            adEvents.impressionOccurred();
        }
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose) {
        if (adSession != null && view != null) {
            adSession.addFriendlyObstruction(view, purpose, null);
        }
    }

    public void addFriendlyObstructions(Set<Pair<View, FriendlyObstructionPurpose>> obstructions) {
        for (Pair<View, FriendlyObstructionPurpose> p : obstructions) {
            addFriendlyObstruction(p.first, p.second);
        }
    }

    public void setVolume(boolean auto, float volume) {
    }

    public void setProgress(float seconds, boolean completed) {
    }

    public void setMuted(boolean muted) {
    }

    public void setState(int state) {
    }
}
