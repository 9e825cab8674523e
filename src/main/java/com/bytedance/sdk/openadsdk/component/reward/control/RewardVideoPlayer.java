/*
 * Wraps a single video controller for a reward or full-screen ad. initPlayer builds a
 * NativeVideoLayoutController when the ad has video, or a FallbackVideoPlayer when it does not;
 * tryPlay then calls playVideo, which builds a VideoRequest from the cache directory and the
 * container size and starts playback. Lifecycle calls (bindVideoView, pauseOnBackground,
 * onVisibilityChanged) pause, resume or tear down the controller, using the shared flags
 * interrupted and playbackPending and the saved position. Most other methods forward to the
 * controller and return 0, null or false when it is null, which is the case before initPlayer and
 * after release.
 */
package com.bytedance.sdk.openadsdk.component.reward.control;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.PlaybackStatus;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.component.reward.FallbackVideoPlayer;
import com.bytedance.sdk.openadsdk.component.reward.FullScreenVideoLoadManager;
import com.bytedance.sdk.openadsdk.component.reward.RewardVideoLoadManager;
import com.bytedance.sdk.openadsdk.component.reward.endcard.RewardFullLayoutBase;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdPlaybackInfo;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.video.controller.AbstractVideoController;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoStateListener;
import com.bytedance.sdk.openadsdk.core.video.controller.NativeVideoLayoutController;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayerCallback;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;
import com.bytedance.sdk.openadsdk.video.info.VideoReportParams;
import com.bytedance.sdk.openadsdk.eventreport.VideoAdEventReporter;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 播放器封装，用于激励视频。提供创建正确的播放器实例并执行播放的方法，以及转发生命周期事件到播放器。
 */
public class RewardVideoPlayer {
    /**
     * The active controller. Only initPlayer assigns it and release nulls it, so every forwarding
     * method checks it for null first.
     */
    AbstractVideoController player;
    /**
     * Set to true by playVideo when a non-empty cached file for the video already exists; nothing
     * in this class resets it.
     */
    boolean cached = false;
    /**
     * Read when the task posted by postRewardEvent runs; if it is true by then, the next ad is not
     * loaded.
     */
    boolean stopped;
    /**
     * Last known play position. restartPlayer captures it, setPosition overwrites it, and
     * getCurrentPosition falls back to it once the controller is gone.
     */
    private long position;
    /**
     * Kept so initPlayer can apply it to a controller that setMuted could not reach before it
     * existed.
     */
    private boolean muted; // 是否静音
    private PlayProgressTracker playCallback;
    /**
     * Makes initPlayer run once; later calls return without replacing the controller or its
     * callback.
     */
    private boolean initialized;
    private FrameLayout container;
    /**
     * Only stored and returned through setTimeOffset and getTimeOffset.
     */
    private long timeOffset;
    /**
     * 中断播放
     */
    protected boolean interrupted = false;
    /**
     * Set by restartPlayer when it releases a controller that failed or never started, and cleared
     * by resumeIfPlayable when that pending replay is consumed.
     */
    protected boolean playbackPending = false;
    private final Activity activity;
    private final AdModel ad;
    private final String sessionId;

    /**
     * Shared ad context; tryPlay, scheduleDelayedReward and playVideo read its flags, handler and
     * managers directly rather than copies.
     */
    private final RewardContext params;

    public RewardVideoPlayer(RewardContext params) {
        this.params = params;
        this.activity = params.activity;
        this.ad = params.adModel;
        this.autoPlay = params.autoPlay;
        this.sessionId = params.eventTag;
    }

    final boolean autoPlay;

    // 停止并释放未就绪的播放器，标记为待重新播放
    private void restartPlayer() {
        // A null status means the media has not reported back yet, so nothing is saved or
        // released.
        if (player != null && player.getPlaybackStatus() != null) {
            position = player.getCurrentPosition();
            // A playing or paused controller is left alone. Only an errored or never-started one
            // is paused and released, and its position is kept for the resume callback to report.
            if (player.getPlaybackStatus().isError() || !player.getPlaybackStatus().isStarted()) {
                player.pauseMediaPlayer();
                player.releasePlayer();
                playbackPending = true;
            }
        }
    }

