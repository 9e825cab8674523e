package com.applovin.impl.mediation.debugger.config;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * A mediated network as the debugger shows it: its name, adapter class, whether it is enabled,
 * whether its adapter was initialized, and the state of its integration.
 */
public class MediatedNetwork implements Comparable<MediatedNetwork> {

    /** Integration states: complete, adapter missing, invalid. */
    public enum a { a, b, c }

    /** How the network's test ads are shown: by the SDK's test mode (d) or on the multi-ad screen (e). */
    public enum b_3 { a, b, c, d, e }

    private final String name;
    private final String className;
    private final boolean enabled;
    private final boolean initialized;
    private final a state;
    private final b_3 viewMode;
    private final o sdk;
    private final boolean sdkAvailable;
    private final String sdkVersion;
    private final String adapterVersion;
    private final String latestAdapterVersion;

    public MediatedNetwork(JSONObject json, o sdk) {
        this.name = JsonUtils.getString(json, "name", "");
        this.className = JsonUtils.getString(json, "class", "");
        this.enabled = JsonUtils.getBoolean(json, "enabled", Boolean.FALSE);
        this.initialized = JsonUtils.getBoolean(json, "initialized", Boolean.FALSE);
        int stateIndex = JsonUtils.getInt(json, "state", 0);
        this.state = stateIndex >= 0 && stateIndex < a.values().length ? a.values()[stateIndex] : a.a;
        int modeIndex = JsonUtils.getInt(json, "view_mode", 0);
        this.viewMode = modeIndex >= 0 && modeIndex < b_3.values().length ? b_3.values()[modeIndex] : b_3.a;
        this.sdk = sdk;
        this.sdkAvailable = JsonUtils.getBoolean(json, "sdk_available", Boolean.FALSE);
        this.sdkVersion = JsonUtils.getString(json, "sdk_version", "");
        this.adapterVersion = JsonUtils.getString(json, "adapter_version", "");
        this.latestAdapterVersion = JsonUtils.getString(json, "latest_adapter_version", "");
    }

    /** How the network's test ads are shown. */
    public b_3 c() {
        return viewMode;
    }

    /** The SDK the network runs on. */
    public o y() {
        return sdk;
    }

    /** The network's display name. */
    public String i() {
        return name;
    }

    /** Whether the network's SDK is present in the app. */
    public boolean d() {
        return sdkAvailable;
    }

    /** The network SDK's version. */
    public String j() {
        return sdkVersion;
    }

    /** The adapter's version. */
    public String k() {
        return adapterVersion;
    }

    /** Whether a newer adapter than the installed one is out. */
    public boolean f() {
        return !latestAdapterVersion.isEmpty() && com.applovin.impl.sdk.utils.ActivityUtils.compareVersions(adapterVersion, latestAdapterVersion) > 0;
    }

    /** The newest adapter version. */
    public String l() {
        return latestAdapterVersion;
    }

    /** The network's icon resource (none here: the row shows the placeholder). */
    public int o() {
        return 0;
    }

    /** Whether the adapter has been initialized. */
    public boolean A() {
        return initialized;
    }

    /** The adapter's class name, the key other models look the network up by. */
    public String m() {
        return className;
    }

    /** Whether the network is enabled for the app. */
    public boolean e() {
        return enabled;
    }

    /** The integration state. */
    public a a() {
        return state;
    }

    @Override
    public int compareTo(MediatedNetwork other) {
        return name.compareToIgnoreCase(other.name);
    }
}
