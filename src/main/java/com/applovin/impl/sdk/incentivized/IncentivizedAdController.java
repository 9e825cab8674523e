/*
 * Loads, keeps and shows rewarded ads for one zone. loadAd fetches an ad through the ad service
 * and keeps it in currentAd, and showAd or showAdInView render either the passed ad or the stored
 * one in an interstitial dialog, full screen or inside a given ViewGroup. Each show wraps the
 * caller's listeners in one IncentivizedListener, which is also given to a RewardValidationTask
 * queued right after rendering. Its reward callbacks record a status string, and
 * videoPlaybackEnded records whether the video was fully watched. When the ad is hidden, those two
 * values decide whether the reward listener gets an error code; the stored ad is then dropped and
 * an e.y task is queued once per ad object. Before a show can render anything, a load must have
 * stored an ad or the caller must pass one in.
 */
package com.applovin.impl.sdk.incentivized;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.ad.h;
import com.applovin.impl.sdk.b.c_2;
import com.applovin.impl.sdk.d.CounterKey;
import com.applovin.impl.sdk.e.RewardValidationTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * One instance serves one zoneId, and the load and show paths share state through it: currentAd,
 * loadListenerRef, status and videoFullyWatched.
 */
public class IncentivizedAdController
{
    /**
     * Internal object taken from the public AppLovinSdk in the constructor. Its F(), G(), J(),
     * ag() and aA() accessors serve reporting, task queuing, counters and dialog creation below.
     */
    protected final o sdk;
    /**
     * Cast from the public ad service, so construction throws ClassCastException if getAdService()
     * returns another implementation.
     */
    protected final AppLovinAdServiceImpl adService;

    /**
     * Pairs copied into each dialog when it is created. The map is public and synchronized so
     * callers may write from any thread, but iteration must hold the map's own monitor, as both
     * render methods do.
     */
    public final Map<String, Object> extraInfo = Collections.synchronizedMap( new HashMap<>() );

    /**
     * Guards reads and writes of status, together with its volatile modifier.
     */
    private final Object statusLock = new Object();

    /**
     * Set by LoadListenerWrapper.adReceived and read by both show paths when no ad is passed in.
     * Only clearCurrentAd clears it, after a hide, so a show leaves it in place and isAdLoaded
     * stays true while the ad is on screen.
     */
    private AppLovinAd currentAd;
    /**
     * Written by videoPlaybackEnded and read in finishIncentivizedAd; nothing in this class resets
     * it before a new show.
     */
    private volatile boolean videoFullyWatched = false;
    private String zoneId;
    /**
     * Soft reference to the listener from the latest loadAd. notifyLoadFailed reports through it
     * when a show finds no ad; a reference cleared by the garbage collector, or one holding null,
     * makes that report silent.
     */
    private SoftReference<AppLovinAdLoadListener> loadListenerRef;
    /**
     * Validation outcome of the current show. The render methods reset it to null, and
     * IncentivizedListener's four reward callbacks set it.
     */
    private volatile String status;

    /**
     * Binds the controller to one zone; zoneId is passed unchanged to every load request.
     */
    public IncentivizedAdController(String zoneId, AppLovinSdk sdk)
    {
        // sdk.a() supplies the internal object that every later call goes through.
        this.sdk = sdk.a();
        adService = (AppLovinAdServiceImpl) sdk.getAdService();
        this.zoneId = zoneId;
    }

    /**
     * Tells the latest load listener, with code -300, that a show had no ad. The field is read
     * once into a local so that a concurrent loadAd replacing it cannot swap references between
     * the null check and get().
     */
    private void notifyLoadFailed()
    {
        final SoftReference<AppLovinAdLoadListener> listenerRef = loadListenerRef;
        if ( listenerRef != null )
        {
            AppLovinAdLoadListener adLoadListener = listenerRef.get();
            if ( adLoadListener != null )
            {
                adLoadListener.failedToReceiveAd( -300 );
            }
        }
    }

    /**
     * Returns status under statusLock; it is null until a reward callback of the current show has
     * run.
     */
    private String getStatus()
    {
        synchronized ( statusLock )
        {
            return status;
        }
    }

    /**
     * Builds the fallback reward listener that showAd and showAdInView use when the caller passes
     * none. Each callback only reports its arguments through the y object from sdk.F(), and only
     * when y.a() returns true; it does not touch status or any other field.
     */
    private AppLovinAdRewardListener createRewardListener()
    {
        return new AppLovinAdRewardListener()
        {
            @Override
            public void userOverQuota(AppLovinAd ad, Map<String, String> response)
            {
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = getOverQuotaTag();
                    // The response map is appended through string concatenation, so a null map
                    // adds the text null.
                    String message = getOverQuotaMessage() + response;
                    F2.e(TAG, message);
                }
            }

            @Override
            public void userRewardRejected(AppLovinAd ad, Map<String, String> response)
            {
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = getRewardRejectedTag();
                    String message = getRewardRejectedMessage() + response;
                    F2.e(TAG, message);
                }
            }

