package com.bytedance.sdk.openadsdk.core.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AntiFraudHelperTest {

    @After
    public void tearDown() {
        SettingsManager.getInstance().securitySdkEnabled = false;
    }

    /**
     * With the security SDK on and an app id, the payload gains the feature hash of its
     * (here unencrypted, so empty) data and the feature type; the null token adds no field.
     */
    @Test
    public void appendSecurityInfoAddsTheFeatureHash() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        AdCoreManager.getInstance().setAppId("5001");
        SettingsManager.getInstance().securitySdkEnabled = true;
        JSONObject json = new JSONObject().put("ad", 1);
        AntiFraudHelper.appendSecurityInfo(json);
        String type = AntiFraudHelper.getFeatureType();
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", json.getString(type));
        assertEquals(type, json.getString(AntiFraudHelper.getFeatureTypeKey()));
        assertFalse(json.has(AntiFraudHelper.getTokenKey()));
    }

    /** The setting off leaves the payload as it was and the feature hash empty. */
    @Test
    public void settingOffLeavesThePayloadAlone() throws Exception {
        JSONObject json = new JSONObject().put("ad", 1);
        AntiFraudHelper.appendSecurityInfo(json);
        assertEquals("{\"ad\":1}", json.toString());
        assertEquals(0, AntiFraudHelper.getFeatureHash("t", "x").size());
    }
}
