/*
 * Plays a single video ad inside a host container and keeps its view, progress and measurement
 * reporting in step with the player. playVideo refuses to start while a player exists, then binds
 * the request, builds a NativeVideoPlayer, registers playbackListener on it and queues the start
 * through startVideoPlay. The player's callbacks then drive the flow: they post loading-indicator
 * and layout changes to mainHandler, update playPosition and duration through updateProgress, arm
 * or cancel timeoutRunnable, and push states to the OmidTracker and ImpressionTracker. Once a show
 * has been sent, the sentFlag and hasPrepared flags decide whether the measurement session is
 * opened or finished early. releasePlayer undoes playVideo by nulling the player and clearing
 * every pending main-thread message, so playVideo can be called again afterwards.
 */
package com.bytedance.sdk.openadsdk.core.video.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bykv.vk.openvk.component.video.api.listener.VideoViewListener;
import com.bykv.vk.openvk.component.video.api.model.VideoError;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bytedance.sdk.component.adexpress.util.RtlUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.core.ad.OmidTracker;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoPlayerView;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;
import com.bytedance.sdk.openadsdk.layout.TTVideoPlayLayoutForLiveLayout;
import com.bytedance.sdk.openadsdk.trackurl.impression.ImpressionTracker;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Builds on AbstractVideoController. Fields such as videoPlayer, playerView, videoModel, videoAd,
 * container, mainHandler, sentFlag, playPosition, duration and playStateListener are not declared
 * here, so they come from that base and are shared by every method below.
 */
public class NativeVideoLayoutController extends AbstractVideoController {
    /**
     * Wall-clock milliseconds taken when playback is started; onPlayPrepared subtracts it from the
     * current time to get playDuration.
     */
    private long lastStartTime = 0L;

    /**
     * Milliseconds from the latest start to onPlayPrepared. playVideo resets it to 0, and it is
     * reported through onPrepared and onError.
     */
    private long playDuration = 0L;

    /**
     * Set once by the first onPlayPrepared and never cleared here. While it is false and a show
     * was sent, pausing finishes the measurement session early.
     */
    private boolean hasPrepared = false;

    /**
     * Position passed to the first onPlayPrepare after a show reset. It is only written while
     * sentFlag is unset.
     */
    protected long startPosition = 0L;

    /**
     * True when the request URL does not begin with the text returned by getHttpPrefix; it is set
     * in playVideo.
     */
    protected boolean isNotHttpUrl = false;

    /**
     * Slot type from the AdModel. Its decimal string is the key for the per-slot timeout and
     * cover-delay config lookups.
     */
    private final int adSlotId;

