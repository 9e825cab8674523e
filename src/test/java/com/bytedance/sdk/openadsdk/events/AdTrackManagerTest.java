package com.bytedance.sdk.openadsdk.events;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.LinkInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTrackManagerTest {

    private final List<JSONObject> sent = new ArrayList<>();

    private AdTrackManager manager() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        AdModel ad = new AdModel();
        ad.appInfo = new LinkInfo("https://link.test/a", "pkg.test");
        return AdTrackManager.create((name, params) -> {
            assertEquals(AdTrackManager.getEventName(), name);
            sent.add(params);
        }, ad);
    }

    private static JSONObject message(String key) throws Exception {
        return new JSONObject().put(key, new JSONObject().put("k", "v"));
    }

    /** A shown ad link's event goes to the dispatcher once, carrying the page's ad JSON. */
    @Test
    public void eventOfAShownLinkIsDispatchedOnce() throws Exception {
        AdTrackManager manager = manager();
        Context context = RuntimeEnvironment.getApplication();

        manager.onAdShow(context, message(AdTrackManager.getShowDataKey()), null, 1, true);
        manager.onAdEvent(message(AdTrackManager.getEventDataKey()));
        manager.onAdEvent(message(AdTrackManager.getEventDataKey()));

        assertEquals(1, sent.size());
        assertEquals("v", sent.get(0).getJSONObject(AdTrackManager.getPayloadKey()).getString("k"));
    }

    /** Without a show, or after clear(), an event is dropped. */
    @Test
    public void eventWithoutALiveShowIsDropped() throws Exception {
        AdTrackManager manager = manager();

        manager.onAdEvent(message(AdTrackManager.getEventDataKey()));
        manager.onAdShow(RuntimeEnvironment.getApplication(), message(AdTrackManager.getShowDataKey()), null, 1, true);
        manager.clear();
        manager.onAdEvent(message(AdTrackManager.getEventDataKey()));

        assertEquals(0, sent.size());
    }
}
