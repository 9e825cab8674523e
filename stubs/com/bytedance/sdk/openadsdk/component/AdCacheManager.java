package com.bytedance.sdk.openadsdk.component;

import android.content.Context;

import com.bytedance.sdk.component.utils.CacheFileUtils;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;

/**
 * Stand-in for the SDK core's ad cache owner: it knows the user the cached ads belong to (set by
 * the host) and clears that user's cache folder.
 */
public class AdCacheManager {

    private static volatile AdCacheManager instance;
    private final Context context;
    private volatile String userId = "";

    private AdCacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager(context);
                }
            }
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void clear() {
        CacheFileUtils.deleteFileTree(CacheFileUtils.getCacheFile(context, MultiProcessHelper.isEnabled(), userId));
    }
}
