package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.ExtraItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayableControllerTest {

    private RewardContext context;

    @Before
    public void setUp() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        context = new RewardContext();
        context.activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        context.adModel = new AdModel();
        context.landingPageManager = new RewardLandingPageManager();
    }

    /** The playable page is loaded from the settings' base URL with the app's name, score, ratings, icon, ad id, video, package and log extra. */
    @Test
    public void thePlayableUrlCarriesTheAppFacts() {
        SdkContext.getSettings().playableBaseUrl = "http://127.0.0.1:9/playable";
        AdModel ad = context.adModel;
        ad.app = new AdModel.AppInfo();
        ad.app.appName = "Cat Game";
        ad.app.score = 4.5;
        ad.app.commentCount = 120;
        ad.app.packageName = "cn.cat";
        ad.app.videoPath = "v.mp4";
        ad.icon = new ExtraItem("http://127.0.0.1:9/i.png");
        ad.adId = "ad-1";
        ad.logExtra = "log-1";
        SSWebView webView = new SSWebView(context.activity);
        context.landingPageManager.playableWebView = webView;

        PlayableController controller = new PlayableController(context);
        controller.start();
        controller.setupWebView(null);
        SdkContext.getSettings().playableBaseUrl = "";
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:9/playable"));
        for (String part : new String[]{"Cat+Game", "4.5", "120", "http%3A%2F%2F127.0.0.1%3A9%2Fi.png", "ad-1", "v.mp4", "cn.cat", "log-1"}) {
            assertTrue(part, url.contains(part));
        }
    }

    /** When the countdown runs out, an ad with an end card finishes the top bar's countdown and allows closing; one without hides it and ends. */
    @Test
    public void theCountdownEndDependsOnTheEndCard() {
        context.adModel.styleType = 2;
        PlayableController controller = new PlayableController(context);
        controller.setActive(true);
        context.adModel.endCard = true;
        controller.handleMessage(Message.obtain(null, 900, 0, 0));
        assertTrue(context.topBarController.countdownFinished && context.topBarController.closeEnabled);
        assertFalse(context.endController.countdownEnded);

        context.adModel.endCard = false;
        controller.handleMessage(Message.obtain(null, 900, 0, 0));
        assertFalse(context.topBarController.countdownVisible);
        assertTrue(context.countdownFinished.get() && context.endController.countdownEnded);
        assertEquals(2, context.activity.countdownRefreshes);
    }
}
