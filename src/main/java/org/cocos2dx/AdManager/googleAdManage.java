/*
 * Keeps one lazily created instance holding the activity, the banner view and the loaded
 * full-screen ads. init must run first: it stores the context, which must be an AppActivity, and
 * requests all three ad kinds. The static show methods record an event name in ClickEventName and
 * post work to the UI thread, and the ad callbacks later pass status strings to
 * CustomManager.callJS under whatever name was stored last. Two loading flags keep at most one
 * interstitial and one rewarded request in flight, and the loaded-ad fields are cleared on
 * dismissal, which sends later show calls down the load path.
 */
package org.cocos2dx.AdManager;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.cocos2dx.Bridge.CustomManager;
import org.cocos2dx.javascript.AppActivity;

import obfuscation.runtime.strings.StringDecryptor;

public class googleAdManage {
    /**
     * Banner ad unit id, produced at run time by StringDecryptor from the fixed pair; loadBannerAd
     * hands it to the AdView.
     */
    public static String getBannerAdUnitId() {
        return StringDecryptor.decrypt("8487f4c30569b385118c72d3a31cfae47540df72a716d64dee01a62d2e87963cb80e003fb19c984c846446ddfe87991a", "007d70db2ceb1f83");
    }

    /**
     * Interstitial ad unit id, passed to InterstitialAd.load on each load attempt.
     */
    public static String getInterstitialAdUnitId() {
        return StringDecryptor.decrypt("8487f4c30569b385118c72d3a31cfae456a3d1c5fcd4e95b03d11168eb4fedb0bf5e41bd0b368542e7a52e1b42fffa58", "007d70db2ceb1f83");
    }

    /**
     * Rewarded ad unit id, passed to RewardedAd.load on each load attempt.
     */
    public static String getRewardedAdUnitId() {
        return StringDecryptor.decrypt("8487f4c30569b385118c72d3a31cfae4e922a8ba71e16ec95fa8f90c5c6bb8de06f5b3442025efae403d230b8f93800b", "007d70db2ceb1f83");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("379d29abe7547cd31c8c8625434e689d", "007d70db2ceb1f83");
    }

    /**
     * Passes the same two arguments as getLogTag, so both return the same tag.
     */
    public static String getRewardLogTag() {
        return StringDecryptor.decrypt("379d29abe7547cd31c8c8625434e689d", "007d70db2ceb1f83");
    }
    private static final String AD_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String AD_VIDEO_ID = "ca-app-pub-3940256099942544/5224354917";
    private static final String TAG = "googleAdManage";
    /**
     * Context given to init; each static entry point casts it to AppActivity and calls
     * runOnUiThread on it, so those calls throw NullPointerException until init has run, and a
     * context that is not an AppActivity makes them throw ClassCastException.
     */
    private Context mainActive = null;

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static googleAdManage mInstace;
    private AdView mAdView;
    /**
     * Container that loadBannerAd adds to the activity content; the show and hide tasks change
     * only its visibility.
     */
    LinearLayout bannerLayout;
    /**
     * Event name from the most recent showInterstitialVideo or showRewardedVideo call, and every
     * callJS here reports under it, so a late callback uses the newest name. Example:
     * showRewardedVideo("a") followed by showInterstitialVideo("b") before the reward arrives
     * sends the reward status under "b".
     */
    static String ClickEventName = "";
    /**
     * Loaded rewarded ad ready to show, or null; set by the load callback, cleared on load failure
     * and on dismissal of that same ad.
     */
    private RewardedAd rewardedAd;
    /**
     * Loaded interstitial, or null; cleared when a load fails, when it fails to show and when it
     * is dismissed. InterstitialShowTask reads it directly.
     */
    InterstitialAd mInterstitialAd;
    /**
     * True while a rewarded request is in flight; both load callbacks reset it, so repeated load
     * calls during a request do nothing.
     */
    boolean isLoadingReward = false;
    /**
     * Same guard for interstitial requests.
     */
    boolean isLoadingInterstitial = false;

    /**
     * Lazily creates the single instance, which has no context or views until init is called on
     * it.
     */
    public static googleAdManage getInstance() {
        if (mInstace == null) {
            mInstace = new googleAdManage();
        }
        return mInstace;
    }

