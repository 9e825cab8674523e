/*
 * Stores ad template records in ExpressCache and keeps that cache bounded. saveTemplate checks its
 * input on the calling thread, then hands the work to an async executor that runs storeEntry.
 * storeEntry is synchronized, so only one store runs at a time. It either inserts the given fields
 * directly or, when version or url is missing for a new key, treats value as a URL, fetches JSON
 * over HTTP and builds the record from that. Every insert is followed by trimCache, which drops
 * the oldest records once the count exceeds the configured maximum, and then TemplateCache may be
 * asked to refresh.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.template.AdSourceInfo;
import com.bytedance.sdk.component.adexpress.template.model.TemplateItem;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.request.HttpRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ExpressCacheManager {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ExpressCacheManager instance;
    private AtomicBoolean updating = new AtomicBoolean(false);

    private ExpressCacheManager() {

    }

    /**
     * Performs a blocking HTTP GET using a request built by the current config, then parses the
     * body as JSON. Returns null when there is no config, no response, a failed response, a null
     * body, or a body that fails to parse. Within this class it is reached only through
     * storeEntry's background task.
     */
    private JSONObject loadJson(String url) {
        if (AdManager.getInstance().getConfig() == null)
            return null;

        HttpRequest request = AdManager.getInstance().getConfig().createGetRequest();
        request.setUrl(url);

        DownloadResponse response = request.execute();
        if (response != null) {
            try {
                if (response.isSuccess() && response.getBody() != null) {
                    return PangleVideoBridge.jsonObjectInit(response.getBody());
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty set, for a null or empty infix; otherwise the set comes from
     * ExpressCache's lookup by name.
     */
    public Set<String> queryKeys(String infix) {
        if (TextUtils.isEmpty(infix)) {
            return null;
        }
        return ExpressCache.getInstance().queryKeysByName(infix);
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ExpressCacheManager getInstance() {
        if (instance == null) {
            synchronized (ExpressCacheManager.class) {
                if (instance == null) {
                    instance = new ExpressCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * When the stored record count exceeds the maximum, deletes the oldest records until about
     * three quarters of the maximum remain. A configured maximum of zero or less falls back to
     * 100.
     */
    private void trimCache() {

        if (AdManager.getInstance().getConfig() == null)
            return;

        int cacheEntryCount = AdManager.getInstance().getConfig().getMaxCacheCount();
        if (cacheEntryCount <= 0) {
            cacheEntryCount = 100;
        }
        List<AdSourceInfo> entries = ExpressCache.getInstance().loadAll();

        // Nothing is trimmed while the count is at or below the maximum; the log line reports the
        // limit and the current size.
        if (entries == null || entries.isEmpty() || cacheEntryCount >= entries.size()) {
            Logger2.debug(getLogTagCache(), getTrimLogPrefix() + cacheEntryCount + getSizeLogSuffix() + (entries != null ? entries.size() : 0));
            return;
        }

        // oldest entries first, so they are removed first
        List<AdSourceInfo> sortedEntries = new ArrayList<AdSourceInfo>(entries);
        Collections.sort(sortedEntries, new Comparator<AdSourceInfo>() {
            @Override
            public int compare(AdSourceInfo a, AdSourceInfo b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
        Set<String> deleteEntries = new HashSet<String>();
        // Example: with a maximum of 100 and 130 records, 130 - 75.0 = 55.0, so the 55 oldest are
        // removed and 75 remain. The float result is truncated toward zero by the int cast.
        int deleteCount = (int) (entries.size() - cacheEntryCount * 0.75f);
        int removedCount = 0;
        for (AdSourceInfo deleteEntry : sortedEntries) {
            if (removedCount >= deleteCount) break;
            removedCount++;

            // Null entries still count toward deleteCount, so each one reduces how many real
            // records get removed.
            if (deleteEntry == null) continue;

            // Records are deleted by name, which holds the template key set by insertEntry and
            // insertFromJson.
            deleteEntries.add(deleteEntry.getName());
        }

        deleteEntries(deleteEntries);
        updating.set(false);
    }

    /**
     * Returns null for an empty key. storeEntry uses a non-null result to decide that the key is
     * already cached.
     */
    public AdSourceInfo queryEntry(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return ExpressCache.getInstance().getTemplate(key);
    }

    /**
     * Returns after a warning when templateData or its key is missing. Otherwise it copies the
     * fields into finals so the background task uses the values read here.
     */
    public void saveTemplate(TemplateItem templateData, String patternKey) {

        String TAG = getLogTag();
        if (templateData == null) {
            Logger2.warn(TAG, getEmptyKeyMessage());
            return;
        }

        final String key = templateData.key;
        final String value = templateData.value;
        final String url = templateData.url;
        final String version = templateData.version;
        final String schemaName = templateData.schemaName;

        // When patternKey is empty, the config's default is used instead, or an empty string if
        // there is no config.
        String defaultPatternKey = "";
        if (AdManager.getInstance().getConfig() != null)
            defaultPatternKey = AdManager.getInstance().getConfig().getDefaultPatternKey();

        String tmpPatternKey = patternKey;
        if (TextUtils.isEmpty(patternKey))
            tmpPatternKey = defaultPatternKey;
        final String patternKey2 = tmpPatternKey;

        if (TextUtils.isEmpty(key)) {
            Logger2.warn(TAG, getEmptyDataMessage());
            return;
        }

        AsyncExecutors.execute(new NamedRunnable(getTaskName()) {
            @Override
            public void run() {
                storeEntry(key, value, url, version, schemaName, patternKey2);
            }
        }, 10);
    }

    /**
     * Field mapping: the record's key holds patternKey, name holds the template key, path the url,
     * type the value, source the version and hash the schemaName. The time is set to now;
     * trimCache sorts on it.
     */
    private void insertEntry(String patternKey, String key, String url, String value, String version, String schemaName) {
        AdSourceInfo adSourceInfo = new AdSourceInfo()
                .setKey(patternKey)
                .setName(key)
                .setPath(url)
                .setType(value)
                .setSource(version)
                .setHash(schemaName)
                .setTime(System.currentTimeMillis());
        ExpressCache.getInstance().saveTemplate(adSourceInfo);
        // Trimming runs after every save, so the cache can exceed its limit only between these two
        // calls.
        trimCache();
    }

    /**
     * 保存模板到本地缓存
     */
    private synchronized void storeEntry(String key, String value, String url, String version, String schemaName, String patternKey) {
        // For a key that is already cached, the record is replaced only when both version and url
        // are present; otherwise the method returns before the update check below. For a new key
        // that lacks either one, value is used as a URL to fetch the record from.
        if (queryEntry(key) != null) {
            if (TextUtils.isEmpty(version) || TextUtils.isEmpty(url)) {
                return;
            }
            insertEntry(patternKey, key, url, value, version, schemaName);
        } else if (TextUtils.isEmpty(version)) {
            insertFromJson(value, patternKey, key);
        } else if (TextUtils.isEmpty(url)) {
            insertFromJson(value, patternKey, key);
        } else {
            insertEntry(patternKey, key, url, value, version, schemaName);
        }

        // After an insert, TemplateCache is asked to update when its cache is invalid or when
        // isVersionOlder reports schemaName as greater than the locally held template id.
        boolean isLocalOld = ExpressFileCache.isVersionOlder(schemaName);
        if (!TemplateCache.getInstance().isCacheValid()
                || isLocalOld) {
            TemplateCache.getInstance().doUpdate(true);
        }
    }

    /**
     * Fetches JSON from the URL in value and saves a record only if all three fields read from it
     * are non-empty. The second field becomes the record's hash and is also what decides whether
     * an update is requested.
     */
    private void insertFromJson(String value, String patternKey, String key) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        JSONObject jsonObject = loadJson(value);

        if (jsonObject != null) {
            String struct = jsonObject.optString(getJsonKeyUrl());
            String dynamic = jsonObject.optString(getJsonKeyValue());
            String version = jsonObject.optString(getJsonKeyHash());

            if (TextUtils.isEmpty(struct) || TextUtils.isEmpty(dynamic) || TextUtils.isEmpty(version)) {
                return;
            }

            AdSourceInfo adSourceInfo = new AdSourceInfo()
                    .setKey(patternKey)
                    .setName(key)
                    .setPath(struct)
                    .setType(value)
                    .setSource(version)
                    .setHash(dynamic)
                    .setTime(System.currentTimeMillis());
            ExpressCache.getInstance().saveTemplate(adSourceInfo);
            trimCache();
            if (ExpressFileCache.isVersionOlder(dynamic)) {
                adSourceInfo.setHash(dynamic);
                TemplateCache.getInstance().doUpdate(true);
            }
        }
    }

    /**
     * Any Throwable from the removal is logged and swallowed, so trimCache never fails because of
     * it.
     */
    public void deleteEntries(Set<String> keys) {
        try {
            ExpressCache.getInstance().removeAll(keys);
        } catch (Throwable th) {
            Logger2.debug(getLogTagError(), th.getMessage());
        }
    }

    /**
     * Each getter from here to the end returns StringDecryptor.decrypt applied to two constant
     * arguments. Together they supply the log text, log tags, JSON field names and the task name
     * used above.
     */
    public static String getTrimLogPrefix() {
        return StringDecryptor.decrypt("428154ca9b05125894fa77824a3aba85d67931a8cf1af2dabcd07d0d99cdc50dc5853b279341831e662bb24a7ea79391", "c29077a05ac4407d");
    }

    public static String getEmptyDataMessage() {
        return StringDecryptor.decrypt("dad07b289d4afc413e7a571723aa9bfa4c08b8a2b43f0d9358df8cd7d383fa0685c9acaf984ca07c8975c3eb5657f400", "c29077a05ac4407d");
    }

    public static String getTaskName() {
        return StringDecryptor.decrypt("51500be697c6e90372d1d3897ec2af3a", "c29077a05ac4407d");
    }

    public static String getJsonKeyValue() {
        return StringDecryptor.decrypt("0d3c5ea4ee325edc44961465623856b4", "c29077a05ac4407d");
    }

    public static String getJsonKeyUrl() {
        return StringDecryptor.decrypt("f837d4adb5a0ba0c248b9aa0806b6c01", "c29077a05ac4407d");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("0ef065e83951fbb7d802b81a7192a336", "c29077a05ac4407d");
    }

    public static String getJsonKeyHash() {
        return StringDecryptor.decrypt("92051a55c291c344540e0c48f7c613a1", "c29077a05ac4407d");
    }

    public static String getEmptyKeyMessage() {
        return StringDecryptor.decrypt("dad07b289d4afc413e7a571723aa9bfac8bef25e917fe29feb710aaea739e8da781498ad119322ca92783cfc9e720332", "c29077a05ac4407d");
    }

    public static String getSizeLogSuffix() {
        return StringDecryptor.decrypt("725debc44cbf82f35114d61690650689af00d322bb68887eb6d8a60464d46ccbe22557c66906def3a717c141f4bc7358", "c29077a05ac4407d");
    }

    public static String getLogTagCache() {
        return StringDecryptor.decrypt("0ef065e83951fbb7d802b81a7192a336", "c29077a05ac4407d");
    }

    public static String getLogTagError() {
        return StringDecryptor.decrypt("0ef065e83951fbb7d802b81a7192a336", "c29077a05ac4407d");
    }
}
