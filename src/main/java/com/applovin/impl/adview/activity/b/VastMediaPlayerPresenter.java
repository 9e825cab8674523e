/*
 * Presents a VAST video ad on top of the base media player presenter by turning lifecycle steps
 * (creation, start, mute, pause, resume, buffering, click, error, dismissal) into tracker sets
 * taken from the ad, and mirroring many of them into the measurement object from ad3.g(). Progress
 * trackers from ad3.a(...) for event d and l.keys are held in pendingTrackers. A one-second timer
 * set up in a(ViewGroup) fires and removes each one once isExpired holds for the played seconds
 * and percent, and startViewTimer dispatches the set when s() holds. Every tracker set goes
 * through dispatchTrackers, which pairs it with the playhead in whole seconds and the video file
 * URI. The constructor requires ad to be a com.applovin.impl.c.VastAd.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.impl.c.VastTracker;
import com.applovin.impl.c.l;
import com.applovin.impl.c.VastTrackerUtils;
import com.applovin.impl.c.n;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.LinkOpener;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class VastMediaPlayerPresenter extends MediaPlayerPresenter {

    /**
     * The same reference as the constructor's ad, held under its VAST type so tracker and
     * measurement calls need no further cast.
     */
    private final com.applovin.impl.c.VastAd ad3;
    /**
     * Progress trackers not yet fired. The constructor fills it once, the progress timer removes
     * each tracker as it expires, and startViewTimer dispatches whatever is left. Being a set, a
     * tracker added twice is held once.
     */
    private final Set<VastTracker> pendingTrackers = new HashSet<>();

    /**
     * The base setup runs first, then the optional placeholder, then the pending trackers are
     * stored and events a and d are dispatched. fireImpression is called last, so the impression
     * follows the creation events.
     */
    public VastMediaPlayerPresenter(final com.applovin.impl.sdk.ad.e_2 ad, final Activity activity, @Nullable final Map<String, Object> extraParameters, final o sdk, final AppLovinAdClickListener clickListener, final AppLovinAdDisplayListener displayListener, final AppLovinAdVideoPlaybackListener videoPlaybackListener) {
        super(ad, activity, extraParameters, sdk, clickListener, displayListener, videoPlaybackListener);
        // The cast fails with ClassCastException unless the ad given is a com.applovin.impl.c.VastAd.
        this.ad3 = (com.applovin.impl.c.VastAd) ad;
        // The placeholder is built only when aX() is true, and both its image and its click target
        // come from aW().
        if (this.ad3.aX()) {
            placeholderImage = com.applovin.impl.c.g.a(this.ad3.aW().a(), activity, sdk);
            View.OnClickListener placeholderViewClickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // A null URI makes the click do nothing: nothing is logged, event g is not
                    // dispatched and no link is opened.
                    final Uri fallbackUri = ad3.aW().b();
                    if (null != fallbackUri) {
                        if (y.a()) {
                            c.b(getClickLogKey(), getClickLogMessage() + fallbackUri);
                        }
                        // Event g is dispatched before LinkOpener.open runs.
                        trackAdEvent(com.applovin.impl.c.VastAd.c_2.g);
                        LinkOpener.open(fallbackUri, activity, sdk);
                    }
                }

                // Static methods inside an anonymous class need Java 16 or later. Both getters
                // decrypt a fixed string on every call.
                public static String getClickLogMessage() {
                    return StringDecryptor.decrypt("f0c06a4b483beed4c83d17c3d31b78ca9cba14d2cdf6a9cc7f34d342524fad762edb356d00cc0b018d74edc6a164a8a3", "703500f99c232c2c");
                }

                public static String getClickLogKey() {
                    return StringDecryptor.decrypt("ceda0af6bd227e53e7830bd296f454e67d1f76372e32ae2edcddbd5a0fccb9ff", "703500f99c232c2c");
                }
            };
            placeholderImage.setOnClickListener(placeholderViewClickListener);
        }

        // The keys in l.keys select the progress trackers under event d. They are stored rather
        // than fired, so the timer can fire each one when its threshold is reached.
        pendingTrackers.addAll(this.ad3.a(com.applovin.impl.c.VastAd.c_2.d, l.keys));
        trackAdEvent(com.applovin.impl.c.VastAd.c_2.a);
        trackAdEventWithMessage(com.applovin.impl.c.VastAd.c_2.d, getCreatedEventKey());

        this.ad3.g().fireImpression();
    }

    @Override
    public void toggleMute() {
        super.toggleMute();
        // muted is read after super.toggleMute(), so the key and the volume change report the
        // state the player has just switched to.
        trackAdEventWithMessage(com.applovin.impl.c.VastAd.c_2.d, muted ? getMutedEventKey() : getUnmutedEventKey());
        ad3.g().trackVolumeChange(muted);
    }

    @Override
    public void startPlayback() {
        // Pending trackers are checked before the ad is accepted or rejected, so they can be
        // dispatched even when the ad is then dismissed.
        startViewTimer();
        if (VastTrackerUtils.c(ad3)) {
            // The post-video event is sent only while isCompleted is false, which keeps a repeated call
            // from tracking it again. Completion is measured only when the video played to its end,
            // not when it was skipped.
            if (!isCompleted) {
                // getStartPlaybackEventKey decrypts the same input as getCreatedEventKey, so the
                // key is the same, but here it is looked up under event e instead of d.
                trackAdEventWithMessage(com.applovin.impl.c.VastAd.c_2.e, getStartPlaybackEventKey());
                if (videoCompleted) ad3.g().trackComplete();
                super.startPlayback();
            }
        } else {
            if (y.a()) {
                c.b(getPlaybackCheckLogKey(), getPlaybackCheckLogMessage());
            }
            // When VastTrackerUtils.c rejects the ad, it is dismissed instead of played.
            h();
        }
    }

    @Override
    protected void setVideoDuration(long durationMillis) {
        super.setVideoDuration(durationMillis);
        // The duration is cut to whole seconds after super.setVideoDuration runs, e.g. 30999 ms
        // becomes 30, and is passed to trackStart together with w.c(b).
        ad3.g().trackStart(TimeUnit.MILLISECONDS.toSeconds(durationMillis), w.c(b));
    }

    @Override
    public void d() {
        // Delegates to a(ViewGroup) with null, so the placeholder, the progress timer and
        // obstruction registration run without a forwarding view group.
        a((ViewGroup) null);
    }

    @Override
    public void e() {
        // mainTimer.c() is called before the base e() runs.
        mainTimer.c();
        super.e();
    }

    @Override
    public void f() {
        super.f();
        // The event type depends on isCompleted, so a pause is reported under e when it is set and under d
        // otherwise.
        trackAdEventWithMessage(isCompleted ? com.applovin.impl.c.VastAd.c_2.e : com.applovin.impl.c.VastAd.c_2.d, getPauseEventKey());
        ad3.g().trackPause();
    }

    @Override
    public void g() {
        super.g();
        // Uses the same isCompleted rule as f() to choose between e and d for the resume key.
        trackAdEventWithMessage(isCompleted ? com.applovin.impl.c.VastAd.c_2.e : com.applovin.impl.c.VastAd.c_2.d, getResumeEventKey());
        ad3.g().trackResume();
    }

    @Override
    public void h() {
        // The same dismiss key is looked up under both d and e, so trackers registered for either
        // phase are dispatched before the base h() runs.
        if (ad3 != null) {
            final String message = getDismissEventKey();
            trackAdEventWithMessage(com.applovin.impl.c.VastAd.c_2.d, message);
            trackAdEventWithMessage(com.applovin.impl.c.VastAd.c_2.e, message);
        }

        super.h();
    }

    @Override
    protected void v() {
        // Works out a millisecond value for b(long). ai() is used as it is when it is not
        // negative; otherwise aj() is applied as a percent of a base. Nothing is passed when both
        // are negative.
        if (ad3.ai() >= 0 || ad3.aj() >= 0) {
            // Find the trigger value
            long startTriggerValue = 0;
            if (ad3.ai() >= 0) {
                startTriggerValue = ad3.ai();
            } else {
                final com.applovin.impl.c.VastAd ad = this.ad3;

                // The base is the duration in seconds from aT().b(). When aT() is null or its
                // value is not positive, videoDuration is used instead, and if that is also not
                // positive the base stays 0.
                final n vastAd2 = ad.aT();
                if (vastAd2 != null && vastAd2.b() > 0) {
                    startTriggerValue += TimeUnit.SECONDS.toMillis(vastAd2.b());
                } else if (videoDuration > 0) {
                    startTriggerValue += videoDuration;
                }

                // Example: aT().b() is 30, ak() is true, t() is 5 and aj() is 50. That gives 30000
                // + 5000 = 35000, and 35000 × 0.5 = 17500 ms; the compound multiply truncates the
                // double back to long.
                if (ad.ak()) {
                    // The int cast drops any fraction of t(), and only positive values are added.
                    final int skipSeconds = (int) ad.t();
                    if (skipSeconds > 0) {
                        startTriggerValue += TimeUnit.SECONDS.toMillis(skipSeconds);
                    }
                }

                // Scale by the percent value
                startTriggerValue *= (ad3.aj() / 100.0);
            }

            // When ai() is 0 or more it is used even if aj() is also set.
            b(startTriggerValue);
        }
    }

    @Override
    protected void showLoadingIndicator() {
        super.showLoadingIndicator();
        if (this.ad3 != null) {
            // Paired with trackBufferFinish in hideLoadingIndicator; both skip measurement when
            // ad3 is null.
            this.ad3.g().trackBufferStart();
        }
    }

    @Override
    protected void hideLoadingIndicator() {
        super.hideLoadingIndicator();
        if (this.ad3 != null) {
            this.ad3.g().trackBufferFinish();
        }
    }

    @Override
    public void registerListeners() {
        // Event d with the listeners key and trackSkip are both issued before the base class
        // registers its listeners.
        trackAdEventWithMessage(com.applovin.impl.c.VastAd.c_2.d, getRegisterListenersEventKey());
        ad3.g().trackSkip();
        super.registerListeners();
    }

    /**
     * After the base layout runs, this shows the placeholder when present, starts the one-second
     * progress timer, and registers the video view for measurement together with each overlay view
     * that exists.
     */
    @Override
    public void a(@Nullable final ViewGroup forwardingViewGroupView) {
        super.a(forwardingViewGroupView);
        // placeholderImage is shown only when it exists and aX() still holds.
        if (syncWebViewVisibility()) {
            trackAdEvent(com.applovin.impl.c.VastAd.c_2.f);
            placeholderImage.setVisibility(View.VISIBLE);
        }

        // Check pending trackers once per second
        final long progressTrackerInterval = TimeUnit.SECONDS.toMillis(1);
        final com.applovin.impl.adview.k.a timerCallback = new com.applovin.impl.adview.k.a() {
            @Override
            public void a() {
                // time is the milliseconds left according to the video view, and playedMillis
                // rebuilds the played time against videoDuration. For example, a videoDuration of
                // 30000 with 12000 left gives 18000 ms, or 18 s.
                final long time = videoView.getDuration() - videoView.getCurrentPosition();

                // Check if any of the trackers needs to be tracked
                final long playedMillis = videoDuration - time;
                final long playedSeconds = TimeUnit.MILLISECONDS.toSeconds(playedMillis);
                final int percentViewed = getPlaybackPercent();

                final Set<VastTracker> trackersToTrack = new HashSet<>();
                // The loop walks a copy, so removing from pendingTrackers inside it does not throw
                // ConcurrentModificationException.
                for (VastTracker tracker : new HashSet<>(pendingTrackers)) {
                    if (tracker.isExpired(playedSeconds, percentViewed)) {
                        trackersToTrack.add(tracker);
                        pendingTrackers.remove(tracker);
                    }
                }

                // trackEvents returns at once for an empty set, so a tick with nothing due costs
                // only the scan.
                trackEvents(trackersToTrack);
                // At most one quartile call is made per tick, chosen by the band percentViewed
                // falls in: 25 to 49 first quartile, 50 to 74 midpoint, 75 and above third
                // quartile, and none below 25.
                if (percentViewed >= 25 && percentViewed < 50) {
                    ad3.g().trackFirstQuartile();
                } else if (percentViewed >= 50 && percentViewed < 75) {
                    ad3.g().trackMidpoint();
                } else if (percentViewed >= 75) {
                    ad3.g().trackThirdQuartile();
                }
            }

            @Override
            public boolean b() {
                return !isCompleted;
            }
        };

        // The timer is registered every time a(ViewGroup) runs, including through d().
        mainTimer.a(getProgressTimerTag(), progressTrackerInterval, timerCallback);

        // Each non-null view is listed as a friendly obstruction with a purpose. The close button
        // is CLOSE_AD, the mute button and countdown are VIDEO_CONTROLS, and g_3 is NOT_VISIBLE
        // but only when g_3.b() holds. The others are OTHER.
        final List<com.applovin.impl.sdk.measurement.FriendlyObstruction> friendlyObstructions = new ArrayList<>();
        if (loadingIndicator != null) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(loadingIndicator, FriendlyObstructionPurpose.OTHER, getAdViewDescription());
            friendlyObstructions.add(obstruction);
        }
        // CloseButton
        if (closeButton2 != null) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(closeButton2, FriendlyObstructionPurpose.CLOSE_AD, getCloseButtonDescription());
            friendlyObstructions.add(obstruction);
        }
        if (webView != null) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(webView, FriendlyObstructionPurpose.OTHER, getOverlayViewDescription());
            friendlyObstructions.add(obstruction);
        }
        // ProgressBar
        if (playbackProgressBar != null) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(playbackProgressBar, FriendlyObstructionPurpose.OTHER, getProgressBarDescription());
            friendlyObstructions.add(obstruction);
        }
        if (playbackProgressBar2 != null) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(playbackProgressBar2, FriendlyObstructionPurpose.OTHER, getSecondProgressBarDescription());
            friendlyObstructions.add(obstruction);
        }
        if (muteButton != null) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(muteButton, FriendlyObstructionPurpose.VIDEO_CONTROLS, getVideoControlsImageDescription());
            friendlyObstructions.add(obstruction);
        }
        if (countdownView != null) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(countdownView, FriendlyObstructionPurpose.VIDEO_CONTROLS, getVideoControlsViewDescription());
            friendlyObstructions.add(obstruction);
        }
        if (g_3 != null && g_3.b()) {
            final com.applovin.impl.sdk.measurement.FriendlyObstruction obstruction = new com.applovin.impl.sdk.measurement.FriendlyObstruction(g_3, FriendlyObstructionPurpose.NOT_VISIBLE, g_3.getIdentifier());
            friendlyObstructions.add(obstruction);
        }


        // The list is registered after it is complete, so a view that is null at this moment is
        // never declared.
        ad3.g().registerViewWithObstructions(videoView, friendlyObstructions);
    }

    @Override
    public void handleDisplayError(final String errorString) {
        // Error event h carries VastErrorCode.m instead of the default a. It is dispatched before
        // reportError and the base error handling.
        trackAdEventWithReason(com.applovin.impl.c.VastAd.c_2.h, com.applovin.impl.c.VastErrorCode.m);
        ad3.g().reportError(errorString);
        super.handleDisplayError(errorString);
    }

    @Override
    public void handleVideoClick(final PointF lastClickLocation, final boolean allowsForwarding) {
        // Event b and trackClick are issued before the base class handles the click and any
        // forwarding.
        trackAdEvent(com.applovin.impl.c.VastAd.c_2.b);
        ad3.g().trackClick();
        super.handleVideoClick(lastClickLocation, allowsForwarding);
    }

    private void startViewTimer() {
        // When s() holds, the whole pendingTrackers set is dispatched at once, whatever each
        // tracker's own threshold is.
        if (s()) {
            // Fire off all pending trackers
            if (!pendingTrackers.isEmpty()) {
                if (y.a()) {
                    c.d(getPendingTrackersLogKey(), getPendingTrackersMessagePrefix() + pendingTrackers.size() + getPendingCountSuffix());
                }
                trackEvents(pendingTrackers);
            }
        }
    }

    private boolean syncWebViewVisibility() {
        return placeholderImage != null && ad3.aX();
    }

    private void trackEvents(final Set<VastTracker> events) {
        // VastErrorCode.a is the code used for every dispatch in this class except
        // handleDisplayError, which uses m.
        dispatchTrackers(events, com.applovin.impl.c.VastErrorCode.a);
    }

    private void trackAdEvent(final com.applovin.impl.c.VastAd.c_2 event) {
        trackAdEventWithReason(event, com.applovin.impl.c.VastErrorCode.a);
    }

    private void trackAdEventWithMessage(final com.applovin.impl.c.VastAd.c_2 event, final String message) {
        trackAdEventWithMessageAndReason(event, message, com.applovin.impl.c.VastErrorCode.a);
    }

    private void trackAdEventWithReason(final com.applovin.impl.c.VastAd.c_2 event, final com.applovin.impl.c.VastErrorCode errorCode) {
        trackAdEventWithMessageAndReason(event, "", errorCode);
    }

    /**
     * Every tracking helper ends here: the tracker set is looked up from the ad by event and
     * message, then dispatched with the error code.
     */
    private void trackAdEventWithMessageAndReason(final com.applovin.impl.c.VastAd.c_2 event, final String message, final com.applovin.impl.c.VastErrorCode errorCode) {
        final Set<VastTracker> trackers = ad3.a(event, message);

        dispatchTrackers(trackers, errorCode);
    }

    private void dispatchTrackers(@Nullable final Set<VastTracker> events, final com.applovin.impl.c.VastErrorCode errorCode) {
        // A null or empty set returns before the video view is read or anything is logged.
        if (events == null || events.isEmpty()) {
            return;
        }

        final long playheadMillis = videoView.getCurrentPosition();
        // The playhead is cut to whole seconds, e.g. 12900 ms becomes 12.
        final long playheadSeconds = TimeUnit.MILLISECONDS.toSeconds(playheadMillis);

        final com.applovin.impl.c.o videoFile = ad3.aU();
        // Stays null when aU() returns no video file, and is passed on as null.
        Uri videoFileUri = null;
        if (videoFile != null) {
            videoFileUri = videoFile.b();
        }

        if (y.a()) {
            c.b(getTrackedSetLogKey(), getTrackedSetMessagePrefix() + events.size() + getSetSizeSuffix() + events);
        }

        VastTrackerUtils.a(events, playheadSeconds, videoFileUri, errorCode, b);
    }

    /**
     * Each getter below decrypts a fixed string with the same key on every call, and no result is
     * cached.
     */
    public static String getAdViewDescription() {
        return StringDecryptor.decrypt("0063ba923ce30933d64f1a238c0154d58e8a7db4bbaabd6b2ba9b44ccbd00385c08f9a51038c5c26973c3b5cf22c11c9", "8a3b93d2476e3d97");
    }

    public static String getMutedEventKey() {
        return StringDecryptor.decrypt("42134ddaf71c2ffa73695307a370dcb6", "8a3b93d2476e3d97");
    }

    public static String getVideoControlsImageDescription() {
        return StringDecryptor.decrypt("25d6014181637cc4d0b257c695b1a89d", "8a3b93d2476e3d97");
    }

    public static String getSecondProgressBarDescription() {
        return StringDecryptor.decrypt("b24ead93576dd15bd6dcd79b5c3a7d219b27dbb6163f9c42c477772d417df032", "8a3b93d2476e3d97");
    }

    public static String getCreatedEventKey() {
        return StringDecryptor.decrypt("7b10837efaa07bb47830bd126531de01", "8a3b93d2476e3d97");
    }

    public static String getCloseButtonDescription() {
        return StringDecryptor.decrypt("3548b32e8fb04902154a29091e4492f6", "8a3b93d2476e3d97");
    }

    public static String getStartPlaybackEventKey() {
        return StringDecryptor.decrypt("7b10837efaa07bb47830bd126531de01", "8a3b93d2476e3d97");
    }

    public static String getPlaybackCheckLogMessage() {
        return StringDecryptor.decrypt("db7c34085115cd0f8e4508e5b79184eb95ebd373313d21baba370f99bbe2973901d2bc2e845d045c0103f87ae67fafec5e72c84437d05ca458ed4a14942f9710", "8a3b93d2476e3d97");
    }

    public static String getTrackedSetLogKey() {
        return StringDecryptor.decrypt("be6d239dccb64a3b63b2bab03905515ca1300779b25a2f5244c3949aba26a4f5", "8a3b93d2476e3d97");
    }

    public static String getPendingCountSuffix() {
        return StringDecryptor.decrypt("a993038d78d24b5810ec7ae24db2e8eba51f35f93a17227412e4b7fa77a21ab620910c49f1ac27db6d4bc6382d9b1f5c79dd3281f4b85a9c651d670cf9e35e94", "8a3b93d2476e3d97");
    }

    public static String getDismissEventKey() {
        return StringDecryptor.decrypt("065da0028593658895968f464ab69e1f", "8a3b93d2476e3d97");
    }

    /**
     * Decrypts the same input as getTrackedSetLogKey and getPlaybackCheckLogKey, so all three
     * return the same value.
     */
    public static String getPendingTrackersLogKey() {
        return StringDecryptor.decrypt("be6d239dccb64a3b63b2bab03905515ca1300779b25a2f5244c3949aba26a4f5", "8a3b93d2476e3d97");
    }

    public static String getUnmutedEventKey() {
        return StringDecryptor.decrypt("e960affcddce4f3697bfd383a93dc8e8", "8a3b93d2476e3d97");
    }

    public static String getTrackedSetMessagePrefix() {
        return StringDecryptor.decrypt("2402d44348c3c2ab5b18e7b8ba9ea1dc", "8a3b93d2476e3d97");
    }

    public static String getProgressBarDescription() {
        return StringDecryptor.decrypt("1d64a7895cc04440cdf992e0504b603f", "8a3b93d2476e3d97");
    }

    /**
     * Decrypts the same input as getTrackedSetMessagePrefix, so both return the same prefix.
     */
    public static String getPendingTrackersMessagePrefix() {
        return StringDecryptor.decrypt("2402d44348c3c2ab5b18e7b8ba9ea1dc", "8a3b93d2476e3d97");
    }

    public static String getOverlayViewDescription() {
        return StringDecryptor.decrypt("5ab8b521a33958cbbe886108cf6921b6", "8a3b93d2476e3d97");
    }

    public static String getVideoControlsViewDescription() {
        return StringDecryptor.decrypt("c07bd5e403237a471d6eaf4cc683c0a278a706bc69a916054a400e85860b14e762bafe2db31b48d47245b6d9ed15bb65c08f9a51038c5c26973c3b5cf22c11c9", "8a3b93d2476e3d97");
    }

    public static String getSetSizeSuffix() {
        return StringDecryptor.decrypt("1dbdc7ffc65706bfa9cec474ccbaf77b", "8a3b93d2476e3d97");
    }

    public static String getResumeEventKey() {
        return StringDecryptor.decrypt("e0a81da4c1a7f19ffc728ddd45fc7313", "8a3b93d2476e3d97");
    }

    public static String getPlaybackCheckLogKey() {
        return StringDecryptor.decrypt("be6d239dccb64a3b63b2bab03905515ca1300779b25a2f5244c3949aba26a4f5", "8a3b93d2476e3d97");
    }

    public static String getPauseEventKey() {
        return StringDecryptor.decrypt("bb3077951bd769a10d593a23b65a248e", "8a3b93d2476e3d97");
    }

    /**
     * The tag under which a(ViewGroup) registers the progress timer with mainTimer.
     */
    public static String getProgressTimerTag() {
        return StringDecryptor.decrypt("5185cebadeab01918e24129e223dedcc8100d090ff02d0ba5caa5ea948a7f833", "8a3b93d2476e3d97");
    }

    public static String getRegisterListenersEventKey() {
        return StringDecryptor.decrypt("35b84dc6f6b4b7fc171f1e8958b1bebf", "8a3b93d2476e3d97");
    }
}
