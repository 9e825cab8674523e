/*
 * Wraps a NativeVideoPlayer for one ad view: bind creates the player for a container and an ad,
 * startPlay builds a VideoRequest and starts it, and the other methods pause, resume, query or
 * report on that player. Every query returns false or 0 while no player exists, so bind must run
 * before startPlay. Playback progress is also exposed to click handling through getVideoProgress.
 */
package com.bytedance.sdk.openadsdk.component.playback;

import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoStateListener;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.component.cache.CacheUtils;
import com.bytedance.sdk.openadsdk.core.click.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.video.info.VideoReportParams;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoPlaybackController implements NativeClickHandler.VideoProgressProvider {

    private Context context;
    private AdModel adModel;
    private NativeVideoPlayer player;
    private FrameLayout container;

    public VideoPlaybackController(Context context) {
        // Keeps the application context so the controller does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public void bind(FrameLayout container, AdModel ad) {
        this.container = container;
        this.adModel = ad;
        this.player = new NativeVideoPlayer(context, container, ad);
    }

    public boolean isPlaying() {
        // Both the player and its video controller may be null; either one makes this false.
        return player != null && player.getVideoController() != null && player.getVideoController().isPlayerPlaying();
    }

    public boolean isComplete() {
        return player != null && player.getVideoController() != null && player.getVideoController().isCompleted();
    }

    public void pause() {
        try {
            if (isPlaying()) {
                // Only a playing player is paused; any throwable is logged at debug level and not
                // rethrown.
                player.pause();
            }
        } catch (Throwable throwable) {
            Object[] logArgs = { getLogTitle(), getErrorPrefix() + throwable.getMessage() };
            Logger2.d(getLogTag(), logArgs);
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    public void release() {
        if (player == null) {
            return;
        }
        // Context and player are cleared, so the getters return 0 afterwards and startPlay reaches
        // a null player until bind runs again.
        context = null;
        player.release();
        player = null;
    }

    public long getPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }

        return 0;
    }

    @Override
    public long getVideoProgress() {
        return getPosition();
    }

    public long getTotalDuration() {
        if (player != null) {
            return player.getDuration();
        }

        return 0;
    }

    public long getTotalPlayedTime() {
        if (player != null) {
            // Adds the player's elapsed time to its current position, e.g. 10000 elapsed and 2500
            // position give 12500.
            return player.getElapsedTime() + player.getCurrentPosition();
        }

        return 0;
    }

    public boolean startPlay() {
        String videoKey;
        // On API 23 and above the cache root directory is the key; below that the device id is
        // used, and it stays empty if reading the id throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            videoKey = CacheDirFactory.getICacheDir(0).getRootDir();
        } else {
            videoKey = "";
            try {
                videoKey = CacheUtils.getDeviceId();
            } catch (Throwable ignored) {
                // keeps the empty default
            }
        }

        // Requires bind first, because adModel, container and player are dereferenced here without
        // checks.
        VideoRequest request = AdModel.createVideoRequest(videoKey, adModel);
        request.setCacheKey(adModel.getCacheKey());
        // Uses the container's current size, which is 0 if it has not been laid out yet.
        request.setVideoWidth(container.getWidth());
        request.setVideoHeight(container.getHeight());
        request.setPosition(adModel.getVideoPosition());
        request.setFileLength(0L);
        request.setPreload(true);

        return player.play(request);
    }

    public void setPlayListener(VideoStateListener listener) {
        if (player != null) {
            player.setVideoStateListener(listener);
        }
    }

    public void reportStatus(int status) {
        // Nothing is reported without a player; otherwise position, total played time, duration,
        // status and play state are collected and handed to the player.
        if (player != null) {
            VideoReportParams.Builder builder = new VideoReportParams.Builder();
            builder.setPosition(getPosition());
            builder.setTotalPlayedTime(getTotalPlayedTime());
            builder.setTotalDuration(getTotalDuration());
            builder.setStatus(status);
            builder.setPlayState(player.getPlayState());

            player.report(builder);
        }
    }

    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("2b127d1c5251a71d823935d0456eedd73cf3627654d52347229f6fa133e916f3586b368fb15f500bc2c2dcecabc657d9", "988d567065032330");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("02c8a7e834d2d29a2a5e58bd66eb7ea1e7bad60692e07e331e53f0ad45bcfd0c", "988d567065032330");
    }

    public static String getLogTitle() {
        return StringDecryptor.decrypt("b5a692db5abe08da73bc8ea102c133b7", "988d567065032330");
    }
}
