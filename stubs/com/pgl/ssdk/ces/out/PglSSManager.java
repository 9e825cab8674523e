package com.pgl.ssdk.ces.out;

import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native security (anti-fraud) SDK. Without its native part there is no token;
 * it keeps the config and device id, records the events reported, and hashes features with SHA-256.
 */
public class PglSSManager {

    private static volatile PglSSManager instance;
    private volatile PglSSConfig config;
    private volatile String deviceId;
    private final List<String> reported = Collections.synchronizedList(new ArrayList<String>());

    public static void init(Context context, PglSSConfig config) {
        getOrCreate().config = config;
    }

    private static synchronized PglSSManager getOrCreate() {
        if (instance == null) {
            instance = new PglSSManager();
        }
        return instance;
    }

    /** Null until init has run. */
    public static PglSSManager getInstance() {
        PglSSManager m = instance;
        return m != null && m.config != null ? m : null;
    }

    public String getToken() {
        return null;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void reportNow(String label) {
        reported.add(label);
    }

    public List<String> getReported() {
        return reported;
    }

    public Map<String, String> getFeatureHash(String type, byte[] data) {
        Map<String, String> result = new HashMap<>();
        if (data == null) {
            return result;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            result.put(type, sb.toString());
        } catch (Exception ignored) {
        }
        return result;
    }
}
