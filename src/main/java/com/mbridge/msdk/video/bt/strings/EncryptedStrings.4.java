package com.mbridge.msdk.video.bt.strings;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.video.bt.module.MBTempContainer;
import com.mbridge.msdk.video.bt.module.MBridgeBTVideoView;
import com.mbridge.msdk.video.bt.module.MBridgeBTWebView;
import com.mbridge.msdk.videocommon.b.SettingItem;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;
import obfuscation.runtime.strings.StringDecryptor;

/**
 * Registry for the views driven from the web side. Each view lives in a map keyed by instance id,
 * and that map is grouped under the unit id and request id. Replies go back to the caller as
 * Base64-encoded JSON through JsCallbackSender.
 */
public final class EncryptedStrings {
    private static ConcurrentHashMap<String, LinkedHashMap<String, View>> containers =
            new ConcurrentHashMap();
    private static LinkedHashMap<String, String> ridByInstance = new LinkedHashMap();
    private static LinkedHashMap<String, CampaignEx> campaigns = new LinkedHashMap();
    private static LinkedHashMap<String, CampaignConfig> rewardSettings = new LinkedHashMap();
    private static LinkedHashMap<String, String> unitIds = new LinkedHashMap();
    private static LinkedHashMap<String, Integer> hitCountById = new LinkedHashMap();
    private static LinkedHashMap<String, Activity> activities = new LinkedHashMap();

    private static volatile int idCounter = 10000;
    private static int index = 0;
    /**
     * Sent as the code value in error and web-view replies, while instance replies carry index
     * (0), so the two kinds of reply can be told apart.
     */
    private static int defaultVersion = 1;

    /**
     * Holder idiom: the instance is built on first access to this class, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        private static EncryptedStrings instance = new EncryptedStrings();
    }

    /**
     * Needs a unit object and a non-empty unit id. The request id comes from the campaign, or else
     * from the caller's web view. The container is registered under a new instance id, and that id
     * is returned to the caller.
     */
    public final void createContainer(Object callbackTarget, JSONObject params) {
        String tag = getTag();
        try {
            String unitId = params.optString(getUnitIdKey());
            JSONObject unitObj = params.optJSONObject(getUnitObjectKey());
            if (unitObj == null || TextUtils.isEmpty(unitId)) {
                sendErrorResult(callbackTarget, getCreateParamsErrorMessage());
                return;
            }
            int mute = unitObj.optInt(getMuteKey());
            String requestId = "";
            CampaignEx campaign = CampaignEx.parseCampaignWithBackData(unitObj.optJSONObject(getCampaignKey()));
            if (campaign != null && !TextUtils.isEmpty(unitId)) {
                campaign.setCampaignUnitId(unitId);
                requestId = campaign.getRequestId();
            }
            CampaignConfig rewardSetting = CampaignConfig.parseConfig(unitObj.optJSONObject(getRewardSettingKey()));
            if (rewardSetting != null) rewardSetting.setUnitId(unitId);
            String userId = unitObj.optString(getUserIdKey());
            // callbackTarget must be a WebViewHolder. Any other type throws here, and the catch
            // below reports it as an error.
            if (TextUtils.isEmpty(requestId)) {
                WebViewHolder holder = (WebViewHolder) callbackTarget;
                if (holder.webView != null) requestId = holder.webView.getRid();
            }
            LinkedHashMap views = getViewMap(unitId, requestId);
            String instanceId = generateInstanceId();
            // Recorded so later close, update and remove calls that pass only the instance id find
            // the same view map.
            ridByInstance.put(instanceId, requestId);
            MBTempContainer container = new MBTempContainer(SdkController.getInstance().getContext());
            container.setInstanceId(instanceId);
            container.setUnitId(unitId);
            container.setCampaign(campaign);
            container.setRewardUnitSetting(rewardSetting);
            container.setBigOffer(true);
            if (!TextUtils.isEmpty(userId)) container.setUserId(userId);
            JSONObject rewardObj = unitObj.optJSONObject(getRewardKey());
            if (rewardObj != null) {
                String rewardId = rewardObj.optString(getRewardIdKey());
                // A missing amount becomes 0. The reward is applied only when it has a non-empty
                // name.
                SettingItem reward = new SettingItem(rewardObj.optString(getRewardNameKey()),
                        rewardObj.optInt(getRewardAmountKey()));
                if (!TextUtils.isEmpty(rewardId)) container.setRewardId(rewardId);
                if (!TextUtils.isEmpty(reward.getName())) container.setReward(reward);
            }
            String extraData = unitObj.optString(getExtraDataKey());
            if (!TextUtils.isEmpty(extraData)) container.setDeveloperExtraData(extraData);
            container.setMute(mute);
            // Registration comes after all setters, so a failure above leaves no view in the map,
            // though the request id mapping is already recorded.
            views.put(instanceId, container);
            unitIds.put(instanceId, unitId);
            campaigns.put(instanceId, campaign);
            rewardSettings.put(instanceId, rewardSetting);
            sendInstanceResult(callbackTarget, instanceId);
            Logger2.log(tag, getCreatedMessage() + instanceId);
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            Logger2.log(tag, getCreateFailedMessage() + t.getMessage());
        }
    }

