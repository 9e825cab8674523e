package com.mbridge.msdk.video.bt.strings;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import com.mbridge.msdk.video.bt.module.BTBaseView;
import com.mbridge.msdk.video.bt.module.MBridgeBTVideoView;
import com.mbridge.msdk.video.bt.module.MBridgeBTWebView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes commands from a WebView bridge to views looked up by unit id and rid. Each public handler
 * wraps its body in a catch of Throwable. A bad payload, a wrong cast or a view exception is
 * reported through sendErrorResult instead of being thrown.
 */
public final class EncryptedStrings {

    private static LinkedHashMap<String, String> ridByInstance = new LinkedHashMap<>();
    /**
     * Inside loadCampaignView a local list with the same name hides this map, so that method never
     * writes it.
     */
    private static LinkedHashMap<String, CampaignEx> campaigns = new LinkedHashMap<>();
    private static LinkedHashMap<String, String> unitIds = new LinkedHashMap<>();
    private static volatile int si = 10000;
    private static int index = 0;

    /**
     * Holder idiom: the JVM creates INSTANCE once, when SingletonHolder is first initialized, and
     * class initialization makes that thread-safe.
     */
    private static final class SingletonHolder {
        private static EncryptedStrings INSTANCE = new EncryptedStrings();
    }

    private EncryptedStrings() {
    }

    /**
     * Returns null both for an unknown instanceid and for one mapped to null.
     */
    public final CampaignEx getCampaign(String instanceid) {
        if (campaigns.containsKey(instanceid)) {
            return campaigns.get(instanceid);
        }
        return null;
    }

    /**
     * Returns an empty string rather than null for an unknown instanceid.
     */
    public final String getCacheValue(String instanceid) {
        if (unitIds.containsKey(instanceid)) {
            return unitIds.get(instanceid);
        }
        return "";
    }

