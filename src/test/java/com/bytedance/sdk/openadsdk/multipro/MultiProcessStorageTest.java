package com.bytedance.sdk.openadsdk.multipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;

import com.bytedance.sdk.component.ComponentPreferences;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdDatabaseManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.db.MultiProcessDb;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessSp;
import com.bytedance.sdk.openadsdk.multipro.prefs.PreferenceRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MultiProcessStorageTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SdkContext.init(context);
        MultiProcessHelper.multiProcessEnabled = false;
    }

    /** In one process the shared values go to this process's preferences and come back. */
    @Test
    public void valuesWrittenInOneProcessAreReadBack() {
        MultiProcessSp.putString("ad_cfg", "host", "h1");
        MultiProcessSp.putInteger("ad_cfg", "count", 3);
        MultiProcessSp.putBoolean("ad_cfg", "on", true);
        assertEquals("h1", MultiProcessSp.getString("ad_cfg", "host", null));
        assertEquals(3, MultiProcessSp.getInt("ad_cfg", "count", 0));
        assertEquals(true, MultiProcessSp.getBoolean("ad_cfg", "on", false));

        MultiProcessSp.removeValue("ad_cfg", "host");
        assertEquals("none", MultiProcessSp.getString("ad_cfg", "host", "none"));
        MultiProcessSp.clearByName("ad_cfg");
        assertEquals(0, MultiProcessSp.getInt("ad_cfg", "count", 0));
    }

    /** Names the host keeps in ComponentPreferences are written and read there, not in plain preferences. */
    @Test
    public void componentPreferenceNamesAreRoutedToComponentPreferences() {
        AdCoreManager.componentPrefNames.add("cp_cfg");
        try {
            PreferenceRouter.putString("cp_cfg", "k", "v");
            assertEquals("v", ComponentPreferences.getInstance(context, "cp_cfg").getString("k", null));
            assertEquals("v", MultiProcessSp.getString("cp_cfg", "k", null));
        } finally {
            AdCoreManager.componentPrefNames.remove("cp_cfg");
        }
    }

    /** Rows go into the shared database and come back as column to values. */
    @Test
    public void databaseRowsComeBackAsColumnLists() {
        AdDatabaseManager.getInstance(context).getDatabase().execSQL("CREATE TABLE IF NOT EXISTS ev (name TEXT, n INTEGER)");
        ContentValues cv = new ContentValues();
        cv.put("name", "show");
        cv.put("n", 2);
        MultiProcessDb.insert(context, "ev", cv);
        Map<String, List<String>> rows = MultiProcessDb.query(context, "ev", null, "name=?", new String[]{"show"}, null, null, null);
        assertEquals(List.of("2"), rows.get("n"));
        assertEquals(1, MultiProcessDb.delete(context, "ev", "name=?", new String[]{"show"}));
        assertNull(MultiProcessDb.query(context, "", null, null, null, null, null, null));
    }
}
