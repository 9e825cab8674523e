package com.mbridge.msdk.video.bt.strings;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.cache.CampaignCache;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SafeAreaUtils;
import com.mbridge.msdk.foundation.tools.ViewUtils;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.mbridge.msdk.video.bt.module.BTBaseView;
import com.mbridge.msdk.video.bt.module.MBridgeBTLayout;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class EncryptedStrings {

    private static int notchLeft;
    private static int notchTop;
    private static int notchRight;
    private static int notchBottom;
    private static int lastOrientation;
    /**
     * These maps are static, so every instance and every webview share them. Entries are keyed by
     * instance or unit id and are not removed anywhere in this class.
     */
    private static LinkedHashMap<String, String> ridByInstance = new LinkedHashMap<>();
    private static LinkedHashMap<String, CampaignEx> campaigns = new LinkedHashMap<>();
    private static LinkedHashMap<String, CampaignConfig> rewardSettings = new LinkedHashMap<>();
    private static LinkedHashMap<String, String> unitIds = new LinkedHashMap<>();
    private static LinkedHashMap<String, Integer> hitCountById = new LinkedHashMap<>();
    private static volatile int instanceCounter = 10000;
    private static int index = 0;
    private static String lastKey = "";

    /**
     * Holder-class idiom: the instance is created on first access to Holder, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class Holder {
        private static EncryptedStrings instance = new EncryptedStrings();
    }

    /**
     * The payload is {index, data: {instanceId}} serialized as JSON and then Base64-encoded.
     * NO_WRAP keeps the encoded text on a single line. If building it fails, the error message
     * goes back to the holder instead.
     */
    private void sendJsCallback(Object holder, String funcName, String instanceId) {
        try {
            JSONObject result = new JSONObject();
            result.put(getIndexKey(), index);
            JSONObject data = new JSONObject();
            data.put(getInstanceIdKey(), instanceId);
            result.put(getDataKey(), data);
            String encoded = Base64.encodeToString(result.toString().getBytes(), Base64.NO_WRAP);
            JsCallbackSender.getInstance().sendCallback(holder, funcName, encoded);
        } catch (Exception e) {
            sendErrorResult(holder, e.getMessage());
            String message = e.getMessage();
            Logger2.debug(getErrorTag(), message);
        }
    }

    public final void addBtView(final Object holder, JSONObject jsonObject, final boolean moveTo) {
        String tag = getBtLogTag();

        try {
            String unitId = jsonObject.optString(getUnitIdKey());
            String participantView = jsonObject.optString(getSourceIdKey());
            // The container id is the rid recorded when the participant was created. If there is
            // none, the calling webview's rid is used. A holder that is not a WebViewHolder throws
            // ClassCastException, which the catch reports.
            String containerViewId = getRidFor(participantView);
            if (TextUtils.isEmpty(containerViewId)) {
                WindVaneWebView wv = ((WebViewHolder) holder).webView;
                if (wv != null) {
                    containerViewId = wv.getRid();
                }
            }

            JSONObject container = jsonObject.optJSONObject(getTargetObjectKey());
            if (container == null) {
                sendErrorResult(holder, getNoContainerError());
                return;
            }

            String videoViewId = container.optString(getTargetIdKey());
            JSONObject pos = container.optJSONObject(getAddRectKey());
            LinkedHashMap<String, View> map = getViewMap(unitId, containerViewId);
            // Both views must be registered in the same map for this unit and container. A view
            // created under another webview's rid is not found here.
            if (map.containsKey(participantView) && map.containsKey(videoViewId)) {
                View participant = map.get(participantView);
                View videoView = map.get(videoViewId);
                if (videoView != null && videoView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) videoView.getParent();
                    int idx = parent.indexOfChild(videoView);
                    Rect rect = null;
                    int width = 0;
                    int height = 0;
                    // With no position object, a BTBaseView participant reuses its own stored rect
                    // and size. Any other view gets a null rect and zero size, so it fills the
                    // parent with no margins.
                    if (pos == null) {
                        if (participant instanceof BTBaseView) {
                            rect = ((BTBaseView) participant).getRect();
                            width = ((BTBaseView) participant).getViewWidth();
                            height = ((BTBaseView) participant).getViewHeight();
                        }
                    } else {
                        // Missing sides default to -999 so their margins stay unset. Missing width
                        // and height read as 0, which keeps match parent.
                        int left = pos.optInt(getAddLeftKey(), -999);
                        int top = pos.optInt(getAddTopKey(), -999);
                        int right = pos.optInt(getAddRightKey(), -999);
                        int bottom = pos.optInt(getAddBottomKey(), -999);
                        rect = new Rect(left, top, right, bottom);
                        width = pos.optInt(getAddWidthKey());
                        height = pos.optInt(getAddHeightKey());
                    }

                    // The params class must match the parent's class so applyRectMargins can set
                    // margins. For other parents the plain params pass through unchanged.
                    ViewGroup.LayoutParams baseParams = new ViewGroup.LayoutParams(-1, -1);
                    if (parent instanceof FrameLayout) {
                        baseParams = new FrameLayout.LayoutParams(-1, -1);
                    } else if (parent instanceof RelativeLayout) {
                        baseParams = new RelativeLayout.LayoutParams(-1, -1);
                    } else if (parent instanceof LinearLayout) {
                        baseParams = new LinearLayout.LayoutParams(-1, -1);
                    }

                    ViewGroup.LayoutParams layoutParams = applyRectMargins(baseParams, rect, width, height);
                    if (moveTo) {
                        // The index was read before this removal. If the participant sat earlier
                        // in the same parent, removing it shifts the target down one slot, so the
                        // insert position below refers to the old child order. When moveTo is
                        // false and the participant still has a parent, Android's addView throws
                        // IllegalStateException; the catch below turns that into an error result.
                        ViewUtils.removeFromParent(participant);
                    }

                    // Placed just below the target view in the parent's child order
                    parent.addView(participant, idx - 1 > -1 ? idx - 1 : 0, layoutParams);
                    sendInstanceResult(holder, participantView);
                    String instanceId = participantView;
                    String action = getViewAddedEvent();
                    sendJsCallback(holder, action, instanceId);

                    String logMsg = getAttachedLogPrefix() + participantView;
                    Logger2.debug(tag, logMsg);
                } else {
                    sendErrorResult(holder, getNoParentError());
                    String logMsg = getNoParentLogPrefix() + participantView;
                    Logger2.debug(tag, logMsg);
                }
            } else {
                sendErrorResult(holder, getNoViewError());
                String logMsg = getNoViewLogPrefix() + participantView;
                Logger2.debug(tag, logMsg);
            }
        } catch (Throwable error) {
            sendErrorResult(holder, error.getMessage());
            String msg = getAddErrorLogPrefix() + error.getMessage();
            Logger2.debug(tag, msg);
        }
    }

    /**
     * Same payload shape as sendJsCallback, but it targets a bare WebView and reports failures
     * through sendWebViewResult.
     */
    public final void sendWebCallback(WebView webView, String functionName, String instanceId) {
        try {
            JSONObject result = new JSONObject();
            result.put(getWebIndexKey(), index);
            JSONObject data = new JSONObject();
            data.put(getWebInstanceIdKey(), instanceId);
            result.put(getWebDataKey(), data);
            String encoded = Base64.encodeToString(result.toString().getBytes(), Base64.NO_WRAP);
            JsCallbackSender.getInstance().sendWebViewCallback(webView, functionName, encoded);
        } catch (Exception e) {
            sendWebViewResult(webView, e.getMessage());
            String message = e.getMessage();
            Logger2.debug(getWebErrorTag(), message);
        }
    }

    public final void showLayoutDelayed(final Object holder, JSONObject jsonObject) {
        try {
            final String unitId = jsonObject.optString(getLayoutUnitIdKey());
            if (TextUtils.isEmpty(unitId)) {
                sendErrorResult(holder, getNoUnitIdError());
                return;
            }

            JSONObject opts = jsonObject.optJSONObject(getLayoutOptionsKey());
            // optJSONObject returns null when the options object is absent. The call here then
            // throws NullPointerException, which the outer catch reports as an error result.
            int delay = opts.optInt(getDelayKey(), 0);
            opts.optString(getFirstIgnoredKey());
            opts.optString(getSecondIgnoredKey());
            opts.optString(getThirdIgnoredKey());

            final JSONObject rectJson = opts.optJSONObject(getRectKey());
            Rect rectTmp = new Rect(-999, -999, -999, -999);
            int wTmp = -999;
            int hTmp = -999;
            if (rectJson != null) {
                // wTmp and hTmp first hold the left and top sides so the Rect can be built. They
                // are then overwritten with the width and height.
                wTmp = rectJson.optInt(getLayoutLeftKey(), -999);
                hTmp = rectJson.optInt(getLayoutTopKey(), -999);
                int wr = rectJson.optInt(getLayoutRightKey(), -999);
                int hb = rectJson.optInt(getLayoutBottomKey(), -999);
                rectTmp = new Rect(wTmp, hTmp, wr, hb);
                wTmp = rectJson.optInt(getLayoutWidthKey());
                hTmp = rectJson.optInt(getLayoutHeightKey());
            } else {
                wTmp = 0;
                hTmp = 0;
            }
            final Rect finalRect = rectTmp;
            final int finalWidth = wTmp;
            final int finalHeight = hTmp;

            // The layout is built on the main looper after the delay, so the instance id reaches
            // JS only when this runs, not when showLayoutDelayed returns. Exceptions thrown inside
            // run() are outside the surrounding try block.
            Runnable showRunnable = new Runnable() {
                @Override
                public void run() {
                    String wvRid = "";
                    WindVaneWebView wv = ((WebViewHolder) holder).webView;
                    if (wv != null) {
                        wvRid = wv.getRid();
                    }
                    LinkedHashMap<String, View> map = getViewMap(unitId, wvRid);
                    String instanceId = generateInstanceId();
                    // Recording the webview rid per instance lets addBtView and reattachView find
                    // the same view map later through getRidFor. Without the entry they fall back
                    // to the caller's own webview rid.
                    ridByInstance.put(instanceId, wvRid);
                    Context ctx = SdkController.getInstance().getContext();
                    MBridgeBTLayout layout = new MBridgeBTLayout(ctx);
                    map.put(instanceId, layout);
                    layout.setInstanceId(instanceId);
                    layout.setUnitId(unitId);
                    layout.setWebView(wv);
                    layout.setRect(finalRect);
                    // Absent width and height read as 0, and without a rect object both are 0. In
                    // either case setLayout is skipped and the layout keeps its default size.
                    if (finalWidth > 0 || finalHeight > 0) {
                        layout.setLayout(finalWidth, finalHeight);
                    }

                    sendInstanceResult(holder, instanceId);
                    String logMsg = getLayoutCreatedLogPrefix() + instanceId;
                    Logger2.debug(getLayoutLogTag(), logMsg);
                }
                public static String getLayoutLogTag() {
                    return StringDecryptor.decrypt("c585a2bc9e50f25f8e95352360fdece6", "b4793c01724f6a5f");
                }
                public static String getLayoutCreatedLogPrefix() {
                    return StringDecryptor.decrypt("e546dc3add2c331c1d9f6e1fe4b6043436c97afaa3ed30474ea2efd665f0f884", "b4793c01724f6a5f");
                }
            };

            // A delay of 0 still posts, so the runnable runs after the current main-thread message
            // finishes, not inline.
            new Handler(Looper.getMainLooper()).postDelayed(showRunnable, delay);
        } catch (Throwable error) {
            sendErrorResult(holder, error.getMessage());
            String msg = getLayoutErrorLogPrefix() + error.getMessage();
            Logger2.debug(getLayoutErrorTag(), msg);
        }
    }

    // -999 marks a side whose margin is left unset
    private ViewGroup.LayoutParams applyRectMargins(ViewGroup.LayoutParams params, Rect rect, int width, int height) {
        if (rect == null) {
            rect = new Rect(-999, -999, -999, -999);
        }

        Context ctx = SdkController.getInstance().getContext();
        if (ctx == null) {
            return params;
        }

        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(-1, -1);
            if (rect.left != -999) fl.leftMargin = AdUtils.dip2px(ctx, rect.left);
            if (rect.top != -999) fl.topMargin = AdUtils.dip2px(ctx, rect.top);
            if (rect.right != -999) fl.rightMargin = AdUtils.dip2px(ctx, rect.right);
            if (rect.bottom != -999) fl.bottomMargin = AdUtils.dip2px(ctx, rect.bottom);
            if (width > 0) fl.width = AdUtils.dip2px(ctx, width);
            if (height > 0) fl.height = AdUtils.dip2px(ctx, height);
            return fl;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(-1, -1);
            if (rect.left != -999) rl.leftMargin = AdUtils.dip2px(ctx, rect.left);
            if (rect.top != -999) rl.topMargin = AdUtils.dip2px(ctx, rect.top);
            if (rect.right != -999) rl.rightMargin = AdUtils.dip2px(ctx, rect.right);
            if (rect.bottom != -999) rl.bottomMargin = AdUtils.dip2px(ctx, rect.bottom);
            if (width > 0) rl.width = AdUtils.dip2px(ctx, width);
            if (height > 0) rl.height = AdUtils.dip2px(ctx, height);
            return rl;
        } else if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(-1, -1);
            if (rect.left != -999) ll.leftMargin = AdUtils.dip2px(ctx, rect.left);
            if (rect.top != -999) ll.topMargin = AdUtils.dip2px(ctx, rect.top);
            if (rect.right != -999) ll.rightMargin = AdUtils.dip2px(ctx, rect.right);
            if (rect.bottom != -999) ll.bottomMargin = AdUtils.dip2px(ctx, rect.bottom);
            if (width > 0) ll.width = AdUtils.dip2px(ctx, width);
            if (height > 0) ll.height = AdUtils.dip2px(ctx, height);
            return ll;
        }
        return params;
    }

    /**
     * Each array item opens one URL with the device parameter appended. A click mode of 0 uses the
     * plain open call; any other value is passed through as the open type. A non-zero landing flag
     * becomes true. An empty input sends no result at all.
     */
    public final void handleClickUrls(Object holder, String clickUrlsJson) {
        String logMsg = getHandleLogPrefix() + clickUrlsJson;
        String tag = getHandleLogTag();
        Logger2.debug(tag, logMsg);
        if (!TextUtils.isEmpty(clickUrlsJson)) {
            try {
                JSONArray arr = new JSONArray(clickUrlsJson);
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    int landingPage = item.optInt(getFlagKey());
                    String rawUrl = item.optString(getUrlKey());
                    String fullUrl = AdUtils.addUrlParam(rawUrl, getUrlParamName(),
                            "" + DeviceUtils2.getDeviceParam());
                    int isFront = item.optInt(getClickModeKey());

                    if (isFront == 0) {
                        ClickHandler.openUrl(SdkController.getInstance().getContext(),
                                null, "", fullUrl, false, landingPage != 0);
                    } else {
                        ClickHandler.openUrlWithType(SdkController.getInstance().getContext(),
                                null, "", fullUrl, false, landingPage != 0, isFront);
                    }
                }
                // Sent once, after every item has been opened. If any item throws, the items after
                // it are skipped, no result is sent and the error is only logged.
                sendInstanceResult(holder, "");
            } catch (Throwable e) {
                Logger2.error(tag, getHandleErrorMsg(), e);
            }
        }
    }

    /**
     * Mirrors addBtView, but inserts the participant at idx + 1. Only attachBottom controls
     * whether the participant is first detached from its current parent.
     */
    public final void reattachView(Object holder, JSONObject jsonObject, boolean attachBottom) {
        String tag = getReattachLogTag();
        try {
            String unitId = jsonObject.optString(getReattachUnitIdKey());
            String participantView = jsonObject.optString(getSourceIdKeyAlt());
            String containerViewId = getRidFor(participantView);
            if (TextUtils.isEmpty(containerViewId)) {
                WindVaneWebView wv = ((WebViewHolder) holder).webView;
                if (wv != null) {
                    containerViewId = wv.getRid();
                }
            }

            JSONObject container = jsonObject.optJSONObject(getReattachTargetObjectKey());
            if (container == null) {
                sendErrorResult(holder, getReattachNoContainerError());
                return;
            }

            String videoViewId = container.optString(getReattachTargetIdKey());
            JSONObject posObj = container.optJSONObject(getRectObjectKey());
            LinkedHashMap<String, View> map = getViewMap(unitId, containerViewId);
            if (map.containsKey(participantView) && map.containsKey(videoViewId)) {
                View participant = map.get(participantView);
                View videoView = map.get(videoViewId);
                if (videoView != null && videoView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) videoView.getParent();
                    int idx = parent.indexOfChild(videoView);
                    Rect rect = null;
                    int width = 0;
                    int height = 0;
                    if (posObj == null) {
                        if (participant instanceof BTBaseView) {
                            rect = ((BTBaseView) participant).getRect();
                            width = ((BTBaseView) participant).getViewWidth();
                            height = ((BTBaseView) participant).getViewHeight();
                        }
                    } else {
                        int left = posObj.optInt(getLeftKey(), -999);
                        int top = posObj.optInt(getTopKey(), -999);
                        int right = posObj.optInt(getRightKey(), -999);
                        int bottom = posObj.optInt(getBottomKey(), -999);
                        rect = new Rect(left, top, right, bottom);
                        width = posObj.optInt(getWidthKey());
                        height = posObj.optInt(getHeightKey());
                    }

                    ViewGroup.LayoutParams baseParams = new ViewGroup.LayoutParams(-1, -1);
                    if (parent instanceof FrameLayout) {
                        baseParams = new FrameLayout.LayoutParams(-1, -1);
                    } else if (parent instanceof RelativeLayout) {
                        baseParams = new RelativeLayout.LayoutParams(-1, -1);
                    } else if (parent instanceof LinearLayout) {
                        baseParams = new LinearLayout.LayoutParams(-1, -1);
                    }

                    ViewGroup.LayoutParams layoutParams = applyRectMargins(baseParams, rect, width, height);
                    if (attachBottom) {
                        // As in addBtView, idx was read before this removal. If the participant
                        // sat earlier in the same parent, the target has moved down one slot by
                        // the time idx + 1 is used. idx + 1 may equal the child count, which
                        // appends the participant as the last child.
                        ViewUtils.removeFromParent(participant);
                    }

                    // Placed just above the target view in the parent's child order
                    parent.addView(participant, idx + 1, layoutParams);
                    sendInstanceResult(holder, participantView);
                    String instanceId = participantView;
                    String action = getViewReattachedEvent();
                    sendJsCallback(holder, action, instanceId);

                    String logMsg = getReattachedLogPrefix() + participantView + getReattachedLogSeparator() + videoViewId;
                    Logger2.debug(tag, logMsg);
                } else {
                    sendErrorResult(holder, getReattachNoParentError());
                    String logMsg = getReattachNoParentLogPrefix() + participantView;
                    Logger2.debug(tag, logMsg);
                }
            } else {
                sendErrorResult(holder, getReattachNoViewError());
                String logMsg = getNotFoundLogPrefix() + participantView;
                Logger2.debug(tag, logMsg);
            }
        } catch (Throwable error) {
            sendErrorResult(holder, error.getMessage());
            String logMsg = getErrorLogPrefix() + error.getMessage();
            Logger2.debug(tag, logMsg);
        }
    }

    public final void storeScreenRect(int top, int right, int bottom, int left, int orientation) {
        String logMsg = getStoreRectPrefix() +
                String.format(getStoreRectFormat(), top, right, bottom, left, orientation);
        Logger2.debug(getStoreRectLogTag(), logMsg);
        lastKey = SafeAreaUtils.buildKey(top, right, bottom, left, orientation);
        // The fields take the arguments by position: notchLeft gets top, notchTop gets right,
        // notchRight gets bottom and notchBottom gets left. lastKey above is built from the same
        // four values in top, right, bottom, left order.
        notchLeft = top;
        notchTop = right;
        notchRight = bottom;
        notchBottom = left;
        lastOrientation = orientation;
    }

    static void cacheCampaign(EncryptedStrings controller, String unitId, CampaignEx campaign) {
        // The campaign must be non-null because getId is called unguarded. Campaigns with an empty
        // id, or a missing cache store, are silently not cached.
        if (CampaignCache.store != null && !TextUtils.isEmpty(campaign.getId())) {
            CampaignCache.put(unitId, campaign, getCampaignEventKey());
        }
    }

    /**
     * decodedAc42First, Second, Third and Fourth decrypt identical input with the same key, so
     * they return equal strings.
     */
    public static String decodedAc42First() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594");
    }

    public static String decoded1808() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "915d0e407ca9d594");
    }

    public static String decodedD09e() {
        return StringDecryptor.decrypt("d09e9951e294a78d3fe13805cc0cd678", "915d0e407ca9d594");
    }

    public static String decodedAc42Second() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594");
    }

    public static String decodedAc42Third() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594");
    }

    public static String decoded68ed() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "915d0e407ca9d594");
    }

    public static String decodedAe62() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "915d0e407ca9d594");
    }

    public static String decodedF30bDf48() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bddf48d566a0865ebbae86907cb9b302f3",
                "915d0e407ca9d594");
    }

    public static String decoded9b72() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "915d0e407ca9d594");
    }

    public static String decoded35ab() {
        return StringDecryptor.decrypt("35ab5c58062b65294230bf125f80aed0956a52aff0c36044a471f015aa07fd9f01b79bdc0faf1ef3763142381c01808d2cbf09e137087c67bf0bd217780fbaaa",
                "915d0e407ca9d594");
    }

    public static String decodedF30bB175() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05",
                "915d0e407ca9d594");
    }

    public static String decodedAc42Fourth() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594");
    }
}