    public final CampaignConfig getRewardSetting(String instanceId) {
        // Also null when parseConfig returned null at creation, because that null is what was
        // stored.
        return rewardSettings.containsKey(instanceId) ? rewardSettings.get(instanceId) : null;
    }

    /**
     * Detaches and destroys the view, then drops it from its map together with any registered
     * bridge children.
     */
    public final void closeContainer(Object callbackTarget, JSONObject params) {
        String closeMessage = getCloseLogMessage();
        String tag = getCloseTag();
        try {
            String unitId = params.optString(getCloseUnitIdKey());
            String instanceId = params.optString(getCloseInstanceIdKey());

            JSONObject requestObj = params.optJSONObject(getCloseParamsKey());
            if (requestObj == null || TextUtils.isEmpty(unitId)) {
                sendErrorResult(callbackTarget, getCloseParamsErrorMessage());
                return;
            }

            // The rid recorded for the instance wins. The caller's web view rid is used only when
            // none is recorded.
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder holder = (WebViewHolder) callbackTarget;
                if (holder.webView != null) {
                    rid = holder.webView.getRid();
                }
            }

            LinkedHashMap<String, View> views = getViewMap(unitId, rid);
            // An unknown unit and rid pair gives an empty map, so the instance is reported as not
            // found.
            if (views == null || !views.containsKey(instanceId)) {
                sendErrorResult(callbackTarget, getCloseNotFoundMessage());
                Logger2.log(tag, closeMessage);
                return;
            }

            View view = views.get(instanceId);
            // Removed from the map before anything is destroyed, so a failure during teardown
            // never leaves a half-destroyed view reachable.
            views.remove(instanceId);
            if (view != null && view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }

                // Child views registered under their own instance ids are released too
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    if (group.getChildCount() > 0) {
                        // The children stay in the group during the loop, so indices captured up
                        // front remain valid. This cleanup runs only when the closed view was
                        // still attached.
                        int count = group.getChildCount();
                        for (int i = 0; i < count; i++) {
                            View child = group.getChildAt(i);
                            if (child instanceof MBridgeBTWebView) {
                                views.remove(((MBridgeBTWebView) child).getInstanceId());
                                ((MBridgeBTWebView) child).onDestory();
                            } else if (child instanceof MBridgeBTVideoView) {
                                views.remove(((MBridgeBTVideoView) child).getInstanceId());
                                ((MBridgeBTVideoView) child).onDestory();
                            } else if (child instanceof MBTempContainer) {
                                views.remove(((MBTempContainer) child).getInstanceId());
                                ((MBTempContainer) child).onDestroy();
                            }
                        }
                    }
                }
            }

            // The view itself is destroyed after its children. onDestory is spelled as the view
            // classes declare it.
            if (view instanceof MBTempContainer) {
                ((MBTempContainer) view).onDestroy();
            }
            if (view instanceof MBridgeBTWebView) {
                ((MBridgeBTWebView) view).onDestory();
            }
            if (view instanceof MBridgeBTVideoView) {
                ((MBridgeBTVideoView) view).onDestory();
            }

            // The caller first gets the result, then the close event for the same instance id.
            sendInstanceResult(callbackTarget, instanceId);
            sendJsCallback(callbackTarget, getCloseEventName(), instanceId);
            Logger2.log(tag, getCloseSuccessMessage() + instanceId);
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            Logger2.log(tag, closeMessage);
        }
    }

    public final void updateLayout(Object callbackTarget, JSONObject params) {
        String tag = getUpdateLayoutTag();
        try {
            String unitId = params.optString(getUpdateUnitIdKey());
            String instanceId = params.optString(getInstanceIdKey());
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder holder = (WebViewHolder) callbackTarget;
                if (holder.webView != null) {
                    rid = holder.webView.getRid();
                }
            }

            JSONObject layoutObj = params.optJSONObject(getLayoutParamsKey());
            if (layoutObj == null) {
                sendErrorResult(callbackTarget, getNoLayoutMessage());
                return;
            }

            JSONObject rectObj = layoutObj.optJSONObject(getLayoutRectKey());
            if (rectObj == null) {
                sendErrorResult(callbackTarget, getNoRectMessage());
                return;
            }

            LinkedHashMap<String, View> views = getViewMap(unitId, rid);
            // -999 marks a side missing from the request. For example, {left:10, top:20} with no
            // other keys gives Rect(10, 20, -999, -999).
            int x = rectObj.optInt(getLeftKey(), -999);
            int y = rectObj.optInt(getTopKey(), -999);
            int width = rectObj.optInt(getRightKey(), -999);
            int height = rectObj.optInt(getBottomKey(), -999);

            // Rect takes left, top, right, bottom, so width and height here hold the right and
            // bottom values.
            Rect rect = new Rect(x, y, width, height);
            // Missing layout dimensions read as 0.
            int layoutWidth = rectObj.optInt(getLayoutWidthKey());
            int layoutHeight = rectObj.optInt(getLayoutHeightKey());

            if (!views.containsKey(instanceId)) {
                sendErrorResult(callbackTarget, getNoInstanceMessage());
                Logger2.log(tag, getNoInstanceLogMessage());
                return;
            }

            View targetView = views.get(instanceId);
            if (targetView != null) {
                if (targetView.getParent() != null) {
                    // Attached views take the new geometry at once through their layout params.
                    // Detached bridge views keep it until they are shown.
                    ViewGroup.LayoutParams params2 = targetView.getLayoutParams();
                    params2 = applyRectMargins(params2, rect, layoutWidth, layoutHeight);
                    targetView.setLayoutParams(params2);
                    targetView.requestLayout();
                } else {
                    // Not attached yet: keep the geometry for when the view is shown
                    if (targetView instanceof MBridgeBTWebView) {
                        ((MBridgeBTWebView) targetView).setRect(rect);
                        ((MBridgeBTWebView) targetView).setLayout(layoutWidth, layoutHeight);
                    }
                    if (targetView instanceof MBridgeBTVideoView) {
                        ((MBridgeBTVideoView) targetView).setRect(rect);
                        ((MBridgeBTVideoView) targetView).setLayout(layoutWidth, layoutHeight);
                    }
                }
                sendInstanceResult(callbackTarget, instanceId);
                sendJsCallback(callbackTarget, getUpdateEventName(), instanceId);
                Logger2.log(tag, getUpdatedMessage() + instanceId);
            } else {
                sendErrorResult(callbackTarget, getNullViewMessage());
                Logger2.log(tag, getNullViewLogMessage());
            }
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            Logger2.log(tag, getUpdateFailedMessage() + t.getMessage());
        }
    }

    /**
     * Only detaches the view. It stays registered under its instance id, unlike closeContainer,
     * which also destroys it.
     */
    public final void removeViewFromParent(Object callbackTarget, JSONObject params) {
        String tag = getRemoveTag();
        try {
            String unitId = params.optString(getRemoveUnitIdKey());
            String instanceId = params.optString(getRemoveInstanceIdKey());
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder holder = (WebViewHolder) callbackTarget;
                if (holder.webView != null) rid = holder.webView.getRid();
            }

            JSONObject requestObj = params.optJSONObject(getRemoveParamsKey());
            if (requestObj == null) {
                sendErrorResult(callbackTarget, getMissingParamsMessage());
                return;
            }

            LinkedHashMap<String, View> views = getViewMap(unitId, rid);
            if (!views.containsKey(instanceId)) {
                sendErrorResult(callbackTarget, getNotFoundMessage());
                Logger2.log(tag, getNotFoundLogMessage() + instanceId);
                return;
            }

            View targetView = views.get(instanceId);
            // A view that is registered but not attached is reported as an error.
            if (targetView != null && targetView.getParent() != null) {
                ViewGroup parent = (ViewGroup) targetView.getParent();
                if (parent != null) {
                    parent.removeView(targetView);
                    sendInstanceResult(callbackTarget, instanceId);
                    sendJsCallback(callbackTarget, getRemoveEventName(), instanceId);
                    Logger2.log(tag, getRemovedMessage() + instanceId);
                } else {
                    sendErrorResult(callbackTarget, getRemoveFailedMessage());
                    Logger2.log(tag, getNoParentMessage() + instanceId);
                }
            } else {
                sendErrorResult(callbackTarget, getNoViewErrorMessage());
                Logger2.log(tag, getNoViewMessage() + instanceId);
            }
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            Logger2.log(tag, getRemoveFailedLogMessage() + t.getMessage());
        }
    }

    /**
     * The payload holds code, message and an empty data object. Flag 2 is Base64.NO_WRAP, so the
     * encoded string has no line breaks.
     */
    private void sendErrorResult(Object callbackTarget, String errorMsg) {
        try {
            JSONObject result = new JSONObject();
            result.put(getErrorCodeKey(), defaultVersion);
            result.put(getErrorMessageKey(), errorMsg);
            result.put(getDataKey(), new JSONObject());
            String encoded = Base64.encodeToString(result.toString().getBytes(), 2);
            JsCallbackSender.getInstance().sendCallback(callbackTarget, encoded);
        } catch (Exception e) {
            String msg = e.getMessage();
            Logger2.log(getErrorTag(), msg);
        }
    }

    /**
     * Replaces any rid recorded earlier for the instance, which changes the map later lookups
     * resolve to.
     */
    public final void putRid(String instanceId, String rid) {
        ridByInstance.put(instanceId, rid);
    }

    public final void putActivity(String instanceId, Activity activity) {
        activities.put(instanceId, activity);
    }

    // Views are grouped per unit id and request id
    public final synchronized LinkedHashMap<String, View> getViewMap(String unitId, String rid) {
        // Synchronized so two concurrent callers for the same unit and request id get one shared
        // map, not two. An unknown pair always yields a new empty map, never null.
        if (containers.containsKey(unitId + getKeySeparator() + rid)) {
            return containers.get(unitId + getKeySeparatorForGet() + rid);
        }
        LinkedHashMap<String, View> newMap = new LinkedHashMap();
        containers.put(unitId + getKeySeparatorForPut() + rid, newMap);
        return newMap;
    }

    public final void putIntValue(String instanceId, int value) {
        hitCountById.put(instanceId, value);
    }

    public final void sendWebViewResult(WebView webView, String webViewRid) {
        try {
            JSONObject result = new JSONObject();
            result.put(getWebViewCodeKey(), defaultVersion);
            result.put(getWebViewMessageKey(), webViewRid);
            result.put(getWebViewDataKey(), new JSONObject());
            String encoded = Base64.encodeToString(result.toString().getBytes(), 2);
            JsCallbackSender.getInstance().sendCallback(webView, encoded);
        } catch (Exception e) {
            String msg = e.getMessage();
            Logger2.log(getWebViewErrorTag(), msg);
        }
    }

    /**
     * Only checks that the params object is present and echoes the instance id. No view is removed
     * here.
     */
    public final void closeInstance(Object callbackTarget, JSONObject params) {
        try {
            params.optString(getCloseInstanceUnitIdKey());
            String instanceId = params.optString(getCloseInstanceIdParamKey());
            JSONObject dataObj = params.optJSONObject(getCloseInstanceParamsKey());
            if (dataObj == null) {
                sendErrorResult(callbackTarget, getMissingFieldMessage());
                return;
            }
            sendInstanceResult(callbackTarget, instanceId);
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
        }
    }

    /**
     * Creation runs on the main looper after the requested delay. The catch below covers only
     * parsing, because exceptions inside the task are thrown later on the main thread.
     */
    public final void createWebView(final Object callbackTarget, JSONObject params) {
        try {
            final String unitId = params.optString(getWebViewUnitIdKey());
            if (TextUtils.isEmpty(unitId)) {
                sendErrorResult(callbackTarget, getEmptyUnitIdMessage());
                return;
            }

            JSONObject cfgObj = params.optJSONObject(getSettingObjKey());
            // With no delay given, the task runs on a later pass of the main loop, never inline.
            int delayMillis = cfgObj.optInt(getDelayKey(), 0);
            final String filePath = cfgObj.optString(getFileUrlKey());
            final String filePathAlt = cfgObj.optString(getFilePathKey());
            final String url = cfgObj.optString(getHtmlKey());

            JSONObject layoutObj = cfgObj.optJSONObject(getRectKey());
            // All sides stay -999 when the request has no rect.
            final Rect rect = new Rect(-999, -999, -999, -999);

            int layoutWidth = 0;
            int layoutHeight = 0;
            if (layoutObj != null) {
                int x = layoutObj.optInt(getWebViewLeftKey(), -999);
                int y = layoutObj.optInt(getWebViewTopKey(), -999);
                int w = layoutObj.optInt(getWebViewRightKey(), -999);
                int h = layoutObj.optInt(getWebViewBottomKey(), -999);

                rect.left = x;
                rect.top = y;
                rect.right = w;
                rect.bottom = h;

                layoutWidth = layoutObj.optInt(getWebViewWidthKey());
                layoutHeight = layoutObj.optInt(getWebViewHeightKey());
            }

            final int finalLayoutWidth = layoutWidth;
            final int finalLayoutHeight = layoutHeight;

            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    WebViewHolder holder = (WebViewHolder) callbackTarget;
                    // Without a caller web view, the rid is empty and the view is grouped under
                    // the unit id with an empty request id.
                    String rid = "";
                    WindVaneWebView webView = null;
                    if (holder.webView != null) {
                        webView = holder.webView;
                        rid = holder.webView.getRid();
                    }

                    LinkedHashMap<String, View> views = getViewMap(unitId, rid);
                    String instanceId = generateInstanceId();
                    ridByInstance.put(instanceId, rid);
                    MBridgeBTWebView bridgeWebView = new MBridgeBTWebView(SdkController.getInstance().getContext());
                    // Put before the setters run. This is safe because only the main thread
                    // touches the new view inside this task.
                    views.put(instanceId, bridgeWebView);
                    bridgeWebView.setInstanceId(instanceId);
                    bridgeWebView.setUnitId(unitId);
                    bridgeWebView.setFileURL(filePath);
                    bridgeWebView.setFilePath(filePathAlt);
                    bridgeWebView.setHtml(url);
                    bridgeWebView.setRect(rect);
                    bridgeWebView.setWebViewRid(rid);
                    bridgeWebView.setCreateWebView(webView);
                    // An explicit layout is applied only when at least one dimension is positive.
                    if (finalLayoutWidth > 0 || finalLayoutHeight > 0) {
                        bridgeWebView.setLayout(finalLayoutWidth, finalLayoutHeight);
                    }
                    // Preloading starts before the instance id is returned.
                    bridgeWebView.preload();
                    sendInstanceResult(callbackTarget, instanceId);
                    String logMsg = getLogPrefix() + instanceId;
                    Logger2.log(getWebTag(), logMsg);
                }

                public static String getWebTag() {
                    return StringDecryptor.decrypt("5fe9699906e1a0b27753e081b6ae82e9", "dade5879a93b4cba");
                }

                public static String getLogPrefix() {
                    return StringDecryptor.decrypt("223282424fe3f369adf6759631b5a5feb2511dcc557d964f9e2b414bf4a1f536", "dade5879a93b4cba");
                }
            };
            new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            String msg = getCreateWebViewFailedMessage() + t.getMessage();
            Logger2.log(getCreateWebViewTag(), msg);
        }
    }

    /**
     * Unlike createContainer, the caller web view's rid overrides the campaign's request id
     * whenever a web view is present.
     */
    public final void createVideoView(Object callbackTarget, JSONObject params) {
        String tag = getCreateVideoTag();
        try {
            String unitId = params.optString(getVideoUnitIdKey());
            JSONObject unitObj = params.optJSONObject(getVideoParamsKey());
            if (unitObj == null || TextUtils.isEmpty(unitId)) {
                sendErrorResult(callbackTarget, getVideoParamsErrorMessage());
                return;
            }

            String requestId = "";
            CampaignEx campaign = CampaignEx.parseCampaignWithBackData(unitObj.optJSONObject(getVideoCampaignKey()));
            if (campaign != null && !TextUtils.isEmpty(unitId)) {
                campaign.setCampaignUnitId(unitId);
                requestId = campaign.getRequestId();
            }

            int showTime = unitObj.optInt(getShowTimeKey(), 0);
            int showMute = unitObj.optInt(getShowMuteKey(), 0);
            int showClose = unitObj.optInt(getShowCloseKey(), 0);
            // Orientation defaults to 1. The other display flags default to 0.
            int orientation = unitObj.optInt(getOrientationKey(), 1);
            int progressState = unitObj.optInt(getProgressKey(), 0);

            MBridgeBTVideoView videoView = new MBridgeBTVideoView(SdkController.getInstance().getContext());
            videoView.setCampaign(campaign);
            videoView.setUnitId(unitId);
            videoView.setShowMute(showMute);
            videoView.setShowTime(showTime);
            videoView.setShowClose(showClose);
            videoView.setOrientation(orientation);
            videoView.setProgressBarState(progressState);

            WebViewHolder holder = (WebViewHolder) callbackTarget;
            if (holder.webView != null) {
                requestId = holder.webView.getRid();
                videoView.setCreateWebView(holder.webView);
            }

            LinkedHashMap<String, View> views = getViewMap(unitId, requestId);
            String instanceId = generateInstanceId();
            ridByInstance.put(instanceId, requestId);
            videoView.setInstanceId(instanceId);
            // The view is registered and preloaded even without a campaign. The caller then gets
            // an error, but the instance stays in the map.
            views.put(instanceId, videoView);
            videoView.preLoadData();

            if (campaign == null) {
                sendErrorResult(callbackTarget, getNoCampaignMessage());
                Logger2.log(tag, getNoCampaignLogMessage());
            } else {
                sendInstanceResult(callbackTarget, instanceId);
                Logger2.log(tag, getVideoCreatedMessage() + instanceId);
            }

            BTManager holderInstance = BTManager.SingletonHolder.instance;
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            Logger2.log(tag, getCreateVideoFailedMessage() + t.getMessage());
        }
    }

    /**
     * Success replies carry index and a data object holding the instance id. If building the reply
     * fails, an error reply is sent instead.
     */
    public final void sendInstanceResult(Object callbackTarget, String instanceId) {
        try {
            JSONObject result = new JSONObject();
            result.put(getIndexKey(), index);
            JSONObject dataObj = new JSONObject();
            dataObj.put(getInstanceIdResultKey(), instanceId);
            result.put(getDataWrapperKey(), dataObj);
            String encoded = Base64.encodeToString(result.toString().getBytes(), 2);
            JsCallbackSender.getInstance().sendCallback(callbackTarget, encoded);
        } catch (Exception e) {
            sendErrorResult(callbackTarget, e.getMessage());
            String msg = e.getMessage();
            Logger2.log(getInstanceResultErrorTag(), msg);
        }
    }
}
