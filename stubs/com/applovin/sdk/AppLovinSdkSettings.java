package com.applovin.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's public settings: extra parameters, init ad unit ids, mute, the
 * creative debugger and verbose logging. The app sets none of them: they keep the SDK's defaults.
 */
public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private final List<String> initializationAdUnitIds = new ArrayList<>();
    private final boolean muted = false;

    public Map<String, String> getExtraParameters() { return extraParameters; }

    public List<String> getInitializationAdUnitIds() { return initializationAdUnitIds; }

    public boolean isMuted() { return muted; }

    private final boolean creativeDebuggerEnabled = true;

    public boolean isCreativeDebuggerEnabled() { return creativeDebuggerEnabled; }

    private final boolean verboseLogging = false;

    public boolean isVerboseLoggingEnabled() { return verboseLogging; }
}