    /**
     * Android views may be changed only on the UI thread, so the visibility change is posted
     * there; bannerLayout must already exist from init.
     */
    public static void showBannerAd() {
        ((AppActivity) getInstance().mainActive).runOnUiThread(new BannerShowTask());
    }

    /**
     * Needs init to have run, since both mainActive and bannerLayout are set there.
     */
    public static void hideBannerAd() {
        ((AppActivity) getInstance().mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE, so the layout keeps its space, unlike GONE. The view is
                // changed on the UI thread.
                googleAdManage.getInstance().bannerLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The name is stored before posting, so InterstitialShowTask and the interstitial callbacks
     * report under this event.
     */
    public static void showInterstitialVideo(String event) {
        googleAdManage.ClickEventName = event;
        AppActivity activity = (AppActivity) getInstance().mainActive;
        activity.runOnUiThread(new InterstitialShowTask(activity));
    }

    /**
     * Logs the event, stores it for the later callbacks, then on the UI thread either shows the
     * loaded rewarded ad or starts a load and reports not ready.
     */
    public static void showRewardedVideo(String event) {
        Log.d(getRewardLogTag(), event);
        googleAdManage.ClickEventName = event;
        AppActivity activity = (AppActivity) getInstance().mainActive;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is null until the first load succeeds, and again after a rewarded load
                // fails or the shown ad is dismissed. This path starts a new load and tells JS the
                // ad is not ready.
                if (googleAdManage.getInstance().rewardedAd == null) {
                    googleAdManage.getInstance().loadRewardedVideoAd();
                    Log.d(getNotReadyLogTag(), getNotReadyMessage());
                    CustomManager.callJS(googleAdManage.ClickEventName, getNotReadyEvent());
                    return;
                }
                // Captured so the dismiss callback clears rewardedAd only while it still holds
                // this ad; a reload that finished during the show must not be wiped out.
                final RewardedAd shownAd = googleAdManage.getInstance().rewardedAd;
                // The callback is attached before show is called, so every full-screen event of
                // this ad reaches it.
                googleAdManage.getInstance().rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(getRewardedShowedLogTag(), getRewardedShowedMessage());
                    }

                    // Of the three callbacks only this failure path reports to callJS; showing and
                    // dismissal are only logged.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(getRewardedShowFailedLogTag(), getRewardedShowFailedMessage());
                        CustomManager.callJS(googleAdManage.ClickEventName, getRewardedShowFailedEvent());
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (googleAdManage.getInstance().rewardedAd == shownAd) {
                            googleAdManage.getInstance().rewardedAd = null;
                        }
                        Log.d(getDismissedLogTag(), getRewardedDismissedMessage());
                    }

                    // These helpers return log tags, messages and the show-failure status string
                    // from StringDecryptor; the three tag getters pass identical arguments and so
                    // return the same tag.
                    public static String getRewardedShowedMessage() {
                        return StringDecryptor.decrypt("3605f7d061c0e444e8632435b3d73e7d5dfc0cc1235fc3fe383cbee1dee9fe3fa17f5f00894a020d0c759b142f97dc94", "2ece9ba52d03f1bb");
                    }

                    public static String getRewardedShowedLogTag() {
                        return StringDecryptor.decrypt("e4d2c4392bad56df73728bcbb124441a", "2ece9ba52d03f1bb");
                    }

                    public static String getRewardedShowFailedMessage() {
                        return StringDecryptor.decrypt("3605f7d061c0e444e8632435b3d73e7d6ca2abf0c446e9760b3137241a73a88fc3c7d29ac2300692753448c733dc94c74b417bc7b83633f52e9de642fc6ad222", "2ece9ba52d03f1bb");
                    }

                    public static String getRewardedShowFailedLogTag() {
                        return StringDecryptor.decrypt("e4d2c4392bad56df73728bcbb124441a", "2ece9ba52d03f1bb");
                    }

                    public static String getRewardedDismissedMessage() {
                        return StringDecryptor.decrypt("8e97ebf1af48b02954f1c57434b99b3cfb4fc71bc966577d9206365b3c6caa3daa9672030e24596195493031aedb84ff72bf2e95d14c5dacd6f801a09e5d2c24", "2ece9ba52d03f1bb");
                    }

                    public static String getRewardedShowFailedEvent() {
                        return StringDecryptor.decrypt("844d00c3ae5faea184130bb20ad060f6", "2ece9ba52d03f1bb");
                    }

                    public static String getDismissedLogTag() {
                        return StringDecryptor.decrypt("e4d2c4392bad56df73728bcbb124441a", "2ece9ba52d03f1bb");
                    }
                });
                // Starts loading the next rewarded ad while the current one is shown.
                googleAdManage.getInstance().loadRewardedVideoAd();
                // The reload starts before show() is called, while rewardedAd still holds this ad.
                // isLoadingReward lets it through only if no load is already running. When the
                // load completes, rewardedAd is replaced. Until then, or until the ad is dismissed,
                // the field still points at the ad being shown.
                googleAdManage.getInstance().rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Log.d(getRewardEarnedLogTag(), getRewardEarnedMessage());
                        CustomManager.callJS(googleAdManage.ClickEventName, getRewardEarnedEvent());
                    }

                    // Tag, message and status string for the reward callback, all built with the
                    // same key.
                    public static String getRewardEarnedLogTag() {
                        return StringDecryptor.decrypt("1bb7a6449df1d456966d54ebe6eb4433", "53f4ae9afeb81685");
                    }

                    public static String getRewardEarnedMessage() {
                        return StringDecryptor.decrypt("d14182500913f6b96ad2084bec66a651b0b837594ee17a87fe8861f848bd2655993330095488afe0732055bd8cd3729c", "53f4ae9afeb81685");
                    }

                    public static String getRewardEarnedEvent() {
                        return StringDecryptor.decrypt("98572471c51a0ca368ef448b01bd2dd9", "53f4ae9afeb81685");
                    }
                });
            }

            // Tag, message and status string used on the not-ready path above.
            public static String getNotReadyLogTag() {
                return StringDecryptor.decrypt("3d59a3ff764a0eac8ee214b7e6e2f41c", "e3214c8dbeb975f5");
            }

            public static String getNotReadyMessage() {
                return StringDecryptor.decrypt("4398cb0cf8fa19f6c9ac4a1e481f2a1eca562f9008cce0a8e736eee82b1f7948", "e3214c8dbeb975f5");
            }

            public static String getNotReadyEvent() {
                return StringDecryptor.decrypt("86608817fa1ac50ade2151ff74dfb176", "e3214c8dbeb975f5");
            }
        });
    }

    /**
     * Stores the context, starts SDK initialization and requests all three ad kinds at once; the
     * completion listener does nothing, so the loads do not wait for initialization to finish.
     */
    public void init(Context paramActive) {
        // Each of the three loads below reads mainActive, so it must be set before them.
        this.mainActive = paramActive;
        MobileAds.initialize(paramActive, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadRewardedVideoAd();
        loadBannerAd();
        loadInterstitialAd();
    }

    /**
     * Each call builds a new AdView and layout and adds them to the content view; mAdView and
     * bannerLayout then refer to the newest pair while an earlier pair stays attached.
     */
    public void loadBannerAd() {
        AppActivity activity = (AppActivity) this.mainActive;
        this.mAdView = new AdView(activity);
        // AdSize.BANNER is the standard fixed banner size; the unit id has to be set before loadAd
        // is called.
        this.mAdView.setAdSize(AdSize.BANNER);
        this.mAdView.setAdUnitId(getBannerAdUnitId());
        // The banner sits at the bottom of the screen and stays hidden until showBannerAd.
        this.bannerLayout = new LinearLayout(activity);
        this.bannerLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.bannerLayout.setVisibility(View.INVISIBLE);
        this.bannerLayout.addView(this.mAdView);
        // MATCH_PARENT in both directions makes the layout span the content area, so its bottom
        // gravity places the banner at the bottom edge, drawn over the content already there.
        activity.addContentView(this.bannerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The request starts while the layout is still hidden, so the banner can already be filled
        // when showBannerAd first runs.
        this.mAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns at once if a request is already in flight; otherwise marks one and issues it, and
     * the result arrives in the callback rather than as a return value.
     */
    public void loadInterstitialAd() {
        if (!this.isLoadingInterstitial) {
            this.isLoadingInterstitial = true;
            InterstitialAd.load(this.mainActive, getInterstitialAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The ad is stored and the flag reset, but nothing is shown here; showing
                    // happens only in InterstitialShowTask.
                    googleAdManage.this.mInterstitialAd = interstitialAd;
                    googleAdManage.this.isLoadingInterstitial = false;
                    Log.i(getInterstitialLoadedLogTag(), getInterstitialLoadedMessage());
                    // Clearing mInterstitialAd on dismissal or show failure means the next
                    // InterstitialShowTask run starts a load and, since that load has not finished
                    // yet, reports the no-ad status; the run after that can show. Showing is both
                    // logged and reported to callJS.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(getInterstitialShowedLogTag(), getInterstitialShowedMessage());
                            CustomManager.callJS(googleAdManage.ClickEventName, getInterstitialShowedEvent());
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            googleAdManage.this.mInterstitialAd = null;
                            Log.d(getInterstitialShowFailedLogTag(), getInterstitialShowFailedMessage());
                            CustomManager.callJS(googleAdManage.ClickEventName, getInterstitialShowFailedEvent());
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            googleAdManage.this.mInterstitialAd = null;
                            Log.d(getInterstitialDismissedLogTag(), getInterstitialDismissedMessage());
                        }

                        // Tags, messages and status strings for the interstitial full-screen
                        // callbacks; the showed and show-failed tag getters pass identical
                        // arguments.
                        public static String getInterstitialShowedLogTag() {
                            return StringDecryptor.decrypt("07c674738c4b0e2f37b5832adb2ef861", "ebdad42197858ed4");
                        }

                        public static String getInterstitialShowedMessage() {
                            return StringDecryptor.decrypt("ba70011e7ab64ddbd5cf1f69168ce9992ac9649c9d6d94352c70d2bac3da61ff", "ebdad42197858ed4");
                        }

                        public static String getInterstitialShowFailedLogTag() {
                            return StringDecryptor.decrypt("07c674738c4b0e2f37b5832adb2ef861", "ebdad42197858ed4");
                        }

                        public static String getInterstitialShowFailedMessage() {
                            return StringDecryptor.decrypt("060792ea4479ec360b09000f8f24b2505a68e7ab96426f4acca4a8219ac166c4", "ebdad42197858ed4");
                        }

                        public static String getInterstitialDismissedLogTag() {
                            return StringDecryptor.decrypt("0cd908fa49d293416686bebc44caf087", "ebdad42197858ed4");
                        }

                        public static String getInterstitialDismissedMessage() {
                            return StringDecryptor.decrypt("7cb979a2440cd2fd414571ee04a45c3f3970297ef99226837de2d3305eeef0b5", "ebdad42197858ed4");
                        }

                        public static String getInterstitialShowedEvent() {
                            return StringDecryptor.decrypt("06ade06ecb0fd3bc273d066368d38bd9", "ebdad42197858ed4");
                        }

                        public static String getInterstitialShowFailedEvent() {
                            return StringDecryptor.decrypt("8fee68f0f64eb071cafc608645cf5a45", "ebdad42197858ed4");
                        }
                    });
                }

                // Message and tag for the successful-load log line.
                public static String getInterstitialLoadedMessage() {
                    return StringDecryptor.decrypt("b8e9a784b901fc9a6b9bc3cfb1d92558", "f9e9df9f7d1f07ab");
                }

                public static String getInterstitialLoadedLogTag() {
                    return StringDecryptor.decrypt("f5a446603e524d8abae448b13e9cea80", "f9e9df9f7d1f07ab");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // The flag is reset before calling loadInterstitialAd again, because that
                    // method skips the request while the flag is set; so each failure starts a
                    // fresh request at once.
                    googleAdManage.this.mInterstitialAd = null;
                    googleAdManage.this.isLoadingInterstitial = false;
                    googleAdManage.this.loadInterstitialAd();
                    // A load failure is reported under whatever ClickEventName holds at that
                    // moment, which may come from an earlier show call.
                    CustomManager.callJS(googleAdManage.ClickEventName, getInterstitialLoadFailedEvent());
                    // The format string receives the error domain, code and message, in that
                    // order.
                    Log.e(getInterstitialLoadFailedLogTag(), String.format(getInterstitialLoadFailedFormat(), new Object[]{loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()}));
                }

                // Format for the failure log plus the status string and tag used in
                // onAdFailedToLoad; the tag getter passes the same arguments as
                // getInterstitialLoadedLogTag.
                public static String getInterstitialLoadFailedFormat() {
                    return StringDecryptor.decrypt("9e843ed75ea02333a15c56447ead674629e5fbb34b25bca5c66b3e0d2d5da257f9bf4bbac4807ca86ae41c540d158381", "f9e9df9f7d1f07ab");
                }

                public static String getInterstitialLoadFailedEvent() {
                    return StringDecryptor.decrypt("4593b5ad0f6a03df42685fe277a8c3a5", "f9e9df9f7d1f07ab");
                }

                public static String getInterstitialLoadFailedLogTag() {
                    return StringDecryptor.decrypt("f5a446603e524d8abae448b13e9cea80", "f9e9df9f7d1f07ab");
                }
            });
        }
    }

    /**
     * Requests one rewarded ad unless a request is already in flight, using the same guard pattern
     * as loadInterstitialAd.
     */
    public void loadRewardedVideoAd() {
        if (!this.isLoadingReward) {
            this.isLoadingReward = true;
            RewardedAd.load(this.mainActive, getRewardedAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd mRewardAd) {
                    // Setting the field is what lets the next showRewardedVideo take the show path
                    // instead of the not-ready path.
                    googleAdManage.this.rewardedAd = mRewardAd;
                    Log.d(getRewardedLoadedLogTag(), getRewardedLoadedMessage());
                    googleAdManage.this.isLoadingReward = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    String tag = getRewardedLoadFailedLogTag();
                    Log.d(tag, loadAdError.getMessage());
                    // No retry starts here and nothing goes to callJS; the next showRewardedVideo
                    // sees null, requests again and reports not ready.
                    googleAdManage.this.rewardedAd = null;
                    googleAdManage.this.isLoadingReward = false;
                    // The error message is logged twice: bare above, then after the prefix inside
                    // the formatted domain, code and message line.
                    Log.d(tag, getRewardedLoadFailedMessagePrefix() + String.format(getRewardedLoadFailedFormat(), new Object[]{loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()}));
                }

                // Strings for the rewarded load callbacks; the loaded and load-failed tag getters
                // pass identical arguments and so return the same tag.
                public static String getRewardedLoadedMessage() {
                    return StringDecryptor.decrypt("dee5ee792b77b7d0455ac86e30c77e7c7ef274f034bcc31a3f5f9a87a09ee50e", "2f6f94bb71c0bf31");
                }

                public static String getRewardedLoadedLogTag() {
                    return StringDecryptor.decrypt("37b9d86aacd5befa2faa0973e2421bd0", "2f6f94bb71c0bf31");
                }

                public static String getRewardedLoadFailedFormat() {
                    return StringDecryptor.decrypt("0031601941f311ddcbc95b6a535fa349e211d7bfcaf23c8ef76f893c037714f0969121ac4bf4b2829f62d1fffcaac8d0", "2f6f94bb71c0bf31");
                }

                public static String getRewardedLoadFailedLogTag() {
                    return StringDecryptor.decrypt("37b9d86aacd5befa2faa0973e2421bd0", "2f6f94bb71c0bf31");
                }

                public static String getRewardedLoadFailedMessagePrefix() {
                    return StringDecryptor.decrypt("dee5ee792b77b7d0455ac86e30c77e7c9943088f5fa8cf8b87241eadef8ec360", "2f6f94bb71c0bf31");
                }
            });
        }
    }

    /**
     * onDestroy, onPause and onResume forward to the banner AdView and need loadBannerAd to have
     * run, since mAdView is null before that.
     */
    public void onDestroy() {
        this.mAdView.destroy();
    }

    public void onPause() {
        this.mAdView.pause();
    }

    public void onResume() {
        this.mAdView.resume();
    }
}
