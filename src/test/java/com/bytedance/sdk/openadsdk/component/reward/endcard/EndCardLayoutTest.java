package com.bytedance.sdk.openadsdk.component.reward.endcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardHandler;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardVideoPlayer;
import com.bytedance.sdk.openadsdk.component.reward.view.RFDownloadBarLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardBottomBar;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardFullBaseLayout;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdPlaybackInfo;
import com.bytedance.sdk.openadsdk.core.model.CachedAdInfo;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndCardLayoutTest {

    private static RewardContext session(AdModel ad) {
        RewardContext ctx = new RewardContext();
        ctx.activity = Robolectric.buildActivity(TTInterstitialActivity.class).create().get();
        ctx.appContext = ctx.activity.getApplicationContext();
        ctx.adModel = ad;
        ctx.slotId = "slot-x";
        ctx.handler = new Handler(Looper.getMainLooper());
        ctx.rewardHandler = new RewardHandler();
        ctx.bottomBar = new RewardBottomBar(ctx.activity);
        return ctx;
    }

    /** A style builds its end-card views in code; template 1 puts the bar above the video and the web views on top. */
    @Test
    public void countdownStyleBuildsTheCenteredLayout() {
        AdModel ad = new AdModel();
        ad.templateType = 1;
        RewardContext ctx = session(ad);
        RewardFullBaseLayout root = new RewardFullBaseLayout(ctx.activity);

        new CountdownStyle(ctx).buildLayoutByType(root);

        View bar = root.findViewById(ResourceIds.downloadBar);
        assertTrue(bar instanceof RFDownloadBarLayout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bar.getLayoutParams();
        assertEquals(ResourceIds.videoContainer, params.getRules()[RelativeLayout.ABOVE]);
        assertTrue(root.findViewById(520093705) instanceof TextView);
        assertEquals(View.INVISIBLE, root.findViewById(ResourceIds.endCardWebView).getVisibility());
        assertEquals(View.GONE, root.findViewById(ResourceIds.playableWebView).getVisibility());
        assertEquals(View.GONE, root.findViewById(ResourceIds.endCardBtnRootLayout).getVisibility());

        // a playable template 1 gets the full-screen layout instead, with the button card container
        ad.styleType = 2;
        RewardFullBaseLayout playable = new RewardFullBaseLayout(ctx.activity);
        new CountdownStyle(ctx).buildLayoutByType(playable);
        assertEquals(View.GONE, playable.findViewById(ResourceIds.endCardBtnRootLayout).getVisibility());
        assertNull(playable.findViewById(520093705));
    }

    /** The back key is held until the page's JS grants the reward through the listener it registers. */
    @Test
    public void jsRewardStyleGrantsTheRewardFromThePage() throws Exception {
        CachedAdInfo ad = new CachedAdInfo(new AdJsonModel(new JSONObject().put("id", "ad-x")));
        RewardContext ctx = session(ad);
        JsRewardStyle style = new JsRewardStyle(ctx);

        style.handleBackPress();
        assertSame(style, ctx.jsController.getWebContainer().getJsObject().rewardVerifyListener);
        assertFalse(style.isRewardVerified());

        ctx.jsController.getWebContainer().getJsObject().rewardVerifyListener.onRewardVerify(2, 30L);
        assertTrue(style.isRewardVerified());
        assertEquals(1, ad.rewardType);
    }

    /** The countdown message shows whole seconds, counts down by 1000 ms and, at 0, starts the close timer. */
    @Test
    public void countdownMessagesTickDownAndStartTheTimer() {
        RewardContext ctx = session(new AdModel());
        CountdownStyle style = new CountdownStyle(ctx);
        ctx.remainingTime = 2500;

        Message tick = Message.obtain();
        tick.what = 700;
        tick.arg1 = 2500;
        style.handleMessage(tick);
        assertTrue(ctx.rewardHandler.countdownText.startsWith("2"));
        assertFalse(ctx.rewardHandler.visible);
        assertEquals(1500, ctx.remainingTime);
        assertFalse(ctx.rewardHandler.timerStarted);

        Message end = Message.obtain();
        end.what = 700;
        end.arg1 = 0;
        style.handleMessage(end);
        assertTrue(ctx.rewardHandler.timerStarted);

        // a paused countdown (shouldResume) ignores its ticks; a finished ad never starts the timer
        RewardContext paused = session(new AdModel());
        paused.shouldResume.set(true);
        paused.isFinished.set(true);
        CountdownStyle pausedStyle = new CountdownStyle(paused);
        pausedStyle.handleMessage(end);
        pausedStyle.startCountdown();
        assertFalse(paused.rewardHandler.timerStarted);
    }

    /** Auto-close applies in ad mode 1 only: it clicks the showing bar's download button, else closes once the video ran the set time. */
    @Test
    public void autoCloseInModeOne() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        RewardContext ctx = session(new AdModel());
        boolean[] clicked = new boolean[1];
        ctx.bottomBar.getDownloadButton().setOnClickListener(v -> clicked[0] = true);
        CountdownStyle style = new CountdownStyle(ctx);

        style.checkAutoClose();
        assertFalse(clicked[0]);

        SdkContext.getSettings().adModes.put("slot-x", 1);
        try {
            style.checkAutoClose();
            assertTrue(clicked[0]);
            assertFalse(ctx.rewardHandler.timeUp);

            // portrait, not playable: the end-card seconds apply to the video's time offset
            ctx.bottomBar.hideBar();
            SdkContext.getSettings().closeSeconds.put("slot-x", new int[]{-1, -1, -1, 5});
            ctx.videoPlayer = new RewardVideoPlayer(ctx);
            ctx.videoPlayer.setTimeOffset(4999L);
            style.checkAutoClose();
            assertFalse(ctx.rewardHandler.timeUp);
            ctx.videoPlayer.setTimeOffset(5000L);
            style.checkAutoClose();
            assertTrue(ctx.rewardHandler.timeUp);
        } finally {
            SdkContext.getSettings().adModes.remove("slot-x");
            SdkContext.getSettings().closeSeconds.remove("slot-x");
        }
    }

    /** Style type 2 hides icon, title, button and content whatever the interaction flag; otherwise the flag decides. */
    @Test
    public void fullInteractionStyleShowsTheBarPartsByStyle() {
        AdModel ad = new AdModel();
        ad.styleType = 2;
        ad.fullInteraction = true;
        ad.showIcon = true;
        FullInteractionStyle playable = new FullInteractionStyle(session(ad));
        playable.initViews();
        assertFalse(playable.endCardBottomBar.showIcon || playable.endCardBottomBar.showTitle);
        assertEquals(View.GONE, playable.visibilityHelper.contentVisibility);

        AdModel plain = new AdModel();
        plain.showIcon = false;
        FullInteractionStyle other = new FullInteractionStyle(session(plain));
        other.initViews();
        assertTrue(other.endCardBottomBar.showIcon && other.endCardBottomBar.showButton);
        assertEquals(View.VISIBLE, other.visibilityHelper.contentVisibility);
        assertEquals(View.GONE, other.visibilityHelper.topVisibility);

        plain.interactionPercent = 100.0f;
        assertFalse(FullInteractionStyle.isNeedShowFullInteraction(plain));
        plain.interactionPercent = 99.99f;
        assertTrue(FullInteractionStyle.isNeedShowFullInteraction(plain));
        plain.interactionDisabled = true;
        assertFalse(FullInteractionStyle.isNeedShowFullInteraction(plain));
    }

    /** The end card's title falls back from the app name to the title to the description; its text from the description to the subtitle. */
    @Test
    public void endCardTextsFallBackInOrder() {
        AdModel ad = new AdModel();
        ad.title = "title-x";
        ad.description = "desc-x";
        ad.subtitle = "sub-x";
        RewardEndCardBuilder builder = new RewardEndCardBuilder(session(ad));
        assertEquals("title-x", builder.getTitle(ad));
        assertEquals("desc-x", builder.getDescription(ad));

        AdModel.AppInfo app = new AdModel.AppInfo();
        app.appName = "app-x";
        ad.app = app;
        ad.description = null;
        assertEquals("app-x", builder.getTitle(ad));
        assertEquals("sub-x", builder.getDescription(ad));
        assertEquals("", builder.getDescription(null));
    }

    /** A split layout's finish shows the loaded page at once, or asks for it and pauses the reward state until it loads. */
    @Test
    public void splitLayoutFinishWaitsForItsPage() {
        AdModel ad = new AdModel();
        ad.playbackInfo = new AdPlaybackInfo();
        ad.playbackInfo.layout = 1;
        RewardContext ctx = session(ad);
        ctx.bottomBar.playbackInfo = ad.playbackInfo;
        FullScreenEndCardHelper helper = new FullScreenEndCardHelper(ctx);

        helper.onFinish();
        assertTrue(ctx.endCardRequested.get());
        assertFalse(ctx.isEndCardReady.get());
        assertTrue(ctx.rewardStateManager.paused && ctx.rewardStateManager.shown);
        assertSame(helper, ctx.rewardStateManager.layout);

        ad.playbackInfo.loaded = true;
        RewardContext loaded = session(ad);
        loaded.bottomBar.playbackInfo = ad.playbackInfo;
        new FullScreenEndCardHelper(loaded).onFinish();
        assertTrue(loaded.isEndCardReady.get());
        assertFalse(loaded.endCardRequested.get() || loaded.rewardStateManager.paused);
    }
}
