package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.component.reward.FullScreenVideoLoadManager;
import com.bytedance.sdk.openadsdk.component.reward.RewardVideoLoadManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoPlayerTest {

    private RewardVideoPlayer newPlayer(AdModel ad) {
        SdkContext.init(RuntimeEnvironment.getApplication());
        RewardContext context = new RewardContext();
        context.activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        context.adModel = ad;
        RewardVideoPlayer player = new RewardVideoPlayer(context);
        player.initPlayer(new FrameLayout(context.activity), null);
        return player;
    }

    /** Job 9: an ad without video gets the fallback player, which never starts; its position is the one last set. */
    @Test
    public void anAdWithoutVideoNeverPlays() {
        RewardVideoPlayer player = newPlayer(new AdModel());
        assertTrue(player.hasPlayer());
        assertTrue(player.isWaitingForMedia());
        assertFalse(player.isPlaying() || player.isPrepared() || player.isPlayComplete());
        player.setPosition(1500L);
        assertEquals(0L, player.getCurrentPosition());
        player.release();
        assertFalse(player.hasPlayer());
        assertEquals(1500L, player.getCurrentPosition());
    }

    /** After a reward the player loads the next ad of the slot, reward or full-screen; a stop before the post runs cancels it. */
    @Test
    public void theNextAdLoadsUnlessStopped() {
        AdModel ad = new AdModel();
        ad.adSlot = new AdSlot();
        RewardVideoLoadManager.getInstance(null).nextSlot = null;
        FullScreenVideoLoadManager.getInstance(null).nextSlot = null;

        newPlayer(ad).postRewardEvent(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad.adSlot, RewardVideoLoadManager.getInstance(null).nextSlot);

        RewardVideoPlayer stopped = newPlayer(ad);
        stopped.postRewardEvent(false);
        stopped.setStopped(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FullScreenVideoLoadManager.getInstance(null).nextSlot);
    }
}
