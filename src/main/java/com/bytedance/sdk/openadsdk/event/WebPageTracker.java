/*
 * Tracks the loading and viewing of one ad web page in a WebView and turns the WebView callbacks
 * the host forwards into analytics events, all sent through AdEventReporter by sendEvent and
 * dropped while trackingEnabled is false. onPageLoadStart, onPageStarted, onProgressChanged,
 * onReceivedError, onPageFinished, onShow, onHide and onDestroy write shared timing fields,
 * loadState and once-only atomic flags, and later callbacks read them. The page start, page event,
 * finish and first interaction each go out at most once per tracker, and so does each progress
 * milestone. On finish or destroy it can load a script template named by the settings, fill in ad
 * parameters and evaluate it in the page. A JavaScript bridge reports the page's scroll percent
 * back.
 */
package com.bytedance.sdk.openadsdk.event;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.callback.Callback;
import com.bytedance.sdk.component.network.request.BaseRequest;
import com.bytedance.sdk.component.network.request.HttpRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.WebViewJsUtils;
import com.bytedance.sdk.component.widget.PangleWebView;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.settings.AppSettings;
import com.bytedance.sdk.openadsdk.core.video.cache.VideoCacheManager;
import com.bytedance.sdk.openadsdk.event.listener.EventCallback;
import com.bytedance.sdk.openadsdk.manager.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Meant for one page per instance: none of the once-only flags is ever reset, so a second load
 * through the same tracker would send no new start, finish or page event.
 */
public class WebPageTracker {

    /**
     * Progress percentages sent as milestones; progressIndex counts how many have gone out, so it
     * runs from 0 to 5.
     */
    private static final int[] PROGRESS_STEPS = {10, 30, 50, 75, 100};

    private final Context context;
    private final AdModel adModel;
    private String pageType;
    private WebView webView;
    private String pageUrl;

    private int progressIndex = 0;
    private EventCallback statsListener;
    /**
     * Read from the ad's extra JSON at construction, with -1 when the key is absent; it is added
     * to milestone events and picks the token passed to the injected script.
     */
    private long modelTimestamp = -1;
    private boolean isMainFrame;
    private String errorUrl;
    private String errorDescription;
    private int errorCode = -1;
    /**
     * 1 until the page ends; onPageFinished sets 2 unless onReceivedError already set 3, and
     * onReceivedError never moves it off 2.
     */
    private int loadState = 1;
    /**
     * Guards reportLoadEvent, so the page event is sent by whichever comes first: progress
     * reaching 100 or a successful finish.
     */
    private final AtomicBoolean errorReported = new AtomicBoolean(false);
    private final AtomicBoolean pageStartReported = new AtomicBoolean(false);
    /**
     * Shared by onPageFinished and onDestroy: whichever claims it first does the finish work, so a
     * destroy before any finish takes the play-progress path instead.
     */
    private final AtomicBoolean finishReported = new AtomicBoolean(false);
    /**
     * Creation time from a PangleWebView, otherwise the construction time; passed to the injected
     * script under getWebViewIdKey().
     */
    private long viewCreateTime;
    /**
     * Wall-clock start of the span reportSummary measures, set by onPageLoadStart and moved again
     * by onPageFinished.
     */
    private long lastStartMs = 0;
    private long visibleTimeMs = 0;
    /**
     * firstProgressMs and completeMs give the load cost, completeMs - firstProgressMs, capped at
     * 600000 ms.
     */
    private long firstProgressMs = 0;
    private long firstStartMs = 0;
    private long completeMs = 0;
    private final boolean fromCache;
    /**
     * Written by ScrollBridge from page script and clamped to 0..100, then read into the summary
     * payloads.
     */
    private final AtomicInteger scrollPercent;
    /**
     * Makes the injected script run at most once per tracker.
     */
    private boolean hasSnapshot = false;
    private boolean trackingEnabled;
    private boolean visible;
    /**
     * elapsedRealtime of the first progress update or page start, whichever comes first; 0 means
     * not started, and onUserAction ignores actions until it is set.
     */
    private volatile long loadStartMs;
    /**
     * Counts page starts that moved forward in the back/forward list; the summary payloads read it
     * and reset it to 0.
     */
    private final AtomicInteger historyGrowCount;
    private final AtomicInteger interactionCount;
    private final AtomicBoolean interactionReported;
    /**
     * History index seen at the previous page start, compared on the next one.
     */
    private volatile int lastHistoryIndex;
    /**
     * -1 from the initializer means unset, and it is then left out of events; the value 2 selects
     * a different origin value in postJsonToWebView.
     */
    private int sourceType;
    private final AtomicBoolean durationReported;
    /**
     * visibleStartMs, hiddenAtMs and visibleEndMs are elapsedRealtime values set by onShow, onHide
     * and a successful finish.
     */
    private volatile long visibleStartMs;
    private volatile long hiddenAtMs;
    private volatile long visibleEndMs;
    /**
     * Set by reportSummary so that onDestroy does not send a second summary.
     */
    private final AtomicBoolean summarySent;

    private LoadCallback callback;

    /**
     * Delegates to the two-argument constructor first, so the initializer block and web view setup
     * run before callback and sourceType are set; the sourceType given here replaces the -1 the
     * initializer wrote.
     */
    public WebPageTracker(AdModel adModel, WebView webView, LoadCallback callback, int sourceType) {
        this(adModel, webView);
        this.callback = callback;
        this.sourceType = sourceType;
    }

    {
        // Runs before either constructor body. pageType starts as getDefaultPageType(), which is
        // called with the same arguments as getTypeA, getTypeC and getTypeE, so with no
        // setPageType call the type checks that include those getters pass.
        summarySent = new AtomicBoolean(false);
        fromCache = false;
        scrollPercent = new AtomicInteger(0);
        trackingEnabled = false;
        visible = false;
        loadStartMs = 0;
        historyGrowCount = new AtomicInteger(0);
        interactionCount = new AtomicInteger(0);
        interactionReported = new AtomicBoolean(false);
        lastHistoryIndex = 0;
        sourceType = -1;
        durationReported = new AtomicBoolean(false);
        context = SdkContext.getContext();
        pageType = getDefaultPageType();
    }

