package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.component.reward.FullScreenVideoLoadManager;
import com.bytedance.sdk.openadsdk.component.reward.RewardVideoLoadManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.controller.NativeVideoLayoutController;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;

import java.util.HashMap;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoPlayerTest {

    private RewardContext context;

    private RewardVideoPlayer newPlayer(AdModel ad) {
        SdkContext.init(RuntimeEnvironment.getApplication());
        context = new RewardContext();
        context.activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        context.adModel = ad;
        RewardVideoPlayer player = new RewardVideoPlayer(context);
        player.initPlayer(new FrameLayout(context.activity), new PlayProgressTracker());
        return player;
    }

    /** A video ad plays on the native video controller, and the reward player's pause pauses it. */
    @Test
    public void aVideoAdPlaysAndPauses() {
        RewardVideoPlayer player = playing("http://127.0.0.1:1/reward.mp4");
        assertTrue(context.videoEventManager.lastPlayExtra != null);

        player.pausePlayer();
        assertFalse(player.isPlaying());
        assertTrue(player.player.getPlaybackStatus().isPaused());
    }

    /** An ad without video gets the fallback player, which never starts; its position is the one last set. */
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

    /** A video paused when the activity went to the background plays on once the view is bound again. */
    @Test
    public void aBackgroundPausedVideoPlaysOnWhenBoundAgain() {
        RewardVideoPlayer player = playing("http://127.0.0.1:1/resume.mp4");

        player.pauseOnBackground();
        assertFalse(player.isPlaying());
        player.bindVideoView(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
    }

    /** A video ad's player, started and given its surface, so it plays. */
    private RewardVideoPlayer playing(String url) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        AdModel ad = new AdModel();
        ad.video = new VideoInfo();
        ad.video.setUrl(url);
        RewardVideoPlayer player = newPlayer(ad);
        assertTrue(player.tryPlay(0L, false, new HashMap<String, Object>(), null));
        ((TextureView) ((NativeVideoLayoutController) player.player).getRenderView()).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        return player;
    }
}
