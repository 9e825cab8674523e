package com.mbridge.msdk.video.bt.strings;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.video.bt.module.MBTempContainer;
import com.mbridge.msdk.video.bt.module.MBridgeBTContainer;
import com.mbridge.msdk.video.bt.module.MBridgeBTLayout;
import com.mbridge.msdk.video.bt.module.MBridgeBTVideoView;
import com.mbridge.msdk.video.bt.module.MBridgeBTWebView;
import com.mbridge.msdk.videocommon.b.SettingItem;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

// Handles the web bridge commands that drive BT containers, video views and web views.
public final class EncryptedStrings {

    /**
     * Holder idiom: the instance is built when getInstance first touches Holder. JVM class
     * initialization makes that creation happen once, even across threads.
     */
    private static final class Holder {
        private static EncryptedStrings instance = new EncryptedStrings();
    }

    private static int stateCode;
    private static int modeCode;
    private static int typeCode;
    private static int flagCode;
    private static int levelCode;
    private static ConcurrentHashMap<String, LinkedHashMap<String, View>> viewMaps = new ConcurrentHashMap<>();
    private static LinkedHashMap<String, String> ridByInstance = new LinkedHashMap<>();
    private static LinkedHashMap<String, CampaignEx> campaigns = new LinkedHashMap<>();
    private static LinkedHashMap<String, CampaignConfig> campaignConfigs = new LinkedHashMap<>();
    private static LinkedHashMap<String, String> registeredInstances = new LinkedHashMap<>();
    private static LinkedHashMap<String, Integer> instanceStatus = new LinkedHashMap<>();
    private static LinkedHashMap<String, Activity> activities = new LinkedHashMap<>();
    private static volatile int sequence = 10000;
    private static int index = 0;
    private static int step = 1;
    private static String currentKey = "";

    /**
     * Process-wide singleton. All state below is static, so every caller shares the same view maps
     * and registries.
     */
    public static EncryptedStrings getInstance() {
        return Holder.instance;
    }

    /**
     * Returns "" rather than null for an unregistered instance, so callers can test the result
     * with TextUtils.isEmpty before falling back to the web view's rid.
     */
    private String getRidFor(String instanceId) {
        if (ridByInstance.containsKey(instanceId)) {
            return ridByInstance.get(instanceId);
        }
        return "";
    }

