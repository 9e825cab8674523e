package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.CachedAdInfo;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardIntentHelperTest {

    /** The reward state saved to a Bundle comes back into a new context, and the saved model id finds the same ad. */
    @Test
    public void savedStateRestoresIntoANewContext() {
        RewardContext saved = new RewardContext();
        saved.adModel = new AdModel();
        saved.title = "title-x";
        saved.autoPlay = true;
        saved.flag = true;
        saved.playState.setMuted(true);
        saved.playState.setDuration(4200L);
        Bundle bundle = new Bundle();
        RewardIntentHelper.saveToBundle(saved, bundle);

        RewardContext restored = new RewardContext();
        RewardIntentHelper.restoreState(restored, null, bundle);
        assertEquals("title-x", restored.title);
        assertTrue(restored.autoPlay && restored.flag && restored.playState.isMuted());
        assertEquals(4200L, restored.playState.getDuration());

        AdModel model = RewardIntentHelper.restoreModel(null, bundle, null);
        assertSame(saved.adModel, model);
        assertEquals(7, model.restoreReason);
    }

    /** The launcher's intent extras hand the ad over: in one process through the session holder, across processes as JSON. */
    @Test
    public void intentExtrasHandTheAdOver() throws Exception {
        AdJsonModel info = new AdJsonModel(new JSONObject().put("id", "ad-x"));
        Intent intent = new Intent();
        RewardIntentHelper.putIntentExtras(intent, null, false, info, "src-x");
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        AdModel model = RewardIntentHelper.restoreModel(intent, null, null);
        assertSame(info, ((CachedAdInfo) model).getJsonModel());
        assertEquals(null, RewardIntentHelper.restoreModel(intent, null, null));

        MultiProcessHelper.multiProcessEnabled = true;
        try {
            Intent remote = new Intent();
            RewardIntentHelper.putIntentExtras(remote, null, false, info, "src-x");
            CachedAdInfo fromJson = (CachedAdInfo) RewardIntentHelper.restoreModel(remote, null, null);
            assertEquals("ad-x", fromJson.getJsonModel().toJson().getString("id"));
            assertFalse(fromJson.isCachedRewardAd());
        } finally {
            MultiProcessHelper.multiProcessEnabled = false;
        }
    }
}
