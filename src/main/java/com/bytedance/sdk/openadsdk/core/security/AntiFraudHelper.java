/*
 * Routes security calls through the PglManager singleton, gated by the security-SDK setting from
 * SdkContext. When the setting is off, the getters return null or an empty map and the other
 * methods do nothing. appendSecurityInfo is the main data path. It writes the token into the
 * caller's JSON and serializes it. It encrypts that text with NodeInfo.encrypt and asks PglManager
 * for a feature hash of the ciphertext. It then merges the hash, the feature type and the
 * ciphertext back into the same object.
 */
package com.bytedance.sdk.openadsdk.core.security;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.NodeInfo;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Static entry points to PglManager. Every method checks isSecuritySdkEnabled on each call,
 * so turning the setting off takes effect at the next call.
 */
public class AntiFraudHelper {
    /**
     * Becomes true only once PglManager reports success; while it is false, every init call checks
     * again.
     */
    private static boolean initialized;

    public static void init() {
        if (initialized) return;

        if (SdkContext.getSettings().isSecuritySdkEnabled()) {
            // The first getInstance call constructs the singleton, which runs its initialization;
            // the second returns that same instance.
            PglManager.getInstance();
            PglManager manager = PglManager.getInstance();
            boolean result = manager.isInitialized();
            initialized = result;
        }
    }

    public static void reportEvent() {
        if (SdkContext.getSettings().isSecuritySdkEnabled()) {
            PglManager manager = PglManager.getInstance();
            String reportKey = getReportKey();
            manager.reportEvent(reportKey);
        }
    }

    /**
     * Returns null when the setting is off, but an empty string when it is on and PglManager is
     * not ready, so callers can tell the two apart.
     */
    public static String getToken() {
        String token = null;
        if (SdkContext.getSettings().isSecuritySdkEnabled()) {
            PglManager manager = PglManager.getInstance();
            token = manager.getToken();
        }
        return token;
    }

    public static void setDeviceId(String deviceId) {
        // Null or empty IDs are dropped before the setting is even read.
        if (!TextUtils.isEmpty(deviceId)) {
            if (SdkContext.getSettings().isSecuritySdkEnabled()) {
                PglManager manager = PglManager.getInstance();
                manager.setDeviceId(deviceId);
            }
        }
    }

    public static Map<String, String> getFeatureHash(String type, String content) {
        if (SdkContext.getSettings().isSecuritySdkEnabled()) {
            PglManager manager = PglManager.getInstance();
            // Null content is hashed as an empty byte array; otherwise the bytes use the platform
            // default charset.
            byte[] data = (content != null) ? content.getBytes() : new byte[0];
            return manager.getFeatureHash(type, data);
        }
        return new HashMap<>();
    }

    public static void appendSecurityInfo(JSONObject json) {
        String featureType = getFeatureType();
        if (json == null) {
            return;
        }
        
        // A null json or a disabled setting leaves the object untouched.
        if (!SdkContext.getSettings().isSecuritySdkEnabled()) return;

        try {
            String tokenKey = getTokenKey();
            String token = PglManager.getInstance().getToken();
            // The token is added before serialization, so it is part of the encrypted payload; it
            // may be an empty string if PglManager is not ready.
            json.put(tokenKey, token);

            // This snapshot holds the caller's fields plus the token, but none of the hash entries
            // added below.
            String jsonStr = json.toString();
            String encrypted = NodeInfo.encrypt(jsonStr);
            PglManager manager = PglManager.getInstance();
            byte[] data = (encrypted != null) ? encrypted.getBytes() : new byte[0];
            Map<String, String> featureHash = manager.getFeatureHash(featureType, data);
            
            // With an empty hash, the object keeps only the added token; the type and ciphertext
            // are not written.
            if (featureHash != null && featureHash.size() > 0) {
                for (String key : featureHash.keySet()) {
                    // Hash keys are written with put, so any that match existing keys overwrite
                    // them.
                    json.put(key, featureHash.get(key));
                }
                
                String typeKey = getFeatureTypeKey();
                json.put(typeKey, featureType);
                
                String dataKey = getEncryptedDataKey();
                json.put(dataKey, encrypted);
            }
        } catch (JSONException e) {
            String msg = e.getMessage();
            Logger2.logWarning(getErrorTag(), msg);
        }
    }

    public static String getTokenKey() {
        return StringDecryptor.decrypt("c6e020f6166df04d7dd6c6d4445cbb79", "43d4053251b50380");
    }

    public static String getReportKey() {
        return StringDecryptor.decrypt("d5cecd4d03f95c6a896c1beaa151f20a", "43d4053251b50380");
    }

    public static String getFeatureTypeKey() {
        return StringDecryptor.decrypt("6eaa98b16101b9adffc2e533abec48bf", "43d4053251b50380");
    }

    public static String getEncryptedDataKey() {
        return StringDecryptor.decrypt("2399554df5ae326ef2ae659ae3750f52", "43d4053251b50380");
    }

    public static String getFeatureType() {
        return StringDecryptor.decrypt("da42ffe1a3a6ba63a80ea2c3e1a2ec73bb4044a9d2ad7e621dcc0ed3bfb9c93e53304510c26c3bc06c7bab6b131601274ff30c393ea583ce8de93b7ee88da3b7c539d2aa4fee654069d087f195b4198b93d81191fb4a93c4cca4124f1ad107a15f112c1bdaeb8a821fd8804cb8522436", "43d4053251b50380");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("dd7bb18ac08370334dd75c2150d00ccf30a037f8fd8fc948a47a0079d986eece", "43d4053251b50380");
    }
}