    /**
     * Stops a registered BT video view. The reply carries the instance id on success and an error
     * message otherwise. Every failure, including a handler that is not a WebViewHolder, ends in
     * the catch and is reported through sendErrorResult.
     */
    public final void stopVideo(Object handler, JSONObject params) {
        String tag = stopVideoTag();
        try {
            String unitId = params.optString(stopVideoUnitIdKey());
            String instanceId = params.optString(stopVideoInstanceIdKey());
            String rid = getRidFor(instanceId);
            // The rid registered for the instance wins. The calling web view's rid is used only
            // when none is registered, and rid stays "" if that web view is null too.
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder webViewHolder = (WebViewHolder) handler;
                if (webViewHolder.webView != null) {
                    rid = webViewHolder.webView.getRid();
                }
            }
            // The content object must be present, although none of its fields are read here.
            // Without it the command fails before any view lookup.
            if (params.optJSONObject(stopVideoContentKey()) == null) {
                sendErrorResult(handler, stopVideoNoContentError());
                return;
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            if (viewMap.containsKey(instanceId)) {
                View view = viewMap.get(instanceId);
                // Only video views accept stop. Any other view type registered under the same
                // instance id yields a wrong-view error.
                if (view instanceof MBridgeBTVideoView) {
                    ((MBridgeBTVideoView) view).stop();
                    sendInstanceResult(handler, instanceId);
                    Logger2.log(tag, stopVideoSuccessLog());
                } else {
                    sendErrorResult(handler, stopVideoWrongViewError());
                    Logger2.log(tag, stopVideoWrongViewLog() + instanceId);
                }
            } else {
                sendErrorResult(handler, stopVideoNotFoundError());
                Logger2.log(tag, stopVideoNotFoundLog() + instanceId);
            }
        } catch (Throwable t) {
            // Throwable.getMessage() may be null, so the error reply can carry null.
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, stopVideoExceptionLog() + t.getMessage());
        }
    }

    /**
     * Replies only on failure. When content is present it returns without sending anything, and
     * the id read above is discarded.
     */
    public final void validateParams(Object handler, JSONObject params) {
        try {
            params.optString(validateParamsIdKey());
            if (params.optJSONObject(validateParamsContentKey()) != null) {
                return;
            }
            sendErrorResult(handler, validateParamsNoContentError());
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
        }
    }

    public final void muteVideo(Object handler, JSONObject params) {
        String tag = muteVideoTag();
        try {
            String unitId = params.optString(muteVideoUnitIdKey());
            String instanceId = params.optString(muteVideoInstanceIdKey());
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder webViewHolder = (WebViewHolder) handler;
                if (webViewHolder.webView != null) {
                    rid = webViewHolder.webView.getRid();
                }
            }
            if (params.optJSONObject(muteVideoContentKey()) == null) {
                sendErrorResult(handler, muteVideoNoContentError());
                return;
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            if (viewMap.containsKey(instanceId)) {
                View view = viewMap.get(instanceId);
                if (view instanceof MBridgeBTVideoView) {
                    // playMute reports success as a boolean. A false result becomes an error
                    // reply, not an exception.
                    if (((MBridgeBTVideoView) view).playMute()) {
                        sendInstanceResult(handler, instanceId);
                        Logger2.log(tag, muteVideoSuccessLog());
                    } else {
                        sendErrorResult(handler, muteVideoFailedError());
                        Logger2.log(tag, muteVideoFailedLog());
                    }
                } else {
                    sendErrorResult(handler, muteVideoWrongViewError());
                    Logger2.log(tag, muteVideoWrongViewLog());
                }
            } else {
                sendErrorResult(handler, muteVideoNotFoundError());
                Logger2.log(tag, muteVideoNotFoundLog());
            }
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, muteVideoExceptionLog() + t.getMessage());
        }
    }

    public final void unmuteVideo(Object handler, JSONObject params) {
        String tag = unmuteVideoTag();
        try {
            String unitId = params.optString(unmuteVideoUnitIdKey());
            String instanceId = params.optString(unmuteVideoInstanceIdKey());
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder webViewHolder = (WebViewHolder) handler;
                if (webViewHolder.webView != null) {
                    rid = webViewHolder.webView.getRid();
                }
            }
            if (params.optJSONObject(unmuteVideoContentKey()) == null) {
                sendErrorResult(handler, unmuteVideoNoContentError());
                return;
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            if (viewMap.containsKey(instanceId)) {
                View view = viewMap.get(instanceId);
                if (view instanceof MBridgeBTVideoView) {
                    // On success the caller gets the instance-result reply first. A separate JS
                    // event carrying the same instance id follows.
                    if (((MBridgeBTVideoView) view).playUnMute()) {
                        sendInstanceResult(handler, instanceId);
                        sendJsCallback(handler, unmuteVideoEventName(), instanceId);
                        Logger2.log(tag, unmuteVideoSuccessLog());
                    } else {
                        // A failed unmute is still answered through the instance-result path,
                        // carrying a failure message where the instance id would be. Unlike
                        // muteVideo, it does not use sendErrorResult.
                        sendInstanceResult(handler, unmuteVideoFailedMessage());
                        Logger2.log(tag, unmuteVideoFailedLog());
                    }
                } else {
                    sendErrorResult(handler, unmuteVideoWrongViewError());
                    Logger2.log(tag, unmuteVideoWrongViewLog());
                }
            } else {
                sendErrorResult(handler, unmuteVideoNotFoundError());
                Logger2.log(tag, unmuteVideoNotFoundLog());
            }
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, unmuteVideoExceptionLog() + t.getMessage());
        }
    }

    public final void getMuteState(Object handler, JSONObject params) {
        String contentKey = muteStateContentKey();
        String instanceIdKey = muteStateInstanceIdKey();
        String tag = muteStateTag();
        try {
            String unitId = params.optString(muteStateUnitIdKey());
            String instanceId = params.optString(instanceIdKey);
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder webViewHolder = (WebViewHolder) handler;
                if (webViewHolder.webView != null) {
                    rid = webViewHolder.webView.getRid();
                }
            }
            if (params.optJSONObject(contentKey) == null) {
                sendErrorResult(handler, muteStateNoContentError());
                return;
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            if (viewMap.containsKey(instanceId)) {
                View view = viewMap.get(instanceId);
                if (view instanceof MBridgeBTVideoView) {
                    // The reply is built by hand instead of through sendInstanceResult because it
                    // carries the mute value. Its shape is {code: index, content: {instanceId,
                    // mute}}.
                    int mute = ((MBridgeBTVideoView) view).getMute();
                    JSONObject result = new JSONObject();
                    result.put(muteStateCodeKey(), index);
                    JSONObject content = new JSONObject();
                    content.put(instanceIdKey, instanceId);
                    content.put(muteStateMuteKey(), mute);
                    result.put(contentKey, content);
                    // Flag 2 is Base64.NO_WRAP. It keeps the encoded reply on a single line for
                    // the JS bridge. getBytes uses the platform default charset.
                    JsCallbackSender.getInstance().sendResult(handler, Base64.encodeToString(result.toString().getBytes(), 2));
                    Logger2.log(tag, muteStateSuccessLog() + mute);
                } else {
                    sendErrorResult(handler, muteStateWrongViewError());
                    Logger2.log(tag, muteStateWrongViewLog());
                }
            } else {
                sendErrorResult(handler, muteStateNotFoundError());
                Logger2.log(tag, muteStateNotFoundLog());
            }
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, muteStateExceptionLog() + t.getMessage());
        }
    }

    public final void verifyParams(Object handler, JSONObject params) {
        try {
            params.optString(verifyParamsIdKey());
            if (params.optJSONObject(verifyParamsContentKey()) != null) {
                return;
            }
            sendErrorResult(handler, verifyParamsNoContentError());
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
        }
    }

    /**
     * Every path replies with an error: an unsupported-command error when content is present, a
     * missing-content error otherwise.
     */
    public final void checkArgs(Object handler, JSONObject params) {
        try {
            params.optString(checkArgsIdKey());
            params.optString(checkArgsInstanceIdKey());
            if (params.optJSONObject(checkArgsContentKey()) != null) {
                sendErrorResult(handler, checkArgsUnsupportedError());
            } else {
                sendErrorResult(handler, checkArgsNoContentError());
            }
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
        }
    }

    /**
     * Preloads a registered MBTempContainer. It follows the same rid fallback and content check as
     * the video commands.
     */
    public final void preloadContainer(Object handler, JSONObject params) {
        try {
            String unitId = params.optString(preloadUnitIdKey());
            String instanceId = params.optString(preloadInstanceIdKey());
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder webViewHolder = (WebViewHolder) handler;
                if (webViewHolder.webView != null) {
                    rid = webViewHolder.webView.getRid();
                }
            }
            if (params.optJSONObject(preloadContentKey()) != null) {
                LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
                if (viewMap.containsKey(instanceId)) {
                    View view = viewMap.get(instanceId);
                    if (view instanceof MBTempContainer) {
                        ((MBTempContainer) view).preload();
                        sendInstanceResult(handler, instanceId);
                    } else {
                        sendErrorResult(handler, preloadWrongViewError());
                    }
                } else {
                    sendErrorResult(handler, preloadNotFoundError());
                }
            } else {
                sendErrorResult(handler, preloadNoContentError());
            }
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            String message = preloadExceptionLog() + t.getMessage();
            Logger2.log(preloadTag(), message);
        }
    }

    /**
     * Destroys every view registered under the unit and rid, not only the requested instance. It
     * then closes the container and drops the map.
     */
    public final void destroyContainer(Object handler, JSONObject params) {
        String tag = destroyTag();
        try {
            String unitId = params.optString(destroyUnitIdKey());
            String instanceId = params.optString(destroyInstanceIdKey());
            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder webViewHolder = (WebViewHolder) handler;
                if (webViewHolder.webView != null) {
                    rid = webViewHolder.webView.getRid();
                }
            }
            if (params.optJSONObject(destroyContentKey()) != null) {
                LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
                MBridgeBTContainer mBridgeBTContainer = null;
                // An empty map is reported with the unit id in the log. A non-empty map is always
                // walked in full before the container is closed.
                if (viewMap.size() > 0) {
                    Iterator<View> it = viewMap.values().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            View next = it.next();
                            if (next instanceof MBridgeBTContainer) {
                                // The container is only remembered here, not destroyed. If several
                                // are present, the last one in insertion order is the one closed.
                                mBridgeBTContainer = (MBridgeBTContainer) next;
                            } else if (next instanceof MBridgeBTWebView) {
                                ((MBridgeBTWebView) next).onDestory();
                            } else if (!(next instanceof MBridgeBTVideoView)) {
                                // Views of any other type are left untouched but are still cleared
                                // from the map below.
                                if (next instanceof MBTempContainer) {
                                    ((MBTempContainer) next).onDestroy();
                                }
                            } else {
                                ((MBridgeBTVideoView) next).getInstanceId();
                                VideoInstanceManager manager = VideoInstanceManager.Holder.instance;
                                ((MBridgeBTVideoView) next).onDestory();
                            }
                        } else {
                            break;
                        }
                    }
                    // The container's onAdClose runs only after all child views are destroyed. If
                    // no container was found, the children stay destroyed while the map is kept
                    // and an error is returned.
                    if (mBridgeBTContainer != null) {
                        mBridgeBTContainer.onAdClose();
                        viewMaps.remove(viewMap);
                        // Clearing empties this map object for any code still holding a reference
                        // to it, not just the registry entry.
                        viewMap.clear();
                        // view maps are keyed by unit id and rid
                        viewMaps.remove(unitId + destroyKeySeparator() + rid);
                        // The reply echoes the requested instance id even though every view under
                        // the unit and rid was destroyed.
                        sendInstanceResult(handler, instanceId);
                        return;
                    }
                    sendErrorResult(handler, destroyNoContainerError());
                    Logger2.log(tag, destroyNoContainerLog());
                    return;
                }
                sendErrorResult(handler, destroyEmptyError());
                Logger2.log(tag, destroyEmptyLog() + unitId);
            } else {
                sendErrorResult(handler, destroyNoContentError());
            }
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, destroyExceptionLog() + t.getMessage());
        }
    }

    /**
     * Broadcasts carry no instance id, so the rid comes only from the calling web view. Views are
     * looked up under (unitId, "") when that web view is null.
     */
    public final void broadcastEvent(Object handler, JSONObject params) {
        try {
            WebViewHolder webViewHolder = (WebViewHolder) handler;
            String rid = "";
            if (webViewHolder.webView != null) {
                rid = webViewHolder.webView.getRid();
            }
            String unitId = params.optString(broadcastUnitIdKey());
            String eventName = params.optString(broadcastEventKey());
            // data may be null. It is passed on to each receiver as is.
            JSONObject data = params.optJSONObject(broadcastDataKey());
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            if (viewMap != null && viewMap.size() > 0) {
                Iterator<View> it = viewMap.values().iterator();
                while (it.hasNext()) {
                    View next = it.next();
                    if (next instanceof MBridgeBTWebView) {
                        ((MBridgeBTWebView) next).broadcast(eventName, data);
                    }
                    // Both checks run independently, so a view matching both types receives the
                    // event twice.
                    if (next instanceof MBridgeBTLayout) {
                        ((MBridgeBTLayout) next).broadcast(eventName, data);
                    }
                }
                // Success is answered with an empty id because no single instance is addressed.
                sendInstanceResult(handler, "");
                return;
            }
            sendErrorResult(handler, broadcastEmptyError());
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            String message = broadcastExceptionLog() + t.getMessage();
            Logger2.log(broadcastTag(), message);
        }
    }

    /**
     * Applies reward settings to a registered MBTempContainer. A missing content object throws on
     * the next lines and is reported as an error.
     */
    public final void setRewardConfig(Object handler, JSONObject params) {
        String instanceIdKey = rewardInstanceIdKey();
        String tag = rewardTag();
        try {
            WebViewHolder webViewHolder = (WebViewHolder) handler;
            String rewardId = "";
            String rid = webViewHolder.webView != null ? webViewHolder.webView.getRid() : "";
            String unitId = params.optString(rewardUnitIdKey());
            String instanceId = params.optString(instanceIdKey);
            JSONObject content = params.optJSONObject(rewardContentKey());
            String userId = content.optString(rewardUserIdKey());
            boolean optBoolean = content.optBoolean(rewardExpiredKey());
            // The reward config is optional. Without it the container receives a null SettingItem
            // and an empty reward id.
            JSONObject rewardConfig = content.optJSONObject(rewardConfigKey());
            String extraData = content.optString(rewardExtraDataKey());
            SettingItem settingItem = null;
            if (rewardConfig != null) {
                // optInt yields 0 for a missing or non-numeric amount.
                settingItem = new SettingItem(rewardConfig.optString(rewardNameKey()), rewardConfig.optInt(rewardAmountKey()));
                // The reward id is read from the config under the same key used for the instance
                // id.
                rewardId = rewardConfig.optString(instanceIdKey);
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            // The instance must be both present in the view map and listed in registeredInstances.
            // Otherwise the not-found error is sent.
            if (viewMap.size() > 0 && registeredInstances.containsKey(instanceId)) {
                View view = viewMap.get(instanceId);
                if (view instanceof MBTempContainer) {
                    MBTempContainer mBTempContainer = (MBTempContainer) view;
                    mBTempContainer.setReward(settingItem);
                    mBTempContainer.setUserId(userId);
                    mBTempContainer.setRewardId(rewardId);
                    mBTempContainer.setCampaignExpired(optBoolean);
                    // Empty extra data leaves any value already set on the container in place.
                    if (!TextUtils.isEmpty(extraData)) {
                        mBTempContainer.setDeveloperExtraData(extraData);
                    }
                    sendInstanceResult(handler, instanceId);
                    Logger2.log(tag, rewardSuccessLog() + instanceId);
                    return;
                }
                sendErrorResult(handler, rewardWrongViewError());
                Logger2.log(tag, rewardWrongViewLog() + instanceId);
                return;
            }
            sendErrorResult(handler, rewardNotFoundError());
            Logger2.log(tag, rewardNotFoundLog() + instanceId);
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, rewardExceptionLog() + t.getMessage());
        }
    }

    /**
     * Forwards a method call to the first WindVaneWebView among the instance's direct children.
     * Deeper descendants are not searched.
     */
    public final void sendMessageToChild(Object handler, JSONObject params) {
        String tag = childMessageTag();
        try {
            WebViewHolder webViewHolder = (WebViewHolder) handler;
            String rid = "";
            if (webViewHolder.webView != null) {
                rid = webViewHolder.webView.getRid();
            }
            String unitId = params.optString(childMessageUnitIdKey());
            String instanceId = params.optString(childMessageInstanceIdKey());
            JSONObject content = params.optJSONObject(childMessageContentKey());
            // A missing content object throws here and is reported as an error.
            String method = content.optString(childMessageMethodKey());
            JSONObject methodParams = content.optJSONObject(childMessageParamsKey());
            if (methodParams == null) {
                // An absent params object becomes {}, so the child always receives a valid encoded
                // JSON argument.
                methodParams = new JSONObject();
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            if (viewMap.size() > 0) {
                View view = viewMap.get(instanceId);
                // A missing instance or a view that is not a ViewGroup falls through to the
                // no-web-view error, the same as a group without a WindVaneWebView child.
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    int i = 0;
                    while (true) {
                        if (i >= childCount) {
                            break;
                        } else if (viewGroup.getChildAt(i) instanceof WindVaneWebView) {
                            JsCallbackSender.getInstance().sendCallback((WindVaneWebView) viewGroup.getChildAt(i), method, Base64.encodeToString(methodParams.toString().getBytes(), 2));
                            sendInstanceResult(handler, instanceId);
                            Logger2.log(tag, childMessageSuccessLog() + instanceId);
                            return;
                        } else {
                            i++;
                        }
                    }
                }
                sendErrorResult(handler, childMessageNoWebViewError());
                Logger2.log(tag, childMessageNoWebViewLog() + instanceId);
                return;
            }
            sendErrorResult(handler, childMessageEmptyError());
            Logger2.log(tag, childMessageEmptyLog());
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, childMessageExceptionLog() + t.getMessage());
        }
    }

    /**
     * Parses the campaign on the calling thread and replies at once. The two setters run on a new
     * thread, and the reply does not wait for them.
     */
    public final void startCampaignLoad(Object handler, JSONObject params) {
        try {
            JSONObject campaignJson = params.optJSONObject(campaignKey());
            if (campaignJson == null) {
                sendErrorResult(handler, campaignMissingError());
                return;
            }
            final CampaignEx campaign = CampaignEx.parseCampaignWithBackData(campaignJson);
            // A parse that yields null is reported separately from a missing campaign object.
            if (campaign == null) {
                sendErrorResult(handler, campaignParseError());
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    campaign.setCacheLevel(1);
                    campaign.setUseLocalRequest(true);
                }
            }).start();
            sendInstanceResult(handler, "");
        } catch (Throwable t) {
            sendErrorResult(handler, t.getMessage());
        }
    }
}
