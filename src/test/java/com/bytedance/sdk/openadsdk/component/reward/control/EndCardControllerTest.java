package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ad.AdEvent;
import com.bytedance.sdk.openadsdk.core.ad.AdInfo2;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndCardControllerTest {

    private static RewardContext contextWith(View endCardView, AdTemplate.AdSource source, String content) {
        SdkContext.init(RuntimeEnvironment.getApplication());
        RewardContext context = new RewardContext();
        context.activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        FrameLayout root = new FrameLayout(context.activity);
        root.addView(endCardView, new FrameLayout.LayoutParams(10, 10));
        context.activity.setContentView(root);
        context.adModel = new AdModel();
        context.adModel.adInfo2 = new AdInfo2();
        context.adModel.adInfo2.setEndCardInfo(new AdEvent(300, 600, source, AdTemplate.ImageStyle.COMPACT, null,
                new ArrayList<>(), new ArrayList<>(), content));
        return context;
    }

    /** Job 10: a markup end card is loaded into the end-card web view and shown there. */
    @Test
    public void aMarkupEndCardLoadsIntoTheWebView() {
        SSWebView webView = new SSWebView(RuntimeEnvironment.getApplication());
        webView.setId(ResourceIds.endCardWebView);
        webView.setVisibility(View.GONE);
        RewardContext context = contextWith(webView, AdTemplate.AdSource.OTHER, "<html><body>card</body></html>");
        EndCardController controller = new EndCardController(context);
        assertFalse(controller.show(null));

        controller.load();
        assertEquals("<html><body>card</body></html>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertTrue(controller.show(null));
        assertEquals(View.VISIBLE, webView.getVisibility());
        controller.release();
    }
}
