package com.iab.omid.library.applovin.adsession.media;

import com.iab.omid.library.applovin.utils.JsonUtils;
import com.iab.omid.library.applovin.utils.AdSessionValidator;

import org.json.JSONObject;

/**
 * Stand-in for the measurement library's VAST properties sent with the loaded event: skippable
 * (with its skip offset in seconds), auto-play and position.
 */
public final class VastProperties {

    private final boolean skippable;
    private final float skipOffset;
    private final boolean autoPlay;
    private final Position position;

    private VastProperties(boolean skippable, float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
        AdSessionValidator.a(position, "Position is null");
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        AdSessionValidator.a(position, "Position is null");
        return new VastProperties(false, 0, autoPlay, position);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "skippable", skippable);
        if (skippable) {
            JsonUtils.putValue(json, "skipOffset", skipOffset);
        }
        JsonUtils.putValue(json, "autoPlay", autoPlay);
        JsonUtils.putValue(json, "position", position);
        return json;
    }
}
