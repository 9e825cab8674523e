package org.cocos2dx.AdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The ads that JS asks for; JS hears back through CustomManager.callJS, whose native stand-in logs under the event name. */
@RunWith(RobolectricTestRunner.class)
public class googleAdManageTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void freshManager() throws Exception {
        Field instance = googleAdManage.class.getDeclaredField("mInstace");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the game and lets its ad loads answer. */
    private void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        loadsAnswer();
    }

    private static void loadsAnswer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoadCallback.LOAD_TIME_MS));
    }

    private static List<String> js(String event) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(event)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void rewardedVideoRewardsTheJsEvent() {
        start();
        googleAdManage.showRewardedVideo("onReward");
        assertEquals(List.of("98572471c51a0ca368ef448b01bd2dd9"), js("onReward"));
    }

    @Test
    public void rewardedVideoAgainBeforeTheReloadAnswersDoesNotShowTheWatchedAd() {
        start();
        googleAdManage.showRewardedVideo("onReward");
        googleAdManage.showRewardedVideo("onReward");
        loadsAnswer();
        googleAdManage.showRewardedVideo("onReward");
        assertEquals(List.of("98572471c51a0ca368ef448b01bd2dd9", "86608817fa1ac50ade2151ff74dfb176", "98572471c51a0ca368ef448b01bd2dd9"), js("onReward"));
    }

    @Test
    public void rewardedVideoBeforeAnyLoadTellsJsItIsNotReady() {
        Robolectric.buildActivity(AppActivity.class).setup();
        googleAdManage.showRewardedVideo("early");
        assertEquals(List.of("86608817fa1ac50ade2151ff74dfb176"), js("early"));
    }

    @Test
    public void interstitialIsShownReportedClearedAndLoadedAgain() {
        start();
        googleAdManage.showInterstitialVideo("onInterstitial");
        assertEquals(List.of("06ade06ecb0fd3bc273d066368d38bd9"), js("onInterstitial"));
        assertNull(googleAdManage.getInstance().mInterstitialAd);
        loadsAnswer();
        assertNotNull(googleAdManage.getInstance().mInterstitialAd);
    }

    @Test
    public void interstitialBeforeAnyLoadTellsJsThereIsNone() {
        Robolectric.buildActivity(AppActivity.class).setup();
        googleAdManage.showInterstitialVideo("none");
        assertEquals(List.of(InterstitialShowTask.getNoInterstitialEvent()), js("none"));
    }

    @Test
    public void bannerShowsHidesAndFollowsTheActivity() {
        start();
        View banner = googleAdManage.getInstance().bannerLayout;
        assertEquals(View.INVISIBLE, banner.getVisibility());
        googleAdManage.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        googleAdManage.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());

        ShadowLog.clear();
        controller.pause().resume().pause().stop().destroy();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
            calls.add(item.msg);
        }
        assertEquals(List.of("pause", "resume", "pause", "destroy"), calls);
    }
}
