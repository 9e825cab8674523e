package com.mbridge.msdk.video.bt.strings;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.VideoCacheDao;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.VideoCacheItem;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.ResourceResolver;
import com.mbridge.msdk.foundation.tools.ViewUtil;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.video.bt.module.BTBaseView;
import com.mbridge.msdk.video.bt.module.MBTempContainer;
import com.mbridge.msdk.video.bt.module.MBridgeBTContainer;
import com.mbridge.msdk.video.bt.module.MBridgeBTNativeEC;
import com.mbridge.msdk.video.signal.handler.H5SignalHandler;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import com.mbridge.msdk.videocommon.download.DownloadManager;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Handles JS calls that query resource status, preload native views and attach
// views to their parents by instance id.
public final class EncryptedStrings {

    private static int notchLeft;
    private static int notchTop;
    private static int notchRight;
    private static int notchBottom;
    private static int lastOrientation;
    private static LinkedHashMap<String, String> ridByInstance = new LinkedHashMap<>();
    private static LinkedHashMap<String, CampaignEx> campaigns = new LinkedHashMap<>();
    private static LinkedHashMap<String, CampaignConfig> rewardSettings = new LinkedHashMap<>();
    private static LinkedHashMap<String, String> unitIds = new LinkedHashMap<>();
    private static LinkedHashMap<String, Integer> hitCountById = new LinkedHashMap<>();
    private static LinkedHashMap<String, Activity> activities = new LinkedHashMap<>();
    private static volatile int idCounter = 10000;
    private static int counter = 0;

    private static final class InstanceHolder {
        private static EncryptedStrings instance = new EncryptedStrings();
    }

    public final void queryResourceStatus(Object target, JSONObject params) {
        String listKey = getResourcesKey();
        String typeKey = getTypeKey();
        JSONObject results = new JSONObject();
        String messageKey = getMessageKey();
        String statusKey = getStatusKey();
        String tag = getResourceLogTag();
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
                JSONArray resourcesArray = params.getJSONArray(listKey);
                if (resourcesArray != null && resourcesArray.length() > 0) {
                    JSONArray resultsArray = new JSONArray();
                    for (int i = 0; i < resourcesArray.length(); i++) {
                        JSONObject resourceObject = resourcesArray.getJSONObject(i);
                        String path = resourceObject.optString(getPathKey(), "");
                        int resourceType = resourceObject.getInt(typeKey);
                        JSONObject realObject = new JSONObject();
                        String valueKey = getValueKey();
                        boolean isSuccess = false;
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
            if (ncampaign != null && !TextUtils.isEmpty(unitIdStr)) {
                ncampaign.setCampaignUnitId(unitIdStr);
                rid = ncampaign.getRequestId();
            }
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

    public final String generateInstanceId() {
        idCounter++;
        return String.valueOf(idCounter);
    }

    public final void removeActivity(String id) {
        activities.remove(id);
    }

    public final int getStatus(String key) {
        if (hitCountById.containsKey(key)) {
            return hitCountById.get(key);
        }
        return 2;
    }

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
            boolean contains = viewMap.containsKey(id) && viewMap.containsKey(parentId);
            if (!contains) {
                sendErrorResult(target, getAttachMissingMessage());
                Logger2.log(logTag, getAttachMissingLog());
                return;
            }
            ViewGroup parentView = (ViewGroup) viewMap.get(parentId);
            View view = viewMap.get(id);
            ViewUtil.removeFromParent(view);
            if (parentView == null || view == null) {
                sendErrorResult(target, getAttachViewNullMessage());
                return;
            }
            JSONObject renderParams = layoutParams.optJSONObject(getAttachRectKey());
            if (view instanceof MBTempContainer) {
                Logger2.debug(logTag, getNotchLogPrefix() + String.format(getNotchFormat(), notchLeft, notchTop, notchRight, notchBottom, lastOrientation));
                ((MBTempContainer) view).setNotchPadding(notchLeft, notchTop, notchRight, notchBottom, lastOrientation);
                Collection<View> viewCollection = viewMap.values();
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
                if (renderParams == null) {
                    if (view instanceof BTBaseView) {
                        rect = ((BTBaseView) view).getRect();
                        width = ((BTBaseView) view).getViewWidth();
                        height = ((BTBaseView) view).getViewHeight();
                    }
                } else {
                    int x = renderParams.optInt(getLeftKey(), -999);
                    int y = renderParams.optInt(getTopKey(), -999);
                    int right = renderParams.optInt(getRightKey(), -999);
                    int bottom = renderParams.optInt(getBottomKey(), -999);
                    rect = new Rect(x, y, right, bottom);
                    width = renderParams.optInt(getAttachWidthKey());
                    height = renderParams.optInt(getHeightKey());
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
            sendInstanceResult(target, parentId);
            sendJsCallback(target, getCallbackName(), parentId);
            Logger2.log(logTag, getAttachSuccessLog() + parentId + getAttachLogSeparator() + id);
        } catch (Throwable th) {
            sendErrorResult(target, th.getMessage());
            Logger2.log(logTag, getAttachFailLog() + th.getMessage());
        }
    }

    public final void attachViewReverse(Object target, JSONObject params) {
        String idKey = getReverseIdKey();
        String tag = getReverseLogTag();
        try {
            String unitId = params.optString(getReverseUnitIdKey());
            String id = params.optString(idKey);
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
}