    /**
     * Returns the playback info's duration when it exists; otherwise the VideoInfo ratio times its
     * speed level (ratio 0.5 and speed level 2 give 1.0); 0 when neither exists.
     */
    public double getVideoArea() {
        if (AdPlaybackInfo.hasPlaybackInfo(ad) && ad.getPlaybackInfo() != null) {
            return ad.getPlaybackInfo().getDuration();
        } else {
            VideoInfo videoInfo = ad.getVideoInfo();
            if (videoInfo != null) {
                return videoInfo.getRatio() * videoInfo.getSpeedLevel();
            }
        }
        return 0D;
    }

    public void pausePlayback() {
        if (player instanceof NativeVideoLayoutController) {
            ((NativeVideoLayoutController) player).triggerStartEvent();
        }
    }

    public View getVideoView() {
        if (player instanceof NativeVideoLayoutController) {
            return (View) ((NativeVideoLayoutController) player).getRenderView();
        }
        return null;
    }

    public void resumePlayback() {
        if (player instanceof NativeVideoLayoutController) {
            ((NativeVideoLayoutController) player).reportPlayEvent(playCallback);
        }
    }

    /**
     * Both pauseSafely and pauseOnBackground check this first, so they never pause a controller
     * whose status is missing or not yet prepared.
     */
    public boolean isPrepared() {
        return player != null && player.getPlaybackStatus() != null && player.getPlaybackStatus().isPrepared();
    }

    public VideoPlayer getPlayerConfig() {
        return player != null ? player.getPlayerView() : null;
    }

    public boolean isPlaying() {
        return player != null && player.getPlaybackStatus() != null && player.getPlaybackStatus().isPlaying();
    }

    public boolean isAttached() {
        return player != null && player.getPlayerView() != null;
    }

    public boolean isPlaybackPending() {
        return playbackPending;
    }

    /**
     * After release the controller is null, so this returns the saved position instead of 0.
     */
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : position;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public long getPosition() {
        return position;
    }

    /**
     * Any Throwable from the pause is caught and logged at debug level, so callers never see it.
     */
    public void pauseSafely() {
        try {
            if (isPrepared()) {
                player.pauseMediaPlayer();
            }
        } catch (Throwable th) {
            String TAG = getPauseErrorPrefix() + th.getMessage();
            Logger2.debug(TAG);
        }
    }

    public long getDuration() {
        return player != null ? player.getVideoDuration() : 0L;
    }

    public void release() {
        if (player == null) {
            return;
        }
        player.releasePlayer();
        player = null;
    }

    public void resumePlayer() {
        if (player != null) {
            player.resumeVideo();
        }
    }

    public void pausePlayer() {
        if (player != null) {
            player.pauseMediaPlayer();
        }
    }

    /**
     * Calls pauseMediaPlayer on the controller; pauseOnBackground relies on this to halt playback.
     */
    public void startPlayer() {
        if (player != null) {
            player.pauseMediaPlayer();
        }
    }

    public long getPlayedTime() {
        return player != null ? player.getVideoPosition() : 0L;
    }

    public int getPlayerState() {
        return player != null ? player.getPlayState() : 0;
    }

    public int getBufferPercent() {
        return player != null ? player.getBufferPercent() : 0;
    }

    /**
     * Played time: the stored play position plus the player's live position.
     */
    public long getTotalPosition() {
        return player != null ? player.getTotalPosition() : 0L;
    }

    public long getPlayedPosition() {
        return player != null ? player.getVideoPosition() : 0L;
    }

