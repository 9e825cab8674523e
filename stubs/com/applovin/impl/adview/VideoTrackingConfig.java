package com.applovin.impl.adview;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's layout of the HTML view shown over a video: its share of the
 * screen, gravity, margin and fade timings, read from the ad's JSON.
 */
public class VideoTrackingConfig {
    private final JSONObject json;

    public VideoTrackingConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public int getGravity() { return json.optInt("gravity", 17); }

    public float getWidthPercent() { return (float) json.optDouble("width_percent", 100); }

    public float getHeightPercent() { return (float) json.optDouble("height_percent", 100); }

    public int getMarginDp() { return json.optInt("margin", 0); }

    /** Seconds before the view fades in; 0 shows it at once. */
    public float getFadeInDelay() { return (float) json.optDouble("fade_in_delay_seconds", 0); }

    public long getFadeInDuration() { return json.optLong("fade_in_duration_millis", 0); }

    /** Seconds before the view fades out; 0 keeps it. */
    public float getFadeOutDelay() { return (float) json.optDouble("fade_out_delay_seconds", 0); }

    public long getFadeOutDuration() { return json.optLong("fade_out_duration_millis", 0); }
}
