/*
 * Drives a full-screen video ad: the constructor builds the video view and its optional extras
 * (close button, mute button, HTML overlay web view, loading indicator, countdown, progress bar)
 * and wires media, click and web-view listeners to them. a(ViewGroup) lays the views out, sets the
 * video URI and starts playback, after which the MediaPlayer callbacks start timers, toggle the
 * loading indicator and start the close-button view timer. e() pauses by saving seekPosition, and
 * a(long) later runs resumeVideo, which seeks back to it and clears it. When the video ends or is
 * skipped, registerListeners either tears down through h() or calls startPlayback, which switches
 * to the post-video layout and sets isCompleted. isCompleted, videoCompleted, seekPosition,
 * savedPercent, viewTime and muted are shared by these paths, so their checks depend on the order
 * in which the callbacks arrive.
 */
package com.applovin.impl.adview.activity.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.adview.AppLovinTouchToClickListener;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.adview.h;
import com.applovin.impl.adview.k;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.u;
import com.applovin.impl.adview.v;
import com.applovin.impl.adview.w;
import com.applovin.impl.adview.x;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.e.RunnableTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.WebViewUtils;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.AppLovinVideoBridge;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Also subscribes to a communicator topic when audioEnabled is true, so onMessageReceived can fail
 * the display on a bad response for this ad.
 */
public class MediaPlayerPresenter extends FullscreenAdPresenter implements AppLovinCommunicatorSubscriber {

    /**
     * Receives the prepared, completion, error and touch listeners, and its current position feeds
     * the countdown, the progress bar and getPlaybackPercent.
     */
    protected final AppLovinVideoView videoView;
    /**
     * Non-null only when audioEnabled is true, which is why every use of it is null-checked.
     */
    protected final com.applovin.impl.adview.a loadingIndicator;

    /**
     * Built only when adModel.R() is true; its timer callback hides it once isCompleted is set.
     */
    @Nullable
    protected final ProgressBar playbackProgressBar;

    /**
     * Decides whether the loading indicator and the communicator subscription exist, and it is
     * passed inverted to a(boolean) before the URI is set.
     */
    protected final boolean audioEnabled;

    /**
     * Places every view in a(ViewGroup), moves the web view and close button again in x(), and
     * lays out the post-video views in startPlayback.
     */
    private final com.applovin.impl.adview.activity.a.VideoAdLayoutHelper layoutHelper;

    /**
     * Exists only when adModel.r() is zero or more. It starts GONE and its clicks go to
     * ViewClickListener, which either pauses or skips forward.
     */
    @Nullable
    protected final n closeButton2;

    /**
     * Built only when shouldShowCloseButton returns true, so updateMuteIcon and toggleMute are
     * only reached when it exists.
     */
    @Nullable
    protected final ImageView muteButton;

    /**
     * Non-null only when the ad supplies a valid HTML string, and k() may set it back to null.
     */
    @Nullable
    protected w webView;

    /**
     * Built in the constructor only when the countdown setting is on and m() is positive.
     */
    @Nullable
    protected h countdownView;

    /**
     * Built only in startPlayback when W() is positive, so it stays null during video playback.
     */
    @Nullable
    protected ProgressBar playbackProgressBar2;

    /**
     * Stays null in this class's code but is still handed to the layout helper.
     */
    @Nullable
    protected ImageView placeholderImage = null;

    /**
     * mainTimer carries the countdown and in-video progress callbacks on mainHandler3, while
     * progressTimer carries the post-video progress bar on progressHandler; h() stops both and
     * clears both handlers.
     */
    protected final k mainTimer;
    protected final k progressTimer;
    private final MediaEventListener mediaEventListener = new MediaEventListener();
    private final WebViewEventListener webViewListener = new WebViewEventListener();
    private final Handler mainHandler3 = new Handler(Looper.getMainLooper());
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Lets the failure callback and teardown in handleDisplayError run at most once, even when
     * onError and onMessageReceived both report.
     */
    private final AtomicBoolean displayErrorHandled = new AtomicBoolean();
    /**
     * startViewTimer is reached both from a scheduled task and from the rendering-start info
     * event; this flag makes only the first call take effect.
     */
    private final AtomicBoolean viewTimerStarted = new AtomicBoolean();
    /**
     * Null until onPrepared runs, which is why toggleMute does nothing before the video is
     * prepared.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set by handleCompletion. It makes getPlaybackPercent report 100 and stops onMessageReceived
     * from failing an ad that has already played.
     */
    protected boolean videoCompleted;
    /**
     * Snapshot taken by pauseOrStopVideo; getPlaybackPercent falls back to it whenever the view
     * reports a position of 0.
     */
    private int savedPercent;
    /**
     * -1 means there is nothing to resume. e() stores the pause position here, and resumeVideo
     * seeks to it and then resets it to -1.
     */
    private int seekPosition = -1;
    /**
     * Stays 0 until the view-timer runnable stamps it, and registerListeners measures viewTime
     * only when it is positive.
     */
    private long viewStartTime = 0;
    /**
     * -2 when the view timer never ran and -1 once it has run; registerListeners replaces it with
     * the elapsed milliseconds, and n() reports it.
     */
    private long viewTime = -2;
    /**
     * In milliseconds, set from the player in onPrepared, and used as the divisor for both
     * progress and percent.
     */
    protected long videoDuration;
    /**
     * Set at the very end of startPlayback. After that, resumeVideo returns early, the progress
     * callback hides its bar, and syncWebViewVisibility does nothing.
     */
    protected boolean isCompleted;
    /**
     * Initial mute state; toggleMute flips it, and onPrepared uses it to choose the starting
     * volume.
     */
    protected boolean muted = com.applovin.impl.sdk.utils.w.c(b);

