/*
 * Runs a playable reward ad inside the host activity. It builds the page URL from the ad model,
 * loads that page into the landing page manager's web view, links a JS bridge to the page, and
 * drives a one-second countdown through its own Handler. handleMessage acts on two message kinds:
 * 900 updates the shared top bar and reposts itself with arg1 reduced by one, and 800 reports a
 * loading-state event and then drops any other queued 800s. Most state lives in the shared
 * RewardContext, which this class reads and changes alongside the top bar, reward timer, end
 * controller and volume controller. start assigns webController, which setupWebView,
 * finishPlayable and cachePlayableResources dereference, so start must run before them; release is
 * guarded so only its first call does work.
 */
package com.bytedance.sdk.openadsdk.component.reward.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.component.bridge.JsHandler;
import com.bytedance.sdk.component.utils.HomeWatcherReceiver;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.common.AdCommonUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.click.AdEventListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.widget.PlayableLoadingView;
import com.bytedance.sdk.openadsdk.core.widget.webclient.AdWebViewClient;
import com.bytedance.sdk.openadsdk.core.widget.webclient.WebChromeClientImpl;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.jsbridge.ErrorLogger;
import com.bytedance.sdk.openadsdk.jsbridge.JsBridge;
import com.bytedance.sdk.openadsdk.jsbridge.JsBridgeListener;
import com.bytedance.sdk.openadsdk.jsbridge.JsEventListener;
import com.bytedance.sdk.openadsdk.jsbridge.PlayableEnv;
import com.bytedance.sdk.openadsdk.stats.LogStatsCallback;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.bytedance.sdk.openadsdk.volume.PlayableCallback;
import com.bytedance.sdk.openadsdk.volume.PlayableHost;
import com.bytedance.sdk.openadsdk.volume.PlayableListener;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Playable 广告控制器
 * 负责 Playable 广告的页面加载、交互和管理
 */
public class PlayableController implements Handler.Callback, PlayableHost {

    /**
     * Sends ErrorLogger output to Logger2. It is static, so every instance shares it, and
     * loadPlayable installs it only when AdCoreManager reports debug mode.
     */
    private static final ErrorLogger.LogListener logCallback = new ErrorLogger.LogListener() {

        @Override
        public void debug(String tag, String msg) {
            Logger2.debug(tag, msg);
        }

        @Override
        public void error(String tag, String msg, Throwable tr) {
            Logger2.error(tag, msg, tr);
        }
    };
    /**
     * Set by finishPlayable through getAndSet, so the finish path runs at most once even if it is
     * called repeatedly or from several threads.
     */
    protected final AtomicBoolean ended = new AtomicBoolean(false);
    /**
     * Receives both the countdown ticks (900) and the loading-state reports (800). Because it is
     * built with a callback only, it is bound to the constructing thread's Looper.
     */
    private final Handler handler;
    private final RewardContext rewardContext;
    private final Activity activity;
    private final String adSlotId;
    @NonNull
    private final AdModel adModel;
    private PlayableLoadingView loadingView;
    boolean skipped;
    /**
     * Set by the home and recent-apps callbacks. reportPlayDuration reports nothing while this is
     * false, and only the stop event clears it.
     */
    boolean homeWatched;
    /**
     * Set by startCountdown. addPlayDuration and reportPlayDuration measure elapsed milliseconds
     * from it.
     */
    long startTime;
    /**
     * Seconds value that sendDelayedCountdown uses as the tick's arg1. setInitialCount stores one
     * less than the value it is given.
     */
    int countdown;
    /**
     * Playable duration in seconds, taken from the model by updateAdInfo. It is the first arg1 of
     * the countdown and the reference point for computeRewardTime.
     */
    int duration;
    /**
     * Per-slot reward time from settings, set by updateAdInfo and used only by computeRewardTime.
     */
    int rewardTime;
    /**
     * The same object as rewardContext.landingPageManager, assigned in start. It is null before
     * start runs.
     */
    private RewardLandingPageManager webController;
    private HomeWatcherReceiver homeWatcher;
    private JsBridge jsBridge;
    /**
     * Defaults to 1 and is overwritten from the context in start. In the URL, 1 selects
     * getPlayTypeA and any other value selects getPlayTypeB.
     */
    private int playableType;
    /**
     * Volatile because it can be read and written from different threads. While it is false,
     * handleMessage drops 900 ticks without reposting them.
     */
    private volatile boolean active;
    private boolean initialized;
    /**
     * Starts true. Any web error callback clears it and nothing sets it back, so after one error
     * the page-finished stats event is never sent again.
     */
    private boolean pageLoaded;
    private boolean released;


    /**
     * 创建 Playable 控制器实例
     * @param context 奖励广告上下文
     */
    public PlayableController(RewardContext context) {
        // Handler(Callback) uses Looper.myLooper(), so this constructor needs a thread that has a
        // Looper, normally the main thread.
        handler = new Handler(PlayableController.this);
        skipped = false;
        homeWatched = false;
        startTime = 0;
        countdown = 0;
        duration = 0;
        rewardTime = 0;
        playableType = 1;
        pageLoaded = true;
        rewardContext = context;
        activity = context.activity;
        adSlotId = context.slotId;
        // adModel is marked NonNull but is copied from the context without a check. Every method
        // here dereferences it directly.
        adModel = context.adModel;
    }

    /**
     * 初始化 Playable 加载视图
     */
    private void initLoadingView() {
        // May be null if the activity layout lacks the view. Every user of loadingView checks for
        // null first.
        loadingView = activity.findViewById(ResourceIds.playableLoadingView);
    }

    /**
     * 刷新 Playable 加载视图
     * @return 是否显示了加载视图
     */
    private boolean refreshLoadingView() {
        // Returns true only when the view exists and was shown. start uses that result to decide
        // whether to arm the ten-second load timeout report.
        if (loadingView == null) {
            return false;
        }
        // Shown only when the ad enables the loading page and is playable. In every other case the
        // view is hidden.
        if (adModel.isLoadingPageEnabled() && AdTypeUtils.isPlayable(adModel)) {
            loadingView.show();
            return true;
        }
        loadingView.hide();
        return false;
    }