    /**
     * Registered on each new NativeVideoPlayer in playVideo. Its handlers post view changes
     * through mainHandler instead of touching playerView inline.
     */
    final NativeVideoPlayer.PlayStateListener playbackListener = new NativeVideoPlayer.PlayStateListener() {

        // One-shot guard for the near-end onPlayStart call in onProgressUpdate. It belongs to this
        // listener instance and nothing here sets it back to true, not even onPlayReset, so the
        // call happens at most once per controller.
        private boolean isFirstProgress = true;

        // Like the other static helpers in this listener, it returns a log text from
        // StringDecryptor.decrypt with the same second argument, and it is recomputed on every
        // call.
        public static String getChangedLogPrefix() {
            return StringDecryptor.decrypt(
                    "1fdaa4bdfd0ef62e87e7b7641f0e0e39e151f1c1e1c31d566081e0f9a8c46174" ,
                    "706cecbbedef3479");
        }

        public static String getStopLogTag() {
            return StringDecryptor.decrypt(
                    "f7354ebebeb9355d7b20f0e42d05c2ab7a7d4d0ec0abdfe7568cd92fe067c42ee77164490942a6f51b85bf57402519ad" ,
                    "706cecbbedef3479");
        }

        public static String getErrorLogPrefix() {
            return StringDecryptor.decrypt(
                    "27438f0da424c47788dae1efdb6680fb" ,
                    "706cecbbedef3479");
        }

        public static String getLogSeparator() {
            return StringDecryptor.decrypt(
                    "816f2ec563c55a7fe9fb67aa8a38fed9" ,
                    "706cecbbedef3479");
        }

        public static String getProgressLogPrefix() {
            return StringDecryptor.decrypt(
                    "f7354ebebeb9355d7b20f0e42d05c2ab1469652008b7a340eebf74658fbbd67d3f221d77df42de90447569d65d5bfec4" ,
                    "706cecbbedef3479");
        }

        public static String getErrorSeparator() {
            return StringDecryptor.decrypt(
                    "2f9cb7e100272f0bb6c2cbfea60be670" ,
                    "706cecbbedef3479");
        }

        public static String getSizeLogSeparator() {
            return StringDecryptor.decrypt(
                    "c447c936daeb1146c8b858ebcf0f610b" ,
                    "706cecbbedef3479");
        }

        public static String getBufferingLogPrefix() {
            return StringDecryptor.decrypt(
                    "f7354ebebeb9355d7b20f0e42d05c2ab1ce7d9e07cafce931b2b53dbe4661db275a7de126d521cbebcdef56e9ab794e5" ,
                    "706cecbbedef3479");
        }

        public static String getPauseLogTag() {
            return StringDecryptor.decrypt(
                    "c715a343581e2ff9e34a6c6baa027128" ,
                    "706cecbbedef3479");
        }

        public static String getBufferingEndLogPrefix() {
            return StringDecryptor.decrypt(
                    "f7354ebebeb9355d7b20f0e42d05c2abc306baa921628cf3a90a9f3fa042791de151f1c1e1c31d566081e0f9a8c46174" ,
                    "706cecbbedef3479");
        }
        public static String getPlayLogTag() {
            return StringDecryptor.decrypt(
                    "16b25bf4e74419d2320e7d7003c23db9" ,
                    "706cecbbedef3479");
        }
        public static String getPrepareLogTag() {
            return StringDecryptor.decrypt(
                    "ca0b744f9c599ae0864f9e9e19c11571" ,
                    "706cecbbedef3479");
        }

        @Override
        public void onPlayPrepare(VideoPlayer player, long position) {
            Logger2.info(logTag, getPrepareLogTag());
            started = false;
            mainHandler.removeCallbacks(timeoutRunnable);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.hideLoading();
                    }
                }
            });

            // Runs only before the show has been sent, that is on first play or after onPlayReset.
            // It records the start position, sends the show and opens the measurement session, so
            // startTracking is paired with a single show.
            if (!sentFlag.get()) {
                startPosition = position;
                reportVideoShow(adModel);
                startTracking();
            }

            // The impression notice is not gated by sentFlag, so it is sent on every prepare
            // callback.
            if (trackingReporter != null) {
                trackingReporter.notifyImpression();
            }
            ImpressionTracker.updateTaskFor(videoAd, 0);
        }

        @Override
        public void onPlayStart(VideoPlayer player) {
            Logger2.info(logTag, getPlayLogTag());
            completed = true;
            reportCompleteWithInfo(videoAd.getVideoInfo());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onPlayPrepared();
                }
            });

            AdInfo adInfo = videoAd.getAdInfo();
            if (adInfo != null && adInfo.getMeta() != null) {
                // The current position is read once, and the same value goes to both the
                // third-quartile mark and the complete mark.
                long duration = getCurrentPosition();
                adModel.markThirdQuartile(duration);
                adModel.markComplete(duration);
            }

            // The ImpressionTracker task code and the tracker state number are passed as they
            // stand; the same pair pattern repeats in the other callbacks.
            ImpressionTracker.updateTaskFor(videoAd, 5);
            if (trackingReporter != null) {
                trackingReporter.setState(9);
            }
        }

        @Override
        public void onPlayResumed(VideoPlayer player, int reason) {
        }

        @Override
        public void onPlayPause(VideoPlayer player) {
            Logger2.info(logTag, getPauseLogTag());
            mainHandler.removeCallbacks(timeoutRunnable);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.hideLoading();
                    }
                }
            });

            if (trackingReporter != null) {
                // Gives the tracker the full video duration and the current mute state at the
                // moment of pausing.
                trackingReporter.setProgress(getVideoDuration(), isMuted());
            }
        }

        @Override
        public void onBufferStart(VideoPlayer player) {
            Logger2.info(logTag, getStopLogTag());
        }

        @Override
        public void onPlayComplete(VideoPlayer player) {
            // Marks the first quartile at the last stored playPosition, and only when the ad info
            // carries meta data.
            AdInfo adInfo = videoAd.getAdInfo();
            if (adInfo != null && adInfo.getMeta() != null) {
                adModel.markFirstQuartile(playPosition);
            }

            ImpressionTracker.updateTaskFor(videoAd, 3);
            if (trackingReporter != null) {
                trackingReporter.setState(0);
            }
        }

        @Override
        public void onPlayStop(VideoPlayer player) {
            ImpressionTracker.updateTaskFor(videoAd, 0);
            if (trackingReporter != null) {
                trackingReporter.setState(1);
            }
        }

        @Override
        public void onPlayFailed(VideoPlayer player, VideoError error) {
            Logger2.error(logTag, getErrorLogPrefix()
                    + error.getCode()
                    + getErrorSeparator()
                    + error.getMessage()
                    + getErrorSeparator()
                    + error.getExtra());

            mainHandler.removeCallbacks(timeoutRunnable);
            // The percent is computed inside the posted runnable, so it uses playPosition and
            // duration as they stand when the main thread runs it, not when the failure was
            // reported.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.hideLoading();
                    }
                    if (playStateListener != null) {
                        playStateListener.onError(
                                playDuration,
                                VideoUtils.calculatePercent(playPosition, duration)
                        );
                    }
                }
            });

            // Status reporting and tracker updates happen right away on the calling thread, before
            // the posted UI work runs.
            reportVideoStatus(error);
            ImpressionTracker.updateTaskFor(videoAd, 6);
            if (trackingReporter != null) {
                trackingReporter.setState(14);
            }
        }

        @Override
        public void onBufferChanged(VideoPlayer player, boolean isBuffering) {
            Logger2.info(logTag, getChangedLogPrefix() + isBuffering);
            mainHandler.removeCallbacks(timeoutRunnable);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.hideLoading();
                    }
                }
            });
        }

        @Override
        public void onSizeChanged(VideoPlayer player, int width, int height) {
            Logger2.info(logTag, getBufferingLogPrefix()
                    + width
                    + getSizeLogSeparator()
                    + height);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Chooses the layout in order. At 100% progress: a fit-video ad or cache info
                    // 4 goes to layoutVideo(true), layout type 3 also goes to layoutVideo(true),
                    // layout type 0 goes to layoutVideoFullscreen, and any other type goes to
                    // layoutVideoByOrientation. Below 100% it goes to fitVideoToContainer.
                    if (isProgressFull()) {
                        if (AdModelUtils.shouldFitVideo(videoAd) || videoModel.cacheInfo == 4) {
                            layoutVideo(true);
                        } else if (videoAd.getLayoutType() == 3) {
                            layoutVideo(true);
                        } else if (videoAd.getLayoutType() == 0) {
                            layoutVideoFullscreen();
                        } else {
                            layoutVideoByOrientation();
                        }
                    } else {
                        fitVideoToContainer();
                    }
                }
            });
        }

        @Override
        public void onBufferingStart(VideoPlayer player, int what, int extra, int qoeType) {
            Logger2.info(logTag, getProgressLogPrefix()
                    + what
                    + getLogSeparator()
                    + extra
                    + getLogSeparator()
                    + qoeType);
            started = true;
            // scheduleTimeout first removes any pending timeout, so repeated buffering restarts
            // the countdown instead of stacking runnables.
            scheduleTimeout();

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.showLoading();
                    }
                }
            });

            ImpressionTracker.updateTaskFor(videoAd, 3);
            if (trackingReporter != null) {
                trackingReporter.setState(4);
            }
        }

        @Override
        public void onBufferingEnd(VideoPlayer player, int bufBytes) {
            Logger2.info(logTag, getBufferingEndLogPrefix() + bufBytes);
            started = false;
            mainHandler.removeCallbacks(timeoutRunnable);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.hideLoading();
                    }
                }
            });
            ImpressionTracker.updateTaskFor(videoAd, 0);
            if (trackingReporter != null) {
                trackingReporter.setState(5);
            }
        }

        @Override
        public void onProgressUpdate(VideoPlayer player, long currentPosition, long totalDuration) {
            // Ignore updates within 50 ms of the last reported position
            if (Math.abs(currentPosition - playPosition) < 50) {
                return;
            }

            // reportVideoShow sends the show only once, until onPlayReset clears the flag.
            reportVideoShow(adModel);
            // updateProgress stores currentPosition in playPosition, and the 50 ms check above
            // compares against it. For example, with playPosition at 1000, an update at 1030 is
            // dropped and one at 1060 is processed.
            updateProgress(currentPosition, totalDuration);

            AdInfo adInfo = videoAd.getAdInfo();
            if (adInfo != null && adInfo.getMeta() != null) {
                // The per-ad progress tracker receives every accepted update, along with the
                // tracker, which may be null.
                adInfo.getMeta().getProgressTracker().reportProgress(currentPosition, totalDuration, trackingReporter);
            }

            // Within the last 500 ms, run the onPlayStart handling once
            if (isFirstProgress && totalDuration - currentPosition < 500) {
                // For example, a total of 30000 and a position of 29600 leave 400 ms, which is
                // under 500, so this branch runs. The flag is cleared before the call so that
                // later near-end updates skip it.
                isFirstProgress = false;
                onPlayStart(player);
            }
        }

        @Override
        public void onPlayReset(int width, int height) {
            reportPlayEvent(adModel);
            videoModel.type = videoPlayer.getType();
            resetPlayback();
            sentFlag.set(false);
            reportVideoShow(adModel);
        }
    };

    /**
     * Posted with a delay by scheduleTimeout and removed by most callbacks that end a wait. When
     * it fires, it does nothing without playStateListener; otherwise it calls the onTimerTick hook
     * before reporting onTimeout.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (playStateListener != null) {
                onTimerTick();
                playStateListener.onTimeout();
            }
        }
    };

    /**
     * Created in the constructor only when video is enabled, ad info exists and the container is
     * non-null. It stays null otherwise, which is why each call on it here is null-checked.
     */
    OmidTracker trackingReporter;
    /**
     * Holds the PlayProgressTracker argument, not the AdModel. It receives the quartile, midpoint
     * and complete marks and is passed to reportVideoShow and reportPlayEvent.
     */
    private final PlayProgressTracker adModel;

    public NativeVideoLayoutController(Context context, ViewGroup container, AdModel adModel, PlayProgressTracker tracker) {
        // The base constructor runs first, so this.container is already set when the tracker
        // registration below checks it.
        super(context, adModel, container);
        this.adModel = tracker;
        this.adSlotId = adModel.getSlotType();

        if (adModel.isVideoEnabled() && adModel.getAdInfo() != null && this.container != null) {
            if (trackingReporter == null) {
                trackingReporter = OmidTracker.create();
            }
            // Registers the container as the measured native view, together with the events
            // carried by the ad info.
            trackingReporter.registerNativeView(this.container, adModel.getAdInfo().getEvents());
        }

        // The player view gets the application context, while its layout is built with the passed
        // context. The view reports back to this controller through both the constructor argument
        // and setListener.
        playerView = new NativeVideoPlayerView(
                context.getApplicationContext(),
                new TTVideoPlayLayoutForLiveLayout(context),
                true,
                Gravity.CENTER,
                videoAd,
                this
        );
        playerView.setListener(this);
    }

    private void startVideoPlay() {
        // Applies the seek target and the video model before the start is queued, so the queued
        // start uses them.
        videoPlayer.setStartPosition(getSeekTarget());
        videoPlayer.setVideoModel(videoModel);
        lastStartTime = System.currentTimeMillis();

        // Switches the player view to GONE and then back to VISIBLE in the same pass before
        // playback is queued.
        playerView.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);

        // The start may run later through runOrQueue. releasePlayer can null videoPlayer in the
        // meantime, so the runnable checks it and gives up in that case.
        runOrQueue(new Runnable() {
            @Override
            public void run() {
                if (videoPlayer == null) {
                    return;
                }
                // The start time is taken again at the moment playback is actually started, so
                // playDuration does not include the queueing delay.
                lastStartTime = System.currentTimeMillis();
                playerView.setCurrentPosition(0);
                videoPlayer.startPlayback(true, playPosition, muted);
            }
        });
    }

    private void scheduleTimeout() {
        // Defaults to 5000 ms. Cache info 1 or 2 uses the configured default in seconds times
        // 1000, so a value of 8 gives 8000 ms. Cache info 4 uses the per-slot value as returned,
        // with no multiplication. Any other value keeps 5000.
        final int baseTimeout = 5000;
        int timeout = baseTimeout;

        int cacheType = videoModel.cacheInfo;
        if (cacheType == 2 || cacheType == 1) {
            timeout = SdkContext.getConfig().getDefaultTimeoutSeconds() * 1000;
        } else if (cacheType == 4) {
            String slotId = String.valueOf(adSlotId);
            timeout = SdkContext.getConfig().getTimeoutForSlot(slotId);
        }

        // Removing before posting keeps at most one pending timeout.
        mainHandler.removeCallbacks(timeoutRunnable);
        mainHandler.postDelayed(timeoutRunnable, timeout);
    }

    /**
     * An empty hook that timeoutRunnable calls just before onTimeout, and only when
     * playStateListener is set.
     */
    protected void onTimerTick() {
    }

    private void onPlayPrepared() {
        // Returns before cancelling the timeout if the view is gone, so a pending timeout still
        // fires in that case.
        if (playerView == null) {
            return;
        }
        mainHandler.removeCallbacks(timeoutRunnable);
        playerView.hideLoading();

        // The elapsed time since the latest start, for example 1700 if the start was at T and this
        // runs at T+1700.
        playDuration = System.currentTimeMillis() - lastStartTime;
        // This block runs once per controller. It moves progress to the end by passing duration as
        // both position and total, sets playPosition and maxPlayPosition to duration, and reports
        // the play event.
        if (!hasPrepared) {
            hasPrepared = true;
            updateProgress(duration, duration);
            playPosition = duration;
            maxPlayPosition = duration;
            reportPlayEvent(adModel);
        }

        if (playStateListener != null) {
            playStateListener.onPrepared(playDuration, VideoUtils.calculatePercent(playPosition, duration));
        }
        // adMuted is set to true after every prepared notice, not only the first one.
        adMuted = true;
    }

    /**
     * An exact float comparison, so progress counts as full only when it is 100.0 exactly.
     */
    private boolean isProgressFull() {
        return videoAd.getProgressPercent() == 100.0F;
    }

    private void fitVideoToContainer() {
        // Fits the render view inside the container while keeping the video's aspect ratio. It
        // does nothing when the render view, the player or the container is missing.
        try {
            if (getRenderView() == null || videoPlayer == null || container == null) {
                return;
            }

            int containerWidth = container.getWidth();
            int containerHeight = container.getHeight();
            float videoWidth = videoPlayer.getVideoWidth();
            float videoHeight = videoPlayer.getVideoHeight();

            // Despite their names, these two values are the container's width and height as
            // floats, and the branch below divides by them.
            float scaleX = containerWidth * 1.0F;
            float scaleY = containerHeight * 1.0F;
            float targetWidth;
            float targetHeight;

            float widthRatio = videoWidth / scaleX;
            float heightRatio = videoHeight / scaleY;
            // The side with the larger video-to-container ratio is the one that fills the
            // container. For a 1080x600 container and a 1920x1080 video, the ratios are 1.78 and
            // 1.8, so the height fills: 600 by 600/1080*1920, which gives 1066. For a 1080x1920
            // container and the same video, the width fills: 1080 by 1080/1920*1080, which gives
            // 607.
            if (widthRatio <= heightRatio) {
                targetWidth = scaleY / videoHeight * videoWidth;
                targetHeight = containerHeight;
            } else {
                targetWidth = containerWidth;
                targetHeight = scaleX / videoWidth * videoHeight;
            }

            // The int casts truncate, so 1066.67 becomes 1066. The view is centred, which leaves
            // even bars on the unused side.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    (int) targetWidth,
                    (int) targetHeight
            );
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            // Only TextureView and SurfaceView render views get the new params; any other kind is
            // left unchanged.
            if (getRenderView() instanceof TextureView) {
                ((TextureView) getRenderView()).setLayoutParams(layoutParams);
            } else if (getRenderView() instanceof SurfaceView) {
                ((SurfaceView) getRenderView()).setLayoutParams(layoutParams);
            }
        } catch (Throwable t) {
            // Any failure, such as a zero video size or a missing parent, is logged and swallowed
            // so that the posted layout runnable cannot throw.
            Logger2.info(logTag, getLayoutExceptionTag(), t);
        }
    }

    private boolean shouldSkipLayout() {
        // Layout is skipped when there is no render view or player, when the ad has a cover, or
        // when the play mode is 1. layoutVideo can override this with forceLayout.
        return getRenderView() == null
                || videoPlayer == null
                || videoAd.getVideoCover() != null
                || videoAd.getPlayMode() == 1;
    }

    private void layoutVideoByOrientation() {
        // The local holds the text from getAdTag, which is used only as the separator in the size
        // logs below.
        final String SIZE_SEPARATOR = getAdTag();
        try {
            Logger2.info(logTag, getDurationLogPrefix() + videoAd.getDescription());
            if (shouldSkipLayout()) {
                return;
            }

            Logger2.info(logTag, getLayoutStartLogTag());
            // Sizes against the screen, with index 0 as width and index 1 as height, rather than
            // against the container.
            int[] containerSize = ScreenUtils.getScreenSize(SdkContext.getAppContext());
            boolean isPortraitContainer = videoAd.getOrientation() == 1;
            boolean needsResize = false;
            float containerWidth = containerSize[0];
            float containerHeight = containerSize[1];
            float videoWidth = videoPlayer.getVideoWidth();
            float videoHeight = videoPlayer.getVideoHeight();

            // If the orientation flag says portrait but the video is wider than tall, or it says
            // landscape and the video is taller than wide, the layout is handed to layoutVideoSize
            // and this method stops.
            if (isPortraitContainer) {
                if (videoWidth > videoHeight) {
                    Logger2.debug(logTag, getLandscapeLogTag());
                    layoutVideoSize(containerWidth, containerHeight, videoWidth, videoHeight, true);
                    return;
                }
            } else {
                if (videoWidth < videoHeight) {
                    Logger2.debug(logTag, getPortraitLogTag());
                    layoutVideoSize(containerWidth, containerHeight, videoWidth, videoHeight, false);
                    return;
                }
            }

            float videoRatio = videoWidth / videoHeight;
            float containerRatio = containerWidth / containerHeight;
            float RATIO_9_16 = 0.5625F;
            float RATIO_16_9 = 1.7777778F;

            Logger2.debug(logTag, getHeightLogPrefix() + containerHeight + getWidthLogPrefix() + containerWidth);
            Logger2.debug(logTag, getHeightLogPrefix2() + videoHeight + SIZE_SEPARATOR + videoWidth);
            Logger2.debug(logTag, getRatioLabelZ() + videoRatio + getRatioLogPrefix() + containerRatio + getRatioLabelB() + RATIO_9_16 + getRatioLabelD() + RATIO_16_9);

            // The ratios are compared with == on floats. For a portrait screen of 1080x2400 (ratio
            // 0.45) and a 720x1280 video (exactly 0.5625), the video becomes 9*2400/16 = 1350 wide
            // by 2400 tall. For a landscape screen of 2400x1080 and a 1920x1080 video, it becomes
            // 2400 wide by 1350 tall.
            if (isPortraitContainer) {
                if (containerRatio < RATIO_9_16 && videoRatio == RATIO_9_16) {
                    videoWidth = 9.0F * containerHeight / 16.0F;
                    videoHeight = containerHeight;
                    needsResize = true;
                }
            } else {
                if (containerRatio > RATIO_16_9 && videoRatio == RATIO_16_9) {
                    videoHeight = 9.0F * containerWidth / 16.0F;
                    videoWidth = containerWidth;
                    needsResize = true;
                }
            }

            Logger2.info(logTag, getFinalSizeLogPrefix() + videoHeight + SIZE_SEPARATOR + videoWidth);
            // Without a resize, the render view takes the full screen size. With one, the computed
            // video size replaces the screen size in the params.
            if (!needsResize) {
                Logger2.info(logTag, getLayoutSizeLogPrefix() + containerHeight + getWidthSeparator() + containerWidth);
            } else {
                containerWidth = videoWidth;
                containerHeight = videoHeight;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    (int) containerWidth,
                    (int) containerHeight
            );
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            if (getRenderView() != null) {
                if (getRenderView() instanceof TextureView) {
                    ((TextureView) getRenderView()).setLayoutParams(layoutParams);
                } else if (getRenderView() instanceof SurfaceView) {
                    ((SurfaceView) getRenderView()).setLayoutParams(layoutParams);
                }

                // The container's own params are set to the same size, so the container shrinks or
                // grows to match the video view.
                ViewGroup.LayoutParams containerLayout = container.getLayoutParams();
                if (containerLayout != null) {
                    containerLayout.height = layoutParams.height;
                    containerLayout.width = layoutParams.width;
                    container.setLayoutParams(containerLayout);
                }
            }
            Logger2.debug(logTag, getLayoutDoneLogTag());
        } catch (Throwable t) {
            // Failures are logged and swallowed, like in the other layout methods.
            Logger2.info(logTag, getLayoutErrorTag4(), t);
        }
    }

    private void layoutVideoFullscreen() {
        // Passes the screen size, the player's video size and the orientation flag to
        // layoutVideoSize. It has no skip check beyond a missing render view or player.
        try {
            if (getRenderView() == null || videoPlayer == null) {
                return;
            }

            boolean isPortrait = videoAd.getOrientation() == 1;
            int[] screenSize = ScreenUtils.getScreenSize(SdkContext.getAppContext());
            layoutVideoSize(screenSize[0], screenSize[1], videoPlayer.getVideoWidth(), videoPlayer.getVideoHeight(), isPortrait);

            Logger2.debug(logTag, getLayoutDoneTag2());
        } catch (Throwable t) {
            Logger2.warn(logTag, getLayoutErrorTag2(), t);
        }
    }

    public void triggerStartEvent() {
        // Its arguments are only logged, so this simply reruns the layout choice of onSizeChanged
        // on the main thread.
        playbackListener.onSizeChanged(null, 0, 0);
    }

    public void onPauseCallback() {
        // Before the first prepare, with a show already sent, it finishes the measurement session
        // and marks the midpoint at the current position. This repeats the tail of pauseVideo.
        if (!hasPrepared && sentFlag.get()) {
            stopTracking();
            AdInfo adInfo = videoAd.getAdInfo();
            if (adInfo != null && adInfo.getMeta() != null) {
                adModel.markMidpoint(getCurrentPosition());
            }
        }
    }

    public RenderView getRenderView() {
        // Returns null when there is no player view; each layout method checks for that before it
        // resizes anything.
        if (playerView != null) {
            return playerView.getRenderView();
        }
        return null;
    }

    public void reportTrackingState() {
        // Pushes state 2 to the tracker when one exists; nothing else changes.
        if (trackingReporter != null) {
            trackingReporter.setState(2);
        }
    }

    protected void layoutVideo(boolean forceLayout) {
        // Sizes the render view to the video's own pixel size first. When the container has
        // already been measured, it then scales that size to fit.
        try {
            Logger2.info(logTag, getLayoutLogTag() + videoAd.getDescription());

            // forceLayout true bypasses shouldSkipLayout, which is how onSizeChanged calls it; any
            // resulting failure ends up in the catch below.
            if (shouldSkipLayout() && !forceLayout) {
                return;
            }

            Logger2.info(logTag, getLayoutStartTag2());
            float videoWidth = videoPlayer.getVideoWidth();
            float videoHeight = videoPlayer.getVideoHeight();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    (int) videoWidth,
                    (int) videoHeight
            );
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            if (getRenderView() != null) {
                if (getRenderView() instanceof TextureView) {
                    ((TextureView) getRenderView()).setLayoutParams(layoutParams);
                } else if (getRenderView() instanceof SurfaceView) {
                    ((SurfaceView) getRenderView()).setLayoutParams(layoutParams);
                }

                ViewGroup.LayoutParams containerLayout = container.getLayoutParams();
                int containerHeight = container.getHeight();
                // Only runs once the container has been measured. Scaling by the smaller ratio
                // keeps the whole video inside, so a 1920x1080 video in a 1080x600 container uses
                // min(0.5625, 0.556) and becomes 1066x600.
                if (containerHeight > 0) {
                    int containerWidth = container.getWidth();
                    float scale = Math.min(containerWidth / videoWidth, containerHeight / videoHeight);
                    if (containerLayout != null) {
                        layoutParams.width = (int) (videoWidth * scale);
                        layoutParams.height = (int) (videoHeight * scale);
                        if (getRenderView() instanceof TextureView) {
                            ((TextureView) getRenderView()).setLayoutParams(layoutParams);
                        } else if (getRenderView() instanceof SurfaceView) {
                            ((SurfaceView) getRenderView()).setLayoutParams(layoutParams);
                        }
                        // Only cache info 4 resizes the container itself to the scaled video size;
                        // otherwise the container keeps its size and the view is centred within
                        // it.
                        if (videoModel.cacheInfo == 4) {
                            containerLayout.width = layoutParams.width;
                            containerLayout.height = layoutParams.height;
                            container.setLayoutParams(containerLayout);
                        }
                    }
                }
            }
            Logger2.debug(logTag, getLayoutFinishLogTag());
        } catch (Throwable t) {
            Logger2.info(logTag, getLayoutErrorLogTag(), t);
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
    }

    @Override
    public void pauseVideo() {
        if (playerView != null) {
            playerView.pause();
            playerView.reset();
            playerView.restoreView();
        }

        Logger2.debug(logTag, getPauseStateLogTag(), surfaceReady);
        if (videoPlayer != null) {
            if (videoPlayer.isPlaying()) {
                // When playing and the surface is ready, it either switches to mode 3 and restarts
                // from the player's own position, or it resumes, as AdCoreManager decides. Without
                // a ready surface, reportVideoEvent is queued as a pending task.
                if (surfaceReady) {
                    if (AdCoreManager.shouldRestartOnResume()) {
                        videoPlayer.setMode(3);
                        NativeVideoPlayer nativeVideoPlayer = videoPlayer;
                        nativeVideoPlayer.startPlayback(false, nativeVideoPlayer.getPosition(), muted);
                    } else {
                        resumePlayback();
                    }
                } else {
                    addPendingTask(reportVideoEvent);
                }
                Logger2.debug(logTag, getChangedLogPrefix2(), surfaceReady);
            } else {
                // When the player is not playing, playback is started from the stored playPosition
                // with the current mute state.
                videoPlayer.startPlayback(false, playPosition, muted);
            }
        }

        // The same early finish as onPauseCallback: it applies only before the first prepare and
        // after a show was sent.
        if (!hasPrepared && sentFlag.get()) {
            stopTracking();
            AdInfo adInfo = videoAd.getAdInfo();
            if (adInfo != null && adInfo.getMeta() != null) {
                adModel.markMidpoint(getCurrentPosition());
            }
        }
    }

    @Override
    public void releasePlayer() {
        // Returns right away when no player exists, so a second release does nothing.
        if (videoPlayer == null) {
            return;
        }

        videoPlayer.release();
        // The field is nulled right after release, so a start still queued by startVideoPlay sees
        // null and does nothing.
        videoPlayer = null;

        if (playerView != null) {
            playerView.destroy();
        }

        mainHandler.removeCallbacks(timeoutRunnable);
        // Removing all callbacks and messages also drops pending loading, progress and layout
        // posts, not just the timeout.
        mainHandler.removeCallbacksAndMessages(null);

        if (trackingReporter != null) {
            // Ends the measurement session whether or not the video played through.
            trackingReporter.notifyFinish();
        }
    }

    @Override
    public boolean playVideo(@NonNull VideoRequest request) {
        // Only one player is allowed at a time, so the caller must release the current one first.
        // An empty URL also returns false, before any state is touched.
        if (videoPlayer != null) {
            Logger2.error(logTag, getPlayerNullLogTag());
            return false;
        }
        Logger2.debug(logTag, getPlayUrlLogPrefix() + request.getUrl());

        if (TextUtils.isEmpty(request.getUrl())) {
            Logger2.error(logTag, getEmptyUrlLogTag());
            return false;
        }

        // Binds the request, registers the session and sets the request position to 1 before the
        // URL prefix is tested.
        bindVideoModel(request);
        registerPlayerSession();
        request.setPosition(1);
        isNotHttpUrl = !request.getUrl().startsWith(getHttpPrefix());

        if (trackingReporter != null) {
            int coverDelay;
            // Cache info 1 reads the per-slot cover delay and every other value reads the default;
            // both are keyed by the slot id string.
            if (videoModel.cacheInfo == 1) {
                coverDelay = SdkContext.getConfig().getCoverDelay(String.valueOf(adSlotId));
            } else {
                coverDelay = SdkContext.getConfig().getCoverDelayDefault(String.valueOf(adSlotId));
            }

            if (container != null) {
                // Looks up the obstruction views in the container's parent. Any lookup or
                // registration failure is ignored so that it cannot stop playback.
                View rootView = (View) container.getParent();
                if (rootView != null) {
                    try {
                        View adChoiceIcon = rootView.findViewById(ResourceIds.AD_CHOICE_ICON);
                        // Raw view id, also registered as a friendly obstruction
                        View videoIcon = rootView.findViewById(520093757);
                        View adChoiceText = rootView.findViewById(ResourceIds.AD_CHOICE_TEXT);
                        trackingReporter.addFriendlyObstruction(
                                adChoiceIcon, FriendlyObstructionPurpose.OTHER
                        );
                        trackingReporter.addFriendlyObstruction(
                                adChoiceText, FriendlyObstructionPurpose.OTHER
                        );
                        trackingReporter.addFriendlyObstruction(
                                videoIcon, FriendlyObstructionPurpose.OTHER
                        );
                    } catch (Throwable t) {
                    }
                }
            }

            // The delay is in milliseconds. For example, 2500 gives setVolume(true, 2.5), and 0 or
            // a negative value gives false.
            trackingReporter.setVolume(coverDelay > 0, (float) coverDelay / 1000.0F);
        }

        // Resets playback before any stored length is applied. A positive file length then becomes
        // playPosition and can only raise maxPlayPosition.
        resetPlayback();
        if (request.getFileLength() > 0) {
            playPosition = request.getFileLength();
            maxPlayPosition = Math.max(maxPlayPosition, playPosition);
        }

        // Prepares the player view for the new request's size and attaches it to the container
        // before the player exists.
        if (playerView != null) {
            playerView.pause();
            playerView.prepareView();
            playerView.setVideoSize(request.getVideoWidth(), request.getVideoHeight());
            playerView.attachContainer(container);
        }

        // The listener is set before updateSurface and the start, so no early callback goes
        // unheard.
        videoPlayer = new NativeVideoPlayer();
        videoPlayer.setPlayStateListener(playbackListener);
        updateSurface();

        playDuration = 0L;
        startVideoPlay();
        return true;
    }

    @Override
    public boolean isAutoPlay() {
        return true;
    }

    @Override
    public void onVideoStop(boolean completed, int error) {
        releasePlayer();
    }

    private void layoutVideoSize(float screenWidth, float screenHeight, float videoWidth, float videoHeight, boolean isPortrait) {
        String SEPARATOR = getSizeSeparator();
        try {
            Logger2.debug(logTag, getSizeLogPrefix() +
                    screenWidth +
                    SEPARATOR +
                    screenHeight +
                    getSizeSeparator2() +
                    videoWidth +
                    SEPARATOR +
                    videoHeight +
                    getFullscreenLogTag() +
                    isPortrait);
            // When either measured dimension is not positive, the ad's default size is used. If
            // that is still not positive, the method returns without resizing.
            if (videoWidth <= 0.0F || videoHeight <= 0.0F) {
                videoWidth = videoAd.getDefaultSize().getWidth();
                videoHeight = videoAd.getDefaultSize().getHeight();
            }

            if (videoHeight <= 0.0F || videoWidth <= 0.0F) {
                return;
            }

            RelativeLayout.LayoutParams layoutParams;
            // The portrait path handles only videos at least as wide as tall and fills the screen
            // width. A 1920x1080 video on a 1080-wide screen gets a height of 1080*1080/1920,
            // which gives 607. A square video passes both checks.
            if (isPortrait) {
                if (videoWidth < videoHeight) {
                    return;
                }
                Logger2.debug(logTag, getWidthFitLogTag());
                int scaledHeight = (int) (videoHeight * screenWidth / videoWidth);
                layoutParams = new RelativeLayout.LayoutParams((int) screenWidth, scaledHeight);
            } else {
                // The landscape path handles only videos at least as tall as wide and fills the
                // screen height. A 720x1280 video on a 1080-high screen gets a width of
                // 720*1080/1280, which gives 607.
                if (videoWidth > videoHeight) {
                    return;
                }
                Logger2.debug(logTag, getLandscapeSizeLogTag());
                int scaledWidth = (int) (videoWidth * screenHeight / videoHeight);
                layoutParams = new RelativeLayout.LayoutParams(scaledWidth, (int) screenHeight);
            }

            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (getRenderView() != null) {
                if (getRenderView() instanceof TextureView) {
                    ((TextureView) getRenderView()).setLayoutParams(layoutParams);
                } else if (getRenderView() instanceof SurfaceView) {
                    ((SurfaceView) getRenderView()).setLayoutParams(layoutParams);
                }

                ViewGroup.LayoutParams containerLayout = container.getLayoutParams();
                // The container is resized to match only in right-to-left layouts, and only after
                // it has been measured.
                if (RtlUtils.isRtl(SdkContext.getAppContext()) && container.getHeight() > 0 && containerLayout != null) {
                    containerLayout.width = layoutParams.width;
                    containerLayout.height = layoutParams.height;
                    container.setLayoutParams(containerLayout);
                }
            }
        } catch (Throwable t) {
            Logger2.warn(logTag, getLayoutErrorTag3(), t);
        }
    }

    @Override
    public void onVideoCoverClick(VideoViewListener listener, View coverView) {
        if (videoPlayer == null) {
            return;
        }

        if (videoPlayer.isReady()) {
            resumeVideo();
            playerView.showControls(true, false);
            playerView.showPlayer();
        } else if (!videoPlayer.isPlaying()) {
            if (playerView != null) {
                playerView.attachContainer(container);
            }
            seekTo(playPosition);
            if (playerView != null) {
                playerView.showControls(false, false);
            }
        } else {
            pauseVideo();
            if (playerView != null) {
                playerView.showControls(false, false);
            }
        }
    }

    private void updateProgress(final long position, final long total) {
        // The ad progress, playPosition and duration are updated right away on the calling thread;
        // only the view and listener work is posted.
        videoAd.setProgress(position);
        playPosition = position;
        duration = total;

        // The percent is computed once here, so the posted runnable shows the value for this
        // update even if later updates arrive first.
        final int percent = VideoUtils.calculatePercent(position, total);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                playerView.setProgress(position, total);
                playerView.setProgressPercent(percent);
                // Only the listener call is guarded; a failure inside it is logged and does not
                // stop later progress posts.
                try {
                    if (playStateListener != null) {
                        playStateListener.onProgress(position, total);
                    }
                } catch (Throwable t) {
                    Logger2.info(logTag, getProgressErrorTag(), t);
                }
            }

            // A log text helper for the guarded listener failure above, recomputed on each call.
            public static String getProgressErrorTag() {
                return StringDecryptor.decrypt(
                        "9bd74d57f658afeb2e73945dca9ffb52ef175f771030663c3ec4b129de4acd90" ,
                        "130455ec873f8148");
            }
        });
    }

    /**
     * This helper and the static helpers after it return log texts from StringDecryptor.decrypt
     * with one shared second argument, recomputed on every call.
     */
    public static String getRatioLabelB() {
        return StringDecryptor.decrypt(
                "6c804734e2ceff6f0b3481f1b317f28b95ca9dc3c9a5b25c1bde510fba097b17" ,
                "f4abe12754572fe6");
    }

    public static String getRatioLabelD() {
        return StringDecryptor.decrypt(
                "10a05f4a6a0a7c050c7eb450d8a63037eb79eaeae98f85fb88c27317367d92ad" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged when layoutVideoSize takes its portrait, width-filling path.
     */
    public static String getWidthFitLogTag() {
        return StringDecryptor.decrypt(
                "7ed9b647f4ff56ae006335e9b8761b2d30adb3ff35d73812cbf8077445c36ad3f49b0c5cfd052ac89790ed8b2218b532ee77616cb8843957d124861b7fb5afe0" ,
                "f4abe12754572fe6");
    }


    /**
     * Logged in pauseVideo together with the surfaceReady flag.
     */
    public static String getPauseStateLogTag() {
        return StringDecryptor.decrypt(
                "6c99b314642c789ae5ebf96cad2547dfb89091cdfc50688d0101b4b3d8c74cb7ee29efb54e7759df37cd41839d9c1a25" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutLogTag() {
        return StringDecryptor.decrypt(
                "378b265f58660f34c3514c22da97eb53404bb0e26d13ada983c64cf1f0dea169bf2aea9568a37d55b26200e4941ba497" ,
                "f4abe12754572fe6");
    }


    /**
     * The first part of the size log in layoutVideoSize, followed by the screen and video sizes.
     */
    public static String getSizeLogPrefix() {
        return StringDecryptor.decrypt(
                "38f8dd393b51e8fbe142f8c60453d54e" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutDoneLogTag() {
        return StringDecryptor.decrypt(
                "7c665c8e2c4e57a28d148f7ee3577319993ff8d6a875000851cbb3d87bd3d9594f9e81768472c8781210a719772d58be" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutErrorLogTag() {
        return StringDecryptor.decrypt(
                "7ecfb6ff582afd7900fbbb0b6c5273c4ee29efb54e7759df37cd41839d9c1a25" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged when playVideo rejects a request with an empty URL.
     */
    public static String getEmptyUrlLogTag() {
        return StringDecryptor.decrypt(
                "dda56dd6564035ce53f9c28ee4642dc3" ,
                "f4abe12754572fe6");
    }

    public static String getHeightLogPrefix() {
        return StringDecryptor.decrypt(
                "0e202f72ea8f2585c09f094111b65ab6" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutErrorTag2() {
        return StringDecryptor.decrypt(
                "7ecfb6ff582afd7900fbbb0b6c5273c4ee29efb54e7759df37cd41839d9c1a25" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged at the start of layoutVideoByOrientation with the ad description.
     */
    public static String getDurationLogPrefix() {
        return StringDecryptor.decrypt(
                "7c665c8e2c4e57a28d148f7ee3577319e67de2fe5ccfb94f843f9cbaba19ce9736e8934670b5e802bfcfbe14a2dfcf75" ,
                "f4abe12754572fe6");
    }

    public static String getWidthLogPrefix() {
        return StringDecryptor.decrypt(
                "6e538de59a6b3a4236474d5279a7c5c8" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged when a portrait ad gets a landscape video and the layout goes to layoutVideoSize.
     */
    public static String getLandscapeLogTag() {
        return StringDecryptor.decrypt(
                "b93f939f6c12a7aa65f4faefe685e17e4c8cfa5c6882393b743ea06f513927e87ec20d4f44e21e77a8dc7ee1b20f93ba12d84af4e82122d8ce79eac09ab3d1a7" ,
                "f4abe12754572fe6");
    }

    public static String getFinalSizeLogPrefix() {
        return StringDecryptor.decrypt(
                "57702dc6757439920c1033f8b22f9111495877e10b8f5bc54f0cb476ca28de36c258ed45fc540de97e36ff11bfa18402ee29efb54e7759df37cd41839d9c1a25" ,
                "f4abe12754572fe6");
    }

    public static String getHeightLogPrefix2() {
        return StringDecryptor.decrypt(
                "49b814ada3dd5209222854ebb3a8ed64" ,
                "f4abe12754572fe6");
    }

    /**
     * Not a log text: playVideo tests the request URL against this prefix to set isNotHttpUrl.
     */
    public static String getHttpPrefix() {
        return StringDecryptor.decrypt(
                "b95e57af2e8fe2e1c7abefcf8516d77c" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutErrorTag3() {
        return StringDecryptor.decrypt(
                "7ecfb6ff582afd7900fbbb0b6c5273c4ee29efb54e7759df37cd41839d9c1a25" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged when a landscape ad gets a portrait video and the layout goes to layoutVideoSize.
     */
    public static String getPortraitLogTag() {
        return StringDecryptor.decrypt(
                "b93f939f6c12a7aa65f4faefe685e17e4e5c8d27afa7d4db030d339a139581d1cf121c4df82d979009d0781afd25a11ffdd421a693995609fbe00edb1f507273" ,
                "f4abe12754572fe6");
    }

    public static String getWidthSeparator() {
        return StringDecryptor.decrypt(
                "7070e9e3a4a7212df954b40e3324a75c" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged with the exception caught in fitVideoToContainer.
     */
    public static String getLayoutExceptionTag() {
        return StringDecryptor.decrypt(
                "7524cbd0bf584385ca1c8708a8d2204cf4b57f961bd5413625cb01542d152aab786454108d4ade3bd1f5444060bc8660" ,
                "f4abe12754572fe6");
    }

    public static String getSizeSeparator() {
        return StringDecryptor.decrypt(
                "bbbdc599a9f5ed7b6ae8dc6b833e1477" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutStartLogTag() {
        return StringDecryptor.decrypt(
                "7c665c8e2c4e57a28d148f7ee3577319043e072b6c57f1c48ec7fa6723f3e9e51c97c9d8a1cfda1f8241b3868c9bbdd4d47ba883ab5cabf1e2d6ddf0837a58cf" ,
                "f4abe12754572fe6");
    }

    /**
     * Precedes the orientation flag in the size log of layoutVideoSize.
     */
    public static String getFullscreenLogTag() {
        return StringDecryptor.decrypt(
                "c9108c877eab49cfafa7b278d66e8b7a" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutDoneTag2() {
        return StringDecryptor.decrypt(
                "455fea09ad903ddf823e6aee5c8a732b" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged after pauseVideo handles a playing player, again with surfaceReady.
     */
    public static String getChangedLogPrefix2() {
        return StringDecryptor.decrypt(
                "4df1bdc48d41b870852447b2e2cb2940347449c6ad9a8362c0bbb49debfa2b64e9ab8c41975d380549948871dfd8784a1aaa7fbf1ac893eee79eba453f29a4d8" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutErrorTag4() {
        return StringDecryptor.decrypt(
                "7ecfb6ff582afd7900fbbb0b6c5273c4ee29efb54e7759df37cd41839d9c1a25" ,
                "f4abe12754572fe6");
    }

    /**
     * Used by layoutVideoByOrientation as the separator between height and width in its size logs.
     */
    public static String getAdTag() {
        return StringDecryptor.decrypt(
                "5a536bb995c86b9e2aa4e0edaa168ca4" ,
                "f4abe12754572fe6");
    }

    public static String getRatioLogPrefix() {
        return StringDecryptor.decrypt(
                "7c8a4cb2889d64e21d6c1e390229368bb22d7b735eff8bc231629b17e8fbfab6" ,
                "f4abe12754572fe6");
    }

    public static String getLayoutFinishLogTag() {
        return StringDecryptor.decrypt(
                "7c665c8e2c4e57a28d148f7ee3577319993ff8d6a875000851cbb3d87bd3d9594f9e81768472c8781210a719772d58be" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged when layoutVideoByOrientation keeps the screen size instead of a computed one.
     */
    public static String getLayoutSizeLogPrefix() {
        return StringDecryptor.decrypt(
                "79f1ecc03210692f6b90bb89102cda1fac849d38f83e8a02cfd285c324ad22c6edaea40a14dc599c7ad3e5019d270da788eaf9b581d7b59576a4f8d8145658b81ba3eb6d1683d7d257491df2c81c2c5fcff1a7c8029ee28e145a0ffc29e94099" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged when layoutVideoSize takes its height-filling path.
     */
    public static String getLandscapeSizeLogTag() {
        return StringDecryptor.decrypt(
                "f337184bf8e14cb5dfefb55405861c42c6af8c7d6c9371bd1c973a2797b7cbc36086b4ca8baecb335c044c0961881f7b90eaf922db40d880cd11da09f2791ef5" ,
                "f4abe12754572fe6");
    }

    public static String getSizeSeparator2() {
        return StringDecryptor.decrypt(
                "96f05b4a5965f8859f74cc09e6e0d745" ,
                "f4abe12754572fe6");
    }

    /**
     * Logged when playVideo is called while a player already exists.
     */
    public static String getPlayerNullLogTag() {
        return StringDecryptor.decrypt(
                "377773820f503e7eeaaa058275127e98a6b7f9da55a1a4cf64893142cb9b4b93" ,
                "f4abe12754572fe6");
    }

    /**
     * Precedes the request URL in the debug log of playVideo.
     */
    public static String getPlayUrlLogPrefix() {
        return StringDecryptor.decrypt(
                "cd670b32160ded7b20af2c58fbb57347ee29efb54e7759df37cd41839d9c1a25" ,
                "f4abe12754572fe6");
    }


    /**
     * Logged by layoutVideo once the skip check has passed.
     */
    public static String getLayoutStartTag2() {
        return StringDecryptor.decrypt(
                "378b265f58660f34c3514c22da97eb53404bb0e26d13ada983c64cf1f0dea169f8f862c064b93f3f0bbb1edf5ff14f3ae7d0a07d3cfe936b84043a18707224d463951e1d165360851824498e19777f6b" ,
                "f4abe12754572fe6");
    }

    /**
     * Precedes the video ratio in the ratio log of layoutVideoByOrientation.
     */
    public static String getRatioLabelZ() {
        return StringDecryptor.decrypt(
                "c87c10754e754e9c8373dfe6cb5191b086d2d47519bb5893330212e4f12a211a" ,
                "f4abe12754572fe6");
    }

    // The measurement session: started with the first show of the video, finished when it stops early.
    private void startTracking() {
        // Called only from onPlayPrepare while sentFlag is unset.
        if (trackingReporter != null) {
            trackingReporter.notifyStart();
        }
    }

    /**
     * Called from onPauseCallback and pauseVideo when hasPrepared is false and sentFlag is set;
     * releasePlayer calls notifyFinish directly instead.
     */
    private void stopTracking() {
        if (trackingReporter != null) {
            trackingReporter.notifyFinish();
        }
    }
}
