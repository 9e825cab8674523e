/*
 * Routes commands from a web page bridge to native ad views: it creates BT containers, web views,
 * video views and layouts, registers each one under a fresh instance id, and then moves, lays out,
 * plays, navigates or destroys them when later commands name that id. Views live in static maps
 * grouped per unit id and rid, and per-instance side tables hold each instance's rid, campaign,
 * unit id and reward setting. A view must first be created by createContainer, createWebView,
 * createVideoView, preloadNative or showLayoutDelayed, which reply with the instance id that later
 * commands must send. Each handler resolves the rid from the instance table, or else from the
 * calling web view, before it looks up the view map. Every outcome is answered through
 * JsCallbackSender with Base64 JSON: sendInstanceResult for success, sendErrorResult for failure,
 * and sendJsCallback for named events.
 */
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
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.VideoCacheDao;
import com.mbridge.msdk.foundation.entity.VideoCacheItem;
import com.mbridge.msdk.foundation.tools.ResourceResolver;
import com.mbridge.msdk.foundation.tools.ViewUtil;
import com.mbridge.msdk.video.bt.module.BTBaseView;
import com.mbridge.msdk.video.bt.module.MBridgeBTNativeEC;
import com.mbridge.msdk.video.signal.handler.H5SignalHandler;
import com.mbridge.msdk.videocommon.download.DownloadManager;
import java.io.File;
import java.util.Collection;
import org.json.JSONArray;
import org.json.JSONException;
import java.util.ArrayList;
import java.util.List;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import obfuscation.runtime.strings.StringDecryptor;
import android.content.Context;
import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.foundation.same.cache.CampaignCache;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.SafeAreaUtils;
import com.mbridge.msdk.foundation.tools.ViewUtils;


// Handles the web bridge commands that drive BT containers, video views and web views.
public final class EncryptedStrings {

    /**
     * Holds the instance that getInstance returns; by JVM class initialization rules it is built
     * the first time getInstance reads Holder.instance, once per class loader.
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
    /**
     * Maps each instance id handed out by the create and preload commands to the rid it was
     * registered under. getRidFor reads it, so later commands find the same view map even when
     * they arrive from another web view. putRid and the create methods write it, and
     * removeInstance deletes from it.
     */
    private static LinkedHashMap<String, String> ridByInstance = new LinkedHashMap<>();
    /**
     * Campaign parsed by createContainer for each instance id, possibly null when the campaign
     * JSON did not parse; getCampaign reads it and removeInstance drops it. A local list named
     * campaigns in loadCampaignView shadows this field inside that method.
     */
    private static LinkedHashMap<String, CampaignEx> campaigns = new LinkedHashMap<>();
    private static LinkedHashMap<String, CampaignConfig> campaignConfigs = new LinkedHashMap<>();
    private static LinkedHashMap<String, String> registeredInstances = new LinkedHashMap<>();
    private static LinkedHashMap<String, Integer> instanceStatus = new LinkedHashMap<>();
    /**
     * Filled by putActivity and emptied by removeActivity, keyed by instance id.
     */
    private static LinkedHashMap<String, Activity> activities = new LinkedHashMap<>();
    private static volatile int sequence = 10000;
    private static int index = 0;
    private static int step = 1;
    private static String currentKey = "";

    /**
     * Returns the lazily built instance from Holder; the command handlers are instance methods,
     * but the registries they share are static fields.
     */
    public static EncryptedStrings getInstance() {
        return Holder.instance;
    }

    /**
     * Returns the rid stored for the instance id, or an empty string for an id never registered.
     * Callers treat the empty string as the cue to fall back to the calling web view's rid. For
     * example, an id returned by createWebView maps back to the rid the holder's web view had when
     * the task ran.
     */
    private String getRidFor(String instanceId) {
        if (ridByInstance.containsKey(instanceId)) {
            return ridByInstance.get(instanceId);
        }
        return "";
    }

    /**
     * Stops the MBridgeBTVideoView registered under the request's instance id. The content object
     * must be present although none of its fields are read. The reply is the instance id on
     * success, or an error for a missing content object, a view of another type, or an unknown id.
     */
    public final void stopVideo(Object handler, JSONObject params) {
        String tag = stopVideoTag();
        try {
            String unitId = params.optString(stopVideoUnitIdKey());
            String instanceId = params.optString(stopVideoInstanceIdKey());
            String rid = getRidFor(instanceId);
            // A rid stored at creation wins; only when none is stored does the holder's web view
            // supply one. A handler that is not a WebViewHolder fails this cast, and the catch
            // below replies with the exception message.
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder webViewHolder = (WebViewHolder) handler;
                if (webViewHolder.webView != null) {
                    rid = webViewHolder.webView.getRid();
                }
            }
            // The content check runs before any map lookup, so a request without content never
            // creates an empty view map for an unseen unit id and rid pair.
            if (params.optJSONObject(stopVideoContentKey()) == null) {
                sendErrorResult(handler, stopVideoNoContentError());
                return;
            }
            // An unseen unit id and rid pair gets a new empty map from getViewMap, so an unknown
            // pair simply falls through to the not-found error below.
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            if (viewMap.containsKey(instanceId)) {
                View view = viewMap.get(instanceId);
                // Only video views can be stopped; any other registered type under the same id
                // gets the wrong-view error and the id in the log.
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
            // Any throwable, such as a NullPointerException from a null params object or a
            // ClassCastException from the holder cast, is turned into an error reply rather than
            // propagated to the bridge.
            sendErrorResult(handler, t.getMessage());
            Logger2.log(tag, stopVideoExceptionLog() + t.getMessage());
        }
    }

    /**
     * Checks only that the request carries a content object. When it does, the method returns
     * without sending any reply; only a missing object produces a reply, the no-content error. The
     * value read under the id key is discarded.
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

    /**
     * Mutes a registered video view through playMute and replies with the instance id when
     * playMute returns true, or the mute-failed error when it returns false. Rid resolution, the
     * content check and the map lookup follow the same order as stopVideo.
     */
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
                    // playMute reports its outcome as a boolean rather than throwing, so both
                    // outcomes get their own reply and log line.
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

    /**
     * Unmutes a registered video view through playUnMute. Success sends two messages, in this
     * order: the instance id reply to the pending call, then the named unmute event carrying the
     * same id.
     */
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
                    if (((MBridgeBTVideoView) view).playUnMute()) {
                        sendInstanceResult(handler, instanceId);
                        // Unlike muteVideo, success also fires a named event through
                        // sendJsCallback, after the plain reply has gone out.
                        sendJsCallback(handler, unmuteVideoEventName(), instanceId);
                        Logger2.log(tag, unmuteVideoSuccessLog());
                    } else {
                        // A failed unmute is answered with an error reply, as in muteVideo.
                        sendErrorResult(handler, unmuteVideoFailedMessage());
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

    /**
     * Reads the mute value of a registered video view and replies with it. Unlike the other
     * handlers, it builds its own reply and sends it through sendResult instead of sendCallback.
     */
    public final void getMuteState(Object handler, JSONObject params) {
        // These keys are held in locals because they name fields both in the request and in the
        // reply built below.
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
                    // getMute returns an int that is copied into the reply unchanged; its meaning
                    // is set by MBridgeBTVideoView.
                    int mute = ((MBridgeBTVideoView) view).getMute();
                    JSONObject result = new JSONObject();
                    // The status field carries the static index value, the same success marker
                    // sendInstanceResult writes, and the body nests the instance id and mute value
                    // under the content key. For instance id 10003 and mute 1, the content object
                    // holds 10003 under the instance id key and 1 under the mute key, and the
                    // whole object is Base64 encoded with flag 2, which is NO_WRAP.
                    result.put(muteStateCodeKey(), index);
                    JSONObject content = new JSONObject();
                    content.put(instanceIdKey, instanceId);
                    content.put(muteStateMuteKey(), mute);
                    result.put(contentKey, content);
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

    /**
     * Works like validateParams with its own keys: a request with a content object gets no reply
     * at all, and one without it gets the no-content error.
     */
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
     * Answers every request with an error: the unsupported error when the content object is
     * present, and the no-content error when it is missing. The id and instance id values are read
     * and discarded, so no view is touched.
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
     * Starts preloading of a registered MBTempContainer, such as one made by createContainer, and
     * replies with its instance id. The checks nest in this order: content object, presence in the
     * view map, then view type.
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
                    // Only MBTempContainer is preloaded here; a web or video view registered under
                    // the same id gets the wrong-view error.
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
            // This handler has no tag local; the tag is fetched only on failure, and the
            // successful and error branches above log nothing.
            sendErrorResult(handler, t.getMessage());
            String message = preloadExceptionLog() + t.getMessage();
            Logger2.log(preloadTag(), message);
        }
    }

