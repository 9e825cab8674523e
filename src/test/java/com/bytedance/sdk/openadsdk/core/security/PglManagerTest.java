package com.bytedance.sdk.openadsdk.core.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.pgl.ssdk.ces.out.PglSSManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PglManagerTest {

    @After
    public void tearDown() {
        AdCoreManager.getInstance().setAppId(null);
    }

    /** With no app id the security SDK stays off and answers empty; once there is one it starts, reports and hashes. */
    @Test
    public void securitySdkStartsOnceAnAppIdIsKnown() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        AdCoreManager.getInstance().setAppId(null);
        PglManager manager = new PglManager();
        assertFalse(manager.isInitialized());
        assertEquals("", manager.getToken());
        assertTrue(manager.getFeatureHash("f", new byte[]{1}).isEmpty());

        AdCoreManager.getInstance().setAppId("5001");
        manager.reportEvent("launch");
        assertTrue(manager.isInitialized());
        assertTrue(PglSSManager.getInstance().getReported().contains("launch"));
        Map<String, String> hash = manager.getFeatureHash("f", new byte[]{1});
        assertEquals(64, hash.get("f").length());
    }
}
