package com.bytedance.sdk.openadsdk.component.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.component.AdCacheManager;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    /** Cached ad files live in the user's cache folder, and clearing the cache removes them. */
    @Test
    public void userCacheFilesAreClearedWithTheCache() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        AdCacheManager.getInstance(RuntimeEnvironment.getApplication()).setUserId("u1");
        File f = CacheUtils.getUserCacheFile("ad.json");
        f.getParentFile().mkdirs();
        new FileOutputStream(f).close();
        assertTrue(f.exists());

        CacheUtils.clearCache(RuntimeEnvironment.getApplication());
        assertFalse(f.exists());
    }

    /** The version entry is rewritten on every call; the ad-info entry only when it is absent. */
    @Test
    public void adInfoIsWrittenOnceVersionEveryTime() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        AdCoreManager.getInstance().setChannel("c1");
        SettingsManager.getInstance().values.put("30", "v30");
        SettingsManager.getInstance().values.put("60", "v60");
        JSONObject obj = new JSONObject().put(CacheUtils.getRootKey(), new JSONObject());

        CacheUtils.putAdInfo(obj, 30);
        AdCoreManager.getInstance().setChannel("c2");
        CacheUtils.putAdInfo(obj, 60);

        JSONObject root = obj.getJSONObject(CacheUtils.getRootKey());
        assertEquals("c2", root.getJSONObject(CacheUtils.getVersionInfoKey()).getString(CacheUtils.getChannelKey()));
        assertEquals("v30", root.getJSONObject(CacheUtils.getAdInfoKey()).getString(CacheUtils.getAdKey()));
    }
}
