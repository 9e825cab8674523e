package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.PAGPAGLoadingThreeLayout;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewHelperTest {

    private static LoadingViewHelper helperFor(boolean loadingPage, String extraJson) {
        SdkContext.init(RuntimeEnvironment.getApplication());
        RewardContext context = new RewardContext();
        context.context = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        context.adModel = new AdModel();
        context.adModel.loadingPageEnabled = loadingPage;
        context.adModel.extraData.extraJson = extraJson;
        LoadingViewHelper helper = new LoadingViewHelper(context);
        helper.show();
        helper.startAnimation();
        return helper;
    }

    /** The loading page takes the style the ad's extra data names (the key is the hidden one); 3 is the wave. */
    @Test
    public void theNamedStyleIsBuilt() {
        LoadingViewHelper helper = helperFor(true, "{\"c47b56bb4195fe085ea9d8b55ba85cf705bb31116258cc1fa001da1f752db891\":3}");
        assertTrue(helper.getView() instanceof PAGPAGLoadingThreeLayout);
        helper.cancelAnimation();
    }

    /** No loading page, or no style named, builds nothing. */
    @Test
    public void withoutPageOrStyleNothingIsBuilt() {
        assertNull(helperFor(false, "{\"c47b56bb4195fe085ea9d8b55ba85cf705bb31116258cc1fa001da1f752db891\":3}").getView());
        assertNull(helperFor(true, "{}").getView());
    }
}