            @Override
            public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
            {
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = getRewardVerifiedTag();
                    String message = getRewardVerifiedMessage() + response;
                    F2.b(TAG, message);
                }
            }

            @Override
            public void validationRequestFailed(AppLovinAd ad, int responseCode)
            {
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = getValidationFailedTag();
                    // responseCode is appended as decimal text; for example, 500 adds the
                    // characters 500.
                    String message = getValidationFailedMessage() + responseCode;
                    F2.e(TAG, message);
                }
            }

            // Called with the same two arguments as the other three tag getters of this listener.
            public static String getRewardVerifiedTag() {
                return StringDecryptor.decrypt("9ca7168dcc17353c9b6ffecc2374a6d17592c79f53e9132908ea8d3a98b09aa0", "21dbda0635a9b16a");
            }

            public static String getValidationFailedTag() {
                return StringDecryptor.decrypt("9ca7168dcc17353c9b6ffecc2374a6d17592c79f53e9132908ea8d3a98b09aa0", "21dbda0635a9b16a");
            }

            // Built from a different first argument than getOverQuotaMessage, but with the same
            // second one.
            public static String getRewardRejectedMessage() {
                return StringDecryptor.decrypt("3af00a07b0a1c0e45e2e7272e6aad3529d21e2594d8ca7579e7ffcdb347b76c4", "21dbda0635a9b16a");
            }

            public static String getValidationFailedMessage() {
                return StringDecryptor.decrypt("a46112f7cc438971472abeec46a90b5b06897d48de58be3fe4a84204a6841fe9", "21dbda0635a9b16a");
            }

            public static String getRewardRejectedTag() {
                return StringDecryptor.decrypt("9ca7168dcc17353c9b6ffecc2374a6d17592c79f53e9132908ea8d3a98b09aa0", "21dbda0635a9b16a");
            }

            public static String getOverQuotaMessage() {
                return StringDecryptor.decrypt("3cf29184b64fb0465ab62de24d2ba8c09d21e2594d8ca7579e7ffcdb347b76c4", "21dbda0635a9b16a");
            }

            public static String getOverQuotaTag() {
                return StringDecryptor.decrypt("9ca7168dcc17353c9b6ffecc2374a6d17592c79f53e9132908ea8d3a98b09aa0", "21dbda0635a9b16a");
            }

            public static String getRewardVerifiedMessage() {
                return StringDecryptor.decrypt("673e1bf453ece32b2268b7f50bcbeb4443321a895343a37616847b997c395286", "21dbda0635a9b16a");
            }
        };
    }

    /**
     * Requests the next incentivized ad for zoneId. The result arrives at adLoadListener, which
     * loadAd always wraps in a LoadListenerWrapper.
     */
    private void loadNextAd(AppLovinAdLoadListener adLoadListener)
    {
        adService.loadNextIncentivizedAd(zoneId, adLoadListener);
    }

    /**
     * Picks the ad to place in container and renders it. With neither a passed ad nor a stored
     * one, it reports through y.j and sends -300 to the latest load listener.
     */
    private void resolveAndShowAdInView(AppLovinAd ad,
            ViewGroup container,
            Lifecycle lifecycle,
            Context context,
            AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener videoPlaybackListener,
            AppLovinAdDisplayListener displayListener,
            AppLovinAdClickListener clickListener)
    {
        // An ad passed in takes priority over the stored one. Either must be an e_2 or
        // the cast throws ClassCastException.
        final e_2 preloadedAd = null != ad
                ? (e_2) ad
                : (e_2) currentAd;

        if ( preloadedAd != null )
        {
            renderInterstitialInView( preloadedAd,
                    container,
                    lifecycle,
                    context,
                    rewardListener,
                    videoPlaybackListener,
                    displayListener,
                    clickListener );
        }
        else
        {
            // On this path none of the show's own listeners is notified; only the listener stored
            // by the last loadAd hears of it.
            y.j( getNoAdTag(), getNoAdInViewMessage() );
            notifyLoadFailed();
        }
    }

    /**
     * Returns the stored ad at once if one is loaded, otherwise starts a load. The already-loaded
     * case calls adReceived synchronously on the caller's thread, while the wrapped path delivers
     * on the UI thread.
     */
    public void loadAd(AppLovinAdLoadListener adLoadListener)
    {
        sdk.F();
        if ( y.a() )
        {
            sdk.F().b(getLoadTag(), getLoadRequestMessage());
        }

        // Stored before the early return, so a later show that finds no ad reports to this
        // listener. A null adLoadListener still yields a reference, but its get() returns null.
        loadListenerRef = new SoftReference<>( adLoadListener );

        if ( isAdLoaded() )
        {
            y.j( getLoadTag(), getAlreadyLoadedMessage() );

            if ( adLoadListener != null )
            {
                // Hands back the same object kept in currentAd, which stays stored.
                adLoadListener.adReceived( currentAd );
            }

            return;
        }

        // The wrapper puts the received ad into currentAd before adLoadListener is notified.
        loadNextAd( new LoadListenerWrapper( adLoadListener ) );
    }

    public String getZoneId()
    {
        return zoneId;
    }

    /**
     * True from a successful load until a hide of that same ad clears it; a failed load does not
     * remove an ad stored earlier.
     */
    public boolean isAdLoaded()
    {
        return currentAd != null;
    }

    /**
     * Full-screen show. A null rewardListener is replaced by the reporting listener from
     * createRewardListener; the other listeners may be null and are forwarded as they are.
     */
    public void showAd(AppLovinAd ad,
            Context context,
            String ignore,
            AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener videoPlaybackListener,
            AppLovinAdDisplayListener displayListener,
            AppLovinAdClickListener clickListener)
    {
        final AppLovinAdRewardListener appLovinAdRewardListener = null != rewardListener
                ? rewardListener
                : createRewardListener();
        resolveAndShowAd( ad, context, appLovinAdRewardListener, videoPlaybackListener, displayListener, clickListener );
    }

    /**
     * Same as showAd, but the ad is rendered into container, and lifecycle goes along to the
     * dialog's showAndRender.
     */
    public void showAdInView(AppLovinAd ad,
            ViewGroup container,
            Lifecycle lifecycle,
            Context context,
            AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener videoPlaybackListener,
            AppLovinAdDisplayListener displayListener,
            AppLovinAdClickListener clickListener)
    {
        final AppLovinAdRewardListener appLovinAdRewardListener = null != rewardListener
                ? rewardListener
                : createRewardListener();

        resolveAndShowAdInView( ad,
                container,
                lifecycle,
                context,
                appLovinAdRewardListener,
                videoPlaybackListener,
                displayListener,
                clickListener );
    }

    /**
     * Full-screen counterpart of resolveAndShowAdInView. A passed ad wins over currentAd, and with
     * neither present the failure goes to the latest load listener.
     */
    private void resolveAndShowAd(AppLovinAd ad,
            Context context,
            AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener videoPlaybackListener,
            AppLovinAdDisplayListener displayListener,
            AppLovinAdClickListener clickListener)
    {
        // For example, showAd(null, ...) after a successful load renders currentAd, while
        // showAd(x, ...) renders x even when currentAd holds another ad.
        final e_2 preloadedAd = null != ad
                ? (e_2) ad
                : (e_2) currentAd;

        if ( preloadedAd != null )
        {
            renderInterstitial( preloadedAd, context, rewardListener, videoPlaybackListener, displayListener, clickListener );
        }
        else
        {
            // Called with the same arguments as getNoAdTag and getNoAdInViewMessage, so both show
            // variants report identically here.
            y.j( getShowFailedTag(), getNoAdToShowMessage() );
            notifyLoadFailed();
        }
    }

    /**
     * Queues a RewardValidationTask for the ad through sdk.G(). The task is given
     * adRewardListener, which the render methods supply as their IncentivizedListener, the object
     * whose reward callbacks set status.
     */
    private void trackIncentivizedAd(e_2 ad, AppLovinAdRewardListener adRewardListener)
    {
        RewardValidationTask validationTask = new RewardValidationTask( ad, adRewardListener, sdk );
        sdk.G().a( validationTask, r.b_2.j );
    }

    /**
     * Writes status under statusLock; null marks a show with no validation result yet.
     */
    private void setStatus(String status)
    {
        synchronized ( statusLock )
        {
            this.status = status;
        }
    }

    /**
     * Overwrites any earlier value for key. The pair only reaches dialogs created after this call,
     * since the map is copied when a dialog is built.
     */
    public void putExtraInfo(String key, Object value)
    {
        this.extraInfo.put( key, value );
    }

    /**
     * Validates the ad, then builds a dialog, wires one IncentivizedListener into every listener
     * slot, shows the ad full screen and queues reward validation. A validation failure skips the
     * dialog and notifies the caller's playback and display listeners through notifyAdShown
     * instead.
     */
    private void renderInterstitial(e_2 preloadedAdImpl,
            Context context,
            AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener videoPlaybackListener,
            AppLovinAdDisplayListener displayListener,
            AppLovinAdClickListener clickListener)
    {
        // The value from w.a is what gets checked for null, shown and tracked; the type check in
        // validateAd uses preloadedAdImpl instead.
        AppLovinAd preloadedAd = w.a( preloadedAdImpl, sdk );
        String adResult = validateAd( preloadedAd, preloadedAdImpl );

        // validateAd returns null on success, so any non-empty text here means the ad cannot be
        // shown.
        if ( StringUtils.isValidString( adResult ) )
        {
            notifyAdShown( preloadedAdImpl, adResult, videoPlaybackListener, displayListener );
            return;
        }

        final AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create( sdk.aA(), context );
        // The reset comes before trackIncentivizedAd queues its task, so a status written in
        // answer to this show's task lands after the reset.
        setStatus( null );

        // Iterating a synchronized map's key set requires holding the map's monitor; without it a
        // concurrent putExtraInfo could throw ConcurrentModificationException.
        synchronized ( extraInfo )
        {
            for ( String key : extraInfo.keySet() )
            {
                interstitialAd.setExtraInfo( key, extraInfo.get( key ) );
            }
        }

        // One object is the dialog's display, playback and click listener and the validation
        // task's reward listener. The status and watched flag it records are therefore exactly
        // what its adHidden later reads.
        final AppLovinAdDisplayListener incentivizedAdDisplayListener = new IncentivizedListener( rewardListener,
                videoPlaybackListener,
                displayListener,
                clickListener );
        interstitialAd.setAdDisplayListener( incentivizedAdDisplayListener );
        interstitialAd.setAdVideoPlaybackListener( ( IncentivizedListener ) incentivizedAdDisplayListener );
        interstitialAd.setAdClickListener( ( IncentivizedListener ) incentivizedAdDisplayListener );
        interstitialAd.showAndRender( preloadedAd );
        // The cast requires w.a to have returned an e_2. The dialog has already been asked to show
        // when validation is queued.
        trackIncentivizedAd( (e_2) preloadedAd, ( IncentivizedListener ) incentivizedAdDisplayListener );
    }

    /**
     * In-view variant of renderInterstitial. The steps and their order are identical, except that
     * showAndRender also receives container and lifecycle.
     */
    private void renderInterstitialInView(e_2 preloadedAdImpl,
            ViewGroup container,
            Lifecycle lifecycle,
            Context context,
            AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener videoPlaybackListener,
            AppLovinAdDisplayListener displayListener,
            AppLovinAdClickListener clickListener)
    {
        AppLovinAd preloadedAd = w.a( preloadedAdImpl, sdk );
        // As in renderInterstitial, the null check applies to the converted ad and the type check
        // to preloadedAdImpl.
        String adResult = validateAd( preloadedAd, preloadedAdImpl );

        if ( StringUtils.isValidString( adResult ) )
        {
            notifyAdShown( preloadedAdImpl, adResult, videoPlaybackListener, displayListener );
            return;
        }

        final AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create( sdk.aA(), context );
        // Reset before the task is queued, for the same reason as in renderInterstitial.
        setStatus( null );

        synchronized ( extraInfo )
        {
            for ( String key : extraInfo.keySet() )
            {
                interstitialAd.setExtraInfo( key, extraInfo.get( key ) );
            }
        }

        final AppLovinAdDisplayListener incentivizedAdDisplayListener = new IncentivizedListener( rewardListener,
                videoPlaybackListener,
                displayListener,
                clickListener );
        interstitialAd.setAdDisplayListener( incentivizedAdDisplayListener );
        interstitialAd.setAdVideoPlaybackListener( ( IncentivizedListener ) incentivizedAdDisplayListener );
        interstitialAd.setAdClickListener( ( IncentivizedListener ) incentivizedAdDisplayListener );
        interstitialAd.showAndRender( preloadedAd, container, lifecycle );
        trackIncentivizedAd( (e_2) preloadedAd, ( IncentivizedListener ) incentivizedAdDisplayListener );
    }

    /**
     * Returns null when the ad may be shown. Otherwise it returns getNoAdMessage() for a null
     * preloadedAd, or getWrongAdTypeResult() when originalAd's type is neither INCENTIVIZED nor
     * AUTO_INCENTIVIZED; a plain interstitial type, for example, takes the second branch.
     * originalAd must be non-null once preloadedAd is, because getType() is called on it.
     */
    @Nullable
    private String validateAd(AppLovinAd preloadedAd, AppLovinAd originalAd)
    {
        final String TAG = getValidateAdTag();
        if ( preloadedAd == null )
        {
            y.j( TAG,
                    getInvalidAdMessage() + originalAd );

            return getNoAdMessage();
        }
        // getType() is read twice, and both reads must miss the two incentivized types for the ad
        // to be rejected.
        if ( originalAd.getType() != AppLovinAdType.INCENTIVIZED && originalAd.getType() != AppLovinAdType.AUTO_INCENTIVIZED )
        {
            y.j( TAG,
                    getInvalidAdTypeMessage() + originalAd.getType() );

            return getWrongAdTypeResult();
        }

        return null;
    }

    /**
     * Reports a show that could not start. It passes CounterKey.l to sdk.J().a, then sends the
     * playback listener 0.0 percent viewed and not fully watched. A display listener implementing
     * h then receives the error text; any other display listener receives the ad through the same
     * ListenerNotifier.b call that finishIncentivizedAd makes after a hide.
     */
    private void notifyAdShown(AppLovinAd ad,
            String errorStatus,
            AppLovinAdVideoPlaybackListener videoPlaybackListener,
            AppLovinAdDisplayListener displayListener)
    {
        sdk.J().a( CounterKey.l );
        com.applovin.impl.sdk.utils.ListenerNotifier.a( videoPlaybackListener, ad, 0.0, false );
        if ( displayListener instanceof h )
        {
            com.applovin.impl.sdk.utils.ListenerNotifier.a( displayListener, errorStatus );
        }
        else
        {
            com.applovin.impl.sdk.utils.ListenerNotifier.b( displayListener, ad );
        }
    }

    /**
     * Clears currentAd only when the hidden ad is the same instance as the stored one, unwrapping
     * an CounterKey first. Comparison is by reference, so if a later load has already replaced currentAd,
     * the newer ad stays. A null currentAd is a no-op.
     */
    private void clearCurrentAd(AppLovinAd ad)
    {
        final AppLovinAd current = currentAd;
        if ( current == null )
        {
            return;
        }
        if ( current instanceof com.applovin.impl.sdk.ad.f_2 )
        {
            if ( ad == ( (com.applovin.impl.sdk.ad.f_2) current ).a() )
            {
                currentAd = null;
            }
        }
        else if ( ad == current )
        {
            currentAd = null;
        }
    }

    /**
     * Forwards load results to the caller's listener on the UI thread. Anything the listener
     * throws is caught and reported through y.c and sdk.ag(), so it does not escape the posted
     * runnable.
     */
    private class LoadListenerWrapper
            implements AppLovinAdLoadListener
    {
        private final AppLovinAdLoadListener delegate;

        LoadListenerWrapper(AppLovinAdLoadListener delegate)
        {
            this.delegate = delegate;
        }

        @Override
        public void adReceived(AppLovinAd ad)
        {
            // Assigned on the delivering thread before the UI post, so isAdLoaded is already true
            // when the caller's adReceived runs; each successful load replaces any earlier ad.
            currentAd = ad;

            // With a null delegate the ad is still stored; only the callback is skipped.
            if ( delegate != null )
            {
                AppLovinSdkUtils.runOnUiThread( new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            delegate.adReceived( ad );
                        }
                        catch (Throwable th)
                        {
                            y.c( getAdReceivedTag(), getAdReceivedMessage(), th );
                            // The caught Throwable goes to both reporters, each with its own tag
                            // and message pair.
                            sdk.ag().a( getErrorTag(), getErrorMessage(), th );
                        }
                    }

                    public static String getErrorMessage() {
                        return StringDecryptor.decrypt("4dc825abe5a6fa1f7c162c2efe8f4fab", "517934df33df36d8");
                    }

                    public static String getAdReceivedMessage() {
                        return StringDecryptor.decrypt("6349fed45792c40a9506be06207e00eb9d8833c8fb4dad1c0b806855cf83f022e27fb0f4cd8b62af5db413e6c2251ab59c04fcbc3d16df71793efb8f035b8f53", "517934df33df36d8");
                    }

                    public static String getErrorTag() {
                        return StringDecryptor.decrypt("a3c4277ffc5891d37d22f7e99b5d209056000771bd09539aa99bd0010f2fc7e6", "517934df33df36d8");
                    }

                    public static String getAdReceivedTag() {
                        return StringDecryptor.decrypt("fe77d0b39ae332ebc4e96a12c5369f35a2c64888b08caa365f3287862925d9d0474a2909b16bda1f617aebc51829d6da", "517934df33df36d8");
                    }
                } );
            }
        }

        @Override
        public void failedToReceiveAd(int errorCode)
        {
            // A failure leaves currentAd unchanged, so an ad stored by an earlier load can still
            // be shown.
            if ( delegate != null )
            {
                AppLovinSdkUtils.runOnUiThread( new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            // errorCode is forwarded exactly as the ad service delivered it.
                            delegate.failedToReceiveAd( errorCode );
                        }
                        catch (Throwable th)
                        {
                            y.c( getFailedToReceiveTag(), getFailedToReceiveMessage(), th );
                            sdk.ag().a( getFailedErrorTag(), getFailedErrorMessage(), th );
                        }
                    }

                    public static String getFailedToReceiveMessage() {
                        return StringDecryptor.decrypt("05d00b554b6954862aee72a53d6f8677b3b33e162de5de7b919a0d8a8ef28282620c8401e0b5fe4be07d8caae920dea3", "54050560e4c14b54");
                    }

                    public static String getFailedErrorMessage() {
                        return StringDecryptor.decrypt("1d28a30b8a09ed7e3a1af476c4056c72", "54050560e4c14b54");
                    }

                    public static String getFailedToReceiveTag() {
                        return StringDecryptor.decrypt("2856b2ff8c94b478f069156a96e1418f76708dbfa77684f9cc491b9462d7305e25590d29555231592e0dcf4e91e856b0", "54050560e4c14b54");
                    }

                    public static String getFailedErrorTag() {
                        return StringDecryptor.decrypt("71be0756ab65c273db9e0aba1f9a6b1e6e8fa70f66254db36268e2ac78e4eabd", "54050560e4c14b54");
                    }
                } );
            }
        }
    }

    /**
     * Created once per show. It forwards every event to the caller's listeners through
     * ListenerNotifier, records the validation outcome in status and the watched flag in
     * videoFullyWatched, and settles the reward and the stored ad when the ad is hidden. Any of
     * the four wrapped listeners may be null; they are passed to ListenerNotifier as given.
     */
    private class IncentivizedListener
            implements h, AppLovinAdClickListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener
    {

        private final AppLovinAdDisplayListener displayListener;
        private final AppLovinAdClickListener clickListener;
        private final AppLovinAdVideoPlaybackListener playbackListener;
        private final AppLovinAdRewardListener rewardListener;

        private IncentivizedListener(AppLovinAdRewardListener rewardListener,
                AppLovinAdVideoPlaybackListener playbackListener,
                AppLovinAdDisplayListener displayListener,
                AppLovinAdClickListener clickListener)
        {
            this.displayListener = displayListener;
            this.clickListener = clickListener;
            this.playbackListener = playbackListener;
            this.rewardListener = rewardListener;
        }

        @Override
        public void adDisplayed(AppLovinAd ad)
        {
            com.applovin.impl.sdk.utils.ListenerNotifier.a( displayListener, ad );
        }

        /**
         * Unwraps an f_2 to the ad its a() returns, then finishes the show only for an e_2. Any
         * other ad is only reported through y when y.a() is true; currentAd then stays set, the
         * display listener is not called and no task is queued.
         */
        @Override
        public void adHidden(AppLovinAd adFromSdk)
        {
            final AppLovinAd ad;
            if ( adFromSdk instanceof com.applovin.impl.sdk.ad.f_2 )
            {
                ad = ( (com.applovin.impl.sdk.ad.f_2) adFromSdk ).a();
            }
            else
            {
                ad = adFromSdk;
            }

            if ( ad instanceof e_2 )
            {
                finishIncentivizedAd( (e_2) ad );
            }
            else
            {
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = getUnknownAdTag();
                    String message = getUnknownAdMessage() + ad;
                    F2.e( TAG, message );
                }
            }
        }

        /**
         * Passes the error text to the display listener through the same overload that
         * notifyAdShown uses for h listeners.
         */
        @Override
        public void onAdDisplayFailed(final String errorMessage)
        {
            com.applovin.impl.sdk.utils.ListenerNotifier.a( displayListener, errorMessage );
        }

        /**
         * Ends one show when the ad is hidden. status is cleared when a show starts and is written
         * by the four reward callbacks below, so an empty or null status means no validation
         * result has arrived for this show.
         * videoFullyWatched holds whatever the last videoPlaybackEnded wrote on this controller,
         * since the field belongs to the outer class and is shared by every show it starts.
         */
        private void finishIncentivizedAd(e_2 ad)
        {
            // Example: with status still null and the video fully watched, the result is -500.
            // With a validation result present but the video not fully watched, it is -600. With
            // both present, the error block is skipped.
            final String status = getStatus();
            final boolean hasShownOnScreen = StringUtils.isValidString( status );
            final String logTag = getLogTag();

            // Entered when no validation result has arrived, or when the last playback was not
            // fully watched.
            if ( !hasShownOnScreen || !videoFullyWatched )
            {
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = logTag;
                    String message = ( getStateLogMessage() + status + getPlaybackFinishedMessage() + videoFullyWatched );
                    F2.e( TAG, message );
                }

                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = logTag;
                    String message = getAdRenderedMessage();
                    F2.b( TAG, message );
                }

                // Called on the ad before the failure text is attached with ad.a below.
                ad.aM();
                int errorCode;
                String errorMessage;
                if ( videoFullyWatched )
                {
                    sdk.F();
                    if ( y.a() )
                    {
                        y F2 = sdk.F();
                        String TAG = logTag;
                        String message = getFullyWatchedMessage();
                        F2.e( TAG, message );
                    }

                    // Fully watched but no status, so -500. The error text is built from the same
                    // arguments as getValidationFailedStatus.
                    errorCode = -500;
                    errorMessage = getFullyWatchedErrorMessage();
                }
                else
                {
                    sdk.F();
                    if ( y.a() )
                    {
                        y F2 = sdk.F();
                        String TAG = logTag;
                        String message = getNoPlaybackMessage();
                        F2.e( TAG, message );
                    }

                    // Not fully watched gives -600, whether or not a status arrived.
                    errorCode = -600;
                    errorMessage = getNotWatchedErrorMessage();
                }

                ad.a( c_2.a( errorMessage ) );
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = logTag;
                    String message = getRewardFinishedTag();
                    F2.b( TAG, message );
                }

                // Same three-argument ListenerNotifier.a shape that validationRequestFailed uses
                // with its responseCode, here carrying -500 or -600.
                com.applovin.impl.sdk.utils.ListenerNotifier.a( rewardListener, ad, errorCode );
            }

            // Runs on every hide of an e_2, whatever the reward outcome, so the next loadAd
            // fetches a fresh ad instead of returning this one.
            clearCurrentAd( ad );
            sdk.F();
            if ( y.a() )
            {
                y F2 = sdk.F();
                String TAG = logTag;
                String message = getDisplayedTag();
                F2.b( TAG, message );
            }

            // currentAd has already been cleared when the display listener is handed the ad.
            com.applovin.impl.sdk.utils.ListenerNotifier.b( displayListener, ad );

            // Schedule the postback task only once per ad
            if ( !ad.al().getAndSet( true ) )
            {
                sdk.F();
                if ( y.a() )
                {
                    y F2 = sdk.F();
                    String TAG = logTag;
                    String message = getReportTag();
                    F2.b( TAG, message );
                }

                // Reached only on the first hide of this ad object, since getAndSet(true) returns
                // the flag's previous value; the task is queued through sdk.G() like the
                // validation task.
                com.applovin.impl.sdk.e.y postbackTask = new com.applovin.impl.sdk.e.y( ad, sdk );
                sdk.G().a( postbackTask, r.b_2.j );
            }
        }

        @Override
        public void adClicked(AppLovinAd ad)
        {
            com.applovin.impl.sdk.utils.ListenerNotifier.a( clickListener, ad );
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
        {
            // Each of the four reward callbacks sets status before forwarding.
            // finishIncentivizedAd never checks which one ran, only whether status is non-empty.
            setStatus( getRewardVerifiedStatus() );
            com.applovin.impl.sdk.utils.ListenerNotifier.a( rewardListener, ad, response );
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map<String, String> response)
        {
            setStatus( getOverQuotaStatus() );
            com.applovin.impl.sdk.utils.ListenerNotifier.b( rewardListener, ad, response );
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map<String, String> response)
        {
            setStatus( getRejectedStatus() );
            com.applovin.impl.sdk.utils.ListenerNotifier.c( rewardListener, ad, response );
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int responseCode)
        {
            // The status text comes from the same arguments as getFullyWatchedErrorMessage.
            setStatus( getValidationFailedStatus() );
            com.applovin.impl.sdk.utils.ListenerNotifier.a( rewardListener, ad, responseCode );
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad)
        {
            com.applovin.impl.sdk.utils.ListenerNotifier.a( playbackListener, ad );
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
        {
            // Forwards first, then records fullyWatched; percentViewed is passed on but not kept.
            com.applovin.impl.sdk.utils.ListenerNotifier.a( playbackListener, ad, percentViewed, fullyWatched );
            videoFullyWatched = fullyWatched;

        }

        public static String getDisplayedTag() {
            return StringDecryptor.decrypt("0f7f6ceee392c731888aa11597a92ff0221821cb98142da438281d6f9bce135864b317a923f6e81ac868818fddabe5eb", "10c186dec5cebc1d");
        }

        public static String getUnknownAdMessage() {
            return StringDecryptor.decrypt("cefd3be3327a5e23ec95a71e5338b9aa729f530854e0004791e884abf83ae09a3df038d1ebe04e262b9ba0ead9e961713ca888b0289b1ab1fce881b5921efa87514d3639d0ca3d6dbe85dfc11f8d384d21107e7b6bc1219a087bf10437da2b17", "10c186dec5cebc1d");
        }

        public static String getNoPlaybackMessage() {
            return StringDecryptor.decrypt("1d76450e33366f451d26f60d36073f473019f9c9c3922f1a448758ef7766fea7", "10c186dec5cebc1d");
        }

        public static String getRewardFinishedTag() {
            return StringDecryptor.decrypt("0f7f6ceee392c731888aa11597a92ff091a50d0c6a2a81c718d152f4b8f8cb67a231feb5aee55d5a00ff6de93e7119a8", "10c186dec5cebc1d");
        }

        public static String getReportTag() {
            return StringDecryptor.decrypt("8a691083e7ebca8e40524cdff741da157603decff82e2db7446b3fc7eb8aed7da569e9f41146a72d37cdfa30f0e60fa1", "10c186dec5cebc1d");
        }

        /**
         * Called with the same arguments as getUnknownAdTag.
         */
        public static String getLogTag() {
            return StringDecryptor.decrypt("e091b38be8dfda555253f9e5ffacf11568c8d2371c93c83cb46740001bf48fee", "10c186dec5cebc1d");
        }

        public static String getPlaybackFinishedMessage() {
            return StringDecryptor.decrypt("a20e856456ec3ed5772e455296feb40623b2616eb0fa60344a76ab6901bcfbfa", "10c186dec5cebc1d");
        }

        public static String getUnknownAdTag() {
            return StringDecryptor.decrypt("e091b38be8dfda555253f9e5ffacf11568c8d2371c93c83cb46740001bf48fee", "10c186dec5cebc1d");
        }

        public static String getNotWatchedErrorMessage() {
            return StringDecryptor.decrypt("e9c746be252d3a2cea636845cb69fb73903d2b1ac4ba622747121bf6b1f0c06b", "10c186dec5cebc1d");
        }

        /**
         * Called with the same arguments as getValidationFailedStatus.
         */
        public static String getFullyWatchedErrorMessage() {
            return StringDecryptor.decrypt("e406c4af10f39360188c2ca5faa4a5b7", "10c186dec5cebc1d");
        }

        public static String getRejectedStatus() {
            return StringDecryptor.decrypt("27ad9aa404e9890eedc25db938918abc", "10c186dec5cebc1d");
        }

        public static String getValidationFailedStatus() {
            return StringDecryptor.decrypt("e406c4af10f39360188c2ca5faa4a5b7", "10c186dec5cebc1d");
        }

        public static String getRewardVerifiedStatus() {
            return StringDecryptor.decrypt("5050611e9ba3eb1ab7615e33d96eff6c", "10c186dec5cebc1d");
        }

        public static String getStateLogMessage() {
            return StringDecryptor.decrypt("c2d20ee7bb12e1834fe5a00f939905c1151a5556434991bcda781b35e66f66ed", "10c186dec5cebc1d");
        }

        public static String getFullyWatchedMessage() {
            return StringDecryptor.decrypt("1d76450e33366f451d26f60d36073f472b449bf6fdaeea102f5db2de1f414f835972c9f92602cc2c0b299d55ce98769eb2b36472659fe59e8f29fe3483ed99128b657098a992d778e8d4b83c17a226c3f225c07a7ea7c1e61d3d0c6ecf3ad020", "10c186dec5cebc1d");
        }

        public static String getOverQuotaStatus() {
            return StringDecryptor.decrypt("bcd473abe650dc1ccbf7922ab8935ec5", "10c186dec5cebc1d");
        }

        public static String getAdRenderedMessage() {
            return StringDecryptor.decrypt("dccd2ebae312538112eabaf0f35d8530d4cb9c3e5711e6e0ca5f5b7b7f0108d8f62460412afe4c22bde49e8a521b987347ad8cac1073d4178ab15498f22825b2", "10c186dec5cebc1d");
        }
    }

    /**
     * Returned by validateAd when the converted ad is null.
     */
    public static String getNoAdMessage() {
        return StringDecryptor.decrypt("10e6226c5307e07748141ab6113209fc628af0a2bbe9d2647ef02ce791cdfcfe245ab6c1c69f6c82cbefaba1e0ffaf7a", "c7e991fc40de58f2");
    }

    public static String getInvalidAdMessage() {
        return StringDecryptor.decrypt("10e6226c5307e07748141ab6113209fc628af0a2bbe9d2647ef02ce791cdfcfe5c8c386753853eef7131f75902c4144f", "c7e991fc40de58f2");
    }

    public static String getInvalidAdTypeMessage() {
        return StringDecryptor.decrypt("df00765fb2eb437caa30ae75dd270bc24e5e614f656b40a396bd63810234f2bf07823ecb42568f2705febf67b53a691f", "c7e991fc40de58f2");
    }

    /**
     * Called with the same arguments as getNoAdTag, getValidateAdTag and getLoadTag.
     */
    public static String getShowFailedTag() {
        return StringDecryptor.decrypt("e3e6c66a922cfe358b5134d97b4cecfc85493e2e570e1daead0d89b17ccb2776", "c7e991fc40de58f2");
    }

    public static String getNoAdTag() {
        return StringDecryptor.decrypt("e3e6c66a922cfe358b5134d97b4cecfc85493e2e570e1daead0d89b17ccb2776", "c7e991fc40de58f2");
    }

    public static String getNoAdToShowMessage() {
        return StringDecryptor.decrypt("47ffb8755e83f74caa282492409b57a8dc1f17baca899bcc0104bcbab80b7f04183fc883a240c96f0cad08e20451ec8b7b31b57eb839a285155269d5bf6ca662b304950b7519b7365ebe00aa266d4f6bd84c315c0b77745d9df3453792fa4f57cdc0c96de408b72f37449b08b9d149e0", "c7e991fc40de58f2");
    }

    public static String getLoadRequestMessage() {
        return StringDecryptor.decrypt("26bb61f8b904f1e7298c15ea9f3693f38d9f8096a5925d483bff51c8fd47fddc2779c3d9f22f9cf44cf9e19ea7f6aeb4", "c7e991fc40de58f2");
    }

    public static String getAlreadyLoadedMessage() {
        return StringDecryptor.decrypt("c2f5043b3eb7957b70e1ef7ec07e34a9e34bf66e731034131c730ede1f95b56bf59a8d7fd78ee0bcce93048d88a3cb9317389563c66eccdf88f1cb54133bf00f4406fd5dfc75961d086d8c1cbb75c65bd034855c7da0399c2cc24a3443b0ee43c9e0e98747598f0438e27959924671dbf2a76f038cac39b654922b35ff29fb9adb4bc1ccd7ea7580ef1723228f190bec60f3f82c7e243fe47131a6393a8f1ebc37ce321a34fd8fe461c922a023a21502", "c7e991fc40de58f2");
    }

    /**
     * Called with the same arguments as getNoAdToShowMessage, so both no-ad paths report the same
     * text.
     */
    public static String getNoAdInViewMessage() {
        return StringDecryptor.decrypt("47ffb8755e83f74caa282492409b57a8dc1f17baca899bcc0104bcbab80b7f04183fc883a240c96f0cad08e20451ec8b7b31b57eb839a285155269d5bf6ca662b304950b7519b7365ebe00aa266d4f6bd84c315c0b77745d9df3453792fa4f57cdc0c96de408b72f37449b08b9d149e0", "c7e991fc40de58f2");
    }

    /**
     * Returned by validateAd when the type check fails; a non-empty value makes the render methods
     * skip the dialog.
     */
    public static String getWrongAdTypeResult() {
        return StringDecryptor.decrypt("df00765fb2eb437caa30ae75dd270bc24e5e614f656b40a396bd63810234f2bf22e107cf74b3a6e2b32cee16d02e5f88", "c7e991fc40de58f2");
    }

    public static String getValidateAdTag() {
        return StringDecryptor.decrypt("e3e6c66a922cfe358b5134d97b4cecfc85493e2e570e1daead0d89b17ccb2776", "c7e991fc40de58f2");
    }

    public static String getLoadTag() {
        return StringDecryptor.decrypt("e3e6c66a922cfe358b5134d97b4cecfc85493e2e570e1daead0d89b17ccb2776", "c7e991fc40de58f2");
    }
}
