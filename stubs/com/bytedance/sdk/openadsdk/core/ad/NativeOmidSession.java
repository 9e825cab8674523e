package com.bytedance.sdk.openadsdk.core.ad;

import android.view.View;

import com.iab.omid.library.applovin.adsession.AdEvents;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.media.MediaEvents;

/** Stand-in for the SDK core's video measurement session: it also reports volume and completion as media events. */
public class NativeOmidSession extends OmidAdSession {

    private final MediaEvents mediaEvents;
    private boolean completed;

    public NativeOmidSession(AdSession adSession, AdEvents adEvents, View adView, MediaEvents mediaEvents) {
        super(adSession, adEvents, adView);
        this.mediaEvents = mediaEvents;
    }

    @Override
    public void setVolume(boolean auto, float volume) {
        if (mediaEvents != null) {
            mediaEvents.volumeChange(volume);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        setVolume(false, muted ? 0f : 1f);
    }

    @Override
    public void setProgress(float seconds, boolean videoCompleted) {
        if (videoCompleted && !completed && mediaEvents != null) {
            completed = true;
            mediaEvents.complete();
        }
    }
}
