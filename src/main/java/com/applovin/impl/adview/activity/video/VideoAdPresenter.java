package com.applovin.impl.adview.activity.video;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.impl.adview.CloseButton;
import com.applovin.impl.adview.activity.presenter.CountdownPresenter;
import com.applovin.impl.sdk.CoreSdk;
import com.applovin.impl.sdk.Logger;
import com.applovin.impl.sdk.ad.Ad;
import com.applovin.impl.sdk.ad.AdModel;
import com.applovin.impl.sdk.measurement.FriendlyObstruction;
import com.applovin.impl.sdk.task.RunnableTask;
import com.applovin.impl.sdk.task.Scheduler;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.CountdownTimer;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;
import com.safedk.android.internal.special.SpecialsBridge;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * For incentivized ads, playback counts as enabled only after the countdown timer fires or the
 * activity is backgrounded. The video callbacks below do nothing.
 */
public class VideoAdPresenter extends BaseAdActivity {
    /**
     * Set by the countdown timer or by onBackgrounded, and read by isPlaybackEnabled.
     */
    private final AtomicBoolean countdownFinished = new AtomicBoolean();
    private long videoDurationMillis;
    private CountdownTimer countdownTimer;

    private final CountdownPresenter countdownView = new CountdownPresenter(ad, activity, sdk);

    public VideoAdPresenter(AdModel ad, Activity activity, @Nullable Map<String, Object> map, CoreSdk coreSdk, AppLovinAdClickListener appLovinAdClickListener, AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener) {
        super(ad, activity, map, coreSdk, appLovinAdClickListener, appLovinAdDisplayListener, appLovinAdVideoPlaybackListener);
    }

    @Override
    public void resumePlayback() {
    }