    /**
     * Appends ad and app fields to the base URL from settings as query parameters. The base is
     * returned unchanged when it is empty or the ad has no app info. setupWebView loads nothing
     * when the result is empty.
     */
    private String buildPlayableUrl() {
        String url = SdkContext.getSettings().getPlayableBaseUrl();
        Logger2.info(getLogTagA(), getUrlBase() + url);
        if (TextUtils.isEmpty(url) || adModel.getAppInfo() == null) {
            return url;
        }
        String name = adModel.getAppInfo().getAppName();
        double d2 = adModel.getAppInfo().getScore();
        int i = adModel.getAppInfo().getCommentCount();
        // The icon URL defaults to an empty string so that encoding it never gets null input.
        String str = "";
        if (adModel.getIcon() != null && !TextUtils.isEmpty(adModel.getIcon().getUrl())) {
            str = adModel.getIcon().getUrl();
        }
        String id = adModel.getAdId();
        String videoPath = adModel.getAppInfo().getVideoPath();
        String packageName = adModel.getAppInfo().getPackageName();
        String appName = adModel.getAppInfo().getAppName();
        String logExtra = adModel.getLogExtra();
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append(getUrlSeparator());
        builder.append(getParamKeyF());
        // The single-argument URLEncoder.encode uses the platform default charset and throws
        // NullPointerException on null. That is not caught here, so name, id, videoPath,
        // packageName, appName and logExtra must be non-null.
        builder.append(URLEncoder.encode(name));
        builder.append(getParamKeyM());
        // Score and comment count are appended raw, without encoding. For example, a score of 4.5
        // and 120 comments appear as 4.5 and 120.
        builder.append(d2);
        builder.append(getParamKeyD());
        builder.append(i);
        builder.append(getParamKeyB());
        builder.append(URLEncoder.encode(str));
        builder.append(getParamKeyH());
        builder.append(true);
        builder.append(getParamKeyK());
        builder.append(URLEncoder.encode(id));
        builder.append(getParamKeyL());
        builder.append(URLEncoder.encode(videoPath));
        builder.append(getParamKeyA());
        builder.append(URLEncoder.encode(packageName));
        builder.append(getParamKeyG());
        // appName holds the same getAppName value as name, sent under a second key.
        builder.append(URLEncoder.encode(appName));
        builder.append(getParamKeyJ());
        // Example: with playableType 1 the getPlayTypeA value is appended, and with 2 the
        // getPlayTypeB value.
        builder.append(playableType == 1 ? getPlayTypeA() : getPlayTypeB());
        builder.append(getParamKeyN());
        builder.append(URLEncoder.encode(logExtra));
        url = builder.toString();
        Logger2.info(getLogTagA(), getUrlPrefixB() + url);
        return url;
    }

