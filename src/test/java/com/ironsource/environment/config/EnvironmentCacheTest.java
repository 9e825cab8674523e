package com.ironsource.environment.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.ironsource.environment.ContextProvider;
import com.ironsource.environment.cache.CacheHelper;
import com.ironsource.environment.cache.CacheJsonHelper;
import com.ironsource.environment.cache.EnvironmentCache;
import com.ironsource.environment.c.a.a_2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentCacheTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextProvider.getInstance().updateApplicationContext(app);
        CacheHelper.clearStorage(app);
    }

    @Test
    public void collectedDataAndEntriesArePickedFromTheCache() throws Exception {
        CacheHelper.putValue("flag", true);
        CacheHelper.putValue("dropped", null);
        CacheHelper.putEntry("k", "v", a_2.a);
        String nested = CacheHelper.getFirstKey();
        JSONObject picked = new CacheJsonHelper().getPickedData(app,
                new String[]{EnvironmentCache.getPackageNameKey(), "flag", "dropped", nested});
        assertEquals(app.getPackageName(), picked.get(EnvironmentCache.getPackageNameKey()));
        assertEquals(1, picked.get("flag"));
        assertFalse(picked.has("dropped"));
        assertEquals("v", picked.getJSONObject(nested).getJSONObject("a").get("k"));

        CacheHelper.removeEntry("k", a_2.a);
        JSONObject after = new CacheJsonHelper().getPickedData(app, new String[]{nested});
        assertFalse(after.getJSONObject(nested).getJSONObject("a").has("k"));
    }

    @Test
    public void configLoaderPicksOnlyItsKeysAndJoinsListValues() throws Exception {
        List<String> keys = new ConfigKeys().keys;
        CacheHelper.putValue(keys.get(0), "picked");
        CacheHelper.putValue("not-a-config-key", "left");
        JSONObject config = new ConfigLoader(null).loadConfig();
        assertEquals("picked", config.get(keys.get(0)));
        assertFalse(config.has("not-a-config-key"));

        // from a source, the source's category data is picked the same way
        JSONObject fromSource = new ConfigLoader(a_2.b).loadConfig();
        assertEquals("picked", fromSource.get(keys.get(0)));
    }

    @Test
    public void mergeJsonMergesShallowAndPutAllSkipsNothingPresent() throws Exception {
        CacheHelper.mergeJson("m", new JSONObject().put("a", 1).put("b", new JSONObject().put("x", 1)));
        CacheHelper.mergeJson("m", new JSONObject().put("b", new JSONObject().put("y", 2)));
        CacheHelper.mergeJson("m", null);
        JSONObject merged = new CacheJsonHelper().getPickedData(app, new String[]{"m"}).getJSONObject("m");
        assertEquals(1, merged.get("a"));
        assertTrue(merged.getJSONObject("b").has("y"));
        assertFalse(merged.getJSONObject("b").has("x"));
        assertNull(new CacheJsonHelper().getPickedData(app, new String[]{"absent"}).opt("absent"));
    }
}