    @Override
    protected boolean shouldShowSkip() {
        return false;
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoStarted(long mediaDuration) {
    }

    @Override
    public void pausePlayback() {
    }

    // Countdown length: the ad's countdown seconds (or its duration when unset), scaled by the configured percentage
    private long getCountdownDuration() {
        // Ads that are not Ad instances get 0, which makes attachToContainer skip the timer.
        if (!(ad instanceof Ad)) {
            return 0;
        }
        float countdownSeconds = ((Ad) ad).getCountdownSeconds();
        // Written as !(x > 0) so NaN also falls back to the duration. For example, countdown 0,
        // duration 30 s and 50% gives 15000 ms.
        if (!(countdownSeconds > 0.0f)) {
            countdownSeconds = ad.getDuration();
        }
        return (long) (ActivityUtils.toMillis(countdownSeconds) * (ad.getPercentOfDuration() / 100.0d));
    }

    @Override
    public void startPresentation() {
        attachToContainer((ViewGroup) null);
    }

    @Override
    public void dismiss() {
        // Resources are released before the timer is cancelled, so its remaining time is still
        // readable when computing percent complete.
        releaseResources();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.dismiss();
    }

    @Override
    protected void releaseResources() {
        int percentComplete;
        boolean isPlaybackEnabled = isPlaybackEnabled();
        if (isIncentivized()) {
            // Reports 100 when playback is enabled or no timer was started. Otherwise, for
            // example, 20000 ms total with 5000 ms remaining gives 75. The result is capped at
            // 100.
            if (isPlaybackEnabled || countdownTimer == null) {
                percentComplete = 100;
            }
            else {
                // Share of the countdown that had elapsed before closing
                percentComplete = (int) Math.min(100.0d, (double) (videoDurationMillis - countdownTimer.getRemainingMillis()) / ((double) videoDurationMillis) * 100.0d);
            }

            if (Logger.isEnabled()) {
                Logger currentLogger = logger;
                String message = getProgressPrefix() + percentComplete + getRemainingSuffix();
                currentLogger.put(getStateKey(), message);
            }
        } else {
            // Non-incentivized ads always report 100% complete.
            percentComplete = 100;
        }
        super.trackAdClosed(percentComplete, false, isPlaybackEnabled, -2);
    }

    @Override
    protected boolean isPlaybackEnabled() {
        if (isIncentivized()) {
            return countdownFinished.get();
        }
        return true;
    }

    @Override
    protected void setupViews() {
        final long duration;
        // A countdown starts only when either value is non-negative, and an explicit millisecond
        // value takes precedence over the percent.
        if (ad.getCountdownMs() >= 0 || ad.getCountdownPercent() >= 0) {

            if (ad.getCountdownMs() >= 0) {
                duration = ad.getCountdownMs();
            } else {
                long baseDuration = 0;

                if (ad.hasCountdownSeconds()) {
                    // Seconds are truncated to int, with a fallback to the ad duration. If neither
                    // is positive, the base is 0 and the countdown is 0 ms. For example, 10 s at
                    // 50% gives 5000 ms.
                    int countdownSeconds = (int) ((Ad) ad).getCountdownSeconds();
                    long millis;
                    if (countdownSeconds > 0) {
                        millis = TimeUnit.SECONDS.toMillis(countdownSeconds);
                        baseDuration += millis;
                    } else {
                        int durationSeconds2 = (int) ad.getDuration();
                        if (durationSeconds2 > 0) {
                            millis = TimeUnit.SECONDS.toMillis(durationSeconds2);
                            baseDuration += millis;
                        }
                    }
                }
                duration = (long) ((double) baseDuration * (ad.getCountdownPercent() / 100.0d));
            }
            startCountdown(duration);
        }
    }

    @Override
    public void onBackgrounded() {
        super.onBackgrounded();
        // Backgrounding marks the countdown finished, which enables playback for incentivized ads.
        countdownView.attachCloseButton(closeButton);
        lastInteractionTimeMs = SystemClock.elapsedRealtime();
        countdownFinished.set(true);
    }

    @Override
    public void attachToContainer(@Nullable ViewGroup group) {
        // Layout runs first so the views exist before they are shown and rendered.
        countdownView.layoutAd(rewardButton, companionView, adView, group);

        handleReward(false);
        if (companionView != null) {
            companionView.show();
        }
        SpecialsBridge.appLovinAdViewRenderAd(adView, ad);

        long rewardMillis = ad.getRewardDelayMs();
        sendCommandDelayed(getRewardKey(), rewardMillis);
        if (isIncentivized()) {
            // The timer is created only for a positive duration, and releaseResources divides by
            // this value only when a timer exists.
            videoDurationMillis = getCountdownDuration();
            if (videoDurationMillis > 0) {
                if (Logger.isEnabled()) {
                    Logger currentLogger = logger;
                    String message = getProgressSeparator() + videoDurationMillis + getProgressSuffix();
                    currentLogger.put(getTrackingKey(), message);
                }
                countdownTimer = CountdownTimer.start(videoDurationMillis, sdk, new Runnable() {
                    @Override
                    public void run() {
                        Logger currentLogger = logger;
                        if (Logger.isEnabled()) {
                            logger.put(getCountdownKey(), getCountdownValue());
                        }
                        countdownFinished.set(true);
                    }

                    public static String getCountdownKey() {
                        return StringDecryptor.decrypt("5774cd80a727d22c08e7cbdde20e8769b89bbcebcfbd72a61a8069586b86beaf", "ae11d83e9c187a06");
                    }

                    public static String getCountdownValue() {
                        return StringDecryptor.decrypt("ba7e39a583cae0c62bb8f60953b7c1db4471ae1be9b9ff461bffa695de59ee61", "ae11d83e9c187a06");
                    }
                });
            }
        }
        if (rewardButton != null) {
            // A non-negative duration delays showing the button. Otherwise it is made VISIBLE (0)
            // at once.
            if (ad.getDuration() >= 0) {
                showViewAfterDelay(rewardButton, ad.getDuration(), new Runnable() {
                    @Override
                    public void run() {
                        lastInteractionTimeMs = SystemClock.elapsedRealtime();
                    }
                });
            } else {
                rewardButton.setVisibility(0);
            }
        }
        setupViews();
        Scheduler scheduler = sdk.getScheduler();
        CoreSdk coreSdk = sdk;
        Runnable obstructionRunnable = new Runnable() {
            @Override
            public void run() {
                ArrayList<FriendlyObstruction> obstructions = new ArrayList<>();
                // The reward button is the view registered with the CLOSE_AD purpose.
                CloseButton closeButton = rewardButton;
                if (closeButton != null) {
                    obstructions.add(new FriendlyObstruction(closeButton, FriendlyObstructionPurpose.CLOSE_AD, getCloseButtonLabel()));
                }
                if (companionView != null && companionView.isHidden()) {
                    obstructions.add(new FriendlyObstruction(companionView, FriendlyObstructionPurpose.NOT_VISIBLE, companionView.getIdentifier()));
                }
                ad.getOmidManager().registerObstructions(adView, obstructions);
            }

            public static String getCloseButtonLabel() {
                return StringDecryptor.decrypt("4b80208712772dd6babf1c53f981c435", "9058905ef499cfd8");
            }
        };
        String taskName = getTaskName();
        // Registration runs after a one-second delay, so the companion's hidden state is read at
        // that time, not now.
        scheduler.schedule(new RunnableTask(coreSdk, taskName, obstructionRunnable), Scheduler.TaskPriority.NORMAL, TimeUnit.SECONDS.toMillis(1));
        attachClickOverlay();
        super.startCountdown(ActivityUtils.getDelayMs(sdk));
    }

    public static String getTrackingKey() {
        return StringDecryptor.decrypt("86cc77e3b1b0acb2a1f121e34237ef985696eb360906594e68a66465cef1b5ab", "616b2e190110d7ba");
    }

    public static String getProgressPrefix() {
        return StringDecryptor.decrypt("073ff9f5d0023287e83e82192af46b47", "616b2e190110d7ba");
    }

    public static String getTaskName() {
        return StringDecryptor.decrypt("c73ab36d355a6e93a70018ab8bc42fd9bd377cd50709329198e0ad5d8e81e719", "616b2e190110d7ba");
    }

    public static String getProgressSeparator() {
        return StringDecryptor.decrypt("407ad4ec6f16212e53e802c16bae9b331f156cde5cedf923a5b34e55c944f981516ae4c16573fda6d8f9eed655e0ae5b", "616b2e190110d7ba");
    }

    public static String getProgressSuffix() {
        return StringDecryptor.decrypt("0d59d864eb669124f9279325b6836c90", "616b2e190110d7ba");
    }

    public static String getRemainingSuffix() {
        return StringDecryptor.decrypt("72ad94c4b394cc45aed9360f1275f123", "616b2e190110d7ba");
    }

    public static String getRewardKey() {
        return StringDecryptor.decrypt("a0967afbaca073d975b48e2e60b4274fb3d8e4276332c47ad3719599e1adbbc4fba85c8fb05dcaf3c8d250a712ac99f0", "616b2e190110d7ba");
    }

    public static String getStateKey() {
        return StringDecryptor.decrypt("86cc77e3b1b0acb2a1f121e34237ef985696eb360906594e68a66465cef1b5ab", "616b2e190110d7ba");
    }
}