    /**
     * 注册 Home 键监听器
     */
    public void registerHomeWatcher() {
        // Any failure in creating or registering the receiver is swallowed. homeWatcher may still
        // be assigned, and unregisterHomeWatcher tolerates either state.
        try {
            homeWatcher = new HomeWatcherReceiver();
            homeWatcher.setListener(new HomeWatcherReceiver.Listener() {
                @Override
                public void onHomePressed() {
                    // Both the home press and the recent-apps press set the flag, which
                    // reportPlayDuration reads.
                    homeWatched = true;
                }

                @Override
                public void onRecentAppsPressed() {
                    homeWatched = true;
                }
            });
            IntentFilter homeWatcherFilter = new IntentFilter(getIntentAction());
            // Registered on the application context. unregisterHomeWatcher also unregisters
            // through the application context, and the two must match for unregistering to
            // succeed.
            activity.getApplicationContext().registerReceiver(homeWatcher, homeWatcherFilter);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Start point for the durations that addPlayDuration and reportPlayDuration compute.
        startTime = System.currentTimeMillis();
        // Posts the first tick at once with arg1 = duration. If updateAdInfo has not run, duration
        // is 0 and the first tick goes straight to the finished branch.
        handler.sendMessage(handler.obtainMessage(900, getDuration(), 0));
        // The looper dequeues the tick later. When this runs on the handler's thread, active is
        // therefore already true by the time the tick is checked.
        setActive(true);
    }

    /**
     * 隐藏加载视图
     */
    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 900：倒计时消息；800：加载状态上报消息
        if (msg.what == 900) {
            // A dropped tick is not reposted, so the countdown chain stops here until something
            // posts a new 900.
            if (!active || !AdTypeUtils.isPlayable(rewardContext.adModel)) {
                return true;
            }
            // Seconds left on the playable countdown for this tick.
            int mTotalRewardTime = msg.arg1;
            if (mTotalRewardTime > 0) {
                rewardContext.topBarController.setCountdownVisible(true);
                int remainingRewardTime = rewardContext.rewardTimer.getRemainingRewardTime(mTotalRewardTime);
                // Example with a total of 30. If the remaining reward time is also 30, only "30"
                // is shown. If it is 5, the formatted tip shows 5. If it is 0 or less, the done
                // tip is shown and close is enabled.
                boolean toFixReward = remainingRewardTime == mTotalRewardTime;
                if (toFixReward) {
                    rewardContext.topBarController.setCountdownText(
                            String.valueOf(mTotalRewardTime),
                            null
                    );
                } else if (remainingRewardTime > 0) {
                    rewardContext.topBarController.setCountdownText(
                            String.valueOf(mTotalRewardTime),
                            String.format(
                                    ResourceUtils.getString(rewardContext.activity.getApplicationContext(), getRewardTipKey()),
                                    remainingRewardTime
                            )
                    );
                } else {
                    String text;
                    text = ResourceUtils.getString(rewardContext.activity.getApplicationContext(), getRewardDoneTipKey());
                    rewardContext.topBarController.setCountdownText(String.valueOf(mTotalRewardTime), text);
                    rewardContext.topBarController.setCloseEnabled(true);
                }
                Message countMessage = Message.obtain();
                countMessage.what = 900;
                countMessage.arg1 = mTotalRewardTime - 1;
                // Reposts itself one second later with arg1 reduced by one. Example: a duration of
                // 3 gives ticks 3, 2, 1 and 0, and the 0 tick posts nothing further.
                handler.sendMessageDelayed(countMessage, 1000);
                rewardContext.rewardTimer.onCountdownTick(mTotalRewardTime);
            } else {
                // At zero with an end card, the top bar finishes and close is enabled. Without an
                // end card, the countdown is hidden, countdownFinished is set and the end
                // controller is notified.
                if (AdTypeUtils.hasEndCard(adModel)) {
                    rewardContext.topBarController.onCountdownFinished();
                    rewardContext.topBarController.setCloseEnabled(true);
                } else {
                    rewardContext.topBarController.setCountdownVisible(false);
                    rewardContext.countdownFinished.set(true);
                    rewardContext.endController.onCountdownEnd();
                }
            }
            // Runs for every tick that passes the active check, in both the counting and the
            // finished branch.
            rewardContext.activity.refreshCountdownViews();
        } else if (msg.what == 800) {
            // arg1 is the load-state code. start posts 2 after its ten-second timeout,
            // onPlayableLoaded posts 1, and handleRewardEnd posts 0.
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.put(getArgKey(), msg.arg1);
                if (rewardContext.adModel.getExtraInfo() != null) {
                    extraJson.put(getEventKey(), rewardContext.adModel.getExtraInfo().getReportValue());
                }
            } catch (JSONException e) {
                // put throws JSONException only for invalid values. The event is still reported
                // with whatever fields were already added.
                Logger2.error(getLogTagE(), getErrorMessage(), e);
            }
            AdEventReporter.reportEvent(
                    rewardContext.adModel,
                    rewardContext.activity.eventTag,
                    getJsEventNameE(),
                    extraJson
            );
            // Drops any other queued 800. For example, a 1 handled first cancels handleRewardEnd's
            // pending delayed 0, so only one state is reported.
            handler.removeMessages(800);
            rewardContext.rewardTimer.onLoadingReported();
        }
        // Returns true for every message, including ones this method does not recognize.
        return true;
    }

    public boolean isActive() {
        return active;
    }

    public int getDuration() {
        return duration;
    }

    public int getCountdown() {
        return countdown;
    }

    /**
     * Audio is re-enabled only if the landing page web view is visible. Pending ticks are not
     * restarted here; sendDelayedCountdown does that.
     */
    public void resumePlayable() {
        if (jsBridge != null) {
            jsBridge.onResume();
            if (ScreenUtils.isVisible(rewardContext.landingPageManager.getWebView())) {
                jsBridge.setAudioEnabled(true);
            }
        }
    }

    public void pausePlayable() {
        if (jsBridge != null) {
            jsBridge.onPause();
            jsBridge.setAudioEnabled(false);
        }
        // Pausing also removes queued countdown ticks, so the countdown stays frozen until
        // sendDelayedCountdown or startCountdown posts a new one.
        handler.removeMessages(900);
    }

    public void cancelMessages() {
        // Removes queued countdown ticks and messages whose what is 600. Unlike setActive(false),
        // it leaves the active flag unchanged.
        handler.removeMessages(900);
        handler.removeMessages(600);
    }

    public PlayableListener getPlayableListener() {
        return playableListener;
    }

    /**
     * 创建参数消息
     * @param counts 计数参数
     * @return 创建的消息
     */
    public static Message obtainArgMessage(int counts) {
        Message obtain = Message.obtain();
        obtain.what = 800;
        obtain.arg1 = counts;
        return obtain;
    }

    /**
     * 标记为已跳过
     */
    public void markSkipped() {
        skipped = true;
    }

    /**
     * 是否已跳过
     * @return 是否已跳过
     */
    public boolean isSkipped() {
        return skipped;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the first call does any work.
        if (released) {
            return;
        }
        released = true;
        setActive(false);
        // unregisterHomeWatcher catches every Throwable, so release still completes when
        // registerHomeWatcher was never called.
        unregisterHomeWatcher(activity.getApplicationContext());
        if (jsBridge != null) {
            jsBridge.destroy();
        }
        // A null token removes every callback and message on this handler: ticks, load-state
        // reports and anything else.
        handler.removeCallbacksAndMessages(null);

        // 解除涉及到AudioReceiver的静音监听
        DeviceUtils.AudioInfoReceiver.unregister(this);
    }

    /**
     * 初始化控制器
     */
    public void start() {
        // Only the first call does any work, so later calls cannot re-register receivers or re-arm
        // the timeout.
        if (initialized) {
            return;
        }
        initialized = true;
        // Methods that dereference webController depend on this assignment.
        webController = rewardContext.landingPageManager;
        playableType = rewardContext.playableType;
        initLoadingView();

        // 关注静音监听
        if (AdTypeUtils.isPlayableBridgeEnabled(adModel)) {
            // Registers only for bridge-enabled ads, the same condition loadPlayable checks before
            // building the bridge.
            DeviceUtils.AudioInfoReceiver.register(this);
        }

        if (refreshLoadingView() && AdTypeUtils.isPlayable(adModel) && AdTypeUtils.isTimeoutReportEnabled(adModel)) {
            // Posts load-state 2 after 10,000 ms. It fires unless another handled 800 or release
            // removes it first.
            handler.sendMessageDelayed(handler.obtainMessage(800, 2, 0), 10000);
        }
    }

    /**
     * 设置进度
     * @param progress 进度值
     */
    public void setLoadingProgress(int progress) {
        if (loadingView != null) {
            loadingView.setProgress(progress);
        }
    }

    /**
     * rewardTime minus the seconds already elapsed. Example: rewardTime 20, duration 30 and an
     * argument of 25 give 20 − 5 = 15. The result goes negative once more than rewardTime seconds
     * have passed.
     */
    public int computeRewardTime(int duration) {
        return rewardTime - (this.duration - duration);
    }

    public void setAudioEnabled(boolean isSilent) {
        // Does nothing until loadPlayable has created the bridge.
        if (jsBridge != null) {
            jsBridge.setAudioEnabled(isSilent);
        }
    }

    public void finishPlayable() {
        // Only the first call goes on. It requires start to have assigned webController.
        if (ended.getAndSet(true)) {
            return;
        }
        webController.onPlayableFinished();
        if (AdTypeUtils.hasEndCard(adModel)) {
            webController.showEndCard();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        // Turning inactive also removes queued ticks. Setting active to true again does not
        // restart them by itself.
        if (!active) {
            handler.removeMessages(900);
        }
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * 处理奖励结束
     * @param isRewardValid 奖励是否有效
     */
    public void handleRewardEnd(boolean isRewardValid) {
        // An invalid reward changes nothing and reports nothing.
        if (!isRewardValid) {
            return;
        }
        boolean isPlayable = AdTypeUtils.isPlayable(adModel);
        // Posts load-state 0 after one second, but only when timeout reporting is off. When it is
        // on, start's ten-second report covers this.
        if (isPlayable && adModel.isLoadingPageEnabled() && !AdTypeUtils.isTimeoutReportEnabled(adModel)) {
            Handler handler = this.handler;
            handler.sendMessageDelayed(handler.obtainMessage(800, 0, 0), 1000);
        }
        if (isPlayable) {
            // For playable ads, marks the reward finished on the timer and the landing page
            // manager, then sends a stats event.
            rewardContext.rewardTimer.onRewardFinished();
            rewardContext.landingPageManager.setRewarded(true);
            rewardContext.landingPageManager.setPlayableFinished(true);
            AdEventReporter.reportStatsEvent(rewardContext.adModel, adSlotId, getPlayableEventKey(), null);
        }
    }

    /**
     * 发送 JS 事件
     * @param event 事件名称
     */
    public void sendJsEvent(String event) {
        if (jsBridge != null) {
            jsBridge.sendEvent(event);
        }
    }

    public void cachePlayableResources(boolean isComplete) {
        try {
            // Saving needs a complete play, a non-empty URL and a non-zero play duration.
            if (isComplete && !TextUtils.isEmpty(webController.getPlayableUrl()) && webController.getPlayDuration() != 0) {
                StatsReporter.getInstance().savePlayableState(webController.getPlayableUrl(), webController.getPlayDuration(), webController.getPlayStartTime());
            }
        } catch (Throwable ignored) {
        }
        // Runs after the save attempt, in its own try block, so a failure while saving does not
        // stop the clear step for the same URL.
        try {
            if (isComplete && !TextUtils.isEmpty(webController.getPlayableUrl())) {
                StatsReporter.getInstance().clearPlayableState(webController.getPlayableUrl());
            }
        } catch (Throwable ignored) {
        }
    }

    public void setInitialCount(int i) {
        // Stores one less than its argument. For example, 30 becomes 29.
        countdown = i - 1;
    }

    public void setVolumeOn(boolean isMute) {
        // The flag is passed to the bridge unchanged. Nothing happens before the bridge exists.
        if (jsBridge != null) {
            jsBridge.setMuted(isMute);
        }
    }

    /**
     * For bridge-enabled ads, creates a JsBridge on the landing page web view. A failed build is
     * reported through StatsReporter. The ad's playable config is then applied, and every bridge
     * method except four excluded names is mirrored as a sync method on the page's bridge client.
     */
    public void loadPlayable(final PlayableCallback jsBridgeCallback, boolean muted) {
        // Fetched before the gate, so it is computed even when this method returns early.
        String sessionKey = getSessionKey();
        if (!AdTypeUtils.isPlayableBridgeEnabled(adModel)) {
            return;
        }
        if (AdCoreManager.getInstance().isDebugMode()) {
            ErrorLogger.setLogListener(logCallback);
        }

        // Supplies the environment policy, the ready signal and stats reporting to the bridge.
        JsBridgeListener jsBridgeListener = new JsBridgeListener() {

            public static String getStatsEventName() {
                return StringDecryptor.decrypt("2551cf5e6f6e0ee21dceb5e2a696b277", "c643af5b8cb5a63e");
            }

            public static String getEnvKeyA() {
                return StringDecryptor.decrypt("1dc7b1fc7de890fc54f6bed5b1ca4021", "c643af5b8cb5a63e");
            }

            public static String getEnvKeyB() {
                return StringDecryptor.decrypt("7c5c8739fbe4aac5b5234cf60605ebdb", "c643af5b8cb5a63e");
            }

            public static String getEnvKeyC() {
                return StringDecryptor.decrypt("90e225ea36ef324f3d805d92fa2b4c02", "c643af5b8cb5a63e");
            }

            public static String getEnvKeyD() {
                return StringDecryptor.decrypt("b3bebd67aec45803160c71873850caa3", "c643af5b8cb5a63e");
            }

            public static String getEnvKeyE() {
                return StringDecryptor.decrypt("8853dd97d088b53dfc69541e30e851dd", "c643af5b8cb5a63e");
            }

            @Override
            public PlayableEnv getPolicy() {
                PlayableEnv mPlayableEnv;
                // Compares the environment name against five fixed strings in a set order. Any
                // name that matches none of them maps to ENV_OTHER.
                String env = AdCommonUtils.getPlayableEnvName();
                if (env.equals(getEnvKeyA())) {
                    mPlayableEnv = PlayableEnv.ENV_A;
                } else if (env.equals(getEnvKeyE())) {
                    mPlayableEnv = PlayableEnv.ENV_E;
                } else if (env.equals(getEnvKeyD())) {
                    mPlayableEnv = PlayableEnv.ENV_D;
                } else if (env.equals(getEnvKeyB())) {
                    mPlayableEnv = PlayableEnv.ENV_B;
                } else if (env.equals(getEnvKeyC())) {
                    mPlayableEnv = PlayableEnv.ENV_C;
                } else {
                    mPlayableEnv = PlayableEnv.ENV_OTHER;
                }
                return mPlayableEnv;
            }

            @Override
            public void onPlayableReady() {
                // The host is marked ready before the optional callback runs, so the callback
                // already sees that state.
                rewardContext.landingPageManager.getJsBridgeHost().setPlayableReady(true);
                if (jsBridgeCallback != null) {
                    jsBridgeCallback.onReady();
                }
            }

            @Override
            public void onReportStats(JSONObject attach) {
                AdEventReporter.reportEvent(adModel, adSlotId, getStatsEventName(), attach);
            }
        };

        JsEventListener jsEventListener = new JsEventListener() {
            @Override
            public void onJsEvent(String event, JSONObject json) {
                // Sends bridge events on to the landing page's own JS bridge host.
                rewardContext.landingPageManager.getJsBridgeHost().sendEvent(event, json);
            }
        };

        JSONObject config = new JSONObject();
        try {
            config.put(getAdIdKey(), adModel.getAdId());
            config.put(getParamKeyE(), adModel.getBridgeParam());
            // An exception anywhere in this chain skips the assignment. jsBridge then keeps its
            // previous value, null on a first call, and the finally block reports the failure.
            jsBridge = JsBridge.create(SdkContext.getContext(), rewardContext.landingPageManager.getWebView().getWebView(), jsEventListener, jsBridgeListener)
                    .setPlayableUrl(rewardContext.landingPageManager.getPlayableUrl()).setDeviceId(AdCommonUtils.getDeviceId(SdkContext.getContext()))
                    .setAppId(AdCommonUtils.getAppId()).setAdInfo(config).putExtra(getParamKeyI(), AdCommonUtils.getSdkVersion())
                    .setAppVersion(AdCommonUtils.getAppVersion()).setChannel(AdCommonUtils.getChannel()).setDebug(false)
                    .setMuted(muted);
        } catch (Exception ignored) {
        } finally {
            // Runs on both the normal and the exception path. A report is dispatched only when no
            // bridge exists.
            if (jsBridge == null) {
                StatsReporter.dispatchLog(sessionKey, false, new LogStatsCallback() {

                    public static String getStatsKey() {
                        return StringDecryptor.decrypt("592717d936fc0f4ab9409bc634a3302d3c75b3b0fba7c2fbd9b14c5381095edb", "d36e9e03135bf459");
                    }


                    public static String getStatsValue() {
                        return StringDecryptor.decrypt("592717d936fc0f4ab9409bc634a3302d482fbcfc3c9fcf9cfcf15ea0660e14a9", "d36e9e03135bf459");
                    }

                    @Override
                    public LogStats getLogStats() throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(getStatsKey(), true);
                        return ReportBuilder.create()
                                .setRequestId(getStatsValue()).setAdId(jsonObject.toString());
                    }
                });
            }
        }
        // The config is applied only when the ad supplies a non-empty one.
        if (jsBridge != null && !TextUtils.isEmpty(AdTypeUtils.getPlayableConfig(adModel))) {
            jsBridge.setPlayableConfig(AdTypeUtils.getPlayableConfig(adModel));
        }
        if (jsBridge != null) {
            Set<String> methods = jsBridge.getMethodNames();
            // A weak reference, so the handlers registered on the bridge client do not keep the
            // bridge alive. Once it has been collected, calls return null.
            final WeakReference<JsBridge> bridgeRef = new WeakReference<>(jsBridge);
            for (final String method : methods) {
                // These four method names are not mirrored onto the page's bridge client.
                if (getJsEventNameC().equals(method) || getJsEventNameA().equals(method) || getJsEventNameB().equals(method) || getJsEventNameD().equals(method)) {
                    continue;
                }
                // Looked up for each method. If the client is null, that method is skipped and is
                // not registered.
                BridgeClient bridgeClient = rewardContext.landingPageManager.getJsBridgeHost().getBridgeClient();
                if (bridgeClient != null) {
                    bridgeClient.addSyncMethod(method, new JsHandler<JSONObject, JSONObject>() {
                        @Override
                        public JSONObject handle(@NonNull JSONObject arg, @NonNull BridgeRequestContext context) {
                            // Any Throwable from the bridge call results in null being returned to
                            // the page.
                            try {
                                JsBridge bridge = bridgeRef.get();
                                if (bridge == null) {
                                    return null;
                                }
                                return bridge.callMethod(getName(), arg);
                            } catch (Throwable ignored) {
                                return null;
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 执行 JS 方法
     * @param method 方法名
     */
    public void invokeJs(String method) {
        if (jsBridge != null) {
            // Does nothing until loadPlayable has created the bridge.
            jsBridge.callJs(method);
        }
    }

    /**
     * Returns early when there is no playable web view or the built URL is empty. Otherwise it
     * installs a client that tracks load errors and forwards resource callbacks to
     * CreativeInfoManager, loads the URL, and then sets the chrome client and download listener.
     */
    public void setupWebView(DownloadListener downloadListener) {
        SSWebView webView = webController.getPlayableWebView();
        if (webView == null) {
            return;
        }
        String url = buildPlayableUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.setWebViewClient(new AdWebViewClient(activity, webController.getWebViewHelper(), adModel.getAdId(), null, false) {
            // getPageKeyA through getPageKeyE are called with identical arguments, so all five
            // return the same string.
            public static String getPageKeyA() {
                return StringDecryptor.decrypt("22b4c2d33a1d2a0e36c0dc6e81ec0a13961149c755289c3a237748aec393e219", "b93d66d49c653628");
            }

            public static String getPageEventName() {
                return StringDecryptor.decrypt("2a73178d0c48dc2065a2c8a4541cbb9e0f88a9273f078788cac88630c39fbd4b", "b93d66d49c653628");
            }

            public static String getPageLogMessage() {
                return StringDecryptor.decrypt("65e6ae9ed1185bba746c12f788e9d75107701fb93361dd840f415c26a2ea48737c2b39b275bc43e2b72d5070ccce375f9aabf4413ad0b5c668d9433e3757e4c74d89090ef4de14295ec3b5ab261cddb4660dae32de66399ee8bfef973450a7e5479e75628e757594194c137b36bef31a5254917c0affdfd7a634f4d501cb3696faff79be4481fcb268f88d8a46921160", "b93d66d49c653628");
            }

            public static String getPageKeyB() {
                return StringDecryptor.decrypt("22b4c2d33a1d2a0e36c0dc6e81ec0a13961149c755289c3a237748aec393e219", "b93d66d49c653628");
            }

            public static String getPageKeyC() {
                return StringDecryptor.decrypt("22b4c2d33a1d2a0e36c0dc6e81ec0a13961149c755289c3a237748aec393e219", "b93d66d49c653628");
            }

            public static String getPageKeyD() {
                return StringDecryptor.decrypt("22b4c2d33a1d2a0e36c0dc6e81ec0a13961149c755289c3a237748aec393e219", "b93d66d49c653628");
            }

            public static String getPageKeyE() {
                return StringDecryptor.decrypt("22b4c2d33a1d2a0e36c0dc6e81ec0a13961149c755289c3a237748aec393e219", "b93d66d49c653628");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Any request error, including a failed subresource, clears pageLoaded for the
                // rest of this controller's life.
                pageLoaded = false;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP errors clear the flag in the same way as network errors.
                pageLoaded = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older error callback used on earlier platform levels; it clears the same
                // flag.
                pageLoaded = false;
            }

            @Override
            public void onLoadResource(WebView view, String str) {
                super.onLoadResource(view, str);
                // Sends each loaded resource to CreativeInfoManager before anything else uses it.
                CreativeInfoManager.onResourceLoaded(getPageKeyB(), view, str);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.d(getPageLogMessage());
                // The return value is discarded.
                getPageKeyA();
                CreativeInfoManager.onWebViewPageFinished(getPageKeyD(), webView, url);
                // The stats event is sent only if no error callback has fired since setup.
                if (pageLoaded) {
                    AdEventReporter.reportStatsEvent(adModel, adSlotId, getPageEventName(), null);
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                WebResourceResponse response = super.shouldInterceptRequest(webView, request);
                // Returns whatever CreativeInfoManager gives back, which may replace the response
                // from super.
                return CreativeInfoManager.onWebViewResponseWithHeaders(getPageKeyE(), webView, request, response);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
                WebResourceResponse response = super.shouldInterceptRequest(webView, str);
                // The URL-only overload for older platform levels follows the same pattern as the
                // request-based one.
                return CreativeInfoManager.onWebViewResponse(getPageKeyC(), webView, str, response);
            }
        });
        Logger2.debug(getLogTagC(), getUrlPrefix() + url);
        // The web view client is set before loading so that it receives the first callbacks. The
        // page loads asynchronously, so the settings applied just after this call are in place
        // before its callbacks run on the UI thread.
        webView.loadPageUrl(url);
        webView.setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClientImpl(webController.getWebViewHelper(), webController.getChromeCallback()));
        webView.setDownloadListener(downloadListener);
    }

    public void enableDomStorage(boolean enabled) {
        // Only ever enables DOM storage. Passing false leaves the current setting untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && enabled) {
            webController.getWebView().setDomStorageEnabled(true);
        }
    }

    private void unregisterHomeWatcher(Context context) {
        // Catching Throwable covers a null homeWatcher and a receiver that was never registered,
        // so release cannot fail here.
        try {
            homeWatcher.setListener(null);
            context.getApplicationContext().unregisterReceiver(homeWatcher);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Adds the milliseconds since startCountdown to the given JSON. A null argument is ignored.
     */
    public void addPlayDuration(JSONObject ext) {
        if (ext != null) {
            long duration = System.currentTimeMillis() - startTime;
            try {
                // The key matches getDurationKey, since both getters take identical arguments, so
                // both duration methods write the same field.
                ext.put(getDurationKeyB(), duration);
            } catch (JSONException e) {
                Logger2.error(getLogTagF(), getErrorTagMessage(), e);
            }
        }
    }

    public void reportPlayDuration(String eventTag) {
        // Reports only after a home or recent-apps press.
        if (!homeWatched) {
            return;
        }
        JSONObject txtObj = new JSONObject();
        long duration = System.currentTimeMillis() - startTime;
        try {
            txtObj.put(getDurationKey(), duration);
        } catch (JSONException e) {
            Logger2.error(getLogTagD(), getLogMessageB(), e);
        }
        AdEventReporter.reportEvent(adModel, adSlotId, eventTag, txtObj);
        // Only the stop event clears the flag. Any other tag can be reported again until the stop
        // event arrives.
        if (getStopEventName().equals(eventTag)) {
            homeWatched = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setPlayViewListener(final AdEventListener listener) {
        // Listeners are attached only for playable ads whose loading view provides a play view.
        // The same listener handles both clicks and touches.
        if (loadingView != null && loadingView.getPlayView() != null && AdTypeUtils.isPlayable(adModel)) {
            loadingView.getPlayView().setOnClickListener(listener);
            loadingView.getPlayView().setOnTouchListener(listener);
        }
    }

    public void updateAdInfo(int slotId, AdModel model, boolean equals) {
        // A null model keeps the previous duration and rewardTime.
        if (model == null) {
            return;
        }
        duration = model.getPlayableDuration();
        // The slot id is converted to a string for the settings lookup. The flag is passed through
        // unchanged.
        rewardTime = SdkContext.getSettings().getRewardTime(String.valueOf(slotId), equals);
    }

    @Override
    public void onAudioFocusChanged(int type) {
        // Mixed playable ads ignore audio changes until the playable part has been shown.
        if (AdTypeUtils.isPlayableMixed(rewardContext.adModel) && !rewardContext.playableShown.get()) {
            return;
        }
        if (AdTypeUtils.isPlayable(rewardContext.adModel) || AdTypeUtils.isPlayableMixed(rewardContext.adModel)) {
            // Consumes the pending-restore flag. When it was pending, the top bar and player
            // follow the new state but rewardContext.muted is left unchanged.
            boolean isSetVolume = rewardContext.volumeController.consumeRestorePending();
            String eventSuffix = getEventSuffix();
            String logSeparator = getLogSeparator();
            if (isSetVolume) {
                Logger2.debug(getLogTagB(), getLogMessageC() + rewardContext.muted + logSeparator + type + eventSuffix + rewardContext.volumeController.getSavedVolume());
                // type 0 mutes both the top bar and the player; any other type unmutes them.
                if (type == 0) {
                    rewardContext.topBarController.setMuted(true);
                    rewardContext.videoPlayer.setMuted(true);
                } else {
                    rewardContext.topBarController.setMuted(false);
                    rewardContext.videoPlayer.setMuted(false);
                }
            } else {
                // Without a pending restore, the saved volume is reset to -1 first, and the log
                // line shows that value.
                rewardContext.volumeController.setSavedVolume(-1);
                Logger2.debug(getLogTagB(), getLogMessageA() + rewardContext.muted + logSeparator + type + eventSuffix + rewardContext.volumeController.getSavedVolume());
                // Only when following the system volume does the shared muted flag change too.
                // Type 0 sets it true and any other type sets it false.
                if (rewardContext.followSystemVolume) {
                    if (type == 0) {
                        rewardContext.muted = true;
                        rewardContext.topBarController.setMuted(true);
                        rewardContext.videoPlayer.setMuted(true);
                    } else {
                        rewardContext.muted = false;
                        rewardContext.topBarController.setMuted(false);
                        rewardContext.videoPlayer.setMuted(false);
                    }
                }
            }
        }
    }

    public void invokeJsCallback(int code, String name, String data) {
        try {
            if (jsBridge != null) {
                // Exceptions from the bridge are swallowed, so callers never see a failure.
                jsBridge.notifyEvent(code, name, data);
            }
        } catch (Exception ignored) {
        }
    }

    public void sendJsCallback(boolean start, String action, int type) {
        try {
            if (jsBridge != null) {
                // Exceptions are swallowed here as well. Nothing happens before loadPlayable has
                // built the bridge.
                jsBridge.notifyState(start, action, type);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resumes the countdown from the stored countdown value after the given delay. active is not
     * set here, so the tick is dropped unless active is already true.
     */
    public void sendDelayedCountdown(long delay) {
        Message countMsg = Message.obtain();
        countMsg.what = 900;
        countMsg.arg1 = getCountdown();
        handler.sendMessageDelayed(countMsg, delay);
    }

    public static String getParamKeyA() {
        return StringDecryptor.decrypt("d814d00fa771c882b87445d752bbf301", "638130d848a003ac");
    }

    public static String getLogTagA() {
        return StringDecryptor.decrypt("43825bca5a1478329354ba827a7663c4", "638130d848a003ac");
    }

    public static String getLogMessageA() {
        return StringDecryptor.decrypt("ba5b51bb51445e1d9983d1d2e0953926b5f55bafd494e33941fac85faa5c8bd6929c3e7be2daabdae5ee5a3cfc8a356a", "638130d848a003ac");
    }

    public static String getUrlSeparator() {
        return StringDecryptor.decrypt("480477d0395f9a119b6fc93acdf63e06", "638130d848a003ac");
    }

    public static String getLogMessageB() {
        return StringDecryptor.decrypt("4a7e59ee73d2d67d8802ceccad73b213a1ab97023a032c1a48d06782f3caa00b", "638130d848a003ac");
    }

    public static String getParamKeyB() {
        return StringDecryptor.decrypt("d059f7c7f4884b91bad2be19c070f378", "638130d848a003ac");
    }

    public static String getEventKey() {
        return StringDecryptor.decrypt("f47705cd13bc9150a4f1ec3482809a9d", "638130d848a003ac");
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("194fa6696bee77b4c8d49e7398ddcefca1361aa77ed7e31210d4beb821548ee0", "638130d848a003ac");
    }

    public static String getJsEventNameA() {
        return StringDecryptor.decrypt("e1352b5c90176c3fa80031c3161d9949", "638130d848a003ac");
    }

    public static String getJsEventNameB() {
        return StringDecryptor.decrypt("ceccc4bf4f4425bc39de07f5d7c0ea315165dc218154ea3ec56bbcca86732e94", "638130d848a003ac");
    }

    public static String getLogTagB() {
        return StringDecryptor.decrypt("f35333c50993e4e10721f5c3b9103f40", "638130d848a003ac");
    }

    public static String getErrorTagMessage() {
        return StringDecryptor.decrypt("733f57310c7e455b9433a39119c3b31f28064b8da7e740737da8c665a16d3c8d", "638130d848a003ac");
    }

    public static String getPlayableEventKey() {
        return StringDecryptor.decrypt("29958de26a19d79e83e926c198e105e404059adbe76f93c86eda270bb16859fc", "638130d848a003ac");
    }

    public static String getParamKeyN() {
        return StringDecryptor.decrypt("60eb0e8fd1000bba681f6a410a3c1b75", "638130d848a003ac");
    }

    public static String getParamKeyD() {
        return StringDecryptor.decrypt("14013de18b88464e23d4d4ae19997e4e", "638130d848a003ac");
    }

    public static String getParamKeyE() {
        return StringDecryptor.decrypt("83b65dce53a90c5d9c25dbfe121b2e47", "638130d848a003ac");
    }

    public static String getSessionKey() {
        return StringDecryptor.decrypt("3e287479f70a176efd767fed854036597c4524975c368c3d6b938e307d91cee6", "638130d848a003ac");
    }

    public static String getUrlPrefix() {
        return StringDecryptor.decrypt("190f78b174889a1259a3aca5d1e76a9335dab9d385e0cc03105f20d751c8c0c2", "638130d848a003ac");
    }

    /**
     * getLogTagB through getLogTagF are called with identical arguments, so they all return the
     * same tag.
     */
    public static String getLogTagC() {
        return StringDecryptor.decrypt("f35333c50993e4e10721f5c3b9103f40", "638130d848a003ac");
    }

    public static String getUrlBase() {
        return StringDecryptor.decrypt("c88c2fe15029701b5536572e23cd9cb0d87d121ec850ec8a0409ed5ad7c2c45d929c3e7be2daabdae5ee5a3cfc8a356a", "638130d848a003ac");
    }

    public static String getArgKey() {
        return StringDecryptor.decrypt("ea7ba52b1ba75b283ac95a08a186ffcb53c1bf0bce0298aaf3ff705348fbfe31", "638130d848a003ac");
    }

    public static String getJsEventNameC() {
        return StringDecryptor.decrypt("783889561bfd7e14507d4b213ca62e35929c3e7be2daabdae5ee5a3cfc8a356a", "638130d848a003ac");
    }

    public static String getUrlPrefixB() {
        return StringDecryptor.decrypt("da636ecfa308fd918e9737651f7f3c9f8e99606be023aa21f675deeb44754a68", "638130d848a003ac");
    }

    public static String getDurationKey() {
        return StringDecryptor.decrypt("0992a45094830785d3b4daeac04f9e9c", "638130d848a003ac");
    }

    public static String getEventSuffix() {
        return StringDecryptor.decrypt("ec4568774634086d4ce7baf23f2f5bab", "638130d848a003ac");
    }

    public static String getStopEventName() {
        return StringDecryptor.decrypt("7f2e62f1b6ed251eb598de4967ceba32fb045b73a83cc747d4240adcbac1bc6b", "638130d848a003ac");
    }

    public static String getAdIdKey() {
        return StringDecryptor.decrypt("ba168c36c66165f71e146f21a49340fc", "638130d848a003ac");
    }

    public static String getRewardTipKey() {
        return StringDecryptor.decrypt("c8be726de2cc1bc5f76e6bbe300841602f5841736acc0ab414d10ce6f593c6be", "638130d848a003ac");
    }

    public static String getParamKeyF() {
        return StringDecryptor.decrypt("2a78676922da5e57ac420ab9ea1863b7", "638130d848a003ac");
    }

    public static String getLogTagD() {
        return StringDecryptor.decrypt("f35333c50993e4e10721f5c3b9103f40", "638130d848a003ac");
    }

    public static String getLogTagE() {
        return StringDecryptor.decrypt("f35333c50993e4e10721f5c3b9103f40", "638130d848a003ac");
    }

    public static String getParamKeyG() {
        return StringDecryptor.decrypt("ee6010587908f30c68cbe9134f7de37e", "638130d848a003ac");
    }

    public static String getJsEventNameD() {
        return StringDecryptor.decrypt("53c3046bd2a71b1899d11f6805aa8f2d", "638130d848a003ac");
    }

    public static String getParamKeyH() {
        return StringDecryptor.decrypt("4dbaf7e3570fc7aa2f7163480fcc49ee", "638130d848a003ac");
    }

    public static String getIntentAction() {
        return StringDecryptor.decrypt("573cde81067a8df0c1889d626077942576c9edbba412800ea6312a2c3658f6b2e55e829f2320798807bd6325a465aeee", "638130d848a003ac");
    }

    public static String getJsEventNameE() {
        return StringDecryptor.decrypt("ea7ba52b1ba75b283ac95a08a186ffcba3e00d8d2a52e60fd844e03131dc8928", "638130d848a003ac");
    }

    public static String getRewardDoneTipKey() {
        return StringDecryptor.decrypt("ebf4a4ef89215c9c5eaa47888627b317", "638130d848a003ac");
    }

    /**
     * Takes the same arguments as getDurationKey, so it returns the same key.
     */
    public static String getDurationKeyB() {
        return StringDecryptor.decrypt("0992a45094830785d3b4daeac04f9e9c", "638130d848a003ac");
    }

    public static String getLogMessageC() {
        return StringDecryptor.decrypt("ba5b51bb51445e1d9983d1d2e0953926f9a50cc4f075a33f21c23be03264a128", "638130d848a003ac");
    }

    public static String getParamKeyI() {
        return StringDecryptor.decrypt("39d8354cd332677a19b2f4c4e01297e4", "638130d848a003ac");
    }

    public static String getParamKeyJ() {
        return StringDecryptor.decrypt("0e32a47727d0d18d860e55cd056bc38d", "638130d848a003ac");
    }

    public static String getPlayTypeA() {
        return StringDecryptor.decrypt("990b901938767fe67982135c49b8bf7a", "638130d848a003ac");
    }

    public static String getParamKeyK() {
        return StringDecryptor.decrypt("da4bd479ab4c901982cfc9bc52e8dd62", "638130d848a003ac");
    }

    public static String getParamKeyL() {
        return StringDecryptor.decrypt("003c9d689f6b4de5dd64e1621349d192", "638130d848a003ac");
    }

    public static String getLogTagF() {
        return StringDecryptor.decrypt("f35333c50993e4e10721f5c3b9103f40", "638130d848a003ac");
    }

    public static String getPlayTypeB() {
        return StringDecryptor.decrypt("362893ddff7afce0e89e05ae27068b52", "638130d848a003ac");
    }

    public static String getLogSeparator() {
        return StringDecryptor.decrypt("b99f018e949be3eb047ae26e25f54b0a", "638130d848a003ac");
    }

    public static String getParamKeyM() {
        return StringDecryptor.decrypt("d21e52739862204e5d7bbf194bdae02e", "638130d848a003ac");
    }

    /**
     * Returned by getPlayableListener. Only onPlayableLoaded has any effect; the status and
     * failure callbacks do nothing.
     */
    private final PlayableListener playableListener = new PlayableListener() {
        @Override
        public void onStatusChanged(int status) {

        }

        @Override
        public void onPlayableLoaded() {
            // Does nothing while the activity is finishing or when the ad has no loading page.
            if (rewardContext.activity.isFinishing()) {
                return;
            }
            if (!rewardContext.adModel.isLoadingPageEnabled()) {
                return;
            }
            // When timeout reporting is off, removes any queued 800 (such as handleRewardEnd's
            // delayed 0) and reports state 1 at once. When it is on, start's ten-second report is
            // left untouched.
            if (!AdTypeUtils.isTimeoutReportEnabled(rewardContext.adModel)) {
                handler.removeMessages(800);
                handler.sendMessage(obtainArgMessage(1));
            }
        }

        @Override
        public void onLoadFailed() {

        }
    };
}
