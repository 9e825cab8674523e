package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.click.BaseClickListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardClickHandlerTest {

    /** Without an open session every click goes on with its touch data; with one, only the four known views give a tagged event. */
    @Test
    public void aSessionTurnsKnownViewsIntoTaggedEvents() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        RewardContext context = new RewardContext();
        context.activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        context.adModel = new AdModel();
        context.slotId = "slot-x";
        List<String> heard = new ArrayList<>();
        RewardClickHandler.ClickListener listener = new RewardClickHandler.ClickListener() {
            @Override
            public void onEvent(String tag, JSONObject extra) {
                heard.add(tag);
            }

            @Override
            public void onClick(View view, float downX, float downY, float upX, float upY, SparseArray<BaseClickListener.TouchRecord> touchRecords, int width, int height, int clickType) {
                heard.add("click " + view.getId());
            }
        };
        View title = new View(context.activity);
        title.setId(ResourceIds.TITLE);
        View other = new View(context.activity);
        other.setId(7);

        RewardClickHandler handler = new RewardClickHandler(context);
        handler.dispatchClick(title, 0, 0, 0, 0, null, 0, 0, 0, listener);
        assertEquals("click " + ResourceIds.TITLE, heard.remove(0));

        handler.init();
        assertNotNull(handler.getAdSession());
        handler.dispatchClick(title, 0, 0, 0, 0, null, 0, 0, 0, listener);
        handler.dispatchClick(other, 0, 0, 0, 0, null, 0, 0, 0, listener);
        assertEquals(1, heard.size());
        assertEquals(RewardClickHandler.getEventTagE(), heard.get(0));
    }
}