    /**
     * 将一个 View 插入到锚定 View 所在的父容器中，位于锚定 View 之上
     */
    public final void insertView(Object webView, JSONObject jsonObject) {
        String TAG = getLogTag();
        try {
            String unitId = jsonObject.optString(getUnitIdKey());
            String mousedownId = jsonObject.optString(getInsertInstanceIdKey());
            
            // The rid recorded for this instance comes first. The calling WindVaneWebView's rid is
            // used only when that one is null or empty. If webView is not a WebViewHolder, the
            // cast throws ClassCastException and the catch turns it into an error result. If
            // windVaneWebView is null, the rid stays empty and is passed on as it is.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }
            
            // 1. 获取配置数据
            JSONObject config = jsonObject.optJSONObject(getInsertDataKey());
            // The data object is required, and without it no view is looked up or moved.
            if (config == null) {
                sendErrorResult(webView, getInsertMissingDataMessage());
                return;
            }

            String targetJsId = config.optString(getInsertTargetIdKey());
            JSONObject rectJson = config.optJSONObject(getRectKey());

            // 2. 检查待插入的 View 和锚定的 View 是否存在
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            // Both ids must be registered under this unit and rid. If either is missing, the call
            // ends before any view is touched.
            if (!map.containsKey(mousedownId) || !map.containsKey(targetJsId)) {
                sendErrorResult(webView, getInsertNotFoundMessage());
                Logger2.log(TAG, getInsertNotFoundLogPrefix() + mousedownId);
                return;
            }

            View insertedView = map.get(mousedownId); // 待插入的 View
            View anchorView = map.get(targetJsId);    // 锚定的 View

            // The anchor's parent becomes the container and indexOfChild gives the insert
            // position. So an anchor mapped to null, or not attached to a parent, is rejected
            // here. The cast below assumes that parent is a ViewGroup.
            if (anchorView == null || anchorView.getParent() == null) {
                sendErrorResult(webView, getAnchorMissingMessage());
                Logger2.log(TAG, getAnchorMissingLogPrefix() + mousedownId);
                return;
            }

            // 3. 获取锚定 View 的父容器
            ViewGroup parent = (ViewGroup) anchorView.getParent();
            
            // 4. 锚定 View 在父容器中的位置索引
            int webviewIndex = parent.indexOfChild(anchorView);

            // 5. 确定位置与尺寸
            Rect rect = null;
            // If no rect is sent and the inserted view is not a BTBaseView, rect stays null and
            // width and height stay 0. applyRectMargins receives them unchanged.
            int width = 0;
            int height = 0;

            if (rectJson == null) {
                // 如果没有传坐标，使用 View 自身的 rect 和尺寸
                if (insertedView instanceof BTBaseView) {
                    BTBaseView btView = (BTBaseView) insertedView;
                    rect = btView.getRect(); 
                    width = btView.getViewWidth();
                    height = btView.getViewHeight();
                }
            } else {
                // 使用传入的坐标数据
                int left = rectJson.optInt(getLeftKey(), -999);
                int top = rectJson.optInt(getTopKey(), -999);
                int right = rectJson.optInt(getRightKey(), -999);
                int bottom = rectJson.optInt(getBottomKey(), -999);
                rect = new Rect(left, top, right, bottom);
                width = rectJson.optInt(getViewWidthKey());
                height = rectJson.optInt(getViewHeightKey());
            }

            // 6. 根据父容器类型设置 LayoutParams
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            // Only these three subclasses extend MarginLayoutParams. Any other parent keeps the
            // plain ViewGroup.LayoutParams, which has no margin fields.
            if (parent instanceof FrameLayout) {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
            } else if (parent instanceof RelativeLayout) {
                params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
            } else if (parent instanceof LinearLayout) {
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
            }

            // In a FrameLayout or RelativeLayout, a child at index + 1 draws above the anchor. In
            // a LinearLayout it just follows the anchor in the row or column.
            params = applyRectMargins(params, rect, width, height);

            // 7. 插入到锚定 View 之后 (index + 1)，显示在其上层
            parent.addView(insertedView, webviewIndex + 1, params);

            // 8. 发送成功结果
            sendInstanceResult(webView, mousedownId);
            // These run only after addView returns. If the inserted view is null or already has a
            // parent, addView throws, both results are skipped and the catch reports the error.
            sendJsCallback(webView, getInsertCallbackName(), mousedownId);
            
            Logger2.log(TAG, getInsertSuccessLogPrefix() + mousedownId + getInsertSuccessLogSeparator() + targetJsId);

        } catch (Throwable e) {
            // getMessage() can be null, and that null is passed on as the error text.
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getInsertErrorLogPrefix() + e.getMessage());
        }
    }

    public final void loadCampaignView(Object webView, JSONObject jsonObject) {
        // TAG here is the unit-id key, not a log tag. It reads unitId from the request and
        // cacheKey from the result object, while ERRORTAG is used for logging.
        String TAG = getLoadUnitIdKey();
        String ERRORTAG = getErrorTag();
        try {
            String unitId = jsonObject.optString(TAG);
            String mousedownId = jsonObject.optString(getInstanceKey());

            // Same rid resolution as in insertView, including the ClassCastException path.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            JSONObject dataJson = jsonObject.optJSONObject(getDataObjectKey());
            if (dataJson == null) {
                sendErrorResult(webView, getLoadMissingDataMessage());
                return;
            }
            JSONObject resultJson = dataJson.optJSONObject(getDataKey());
            if (resultJson == null) {
                sendErrorResult(webView, getLoadMissingResultMessage());
                return;
            }
            String fileUrl = resultJson.optString(getFileUrlKey());
            String path = resultJson.optString(getFilePathKey());
            String html = resultJson.optString(getHtmlKey());
            // At least one of file URL, file path or HTML must be non-empty. The view still
            // receives all three, empty ones included.
            if (TextUtils.isEmpty(fileUrl) && TextUtils.isEmpty(path) && TextUtils.isEmpty(html)) {
                sendErrorResult(webView, getLoadMissingContentMessage());
                return;
            }
            JSONArray campaignListJsonarray = resultJson.optJSONArray(getCampaignListKey());
            List<CampaignEx> campaigns = new ArrayList<>();
            if (campaignListJsonarray != null && campaignListJsonarray.length() > 0) {
                int jsl = campaignListJsonarray.length();
                for (int i = 0; i < jsl; i++) {
                    // Entries that parse to null are dropped. An element that is not a JSON object
                    // makes getJSONObject throw, and the whole call then fails through the catch.
                    CampaignEx campaignEx = CampaignEx.parseCampaignWithBackData(campaignListJsonarray.getJSONObject(i));
                    if (campaignEx != null) {
                        // Every campaign is stamped with the unitId from the request, whatever the
                        // entry itself carries.
                        campaignEx.setCampaignUnitId(unitId);
                        campaigns.add(campaignEx);
                    }
                }
            }
            String cacheKey = resultJson.optString(TAG);

          	// unitSetting can be null. The cache key is applied only when parsing succeeded, but a
          	// null setting is still handed to the view.
          	CampaignConfig unitSetting = CampaignConfig.parse(resultJson.optJSONObject(getUnitSettingKey()));
          	if(unitSetting!=null){
              	unitSetting.setCacheKey(cacheKey);
            }


            JSONObject config = jsonObject.optJSONObject(getLayoutRectKey());
            // Without a layout object, all four edges are -999 and width and height are 0, the
            // same sentinels the per-edge defaults use.
            Rect rect = new Rect(-999, -999, -999, -999);
            int width = 0;
            int height = 0;
            if (config != null) {
                int left = config.optInt(getLayoutLeftKey(), -999);
                int top = config.optInt(getLayoutTopKey(), -999);
                int right = config.optInt(getLayoutRightKey(), -999);
                int bottom = config.optInt(getLayoutBottomKey(), -999);
                rect = new Rect(left, top, right, bottom);
                width = config.optInt(getWidthKey());
                height = config.optInt(getHeightKey());
            }
            // No delay value means 0.
            int delay = resultJson.optInt(getDelayKey(), 0);

            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                if (view instanceof MBridgeBTWebView) {
                    MBridgeBTWebView btWebView = (MBridgeBTWebView) view;
                    btWebView.setHtml(html);
                    btWebView.setFilePath(path);
                    btWebView.setFileURL(fileUrl);
                    btWebView.setRect(rect);
                    btWebView.setLayout(width, height);
                    btWebView.setCampaigns(campaigns);
                  	btWebView.setRewardUnitSetting(unitSetting);
                    // All setters run before webviewLoad, so the load uses this call's content,
                    // layout and campaigns.
                    btWebView.webviewLoad(delay);
                    sendInstanceResult(webView, mousedownId);
                    Logger2.log(ERRORTAG, getLoadSuccessLogPrefix() + mousedownId);
                } else {
                    // A registered view that is not an MBridgeBTWebView is refused rather than
                    // converted.
                    sendErrorResult(webView, getNotBtWebViewMessage());
                    Logger2.log(ERRORTAG, getNotBtWebViewLogPrefix() + mousedownId);
                }
            } else {
                sendErrorResult(webView, getWebViewMissingMessage());
                Logger2.log(ERRORTAG, getWebViewMissingLogPrefix() + mousedownId);
            }
        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(ERRORTAG, getLoadErrorLogPrefix() + e.getMessage());
        }
    }

    public final void reloadWebView(Object webView, JSONObject jsonObject) {
        String TAG = getReloadLogTag();
        try {
            String unitId = jsonObject.optString(getReloadUnitIdKey());
            String mousedownId = jsonObject.optString(getReloadInstanceIdKey());

            // Same rid resolution as in insertView.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            // Only the presence of this object is checked; its contents are not read.
            JSONObject config = jsonObject.optJSONObject(getReloadDataKey());
            if (config == null) {
                sendErrorResult(webView, getReloadMissingDataMessage());
                return;
            }
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                if (view instanceof MBridgeBTWebView) {
                    MBridgeBTWebView btWebView = (MBridgeBTWebView) view;
                    // A false return from webviewReload is reported as an error, not as success.
                    boolean b = btWebView.webviewReload();
                    if (b) {
                        sendInstanceResult(webView, mousedownId);
                        Logger2.log(TAG, getReloadSuccessLogPrefix() + mousedownId);
                    } else {
                        sendErrorResult(webView, getReloadFailedMessage());
                        Logger2.log(TAG, getReloadFailedLogPrefix() + mousedownId);
                    }
                } else {
                    sendErrorResult(webView, getReloadNotWebViewMessage());
                    Logger2.log(TAG, getReloadNotWebViewLogPrefix() + mousedownId);
                }
            } else {
                sendErrorResult(webView, getNotFoundMessage());
                Logger2.log(TAG, getReloadNotFoundLogPrefix() + mousedownId);
            }
        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getReloadErrorLogPrefix() + e.getMessage());
        }
    }

    public final void webGoBack(Object webView, JSONObject jsonObject) {
        String TAG = getGoBackTag();
        try {
            String unitId = jsonObject.optString(getGoBackUnitIdKey());
            String mousedownId = jsonObject.optString(getGoBackInstanceIdKey());

            // Same rid resolution as in insertView.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            // As in reloadWebView, this object must be present but its contents are not read.
            JSONObject config = jsonObject.optJSONObject(getOptionsKey());
            if (config == null) {
                sendErrorResult(webView, getGoBackMissingDataMessage());
                return;
            }
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                if (view instanceof MBridgeBTWebView) {
                    MBridgeBTWebView btWebView = (MBridgeBTWebView) view;
                    // A false return from webviewGoBack is sent as an error result.
                    boolean b = btWebView.webviewGoBack();
                    if (b) {
                        sendInstanceResult(webView, mousedownId);
                        Logger2.log(TAG, getGoBackSuccessLogPrefix() + mousedownId);
                    } else {
                        sendErrorResult(webView, getGoBackFailedMessage());
                        Logger2.log(TAG, getGoBackFailedLog() + mousedownId);
                    }
                } else {
                    sendErrorResult(webView, getGoBackNotWebViewMessage());
                    Logger2.log(TAG, getGoBackNotWebViewLogPrefix() + mousedownId);
                }
            } else {
                sendErrorResult(webView, getGoBackNotFoundMessage());
                Logger2.log(TAG, getGoBackNotFoundLogPrefix() + mousedownId);
            }
        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getGoBackErrorLogPrefix() + e.getMessage());
        }
    }

    public final void webGoForward(Object webView, JSONObject jsonObject) {
        String TAG = getGoForwardTag();
        try {
            String unitId = jsonObject.optString(getGoForwardUnitIdKey());
            String mousedownId = jsonObject.optString(getGoForwardInstanceIdKey());

            // Same rid resolution as in insertView.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            // Required but not read, as in reloadWebView.
            JSONObject config = jsonObject.optJSONObject(getGoForwardDataKey());
            if (config == null) {
                sendErrorResult(webView, getGoForwardMissing());
                return;
            }
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                if (view instanceof MBridgeBTWebView) {
                    MBridgeBTWebView btWebView = (MBridgeBTWebView) view;
                    // A false return from webviewGoForward is sent as an error result.
                    boolean b = btWebView.webviewGoForward();
                    if (b) {
                        sendInstanceResult(webView, mousedownId);
                        Logger2.log(TAG, getGoForwardSuccessLogPrefix() + mousedownId);
                    } else {
                        sendErrorResult(webView, getGoForwardFailedMessage());
                        Logger2.log(TAG, getGoForwardFailedLogPrefix() + mousedownId);
                    }
                } else {
                    sendErrorResult(webView, getGoForwardNotWebViewMessage());
                    Logger2.log(TAG, getGoForwardNotWebViewLogPrefix() + mousedownId);
                }
            } else {
                sendErrorResult(webView, getGoForwardNotFoundMessage());
                Logger2.log(TAG, getGoForwardNotFoundLogPrefix() + mousedownId);
            }
        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getGoForwardErrorLog() + e.getMessage());
        }
    }

    public final void playVideo(Object webView, JSONObject jsonObject) {
        String TAG = getPlayTag();
        try {
            String unitId = jsonObject.optString(getPlayUnitIdKey());
            String mousedownId = jsonObject.optString(getPlayInstanceIdKey());

            // Same rid resolution as in insertView.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            // Required but not read, as in reloadWebView.
            JSONObject config = jsonObject.optJSONObject(getPlayDataKey());
            if (config == null) {
                sendErrorResult(webView, getPlayMissingDataMessage());
                return;
            }
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                // Play, pause and resume accept only an MBridgeBTVideoView. A web view registered
                // under the same id is rejected.
                if (view instanceof MBridgeBTVideoView) {
                    MBridgeBTVideoView btWebView = (MBridgeBTVideoView) view;
                    btWebView.play();
                    sendInstanceResult(webView, mousedownId);
                    // The success log carries no instance id, unlike the failure logs.
                    Logger2.log(TAG, getPlaySuccessLog());

                } else {
                    sendErrorResult(webView, getPlayNotVideoViewMessage());
                    Logger2.log(TAG, getPlayNotVideoViewLogPrefix() + mousedownId);
                }
            } else {
                sendErrorResult(webView, getPlayNotFoundMessage());
                Logger2.log(TAG, getPlayNotFoundLogPrefix() + mousedownId);
            }
        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getPlayErrorLog() + e.getMessage());
        }
    }

    public final void pauseVideo(Object webView, JSONObject jsonObject) {
        String TAG = getPauseTag();
        try {
            String unitId = jsonObject.optString(getPauseUnitIdKey());
            String mousedownId = jsonObject.optString(getPauseInstanceIdKey());

            // Same rid resolution as in insertView.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            JSONObject config = jsonObject.optJSONObject(getPauseDataKey());
            if (config == null) {
                sendErrorResult(webView, getMissingPauseMessage());
                return;
            }

            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                // Only an MBridgeBTVideoView can be paused, and any other view under this id gets
                // an error result.
                if (view instanceof MBridgeBTVideoView) {
                    MBridgeBTVideoView btWebView = (MBridgeBTVideoView) view;
                    btWebView.pause();
                    sendInstanceResult(webView, mousedownId);
                    Logger2.log(TAG, getPauseSuccessLog());
                } else {
                    sendErrorResult(webView, getPauseFailedMessage());
                    Logger2.log(TAG, getPauseNotVideoViewLogPrefix() + mousedownId);
                }
            } else {
                sendErrorResult(webView, getPauseNotFoundMessage());
                Logger2.log(TAG, getPauseNotFoundLogPrefix() + mousedownId);
            }
        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getPauseErrorLogPrefix() + e.getMessage());
        }
    }

    public final void resumeVideo(Object webView, JSONObject jsonObject) {
        String TAG = getResumeLogTag();
        try {
            String unitId = jsonObject.optString(getResumeUnitIdKey());
            String mousedownId = jsonObject.optString(getResumeInstanceIdKey());

            // Same rid resolution as in insertView.
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            JSONObject config = jsonObject.optJSONObject(getResumeDataKey());
            if (config == null) {
                sendErrorResult(webView, getResumeMissingDataMessage());
                return;
            }
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                // Only an MBridgeBTVideoView can be resumed, and any other view under this id gets
                // an error result.
                if (view instanceof MBridgeBTVideoView) {
                    MBridgeBTVideoView btWebView = (MBridgeBTVideoView) view;
                    btWebView.resume();
                    sendInstanceResult(webView, mousedownId);
                    Logger2.log(TAG, getResumeSuccessLog());
                } else {
                    sendErrorResult(webView, getResumeNotVideoViewMessage());
                    Logger2.log(TAG, getResumeNotVideoViewLogPrefix() + mousedownId);
                }
            } else {
                sendErrorResult(webView, getResumeNotFoundMessage());
                Logger2.log(TAG, getResumeFailedPrefix() + mousedownId);
            }
        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getResumeErrorLogPrefix() + e.getMessage());
        }
    }
}
