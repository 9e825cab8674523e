/*
 * Keeps a process-wide, in-memory cache of server response bodies, keyed by request parameters,
 * and replays them as successful responses. The singleton reads its entry lifetime and its set of
 * cacheable codes from the SDK settings once, when it is built. putEntry stores a body only under
 * a new key and an accepted code. getCachedResponse rebuilds the same key from a request's params,
 * asks getValidEntry for a live entry and wraps the body as an HTTP 200 NetResponse. Entries with
 * code -1 skip the timeout in getValidEntry and are aged instead by a per-config limit in
 * getCachedResponse.
 */
package com.mbridge.msdk.foundation.same.net.hosts;

import android.text.TextUtils;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ResponseCache {
    private final String cacheTag;
    /**
     * Codes whose bodies may be cached; filled in the constructor only.
     */
    private ArrayList<Integer> validCodes;
    private ConcurrentHashMap<String, CacheEntry> entries;
    /**
     * Lifetime of ordinary entries in milliseconds; 300 configured seconds become 300000.
     */
    private int timeoutMillis;

    public static ResponseCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes INSTANCE once, on the first getInstance call, with no explicit locking.
     */
    private static final class InstanceHolder {
        private static final ResponseCache INSTANCE = new ResponseCache();
    }

    private ResponseCache() {
        this.cacheTag = getCacheTag();
        validCodes = new ArrayList<>();
        entries = new ConcurrentHashMap<>();
        // Settings are looked up by the app key current at construction. Because the singleton is
        // built once, later changes to the settings are not picked up.
        SdkConfig config = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
        if (config == null) {
            config = ConfigCacheManager.getInstance().createDefaultSettings();
        }
        this.timeoutMillis = config.getCacheTimeoutSeconds() * 1000;
        if (config.getValidCodes() != null && config.getValidCodes().size() > 0) {
            this.validCodes.addAll(config.getValidCodes());
        } else {
            // Fallback list of 20 codes, used when the settings supply none or an empty list.
            this.validCodes.addAll(Arrays.asList(
                -1, -10, -1201, -1202, -1203, -1205, -1206, -1208, -1301, -1302, -1305, -1306, -1307, -1915, 10602, 10603, 10604, 10609, 10610, 10616));
        }
    }

    /**
     * First write wins: an existing key, an empty body or a code outside validCodes leaves the
     * cache unchanged. timestamp must be wall-clock milliseconds, because expiry compares it with
     * System.currentTimeMillis.
     */
    public final synchronized void putEntry(String key, int code, String body, long timestamp) {
        if (entries.containsKey(key)) {
            return;
        }
        if (TextUtils.isEmpty(body)) {
            return;
        }
        if (validCodes.contains(code)) {
            CacheEntry entry = new CacheEntry(timestamp, code, body);
            entries.put(key, entry);
        }
    }

    /**
     * Returns the entry for key while it is live. Code -1 entries are returned here whatever their
     * age; other entries expire timeoutMillis after their timestamp.
     */
    private synchronized CacheEntry getValidEntry(String key) {
        if (entries.containsKey(key)) {
            CacheEntry entry = entries.get(key);
            if (entry == null) {
                return null;
            }
            if (entry.code == -1) {
                return entry;
            }
            // With timestamp 1,000,000 and timeoutMillis 60,000, the entry is served through time
            // 1,060,000 and removed at any later lookup.
            long expireTime = entry.timestamp + timeoutMillis;
            long currentTime = System.currentTimeMillis();
            if (currentTime > expireTime) {
                entries.remove(key);
                if (entries.size() > 0) {
                    // One expired hit triggers a sweep that removes every entry older than
                    // timeoutMillis, including code -1 entries. ConcurrentHashMap iterators allow
                    // removal during the loop.
                    for (Map.Entry<String, CacheEntry> e : entries.entrySet()) {
                        CacheEntry e2 = e.getValue();
                        if (System.currentTimeMillis() - e2.timestamp > timeoutMillis) {
                            entries.remove(e.getKey());
                        }
                    }
                }
                return null;
            }
            return entry;
        }
        return null;
    }

    public final NetResponse getCachedResponse(RequestParams params) {
        // Sits outside the try, so params must be non-null, or the call throws.
        String configId = params.getParams().get(getConfigIdKey());
        String keyPart = params.getParams().get(getKeyPartKey());
        String subConfigId = params.getParams().get(getSubConfigIdKey());
        String codeParam = params.getParams().get(getCodeParamKey());
        String skipParam = params.getParams().get(getSkipParamKey());
        String separator = getKeySeparator();
        // The parts are joined in a fixed order, and a null param joins as the text null. Keys
        // passed to putEntry must be built the same way to produce hits.
        String cacheKey = configId + separator + keyPart + separator + subConfigId + separator + codeParam;
        CacheEntry entry = getValidEntry(cacheKey);
        // Every replayed response carries this single fixed name/value header.
        List<NameValue> headerList = new ArrayList<>();
        NameValue header = new NameValue(getDefaultHeaderName(), getDefaultHeaderValue());
        headerList.add(header);
        if (entry == null) {
            return null;
        }
        String body = entry.body;
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            // entries stored with code -1 are only served within the configured lifetime
            if (entry.code == -1) {
                // A non-empty skip parameter turns off replay of code -1 entries.
                if (!TextUtils.isEmpty(skipParam)) {
                    return null;
                }
                if (codeParam != null && !TextUtils.isEmpty(codeParam)) {
                    int parsedCode = Integer.parseInt(codeParam);
                    // For a code -1 entry, codes 287 and 94, an empty code param or a non-numeric
                    // one all end in null. A non-numeric value makes parseInt throw, which the
                    // catch below handles.
                    if (parsedCode != 287 && parsedCode != 94) {
                        // The per-config value is multiplied by 1000 and added to the entry's
                        // timestamp, so it works as a lifetime in seconds. Once that passes, the
                        // entry is evicted and null is returned.
                        long maxRetries = ConfigCacheManager.getInstance().getEntry(configId, subConfigId).getMaxRetries() * 1000;
                        if (System.currentTimeMillis() < entry.timestamp + maxRetries) {
                            JSONObject json = new JSONObject(body);
                            // The body must parse as a JSON object. Its bytes are encoded with the
                            // platform default charset.
                            return NetResponse.success(json, new NetworkResponse(200, body.getBytes(), headerList));
                        } else {
                            entries.remove(cacheKey);
                            return null;
                        }
                    }
                }
            } else {
                // Entries other than code -1 have already passed the timeout check in
                // getValidEntry, so they are replayed directly.
                JSONObject json = new JSONObject(body);
                return NetResponse.success(json, new NetworkResponse(200, body.getBytes(), headerList));
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            Logger2.d(getLogTag(), msg);
        }
        return null;
    }

    public static String getSkipParamKey() {
        return StringDecryptor.decrypt("7c7982364b7effccbb9f7fab7249482c", "f853b9c3c5a3e84d");
    }

    public static String getDefaultHeaderValue() {
        return StringDecryptor.decrypt("a6b3d7439b4bf39f0fc563239925d2d3", "f853b9c3c5a3e84d");
    }

    public static String getConfigIdKey() {
        return StringDecryptor.decrypt("05caf660920c43b7e2d1ec25d4b99ad0", "f853b9c3c5a3e84d");
    }

    public static String getCodeParamKey() {
        return StringDecryptor.decrypt("5351857524cbfe819474ad830168cec7", "f853b9c3c5a3e84d");
    }

    public static String getCacheTag() {
        return StringDecryptor.decrypt("1cd3611a3acc36097df1a974434ab6a3", "f853b9c3c5a3e84d");
    }

    public static String getKeyPartKey() {
        return StringDecryptor.decrypt("f7e271faa2f5ad255eadafd9ab13b89e", "f853b9c3c5a3e84d");
    }

    public static String getKeySeparator() {
        return StringDecryptor.decrypt("206065c2b57627276f72ad76e44f3be8", "f853b9c3c5a3e84d");
    }

    public static String getDefaultHeaderName() {
        return StringDecryptor.decrypt("b4a1a6310cba6a4073b13af9a47f9237", "f853b9c3c5a3e84d");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("1cd3611a3acc36097df1a974434ab6a3", "f853b9c3c5a3e84d");
    }

    /**
     * A cached value: when it was stored, the code it was stored under and the body text.
     */
    private static final class CacheEntry {
        public long timestamp;
        public int code;
        public String body;

        public CacheEntry(long timestamp, int code, String body) {
            this.timestamp = timestamp;
            this.code = code;
            this.body = body;
        }
    }

    public static String getSubConfigIdKey() {
        return StringDecryptor.decrypt("4a351815605b9b560e93fd78b1e076b6", "f853b9c3c5a3e84d");
    }
}