    /**
     * Tears down every view registered for the unit id and rid pair, not only the one named by the
     * instance id, and then closes the MBridgeBTContainer among them. The instance id is used only
     * to resolve the rid and to echo back in the success reply.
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
                // An empty map, which getViewMap also returns for a pair never seen before, gets
                // the empty error with the unit id in the log.
                if (viewMap.size() > 0) {
                    // Each web view, temp container and video view gets its destroy call as the
                    // iteration meets it. MBridgeBTContainer entries are not destroyed in the
                    // loop; each match overwrites the previous one, so the last container in
                    // insertion order is the one kept.
                    Iterator<View> it = viewMap.values().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            View next = it.next();
                            if (next instanceof MBridgeBTContainer) {
                                mBridgeBTContainer = (MBridgeBTContainer) next;
                            } else if (next instanceof MBridgeBTWebView) {
                                ((MBridgeBTWebView) next).onDestory();
                            } else if (!(next instanceof MBridgeBTVideoView)) {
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
                    // onAdClose runs on the single container kept from the loop, after every other
                    // view in the map has had its destroy call.
                    if (mBridgeBTContainer != null) {
                        mBridgeBTContainer.onAdClose();
                        viewMaps.remove(viewMap);
                        // Clearing the map empties it for every holder of the same reference.
                        // Removing its key from containers makes the next getViewMap for this pair
                        // start from a new map.
                        viewMap.clear();
                        // view maps are keyed by unit id and rid
                        containers.remove(unitId + getKeySeparatorForPut() + rid);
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
     * Forwards a named event and its data object to every MBridgeBTWebView and MBridgeBTLayout in
     * the map for this unit id and the caller's rid, in insertion order. The rid comes only from
     * the calling web view, because the request names no instance id to look up.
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
            // The data object may be null when absent; it is passed on to each receiver as it is.
            JSONObject data = params.optJSONObject(broadcastDataKey());
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            // An empty map, including one just created for an unseen pair, gets the empty error.
            // Video views and containers in a non-empty map count toward its size but receive
            // nothing.
            if (viewMap != null && viewMap.size() > 0) {
                Iterator<View> it = viewMap.values().iterator();
                while (it.hasNext()) {
                    View next = it.next();
                    if (next instanceof MBridgeBTWebView) {
                        ((MBridgeBTWebView) next).broadcast(eventName, data);
                    }
                    if (next instanceof MBridgeBTLayout) {
                        ((MBridgeBTLayout) next).broadcast(eventName, data);
                    }
                }
                // Success echoes an empty instance id because the event is not tied to a single
                // view.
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
     * Applies the reward setting, user id, reward id, expiry flag and developer extra data to a
     * registered MBTempContainer. The rid comes from the calling web view only. A missing content
     * object makes content.optString throw, and the catch reports that.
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
            JSONObject rewardConfig = content.optJSONObject(rewardConfigKey());
            String extraData = content.optString(rewardExtraDataKey());
            SettingItem settingItem = null;
            // Without a reward config object, settingItem stays null and rewardId stays empty, and
            // both are still written to the container below, replacing the values createContainer
            // set.
            if (rewardConfig != null) {
                // SettingItem receives the name string and the amount, which optInt turns into 0
                // when missing. The reward id is read with the same key as the request's instance
                // id, but from inside the config object.
                settingItem = new SettingItem(rewardConfig.optString(rewardNameKey()), rewardConfig.optInt(rewardAmountKey()));
                rewardId = rewardConfig.optString(instanceIdKey);
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            // The instance must be present in the view map. Otherwise the not-found error is sent.
            if (viewMap.size() > 0 && viewMap.containsKey(instanceId)) {
                View view = viewMap.get(instanceId);
                if (view instanceof MBTempContainer) {
                    MBTempContainer mBTempContainer = (MBTempContainer) view;
                    mBTempContainer.setReward(settingItem);
                    mBTempContainer.setUserId(userId);
                    mBTempContainer.setRewardId(rewardId);
                    mBTempContainer.setCampaignExpired(optBoolean);
                    // Extra data is written only when it is non-empty, so an empty value keeps
                    // whatever data the container already had.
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
     * Delivers a method call to the first WindVaneWebView among the direct children of a
     * registered view group. The method name and its params come from the content object; the
     * params default to an empty object and are sent Base64 encoded with NO_WRAP. A missing
     * content object makes optString throw, and the catch reports that.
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
            String method = content.optString(childMessageMethodKey());
            JSONObject methodParams = content.optJSONObject(childMessageParamsKey());
            if (methodParams == null) {
                methodParams = new JSONObject();
            }
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            // A non-empty map is required first. An instance id missing from a non-empty map
            // yields a null view, which fails the ViewGroup test and gets the no-web-view error.
            if (viewMap.size() > 0) {
                View view = viewMap.get(instanceId);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    int i = 0;
                    // The scan stops at the first WindVaneWebView, so when there are two such
                    // children only the one with the lower index receives the call. Deeper
                    // descendants are not searched.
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
     * Parses a campaign from the request, then sets its cache level to 1 and its local-request
     * flag on a new background thread. The reply, which carries an empty instance id, is sent
     * right after the thread starts and does not wait for it to finish.
     */
    public final void startCampaignLoad(Object handler, JSONObject params) {
        try {
            JSONObject campaignJson = params.optJSONObject(campaignKey());
            if (campaignJson == null) {
                sendErrorResult(handler, campaignMissingError());
                return;
            }
            final CampaignEx campaign = CampaignEx.parseCampaignWithBackData(campaignJson);
            if (campaign == null) {
                sendErrorResult(handler, campaignParseError());
                return;
            }
            // The campaign is final so the anonymous Runnable can capture it; the thread is
            // neither joined nor kept.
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

    /**
     * Notch inset values and orientation recorded by storeScreenRect and applied by
     * attachViewForward to each MBTempContainer it attaches. They are 0 until storeScreenRect has
     * run.
     */
    private static int notchLeft;
    private static int notchTop;
    private static int notchRight;
    private static int notchBottom;
    private static int lastOrientation;
    /**
     * Reward setting parsed in createContainer for each instance id; it may be null.
     * getRewardSetting reads it and removeInstance clears it.
     */
    private static LinkedHashMap<String, CampaignConfig> rewardSettings = new LinkedHashMap<>();
    /**
     * Unit id of each container made by createContainer, keyed by instance id; getCacheValue reads
     * it with an empty-string default.
     */
    private static LinkedHashMap<String, String> unitIds = new LinkedHashMap<>();
    /**
     * Integer per id written by putIntValue and read by getStatus, which returns 2 for an absent
     * id; removeState deletes entries.
     */
    private static LinkedHashMap<String, Integer> hitCountById = new LinkedHashMap<>();
    /**
     * Counter behind generateInstanceId. It starts at 10000 and is incremented before use, so the
     * first id handed out is 10001.
     */
    private static volatile int idCounter = 10000;
    private static int counter = 0;

    private static final class InstanceHolder {
        private static EncryptedStrings instance = new EncryptedStrings();
    }

    /**
     * Reports where cached copies of requested resources can be found, and answers through
     * JsCallbackSender.send with a Base64 NO_WRAP JSON body. Success carries status 0, an empty
     * message and an array of one-entry objects, each keyed by its requested path. Status 1 with a
     * message marks a null request, an empty list, or any failure while reading the list.
     */
    public final void queryResourceStatus(Object target, JSONObject params) {
        String listKey = getResourcesKey();
        String typeKey = getTypeKey();
        JSONObject results = new JSONObject();
        String messageKey = getMessageKey();
        String statusKey = getStatusKey();
        String tag = getResourceLogTag();
        // A null params object is answered at once with status 1 and the missing-parameter
        // message; no lookup happens.
        if (params == null) {
            try {
                results.put(statusKey, 1);
                results.put(messageKey, getMissingParamMessage());
                JsCallbackSender.getInstance().send(target, Base64.encodeToString(results.toString().getBytes(), Base64.NO_WRAP));
            } catch (JSONException e) {
                Logger2.log(tag, e.getMessage());
            }
        } else {
            try {
                results.put(statusKey, 0);
                results.put(messageKey, "");
                // getJSONArray throws when the list key is absent or not an array. The outer catch
                // then replies with status 1 and the exception's localized message.
                JSONArray resourcesArray = params.getJSONArray(listKey);
                if (resourcesArray != null && resourcesArray.length() > 0) {
                    JSONArray resultsArray = new JSONArray();
                    for (int i = 0; i < resourcesArray.length(); i++) {
                        JSONObject resourceObject = resourcesArray.getJSONObject(i);
                        String path = resourceObject.optString(getPathKey(), "");
                        // getInt also throws when an entry has no type, which aborts the whole
                        // request, including entries already resolved, with a status 1 reply.
                        int resourceType = resourceObject.getInt(typeKey);
                        JSONObject realObject = new JSONObject();
                        String valueKey = getValueKey();
                        boolean isSuccess = false;
                        // Type 1 is a cached video looked up by path in the video cache database.
                        // A path with no cache row adds no entry to the result array, so a path
                        // missing from the reply means no row was found.
                        if (resourceType == 1) {
                            if (!TextUtils.isEmpty(path)) {
                                JSONObject videoContent = new JSONObject();
                                VideoCacheItem item = VideoCacheDao.getInstance(DatabaseManager.getInstance(SdkController.getInstance().getContext())).find(path);
                                if (item == null) {
                                    Logger2.log(tag, getVideoNotFoundLog());
                                } else {
                                    Logger2.log(tag, getVideoFoundLog());
                                    videoContent.put(typeKey, 1);
                                    videoContent.put(getVideoDataKey(), item.getVideoData());
                                    // The stored file path is written under both value keys; when
                                    // it is empty, both keys get empty strings instead.
                                    String prepareJsonResult = item.getFilePath();
                                    String prepareJsonResultkey = getSecondValueKey();
                                    boolean encodeVideoContent = TextUtils.isEmpty(prepareJsonResult);
                                    if (encodeVideoContent) {
                                        Logger2.log(tag, getEmptyUrlMessage());
                                        videoContent.put(valueKey, "");
                                        videoContent.put(prepareJsonResultkey, "");
                                    } else {
                                        Logger2.log(tag, getPathFoundLog());
                                        videoContent.put(valueKey, prepareJsonResult);
                                        videoContent.put(prepareJsonResultkey, prepareJsonResult);
                                    }
                                    int status = item.getState();
                                    String videoCompleteKey = getCompleteKey();
                                    // Only cache state 5 counts as complete and writes 1 to the
                                    // completion field; every other state writes 0. For example, a
                                    // row with state 5 and a non-empty file path yields that path
                                    // under both value keys and 1 under the completion key.
                                    if (status == 5) {
                                        videoContent.put(videoCompleteKey, 1);
                                    } else {
                                        videoContent.put(videoCompleteKey, 0);
                                    }
                                    realObject.put(path, videoContent);
                                    resultsArray.put(realObject);
                                }
                            }
                        } else if ((resourceType == 2) && (!TextUtils.isEmpty(path))) {
                            JSONObject realImage = new JSONObject();
                            realImage.put(typeKey, 2);
                            realImage.put(valueKey, DownloadManager.getInstance().getCachedPath(path) == null ? "" : DownloadManager.getInstance().getCachedPath(path));
                            realObject.put(path, realImage);
                            resultsArray.put(realObject);
                        } else if (resourceType == 3 && (!TextUtils.isEmpty(path))) {
                            String realhtmlString = "";
                            try {
                                File htmlFile = new File(path);
                                isSuccess = htmlFile.exists();
                                boolean isRead = htmlFile.isFile();
                                boolean isCanRead = htmlFile.canRead();
                                isSuccess = isSuccess && isRead && isCanRead;
                                if (isSuccess) {
                                    Logger2.log(tag, getFileFoundLog() + path);
                                    realhtmlString = getFileUrlPrefix() + path;
                                }
                            } catch (Throwable e) {
                                if (MBridgeConstans.DEBUG) {
                                    e.printStackTrace();
                                }
                            }
                            JSONObject realhtml = new JSONObject();
                            realhtml.put(typeKey, 3);
                            realhtml.put(valueKey, realhtmlString);
                            realObject.put(path, realhtml);
                            resultsArray.put(realObject);
                        } else if (resourceType == 4 && (!TextUtils.isEmpty(path))) {
                            JSONObject realImage = new JSONObject();
                            realImage.put(typeKey, 4);
                            realImage.put(valueKey, ResourceResolver.resolve(path) == null ? "" : ResourceResolver.resolve(path));
                            realObject.put(path, realImage);
                            resultsArray.put(realObject);
                        }
                    }
                    results.put(listKey, resultsArray);
                    JsCallbackSender.getInstance().send(target, Base64.encodeToString(results.toString().getBytes(), Base64.NO_WRAP));
                    return;
                }
                // Reached only when the list has no entries. The status 0 written above is
                // overwritten with 1 and the empty-list message.
                try {
                    results.put(statusKey, 1);
                    results.put(messageKey, getEmptyListMessage());
                    JsCallbackSender.getInstance().send(target, Base64.encodeToString(results.toString().getBytes(), Base64.NO_WRAP));
                } catch (JSONException e) {
                    Logger2.log(tag, e.getMessage());
                }
            } catch (Throwable throwable) {
                try {
                    results.put(statusKey, 1);
                    results.put(messageKey, throwable.getLocalizedMessage());
                    JsCallbackSender.getInstance().send(target, Base64.encodeToString(results.toString().getBytes(), Base64.NO_WRAP));
                } catch (JSONException e) {
                    Logger2.log(tag, e.getMessage());
                }
            }
        }
    }

    /**
     * Creates an MBridgeBTNativeEC for a unit, wires it to a new H5SignalHandler built for the
     * parsed campaign, registers it under a fresh instance id and starts its data preload. The
     * unit id and the campaign object are both required, but the campaign data inside that object
     * may still fail to parse.
     */
    public final void preloadNative(Object target, JSONObject params) {
        String preloaderTag = getPreloadLogTag();
        Logger2.log(preloaderTag, getPreloadLogPrefix() + params);
        try {
            String unitIdStr = params.optString(getPreloadUnitIdKey());
            JSONObject jsonheadbidding = params.optJSONObject(getCampaignKey());
            if (jsonheadbidding == null || TextUtils.isEmpty(unitIdStr)) {
                sendErrorResult(target, getPreloadParamsErrorMessage());
                return;
            }
            CampaignEx ncampaign = CampaignEx.parseCampaignWithBackData(jsonheadbidding.optJSONObject(getCampaignDataKey()));
            String rid = "";
            // The campaign's request id is the first rid candidate, and a calling web view
            // replaces it below, so the web view's rid wins whenever one exists. createContainer
            // uses the opposite priority.
            if (ncampaign != null && !TextUtils.isEmpty(unitIdStr)) {
                ncampaign.setCampaignUnitId(unitIdStr);
                rid = ncampaign.getRequestId();
            }
            // CampaignConfig.parse receives null when the reward key is absent; its result is
            // null-checked before it is used.
            CampaignConfig campaignSetting = CampaignConfig.parse(jsonheadbidding.optJSONObject(getRewardKey()));
            if (campaignSetting != null) {
                campaignSetting.setUnitId(unitIdStr);
            }
            MBridgeBTNativeEC objectEC = new MBridgeBTNativeEC(SdkController.getInstance().getContext());
            objectEC.setCampaign(ncampaign);
            H5SignalHandler signalCommunication = new H5SignalHandler(null, ncampaign);
            signalCommunication.setUnitId(unitIdStr);
            objectEC.setJSCommon(signalCommunication);
            objectEC.setUnitId(unitIdStr);
            objectEC.setRewardUnitSetting(campaignSetting);
            WebViewHolder holder = (WebViewHolder) target;
            WindVaneWebView webView = holder.webView;
            if (webView != null) {
                rid = webView.getRid();
                objectEC.setCreateWebView(webView);
            }
            // Registration and preload happen before the campaign null check below; the error
            // reply for a null campaign does not undo them.
            LinkedHashMap<String, View> objectMap = getViewMap(unitIdStr, rid);
            String id = generateInstanceId();
            ridByInstance.put(id, rid);
            objectEC.setInstanceId(id);
            objectMap.put(id, objectEC);
            objectEC.preLoadData();
            if (ncampaign == null) {
                sendErrorResult(target, getCampaignNullMessage());
                Logger2.log(preloaderTag, getCampaignNullLog());
            } else {
                sendInstanceResult(target, id);
                Logger2.log(preloaderTag, getPreloadSuccessLog() + id);
            }
        } catch (Throwable th) {
            sendErrorResult(target, th.getMessage());
            Logger2.log(preloaderTag, getPreloadFailLog() + th.getMessage());
        }
    }

    /**
     * Returns the next instance id as a decimal string from idCounter: after the initial value
     * 10000, successive calls return "10001", "10002" and so on. Because the counter is a static
     * field, it starts again from 10000 whenever the class is loaded anew.
     */
    public final String generateInstanceId() {
        idCounter++;
        return String.valueOf(idCounter);
    }

    public final void removeActivity(String id) {
        activities.remove(id);
    }

    /**
     * Returns the value stored by putIntValue for the key, or 2 when none is stored.
     */
    public final int getStatus(String key) {
        if (hitCountById.containsKey(key)) {
            return hitCountById.get(key);
        }
        return 2;
    }

    /**
     * Drops the per-instance entries made at creation: unit id, reward setting, campaign and rid.
     * The view stays in its view map, and the activity and status tables are left as they are;
     * closeContainer and destroyContainer deal with views.
     */
    public final void removeInstance(String id) {
        if (unitIds.containsKey(id)) {
            unitIds.remove(id);
        }
        if (rewardSettings.containsKey(id)) {
            rewardSettings.remove(id);
        }
        if (campaigns.containsKey(id)) {
            campaigns.remove(id);
        }
        if (ridByInstance.containsKey(id)) {
            ridByInstance.remove(id);
        }
    }

    public final void removeState(String key) {
        if (hitCountById.containsKey(key)) {
            hitCountById.remove(key);
        }
    }

    /**
     * Moves a registered view into a registered parent view group from the same view map. The
     * request's top-level id names the parent, and the id inside the layout object, read with the
     * same key, names the child. An MBTempContainer child gets the stored notch padding and is
     * appended through the first MBridgeBTContainer in the map; any other view is added directly
     * to the parent, with margins from the rect.
     */
    public final void attachViewForward(Object target, JSONObject params) {
        String idKey = getAttachIdKey();
        String logTag = getAttachLogTag();
        try {
            String unitId = params.optString(getUnitIdKey());
            String parentId = params.optString(idKey);
            String rid = getRidFor(parentId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder holder = (WebViewHolder) target;
                WindVaneWebView webView = holder.webView;
                if (webView != null) {
                    rid = webView.getRid();
                }
            }
            JSONObject layoutParams = params.optJSONObject(getLayoutKey());
            if (layoutParams == null) {
                sendErrorResult(target, getAttachParamsErrorMessage());
                return;
            }
            String id = layoutParams.optString(idKey);
            LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
            // Both ids must be in the map for this unit id and rid. The parent entry must also be
            // a ViewGroup, or the cast below throws and the catch replies with the error.
            boolean contains = viewMap.containsKey(id) && viewMap.containsKey(parentId);
            if (!contains) {
                sendErrorResult(target, getAttachMissingMessage());
                Logger2.log(logTag, getAttachMissingLog());
                return;
            }
            ViewGroup parentView = (ViewGroup) viewMap.get(parentId);
            View view = viewMap.get(id);
            // Detaching first matters because Android's addView throws IllegalStateException for a
            // child that still has a parent.
            ViewUtil.removeFromParent(view);
            if (parentView == null || view == null) {
                sendErrorResult(target, getAttachViewNullMessage());
                return;
            }
            JSONObject renderParams = layoutParams.optJSONObject(getAttachRectKey());
            if (view instanceof MBTempContainer) {
                // Logs the five stored values, which stay 0 until storeScreenRect runs.
                Logger2.debug(logTag, getNotchLogPrefix() + String.format(getNotchFormat(), notchLeft, notchTop, notchRight, notchBottom, lastOrientation));
                ((MBTempContainer) view).setNotchPadding(notchLeft, notchTop, notchRight, notchBottom, lastOrientation);
                Collection<View> viewCollection = viewMap.values();
                // Only the first MBridgeBTContainer in insertion order receives the child. It is
                // also passed as the first argument of appendSubView, and the rect object goes
                // along unparsed.
                for (View view1 : viewCollection) {
                    if (view1 instanceof MBridgeBTContainer) {
                        ViewUtil.removeFromParent(view);
                        ((MBridgeBTContainer) view1).appendSubView((MBridgeBTContainer) view1, (MBTempContainer) view, renderParams);
                        break;
                    }
                }
            } else {
                Rect rect = null;
                int width = 0;
                int height = 0;
                // Without a rect object, a BTBaseView child supplies its own stored rect and size.
                // Any other view keeps a null rect, which applyRectMargins treats as all sides
                // unset, and a size of 0, which leaves MATCH_PARENT.
                if (renderParams == null) {
                    if (view instanceof BTBaseView) {
                        rect = ((BTBaseView) view).getRect();
                        width = ((BTBaseView) view).getViewWidth();
                        height = ((BTBaseView) view).getViewHeight();
                    }
                } else {
                    // A side missing from the rect object reads as -999, so only the sides present
                    // in the request get a margin.
                    int x = renderParams.optInt(getLeftKey(), -999);
                    int y = renderParams.optInt(getTopKey(), -999);
                    int right = renderParams.optInt(getRightKey(), -999);
                    int bottom = renderParams.optInt(getBottomKey(), -999);
                    rect = new Rect(x, y, right, bottom);
                    width = renderParams.optInt(getAttachWidthKey());
                    height = renderParams.optInt(getHeightKey());
                }

                // The params class must match the parent so that applyRectMargins can set margins;
                // a parent of any other type keeps plain MATCH_PARENT params with no margins.
                ViewGroup.LayoutParams baseLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (parentView instanceof FrameLayout) {
                    baseLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else if (parentView instanceof RelativeLayout) {
                    baseLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else if (parentView instanceof LinearLayout) {
                    baseLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }

                baseLayoutParams = applyRectMargins(baseLayoutParams, rect, width, height);
                ViewUtil.removeFromParent(view);
                parentView.addView(view, baseLayoutParams);
            }
            // Success sends the reply and then the named callback event, both carrying the
            // parent's id rather than the child's.
            sendInstanceResult(target, parentId);
            sendJsCallback(target, getCallbackName(), parentId);
            Logger2.log(logTag, getAttachSuccessLog() + parentId + getAttachLogSeparator() + id);
        } catch (Throwable th) {
            sendErrorResult(target, th.getMessage());
            Logger2.log(logTag, getAttachFailLog() + th.getMessage());
        }
    }

    /**
     * Same move as attachViewForward with the ids reversed: the top-level id names the child, the
     * id inside the layout object names the parent, and a non-empty unit id is required. An
     * MBTempContainer child is appended through the first MBridgeBTContainer in the map without
     * the notch padding step.
     */
    public final void attachViewReverse(Object target, JSONObject params) {
        String idKey = getReverseIdKey();
        String tag = getReverseLogTag();
        try {
            String unitId = params.optString(getReverseUnitIdKey());
            String id = params.optString(idKey);
            // The rid is resolved from the child's id here, whereas attachViewForward resolves it
            // from the parent's.
            String rid = getRidFor(id);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder holder = (WebViewHolder) target;
                WindVaneWebView webView = holder.webView;
                if (webView != null) {
                    rid = webView.getRid();
                }
            }
            JSONObject layoutParams = params.optJSONObject(getReverseLayoutKey());
            if (layoutParams != null && !TextUtils.isEmpty(unitId)) {
                String parentId = layoutParams.optString(idKey);
                LinkedHashMap<String, View> viewMap = getViewMap(unitId, rid);
                boolean contains = viewMap.containsKey(id) && viewMap.containsKey(parentId);
                if (!contains) {
                    sendErrorResult(target, getMissingViewsMessage());
                    Logger2.log(tag, getMissingViewsLog());
                    return;
                }
                ViewGroup parentView = (ViewGroup) viewMap.get(parentId);
                View view = viewMap.get(id);
                ViewUtil.removeFromParent(view);
                if (parentView == null || view == null) {
                    sendErrorResult(target, getGroupNullMessage());
                    return;
                }
                JSONObject renderParams = layoutParams.optJSONObject(getParamsKey());
                boolean isMBTempContainer = view instanceof MBTempContainer;
                if (isMBTempContainer) {
                    Collection<View> viewCollection = viewMap.values();
                    for (View view1 : viewCollection) {
                        if (view1 instanceof MBridgeBTContainer) {
                            ViewUtil.removeFromParent(view);
                            MBridgeBTContainer btContainer = (MBridgeBTContainer) view1;
                            MBTempContainer tempContainer = (MBTempContainer) view;
                            btContainer.appendSubView(btContainer, tempContainer, renderParams);
                            break;
                        }
                    }
                } else {
                    Rect rect = null;
                    int width = 0;
                    int height = 0;
                    if (renderParams == null) {
                        if (view instanceof BTBaseView) {
                            rect = ((BTBaseView) view).getRect();
                            width = ((BTBaseView) view).getViewWidth();
                            height = ((BTBaseView) view).getViewHeight();
                        }
                    } else {
                        int x = renderParams.optInt(getReverseLeftKey(), -999);
                        int y = renderParams.optInt(getReverseTopKey(), -999);
                        int right = renderParams.optInt(getReverseRightKey(), -999);
                        int bottom = renderParams.optInt(getReverseBottomKey(), -999);
                        rect = new Rect(x, y, right, bottom);
                        width = renderParams.optInt(getWidthKey());
                        height = renderParams.optInt(getReverseHeightKey());
                    }
                    ViewGroup.LayoutParams baseLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (parentView instanceof FrameLayout) {
                        baseLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else if (parentView instanceof RelativeLayout) {
                        baseLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else if (parentView instanceof LinearLayout) {
                        baseLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    baseLayoutParams = applyRectMargins(baseLayoutParams, rect, width, height);
                    ViewUtil.removeFromParent(view);
                    parentView.addView(view, baseLayoutParams);
                }
                // The reply and the event carry the child's id; the log line prints the parent's
                // id first.
                sendInstanceResult(target, id);
                sendJsCallback(target, getReverseCallbackName(), id);
                Logger2.log(tag, getReverseSuccessLog() + parentId + getReverseLogSeparator() + id);
            } else {
                sendErrorResult(target, getReverseParamsErrorMessage());
            }
        } catch (Throwable th) {
            sendErrorResult(target, th.getMessage());
            Logger2.log(tag, getReverseFailLog() + th.getMessage());
        }
    }
    private static volatile int si = 10000;

    private static final class SingletonHolder {
        private static EncryptedStrings INSTANCE = new EncryptedStrings();
    }

    /**
     * Private, so instances come only from the holder classes in this file.
     */
    private EncryptedStrings() {
    }

    /**
     * Returns the campaign createContainer stored for the instance id, or null for an unknown id;
     * a stored null campaign also comes back as null.
     */
    public final CampaignEx getCampaign(String instanceid) {
        if (campaigns.containsKey(instanceid)) {
            return campaigns.get(instanceid);
        }
        return null;
    }

    /**
     * Returns the unit id createContainer stored for the instance id, or an empty string when none
     * is stored.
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
            // The instance id names the view to insert, and its stored rid, or else the holder's
            // windVaneWebView rid, selects the view map. The holder field read here is
            // windVaneWebView, while most other handlers read webView.
            String mousedownId = jsonObject.optString(getInsertInstanceIdKey());
            
            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }
            
            // 1. 获取配置数据
            JSONObject config = jsonObject.optJSONObject(getInsertDataKey());
            if (config == null) {
                sendErrorResult(webView, getInsertMissingDataMessage());
                return;
            }

            String targetJsId = config.optString(getInsertTargetIdKey());
            JSONObject rectJson = config.optJSONObject(getRectKey());

            // 2. 检查待插入的 View 和锚定的 View 是否存在
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            // Both views must be registered under the same unit id and rid pair.
            if (!map.containsKey(mousedownId) || !map.containsKey(targetJsId)) {
                sendErrorResult(webView, getInsertNotFoundMessage());
                Logger2.log(TAG, getInsertNotFoundLogPrefix() + mousedownId);
                return;
            }

            View insertedView = map.get(mousedownId); // 待插入的 View
            View anchorView = map.get(targetJsId);    // 锚定的 View

            // The anchor must already be attached, since its parent and index decide where the
            // inserted view goes.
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

            // The inserted view is not detached first, so one that still has a parent makes
            // addView throw IllegalStateException, which the catch reports as an error.
            params = applyRectMargins(params, rect, width, height);

            // 7. 插入到锚定 View 之后 (index + 1)，显示在其上层
            parent.addView(insertedView, webviewIndex + 1, params);

            // 8. 发送成功结果
            sendInstanceResult(webView, mousedownId);
            sendJsCallback(webView, getInsertCallbackName(), mousedownId);
            
            Logger2.log(TAG, getInsertSuccessLogPrefix() + mousedownId + getInsertSuccessLogSeparator() + targetJsId);

        } catch (Throwable e) {
            sendErrorResult(webView, e.getMessage());
            Logger2.log(TAG, getInsertErrorLogPrefix() + e.getMessage());
        }
    }

    /**
     * Loads content into a registered MBridgeBTWebView. At least one of file URL, file path or
     * HTML must be given, and the parsed campaign list, unit setting, rect, size and delay are
     * passed along. The web view then loads through webviewLoad with that delay.
     */
    public final void loadCampaignView(Object webView, JSONObject jsonObject) {
        // The key held in TAG is the unit id key. It reads the unit id from the request and,
        // further down, the cache key from the result object.
        String TAG = getLoadUnitIdKey();
        String ERRORTAG = getErrorTag();
        try {
            String unitId = jsonObject.optString(TAG);
            String mousedownId = jsonObject.optString(getInstanceKey());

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
            // An error is sent only when all three sources are empty; any one non-empty source is
            // enough, and all three are handed to the web view unchanged.
            if (TextUtils.isEmpty(fileUrl) && TextUtils.isEmpty(path) && TextUtils.isEmpty(html)) {
                sendErrorResult(webView, getLoadMissingContentMessage());
                return;
            }
            JSONArray campaignListJsonarray = resultJson.optJSONArray(getCampaignListKey());
            List<CampaignEx> campaigns = new ArrayList<>();
            // Entries that fail to parse are skipped. An entry that is not a JSON object makes
            // getJSONObject throw and fails the whole command.
            if (campaignListJsonarray != null && campaignListJsonarray.length() > 0) {
                int jsl = campaignListJsonarray.length();
                for (int i = 0; i < jsl; i++) {
                    CampaignEx campaignEx = CampaignEx.parseCampaignWithBackData(campaignListJsonarray.getJSONObject(i));
                    if (campaignEx != null) {
                        campaignEx.setCampaignUnitId(unitId);
                        campaigns.add(campaignEx);
                    }
                }
            }
            String cacheKey = resultJson.optString(TAG);

          	CampaignConfig unitSetting = CampaignConfig.parse(resultJson.optJSONObject(getUnitSettingKey()));
          	if(unitSetting!=null){
              	unitSetting.setCacheKey(cacheKey);
            }


            JSONObject config = jsonObject.optJSONObject(getLayoutRectKey());
            // Without a rect object every side stays -999 and the size stays 0, so later layout
            // applies no margins and no explicit size.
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
            // The delay defaults to 0 and is passed to webviewLoad unchanged.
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
                    btWebView.webviewLoad(delay);
                    sendInstanceResult(webView, mousedownId);
                    Logger2.log(ERRORTAG, getLoadSuccessLogPrefix() + mousedownId);
                } else {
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

    /**
     * Reloads a registered MBridgeBTWebView; the boolean from webviewReload picks either the
     * success reply or the reload-failed error. The data object must be present but is not read.
     */
    public final void reloadWebView(Object webView, JSONObject jsonObject) {
        String TAG = getReloadLogTag();
        try {
            String unitId = jsonObject.optString(getReloadUnitIdKey());
            String mousedownId = jsonObject.optString(getReloadInstanceIdKey());

            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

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

    /**
     * Navigates a registered MBridgeBTWebView back through webviewGoBack; a false result yields
     * the go-back-failed error instead of the instance id reply. The options object must be
     * present but is not read.
     */
    public final void webGoBack(Object webView, JSONObject jsonObject) {
        String TAG = getGoBackTag();
        try {
            String unitId = jsonObject.optString(getGoBackUnitIdKey());
            String mousedownId = jsonObject.optString(getGoBackInstanceIdKey());

            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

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

    /**
     * Navigates a registered MBridgeBTWebView forward through webviewGoForward; a false result
     * yields the failed error. The data object must be present but is not read.
     */
    public final void webGoForward(Object webView, JSONObject jsonObject) {
        String TAG = getGoForwardTag();
        try {
            String unitId = jsonObject.optString(getGoForwardUnitIdKey());
            String mousedownId = jsonObject.optString(getGoForwardInstanceIdKey());

            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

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

    /**
     * Starts playback on a registered MBridgeBTVideoView and replies with its instance id. play
     * returns nothing, so success means only that a view of the right type was found.
     */
    public final void playVideo(Object webView, JSONObject jsonObject) {
        String TAG = getPlayTag();
        try {
            String unitId = jsonObject.optString(getPlayUnitIdKey());
            String mousedownId = jsonObject.optString(getPlayInstanceIdKey());

            String rid = getRidFor(mousedownId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WebViewHolder) webView).windVaneWebView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            JSONObject config = jsonObject.optJSONObject(getPlayDataKey());
            if (config == null) {
                sendErrorResult(webView, getPlayMissingDataMessage());
                return;
            }
            LinkedHashMap<String, View> map = getViewMap(unitId, rid);
            if (map.containsKey(mousedownId)) {
                View view = map.get(mousedownId);
                if (view instanceof MBridgeBTVideoView) {
                    MBridgeBTVideoView btWebView = (MBridgeBTVideoView) view;
                    btWebView.play();
                    sendInstanceResult(webView, mousedownId);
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

    /**
     * Pauses a registered MBridgeBTVideoView. A view of another type is answered with the
     * pause-failed message, while the log line records the id.
     */
    public final void pauseVideo(Object webView, JSONObject jsonObject) {
        String TAG = getPauseTag();
        try {
            String unitId = jsonObject.optString(getPauseUnitIdKey());
            String mousedownId = jsonObject.optString(getPauseInstanceIdKey());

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

    /**
     * Resumes a registered MBridgeBTVideoView. As with play and pause, the reply confirms the
     * lookup, not the playback state.
     */
    public final void resumeVideo(Object webView, JSONObject jsonObject) {
        String TAG = getResumeLogTag();
        try {
            String unitId = jsonObject.optString(getResumeUnitIdKey());
            String mousedownId = jsonObject.optString(getResumeInstanceIdKey());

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
    /**
     * Backing store for getViewMap: one insertion-ordered map from instance id to view for each
     * combined unit id and rid key. destroyContainer removes a pair's entry. The outer map is
     * concurrent; the inner maps are plain LinkedHashMaps.
     */
    private static ConcurrentHashMap<String, LinkedHashMap<String, View>> containers =
            new ConcurrentHashMap();
    /**
     * Written as the code of every error reply built by sendErrorResult and sendWebViewResult; it
     * starts at 1.
     */
    private static int defaultVersion = 1;

    /**
     * Builds an MBTempContainer for a unit from a unit object holding the campaign, reward
     * setting, user id, reward, extra data and mute flag. It registers the container under a new
     * instance id and replies with that id. It also fills the unitIds, campaigns and
     * rewardSettings tables that getCacheValue, getCampaign and getRewardSetting read.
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
            // A campaign that fails to parse is accepted: the container is still built, with a
            // null campaign.
            CampaignEx campaign = CampaignEx.parseCampaignWithBackData(unitObj.optJSONObject(getCampaignKey()));
            if (campaign != null && !TextUtils.isEmpty(unitId)) {
                campaign.setCampaignUnitId(unitId);
                requestId = campaign.getRequestId();
            }
            CampaignConfig rewardSetting = CampaignConfig.parseConfig(unitObj.optJSONObject(getRewardSettingKey()));
            if (rewardSetting != null) rewardSetting.setUnitId(unitId);
            String userId = unitObj.optString(getUserIdKey());
            // Here the campaign's request id has priority and the web view's rid is only a
            // fallback, the reverse of preloadNative and createVideoView.
            if (TextUtils.isEmpty(requestId)) {
                WebViewHolder holder = (WebViewHolder) callbackTarget;
                if (holder.webView != null) requestId = holder.webView.getRid();
            }
            LinkedHashMap views = getViewMap(unitId, requestId);
            String instanceId = generateInstanceId();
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
                SettingItem reward = new SettingItem(rewardObj.optString(getRewardNameKey()),
                        rewardObj.optInt(getRewardAmountKey()));
                if (!TextUtils.isEmpty(rewardId)) container.setRewardId(rewardId);
                // An empty reward id or an empty reward name is not written, so the container
                // keeps its own default for that value.
                if (!TextUtils.isEmpty(reward.getName())) container.setReward(reward);
            }
            String extraData = unitObj.optString(getExtraDataKey());
            if (!TextUtils.isEmpty(extraData)) container.setDeveloperExtraData(extraData);
            container.setMute(mute);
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

    /**
     * Returns the reward setting stored by createContainer, or null for an unknown id.
     */
    public final CampaignConfig getRewardSetting(String instanceId) {
        return rewardSettings.containsKey(instanceId) ? rewardSettings.get(instanceId) : null;
    }

    /**
     * Removes one registered view from its view map and from the screen, then destroys it. When
     * the view is an attached view group, its direct BT web view, BT video view and temp container
     * children are destroyed and unregistered too. Replies with the instance id and then fires the
     * named close event.
     */
    public final void closeContainer(Object callbackTarget, JSONObject params) {
        String closeMessage = getCloseLogMessage();
        String tag = getCloseTag();
        try {
            String unitId = params.optString(getCloseUnitIdKey());
            String instanceId = params.optString(getCloseInstanceIdKey());

            JSONObject requestObj = params.optJSONObject(getCloseParamsKey());
            // Unlike most handlers, this one checks the unit id and params object before it
            // resolves the rid.
            if (requestObj == null || TextUtils.isEmpty(unitId)) {
                sendErrorResult(callbackTarget, getCloseParamsErrorMessage());
                return;
            }

            String rid = getRidFor(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WebViewHolder holder = (WebViewHolder) callbackTarget;
                if (holder.webView != null) {
                    rid = holder.webView.getRid();
                }
            }

            LinkedHashMap<String, View> views = getViewMap(unitId, rid);
            if (views == null || !views.containsKey(instanceId)) {
                sendErrorResult(callbackTarget, getCloseNotFoundMessage());
                Logger2.log(tag, closeMessage);
                return;
            }

            View view = views.get(instanceId);
            // The entry is removed before any destroy call, so a throw further down still leaves
            // the id unregistered.
            views.remove(instanceId);
            // Children are visited only when the view was attached; a detached group keeps its
            // children registered.
            if (view != null && view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }

                // Child views registered under their own instance ids are released too
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    if (group.getChildCount() > 0) {
                        int count = group.getChildCount();
                        // Children are read by index but not removed from the group, so the count
                        // stays valid for the whole loop; only direct children are visited.
                        for (int i = 0; i < count; i++) {
                            View child = group.getChildAt(i);
                            if (child instanceof MBridgeBTWebView) {
                                // Each child is unregistered by its own instance id and then
                                // destroyed; an id that is not in the map makes remove do nothing.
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

            // The view itself is destroyed whether or not it was attached, by the destroy method
            // of whichever of the three types it is.
            if (view instanceof MBTempContainer) {
                ((MBTempContainer) view).onDestroy();
            }
            if (view instanceof MBridgeBTWebView) {
                ((MBridgeBTWebView) view).onDestory();
            }
            if (view instanceof MBridgeBTVideoView) {
                ((MBridgeBTVideoView) view).onDestory();
            }

            sendInstanceResult(callbackTarget, instanceId);
            sendJsCallback(callbackTarget, getCloseEventName(), instanceId);
            Logger2.log(tag, getCloseSuccessMessage() + instanceId);
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            Logger2.log(tag, closeMessage);
        }
    }

    /**
     * Changes the position and size of a registered view. An attached view gets new layout params
     * from applyRectMargins on its current params, followed by a layout pass. A detached BT web
     * view or video view stores the rect and size for later use. Replies with the instance id and
     * fires the named update event.
     */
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
            int x = rectObj.optInt(getLeftKey(), -999);
            int y = rectObj.optInt(getTopKey(), -999);
            // The locals named width and height hold the rect's right and bottom entries, not a
            // size; the size comes from the separate layout width and height keys read below.
            int width = rectObj.optInt(getRightKey(), -999);
            int height = rectObj.optInt(getBottomKey(), -999);

            Rect rect = new Rect(x, y, width, height);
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
                    ViewGroup.LayoutParams params2 = targetView.getLayoutParams();
                    // applyRectMargins builds new params only for FrameLayout, RelativeLayout and
                    // LinearLayout params; params of any other class come back unchanged, so the
                    // rect has no effect under such a parent.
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
     * Detaches a registered view from its parent but keeps it in the view map, so attach, insert
     * or add commands can place it again. A view that is not attached gets the no-view error.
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
     * Builds the error reply: the defaultVersion code, the message and an empty data object,
     * Base64 encoded with NO_WRAP and sent through sendCallback. A null message, as from an
     * exception with none, leaves the message key out, because JSONObject.put with a null value
     * removes the key. A failure here is only logged.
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
     * Registers a rid for an instance id so that getRidFor finds it; a later call for the same id
     * replaces the earlier rid.
     */
    public final void putRid(String instanceId, String rid) {
        ridByInstance.put(instanceId, rid);
    }

    /**
     * Stores an activity under the instance id; a later call for the same id replaces the earlier
     * activity.
     */
    public final void putActivity(String instanceId, Activity activity) {
        activities.put(instanceId, activity);
    }

    // Views are grouped per unit id and request id
    public final synchronized LinkedHashMap<String, View> getViewMap(String unitId, String rid) {
        // Synchronized on this instance, so two callers asking for the same unseen pair do not
        // each create a map. The key is the unit id and the rid joined by a separator string; an
        // empty unit id or rid is allowed and still forms a key.
        if (containers.containsKey(unitId + getKeySeparator() + rid)) {
            return containers.get(unitId + getKeySeparatorForGet() + rid);
        }
        // An unseen pair gets a new empty map, stored before it is returned, so even a lookup that
        // ends in a not-found error leaves an entry in containers.
        LinkedHashMap<String, View> newMap = new LinkedHashMap();
        containers.put(unitId + getKeySeparatorForPut() + rid, newMap);
        return newMap;
    }

    /**
     * Stores the value that getStatus returns for this id, replacing any earlier value.
     */
    public final void putIntValue(String instanceId, int value) {
        hitCountById.put(instanceId, value);
    }

    /**
     * Sends an error-shaped reply to a plain WebView: the defaultVersion code, the given string in
     * the message field and an empty data object, Base64 NO_WRAP. sendWebCallback uses it to
     * report its own failures.
     */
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
     * Replies with the instance id when the request has a params object, and with an error
     * otherwise; no view or table is changed. The unit id is read and discarded.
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
     * Reads the file URL, file path, HTML, rect, size and delay from the setting object, then
     * posts the creation of an MBridgeBTWebView to the main thread after that delay. The instance
     * id reply is sent from the posted task, so it arrives only after the delay; parameter errors
     * found before posting are answered at once.
     */
    public final void createWebView(final Object callbackTarget, JSONObject params) {
        try {
            final String unitId = params.optString(getWebViewUnitIdKey());
            if (TextUtils.isEmpty(unitId)) {
                sendErrorResult(callbackTarget, getEmptyUnitIdMessage());
                return;
            }

            JSONObject cfgObj = params.optJSONObject(getSettingObjKey());
            // A missing setting object makes this call throw, and the catch replies with the
            // exception message.
            int delayMillis = cfgObj.optInt(getDelayKey(), 0);
            final String filePath = cfgObj.optString(getFileUrlKey());
            final String filePathAlt = cfgObj.optString(getFilePathKey());
            final String url = cfgObj.optString(getHtmlKey());

            JSONObject layoutObj = cfgObj.optJSONObject(getRectKey());
            // The rect is final so the task can capture it; it keeps -999 on every side when no
            // rect object is given.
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
                    // The holder's web view and its rid are read when the task runs, not when the
                    // command arrives.
                    WebViewHolder holder = (WebViewHolder) callbackTarget;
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
                    // The web view is registered before it is configured, so its id is already in
                    // the map when preload starts.
                    views.put(instanceId, bridgeWebView);
                    bridgeWebView.setInstanceId(instanceId);
                    bridgeWebView.setUnitId(unitId);
                    bridgeWebView.setFileURL(filePath);
                    bridgeWebView.setFilePath(filePathAlt);
                    bridgeWebView.setHtml(url);
                    bridgeWebView.setRect(rect);
                    bridgeWebView.setWebViewRid(rid);
                    bridgeWebView.setCreateWebView(webView);
                    // A size is set only when at least one dimension is positive; otherwise the
                    // web view keeps its own default.
                    if (finalLayoutWidth > 0 || finalLayoutHeight > 0) {
                        bridgeWebView.setLayout(finalLayoutWidth, finalLayoutHeight);
                    }
                    bridgeWebView.preload();
                    sendInstanceResult(callbackTarget, instanceId);
                    String logMsg = getLogPrefix() + instanceId;
                    Logger2.log(getWebTag(), logMsg);
                }

                // Returns the task's log tag, decrypted on every call by StringDecryptor from a
                // fixed cipher text and key.
                public static String getWebTag() {
                    return StringDecryptor.decrypt("5fe9699906e1a0b27753e081b6ae82e9", "da3284b0203e6ced");
                }

                // Returns the creation log prefix, decrypted on every call by StringDecryptor from
                // a fixed cipher text and key.
                public static String getLogPrefix() {
                    return StringDecryptor.decrypt("223282424fe3f369adf6759631b5a5feb2511dcc557d964f9e2b414bf4a1f536", "da3284b0203e6ced");
                }
            };
            // A new Handler on the main looper runs the task after delayMillis milliseconds; a
            // delay of 0 still defers it to a later main-thread message.
            new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
        } catch (Throwable t) {
            sendErrorResult(callbackTarget, t.getMessage());
            String msg = getCreateWebViewFailedMessage() + t.getMessage();
            Logger2.log(getCreateWebViewTag(), msg);
        }
    }

    /**
     * Builds an MBridgeBTVideoView from the unit object's campaign and display options, registers
     * it under a new instance id, starts its data preload and replies. Missing options default to
     * 0, except orientation, which defaults to 1.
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

            // A calling web view replaces the campaign's request id as the rid and also becomes
            // the view's creating web view.
            WebViewHolder holder = (WebViewHolder) callbackTarget;
            if (holder.webView != null) {
                requestId = holder.webView.getRid();
                videoView.setCreateWebView(holder.webView);
            }

            LinkedHashMap<String, View> views = getViewMap(unitId, requestId);
            String instanceId = generateInstanceId();
            ridByInstance.put(instanceId, requestId);
            videoView.setInstanceId(instanceId);
            views.put(instanceId, videoView);
            // Preload starts before the campaign null check below; the error reply for a null
            // campaign does not remove the registration.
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
     * Builds the success reply: the index value under the index key, and an object holding the
     * instance id under the data wrapper key, Base64 NO_WRAP and sent through sendCallback. For id
     * 10001, the data object holds 10001 under the instance id result key. If building or sending
     * throws, an error reply with the exception message is sent instead.
     */
    public final void sendInstanceResult(Object callbackTarget, String instanceId) {
        try {
            JSONObject result = new JSONObject();
            // index is a static field that starts at 0; every success reply and event writes its
            // current value.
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
    private static volatile int instanceCounter = 10000;
    private static String lastKey = "";

    /**
     * Fires a named event function on the page instead of answering the pending call. The body has
     * the same shape as sendInstanceResult but uses this method's index, data and instance id
     * keys. On failure it falls back to an error reply and logs at debug level.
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

    /**
     * Places a registered view into the parent of a registered target view, at the target's
     * current index, so that it sits just below the target. The position comes from the request's
     * rect, or from the participant's own BTBaseView rect and size when no rect is given.
     */
    public final void addBtView(final Object holder, JSONObject jsonObject, final boolean moveTo) {
        String tag = getBtLogTag();

        try {
            String unitId = jsonObject.optString(getUnitIdKey());
            String participantView = jsonObject.optString(getSourceIdKey());
            // The rid is looked up through the participant's id; the holder's web view supplies it
            // when none is stored.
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
            if (map.containsKey(participantView) && map.containsKey(videoViewId)) {
                View participant = map.get(participantView);
                View videoView = map.get(videoViewId);
                // The target must be attached; its parent, not a registered view, becomes the
                // participant's new parent.
                if (videoView != null && videoView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) videoView.getParent();
                    Rect rect = null;
                    int width = 0;
                    int height = 0;
                    if (pos == null) {
                        if (participant instanceof BTBaseView) {
                            rect = ((BTBaseView) participant).getRect();
                            width = ((BTBaseView) participant).getViewWidth();
                            height = ((BTBaseView) participant).getViewHeight();
                        }
                    } else {
                        int left = pos.optInt(getAddLeftKey(), -999);
                        int top = pos.optInt(getAddTopKey(), -999);
                        int right = pos.optInt(getAddRightKey(), -999);
                        int bottom = pos.optInt(getAddBottomKey(), -999);
                        rect = new Rect(left, top, right, bottom);
                        width = pos.optInt(getAddWidthKey());
                        height = pos.optInt(getAddHeightKey());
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
                    if (moveTo) {
                        // When moveTo is false and the participant still has a parent, Android's
                        // addView throws IllegalStateException; the catch below turns that into an
                        // error result.
                        ViewUtils.removeFromParent(participant);
                    }

                    // Placed just below the target view in the parent's child order. The
                    // target's index is read after the removal above.
                    int idx = parent.indexOfChild(videoView);
                    parent.addView(participant, idx, layoutParams);
                    sendInstanceResult(holder, participantView);
                    String instanceId = participantView;
                    String action = getViewAddedEvent();
                    // The event carries the participant's id, the same id as the reply.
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
     * Like sendJsCallback, but addressed to a WebView through sendWebViewCallback. On failure it
     * reports through sendWebViewResult, which puts the exception message in the message field.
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

    /**
     * Posts the creation of an MBridgeBTLayout to the main thread after the delay given in the
     * options object, and replies with its new instance id from that task. The layout gets the
     * calling web view, the rect and, when either dimension is positive, a size. It is registered
     * but not attached to any parent.
     */
    public final void showLayoutDelayed(final Object holder, JSONObject jsonObject) {
        try {
            final String unitId = jsonObject.optString(getLayoutUnitIdKey());
            if (TextUtils.isEmpty(unitId)) {
                sendErrorResult(holder, getNoUnitIdError());
                return;
            }

            JSONObject opts = jsonObject.optJSONObject(getLayoutOptionsKey());
            // A missing options object makes optInt throw, and the catch replies with the error.
            int delay = opts.optInt(getDelayKey(), 0);
            // These three values are read and discarded.
            opts.optString(getFirstIgnoredKey());
            opts.optString(getSecondIgnoredKey());
            opts.optString(getThirdIgnoredKey());

            final JSONObject rectJson = opts.optJSONObject(getRectKey());
            Rect rectTmp = new Rect(-999, -999, -999, -999);
            // wTmp and hTmp first hold the left and top sides and are then overwritten with the
            // width and height. Without a rect object both end at 0, so no size is set.
            int wTmp = -999;
            int hTmp = -999;
            if (rectJson != null) {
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

            Runnable showRunnable = new Runnable() {
                @Override
                public void run() {
                    // The rid comes from the holder's web view at run time; an empty rid is used
                    // when the holder has no web view.
                    String wvRid = "";
                    WindVaneWebView wv = ((WebViewHolder) holder).webView;
                    if (wv != null) {
                        wvRid = wv.getRid();
                    }
                    LinkedHashMap<String, View> map = getViewMap(unitId, wvRid);
                    String instanceId = generateInstanceId();
                    ridByInstance.put(instanceId, wvRid);
                    Context ctx = SdkController.getInstance().getContext();
                    MBridgeBTLayout layout = new MBridgeBTLayout(ctx);
                    map.put(instanceId, layout);
                    layout.setInstanceId(instanceId);
                    layout.setUnitId(unitId);
                    layout.setWebView(wv);
                    layout.setRect(finalRect);
                    if (finalWidth > 0 || finalHeight > 0) {
                        layout.setLayout(finalWidth, finalHeight);
                    }

                    sendInstanceResult(holder, instanceId);
                    String logMsg = getLayoutCreatedLogPrefix() + instanceId;
                    Logger2.debug(getLayoutLogTag(), logMsg);
                }
                // Returns the layout log tag, decrypted on every call by StringDecryptor from a
                // fixed cipher text and key.
                public static String getLayoutLogTag() {
                    return StringDecryptor.decrypt("c585a2bc9e50f25f8e95352360fdece6", "b463661da1873d16");
                }
                // Returns the creation log prefix for layouts, decrypted on every call in the same
                // way.
                public static String getLayoutCreatedLogPrefix() {
                    return StringDecryptor.decrypt("e546dc3add2c331c1d9f6e1fe4b6043436c97afaa3ed30474ea2efd665f0f884", "b463661da1873d16");
                }
            };

            // Same posting rule as createWebView: a delay of 0 still runs on a later main-thread
            // message.
            new Handler(Looper.getMainLooper()).postDelayed(showRunnable, delay);
        } catch (Throwable error) {
            sendErrorResult(holder, error.getMessage());
            String msg = getLayoutErrorLogPrefix() + error.getMessage();
            Logger2.debug(getLayoutErrorTag(), msg);
        }
    }

    // -999 marks a side whose margin is left unset
    private ViewGroup.LayoutParams applyRectMargins(ViewGroup.LayoutParams params, Rect rect, int width, int height) {
        // A null rect is replaced by one with every side unset, so callers without geometry get
        // plain MATCH_PARENT params of the matching class.
        if (rect == null) {
            rect = new Rect(-999, -999, -999, -999);
        }

        Context ctx = SdkController.getInstance().getContext();
        // Without a context the dp values cannot be converted to pixels, so the incoming params
        // are returned untouched.
        if (ctx == null) {
            return params;
        }

        if (params instanceof FrameLayout.LayoutParams) {
            // New params are built rather than edited, starting from MATCH_PARENT both ways; only
            // the class of the incoming params matters, not its values. The rect's right and
            // bottom are margins from the parent's edges, not coordinates. For rect (10, -999,
            // -999, 20), width 100 and height 0, the result has leftMargin dip2px(10),
            // bottomMargin dip2px(20), width dip2px(100), and height still MATCH_PARENT.
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(-1, -1);
            if (rect.left != -999) fl.leftMargin = AdUtils.dip2px(ctx, rect.left);
            if (rect.top != -999) fl.topMargin = AdUtils.dip2px(ctx, rect.top);
            if (rect.right != -999) fl.rightMargin = AdUtils.dip2px(ctx, rect.right);
            if (rect.bottom != -999) fl.bottomMargin = AdUtils.dip2px(ctx, rect.bottom);
            // Width and height apply only when positive; 0 or a negative value leaves MATCH_PARENT
            // in place.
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
        // Params of any other class, including plain ViewGroup.LayoutParams, pass through with no
        // margins or size.
        return params;
    }

    /**
     * Opens each click URL from a JSON array string, appending a device parameter to every URL.
     * Click mode 0 uses ClickHandler.openUrl, and any other mode uses openUrlWithType with that
     * mode; a non-zero flag turns on the landing-page boolean. An empty string does nothing and
     * sends no reply.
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
                    // The device value is added as a string under the parameter name from
                    // getUrlParamName, and AdUtils.addUrlParam builds the final URL.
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
                // The reply with an empty id is sent only after every URL has been opened. A parse
                // failure partway through leaves the earlier URLs opened, is only logged, and
                // sends no reply.
                sendInstanceResult(holder, "");
            } catch (Throwable e) {
                Logger2.error(tag, getHandleErrorMsg(), e);
            }
        }
    }

    /**
     * Same flow as addBtView with its own keys, but the participant is added at the index after
     * the target, so it sits just above it. attachBottom plays the role of moveTo: the participant
     * is detached first only when it is true.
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
                        ViewUtils.removeFromParent(participant);
                    }

                    // Placed just above the target view in the parent's child order. The
                    // target's index is read after the removal above; idx + 1 may equal the child
                    // count, which appends the participant as the last child.
                    int idx = parent.indexOfChild(videoView);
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

    /**
     * Records the notch inset values and orientation used by later attaches, and builds lastKey
     * from them with SafeAreaUtils.buildKey. The arguments are stored, in the order given, into
     * notchLeft, notchTop, notchRight and notchBottom, so setNotchPadding in attachViewForward
     * receives top, right, bottom and left in that order.
     */
    public final void storeScreenRect(int top, int right, int bottom, int left, int orientation) {
        String logMsg = getStoreRectPrefix() +
                String.format(getStoreRectFormat(), top, right, bottom, left, orientation);
        Logger2.debug(getStoreRectLogTag(), logMsg);
        lastKey = SafeAreaUtils.buildKey(top, right, bottom, left, orientation);
        notchLeft = top;
        notchTop = right;
        notchRight = bottom;
        notchBottom = left;
        lastOrientation = orientation;
    }

    /**
     * Stores a campaign in CampaignCache under its unit id with the campaign event key, but only
     * when the cache store exists and the campaign has a non-empty id.
     */
    static void cacheCampaign(EncryptedStrings controller, String unitId, CampaignEx campaign) {
        if (CampaignCache.store != null && !TextUtils.isEmpty(campaign.getId())) {
            CampaignCache.put(unitId, campaign, getCampaignEventKey());
        }
    }

    /**
     * Returns a string decrypted on every call by StringDecryptor from a fixed cipher text and
     * key; nothing is cached between calls.
     */
    public static String decodedAc42First() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String decoded1808() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    public static String decodedD09e() {
        return StringDecryptor.decrypt("d09e9951e294a78d3fe13805cc0cd678", "91a1df2d51b2ce03");
    }

    /**
     * Passes the same cipher text and key as decodedAc42First.
     */
    public static String decodedAc42Second() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    /**
     * Passes the same cipher text and key as decodedAc42First.
     */
    public static String decodedAc42Third() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String decoded68ed() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String decodedAe62() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    /**
     * Like the shorter accessors, but the cipher text here is twice as long; the key is the same
     * one shared by the whole group.
     */
    public static String decodedF30bDf48() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bddf48d566a0865ebbae86907cb9b302f3",
                "91a1df2d51b2ce03");
    }

    public static String decoded9b72() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String decoded35ab() {
        return StringDecryptor.decrypt("35ab5c58062b65294230bf125f80aed0956a52aff0c36044a471f015aa07fd9f01b79bdc0faf1ef3763142381c01808d2cbf09e137087c67bf0bd217780fbaaa",
                "91a1df2d51b2ce03");
    }

    public static String decodedF30bB175() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05",
                "91a1df2d51b2ce03");
    }

    /**
     * Passes the same cipher text and key as decodedAc42First, decodedAc42Second and
     * decodedAc42Third.
     */
    public static String decodedAc42Fourth() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }
}
