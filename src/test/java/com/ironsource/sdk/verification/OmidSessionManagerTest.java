package com.ironsource.sdk.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.ironsource.sdkinfo.SdkInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OmidSessionManagerTest {

    private static JSONObject sessionJson() throws Exception {
        return new JSONObject()
                .put(OmidSessionManager.AdSessionConfig.getImpressionOwnerKey(), "native")
                .put(OmidSessionManager.AdSessionConfig.getMediaOwnerKey(), "javascript")
                .put(OmidSessionManager.AdSessionConfig.getCreativeTypeKey(), "htmlDisplay")
                .put(OmidSessionManager.AdSessionConfig.getImpressionTypeKey(), "beginToRender")
                .put(OmidSessionManager.AdSessionConfig.getCustomReferenceKey(), "ref");
    }

    @Test
    public void sessionConfigIsReadFromJsonAndParamsCarryTheVersionAndSessions() throws Exception {
        OmidSessionManager.AdSessionConfig config = OmidSessionManager.AdSessionConfig.fromJson(sessionJson());
        assertSame(Owner.NATIVE, config.impressionOwner);
        assertSame(Owner.JAVASCRIPT, config.mediaOwner);
        assertSame(CreativeType.HTML_DISPLAY, config.creativeType);
        assertSame(ImpressionType.BEGIN_TO_RENDER, config.impressionType);

        OmidSessionManager manager = new OmidSessionManager();
        String params = manager.buildParams().toString();
        assertTrue(params, new JSONObject(params).getString(OmidSessionManager.getSessionIdsKey()).equals("%5B%5D"));
        assertEquals(Omid.getVersion(), SdkInfo.getOmidVersion());
        assertThrows(IllegalStateException.class, () -> manager.validate(new JSONObject()));
    }

    @Test
    public void missingOrUnknownValuesAreRejected() throws Exception {
        JSONObject noOwner = sessionJson();
        noOwner.remove(OmidSessionManager.AdSessionConfig.getImpressionOwnerKey());
        assertThrows(IllegalArgumentException.class, () -> OmidSessionManager.AdSessionConfig.fromJson(noOwner));
        JSONObject badType = sessionJson().put(OmidSessionManager.AdSessionConfig.getCreativeTypeKey(), "hologram");
        assertThrows(IllegalArgumentException.class, () -> OmidSessionManager.AdSessionConfig.fromJson(badType));
    }
}
