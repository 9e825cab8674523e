/*
 * Extends the base ExoPlayer presenter so that each playback event also fires the ad's trackers
 * and makes the matching call on the object returned by ad2.g(). Trackers are looked up by event
 * type and text key through ad2.a(...) and sent through submitTrackers, which adds the player
 * position in whole seconds and the media file's URI before handing them to VastTrackerUtils.a.
 * Trackers of type d fetched under l.keys are held in pendingTrackers. A one-second progress timer
 * set up in a(ViewGroup) fires and drops those whose isExpired holds, and finishVideo fires
 * whatever is left when s() is true. The same a(ViewGroup) call gathers the overlay views that are
 * non-null as friendly obstructions and registers them against playerView.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.graphics.PointF;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.impl.c.VastTracker;
import com.applovin.impl.c.l;
import com.applovin.impl.c.VastTrackerUtils;
import com.applovin.impl.c.n;
import com.applovin.impl.sdk.measurement.FriendlyObstruction;
import com.applovin.impl.sdk.o;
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

/**
 * Fires the ad's event trackers during display and registers friendly obstructions for viewability measurement.
 */
public class VastExoPlayerPresenter
        extends ExoPlayerPresenter {
    /**
     * The constructor's ad, cast once to VastAd; every tracker lookup and every ad2.g() call in
     * this class goes through it.
     */
    private final com.applovin.impl.c.VastAd ad2;

    /**
     * Trackers not fired yet; they are checked periodically and fired once they are due
     */
    private final Set<VastTracker> pendingTrackers = new HashSet<>();

    /**
     * The ad must be a VastAd, or the cast throws ClassCastException after super has already run.
     * Order matters: pendingTrackers is filled first, then type a trackers and the type d
     * start-key trackers are fired, and fireImpression comes last.
     */
    public VastExoPlayerPresenter(com.applovin.impl.sdk.ad.e_2 ad, Activity activity, @Nullable Map<String, Object> uxOptions, o sdk, AppLovinAdClickListener adClickListener, AppLovinAdDisplayListener adDisplayListener, AppLovinAdVideoPlaybackListener adVideoPlaybackListener) {
        super(ad, activity, uxOptions, sdk, adClickListener, adDisplayListener, adVideoPlaybackListener);

        ad2 = (com.applovin.impl.c.VastAd) ad;

        // Adding to the HashSet collapses any tracker that appears twice, so each pending tracker
        // is fired at most once by the timer.
        final Set<VastTracker> impressionTrackers = ad2.a(com.applovin.impl.c.VastAd.c_2.d, l.keys);

        pendingTrackers.addAll(impressionTrackers);

        trackEvent(com.applovin.impl.c.VastAd.c_2.a);

        trackEventWithText(com.applovin.impl.c.VastAd.c_2.d, getStartEventKey2());

        ad2.g().fireImpression();
    }

    private void notifyWebViewVisibility() {
        // Sends every pending tracker as one batch, but only when s() is true; pendingTrackers
        // itself is left as it is.
        if (s() && !pendingTrackers.isEmpty()) {
            // The count is logged only when y.a() is true; the message is built from the set's
            // current size.
            if (y.a())
                c.d(getLogTag3(), getPendingCountPrefix() + pendingTrackers.size() + getPendingCountSuffix());

            trackSet(pendingTrackers);
        }
    }

    /**
     * Each static getter of this kind returns a fixed string by calling StringDecryptor.decrypt
     * with a constant pair of arguments; the method keeps no copy, so every call runs decrypt
     * again.
     */
    public static String getLogTag3() {
        return StringDecryptor.decrypt("ff5fab0cbaf75ff451c0c142b29e25092b1d9ebcb7750dd09aa12e18335cd024", "d9316f75bd88a0aa");
    }

    public static String getPendingCountPrefix() {
        return StringDecryptor.decrypt("caa58eb1d4e9816f38bd85d67497c96c", "d9316f75bd88a0aa");
    }

    public static String getPendingCountSuffix() {
        return StringDecryptor.decrypt("d9607cf6cdacd286021189fa3fe55173238784f35a7234546a518b2bb3fd70829f50469e7955dea78d3a8600c90cac5fa189973318894cdc70887100cf05794e", "d9316f75bd88a0aa");
    }

    @Override
    protected void toggleMute() {
        // super.toggleMute runs before muted is read, so whatever state super leaves in muted
        // decides both the tracked key and the flag given to trackVolumeChange.
        super.toggleMute();

        // muted selects both the event key and the flag passed on.
        trackEventWithText(com.applovin.impl.c.VastAd.c_2.d, muted ? getFullscreenEventKey() : getPausedEventKey());
        ad2.g().trackVolumeChange(muted);
    }

    public static String getFullscreenEventKey() {
        return StringDecryptor.decrypt("30f3ff7f793d2f5616d1a439348ba3f7", "d9316f75bd88a0aa");
    }

    public static String getPausedEventKey() {
        return StringDecryptor.decrypt("4acd62d879a1b1c452f408648dd9f8ab", "d9316f75bd88a0aa");
    }

    @Override
    public void finishVideo() {
        // Fire the trackers that are still pending
        notifyWebViewVisibility();

        // VastTrackerUtils.c picks the path: when true, completion trackers and super.finishVideo
        // run; when false, the close path h() is taken after an optional log.
        if (VastTrackerUtils.c(ad2)) {
            // When finished is already true, nothing further happens here.
            if (!finished) {
                // Type e trackers are looked up under the player key, which gives the same result
                // as the start key used in the constructor.
                trackEventWithText(com.applovin.impl.c.VastAd.c_2.e, getPlayerEventKey());
                // Completion is measured only when the video played to its end, not when skipped.
                if (videoEnded) ad2.g().trackComplete();

                // Reached only when finished was false on entry, so a second finishVideo call
                // repeats the pending flush but not completion.
                super.finishVideo();
            }
        } else {
            if (y.a()) c.b(getSkipLogTag(), getBackPressedLogMessage());

            // h() fires the default-key trackers of types d and e before handing over to
            // super.h().
            h();
        }
    }

    @Override
    protected void setVideoDurationMillis(long videoDuration) {
        super.setVideoDurationMillis(videoDuration);

        // The duration is truncated to whole seconds, so 2999 ms passes 2; the second argument is
        // the value of w.c(b).
        ad2.g().trackStart(TimeUnit.MILLISECONDS.toSeconds(videoDuration), w.c(b));
    }

    @Override
    public void d() {
        // Passing null still runs super.a, starts the one-second progress timer and registers the
        // obstructions below.
        a((ViewGroup) null);
    }

    @Override
    public void e() {
        progressTimer.c();

        super.e();
    }

    @Override
    public void f() {
        super.f();
        // Type e is used when finished is true, otherwise type d, matching g().
        trackEventWithText(finished ? com.applovin.impl.c.VastAd.c_2.e : com.applovin.impl.c.VastAd.c_2.d, getResumeEventKey2());
        // Both f() and g() choose type e once finished is true, so events after completion go to
        // the other tracker set.
        ad2.g().trackPause();
    }

    public static String getResumeEventKey2() {
        return StringDecryptor.decrypt("3034c817094a2494f53bded6bf9f8b4f", "d9316f75bd88a0aa");
    }

    @Override
    public void g() {
        // Mirrors f() with its own key and trackResume in place of trackPause.
        super.g();
        trackEventWithText(finished ? com.applovin.impl.c.VastAd.c_2.e : com.applovin.impl.c.VastAd.c_2.d, getPauseEventKey2());
        ad2.g().trackResume();
    }

    public static String getPauseEventKey2() {
        return StringDecryptor.decrypt("acc89c868db849177e11b141e4027e17", "d9316f75bd88a0aa");
    }

    @Override
    public void h() {
        // ad2 is final and assigned in the constructor, so it can be null here only if h() runs
        // before that assignment, such as during the super constructor.
        if (ad2 != null) {
            // One key value serves both types d and e, so both sets are looked up under the same
            // text.
            String eventKey = getDefaultEventKey();
            trackEventWithText(com.applovin.impl.c.VastAd.c_2.d, eventKey);
            trackEventWithText(com.applovin.impl.c.VastAd.c_2.e, eventKey);
        }

        super.h();
    }

    @Override
    protected void v() {
        {
            long closeDelayMs;

            // A negative value from ai() or aj() means that delay is not set; zero counts as set.
            final long customCloseDelayMs = ad2.ai();

            // If either custom delay value exists
            if (customCloseDelayMs >= 0 || ad2.aj() >= 0) {
                // Custom milliseconds delay has priority over percentage delay
                if (ad2.ai() >= 0) {
                    closeDelayMs = ad2.ai();
                } else {
                    // Otherwise take the percentage of the total length
                    long videoLengthMs = 0L;

                    // The creative's duration is in whole seconds and wins over videoDuration, which is added as
                    // milliseconds as it stands. If neither is positive and no skip offset
                    // applies, the length stays 0 and the delay is 0.
                    n videoCreative = ad2.aT();
                    if (videoCreative != null && videoCreative.b() > 0) {
                        videoLengthMs += TimeUnit.SECONDS.toMillis(videoCreative.b());
                    } else if (videoDuration > 0) {
                        videoLengthMs += videoDuration;
                    }

                    if (ad2.ak()) {
                        // t() is cast to int, dropping any fraction before the seconds are
                        // converted; zero or negative offsets add nothing.
                        int skipOffsetSeconds = (int) ad2.t();

                        if (skipOffsetSeconds > 0) {
                            videoLengthMs += TimeUnit.SECONDS.toMillis(skipOffsetSeconds);
                        }
                    }

                    // aj() is divided by 100.0 so the product is floating point, then truncated to
                    // long. With aj() = 50, a 30 s creative, ak() true and t() = 5, the length is
                    // 30000 + 5000 = 35000 ms and the delay 17500 ms.
                    closeDelayMs = (long) (videoLengthMs * (ad2.aj() / 100.0));
                }

                // b is called only when at least one of ai() and aj() is zero or more; with both
                // negative, v() does nothing.
                b(closeDelayMs);
            }
        }
    }

    @Override
    protected void showLoadingIndicator() {
        super.showLoadingIndicator();

        // Same null guard as in h(), for calls that might arrive before ad2 is assigned.
        if (ad2 != null) {
            ad2.g().trackBufferStart();
        }
    }

    @Override
    protected void hideLoadingIndicator() {
        super.hideLoadingIndicator();

        if (ad2 != null) {
            // Paired with trackBufferStart above; each call follows the matching super method.
            ad2.g().trackBufferFinish();
        }
    }

    @Override
    public void a(@Nullable ViewGroup parentContainer) {
        super.a(parentContainer);

        // Check the pending trackers every second
        progressTimer.a(getProgressTrackerKey(), TimeUnit.SECONDS.toMillis(1), new com.applovin.impl.adview.k.a() {
            @Override
            public void a() {
                // This is videoDuration minus (H() - I()), truncated to whole seconds, and it is what each
                // tracker is checked against. With videoDuration = 30000 and H() - I() = 12000, it passes 18.
                final long videoPositionMillis = player.H() - player.I();
                // This difference is what gets converted to seconds below and compared by
                // isExpired.
                final long remainingMillis = videoDuration - videoPositionMillis;

                // Truncated toward zero: 18999 ms becomes 18.
                final long secondsPlayed = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);

                final int currentPercentViewed = getVideoPercentViewed();

                Set<VastTracker> markedForRemoval = new HashSet<>();
                // Iterates over a copy so that removing from pendingTrackers inside the loop
                // cannot throw ConcurrentModificationException.
                for (VastTracker tracker : new HashSet<>(pendingTrackers)) {
                    if (tracker.isExpired(secondsPlayed, currentPercentViewed)) {
                        markedForRemoval.add(tracker);
                        pendingTrackers.remove(tracker);
                    }
                }

                // Expired trackers go out as one batch; submitTrackers returns at once on an empty
                // set, so a tick with nothing due sends nothing.
                trackSet(markedForRemoval);

                // VIDEO % EVENTS TRACKING
                if (currentPercentViewed >= 25 && currentPercentViewed < 50) {
                    // The branch is chosen from the percentage on every tick, so the same quartile
                    // call repeats each second while the value stays in its range: 60 calls
                    // trackMidpoint, 80 calls trackThirdQuartile, and below 25 nothing is called.
                    ad2.g().trackFirstQuartile();
                } else if (currentPercentViewed >= 50 && currentPercentViewed < 75) {
                    ad2.g().trackMidpoint();
                } else if (currentPercentViewed >= 75) {
                    ad2.g().trackThirdQuartile();
                }
            }

            @Override
            public boolean b() {
                // Returns true only while finished is false.
                return !finished;
            }
        });

        // Only views that are non-null are added, each with its purpose and a fixed description
        // string.
        List<FriendlyObstruction> friendlyObstructions = new ArrayList<>();

        if (htmlWebView != null) {
            friendlyObstructions.add(new FriendlyObstruction(htmlWebView, FriendlyObstructionPurpose.OTHER, getOverlayDescription()));
        }

        if (skipButton != null) {
            friendlyObstructions.add(new FriendlyObstruction(skipButton, FriendlyObstructionPurpose.CLOSE_AD, getCloseButtonDescription2()));
        }

        if (loadingSpinner != null) {
            friendlyObstructions.add(new FriendlyObstruction(loadingSpinner, FriendlyObstructionPurpose.OTHER, getAdViewDescription()));
        }

        if (videoProgressBar != null) {
            friendlyObstructions.add(new FriendlyObstruction(videoProgressBar, FriendlyObstructionPurpose.OTHER, getProgressBarDescription()));
        }

        if (delayProgressBar != null) {
            friendlyObstructions.add(new FriendlyObstruction(delayProgressBar, FriendlyObstructionPurpose.OTHER, getSecondaryProgressDescription()));
        }

        if (muteButton != null) {
            friendlyObstructions.add(new FriendlyObstruction(muteButton, FriendlyObstructionPurpose.VIDEO_CONTROLS, getImageControlsDescription()));
        }

        if (countdownView != null) {
            friendlyObstructions.add(new FriendlyObstruction(countdownView, FriendlyObstructionPurpose.VIDEO_CONTROLS, getVideoControlsDescription()));
        }

        // g_3 is added only when its b() is true, and it is described by its own getIdentifier()
        // rather than a fixed string.
        if (g_3 != null && g_3.b()) {
            friendlyObstructions.add(new FriendlyObstruction(g_3, FriendlyObstructionPurpose.NOT_VISIBLE, g_3.getIdentifier()));
        }

        // Registration happens even when the list is empty, so the player view is always
        // registered.
        ad2.g().registerViewWithObstructions(playerView, friendlyObstructions);
    }

    @Override
    public void skipVideo() {
        // Skip trackers and trackSkip fire before super.skipVideo runs.
        trackEventWithText(com.applovin.impl.c.VastAd.c_2.d, getDismissEventKey());
        ad2.g().trackSkip();

        super.skipVideo();
    }

    public static String getDismissEventKey() {
        return StringDecryptor.decrypt("91db43aa37f03435d3d8bb9c1663ed13", "d9316f75bd88a0aa");
    }

    @Override
    protected void handleMediaError(String errorMessage) {
        // Error trackers are sent with code VastErrorCode.m, not the VastErrorCode.a used by the other paths.
        trackEventWithSource(com.applovin.impl.c.VastAd.c_2.h, com.applovin.impl.c.VastErrorCode.m);
        // The raw message goes to reportError before super handles the error.
        ad2.g().reportError(errorMessage);

        super.handleMediaError(errorMessage);
    }

    @Override
    protected void handleVideoClick(PointF clickPointF, boolean hasBlocked) {
        // Type b trackers and trackClick fire before super, whatever hasBlocked holds.
        trackEvent(com.applovin.impl.c.VastAd.c_2.b);
        ad2.g().trackClick();

        super.handleVideoClick(clickPointF, hasBlocked);
    }

    // -- Helpers --

    public static String getPlayerEventKey() {
        // Passes the same arguments as getStartEventKey2, so both return the same string.
        return StringDecryptor.decrypt("148f9bbe45ab8678e97e5c2dbd23974c", "d9316f75bd88a0aa");
    }

    public static String getStartEventKey2() {
        return StringDecryptor.decrypt("148f9bbe45ab8678e97e5c2dbd23974c", "d9316f75bd88a0aa");
    }

    public static String getDefaultEventKey() {
        return StringDecryptor.decrypt("d42330d377d1aa252822f85f464bbd53", "d9316f75bd88a0aa");
    }

    /**
     * All tracking helpers below end in submitTrackers; every path except handleMediaError uses
     * VastErrorCode.a.
     */
    private void trackSet(Set<VastTracker> trackers) {
        submitTrackers(trackers, com.applovin.impl.c.VastErrorCode.a);
    }

    private void trackEvent(com.applovin.impl.c.VastAd.c_2 eventType) {
        trackEventWithSource(eventType, com.applovin.impl.c.VastErrorCode.a);
    }

    private void trackEventWithText(com.applovin.impl.c.VastAd.c_2 eventType, String stringValue) {
        trackEventWithDetail(eventType, stringValue, com.applovin.impl.c.VastErrorCode.a);
    }

    private void trackEventWithSource(com.applovin.impl.c.VastAd.c_2 eventType, com.applovin.impl.c.VastErrorCode errorCode) {
        trackEventWithDetail(eventType, "", errorCode);
    }

    private void trackEventWithDetail(com.applovin.impl.c.VastAd.c_2 eventType, String stringValue, com.applovin.impl.c.VastErrorCode errorCode) {
        // ad2.a may return null or an empty set; submitTrackers drops both without further work.
        submitTrackers(ad2.a(eventType, stringValue), errorCode);
    }

    private void submitTrackers(Set<VastTracker> trackers, com.applovin.impl.c.VastErrorCode errorCode) {
        // Returning early here means no player position is read and nothing is logged for an empty
        // batch.
        if (trackers == null || trackers.isEmpty()) return;

        // Uses player.I() alone, truncated to whole seconds, so 12999 ms is sent as 12.
        final long secondsPlayed = TimeUnit.MILLISECONDS.toSeconds(player.I());

        Uri mediaUri = null;
        // When aU() is null the URI stays null and the trackers are still submitted.
        final com.applovin.impl.c.o videoMediaFile = ad2.aU();
        if (videoMediaFile != null) {
            mediaUri = videoMediaFile.b();
        }

        // The whole set is logged through its toString, so long batches give long log lines.
        if (y.a()) c.b(getSubmitLogTag(), getSubmitLogPrefix() + trackers.size() + getSubmitLogSeparator() + trackers);

        VastTrackerUtils.a(trackers, secondsPlayed, mediaUri, errorCode, b);
    }

    public static String getVideoControlsDescription() {
        return StringDecryptor.decrypt("050556ec05066d1af212d2b0b92f9a021b6c73ed3771cb98d14b4c69d87ff498f3f73bc63a424850688a52a0fedfae93fda9464a556f8d90274538676eecb74d", "d9316f75bd88a0aa");
    }

    public static String getImageControlsDescription() {
        return StringDecryptor.decrypt("a8e2ec683d4a26f4b6a08294fccecceb", "d9316f75bd88a0aa");
    }

    public static String getAdViewDescription() {
        return StringDecryptor.decrypt("5ca283e9b7a0919820fbbe23f429c0ba", "d9316f75bd88a0aa");
    }

    public static String getOverlayDescription() {
        return StringDecryptor.decrypt("35720f32bdbbc98fa2be6eab64c5f968f7cb8b52e9576f337872a161b2408fa4fda9464a556f8d90274538676eecb74d", "d9316f75bd88a0aa");
    }

    public static String getProgressBarDescription() {
        return StringDecryptor.decrypt("fc7edda007df44eb26e1080ea8ed39f5", "d9316f75bd88a0aa");
    }

    public static String getSecondaryProgressDescription() {
        return StringDecryptor.decrypt("33dff29f1d8a0a4ffaedc2e8998dae12d9914c7db97b295cedfe2a055a79df47", "d9316f75bd88a0aa");
    }

    public static String getCloseButtonDescription2() {
        return StringDecryptor.decrypt("8f1e24cbfa82462dd98718af3bd864e1", "d9316f75bd88a0aa");
    }

    public static String getSubmitLogTag() {
        // Same arguments as getLogTag3 and getSkipLogTag, so all three return the same tag.
        return StringDecryptor.decrypt("ff5fab0cbaf75ff451c0c142b29e25092b1d9ebcb7750dd09aa12e18335cd024", "d9316f75bd88a0aa");
    }

    public static String getSubmitLogPrefix() {
        // Same arguments as getPendingCountPrefix, so both return the same string.
        return StringDecryptor.decrypt("caa58eb1d4e9816f38bd85d67497c96c", "d9316f75bd88a0aa");
    }

    public static String getSubmitLogSeparator() {
        return StringDecryptor.decrypt("f6859c32e3c2fb954fab73abaadfdb1d", "d9316f75bd88a0aa");
    }

    public static String getSkipLogTag() {
        return StringDecryptor.decrypt("ff5fab0cbaf75ff451c0c142b29e25092b1d9ebcb7750dd09aa12e18335cd024", "d9316f75bd88a0aa");
    }

    public static String getBackPressedLogMessage() {
        return StringDecryptor.decrypt("78a9c10a3c196a890ca0071341097e6b74409c88afc01542d274e1de2297fe8c054c848e92873923cddc61d51cb2dd79eaddbb103f1792f0b0055770c1fc1b08", "d9316f75bd88a0aa");
    }

    public static String getProgressTrackerKey() {
        // The key under which a(ViewGroup) registers the one-second timer task with progressTimer.
        return StringDecryptor.decrypt("d129f9b5df92d9a900fce7f29636d8938c9b3e25baad4f64a5b573d0fc826ea4", "d9316f75bd88a0aa");
    }
}
