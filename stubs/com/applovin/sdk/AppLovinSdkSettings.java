package com.applovin.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the AppLovin SDK's public settings: extra parameters, init ad unit ids, mute. */
public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private final List<String> initializationAdUnitIds = new ArrayList<>();
    private boolean muted;

    public Map<String, String> getExtraParameters() { return extraParameters; }

    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }

    public List<String> getInitializationAdUnitIds() { return initializationAdUnitIds; }

    public boolean isMuted() { return muted; }

    public void setMuted(boolean muted) { this.muted = muted; }

    private boolean creativeDebuggerEnabled = true;

    public boolean isCreativeDebuggerEnabled() { return creativeDebuggerEnabled; }

    public void setCreativeDebuggerEnabled(boolean enabled) { creativeDebuggerEnabled = enabled; }

    private boolean verboseLogging;

    public boolean isVerboseLoggingEnabled() { return verboseLogging; }

    public void setVerboseLogging(boolean enabled) { verboseLogging = enabled; }
}