    /**
     * Throws IllegalStateException before building any view when the ad has no video URL.
     */
    public MediaPlayerPresenter(com.applovin.impl.sdk.ad.e_2 adModel, Activity activity, @Nullable Map<String, Object> map, o sdk,
                                 AppLovinAdClickListener adClickListener, AppLovinAdDisplayListener adDisplayListener,
                                 AppLovinAdVideoPlaybackListener adVideoPlaybackListener) {
        super(adModel, activity, map, sdk, adClickListener, adDisplayListener, adVideoPlaybackListener);

        layoutHelper = new com.applovin.impl.adview.activity.a.VideoAdLayoutHelper(a_4, e, b);
        audioEnabled = a_4.f();

        if (!adModel.hasVideoUrl()) {
            throw new IllegalStateException(missingVideoUrlMessage());
        }

        videoView = new AppLovinVideoView(activity);
        // One MediaEventListener serves prepared, completion and error; onPrepared later registers
        // the info and error listeners directly on the player as well.
        videoView.setOnPreparedListener(mediaEventListener);
        videoView.setOnCompletionListener(mediaEventListener);
        videoView.setOnErrorListener(mediaEventListener);
        // Touches on the video are turned into clicks that reach MediaEventListener.onClick with
        // the pointer location.
        videoView.setOnTouchListener(new AppLovinTouchToClickListener(sdk, b_2.bb, activity, mediaEventListener));

        ViewClickListener viewClickListener = new ViewClickListener();

        // The same r() value later goes to startViewTimer when the button is revealed.
        if (adModel.r() >= 0) {

            closeButton2 = new n(adModel.x(), activity);
            closeButton2.setVisibility(View.GONE);
            closeButton2.setOnClickListener(viewClickListener);
        } else {
            closeButton2 = null;
        }

        // updateMuteIcon is called only after muteButton is assigned, because it dereferences the
        // field.
        if (shouldShowCloseButton(muted, sdk)) {
            muteButton = new ImageView(activity);
            muteButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            muteButton.setClickable(true);
            muteButton.setOnClickListener(viewClickListener);
            updateMuteIcon(muted);
        } else {
            muteButton = null;
        }

        // The listener is held through a WeakReference, so the web view handler does not keep the
        // listener reachable by itself.
        String htmlContent = adModel.C();
        if (StringUtils.isValidString(htmlContent)) {
            x webViewHandler = new x(sdk);
            webViewHandler.a(new WeakReference<x.a>(webViewListener));

            webView = new w(webViewHandler, activity);
            webView.a(htmlContent);
        } else {
            webView = null;
        }

        // Color.parseColor throws IllegalArgumentException if either accessor returns text that is
        // not a color.
        if (audioEnabled) {
            int loadingIndicatorSize = sdk.a(b_2.cY);
            loadingIndicator = new com.applovin.impl.adview.a(activity, loadingIndicatorSize, android.R.attr.progressBarStyleLarge);
            loadingIndicator.setColor(Color.parseColor(loadingIndicatorColor()));
            loadingIndicator.setBackgroundColor(Color.parseColor(loadingIndicatorBackgroundColor()));
            loadingIndicator.setVisibility(View.GONE);
            // This subscription is undone in k() under the same audioEnabled condition.
            AppLovinCommunicator.getInstance(activity).subscribe(this, subscribeTopic());
        } else {
            loadingIndicator = null;
        }

        // Example: if the setting is on and m() returns 30, a 30-step countdown is built; if m()
        // returns 0, no countdown view or timer exists.
        int rewardSeconds = m();
        boolean shouldUseCountdown = sdk.a(b_2.cI) && rewardSeconds > 0;
        mainTimer = new k(mainHandler3, sdk);
        // countdownView is still null at this point, so only shouldUseCountdown decides.
        if (countdownView == null && shouldUseCountdown) {
            countdownView = new h(activity);
            int backgroundColor = adModel.I();
            countdownView.setTextColor(backgroundColor);

            int countdownFontSize = sdk.a(b_2.cH);
            countdownView.setTextSize(countdownFontSize);
            countdownView.setFinishedStrokeColor(backgroundColor);

            int countdownStrokeWidthDp = sdk.a(b_2.cG);
            countdownView.setFinishedStrokeWidth(countdownStrokeWidthDp);
            countdownView.setMax(rewardSeconds);
            countdownView.setProgress(rewardSeconds);

            long countdownIntervalMs = TimeUnit.SECONDS.toMillis(1);

            // a() does the per-tick work, and b() returns true only while isVideoPlaying does.
            k.a countdownCallback = new k.a() {
                @Override
                public void a() {
                    if (countdownView != null) {
                        // Example: rewardSeconds 30 at position 12500 ms gives toSeconds 12, so
                        // remaining is 18 and the view shows 18.
                        long remainingSeconds = rewardSeconds - TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition());
                        if (remainingSeconds <= 0) {
                            // Once remaining reaches zero, o_2 is set, and isVideoPlaying then
                            // returns false, which also stops further countdown updates.
                            o_2 = true;
                        } else if (isVideoPlaying()) {
                            countdownView.setProgress((int) remainingSeconds);
                        }
                    }
                }

                @Override
                public boolean b() {
                    return MediaPlayerPresenter.this.isVideoPlaying();
                }
            };
            mainTimer.a(countdownTimerName(), countdownIntervalMs, countdownCallback);
        }

        // The interval and maximum come from SDK settings; the maximum also becomes the bar's max
        // in styleProgressBar.
        if (adModel.R()) {
            Long progressIntervalMs = sdk.a(b_2.cV);
            Integer progressMaxValue = sdk.a(b_2.cW);
            playbackProgressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);

            styleProgressBar(playbackProgressBar, adModel.S(), progressMaxValue);

            k.a progressCallback = new k.a() {
                @Override
                public void a() {
                    if (isCompleted) {
                        playbackProgressBar.setVisibility(View.GONE);
                    } else {
                        // The float cast keeps the ratio fractional. Example: max 10000, position
                        // 15000 ms, duration 60000 ms gives 0.25, so the progress is 2500.
                        int progress = (int) (progressMaxValue * (videoView.getCurrentPosition() / (float) videoDuration));
                        playbackProgressBar.setProgress(progress);
                    }
                }

                @Override
                public boolean b() {
                    // Returns false once isCompleted is set; the a() above hides the bar in that
                    // state.
                    return !isCompleted;
                }
            };