    /**
     * Returns true in two cases: the controller is playing or paused, after its onPauseCallback
     * runs; or its status is still null while a replay is pending. resumeWithCallback fires its
     * callback only on true.
     */
    public boolean resumeIfPlayable() {
        boolean result = false;
        if (player != null) {
            if (player.getPlaybackStatus() != null) {
                PlaybackStatus status = player.getPlaybackStatus();
                if (status.isPlaying() || status.isPaused()) {
                    if (player instanceof NativeVideoLayoutController) {
                        ((NativeVideoLayoutController) player).onPauseCallback();
                    }
                    result = true;
                }
            } else if (isPlaybackPending()) {
                setPlaybackPending(false);
                if (player instanceof NativeVideoLayoutController) {
                    ((NativeVideoLayoutController) player).onPauseCallback();
                }
                result = true;
            }
        }
        return result;
    }

    public boolean hasPlayer() {
        return player != null;
    }

    /**
     * True while a controller exists but has no status yet; tryPlay uses this to skip the timeout
     * for muted starts.
     */
    public boolean isWaitingForMedia() {
        return player != null && player.getPlaybackStatus() == null;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void pauseOnBackground() {
        try {
            if (isPrepared()) {
                interrupted = true;
                startPlayer();
            }
        } catch (Exception e) {
            String TAG = getErrorPrefix() + e.getMessage();
            Logger2.error(getPauseTag(), TAG);
        }
    }

    public boolean isPlayComplete() {
        return player != null && player.getPlaybackStatus() != null && player.getPlaybackStatus().isCompleted();
    }

    public PlayProgressTracker getPlayCallback() {
        return playCallback;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * Releases the controller at once, then posts a task that preloads the next ad for the same
     * slot: a reward ad when success is true, a full-screen ad otherwise. stopped is checked when
     * the task runs, not when it is posted.
     */
    public void postRewardEvent(boolean success) {
        release();
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!stopped) {
                    if (success) {
                        RewardVideoLoadManager.getInstance(SdkContext.getContext()).loadNext(ad.getAdSlot());
                    } else {
                        FullScreenVideoLoadManager.getInstance(SdkContext.getContext())
                                .loadNext(ad
                                        .getAdSlot());
                    }
                }
            }
        });
    }

    /**
     * Always stores the flag, but changes the controller only when it is a
     * NativeVideoLayoutController. Muted applies the ad's speed level; unmuted writes speed level
     * 1 back into the ad model and the player.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (!(player instanceof NativeVideoLayoutController)) {
            return;
        }
        if (muted) {
            int speed = ad.getVideoInfo().getSpeedLevel();
            ((NativeVideoLayoutController) player).setPlaySpeed(speed);
        } else {
            // Writing 1 into the VideoInfo also changes what getVideoArea and a later muted call
            // read from the model.
            ad.getVideoInfo().setSpeedLevel(1);
            ((NativeVideoLayoutController) player).setPlaySpeed(1);
        }
    }

    /**
     * Must run before tryPlay: playVideo reads the container stored here for the request's width
     * and height.
     */
    public void initPlayer(FrameLayout container, PlayProgressTracker playCallback) {
        if (initialized) return;
        initialized = true; // 初始化只被调用一次
        this.container = container;
        this.playCallback = playCallback;
        if (AdModel.hasVideo(ad)) {
            player = new NativeVideoLayoutController(activity, this.container, ad, playCallback);
            // Reapplies the remembered muted value to the new controller.
            setMuted(muted);
        } else {
            player = new FallbackVideoPlayer(ad);
        }
    }

    /**
     * Inverts the flag for the controller: enabled true unmutes it.
     */
    public void setAudioEnabled(boolean enabled) {
        if (player != null) {
            player.setMuted(!enabled);
        }
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * Reports the saved position, not the live one, which is the value restartPlayer captured
     * before releasing.
     */
    protected void resumeWithCallback(VideoPlayerCallback videoPlayerCallback) {
        if (resumeIfPlayable() && videoPlayerCallback != null) {
            videoPlayerCallback.onResumePlay(getPosition(), true);
        }
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setPlaybackPending(boolean playbackPending) {
        this.playbackPending = playbackPending;
    }

    /**
     * Builds the report from duration, total played time and current position; the progress
     * argument goes in as the status, and the report is tied to the controller's player view.
     */
    public void reportProgress(int progress, int buffer) {
        if (player != null) {
            VideoReportParams.Builder paramsBuilder = new VideoReportParams.Builder();
            paramsBuilder.setDuration(getDuration());
            paramsBuilder.setTotalPlayedTime(getTotalPosition());
            paramsBuilder.setPlayPosition(getCurrentPosition());
            paramsBuilder.setStatus(progress);
            paramsBuilder.setBufferPercent(buffer);
            VideoAdEventReporter.reportPlayProgress(player.getPlayerView(), paramsBuilder);
        }
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        if (player != null) {
            player.setExtraInfo(extraInfo);
        }
    }

    public void setPlayerListener(VideoStateListener videoStateListener) {
        if (player != null) {
            player.setPlayStateListener(videoStateListener);
        }
    }

    /**
     * The event is reported and logged only when a controller exists, but resumePlayback runs in
     * every case; it does nothing unless the controller is a NativeVideoLayoutController.
     */
    public void reportEvent(String event) {
        if (player != null) {
            JSONObject extraObject = AdUtils.getVideoEventExtra(ad, player.getVideoDuration(), player.getPlaybackStatus());
            AdEventReporter.reportWithExtras(ad, sessionId, event,
                    getCurrentPosition(), getPlayerState(), extraObject, playCallback);
            String TAG = getEventPrefix() + sessionId + getEventInfix() + getTotalPosition() + getSeparator() + getPlayerState();
            Logger2.info(getReportTag(), TAG);
        }
        resumePlayback();
    }

    /**
     * Returns false without a controller, and true without starting video when the ad carries
     * playback info. The muted argument only gates the timeout and the play notification;
     * playVideo receives params.preload instead.
     */
    public boolean tryPlay(long localFileSize, boolean muted, Map<String, Object> extraObject, RewardFullLayoutBase rewardFullLayoutBase) {
        if (!hasPlayer()) {
            return false;
        }
        if (AdPlaybackInfo.hasPlaybackInfo(params.adModel)) {
            return true;
        } else if (!muted || !isWaitingForMedia()) {
            scheduleDelayedReward(rewardFullLayoutBase);
        }
        boolean isPlaying = false;
        try {
            isPlaying = playVideo(localFileSize, params.preload);
        } catch (Exception e) {
            Log.e(getPlayTag(), getPlayErrorMessage(), e);
        }
        // Only an unmuted successful start notifies the video event manager.
        if (!isPlaying || muted) {
            return isPlaying;
        }
        params.videoEventManager.onVideoPlay(extraObject);
        return true;
    }

    /**
     * Each guard returns without scheduling. When all guards pass, any queued message with what
     * 300 is replaced by one delivered 5000 ms later to params.handler.
     */
    public void scheduleDelayedReward(RewardFullLayoutBase rewardFullLayoutBase) {
        if (params.isFinished.get()) {
            return;
        }
        if (!params.videoTimeoutEnabled) {
            return;
        }
        if (AdTypeUtils.isPlayableAd(params.adModel)) {
            return;
        }
        // An ad without video skips the timeout when the slot's timeout mode is 1 and the playable
        // content is ready.
        if (!AdModel.hasVideo(params.adModel) && SdkContext.getSettings().getVideoTimeoutMode(String.valueOf(params.slotId)) == 1
                && params.playableManager.isPlayableReady()) {
            return;
        }

        if (AdPlaybackInfo.hasPlaybackInfo(params.adModel)) {
            return;
        }
        if (!rewardFullLayoutBase.isInteractive()) {
            return;
        }
        // Removing first keeps at most one such message queued, so each call restarts the 5-second
        // delay.
        params.handler.removeMessages(300);
        Message msg = Message.obtain();
        msg.what = 300;
        params.handler.sendMessageDelayed(msg, 5000L);
    }

    /**
     * The muted parameter ends up only in setPreload; tryPlay passes params.preload here.
     */
    private boolean playVideo(long localFileSize, boolean muted) {
        String TAG = getLogTag();
        Logger2.info(TAG, getPlayFailMessage());
        if (player != null && ad.getVideoInfo() != null) {
            // 查询本地是否有缓存
            String downloadPath = CacheDirFactory.getICacheDir(ad.getCacheDirType()).getRootDir();
            File videoFile = new File(downloadPath, ad.getVideoInfo().getCacheUrl());
            // An empty or missing file leaves cached unchanged.
            if (videoFile.exists() && videoFile.length() > 0) {
                cached = true;
            }
            VideoRequest request = AdModel.createVideoRequest(downloadPath, ad);
            request.setCacheKey(ad.getCacheKey());
            // player is assigned only in initPlayer, which also stores the container, so the
            // container was set whenever this point is reached.
            request.setVideoWidth(container.getWidth());
            request.setVideoHeight(container.getHeight());
            request.setFileName(ad.getFileName());
            request.setFileLength(localFileSize);
            request.setPreload(muted);
            // Type 1 is set only when fast play is enabled on the activity, the playable has not
            // loaded, and the ad has video; otherwise the request keeps its default type.
            if (!params.activity.isFastPlayEnabled() || params.playableManager.isPlayableLoaded()
                    || !AdModel.hasVideo(ad)) {
                return player.playVideo(request);
            }
            request.type = 1;
            return player.playVideo(request);
        }
        String msg = getNoPlayerMessage();
        Logger2.info(TAG, msg);
        return false;
    }

    /**
     * Clears interrupted so onVisibilityChanged acts again. A pending replay rebuilds through
     * restartPlayer and resumeWithCallback, while a merely paused controller is resumed in place.
     * Any Throwable is logged and swallowed.
     */
    public void bindVideoView(VideoPlayerCallback videoRenderCallback) {
        try {
            interrupted = false;
            if (isPlaybackPending()) {
                restartPlayer();
                resumeWithCallback(videoRenderCallback);
            } else if (player != null && player.getPlaybackStatus() != null && player.getPlaybackStatus().isPaused()) {
                resumePlayer();
            }
        } catch (Throwable th) {
            String TAG = getPlayErrorPrefix() + th.getMessage();
            Logger2.error(getDelayTag(), TAG);
        }
    }

    /**
     * Acts only when isUseDis is true, the view is not viewable, and no background interrupt is
     * active.
     */
    public void onVisibilityChanged(boolean isViewable, VideoPlayerCallback videoRenderCallback, boolean isUseDis) {
        if (!isUseDis || isViewable || interrupted) {
            return;
        }
        // A playing controller is paused. Otherwise restartPlayer may release a failed or
        // unstarted one, and resumeWithCallback then reports the saved position.
        final boolean isPlaying = isPlaying();
        String TAG = getVisibilityTag();
        if (isPlaying) {
            pausePlayer();
            Log.i(TAG, getPauseMessage());
        } else {
            restartPlayer();
            resumeWithCallback(videoRenderCallback);
            Log.i(TAG, getResumeMessage());
        }
    }

    /**
     * Each static getter below returns a string from StringDecryptor.decrypt for logging; this one
     * is the tag for the playVideo log lines.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("1dcee57e19d91fdd122928ece3d794d24c37bc74f56c58d7d9031f1d1bbb4dc5", "1699aa0eb642b909");
    }

    /**
     * Prefix for the exception message logged by pauseOnBackground.
     */
    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("25cc507ec8933c9537efd95386b5aae075ed8234fce912629886838591a14951", "1699aa0eb642b909");
    }

    /**
     * Tag for the reportEvent log line.
     */
    public static String getReportTag() {
        return StringDecryptor.decrypt("1dcee57e19d91fdd122928ece3d794d24c37bc74f56c58d7d9031f1d1bbb4dc5", "1699aa0eb642b909");
    }

    /**
     * Tag passed to Log.e when playVideo throws in tryPlay.
     */
    public static String getPlayTag() {
        return StringDecryptor.decrypt("1dcee57e19d91fdd122928ece3d794d24c37bc74f56c58d7d9031f1d1bbb4dc5", "1699aa0eb642b909");
    }

    /**
     * Goes between the total position and the player state in the reportEvent log line.
     */
    public static String getSeparator() {
        return StringDecryptor.decrypt("b3f6f90a312f6101d6d2cff4a7470d1e67328a9f554590d8779d941b38f789d0", "1699aa0eb642b909");
    }

    /**
     * Tag for the pause and resume logs in onVisibilityChanged.
     */
    public static String getVisibilityTag() {
        return StringDecryptor.decrypt("1dcee57e19d91fdd122928ece3d794d24c37bc74f56c58d7d9031f1d1bbb4dc5", "1699aa0eb642b909");
    }

    /**
     * Logged by playVideo when there is no controller or the ad has no VideoInfo.
     */
    public static String getNoPlayerMessage() {
        return StringDecryptor.decrypt("e40a65036500a5fdedd720ac3cf973d5eb3de7a4d90bb0f8df48c16ce42596ff", "1699aa0eb642b909");
    }

    /**
     * Prefix for the Throwable message logged by bindVideoView.
     */
    public static String getPlayErrorPrefix() {
        return StringDecryptor.decrypt("39ff134b26265f2f82f0bda9a9b7ca69f6fc48c57fa669893c65da661af9c144", "1699aa0eb642b909");
    }

    /**
     * Message logged alongside the exception in tryPlay.
     */
    public static String getPlayErrorMessage() {
        return StringDecryptor.decrypt("575c85c71e4eea507044d543ab7fab1a", "1699aa0eb642b909");
    }

    /**
     * Logged by onVisibilityChanged after it takes the resume path.
     */
    public static String getResumeMessage() {
        return StringDecryptor.decrypt("19aab8871255ae5e028b2cb2b370233815f5e35f95b92d1b25bb431819fded99c4605ba43fe49ddf39bb34634827895a72cdf34cc2b8d301a6bada7fae33b080", "1699aa0eb642b909");
    }

    /**
     * Tag for the error log in pauseOnBackground.
     */
    public static String getPauseTag() {
        return StringDecryptor.decrypt("1dcee57e19d91fdd122928ece3d794d24c37bc74f56c58d7d9031f1d1bbb4dc5", "1699aa0eb642b909");
    }

    /**
     * Logged at the start of every playVideo call.
     */
    public static String getPlayFailMessage() {
        return StringDecryptor.decrypt("3d8ac0ca7f79548ae15cbd7c56042775", "1699aa0eb642b909");
    }

    /**
     * Logged by onVisibilityChanged after it pauses a playing controller.
     */
    public static String getPauseMessage() {
        return StringDecryptor.decrypt("19aab8871255ae5e028b2cb2b37023380e5f8de55eb6fd85f3156e54759bdc18bc52309bf8691a7cdcf29731fb0a7c0e", "1699aa0eb642b909");
    }

    /**
     * Goes between the session id and the total position in the reportEvent log line.
     */
    public static String getEventInfix() {
        return StringDecryptor.decrypt("9864b696663d3d6e95177263a0bac8bf873a8723389c84264c6f10c5eb4eb40e", "1699aa0eb642b909");
    }

    /**
     * Tag for the error log in bindVideoView.
     */
    public static String getDelayTag() {
        return StringDecryptor.decrypt("1dcee57e19d91fdd122928ece3d794d24c37bc74f56c58d7d9031f1d1bbb4dc5", "1699aa0eb642b909");
    }

    /**
     * Prefix for the Throwable message logged by pauseSafely.
     */
    public static String getPauseErrorPrefix() {
        return StringDecryptor.decrypt("924a038963556f463aee43155967789b9038084cb98935157c8059f50cdc447425eb48541b52d00ced4fb6896a3d94a06d36748b5b2bf75dd749aea646c69d52", "1699aa0eb642b909");
    }

    /**
     * Start of the reportEvent log line, before the session id.
     */
    public static String getEventPrefix() {
        return StringDecryptor.decrypt("f8e79ca207c3b765575dc893b96cb7cf", "1699aa0eb642b909");
    }
}
