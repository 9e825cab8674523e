package com.applovin.impl.adview;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's settings of the html overlay on a video: whether a tap toggles it and how fast. */
public class u {
    private final JSONObject settings;

    public u(JSONObject settings) {
        this.settings = settings;
    }

    /** Whether a tap on the video fades the overlay in or out. */
    public boolean e() { return settings.optBoolean("toggle_on_tap", false); }

    /** The fade's length in ms. */
    public long f() { return settings.optLong("fade_duration_ms", 300L); }
}