    /**
     * With a null web view the constructor stops here, leaving viewCreateTime at 0, no bridge
     * registered and modelTimestamp at -1.
     */
    public WebPageTracker(AdModel adModel, WebView webView) {
        this.adModel = adModel;
        this.webView = webView;
        if (webView == null) return;
        if (webView instanceof PangleWebView) {
            viewCreateTime = ((PangleWebView) webView).createTime;
        } else {
            viewCreateTime = System.currentTimeMillis();
        }

        // The scroll bridge is only added on API 19 and above; getInterfaceName is called with the
        // same arguments as getJsBridgeName, the name onDestroy removes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.webView.addJavascriptInterface(new ScrollBridge(), getInterfaceName());
        }
        if (adModel != null && adModel.getExtraJson() != null) {
            // optLong yields -1 when the key is missing, matching the unset value the other
            // methods test for.
            modelTimestamp = adModel.getExtraJson().optLong(getLoadTimeKey(), -1L);
        }
    }

    public AdModel getAdModel() {
        return this.adModel;
    }

    public EventCallback getStatsListener() {
        return this.statsListener;
    }

    public void setVisibleTimeMs(long visibleTimeMs) {
        this.visibleTimeMs = visibleTimeMs;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPageType(String pageType) {
        // Null or empty input is ignored, so the current page type stays in place.
        if (TextUtils.isEmpty(pageType)) {
            return;
        }
        this.pageType = pageType;
    }

    public void setPageUrl(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return;
        }
        this.pageUrl = pageUrl;
    }

    public void setStatsListener(EventCallback listener) {
        this.statsListener = listener;
    }

    /**
     * Returns this so the call can be chained straight after construction.
     */
    public WebPageTracker setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onResourceRequest(WebView view, WebResourceRequest request) {
    }

    /**
     * Records the time of the first nonzero progress and the time of the first 100, sends
     * milestone events for the listed page types and, at 100, the once-only page event carrying
     * the load cost.
     */
    public void onProgressChanged(WebView view, int newProgress) {
        if (view == null) {
            return;
        }

        String prefix = getLogPrefix();
        Logger2.debug(getLogTag(), prefix + newProgress);
        // Progress can arrive before onPageStarted, so whichever of the two runs first starts the
        // interaction clock.
        if (loadStartMs == 0) {
            loadStartMs = SystemClock.elapsedRealtime();
        }
        // A call that sets firstProgressMs also sets completeMs when its progress is already
        // 100.
        if (firstProgressMs == 0 && newProgress > 0) {
            firstProgressMs = System.currentTimeMillis();
        }
        if (completeMs == 0 && newProgress == 100) {
            completeMs = System.currentTimeMillis();
        }

        // Report every progress milestone reached so far, each only once
        if (progressIndex != PROGRESS_STEPS.length && (
                getTypeC().equals(pageType) || getTypeB().equals(pageType) ||
                        getTypeI().equals(pageType) || getTypeL().equals(pageType))) {
            // Example: with progressIndex 0 and progress 55, milestones 10, 30 and 50 are sent,
            // the loop stops at 75 and progressIndex is left at 3; a later 100 sends 75 and 100.
            // Once progressIndex reaches 5 the whole block is skipped.
            for (int i = progressIndex; i < PROGRESS_STEPS.length; i++) {
                // progressIndex equals i here, because each pass sets it to i + 1 before the next
                // pass begins.
                if (newProgress < PROGRESS_STEPS[progressIndex]) {
                    break;
                }
                // Advanced before the extras are built, so a later call never repeats this
                // milestone, even if building the extras fails.
                progressIndex = i + 1;
                JSONObject extras = new JSONObject();
                try {
                    extras.put(getUrlKey(), view.getUrl());
                    if (modelTimestamp != -1) {
                        extras.put(getKeyU(), modelTimestamp);
                    }
                    extras.putOpt(getAppIdKey(), getAppIdValue());
                    extras.putOpt(getKeyF(), 0);
                    extras.put(getKeyL(), PROGRESS_STEPS[i]);
                } catch (Exception ignored) {
                }
                // Sent with no duration; like every event it is dropped while tracking is off.
                sendEvent(getErrorEvent(), extras);
            }
        }
        if (newProgress == 100) {
            // Example: first progress at 1000 ms and completion at 3500 ms give 2500. A jump
            // straight to 100 sets both times in one call, which gives 0.
            long cost = Math.min(completeMs - firstProgressMs, 600000L);
            reportLoadEvent(view.getUrl(), getCompletedEvent(), cost);
        }


    }

    /**
     * Sends the page event once per tracker, with the URL and the name of the triggering event in
     * the extras; sendEvent attaches duration only when it is positive.
     */
    private void reportLoadEvent(String loadUrl, String eventName, long duration) {
        if (errorReported.compareAndSet(false, true)) {

            JSONObject extra = new JSONObject();
            try {
                extra.put(getUrlKeyB(), loadUrl);
                extra.put(getMessageKey(), eventName);
            } catch (Throwable ignored) {
            }
            sendEvent(getPageEvent(), extra, duration);
        }
    }

    /**
     * Counts forward navigations, starts the interaction clock, notifies the listener and sends
     * the page-start event once.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (webView != null) {
            WebBackForwardList history = webView.copyBackForwardList();
            // Only a move to a higher history index is counted; going back or reloading keeps the
            // count and just records the new index. Example: index 0 then 1 adds one, and 1 then 1
            // adds nothing.
            if (history != null && history.getCurrentIndex() > lastHistoryIndex) {
                historyGrowCount.incrementAndGet();
            }
            lastHistoryIndex = history.getCurrentIndex();
        }
        if (loadStartMs == 0) {
            loadStartMs = SystemClock.elapsedRealtime();
        }
        if (statsListener != null) {
            statsListener.onPageStart();
        }
        // Later page starts still update the history count and notify the listener, but send no
        // further start event.
        if (pageStartReported.compareAndSet(false, true)) {
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.putOpt(getKeyD(), getKeyN());
                extraJson.putOpt(getKeyS(), 0);
                if (sourceType >= 0) {
                    extraJson.putOpt(getSourceKeyB(), sourceType);
                }
            } catch (Exception ignored) {
            }
            sendEvent(getPageStartEvent(), extraJson);
        }
    }

    /**
     * Always notifies the listener, but the finish report below runs only once and only if
     * onDestroy has not claimed it first.
     */
    public void onPageFinished(WebView view, String url, boolean enableSettings) {
        if (statsListener != null) {
            statsListener.onPageFinish();
        }
        // Checked before the once-only guard, so the snapshot script runs on the first finish with
        // tracking on, even if onDestroy already claimed finishReported.
        if (view != null && !hasSnapshot && trackingEnabled) {
            hasSnapshot = true;
            WebViewJsUtils.evaluate(view, getInjectedScript());
        }
        if (!finishReported.compareAndSet(false, true)) {
            return;
        }
        // An error recorded by onReceivedError keeps state 3; otherwise the page counts as loaded.
        if (loadState != 3) {
            loadState = 2;
        }
        // Restarts the summary clock at finish time, so reportSummary measures from here unless
        // visibleTimeMs is later.
        lastStartMs = System.currentTimeMillis();
        boolean success = loadState == 2;
        // 1 when the view is still on its first history entry; it goes into the payload and to the
        // callback.
        int historyFlag = getHistoryFlag();
        // The keys are fetched once here and shared by the success and failure payloads.
        String adIdKey = getKeyJ();
        String sessionKey = getSessionKey();
        String sourceKey = getSourceKeyC();
        String historyKey = getPageIdKey();
        String fallbackKey = getKeyH();
        String errKey = getCountKey();
        String errCodeKey = getKeyC();
        String valueKey = getRelationKey();
        String flagKey = getKeyQ();
        if (success) {
            long cost = Math.min(completeMs - firstProgressMs, 600000L);
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.put(errCodeKey, errorCode);
                extraJson.put(errKey, errorDescription);
                extraJson.put(fallbackKey, errorUrl);
                if (sourceType >= 0) {
                    extraJson.put(sourceKey, sourceType);
                }
                extraJson.put(historyKey, historyFlag);
                extraJson.putOpt(flagKey, sessionKey);
                extraJson.putOpt(valueKey, 0);
                extraJson.put(adIdKey, adModel.getId());
            } catch (Exception ignored) {
            }
            // Queued before the event is sent; scheduleSettingsFetch returns at once when
            // enableSettings is false.
            scheduleSettingsFetch(enableSettings, getSuccessSettingType());
            String eventName = getLoadEventNameB();
            sendEvent(eventName, extraJson, cost);
            // For a visible video ad this closes the visible span begun by onShow;
            // reportVisibleDuration still needs hiddenAtMs from onHide before it sends anything.
            if (canTrack()) {
                visibleEndMs = SystemClock.elapsedRealtime();
                reportVisibleDuration();
                AdEventReporter.reportElapsed(adModel, pageUrl, visibleEndMs - visibleStartMs);
            }
            // Sends the page event only if progress 100 did not send it already.
            reportLoadEvent(url, eventName, cost);
            if (callback != null) {
                callback.onLoadFinished(historyFlag);
            }
        } else {
            // Failure path: the load event carries no duration.
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.put(errCodeKey, errorCode);
                extraJson.put(errKey, errorDescription);
                extraJson.put(fallbackKey, errorUrl);
                extraJson.put(historyKey, historyFlag);
                if (sourceType >= 0) {
                    extraJson.put(sourceKey, sourceType);
                }
                extraJson.putOpt(flagKey, sessionKey);
                extraJson.putOpt(valueKey, 0);
                extraJson.put(adIdKey, adModel.getId());
            } catch (Exception ignored) {
            }
            scheduleSettingsFetch(enableSettings, getFailSettingType());
            sendEvent(getLoadEventName(), extraJson);
            if (canTrack()) {
                // Time since onShow, reported together with the last recorded error.
                long cost = SystemClock.elapsedRealtime() - visibleStartMs;
                AdEventReporter.reportRewardEvent(adModel, pageUrl, cost, errorCode, errorDescription);
            }

            // For a main-frame error a second event is built from the same extras minus two keys.
            // The first sendEvent already serialised its copy, and the two flags it added to
            // extraJson are still present here.
            if (isMainFrame) {
                extraJson.remove(flagKey);
                extraJson.remove(valueKey);
                sendEvent(getRemoveEvent(), extraJson);
            }
        }
    }

    /**
     * Stores the most recent error for onPageFinished to report. Errors whose request URL starts
     * with getIgnoredUrlPrefix() still overwrite the details but do not mark the load as failed,
     * and no error turns a finished load (state 2) into a failure.
     */
    public void onReceivedError(WebView view, int errCode, String description, String failingUrl,
            String requestUrl, boolean mainFrame) {
        if (statsListener != null) {
            statsListener.onError(null);
        }
        boolean ignoredUrl = requestUrl != null && requestUrl.startsWith(getIgnoredUrlPrefix());
        if (!ignoredUrl && loadState != 2) {
            this.loadState = 3;
        }
        this.errorCode = errCode;
        this.errorDescription = description;
        this.errorUrl = failingUrl;
        this.isMainFrame = mainFrame;
    }

    /**
     * Takes a sampled screenshot for the listed page types. nextInt(100) + 1 runs from 1 to 100
     * and a capture happens when it is at most screenshotRate. Example: rate 30 captures on draws
     * 1 to 30, about 30 percent of calls; 0 returns early and 100 always passes.
     */
    public void captureScreenshot(SSWebView webView) {
        if (!getTypeE().equals(pageType) &&
                !getTypeH().equals(pageType) &&
                !getTypeK().equals(pageType) &&
                !getTypeJ().equals(pageType)) {
            return;
        }
        int screenshotRate = SdkContext.getSdkSettings().getScreenshotRate();
        if (screenshotRate == 0) {
            return;
        }
        Random random = new Random();
        int randomInt = random.nextInt(100);
        if (randomInt + 1 > screenshotRate) {
            return;
        }
        // Only a visible view with an inner web view is captured, and saving needs both a bitmap
        // and an ad model.
        if (webView != null && webView.getWebView() != null) {
            if (webView.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = ScreenUtils.captureView(webView);
                if (bitmap != null && adModel != null) {
                    ScreenUtils.saveScreenshot(adModel, pageType, getScreenshotKey(),
                            bitmap, webView.getUrl(), modelTimestamp);
                }
            }
        }
    }

    private void sendEvent(String eventName, JSONObject extra) {
        // -1 is not positive, so no duration is attached.
        sendEvent(eventName, extra, -1);
    }

    /**
     * Every event leaves through here. Nothing is sent when tracking is off, when there is no ad
     * model or when the event name is empty. The details gain two 0/1 flags and are stored as a
     * string under getDataKey(), with a duration added only when it is positive; with null details
     * the wrapper stays null and the event is still reported.
     */
    private void sendEvent(String eventType, JSONObject details, long duration) {
        if (!trackingEnabled) {
            return;
        }
        if (adModel == null || TextUtils.isEmpty(eventType)) {
            return;
        }
        JSONObject wrapper = null;
        if (details != null) {
            try {
                // details is changed in place, so a caller that reuses it sees these keys; a JSON
                // failure on the first put skips the second, but the wrapper is still built.
                details.put(getIsDetachKey(), AdTypeUtils.isVideo(adModel) ? 1 : 0);
                boolean cached = VideoCacheManager.getInstance().isCached(adModel);
                details.put(getHasVisibleKey(), cached ? 1 : 0);
            } catch (JSONException ignored) {
            }
            try {
                wrapper = new JSONObject();
                wrapper.put(getDataKey(), details.toString());
                if (duration > 0) {
                    wrapper.put(getDurationKeyB(), duration);
                }
            } catch (JSONException ignored) {
            }
        }
        AdEventReporter.reportSafeEvent(adModel, pageType, eventType, wrapper);
    }

    /**
     * Removes the bridge. If no finish was reported, it claims the finish and reports play
     * progress measured from firstStartMs; otherwise, after a successful load, it sends a closing
     * summary unless reportSummary already did.
     */
    public void onDestroy(boolean enableSettings) {
        String message = getLogTagF();
        Logger2.debug(message, getJsBridgeNameB());
        if (webView != null) {
            webView.removeJavascriptInterface(getJsBridgeName());
        }
        if (finishReported.compareAndSet(false, true)) {
            scheduleSettingsFetch(enableSettings, getFieldKeyA());
            // If onPageLoadStart never ran, firstStartMs is 0 and this is simply the current
            // wall-clock time.
            long fallbackDuration = System.currentTimeMillis() - firstStartMs;
            AdEventReporter.reportPlayProgress(adModel, pageType, fallbackDuration, sourceType, getHistoryFlag());
        } else if (loadState == 2 && !summarySent.get()) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(getStatusKey(), loadState);
                extra.put(getCountKeyB(), scrollPercent.get());
                // getAndSet(0) empties the counters, so each summary reports only what happened
                // since the previous one.
                extra.put(getKeyT(), historyGrowCount.getAndSet(0));
                extra.put(getKeyG(), interactionCount.getAndSet(0));
                extra.putOpt(getValueOptB(), getValueKeyA());
                extra.putOpt(getKeyV(), 0);
            } catch (JSONException ignored) {
            }
            // A duration of 0 is not positive, so sendEvent attaches none.
            sendEvent(getSettingsEvent(), extra, 0);
        }
        // Cleared last: afterwards getHistoryFlag returns 0 and postJsonToWebView returns before
        // it posts anything.
        this.webView = null;
    }

    /**
     * Types 1 and 3 count as interactions once loading has started; the first one also sends an
     * event carrying the time since loadStartMs.
     */
    public void onUserAction(int type) {
        if (loadStartMs == 0) {
            return;
        }
        if (type == 1 || type == 3) {
            interactionCount.incrementAndGet();
            if (!interactionReported.getAndSet(true)) {
                JSONObject payload = new JSONObject();
                try {
                    payload.put(getUrlKeyC(), adModel.getId());
                } catch (JSONException ignored) {
                }
                long elapsed = SystemClock.elapsedRealtime() - loadStartMs;
                // Clamped to 0, and sendEvent then attaches no duration.
                if (elapsed < 0) {
                    elapsed = 0;
                }
                sendEvent(getInteractionEvent(), payload, elapsed);
            }
        }
    }

    private boolean canTrack() {
        // Visible-time reporting applies only to video ads while the host has marked the tracker
        // visible.
        return visible && adModel != null && adModel.hasVideo();
    }

    // 1 when the web view is still at the first entry of its history
    private int getHistoryFlag() {
        // Also returns 0 after onDestroy has cleared the view, or when reading the history throws.
        if (webView == null) {
            return 0;
        }
        try {
            WebBackForwardList list = webView.copyBackForwardList();
            if (list != null && list.getCurrentIndex() == 0) {
                return 1;
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }

    public boolean isVisible() {
        return visible;
    }

    public void onShow() {
        if (!canTrack()) {
            return;
        }
        // Starts the visible span that the finish and error paths measure against.
        visibleStartMs = SystemClock.elapsedRealtime();
        AdEventReporter.reportWithCode(adModel, pageUrl);
    }

    public void onHide() {
        if (!canTrack()) {
            return;
        }
        // A hide only records the time; the report needs visibleEndMs from a successful finish as
        // well.
        hiddenAtMs = SystemClock.elapsedRealtime();
        reportVisibleDuration();
    }

    /**
     * Sends at most once, after both onHide and a successful finish have set their times. Example:
     * hidden at 5000 and finished at 8000 gives visibleEndMs - hiddenAtMs = 3000.
     */
    public void reportVisibleDuration() {
        if (!canTrack()) {
            return;
        }
        if (hiddenAtMs <= 0 || visibleEndMs <= 0) {
            return;
        }
        if (durationReported.getAndSet(true)) {
            return;
        }
        long duration = visibleEndMs - hiddenAtMs;
        AdEventReporter.reportWithTime(duration, adModel, pageUrl);
    }

    public void onPageLoadStart() {
        String tag = getLogTagD();
        Logger2.debug(tag, getLogTagE());
        // firstStartMs keeps the first call's time, while lastStartMs moves on every call.
        if (firstStartMs == 0) {
            firstStartMs = System.currentTimeMillis();
        }
        lastStartMs = System.currentTimeMillis();
    }

    /**
     * Sends a summary for the listed page types after a successful load, when a visible time was
     * set or the tracker is not visible. Example: lastStartMs 10000, visibleTimeMs 12000 and now
     * 20000 give 8000, capped at 600000.
     */
    public void reportSummary() {
        Logger2.debug(getLogTagC(), getLogTagB());
        if (!getTypeA().equals(pageType) && !getTypeD().equals(pageType) &&
                !getTypeG().equals(pageType) && !getTypeF().equals(pageType)) {
            return;
        }
        if (!(loadState == 2 && (visibleTimeMs > 0 || !isVisible()))) {
            return;
        }
        long duration = System.currentTimeMillis() - Math.max(lastStartMs, visibleTimeMs);
        JSONObject payload = new JSONObject();
        try {
            payload.put(getKeyI(), loadState);
            payload.put(getWebViewCountKey(), scrollPercent.get());
            payload.put(getDurationKeyA(), historyGrowCount.getAndSet(0));
            payload.put(getClickCountKey(), interactionCount.getAndSet(0));
            payload.putOpt(getValueKeyB(), getValueOptA());
            payload.putOpt(getKeyM(), 0);
        } catch (JSONException ignored) {
        }
        // Marked before sending, so onDestroy skips its own summary even when tracking is off and
        // nothing went out.
        summarySent.set(true);
        long cost = Math.min(duration, 600000L);
        sendEvent(getSummaryEvent(), payload, cost);
    }

    /**
     * Reads the history flag now, on the calling thread, then on the main thread checks the
     * per-event switch. With a cached template it posts the script at once; otherwise it downloads
     * the template from settingsUrl and posts from the response callback. The template is kept in
     * the static AppSettings.scriptTemplate and shared by all trackers.
     */
    private void scheduleSettingsFetch(boolean dispatch, String eventName) {
        if (!dispatch) {
            return;
        }
        int flag = getHistoryFlag();
        AdEventReporter.runOnMainThread(new NamedRunnable(getTaskName()) {
            @Override
            public void run() {
                try {
                    AppSettings settings = SdkContext.getSdkSettings().getAppSettings();
                    // Unknown event names map to false, so nothing is fetched or posted for them.
                    boolean shouldSend = getFlagSetting(settings, eventName);
                    if (!shouldSend) {
                        return;
                    }
                    if (!TextUtils.isEmpty(AppSettings.scriptTemplate)) {
                        postJsonToWebView(flag, eventName);
                        return;
                    }
                    // No cached template yet: download it first
                    if (!TextUtils.isEmpty(settings.settingsUrl) && shouldSend) {
                        String url = settings.settingsUrl;
                        HttpRequest request = ImageLoaderManager.getInstance().getHttpClient().createHttpRequest();
                        request.setUrl(url);
                        Map<String, String> headers = new HashMap<>();
                        // Single fixed header sent with the template download.
                        headers.put(getRequestHeaderKey(), getRequestHeaderValue());
                        request.setHeaders(headers);
                        request.enqueue(new Callback() {
                            @Override
                            public void onResponse(BaseRequest request, DownloadResponse response) {
                                try {
                                    // Cached before posting, so later calls take the cached
                                    // branch; an empty body makes postJsonToWebView return without
                                    // evaluating anything.
                                    AppSettings.scriptTemplate = response.getBody();
                                    postJsonToWebView(flag, eventName);
                                } catch (Exception e) {
                                    Logger2.error(getLogTagH(), getLogTagG(), e);
                                }
                            }

                            @Override
                            public void onFailure(BaseRequest request, IOException e) {
                                // A failure is only logged; the template stays empty, so the next
                                // fetch downloads it again.
                                String err = e.toString();
                                Logger2.debug(getLogTagI(), err);
                            }
                        });
                    }
                } catch (Throwable t) {
                    Logger2.errorMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Appends the ad parameters to a copy of the cached template with AdUtils.appendParam,
     * prepends getPrefix() and evaluates the result in the web view on the main thread. Any
     * exception is logged and nothing is posted.
     */
    private void postJsonToWebView(int eventCode, String eventName) {
        // Placed on both sides of the three string values below; escapeJsString keeps the title
        // and id from breaking out of them.
        String enclosure = getSeparator();
        try {
            if (TextUtils.isEmpty(AppSettings.scriptTemplate)) {
                return;
            }
            JSONObject payload = new JSONObject();
            StringBuilder builder = new StringBuilder(AppSettings.scriptTemplate);
            payload.putOpt(getParamKeyA(), getAdModel().getCreativeId());
            payload.putOpt(getKeyE(), getAdModel().getCreativeId());
            payload.put(getAppKey(), getAdModel().getAppName());
            AdUtils.appendParam(builder, getPayloadKey(), payload.toString());
            AdUtils.appendParam(builder, getHeaderKeyB(), String.valueOf(eventCode));
            // Depends only on whether the ad's extra JSON had the load-time value.
            String token = modelTimestamp == -1 ? getDefaultParamValue() : getTimestampParamValue();
            AdUtils.appendParam(builder, getKeyO(), token);
            // sourceType 2 gets its own value; every other value, including -1, gets the default.
            String originValue = sourceType == 2 ? getSourceTypeValue() : getDefaultParamValue();
            AdUtils.appendParam(builder, getSourceTypeKey(), originValue);
            AdUtils.appendParam(builder, getKeyP(), eventName);
            AdUtils.appendParam(builder, getWebViewIdKey(), String.valueOf(viewCreateTime));
            AdUtils.appendParam(builder, getHeaderKeyA(), enclosure + escapeJsString(getAdModel().getTitle()) + enclosure);
            // A fresh UUID for each call, so every injection gets a distinct value.
            AdUtils.appendParam(builder, getKeyR(), enclosure + UUID.randomUUID().toString() + enclosure);
            AdUtils.appendParam(builder, getKeyK(), enclosure + escapeJsString(String.valueOf(getAdModel().getId())) + enclosure);
            String script = builder.toString();
            if (TextUtils.isEmpty(script)) {
                return;
            }
            String extended = withPrefix(script);
            if (TextUtils.isEmpty(extended) || webView == null) {
                return;
            }
            final String finalScript = extended;
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    // webView is read when the runnable runs, not when it is posted.
                    WebViewJsUtils.evaluate(webView, finalScript);
                }
            });
        } catch (Throwable t) {
            Logger2.errorMessage(t.getMessage());
        }
    }

    /**
     * The three names are returned by getters called with the same arguments as
     * getSuccessSettingType, getFieldKeyA and getFailSettingType, the names onPageFinished and
     * onDestroy pass in, so they select successEnabled, destroyEnabled and failEnabled.
     */
    private boolean getFlagSetting(AppSettings settings, String name) {
        if (name.equals(getSettingKeyA())) {
            return settings.successEnabled;
        } else if (name.equals(getSettingKeyB())) {
            return settings.destroyEnabled;
        } else if (name.equals(getSettingKeyC())) {
            return settings.failEnabled;
        }
        return false;
    }

    private String withPrefix(String script) {
        return getPrefix() + script;
    }

    // Escapes a value for use inside a quoted JavaScript string literal
    private static String escapeJsString(String value) {
        if (value == null) {
            return String.valueOf(value);
        }
        String quoted = JSONObject.quote(value);
        String body = quoted.substring(1, quoted.length() - 1);
        return body.replace("'", "\\'").replace("`", "\\`").replace("$", "\\$");
    }

    /**
     * Exposed to page script under getInterfaceName(). Bridge calls arrive on a WebView background
     * thread, so the value is stored in an AtomicInteger that other threads read.
     */
    private class ScrollBridge {

        @JavascriptInterface
        public String getUrl() {
            return "";
        }

        @JavascriptInterface
        public void readPercent(String rate) {
            int value = 0;
            try {
                Float percent = Float.valueOf(rate);
                int percentValue = percent.intValue();
                if (percentValue > 100) {
                    percentValue = 100;
                }
                value = percentValue < 0 ? 0 : percentValue;
            } catch (Throwable ignored) {
            }
            scrollPercent.set(value);
        }
    }

    /**
     * Each getter below returns StringDecryptor.decrypt of a fixed pair, so every call decodes
     * again; getters given the same pair are used interchangeably throughout the class.
     */
    public static String getPageStartEvent() {
        return StringDecryptor.decrypt("c4e993dda167abebb9da5c302be4b6c8", "5f1f03cad3a2a11a");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("c7170d218c3b8e885d415a6b199a3cbf", "5f1f03cad3a2a11a");
    }

    public static String getSourceTypeKey() {
        return StringDecryptor.decrypt("bcb987d1045314a5b90959dd56cd22d296bf23d1437fe73344519d34cd44e750", "5f1f03cad3a2a11a");
    }

    public static String getAppIdKey() {
        return StringDecryptor.decrypt("c81cb3787a9ba81a6c0c70119fb384a6", "5f1f03cad3a2a11a");
    }

    public static String getSettingKeyB() {
        return StringDecryptor.decrypt("0153ab0d5f8e8f34c4b38d212c8322d7", "5f1f03cad3a2a11a");
    }

    public static String getLoadEventName() {
        return StringDecryptor.decrypt("5632b46acfbaa46d195fea51231156f3", "5f1f03cad3a2a11a");
    }

    public static String getJsBridgeName() {
        return StringDecryptor.decrypt("b124cb5b36064b0ff1a5808d04017825c19ba40127f7371988b23c94f66713fb", "5f1f03cad3a2a11a");
    }

    public static String getSummaryEvent() {
        return StringDecryptor.decrypt("2bb519b68564ef75bae3c61ee493acbc", "5f1f03cad3a2a11a");
    }

    public static String getPageIdKey() {
        return StringDecryptor.decrypt("e96d9fd0a83093955cb3a5632195e367", "5f1f03cad3a2a11a");
    }

    public static String getDurationKeyA() {
        return StringDecryptor.decrypt("f5534fff98b83ddcaa9005acc5bb9085", "5f1f03cad3a2a11a");
    }

    public static String getHeaderKeyA() {
        return StringDecryptor.decrypt("aafa91fb495f76bf247b084d4abb1799f41ffce020b6274707a1c32bb850e969", "5f1f03cad3a2a11a");
    }

    public static String getInteractionEvent() {
        return StringDecryptor.decrypt("ac2d3d7ab33f6cf450ab04c83226c083", "5f1f03cad3a2a11a");
    }

    public static String getCountKey() {
        return StringDecryptor.decrypt("de9d75f4f55a71e6792cdf8caa7d8715", "5f1f03cad3a2a11a");
    }

    /**
     * Request URLs starting with this value do not mark the load as failed in onReceivedError.
     */
    public static String getIgnoredUrlPrefix() {
        return StringDecryptor.decrypt("8de9d91f13527d3aa284ce8d4b29f3bb", "5f1f03cad3a2a11a");
    }

    public static String getSessionKey() {
        return StringDecryptor.decrypt("9f2b1ce7a0e4274632777349b07087df", "5f1f03cad3a2a11a");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("35e8001321f602c58ac7bb8f648bbf72", "5f1f03cad3a2a11a");
    }

    public static String getWebViewCountKey() {
        return StringDecryptor.decrypt("bca141fba31585ea88b7e2c5cf0d1be036a189ac88f8a474c40b301a8318f3f9", "5f1f03cad3a2a11a");
    }

    public static String getDurationKeyB() {
        return StringDecryptor.decrypt("2da969e27e659d966970df1b82fce252", "5f1f03cad3a2a11a");
    }

    public static String getPageEvent() {
        return StringDecryptor.decrypt("34cc45e6948695f325416e894795b793d6afd17902b5e2133112d8fa23351e13", "5f1f03cad3a2a11a");
    }

    public static String getTypeA() {
        return StringDecryptor.decrypt("7c1e21b3c91004e4741aca29ab1cba38", "5f1f03cad3a2a11a");
    }

    public static String getErrorEvent() {
        return StringDecryptor.decrypt("cb25dc0ba709ee0e33f9fd971043530101ec50ace443b40544116d16f113eaae", "5f1f03cad3a2a11a");
    }

    public static String getRemoveEvent() {
        return StringDecryptor.decrypt("484534bdece2e85c26f241c62efb1fa6", "5f1f03cad3a2a11a");
    }

    public static String getHeaderKeyB() {
        return StringDecryptor.decrypt("9b68344e6302c2d27a7859e7aa4512f58cd2a21e79ab193133c1cd9d9f76b9fe", "5f1f03cad3a2a11a");
    }

    public static String getRelationKey() {
        return StringDecryptor.decrypt("3e3f80ce12963c2d40a4ee40d9a4f6b0", "5f1f03cad3a2a11a");
    }

    public static String getSourceTypeValue() {
        return StringDecryptor.decrypt("4e1ee9ade4a53ac09873286b61accd37", "5f1f03cad3a2a11a");
    }

    public static String getMessageKey() {
        return StringDecryptor.decrypt("ce37e29fae4ed3973b738419dd2d796e", "5f1f03cad3a2a11a");
    }

    /**
     * Called with the same arguments as getTypeA, getTypeC and getTypeE, so the default page type
     * passes the checks that use them.
     */
    public static String getDefaultPageType() {
        return StringDecryptor.decrypt("7c1e21b3c91004e4741aca29ab1cba38", "5f1f03cad3a2a11a");
    }

    public static String getLoadTimeKey() {
        return StringDecryptor.decrypt("905b0a098bd64627f67eb67521dcfa2e", "5f1f03cad3a2a11a");
    }

    /**
     * Delimiter placed on both sides of string values in postJsonToWebView.
     */
    public static String getSeparator() {
        return StringDecryptor.decrypt("79904761449a588b3104fc3acbff9d04", "5f1f03cad3a2a11a");
    }

    public static String getTypeB() {
        return StringDecryptor.decrypt("d49d07704b709652d5693cbc1e99b93038ebc00a833f94dfa93d5359797cc90d", "5f1f03cad3a2a11a");
    }

    public static String getCountKeyB() {
        return StringDecryptor.decrypt("bca141fba31585ea88b7e2c5cf0d1be036a189ac88f8a474c40b301a8318f3f9", "5f1f03cad3a2a11a");
    }

    public static String getTypeC() {
        return StringDecryptor.decrypt("7c1e21b3c91004e4741aca29ab1cba38", "5f1f03cad3a2a11a");
    }

    /**
     * Event name that onPageFinished passes to scheduleSettingsFetch after a successful load.
     */
    public static String getSuccessSettingType() {
        return StringDecryptor.decrypt("f5c0a7562f1f859e79dec5d96fd36c50", "5f1f03cad3a2a11a");
    }

    public static String getParamKeyA() {
        return StringDecryptor.decrypt("a891a5683b9df4c8d471ad39048743d4", "5f1f03cad3a2a11a");
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("f231d1521385b27abe69e6f24dc62967", "5f1f03cad3a2a11a");
    }

    public static String getIsDetachKey() {
        return StringDecryptor.decrypt("fc7830ddcb9f56fca451a1a124a33b09", "5f1f03cad3a2a11a");
    }

    public static String getSettingsEvent() {
        return StringDecryptor.decrypt("2bb519b68564ef75bae3c61ee493acbc", "5f1f03cad3a2a11a");
    }

    public static String getPayloadKey() {
        return StringDecryptor.decrypt("1905a168bc8f51eca34266446b69ada63c44e8d47005879a0230719350727dc3", "5f1f03cad3a2a11a");
    }

    public static String getValueOptA() {
        return StringDecryptor.decrypt("9f2b1ce7a0e4274632777349b07087df", "5f1f03cad3a2a11a");
    }

    public static String getValueOptB() {
        return StringDecryptor.decrypt("c81cb3787a9ba81a6c0c70119fb384a6", "5f1f03cad3a2a11a");
    }

    public static String getInjectedScript() {
        // Script evaluated once by onPageFinished when tracking is enabled.
        return StringDecryptor.decrypt("257a501e1559d82a9743bd810c518c9ed32072addcd0726d0929d997571fd2794528b8b33500af58d6e9acde55ebaa954b30c01e9130a938aae270d1dfb8af20057d02807080e894dd8ace8e1540207cd7cf41e9d3491c89c3e65a8265b679428040dbba18e0cbabee95a34629468034dc7b7fba3f9ef127bd2fa500f62514b41f0c1c7e9c13414225710e0492436a66cfb553472731d302924ac8a5ba97f68be794c86cd24736b78b59720b218c21f7ad17280e1068299c4d5e74b9ebb5399f639b4697ae2506a14f25d238581b037cf991898f237d20dff4f2d0382f9eaa7979f6cf57577d93b24dc08beca1a1bc0ab4c990344c2fccff33c9a89907b4527809aa7df392d16039a12e0bc27d6dd1cd9658ed15f8bb6e0e25acb68de236e9b37a8c3bd2208b7b9ab850cfac8defbc959fbe56ee4c5cb2c1f8d833e0ec618d150b934b3b1500b336daea566782f4d121e5af5efcb4680891c7743d8cf67ea15f40c757eb58be9b3820d677921bd9a67476849207910eaf576c1f4a13b1b6a7e266d0d27ccf8d05eee5d06534d4ed3ef3c68244cae329c6d38a1009ee1c5c46e99dd4206d92fbc17b983a0fe5949a1fbf19610041e43b6ff38dd0dcfd23db6b2ef074b0700e715c24ab01c986a566a078e96d4fba46557a4a617ea6b248fbef51af318d3e7a87561ac748c1ad4ca50adaa8ce7b1b925573d8b99d245f17d4621d0946891e2d8dc889762c4297975909ef057b722ee665403157f8eec0e6e72e9bea70bc371ef835b67f429eb93b2ca066f1b90a2c2277837abf1a9540468ac872c6025800c4644d41addcda75b45658da8ce47401e0443f030dfd093a4566ab66", "5f1f03cad3a2a11a");
    }

    public static String getTypeD() {
        return StringDecryptor.decrypt("d49d07704b709652d5693cbc1e99b93038ebc00a833f94dfa93d5359797cc90d", "5f1f03cad3a2a11a");
    }

    /**
     * Event name that onDestroy passes to scheduleSettingsFetch when it claims the finish.
     */
    public static String getFieldKeyA() {
        return StringDecryptor.decrypt("0153ab0d5f8e8f34c4b38d212c8322d7", "5f1f03cad3a2a11a");
    }

    public static String getAppKey() {
        return StringDecryptor.decrypt("01165b1c4a5612663795c89524a429c2", "5f1f03cad3a2a11a");
    }

    /**
     * Called with the same arguments as getJsBridgeName, so the bridge registered in the
     * constructor is the one onDestroy removes.
     */
    public static String getInterfaceName() {
        return StringDecryptor.decrypt("b124cb5b36064b0ff1a5808d04017825c19ba40127f7371988b23c94f66713fb", "5f1f03cad3a2a11a");
    }

    public static String getJsBridgeNameB() {
        return StringDecryptor.decrypt("716d98d15ae4ca5bc015db7c59352707", "5f1f03cad3a2a11a");
    }

    public static String getKeyC() {
        return StringDecryptor.decrypt("94e9f64be7e0c32fa0063db4103ed242", "5f1f03cad3a2a11a");
    }

    public static String getSettingKeyA() {
        return StringDecryptor.decrypt("f5c0a7562f1f859e79dec5d96fd36c50", "5f1f03cad3a2a11a");
    }

    public static String getLogTagB() {
        return StringDecryptor.decrypt("dd3b7bfe69a047b9fc99f7c9219eb9ba", "5f1f03cad3a2a11a");
    }

    public static String getTypeE() {
        return StringDecryptor.decrypt("7c1e21b3c91004e4741aca29ab1cba38", "5f1f03cad3a2a11a");
    }

    public static String getKeyD() {
        return StringDecryptor.decrypt("c81cb3787a9ba81a6c0c70119fb384a6", "5f1f03cad3a2a11a");
    }

    public static String getKeyE() {
        return StringDecryptor.decrypt("6b327312d4dbf736f6178cd9fdabe89f", "5f1f03cad3a2a11a");
    }

    public static String getValueKeyA() {
        return StringDecryptor.decrypt("9f2b1ce7a0e4274632777349b07087df", "5f1f03cad3a2a11a");
    }

    public static String getKeyF() {
        return StringDecryptor.decrypt("3e3f80ce12963c2d40a4ee40d9a4f6b0", "5f1f03cad3a2a11a");
    }

    public static String getKeyG() {
        return StringDecryptor.decrypt("c4908bdc83142830715709e7cbd585d7", "5f1f03cad3a2a11a");
    }

    public static String getKeyH() {
        return StringDecryptor.decrypt("106c4378389df52bb10ac0009c180435", "5f1f03cad3a2a11a");
    }

    public static String getKeyI() {
        return StringDecryptor.decrypt("f231d1521385b27abe69e6f24dc62967", "5f1f03cad3a2a11a");
    }

    public static String getLogTagC() {
        return StringDecryptor.decrypt("35e8001321f602c58ac7bb8f648bbf72", "5f1f03cad3a2a11a");
    }

    public static String getKeyJ() {
        return StringDecryptor.decrypt("c7170d218c3b8e885d415a6b199a3cbf", "5f1f03cad3a2a11a");
    }

    public static String getKeyK() {
        return StringDecryptor.decrypt("86f26e9ff04dc2e4f98a47ba6c6417e679904761449a588b3104fc3acbff9d04", "5f1f03cad3a2a11a");
    }

    public static String getTaskName() {
        return StringDecryptor.decrypt("76beef68b106a5141c321d24476b059c", "5f1f03cad3a2a11a");
    }

    public static String getKeyL() {
        return StringDecryptor.decrypt("06d54668b64abcd53198203add9ac004", "5f1f03cad3a2a11a");
    }

    public static String getKeyM() {
        return StringDecryptor.decrypt("3e3f80ce12963c2d40a4ee40d9a4f6b0", "5f1f03cad3a2a11a");
    }

    public static String getKeyN() {
        return StringDecryptor.decrypt("9f2b1ce7a0e4274632777349b07087df", "5f1f03cad3a2a11a");
    }

    public static String getLogTagD() {
        return StringDecryptor.decrypt("35e8001321f602c58ac7bb8f648bbf72", "5f1f03cad3a2a11a");
    }

    public static String getTypeF() {
        return StringDecryptor.decrypt("83b8b5fa6a7cfc49b55b1e13de99da989c15b59a997a3c6476975cb53a5de91d", "5f1f03cad3a2a11a");
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("ed5f6732a9e7adf6a0e0b6411fe6db3b", "5f1f03cad3a2a11a");
    }

    public static String getLogTagE() {
        return StringDecryptor.decrypt("f875c5963b692c433a418622daed1bc3", "5f1f03cad3a2a11a");
    }

    public static String getClickCountKey() {
        return StringDecryptor.decrypt("c4908bdc83142830715709e7cbd585d7", "5f1f03cad3a2a11a");
    }

    public static String getKeyO() {
        return StringDecryptor.decrypt("982a7892bce6b972bcd8194e9ef2e3ce61429b2f1469e05b1961c0ba9e70fc0c", "5f1f03cad3a2a11a");
    }

    public static String getTypeG() {
        return StringDecryptor.decrypt("5a3463187b6648b4322c73cebcdab7b0972cbe46dbeb45e4632359b64e039e7e", "5f1f03cad3a2a11a");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("84bcb309259932a5b0d398abd101c05a", "5f1f03cad3a2a11a");
    }

    public static String getTypeH() {
        return StringDecryptor.decrypt("d49d07704b709652d5693cbc1e99b93038ebc00a833f94dfa93d5359797cc90d", "5f1f03cad3a2a11a");
    }

    public static String getTypeI() {
        return StringDecryptor.decrypt("5a3463187b6648b4322c73cebcdab7b0972cbe46dbeb45e4632359b64e039e7e", "5f1f03cad3a2a11a");
    }

    public static String getCompletedEvent() {
        return StringDecryptor.decrypt("1024fbf96bb4abd1ddd4a92e6d626409", "5f1f03cad3a2a11a");
    }

    public static String getSourceKeyB() {
        return StringDecryptor.decrypt("4c4f3a9411d5cf3d5d2fd02c60940984", "5f1f03cad3a2a11a");
    }

    public static String getAppIdValue() {
        return StringDecryptor.decrypt("9f2b1ce7a0e4274632777349b07087df", "5f1f03cad3a2a11a");
    }

    public static String getLogTagF() {
        return StringDecryptor.decrypt("35e8001321f602c58ac7bb8f648bbf72", "5f1f03cad3a2a11a");
    }

    public static String getValueKeyB() {
        return StringDecryptor.decrypt("c81cb3787a9ba81a6c0c70119fb384a6", "5f1f03cad3a2a11a");
    }

    public static String getUrlKeyB() {
        return StringDecryptor.decrypt("c7170d218c3b8e885d415a6b199a3cbf", "5f1f03cad3a2a11a");
    }

    public static String getUrlKeyC() {
        return StringDecryptor.decrypt("c7170d218c3b8e885d415a6b199a3cbf", "5f1f03cad3a2a11a");
    }

    public static String getTypeJ() {
        return StringDecryptor.decrypt("83b8b5fa6a7cfc49b55b1e13de99da989c15b59a997a3c6476975cb53a5de91d", "5f1f03cad3a2a11a");
    }

    public static String getTypeK() {
        return StringDecryptor.decrypt("5a3463187b6648b4322c73cebcdab7b0972cbe46dbeb45e4632359b64e039e7e", "5f1f03cad3a2a11a");
    }

    /**
     * Event name that onPageFinished passes to scheduleSettingsFetch after a failed load.
     */
    public static String getFailSettingType() {
        return StringDecryptor.decrypt("4e1ee9ade4a53ac09873286b61accd37", "5f1f03cad3a2a11a");
    }

    /**
     * Prepended by withPrefix to every script that postJsonToWebView posts.
     */
    public static String getPrefix() {
        return StringDecryptor.decrypt("fe43807f16f472beffca4da179d553a8", "5f1f03cad3a2a11a");
    }

    public static String getDefaultParamValue() {
        return StringDecryptor.decrypt("f5c0a7562f1f859e79dec5d96fd36c50", "5f1f03cad3a2a11a");
    }

    public static String getLoadEventNameB() {
        return StringDecryptor.decrypt("979a3d0e3b6e2498ddb1943aaac80d13", "5f1f03cad3a2a11a");
    }

    public static String getHasVisibleKey() {
        return StringDecryptor.decrypt("4150b2e01f5140a1489ed2133b2d583e", "5f1f03cad3a2a11a");
    }

    public static String getSourceKeyC() {
        return StringDecryptor.decrypt("4c4f3a9411d5cf3d5d2fd02c60940984", "5f1f03cad3a2a11a");
    }

    public static String getSettingKeyC() {
        return StringDecryptor.decrypt("4e1ee9ade4a53ac09873286b61accd37", "5f1f03cad3a2a11a");
    }

    public static String getKeyP() {
        return StringDecryptor.decrypt("976f9d6eefaa654fc4741075fc91256dac2a34e05af0aff79510d42c03b772ab", "5f1f03cad3a2a11a");
    }

    public static String getTypeL() {
        return StringDecryptor.decrypt("83b8b5fa6a7cfc49b55b1e13de99da989c15b59a997a3c6476975cb53a5de91d", "5f1f03cad3a2a11a");
    }

    public static String getKeyQ() {
        return StringDecryptor.decrypt("c81cb3787a9ba81a6c0c70119fb384a6", "5f1f03cad3a2a11a");
    }

    public static String getKeyR() {
        return StringDecryptor.decrypt("7b680943a02a0f18f87924cc2ca41b0c8cd2a21e79ab193133c1cd9d9f76b9fe", "5f1f03cad3a2a11a");
    }

    public static String getKeyS() {
        return StringDecryptor.decrypt("3e3f80ce12963c2d40a4ee40d9a4f6b0", "5f1f03cad3a2a11a");
    }

    public static String getTimestampParamValue() {
        return StringDecryptor.decrypt("0153ab0d5f8e8f34c4b38d212c8322d7", "5f1f03cad3a2a11a");
    }

    public static String getWebViewIdKey() {
        return StringDecryptor.decrypt("53b39a27f081941e1104781fc1af59e3a18b5a54e42e4fca175bb3d3ebe473bc", "5f1f03cad3a2a11a");
    }

    public static String getKeyT() {
        return StringDecryptor.decrypt("f5534fff98b83ddcaa9005acc5bb9085", "5f1f03cad3a2a11a");
    }

    public static String getScreenshotKey() {
        return StringDecryptor.decrypt("c2674738b6d1ece30bcd402f4a25c678372e7a1c80b384621785005f71b631e5", "5f1f03cad3a2a11a");
    }

    public static String getKeyU() {
        return StringDecryptor.decrypt("905b0a098bd64627f67eb67521dcfa2e", "5f1f03cad3a2a11a");
    }

    public static String getKeyV() {
        return StringDecryptor.decrypt("3e3f80ce12963c2d40a4ee40d9a4f6b0", "5f1f03cad3a2a11a");
    }

    /**
     * Header name and value attached to the template download in scheduleSettingsFetch; these use
     * a different second argument from the getters above.
     */
    public static String getRequestHeaderKey() {
        return StringDecryptor.decrypt("97f7481a003bcbeaee51d91d66392ed9", "2cf6401f6c837502");
    }

    public static String getRequestHeaderValue() {
        return StringDecryptor.decrypt("739d1a77f9497f0ae40df081cdc6c0dbe8b9a1c2e9a8650549c8fabcb11892ea", "2cf6401f6c837502");
    }

    /**
     * Log text and tag used when handling the downloaded template throws.
     */
    public static String getLogTagG() {
        return StringDecryptor.decrypt("28af144317b631f9b6a078684cf3e7988fa8da2b59d22ca26ecff8ed2a78fd29f61467784fb48bce1712694e833eda63", "994816a458e3b128");
    }

    public static String getLogTagH() {
        return StringDecryptor.decrypt("e32e31a93cca52608d85a6777162e09b", "994816a458e3b128");
    }

    /**
     * Log tag used when the template download fails.
     */
    public static String getLogTagI() {
        return StringDecryptor.decrypt("2e85e278afaf750185719c67682cd98703ba7ad8ede636ff374f6838bb0b7a07", "994816a458e3b128");
    }

}