            mainTimer.a(progressTimerName(), progressIntervalMs, progressCallback);
        } else {
            playbackProgressBar = null;
        }

        // Uses its own handler so h() can clear the post-video callbacks separately from the
        // in-video ones.
        progressTimer = new k(progressHandler, sdk);
    }

    /**
     * The compareAndSet makes only the first caller pass closeButton2, the r() value and a
     * runnable to a(). When that runnable runs, it sets viewTime to -1 and stamps viewStartTime
     * for registerListeners.
     */
    private void startViewTimer() {
        if (viewTimerStarted.compareAndSet(false, true)) {
            a(closeButton2, a_4.r(), new Runnable() {
                @Override
                public void run() {
                    viewTime = -1;
                    viewStartTime = SystemClock.elapsedRealtime();
                }
            });
        }
    }

    /**
     * Reached when a video tap is not a click-through. It does nothing without D(), when D().e()
     * is false, after completion, or when there is no web view.
     */
    private void syncWebViewVisibility() {
        final u trackingParams = a_4.D();
        if (trackingParams == null || !trackingParams.e() || isCompleted) {
            return;
        }

        final WebView webView = this.webView;
        if (webView == null) {
            return;
        }

        // Visibility is read on the calling thread; the runnable then picks ViewFader.a for an
        // INVISIBLE view and ViewFader.b otherwise, both with duration f().
        final boolean currentlyHidden = webView.getVisibility() == View.INVISIBLE;
        final long duration = trackingParams.f();
        // The runnable reads the webView field again when it runs, rather than using the local
        // copy.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currentlyHidden) {
                    com.applovin.impl.sdk.utils.ViewFader.a(MediaPlayerPresenter.this.webView, duration, null);
                } else {
                    com.applovin.impl.sdk.utils.ViewFader.b(MediaPlayerPresenter.this.webView, duration, null);
                }
            }
        });
    }

    /**
     * Runs through a(long), which callers use after a focus change or after an ad-side pause.
     */
    private void resumeVideo() {

        // Returns early after completion, while the application is paused, or, in the final else
        // branch, when no seek position was saved.
        if (isCompleted) {
            if (y.a()) {
                c.d(resumeLogTag(), resumeAfterCompletionMessage());
            }
            return;
        }

        if (b.U().isApplicationPaused()) {
            if (y.a()) {
                c.d(resumeLogTag(), resumeWhilePausedMessage());
            }
            return;
        }

        if (seekPosition >= 0) {
            if (y.a()) {
                c.b(resumeLogTag(), resumePositionPrefix() + seekPosition + resumePlayerSeparator() + mediaPlayer);
            }
            // Seeks before play so playback restarts where e() stopped it, then mainTimer.a()
            // restarts the timer work that e() halted with c().
            videoView.seekTo(seekPosition);
            AppLovinVideoBridge.VideoViewPlay(videoView);

            mainTimer.a();

            // Reset so a second resume without a new pause does nothing.
            seekPosition = -1;

            final long resumeCompleteDelayMillis = 250L;
            // Nested scheduling: the inner 2000 ms delay is counted from when the outer 250 ms
            // runnable runs, and the indicator calls happen only when the indicator exists.
            a(new Runnable() {
                @Override
                public void run() {
                    if (loadingIndicator != null) {
                        loadingIndicator.a();

                        final long showDelayMillis = 2000L;
                        a(new Runnable() {
                            @Override
                            public void run() {
                                loadingIndicator.b();
                            }
                        }, showDelayMillis);
                    }
                }
            }, resumeCompleteDelayMillis);

        } else if (y.a()) {
            c.b(resumeLogTag(), resumeNotNeededMessage());
        }
    }

    /**
     * Called from x() and from handleCompletion; it passes i to layoutHelper and stamps k with the
     * current elapsed time.
     */
    private void updateTrackingTime() {
        layoutHelper.a(i);
        k = SystemClock.elapsedRealtime();
    }

    /**
     * Does nothing until onPrepared has stored the player.
     */
    protected void toggleMute() {
        if (mediaPlayer == null) return;

        // setVolume runs before the flag flips, so a throw leaves muted, the icon and the a(muted,
        // 0) call unchanged. Example: with muted false, the volume goes to 0, then muted becomes
        // true and the icon animates.
        try {
            float volume = !muted ? 0 : 1;
            mediaPlayer.setVolume(volume, volume);
            muted = !muted;
            updateMuteIcon(muted);
            a(muted, 0L);
        } catch (Throwable th) {

        }
    }

    /**
     * Switches to the post-video state. It is called from registerListeners and from
     * handleCompletion when m_3 is false.
     */
    public void startPlayback() {
        if (y.a()) {
            this.c.b(postVideoLogTag(), postVideoLogMessage());
        }

        // pauseOrStopVideo also snapshots savedPercent before the player is paused or stopped.
        pauseOrStopVideo(a_4.aQ());

        // A positive W() adds a post-video progress bar driven by progressTimer.
        final long progressDuration = a_4.W();
        if (progressDuration > 0) {
            // l_3 restarts at 0 so the bar counts from empty on each call.
            l_3 = 0L;

            Long progressIntervalMs = b.a(b_2.df);
            Integer progressMaxValue = b.a(b_2.di);

            final long timeStep = progressIntervalMs;
            final int maxValue = progressMaxValue;
            playbackProgressBar2 = new ProgressBar(e, null, android.R.attr.progressBarStyleHorizontal);

            styleProgressBar(playbackProgressBar2, a_4.V(), progressMaxValue);

            // Example: duration 5000, step 100, max 10000. The first tick shows 0 and moves l_3 to
            // 100; after 50 ticks l_3 equals 5000 and b() returns false.
            k.a progressCallback = new k.a() {
                @Override
                public void a() {
                    int progress = (int) (maxValue * (l_3 / (float) progressDuration));
                    playbackProgressBar2.setProgress(progress);
                    l_3 += timeStep;
                }

                @Override
                public boolean b() {
                    return l_3 < progressDuration;
                }
            };

            // The callback is registered and then progressTimer.a() is called at once; c(boolean)
            // later calls c() and a() on the same timer when focus changes.
            progressTimer.a(postVideoProgressTimerName(), timeStep, progressCallback);

            progressTimer.a();
        }

        // playbackProgressBar2 may be null here when W() is not positive.
        layoutHelper.a(h_3, g_3, f, playbackProgressBar2);
        final long applyAdStateDelayMillis = a_4.X();
        // The text sent includes p, which registerListeners increments, and q_2, which
        // handleVideoClick increments. It is sent after X() milliseconds.
        a(postVideoCommandPrefix() + p + postVideoCommandSeparator() + q_2 + postVideoCommandSuffix(), applyAdStateDelayMillis);

        // A non-negative a_4.t() hands h_3 and that value to a() with a runnable that stamps k;
        // otherwise h_3 is shown at once.
        if (h_3 != null) {
            if (a_4.t() >= 0) {
                a(h_3, a_4.t(), new Runnable() {
                    @Override
                    public void run() {
                        k = SystemClock.elapsedRealtime();
                    }
                });
            } else {
                h_3.setVisibility(View.VISIBLE);
            }
        }

        // Only views that exist are listed; g_3 is added only when g_3.b() returns true.
        ArrayList<com.applovin.impl.sdk.measurement.FriendlyObstruction> obstructions = new ArrayList<>();
        if (h_3 != null) {
            obstructions.add(new com.applovin.impl.sdk.measurement.FriendlyObstruction(h_3, FriendlyObstructionPurpose.CLOSE_AD, closeButtonObstructionId()));
        }
        if (g_3 != null && g_3.b()) {
            obstructions.add(new com.applovin.impl.sdk.measurement.FriendlyObstruction(g_3, FriendlyObstructionPurpose.NOT_VISIBLE, g_3.getIdentifier()));
        }
        if (playbackProgressBar2 != null) {
            obstructions.add(new com.applovin.impl.sdk.measurement.FriendlyObstruction(playbackProgressBar2, FriendlyObstructionPurpose.OTHER, postVideoProgressObstructionId()));
        }
        a_4.o().registerViewWithObstructions(f, obstructions);
        w();

        // Set last, so everything above still runs with isCompleted false.
        isCompleted = true;
    }

    /**
     * False after completion, after the countdown callback sets o_2, or whenever the view is not
     * playing.
     */
    protected boolean isVideoPlaying() {
        return !o_2 && !isCompleted && videoView.isPlaying();
    }

    /**
     * Example: position 45000 ms of 60000 ms gives (int) 75.0, so 75. Once videoCompleted is set
     * the result is 100, and at position 0 it returns savedPercent.
     */
    protected int getPlaybackPercent() {
        final long currentPlaybackPos = videoView.getCurrentPosition();
        int playbackPercent = savedPercent;
        if (videoCompleted) {
            playbackPercent = 100;
        } else if (currentPlaybackPos > 0) {
            playbackPercent = (int) ((currentPlaybackPos / (float) videoDuration) * 100.0f);
        }
        return playbackPercent;
    }

    /**
     * Stops both timers and clears both handlers before n() reports and super.h() runs, so no
     * queued runnable on these handlers fires after teardown.
     */
    @Override
    public void h() {
        mainTimer.b();
        progressTimer.b();
        mainHandler3.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        n();
        super.h();
    }

    /**
     * Any Throwable in the cleanup is logged, and super.k() still runs afterward.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void k() {
        if (y.a()) c.c(destroyLogTag(), destroyLogMessage());
        try {

            // The web view is destroyed and dropped only when setting gH is on.
            if (b.a(b_2.gH)) {
                WebViewUtils.a(webView);
                webView = null;
            }

            // Mirrors the constructor, which subscribed only when audioEnabled was true.
            if (audioEnabled) {
                AppLovinCommunicator.getInstance(e).unsubscribe(this, unsubscribeTopic());
            }

            // The view is paused and stopped first, then the stored player is released if
            // onPrepared ever ran.
            if (videoView != null) {
                videoView.pause();
                AppLovinVideoBridge.VideoViewStop(videoView);
            }

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Throwable th) {
            y.c(destroyLogTag(), destroyFailedMessage(), th);
        }

        super.k();
    }

    /**
     * Reports the playback percent, audioEnabled, whether s() holds, and viewTime to the parent
     * class.
     */
    @Override
    protected void n() {
        super.a(getPlaybackPercent(), audioEnabled, s(), viewTime);
    }

    /**
     * Acts only on the subscribed topic, only for this ad's id, only when setting go is on, and
     * only when audioEnabled is true.
     */
    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message) {
        String messageTopic = message.getTopic();

        if (receivedTopic().equals(messageTopic)) {
            final Bundle messageData = message.getMessageData();
            long messageAdId = messageData.getLong(adIdKey());

            final boolean isValidEventForAd = b.a(b_2.go) && messageAdId == a_4.getAdIdNumber();

            if (isValidEventForAd && audioEnabled) {
                int responseCode = messageData.getInt(statusCodeKey());
                String responseMessage = messageData.getString(statusErrorKey());
                // Success needs a null error string and a 2xx code. Example: 204 with no error is
                // a success; 404, or any code that comes with an error string, is a failure.
                boolean isResponseSuccess = responseMessage == null && responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE;

                // A failure is ignored once the video has completed or while it is playing;
                // handleDisplayError also dedupes repeated failures.
                if (!isResponseSuccess && !videoCompleted && !videoView.isPlaying()) {
                    handleDisplayError(responseErrorPrefix() + responseCode + responseErrorSeparator() + responseMessage);
                }
            }
        }
    }

    /**
     * Example: with T() at 80, a percent of 75 gives false and a percent of 80 gives true.
     */
    @Override
    protected boolean s() {
        return getPlaybackPercent() >= a_4.T();
    }

    /**
     * When true, a close-button click pauses instead of skipping; see ViewClickListener.
     */
    @Override
    protected boolean t() {
        return u() && !s();
    }

    /**
     * Called from onPrepared after videoDuration is set, so the duration is known here. It returns
     * early only when both ai() and aj() are negative.
     */
    @Override
    protected void v() {

        long startDelayMillis = 0;
        if (a_4.ai() < 0 && a_4.aj() < 0) {
            return;
        }

        // A non-negative ai() is used as the delay directly, and aj() is then ignored.
        if (a_4.ai() >= 0) {
            startDelayMillis = a_4.ai();
        } else {
            // This branch casts to the ad type that has ak(), l() and t(); the cast throws
            // ClassCastException for any other type.
            com.applovin.impl.sdk.ad.a vastAd = (com.applovin.impl.sdk.ad.a) a_4;
            if (videoDuration > 0) {
                startDelayMillis += videoDuration;
            }

            // l() takes priority, and t() is added only when l() is not positive.
            if (vastAd.ak()) {
                int fullSkip = (int) vastAd.l();
                if (fullSkip > 0) {
                    startDelayMillis += TimeUnit.SECONDS.toMillis(fullSkip);
                } else {
                    int maxCountdown = (int) vastAd.t();
                    if (maxCountdown > 0) {
                        startDelayMillis += TimeUnit.SECONDS.toMillis(maxCountdown);
                    }
                }
            }

            // The compound assignment truncates back to long. Example: duration 30000, l() 5 and
            // aj() 50 gives 35000 × 0.5 = 17500.
            startDelayMillis *= (a_4.aj() / 100.0);
        }

        b(startDelayMillis);
    }

    /**
     * Re-lays out the web view and close button, and refreshes tracking time unless u() holds
     * while the video is still running.
     */
    @Override
    public void x() {
        super.x();
        layoutHelper.a(webView);
        layoutHelper.a((View) closeButton2);
        if (!u() || isCompleted) {

            updateTrackingTime();
        }
    }

    /**
     * Posted to the UI thread, and checked for null because the indicator exists only when
     * audioEnabled is true.
     */
    protected void showLoadingIndicator() {
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingIndicator != null) {
                    loadingIndicator.a();
                }
            }
        });
    }

    /**
     * Same posting and null check as showLoadingIndicator.
     */
    protected void hideLoadingIndicator() {
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingIndicator != null) {
                    loadingIndicator.b();
                }
            }
        });
    }

    protected void setVideoDuration(long durationMillis) {
        videoDuration = durationMillis;
    }

    /**
     * Lays out with no parent ViewGroup.
     */
    @Override
    public void d() {
        a((ViewGroup) null);
    }

    /**
     * Called on focus loss, on a close click when t() holds, and on rendering start when w_2.c()
     * is true.
     */
    @Override
    public void e() {
        if (y.a()) c.b(pauseLogTag(), pauseLogMessage());

        // Saving the position is what makes a later resumeVideo seek and play again.
        seekPosition = videoView.getCurrentPosition();
        videoView.pause();

        // mainTimer.c() halts the countdown and progress work until resumeVideo calls
        // mainTimer.a().
        mainTimer.c();

        if (y.a())
            c.b(pauseLogTag(), pausePositionPrefix() + seekPosition + pausePositionSuffix());
    }

    /**
     * The percent is taken before the player changes state, so getPlaybackPercent can fall back to
     * it whenever the position reads 0.
     */
    private void pauseOrStopVideo(boolean pause) {
        savedPercent = getPlaybackPercent();
        if (pause) {
            videoView.pause();
        } else {
            AppLovinVideoBridge.VideoViewStop(videoView);
        }
    }

    /**
     * Logs, then follows the same skip-forward path as registerListeners.
     */
    @Override
    public void b() {
        if (y.a()) {
            c.b(forwardLogTag(), forwardLogMessage());
        }
        registerListeners();
    }

    /**
     * On focus gain, resumeVideo is scheduled with no delay and, after completion, the post-video
     * timer restarts. On focus loss, that timer stops after completion; otherwise the video
     * pauses.
     */
    @Override
    public void c(boolean hasWindowFocus) {
        super.c(hasWindowFocus);

        if (hasWindowFocus) {
            final long applyAdStateDelayMillis = 0;
            a(applyAdStateDelayMillis);
            if (isCompleted) {
                progressTimer.a();
            }
        } else {

            if (isCompleted) {
                progressTimer.c();
            } else {
                e();
            }
        }
    }

    /**
     * Only logs.
     */
    @Override
    public void a() {
        if (y.a()) {
            c.b(callbackLogTag(), callbackLogMessage());
        }
    }

    /**
     * Starts the ad: layout first, then the URI, then play. The close-button timer is scheduled
     * last, and super.b(muted) runs at the end.
     */
    @Override
    public void a(@Nullable ViewGroup viewGroup) {
        layoutHelper.a(muteButton, closeButton2, webView, loadingIndicator, playbackProgressBar, countdownView, videoView, f, g_3, placeholderImage, viewGroup);

        // The extra parameter must be a decimal integer; Integer.parseInt throws
        // NumberFormatException otherwise.
        if (com.applovin.impl.sdk.utils.h.g()) {
            String audioFocusType = (String) b.ay().getExtraParameters().get(audioFocusParameterKey());
            if (audioFocusType != null) {
                videoView.setAudioFocusRequest(Integer.parseInt(audioFocusType));
            }
        }

        // Disk reads are allowed only around these two calls, and the previous thread policy is
        // restored right after.
        StrictMode.ThreadPolicy threadPolicy2 = StrictMode.allowThreadDiskReads();
        a(!audioEnabled);
        AppLovinVideoBridge.VideoViewSetVideoUri(videoView, a_4.h());
        StrictMode.setThreadPolicy(threadPolicy2);

        // When ar() is true, the runnable given to w_2.a resumes playback 250 ms after it runs.
        if (a_4.ar()) {
            w_2.a(a_4, new Runnable() {
                @Override
                public void run() {
                    MediaPlayerPresenter.this.a(250L);
                }
            });
        }

        if (g_3 != null) {
            g_3.a();
        }

        // Play is requested before the loading indicator appears; onInfo hides it on rendering
        // start or buffering end.
        AppLovinVideoBridge.VideoViewPlay(videoView);
        if (audioEnabled) {
            showLoadingIndicator();
        }
        SpecialsBridge.appLovinAdViewRenderAd(f, a_4);
        // Passes 1 when audioEnabled is true and 0 otherwise.
        d.b(audioEnabled ? 1L : 0L);

        // The scheduled task and the rendering-start event both call startViewTimer, and
        // viewTimerStarted lets only the first one through. The delay is s() and the flag passed
        // is true.
        if (closeButton2 != null) {
            final r scheduler = b.G();
            o sdkForTask = b;
            Runnable viewTimerRunnable = new Runnable() {
                @Override
                public void run() {
                    startViewTimer();
                }
            };
            scheduler.a(new RunnableTask(sdkForTask, viewTimerTaskName(), viewTimerRunnable),
                          r.b_2.a,
                    a_4.s(), true);
        }
        super.b(muted);
    }

    /**
     * muteButton must be non-null here; callers reach this only after the button is built.
     */
    private void updateMuteIcon(boolean muted) {
        // When h.d() holds and the drawable loads, the animated icon plays and the method returns.
        // The cast throws ClassCastException if the resource is not an AnimatedVectorDrawable.
        if (com.applovin.impl.sdk.utils.h.d()) {
            // A muted state plays the unmute-to-mute animation, and an unmuted state plays the
            // reverse.
            AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) e.getDrawable(muted ? R.drawable.applovin_ic_unmute_to_mute : R.drawable.applovin_ic_mute_to_unmute);
            if (drawable != null) {
                muteButton.setScaleType(ImageView.ScaleType.FIT_XY);
                muteButton.setImageDrawable(drawable);
                drawable.start();
                return;
            }
        }

        // Otherwise the icon comes from a URI, aJ() when muted and aK() when not, with disk reads
        // allowed only for setImageURI.
        Uri muteUri = muted ? a_4.aJ() : a_4.aK();
        StrictMode.ThreadPolicy threadPolicy2 = StrictMode.allowThreadDiskReads();
        muteButton.setImageURI(muteUri);
        StrictMode.setThreadPolicy(threadPolicy2);
    }

    /**
     * Reached from the close button when t() is false, from the web view's skip event, and from
     * b().
     */
    public void registerListeners() {
        // If the view timer has not run yet, viewStartTime is still 0, and viewTime keeps its
        // sentinel.
        if (viewStartTime > 0) {
            viewTime = SystemClock.elapsedRealtime() - viewStartTime;
        }
        if (y.a())
            c.b(skipLogTag(), viewTimePrefix() + viewTime + viewTimeSuffix());

        d.f();

        // p goes into the text that startPlayback sends, so it counts these calls.
        ++p;
        // When y() is true this path tears down through h(); otherwise it shows the post-video
        // state.
        if (a_4.y()) {
            h();
        } else {
            startPlayback();
        }
    }

    /**
     * Logs on every call; only the first call notifies u_2 and tears down.
     */
    protected void handleDisplayError(String errorMessage) {
        if (y.a())
            c.e(displayErrorLogTag(), displayErrorPrefix() + errorMessage + displayErrorAdSeparator() + a_4);

        // u_2 is notified only when it is the ad.h type.
        if (displayErrorHandled.compareAndSet(false, true)) {
            if (u_2 instanceof com.applovin.impl.sdk.ad.h) {
                ((com.applovin.impl.sdk.ad.h) u_2).onAdDisplayFailed(errorMessage);
            }
            h();
        }
    }

    /**
     * The tint is applied only when h.d() holds; the max and the zero padding are always set.
     */
    private void styleProgressBar(ProgressBar progressBar, int progressColor, int maxValue) {
        progressBar.setMax(maxValue);
        progressBar.setPadding(0, 0, 0, 0);
        if (com.applovin.impl.sdk.utils.h.d()) {
            progressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
        }
    }

    /**
     * When E() is false, a tap toggles the overlay web view instead of clicking through. When E()
     * is true but k() returns null, nothing happens.
     */
    protected void handleVideoClick(PointF pointerLocation, boolean isOverlayClick) {
        if (a_4.E()) {
            if (y.a()) c.b(videoClickLogTag(), videoClickLogMessage());

            Uri videoClickUri = a_4.k();
            if (videoClickUri != null) {
                // Uses the context of f when it exists, and o.au() otherwise.
                Context context = f != null ? f.getContext() : o.au();
                b.v().trackAndLaunchVideoClick(a_4, videoClickUri, pointerLocation, isOverlayClick, this, context);

                com.applovin.impl.sdk.utils.ListenerNotifier.a(t_2, a_4);
                d.b();

                // q_2 counts click-throughs for the text startPlayback sends.
                q_2++;
            }
        } else {
            syncWebViewVisibility();
        }
    }

    /**
     * Defers resumeVideo by delayMillis; callers pass 0, 250 or another value.
     */
    @Override
    public void a(long delayMillis) {
        a(new Runnable() {
            @Override
            public void run() {
                resumeVideo();
            }
        }, delayMillis);
    }

    /**
     * Decides whether the mute button is built. Example: cN off gives false; cN on with cO off
     * gives true; cN and cO on gives true only if muted or cQ is on.
     */
    private static boolean shouldShowCloseButton(boolean muted, o sdk) {
        if (!sdk.a(b_2.cN)) {
            return false;
        } else if (sdk.a(b_2.cO)) {
            return muted || sdk.a(b_2.cQ);
        } else {
            return true;
        }
    }

    /**
     * Every accessor below calls StringDecryptor.decrypt on each call without caching, and several
     * accessors pass identical arguments.
     */
    public static String forwardLogMessage() {
        return StringDecryptor.decrypt("51b35911226543fe2ef4afecdd355ecc633e98a615e7a91a4a7b485b02655dd6", "4dfdba7c3bf28c48");
    }

    public static String responseErrorSeparator() {
        return StringDecryptor.decrypt("d4657e483537b831a3b6a94d96db63d6", "4dfdba7c3bf28c48");
    }

    public static String postVideoProgressObstructionId() {
        return StringDecryptor.decrypt("cdc7d4a3327912bb5b07ae960bae385c65bbd5c8cf1f930dc7e450d14fe870fb", "4dfdba7c3bf28c48");
    }

    public static String pausePositionPrefix() {
        return StringDecryptor.decrypt("c3ba469d62cc30cd05c07b25eb1a84ca9b93eb10207f5069a770df41dbf1d692", "4dfdba7c3bf28c48");
    }

    public static String displayErrorAdSeparator() {
        return StringDecryptor.decrypt("8d9d901452896522b7752f075a5a37cc", "4dfdba7c3bf28c48");
    }

    public static String callbackLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String loadingIndicatorColor() {
        return StringDecryptor.decrypt("789225ed36c09fd19d1acf4527618ddc", "4dfdba7c3bf28c48");
    }

    public static String pauseLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String postVideoCommandPrefix() {
        return StringDecryptor.decrypt("61ce0336654f53e80b041855d0e3d02600a579dbadc083fe36b11c2d48c690a7f34e59ac9c2c40d86ef50fdfecfc2441", "4dfdba7c3bf28c48");
    }

    public static String postVideoCommandSeparator() {
        return StringDecryptor.decrypt("76b9be28ca63a788ec4caa9b670e2e92", "4dfdba7c3bf28c48");
    }

    public static String displayErrorPrefix() {
        return StringDecryptor.decrypt("ef536eeb9d35bdb6840923002fb30cf543788c7e91e1eb3d7cd50012b2af9a88", "4dfdba7c3bf28c48");
    }

    public static String resumeAfterCompletionMessage() {
        return StringDecryptor.decrypt("69bf5c862ee83ef1de72d43efb5e5469e8b04a7cfe877766714a29c87473a3156ac243938d7b35dd95c97786d620f773", "4dfdba7c3bf28c48");
    }

    public static String postVideoLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String videoClickLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    /**
     * subscribeTopic, unsubscribeTopic and receivedTopic pass the same arguments, so subscribing,
     * unsubscribing and the topic check stay in step as long as decrypt returns the same text for
     * the same input.
     */
    public static String subscribeTopic() {
        return StringDecryptor.decrypt("925ffe61299b1131b3205d7e1f359ce31e7e10630eacaeee01c233db18c69690", "4dfdba7c3bf28c48");
    }

    public static String adIdKey() {
        return StringDecryptor.decrypt("98a8be33ed5d802286821a2ad89ded3c", "4dfdba7c3bf28c48");
    }

    public static String displayErrorLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String postVideoCommandSuffix() {
        return StringDecryptor.decrypt("83ac6fbd2694c505a71959ac08240303", "4dfdba7c3bf28c48");
    }

    public static String responseErrorPrefix() {
        return StringDecryptor.decrypt("62137ed4753e500a36bb39e93a9b059adfb95ec7caf078bf3d1c4ebcfc02f0da7ce203317e324fa63009d1b36d92094d", "4dfdba7c3bf28c48");
    }

    public static String statusErrorKey() {
        return StringDecryptor.decrypt("ce36e1032abf27f1f21f58f8299b0621fcd67e3280f1fc36f71eebfa661b7ef7", "4dfdba7c3bf28c48");
    }

    public static String loadingIndicatorBackgroundColor() {
        return StringDecryptor.decrypt("8ff0256b854048f3c4a6f20235d1d71d", "4dfdba7c3bf28c48");
    }

    public static String progressTimerName() {
        return StringDecryptor.decrypt("fbf394fe8cd2360f08dac820e9e67d67", "4dfdba7c3bf28c48");
    }

    public static String resumePlayerSeparator() {
        return StringDecryptor.decrypt("f33fc10f0fd839ae3c21ef4893c6642d6b89178f66d9c9fb6a59551178d503ec", "4dfdba7c3bf28c48");
    }

    public static String missingVideoUrlMessage() {
        return StringDecryptor.decrypt("ba9eef2e12c2b9d77b80e2cb00d816f3cedd8fb1cdf0df4bf110343b4409ed0c34fc8cb481e835412ea0c72d657fec5fdf235311c5288464137bd4d02bb7c3b0f34e59ac9c2c40d86ef50fdfecfc2441", "4dfdba7c3bf28c48");
    }

    public static String resumeWhilePausedMessage() {
        return StringDecryptor.decrypt("69bf5c862ee83ef1de72d43efb5e546945198bc68b45c42ec1decddf6f5e4ff3", "4dfdba7c3bf28c48");
    }

    public static String viewTimerTaskName() {
        return StringDecryptor.decrypt("c43ba170d51c6cb46fe5ff15f540ddce511498af58531ea7bfb1ef22fa180465", "4dfdba7c3bf28c48");
    }

    public static String unsubscribeTopic() {
        return StringDecryptor.decrypt("925ffe61299b1131b3205d7e1f359ce31e7e10630eacaeee01c233db18c69690", "4dfdba7c3bf28c48");
    }

    public static String communicatorId() {
        return StringDecryptor.decrypt("4df3d5ac3535191b9f87887335a23fa0f8ac4c2aba11965d4b2674e96067c2dc", "4dfdba7c3bf28c48");
    }

    public static String countdownTimerName() {
        return StringDecryptor.decrypt("0ca4525bae0caa93452b6d84a5174d4e", "4dfdba7c3bf28c48");
    }

    public static String receivedTopic() {
        return StringDecryptor.decrypt("925ffe61299b1131b3205d7e1f359ce31e7e10630eacaeee01c233db18c69690", "4dfdba7c3bf28c48");
    }

    public static String resumeLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String postVideoLogMessage() {
        return StringDecryptor.decrypt("65948e5160bcf693a30592809112c39b3ca62d92d20c89d7773c533ee7dd3e3c", "4dfdba7c3bf28c48");
    }

    public static String callbackLogMessage() {
        return StringDecryptor.decrypt("9a1bb6000d733666dcb3286fe2dc0e0e607185dc99753c7f7558b76197a1e7fa1e160dc2b819502709310a9547e30d59e05429d4db85fc884c5f25a87a23390e1973ba705c2aa20086b495d10ad8f808ce3972e0ae0e638e8591750e359911f1", "4dfdba7c3bf28c48");
    }

    public static String viewTimePrefix() {
        return StringDecryptor.decrypt("0bbb0f3636ecad9dda9b964c7cb2c931d01d99660c451c850e540790c9a7fbed", "4dfdba7c3bf28c48");
    }

    public static String destroyLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String destroyFailedMessage() {
        return StringDecryptor.decrypt("5519104ff6876b5e8c26f9bf2c31c153a4f8dc3e05a2d13a37502ccfcf6e403f", "4dfdba7c3bf28c48");
    }

    public static String videoClickLogMessage() {
        return StringDecryptor.decrypt("d731a97eb27318b372525065c4bb9145510249859865077b91c5392a71b0d008", "4dfdba7c3bf28c48");
    }

    public static String resumeNotNeededMessage() {
        return StringDecryptor.decrypt("3e4c3b31b873e722dac157f4f3402240051be27ead468a28f10cbc9d22e65bb0", "4dfdba7c3bf28c48");
    }

    public static String pauseLogMessage() {
        return StringDecryptor.decrypt("c5d47e94970c5f76d70ea573b299ab56", "4dfdba7c3bf28c48");
    }

    public static String viewTimeSuffix() {
        return StringDecryptor.decrypt("f9f6cf6551084eed5ee7c0e0a59d8d64", "4dfdba7c3bf28c48");
    }

    public static String resumePositionPrefix() {
        return StringDecryptor.decrypt("7138b89c6b31438558f468507393c4618a8989f33983b0ffbbc9fb77a09ac388", "4dfdba7c3bf28c48");
    }

    public static String pausePositionSuffix() {
        return StringDecryptor.decrypt("f9f6cf6551084eed5ee7c0e0a59d8d64", "4dfdba7c3bf28c48");
    }

    public static String destroyLogMessage() {
        return StringDecryptor.decrypt("47d7ff4a2f8ded36b86151d92396ffced79805c5155e7fdccd6526213f8de5f9", "4dfdba7c3bf28c48");
    }

    public static String closeButtonObstructionId() {
        return StringDecryptor.decrypt("6a9bbcaa49add5b7a33892c2d7e2cf66", "4dfdba7c3bf28c48");
    }

    public static String postVideoProgressTimerName() {
        return StringDecryptor.decrypt("deb80f371e3e79a56fb21bde4567ef958cef34ecbc5a3773e95fc8035474675d", "4dfdba7c3bf28c48");
    }

    public static String skipLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String forwardLogTag() {
        return StringDecryptor.decrypt("cec414946a15bb50954b94145c4d56b6b94658fc7c46f0cec0c87f89f2de2725", "4dfdba7c3bf28c48");
    }

    public static String statusCodeKey() {
        return StringDecryptor.decrypt("a504934813165b545b3ee1b8b18ad8933ca37736cd62177cddcce9cba3393407", "4dfdba7c3bf28c48");
    }

    public static String audioFocusParameterKey() {
        return StringDecryptor.decrypt("2b5ab75d106ccd948ebd08426662ddbbc9ef264da3dc98f532180f9fa8229d3f", "4dfdba7c3bf28c48");
    }

    /**
     * Returns the text from communicatorId on each call.
     */
    @Override
    public String getCommunicatorId() {
        return communicatorId();
    }

    /**
     * Matches the clicked view by identity against closeButton2 and muteButton.
     */
    private class ViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v == closeButton2) {
                // While t() holds, closing pauses the video and calls q() and w_2.b(), and the ad
                // stays up.
                if (t()) {

                    e();

                    q();

                    w_2.b();
                } else {
                    // Otherwise the click skips forward through registerListeners.
                    registerListeners();
                }
            } else if (v == muteButton) {
                toggleMute();
            } else if (y.a()) {
                MediaPlayerPresenter.this.c.e(unknownViewLogTag(), unknownViewLogPrefix() + v);
            }
        }

        public static String unknownViewLogTag() {
            return StringDecryptor.decrypt("621fc04bcfcd006dc5bf9c20f3c04848716564ea594d32eff086defe5094a651", "c601579b3e04dc6b");
        }

        public static String unknownViewLogPrefix() {
            return StringDecryptor.decrypt("ca10b3a1e87338936c438ba62e40cc68c4e0bf501821ac5f7a92e8bb344aa24e", "c601579b3e04dc6b");
        }
    }

    /**
     * Routes web view events: a click and an overlay click go to handleVideoClick, close tears
     * down, skip goes to registerListeners, and a link opens externally.
     */
    private class WebViewEventListener implements x.a {
        @Override
        public void a(w webView) {
            if (y.a()) {
                MediaPlayerPresenter.this.c.b(webClickLogTag(), webClickLogMessage());
            }

            // Passes false as the overlay flag; d() passes true for the same call.
            handleVideoClick(webView.getAndClearLastClickLocation(), false);
        }

        @Override
        public void b(w webView) {
            if (y.a()) {
                MediaPlayerPresenter.this.c.b(webCloseLogTag(), webCloseLogMessage());
            }

            // Tears down directly, without going through registerListeners.
            MediaPlayerPresenter.this.h();
        }

        @Override
        public void c(w webView) {
            if (y.a()) {
                MediaPlayerPresenter.this.c.b(webSkipLogTag(), webSkipLogMessage());
            }
            registerListeners();
        }

        @Override
        public void d(w webView) {
            if (y.a()) {
                MediaPlayerPresenter.this.c.b(webOverlayClickLogTag(), webOverlayClickLogMessage());
            }

            handleVideoClick(webView.getAndClearLastClickLocation(), true);
        }

        @Override
        public void a(Uri uri, w webView) {
            if (y.a()) {
                MediaPlayerPresenter.this.c.b(webLinkLogTag(), webLinkLogMessage());
            }

            // The link is opened with the context of f, so f must be non-null when this runs.
            com.applovin.impl.sdk.utils.LinkOpener.open(uri, MediaPlayerPresenter.this.f.getContext(), MediaPlayerPresenter.this.b);
        }

        public static String webSkipLogMessage() {
            return StringDecryptor.decrypt("9880d154d4d1f96a4b9be4c3e564099a63bd498573044be456e8fc64c3874861bcba59376c0ba0da08b604529387927d", "f4300506177fd153");
        }

        public static String webLinkLogMessage() {
            return StringDecryptor.decrypt("f535c860bbc6f60b9854cd47fe024ab50099d1a2edb7cd4e444132c7e429102216292062ee018fd54dcc5278eb1dc874", "f4300506177fd153");
        }

        public static String webCloseLogMessage() {
            return StringDecryptor.decrypt("395929dacaa41b29d56a90a93f90d81a55f75e2d4fd274dde628d98835f919f6", "f4300506177fd153");
        }

        public static String webClickLogMessage() {
            return StringDecryptor.decrypt("87eb5378270e54dc9265f0ca7097007708a9b2d5835f2462d2c0ac8e295ef658b8401cddb2ed72bd785d0fddd184f503", "f4300506177fd153");
        }

        public static String webOverlayClickLogTag() {
            return StringDecryptor.decrypt("50d63b6a731a0c0954b1535266d641336d7a393df85d7504468b4f99c807a097", "f4300506177fd153");
        }

        public static String webCloseLogTag() {
            return StringDecryptor.decrypt("50d63b6a731a0c0954b1535266d641336d7a393df85d7504468b4f99c807a097", "f4300506177fd153");
        }

        public static String webOverlayClickLogMessage() {
            return StringDecryptor.decrypt("48ea1c39339ac92cfc3eaf9bb876c694ff11960cb16b6c6b8be6c4ac08f4702be9965ecc1db9beed7c88360afe2b9779", "f4300506177fd153");
        }

        public static String webClickLogTag() {
            return StringDecryptor.decrypt("50d63b6a731a0c0954b1535266d641336d7a393df85d7504468b4f99c807a097", "f4300506177fd153");
        }

        public static String webLinkLogTag() {
            return StringDecryptor.decrypt("50d63b6a731a0c0954b1535266d641336d7a393df85d7504468b4f99c807a097", "f4300506177fd153");
        }

        public static String webSkipLogTag() {
            return StringDecryptor.decrypt("50d63b6a731a0c0954b1535266d641336d7a393df85d7504468b4f99c807a097", "f4300506177fd153");
        }
    }

    /**
     * One object implements all the player callbacks plus touch-to-click, so every player event
     * and video tap comes through here.
     */
    private class MediaEventListener implements MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnPreparedListener,
            AppLovinTouchToClickListener.OnClickListener {

        @Override
        public void onClick(View view, PointF pointerLocation) {
            handleVideoClick(pointerLocation, false);
        }

        /**
         * Reports the completed player to CreativeInfoManager before handleCompletion changes any
         * state.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            Logger.d(completionTrackingLog());

            // The returned value is not used.
            completionSource();

            CreativeInfoManager.onVideoCompleted(creativeInfoSource(), mp);
            handleCompletion(mp);
        }

        /**
         * Returning true tells MediaPlayer the error was handled, so OnCompletionListener is not
         * called for it. The failure is reported first, and then play is requested again.
         */
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            handleDisplayError(errorPrefix() + what + errorSeparator() + extra + errorSuffix());

            AppLovinVideoBridge.VideoViewPlay(videoView);
            return true;
        }

        /**
         * Returns false in every case.
         */
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (y.a()) {
                MediaPlayerPresenter.this.c.b(infoLogTag(), infoLogPrefix() + what + infoLogSeparator() + extra + infoLogSuffix());
            }

            // Buffering start shows the loading indicator and calls d.g(); buffering end only
            // hides it again.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                showLoadingIndicator();
                MediaPlayerPresenter.this.d.g();
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mainTimer.a();

                if (closeButton2 != null) {
                    startViewTimer();
                }
                hideLoadingIndicator();

                if (w_2.c()) {
                    MediaPlayerPresenter.this.e();
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                hideLoadingIndicator();
            }

            return false;
        }

        /**
         * Stores the player for toggleMute and k(), and applies the current mute state as the
         * starting volume.
         */
        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer = mp;
            mp.setOnInfoListener(mediaEventListener);
            mp.setOnErrorListener(mediaEventListener);

            float volume = !muted ? 1 : 0;
            mp.setVolume(volume, volume);

            // Example: getDuration 30500 ms gives n = 30 and videoDuration = 30500.
            MediaPlayerPresenter.this.n = (int) TimeUnit.MILLISECONDS.toSeconds(mp.getDuration());
            setVideoDuration(mp.getDuration());
            // v() runs after videoDuration is set because it adds the duration to its delay.
            MediaPlayerPresenter.this.v();

            if (y.a()) MediaPlayerPresenter.this.c.b(preparedLogTag(), preparedLogPrefix() + mediaPlayer);
        }

        /**
         * Marks the video completed before choosing a branch, so getPlaybackPercent reports 100
         * from here on.
         */
        public void handleCompletion(MediaPlayer mp) {
            if (y.a()) {
                MediaPlayerPresenter.this.c.b(completionLogTag(), completionLogMessage());
            }
            videoCompleted = true;

            // When m_3 is false the post-video state starts; when it is true, only u() leads to a
            // tracking-time refresh.
            if (!m_3) {
                startPlayback();
            } else if (u()) {
                updateTrackingTime();
            }
        }

        public static String errorSuffix() {
            return StringDecryptor.decrypt("a3bcf48c77f099e4820f553ab41e1a97", "bdabd9474826fa86");
        }

        public static String preparedLogTag() {
            return StringDecryptor.decrypt("9d6ee615c99fdc2d78798d01f6ae65038047fd8a68bf1b0e3fdeac08c3335a48", "bdabd9474826fa86");
        }

        public static String completionLogMessage() {
            return StringDecryptor.decrypt("f0fdf408a540ccbf89017310362a530c", "bdabd9474826fa86");
        }

        public static String infoLogPrefix() {
            return StringDecryptor.decrypt("7b61793bcc52f304d5bbf56c0f5fe2b33d3a7f8e835af55a9848ebe11ced18dc", "bdabd9474826fa86");
        }

        public static String completionLogTag() {
            return StringDecryptor.decrypt("9d6ee615c99fdc2d78798d01f6ae65038047fd8a68bf1b0e3fdeac08c3335a48", "bdabd9474826fa86");
        }

        public static String errorSeparator() {
            return StringDecryptor.decrypt("dede1d36eba0c6c9b9c51fd3d5fa6720", "bdabd9474826fa86");
        }

        public static String completionTrackingLog() {
            return StringDecryptor.decrypt("e72b4d0c9d1821c803c7be5ebaacbeedf7c9ce88b533f0419baea6a5c84214276c4b85396a17979e6cec6f6806e0148f2f84a2b167ff53d4cb9ccfc9ffd6e292bddc70ab01eb8c90bb38539d0461f0a519bbd52f6f9153901eb86fd2b300effd491c5e69db1e10d7b653fd08ff91755cade50405e113e070d0165d184a87bcaa", "bdabd9474826fa86");
        }

        public static String infoLogSeparator() {
            return StringDecryptor.decrypt("6003c35cf3e57f4cd877861f6788147f", "bdabd9474826fa86");
        }

        /**
         * creativeInfoSource and completionSource pass identical arguments.
         */
        public static String creativeInfoSource() {
            return StringDecryptor.decrypt("2155bd8dbe748b7ce30bee9faeffc7b9", "bdabd9474826fa86");
        }

        public static String preparedLogPrefix() {
            return StringDecryptor.decrypt("7abab537f336e7d0a3121487e138b38185a79056597b760c4ebd0f2000b87681", "bdabd9474826fa86");
        }

        public static String errorPrefix() {
            return StringDecryptor.decrypt("be5665cd92231436ee797f4af7a41375572c7aea4c09c182afb27dee19d76fe2", "bdabd9474826fa86");
        }

        public static String completionSource() {
            return StringDecryptor.decrypt("2155bd8dbe748b7ce30bee9faeffc7b9", "bdabd9474826fa86");
        }

        public static String infoLogTag() {
            return StringDecryptor.decrypt("9d6ee615c99fdc2d78798d01f6ae65038047fd8a68bf1b0e3fdeac08c3335a48", "bdabd9474826fa86");
        }

        public static String infoLogSuffix() {
            return StringDecryptor.decrypt("a3bcf48c77f099e4820f553ab41e1a97", "bdabd9474826fa86");
        }
    }
}
