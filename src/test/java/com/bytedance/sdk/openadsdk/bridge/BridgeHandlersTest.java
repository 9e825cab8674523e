package com.bytedance.sdk.openadsdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.openadsdk.core.AdPresenter;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {

    /** A page's data call is handed to the presenter as it came. */
    @Test
    public void pageDataReachesThePresenter() throws Exception {
        AdPresenter presenter = new AdPresenter(new AdModel());
        JSONObject from = new JSONObject().put("a", 1);
        new DataBridgeHandler(presenter).handle(from, null);
        assertSame(from, presenter.getLastData());
    }

    /** The playback value is the smaller of the page's and the ad's, and only an enabled request sets it. */
    @Test
    public void playbackValueTakesTheSmallerAndHonoursTheSwitch() throws Exception {
        AdModel ad = new AdModel();
        ad.setPlaybackValue(20);
        AdPresenter presenter = new AdPresenter(ad);
        PlaybackHandler handler = new PlaybackHandler(presenter);

        JSONObject reply = handler.handle(new JSONObject().put(PlaybackHandler.getValueKey(), 30), null);
        assertEquals(20, reply.getInt(PlaybackHandler.getValueKey()));
        assertEquals(0, reply.getInt(PlaybackHandler.getResultKey()));
        assertEquals(20, presenter.getPlaybackValue());

        reply = handler.handle(new JSONObject().put(PlaybackHandler.getValueKey(), 5)
                .put(PlaybackHandler.getEnableKey(), 0), null);
        assertEquals(-1, reply.getInt(PlaybackHandler.getResultKey()));
        assertEquals(20, presenter.getPlaybackValue());
    }
}
