/*
 * Resolves ad cache files and paths under the SDK cache root or a per-user directory, clears the
 * ad cache, and fills an ad-info JSON tree. The file helpers pass the current user id from
 * AdCacheManager and the multi-process flag to CacheFileUtils, so the paths depend on both. The
 * key getters supply the JSON field names that putAdInfo writes.
 */
package com.bytedance.sdk.openadsdk.component.cache;

import android.content.Context;

import com.bytedance.sdk.component.utils.CacheFileUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.component.AdCacheManager;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;

import java.io.File;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 广告缓存工具
 */
public class CacheUtils {

    /**
     * 获取广告缓存文件
     *
     * @param name 文件名
     * @return 缓存文件
     */
    public static File getCacheFile(String name) {
        // Joins the root of cache dir 0 and the name with the platform separator, so a name that
        // contains separators yields a nested path.
        return new File(CacheDirFactory.getICacheDir(0).getRootDir() + File.separator + name);
    }

    public static File getUserCacheFile(String name) {
        // The user id becomes the directory passed to getAppCacheFile, so different users get
        // different files for the same name.
        String userId = AdCacheManager.getInstance(SdkContext.getContext()).getUserId();
        return getAppCacheFile(SdkContext.getContext(), userId, name);
    }

    public static String getDeviceId() {
        return DeviceUtils.getDeviceId();
    }

    /**
     * 获取文件
     */
    public static File getAppCacheFile(Context context, String dir, String name) {
        return CacheFileUtils.getCacheFile(context, MultiProcessHelper.isEnabled(), dir, name);
    }

    public static void deleteFile(File cf) {
        // A null file is ignored, and any throwable from the call below is swallowed, so callers
        // see no exception.
        if (cf == null) {
            return;
        }
        try {
            CacheFileUtils.updateLastModified(cf);
        } catch (Throwable throwable) {
            // ignored
        }
    }

    /**
     * 获取缓存路径
     */
    public static String getCachePath() {
        // Passes the user id with no file name and returns the absolute path of the file
        // CacheFileUtils gives back.
        return CacheFileUtils.getCacheFile(SdkContext.getContext(), MultiProcessHelper.isEnabled(),
                AdCacheManager.getInstance(SdkContext.getContext()).getUserId()).getAbsolutePath();
    }

    public static void clearCache(Context context) {
        try {
            AdCacheManager.getInstance(context).clear();
        } catch (Throwable throwable) {
            // ignored
        }
    }

    public static void putAdInfo(JSONObject obj, int time) {
        String bKey = getAdInfoKey();
        try {
            String channel = AdCoreManager.getInstance().getChannel();

            int version = AdCoreManager.getInstance().getVersion();

            // getJSONObject throws when the root key is missing or is not an object; the catch
            // below then logs the message and nothing is written.
            JSONObject root = obj.getJSONObject(getRootKey());

            JSONObject ad = new JSONObject();
            ad.put(getChannelKey(), channel);
            ad.put(getVersionKey(), getVersionPrefix() + version);

            // Version info is replaced on every call, while the ad-info entry below is created
            // only when absent, so the time from the first call is the one kept.
            root.put(getVersionInfoKey(), ad);

            JSONObject aJson = root.optJSONObject(bKey);
            if (aJson == null) {
                JSONObject entry = new JSONObject();
                // The time is turned into a string key for the settings lookup, e.g. 30 becomes
                // "30".
                entry.put(getAdKey(),
                        SdkContext.getSettings().getValueFor(String.valueOf(time)));
                root.put(bKey, entry);
            }

        } catch (Exception e) {
            Logger2.e(getLogTag(), e.getMessage());
        }
    }

    public static int computeDelta(AdModel ad, int duration) {
        // Remaining length after the ad's start offset, e.g. duration 30 with offset 5 gives 25;
        // an offset larger than the duration gives a negative result.
        return duration - ad.getStartOffset();
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("5dc9c2cba218238e72de0da24a9e4212", "a1eeae1514507084");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("c1a2de5c3c0084c4dcd03626aa0508a9", "a1eeae1514507084");
    }

    public static String getAdInfoKey() {
        return StringDecryptor.decrypt("ada870d891ece93802e0df4f08dda2b0", "a1eeae1514507084");
    }

    public static String getChannelKey() {
        return StringDecryptor.decrypt("36b0f2eaed951ba2e849843ce6b1f50b", "a1eeae1514507084");
    }

    public static String getVersionInfoKey() {
        return StringDecryptor.decrypt("4b8c57908de8686a0ec5bc036e6764d5", "a1eeae1514507084");
    }

    public static String getRootKey() {
        return StringDecryptor.decrypt("fc4db46e9297530f7204f110d87fbcc5", "a1eeae1514507084");
    }

    public static String getVersionPrefix() {
        return StringDecryptor.decrypt("f85a5e10cfcc13a16bb86628af474e6a", "a1eeae1514507084");
    }

    public static String getAdKey() {
        return StringDecryptor.decrypt("f2516502d73dc19e49cd3fed61996443", "a1eeae1514507084");
    }
}
