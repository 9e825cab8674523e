/*
 * Base controller that joins one ad's NativeVideoPlayer to its NativeVideoPlayerView. It receives
 * render-surface callbacks, view gestures (tap, back, close, seek, visibility) and widget actions,
 * and turns them into player and view calls. Surface callbacks set surfaceReady and give the
 * SurfaceHolder or SurfaceTexture to the player. Work sent through runOrQueue before the view and
 * surface are ready waits in pendingTasks until flushPendingTasks runs it. Report helpers fill a
 * VideoReportParams.Builder from playPosition, the player's position and its duration divided by
 * playSpeed, then pass it to VideoAdEventReporter. Resume and mute-tracker work is posted to a
 * SafeHandler on the main looper.
 */
package com.bytedance.sdk.openadsdk.core.video.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bykv.vk.openvk.component.video.api.model.VideoError;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayerCallback;
import com.bykv.vk.openvk.component.video.api.player.VideoRenderView;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.utils.SafeHandler;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ad.OmidTracker;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoListener;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoPlayerView;
import com.bytedance.sdk.openadsdk.core.widget.WidgetAction;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;
import com.bytedance.sdk.openadsdk.b.a.d_2;
import com.bytedance.sdk.openadsdk.video.info.VideoReportParams;
import com.bytedance.sdk.openadsdk.eventreport.VideoAdEventReporter;
import com.bytedance.sdk.openadsdk.trackurl.UrlMacroExpander;
import com.bytedance.sdk.openadsdk.utils.AdUtils3;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class AbstractVideoController implements VideoPlayerCallback, SafeHandler.HandlerCallback, NativeVideoListener {
    /**
     * Starts as the createLogTag text. The constructor appends hashCode(), and field initializers
     * run before the constructor body, so each instance logs under its own tag.
     */
    protected String logTag = createLogTag();
    /**
     * Passed to the view's enterFullScreen and exitFullScreen when full screen is toggled or back
     * is pressed.
     */
    protected final ViewGroup container;
    /**
     * Set through setDuration. onSeekProgress uses it to scale seek-bar progress, and
     * getProgressPercent divides by it. Zero or below makes every seek target 0.
     */
    protected long duration;
    /**
     * The seek target taken from the seek bar. onVideoBuffering seeks the player to it, and
     * resetPlayback sets it back to 0.
     */
    private long currentPosition;
    /**
     * Built on the main looper with this controller as its callback. handleMessage is empty, so
     * only posted Runnables do work here.
     */
    protected final SafeHandler mainHandler;
    @NonNull
    protected final AdModel videoAd;
    @NonNull
    protected final Context context;
    /**
     * Set by bindVideoModel and passed to VideoAdEventReporter.registerSession. It is null until a
     * request is bound.
     */
    protected VideoPlayModel videoModel;
    protected SurfaceTexture surfaceTexture;

    // Last playback position that was set on this controller.
    protected long playPosition = 0;

    // Largest playback position reached so far.
    protected long maxPlayPosition = 0;

    /**
     * Tasks waiting for a ready view and surface. They run in insertion order when a surface
     * becomes available.
     */
    protected final List<Runnable> pendingTasks = new ArrayList<>();
    protected SurfaceHolder surfaceHolder;
    protected NativeVideoPlayerView playerView;
    protected NativeVideoPlayer videoPlayer;
    /**
     * True between a surface-available and a surface-destroyed callback. runOrQueue also needs it
     * before running a task at once.
     */
    protected boolean surfaceReady = false;
    /**
     * Only stored and read back through setAdMuted and isAdMuted. Unlike muted, it is never pushed
     * to the player.
     */
    protected boolean adMuted = false;
    protected boolean muted;
    /**
     * When true, onVisibilityChanged resumes on becoming visible. When false, it shows the play
     * button and controls instead.
     */
    protected boolean controllable = true;
    protected boolean pausedByUser = false;
    protected boolean endCardShown = false;
    /**
     * While set, resumeVideo skips the load-end report. resetPlayback clears it.
     */
    protected boolean completed;
    protected boolean fullScreen = false;
    /**
     * A weak reference, so this controller does not keep the listener alive. toggleFullScreen
     * checks for a cleared reference.
     */
    protected WeakReference<FullScreenListener> fullScreenListener;
    /**
     * Receives every mute change from setMuted, always on the main thread.
     */
    protected OmidTracker fullScreenMuteController;
    /**
     * Set once by the first reportVideoShow. resumeVideo reads it to decide whether a load-end
     * report makes sense. resetPlayback leaves it set.
     */
    protected AtomicBoolean sentFlag = new AtomicBoolean(false);
    protected boolean started;
    protected boolean clickEnabled = true;
    protected VideoStateListener playStateListener;
    /**
     * Logs surfaceReady, then calls resumePlayback, which posts play() to the front of the main
     * queue.
     */
    protected Runnable reportVideoEvent = new Runnable() {
        @Override
        public void run() {
            Logger2.debug(logTag, getResumeLog(), surfaceReady);
            resumePlayback();
        }

        public static String getResumeLog() {
            return StringDecryptor.decrypt("715b58b06ffef8159451397ce9a157ff03d3f985ebab3d08a5d53dc537b3b17a",
                    "adcb95b09832abcf");
        }
    };

    /**
     * Only stored by setReportVideoComplete. No method in this class reads it back.
     */
    private long reportVideoComplete = 0;

    /**
     * Defaults to true and is sent with the show report built by reportVideoShow.
     */
    private boolean autoPlay = true;

    public static String getSurfaceTextureLog() {
        return StringDecryptor.decrypt("7ac365e5de095aca844b71b6fba57771fcb8978426ffa5b83982d9556df545b7",
                "e7224800748ce567");
    }

    public static String createLogTag() {
        return StringDecryptor.decrypt("36634251f3e62c5dee632256de4ede174c6379ba5cbfa84eaf7748e7af09459f",
                "e7224800748ce567");
    }

    /**
     * Its result is the resource name passed to ResourceUtils.getDimension in onSeekProgress. The
     * dimension returned is the divisor that turns progress units into a share of the duration.
     */
    public static String getSeekScaleKey() {
        return StringDecryptor.decrypt("2bd6408cb000403f419039d962373355fcbf8a7df74ab07a5ff648cac1862c48",
                "e7224800748ce567");
    }

    public static String getNotActivityLog() {
        return StringDecryptor.decrypt("b9f7830ec721ec9876b18c74d8043f7ad5b2f984906dc5b0abc5a0b2de616838cda4e46dcf2b88df5da12f3c83b408fd3586f71db6b17d2f4ee74c113827b897",
                "e7224800748ce567");
    }

    public static String getFlushStartLog() {
        return StringDecryptor.decrypt("1dab309c94a0a4dcd5ef4d9fbfcb802bf57ef5ef87cf188a66dbc3bf4edb21ad",
                "e7224800748ce567");
    }

    public static String getTextureDestroyedLog() {
        return StringDecryptor.decrypt("63611d373bd3a7beb2d442618c1d001144c6f49c634078243b973947c3912517",
                "e7224800748ce567");
    }

    public static String getSurfaceCreatedLog() {
        return StringDecryptor.decrypt("819ac63f8269d0acc42e62c36e54f5865b8c96947d76db7c4afc59c62f6e4343",
                "e7224800748ce567");
    }

    /**
     * Runs and empties the queue once a surface is ready. It loops over a copy so a task that
     * calls addPendingTask cannot break the iteration with a ConcurrentModificationException. The
     * list is then emptied in one step.
     */
    protected void flushPendingTasks() {
        Logger2.info(logTag, getFlushStartLog());
        if (pendingTasks.isEmpty()) {
            return;
        }
        Logger2.info(logTag, getFlushTasksLog());
        for (Runnable t : new ArrayList<>(pendingTasks)) {
            t.run();
        }
        pendingTasks.clear();
    }

    public static String getFlushTasksLog() {
        return StringDecryptor.decrypt("1dab309c94a0a4dcd5ef4d9fbfcb802b21c08e733059c795412dd9037c8867d9",
                "e7224800748ce567");
    }

    /**
     * Intentionally empty, because mainHandler is only used to post Runnables.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * surfaceReady and the holder are stored even with no player, so updateSurface can attach the
     * holder later. Pending tasks are flushed only when a player exists.
     */
    @Override
    public void onSurfaceHolderAvailable(VideoRenderView textureView, SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        this.surfaceHolder = surfaceHolder;
        if (videoPlayer == null) {
            return;
        }
        videoPlayer.setSurfaceHolder(surfaceHolder);
        Logger2.info(logTag, getSurfaceCreatedLog());
        flushPendingTasks();
    }

    @Override
    public void onSurfaceHolderDestroyed(VideoRenderView videoRenderView, SurfaceHolder surfaceHolder) {
        this.surfaceReady = false;
        this.surfaceHolder = null;
        if (videoPlayer != null) {
            videoPlayer.setSurfaceValid(false);
        }
    }

    @Override
    public void onSurfaceHolderSizeChanged(VideoRenderView videoRenderView, SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // nothing to do
    }

    @Override
    public void onSurfaceTextureAvailable(VideoRenderView textureView, SurfaceTexture surfaceTexture) {
        surfaceReady = true;
        this.surfaceTexture = surfaceTexture;
        if (videoPlayer != null) {
            videoPlayer.setSurfaceTexture(surfaceTexture);
            videoPlayer.setSurfaceValid(surfaceReady);
        }
        Logger2.info(logTag, getSurfaceTextureLog());
        flushPendingTasks();
    }

    @Override
    public void onSurfaceTextureDestroyed(VideoRenderView textureView, SurfaceTexture surfaceTexture) {
        surfaceReady = false;
        Logger2.info(logTag, getTextureDestroyedLog());
        if (videoPlayer != null) {
            videoPlayer.setSurfaceValid(false);
        }
        this.surfaceTexture = null;
        // Queued tasks stay pending until a new surface is available.
    }

    /**
     * postAtFrontOfQueue runs play() ahead of messages already waiting on the main thread. The
     * null check happens inside run() because the player may be gone by then.
     */
    protected void resumePlayback() {
        mainHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                if (videoPlayer == null) return;
                Logger2.debug(logTag, getResumePlaybackLog(), surfaceReady);
                videoPlayer.play();
            }

            public static String getResumePlaybackLog() {
                return StringDecryptor.decrypt("c4859ea7f192190b6e527574aa8a3944d65f54f1a6fdae01f71dbf01b4897dd9",
                        "33bcf79fac9a3053");
            }
        });
    }

    /**
     * Re-attaches the stored surface that matches the view's render type. The call is skipped when
     * the player already holds that same surface.
     */
    protected void updateSurface() {
        if (videoPlayer == null) {
            return;
        }
        if (isUsingTextureView()) {
            if (surfaceTexture != null && surfaceTexture != videoPlayer.getSurfaceTexture()) {
                videoPlayer.setSurfaceTexture(surfaceTexture);
            }
        } else {
            if (surfaceHolder != null && surfaceHolder != videoPlayer.getSurfaceHolder()) {
                videoPlayer.setSurfaceHolder(surfaceHolder);
            }
        }
    }

    /**
     * With no view it returns false, so updateSurface uses the SurfaceHolder path.
     */
    private boolean isUsingTextureView() {
        if (playerView != null) {
            return playerView.getRenderView() instanceof SSRenderTextureView;
        }
        return false;
    }

    /**
     * Compared with Build.MODEL in shouldUseLegacyPlayer. An equal model string forces the legacy
     * player.
     */
    public static String getIncompatibleModel() {
        return StringDecryptor.decrypt("a75389a2a8bb9c7639d37604ed9f7faf", "e7224800748ce567");
    }

    @Override
    public final void setFullScreenListener(FullScreenListener vf) {
        this.fullScreenListener = new WeakReference<>(vf);
    }

    /**
     * Does nothing for a null context, and nothing beyond the switch for a context that is not an
     * Activity. Example: REVERSE_LANDSCAPE requests that orientation and sets FLAG_FULLSCREEN,
     * while SENSOR requests SENSOR and clears the flag.
     */
    public final void setOrientation(int orientation) {
        if (context == null) return;
        // Only the two landscape values count as full screen. Landscape sets the window's
        // FLAG_FULLSCREEN, and portrait and any other value clear it.
        final boolean fullscreen;
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                fullscreen = false;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                fullscreen = true;
                break;
            default:
                fullscreen = false;
                break;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Any Throwable from setRequestedOrientation is swallowed, so the window flag below is
            // still updated.
            try {
                activity.setRequestedOrientation(orientation);
            } catch (Throwable ignored) {

            }

            if (fullscreen) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    public void onVideoDetached(VideoRenderView videoRenderView, View videoSurface) {

    }

    @Override
    public final void onVideoTap(VideoRenderView videoRenderView, View videoSurface) {
        toggleFullScreen(videoRenderView, videoSurface, false, false);
    }

    @Override
    public final void onBackClick(VideoRenderView videoRenderView, View videoSurface) {
        if (fullScreen) {
            setFullScreen(false);
            if (playerView != null) {
                playerView.exitFullScreen(container);
            }
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            closeVideo(true, 3);
        }
    }

    @Override
    public final void onCloseClick(VideoRenderView videoRenderView, View videoSurface) {
        if (playerView != null) {
            playerView.dismiss();
        }
        closeVideo(true, 3);
    }

    @Override
    public final void onVideoViewClick(VideoRenderView videoRenderView, View videoSurface) {
        onVideoEvent(videoRenderView, videoSurface, false);
    }

    /**
     * The flag flips before the context checks, so fullScreen still changes for a non-Activity
     * context while the view and listener stay untouched. Example: with fullScreen false and
     * reverse true, it becomes true, REVERSE_LANDSCAPE is requested, the view enters full screen
     * in container with its cover hidden, and the listener gets true.
     */
    public final void toggleFullScreen(VideoRenderView videoRenderView, View videoSurface, boolean reverse, boolean sensor) {
        setFullScreen(!fullScreen);
        if (context == null) return;
        if (!(context instanceof Activity)) {
            Logger2.debug(logTag, getNotActivityLog());
            return;
        }

        if (fullScreen) {
            setOrientation(reverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (playerView != null) {
                playerView.enterFullScreen(container);
                playerView.setCoverVisible(false);
            }
        } else {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (playerView != null) {
                playerView.exitFullScreen(container);
                playerView.setCoverVisible(false);
            }
        }
        FullScreenListener listener = fullScreenListener != null ? fullScreenListener.get() : null;
        if (listener != null) {
            listener.onFullScreenChanged(fullScreen);
        }
    }

    @Override
    public final void onVisibilityChanged(VideoRenderView videoRenderView, View videoSurface, boolean visible, boolean listener) {
        // A controllable controller resumes when the view becomes visible.
        if (controllable && visible) {
            resumeVideo();
        }
        if (visible && !controllable && !isPlayerIdle()) {
            playerView.showPlayButton(!isPlayerPlaying(), false);
            playerView.showControls(listener, true, false);
        }
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            playerView.updateControls();
            playerView.showPlayingState();
        } else {
            playerView.updateControls();
        }
    }

    /**
     * Hook with an empty body here. onVideoViewClick calls it with visible false.
     */
    public void onVideoEvent(VideoRenderView videoRenderView, View videoSurface, boolean visible) {

    }

    @Override
    public final void onSeekProgress(VideoRenderView videoRenderView, int progress, boolean touch) {
        if (context == null) return;
        long totalPosition = (long) (progress * duration * 1.0f / ResourceUtils.getDimension(context,
                getSeekScaleKey()));
        if (duration > 0) {
            currentPosition = (int) totalPosition;
        } else {
            currentPosition = 0;
        }
        if (playerView != null) {
            playerView.setSeekPosition(currentPosition);
        }
    }

    @Override
    public void setCurrentPosition(long position) {
        this.playPosition = position;
        this.maxPlayPosition = Math.max(maxPlayPosition, playPosition);
    }

    /**
     * Records the position like setCurrentPosition, resets the view, then has the player start
     * there with true as its first flag and the current mute state.
     */
    public final void restartAt(long position) {
        this.playPosition = position;
        this.maxPlayPosition = Math.max(maxPlayPosition, playPosition);
        if (playerView != null) {
            playerView.resetForPlay();
        }
        if (videoPlayer != null) {
            videoPlayer.startAt(true, this.playPosition, muted);
        }
    }

    @Override
    public long getCurrentPosition() {
        return this.playPosition;
    }

    protected void addPendingTask(Runnable task) {
        pendingTasks.add(task);
    }

    // Runs the task right away once the view and surface are ready, otherwise queues it.
    protected void runOrQueue(Runnable task) {
        if (playerView.isReady() && surfaceReady) {
            task.run();
        } else {
            addPendingTask(task);
        }
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setReportVideoComplete(long reportVideoComplete) {
        this.reportVideoComplete = reportVideoComplete;
    }

    @Override
    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public final void onVideoResumed(VideoRenderView videoRenderView, int position) {
        if (this.playerView != null) {
            this.playerView.updateControls();
        }
    }

    @Override
    public final void onVideoBuffering(VideoRenderView videoRenderView, int position) {
        if (videoPlayer == null) {
            return;
        }
        seekToPosition(currentPosition, canPlayAt(position));
    }

    private boolean canPlayAt(int position) {
        return playerView.needsReset(position);
    }

    /**
     * With showImage true, the view is reset to zero progress before seekTo. seekTo passes false,
     * so it never resets the view.
     */
    private void seekToPosition(long position, boolean showImage) {
        if (videoPlayer == null) {
            return;
        }
        if (showImage) {
            resetPlayerState();
        }
        videoPlayer.seekTo(position);
    }

    /**
     * Clears progress, marks the view not playing, hides the cover and shows the playing state, in
     * that order.
     */
    private void resetPlayerState() {
        if (playerView != null) {
            playerView.setProgress(0);
            playerView.setPlayState(false, false);
            playerView.setCoverVisible(false);
            playerView.showPlayingState();
            playerView.resetProgress();
        }
    }

    @Override
    public final long getVideoPosition() {
        return videoPlayer == null ? 0 : videoPlayer.getCurrentPosition();
    }

    @Override
    public final int getBufferPercent() {
        return videoPlayer == null ? 0 : videoPlayer.getBufferPercent();
    }

    @Override
    public final long getVideoDuration() {
        return videoPlayer == null ? 0 : videoPlayer.getDuration();
    }

    /**
     * A missing player counts as idle, so onVisibilityChanged skips its button and controls step.
     */
    public final boolean isPlayerIdle() {
        return videoPlayer == null || videoPlayer.isIdle();
    }

    @Override
    public final long getTotalPosition() {
        return getCurrentPosition() + getVideoPosition();
    }

    public final void onProgressUpdate(int progress) {

    }

    @Override
    public final int getProgressPercent() {
        return VideoUtils.calculatePercent(maxPlayPosition, duration);
    }

    @Override
    public boolean isPausedByUser() {
        return pausedByUser;
    }

    @Override
    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public VideoRenderView getVideoSurface() {
        return getPlayerView();
    }

    @Override
    public final void setExtraInfo(Map<String, Object> extraInfo) {

    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isAdMuted() {
        return adMuted;
    }

    /**
     * Divisor for the duration in the report helpers, default 1. It must be nonzero because the
     * division is done in long arithmetic. Example: duration 30000 at speed 2 reports 15000.
     */
    public int getPlaySpeed() {
        return this.playSpeed;
    }

    public void setPlaySpeed(int playSpeed) {
        this.playSpeed = playSpeed;
    }

    @Override
    public final boolean isStarted() {
        return started;
    }

    private int playSpeed = 1;

    @Override
    public boolean shouldUseLegacyPlayer() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return false;
        }
        if (videoAd != null && videoAd.getPlayerType() == 1 && sdkInt < Build.VERSION_CODES.M) {
            return true;
        }
        return
                (DeviceUtils3.isTargetDevice() && sdkInt >= Build.VERSION_CODES.R)
                        || AdUtils3.needsLegacyPlayer(videoAd)
                        || AdCoreManager.isLegacyPlayerForced()
                        || getIncompatibleModel().equals(Build.MODEL)
                        || AdCoreManager.getInstance().useLegacyPlayer()
                ;
    }

    public final NativeVideoPlayerView getPlayerView() {
        return playerView;
    }

    /**
     * Sends a resume report with the stored and live positions, the speed-scaled duration and the
     * buffer percent.
     */
    public final void reportPlayEvent(PlayProgressTracker progressTracker) {
        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setPlayPosition(getCurrentPosition());
        params.setDuration(getVideoDuration()/getPlaySpeed());
        params.setVideoPosition(getVideoPosition());
        params.setBufferPercent(getBufferPercent());
        VideoAdEventReporter.reportVideoResume(getPlayerView(), params, progressTracker);
    }

    /**
     * Same fields as the resume report but without the buffer percent. resumeVideo calls it.
     */
    protected final void reportLoadEnd() {
        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setPlayPosition(getCurrentPosition());
        params.setDuration(getVideoDuration()/getPlaySpeed());
        params.setVideoPosition(getVideoPosition());
        VideoAdEventReporter.reportVideoLoadEnd(getPlayerView(), params);
    }

    protected final void reportPlayTime() {
        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setPlayPosition(getCurrentPosition());
        params.setDuration(getVideoDuration()/getPlaySpeed());
        params.setVideoPosition(getVideoPosition());
        VideoAdEventReporter.reportVideoPlayTime(getPlayerView(), params);
    }

    /**
     * Passes the ad, the view and videoModel, which is null until bindVideoModel has run.
     */
    protected final void registerPlayerSession() {
        VideoAdEventReporter.registerSession(this.videoAd, getPlayerView(), videoModel);
    }

    public boolean isControllable() {
        return controllable;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public final boolean isPlayerPlaying() {
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    @Override
    public final void setMuted(final boolean muted) {
        this.muted = muted;
        if (videoPlayer != null) {
            videoPlayer.setMuted(this.muted);
        }
        if (this.fullScreenMuteController != null) {
            if (NetUtils.isMainThread()) {
                this.fullScreenMuteController.setMuted(muted);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AbstractVideoController.this.fullScreenMuteController.setMuted(muted);
                    }
                });
            }
        }
    }

    @Override
    public void setControllable(boolean controllable) {
        this.controllable = controllable;
        if (playerView != null) {
            playerView.setControllable(this.controllable);
        }
    }

    @Override
    public final void setAdMuted(boolean adMuted) {
        this.adMuted = adMuted;
    }

    @Override
    public void setVideoListener(VideoListener videoListener) {

    }

    @Override
    public void bindVideoModel(VideoRequest videoRequest) {
        videoModel = (VideoPlayModel) videoRequest;
        muted = videoModel.isMuted();
        videoRequest.setTag(String.valueOf(videoAd.getVideoTag()));
    }

    protected void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public final void onWidgetAction(WidgetAction.ActionType type, String value) {
        switch (type) {
            case PLAY:
                resumeVideo();
                break;
            case PAUSE:
                pauseVideo();
                break;
            case END_CARD:
                stopVideo();
                pausedByUser = false;
                endCardShown = true;
                break;
            default:
                break;
        }
    }

    /**
     * The handler is bound to the main looper with this as its callback. The instance hash is then
     * appended to logTag.
     */
    public AbstractVideoController(Context context, @NonNull AdModel model, ViewGroup container) {
        this.mainHandler = new SafeHandler(Looper.getMainLooper(), this);
        this.videoAd = model;
        this.context = context;
        this.container = container;
        logTag += hashCode();
    }

    /**
     * compareAndSet lets only the first call report, even across threads. This report sends the
     * full player duration, not divided by playSpeed, and uses the SDK-wide context.
     */
    protected final void reportVideoShow(PlayProgressTracker progressTracker) {
        if (!sentFlag.compareAndSet(false, true)) {
            return;
        }

        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setAutoPlay(isAutoPlay());
        params.setDuration(getVideoDuration());
        VideoAdEventReporter.reportVideoPrepare(SdkContext.getContext(), getPlayerView(), params, progressTracker);
    }

    @Override
    public final void resumeVideo() {
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
        if (!completed && sentFlag.get()) {
            reportLoadEnd();
        }
    }

    /**
     * Sends the completion report with the speed-scaled duration and the given event info
     * attached.
     */
    protected final void reportCompleteWithInfo(VideoInfo videoInfo) {
        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setVideoPosition(getVideoPosition());
        params.setDuration(getVideoDuration()/getPlaySpeed());
        params.setPlayPosition(getCurrentPosition());
        params.setEventInfo(videoInfo);
        VideoAdEventReporter.reportVideoComplete(getPlayerView(), params);
    }

    @Override
    public final void setPlayStateListener(VideoStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    @Override
    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    protected final void sendTrackingUrls() {
        // Expands macros in the ad's play tracking URLs, with true as the flag, and hands the list
        // to d_2.a.
        d_2.a(UrlMacroExpander.expandUrlsWithAd(videoAd.getPlayTrackUrls(), true, videoAd));
    }

    /** Back to the start of a new play: no position played, not started, not completed. */
    protected void resetPlayback() {
        // sentFlag is not cleared here, so reportVideoShow stays silent for the rest of this
        // controller's life.
        playPosition = 0;
        maxPlayPosition = 0;
        currentPosition = 0;
        started = false;
        completed = false;
    }

    /** The position the seek bar last asked for. */
    protected long getSeekTarget() {
        return currentPosition;
    }

    /**
     * A plain seek: the view's progress and play state are not reset first.
     */
    public void seekTo(long position) {
        seekToPosition(position, false);
    }

    /** The end card takes over: the player is released. */
    @Override
    public void stopVideo() {
        releasePlayer();
    }

    @Override
    public void closeVideo(boolean completed, int reason) {
        onVideoStop(completed, reason);
    }

    /** Reports a playback failure with the positions reached. */
    protected final void reportVideoStatus(VideoError error) {
        // error must be non-null, because its code and extra are read directly.
        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setPlayPosition(getCurrentPosition());
        params.setDuration(getVideoDuration()/getPlaySpeed());
        params.setVideoPosition(getVideoPosition());
        params.setError(error.getCode(), error.getExtra());
        VideoAdEventReporter.reportVideoProgress(getPlayerView(), params);
    }

    public boolean isCompleted() {
        return completed;
    }

    // The player's state as the reward video player reads it.
    /** The media player's status; null while there is no media player yet. */
    public com.bykv.vk.openvk.component.video.api.PlaybackStatus getPlaybackStatus() {
        return videoPlayer;
    }

    public int getPlayState() {
        // Returns 0 when there is no player.
        return videoPlayer == null ? 0 : videoPlayer.getPlayState();
    }

    /** Pauses the media player, when there is one (pauseVideo restarts a playing video). */
    public void pauseMediaPlayer() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }
}
