/*
 * Serves the signal calls of an H5 template for a video ad. It builds JSON payloads that describe
 * the session, the campaigns, the device and the cached config, it stores reports, and it turns
 * click signals into campaign click handling. getInitData builds the full payload once through
 * buildPostBody; later calls only swap in the current display state. getData returns one smaller
 * JSON section chosen by a numeric type. A click may first switch campaign2 to the campaign the
 * page picked by index; resolveCampaign then merges the page's data into that campaign before
 * ClickHandler runs it. Call the setters before the first getInitData, because the cached payload
 * keeps their values until clearCache empties it.
 */
package com.mbridge.msdk.video.signal.handler;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.click.ClickUrlResolver;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.db.CampaignDbHelper;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceInfoProvider;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SharedPrefsUtil;
import com.mbridge.msdk.scheme.applet.AppletModelManager;
import com.mbridge.msdk.scheme.applet.AppletsModel;
import com.mbridge.msdk.video.module.tracking.VideoTrackingReporter;
import com.mbridge.msdk.videocommon.config.SettingManager;
import com.mbridge.msdk.videocommon.config.VideoCacheConfig;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * H5模板信号处理
 */
public final class H5SignalHandler extends VideoSignalHandler {

    /**
     * Used for the network type in report, for the dp-to-px conversion in resolveCampaign and for
     * finishing the screen in close; setActivity can replace it.
     */
    private Activity activity;
    /**
     * userData and sessionToken start as empty strings, so buildPostBody writes empty values
     * rather than leaving the keys out when the setters were never called.
     */
    private String userData = "";
    private String sessionToken = "";
    /**
     * The campaign that clicks and stored reports act on. A type 1 or 3 click can replace it with
     * an entry of campaigns, so it may change during the session. The inherited campaign field is
     * separate: it only feeds the video JSON, the media JSON and the cbd fallback in click.
     */
    private CampaignEx campaign2;
    /**
     * Null when the two-argument constructor is used. When non-empty, it replaces campaign2 in the
     * post body's campaign list and allows index-based switching in click.
     */
    private List<CampaignEx> campaigns;
    private boolean autoPlay = false;

    /**
     * Only ever set to a non-empty value, so it keeps the last non-empty result; it stays null
     * until setContentText first receives one.
     */
    private String contentText;
    /**
     * Holds the JSON built by buildPostBody. Null or empty means the next getInitData rebuilds it
     * from scratch.
     */
    private String cachedPayload;
    /**
     * Only stored and returned through setMode and getMode; nothing else here reads it.
     */
    private int mode;
    private boolean useTemplate = false;

    public H5SignalHandler(Activity activity, CampaignEx campaign, List<CampaignEx> campaigns) {
        this.activity = activity;
        this.campaign2 = campaign;
        this.campaigns = campaigns;
    }

    /**
     * Leaves campaigns null. The post body then holds only campaign2, and click never switches
     * campaigns by index until setCampaigns provides a list.
     */
    public H5SignalHandler(Activity activity, CampaignEx campaign) {
        this.activity = activity;
        this.campaign2 = campaign;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final int getMode() {
        return mode;
    }

    public final void setAutoPlay(boolean b) {
        autoPlay = b;
    }

    public final void setUserData(String userData) {
        this.userData = userData;
    }

    public final void setSessionToken(String token) {
        this.sessionToken = token;
    }

    public final void setCampaign(CampaignEx campaignIn) {
        campaign2 = campaignIn;
    }

    public final void setCampaigns(List<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }

    /**
     * Selects the value buildPostBody writes under the template key: getTemplateValue when true,
     * getTemplateDefaultValue otherwise.
     */
    public final void setUseTemplate(boolean useTemplate) {
        this.useTemplate = useTemplate;
    }

    /**
     * Notifies the listener and sets the inherited muted flag to true on every call, including
     * calls that reuse the cached payload.
     */
    @Override
    public final String getInitData() {
        listener.onInitData();
        muted = true;
        
        // The first call, or the first call after clearCache, builds the whole payload. Later
        // calls keep it and only rewrite the value under getReplaceKey with the current display
        // state turned into text; a state of 2 becomes "2". Setter changes made after the first
        // build therefore do not show up here.
        if (TextUtils.isEmpty(this.cachedPayload)) {
            this.cachedPayload = buildPostBody();
        } else {
            this.cachedPayload =
                    AdUtils.replaceJsonValue(cachedPayload, getReplaceKey(), DeviceUtils2.getDisplayState() + "");
        }
        return cachedPayload;
    }

    /**
     * Forces the next getInitData to run buildPostBody again, so values changed through the
     * setters are picked up.
     */
    public final void clearCache() {
        this.cachedPayload = "";
    }

    @Override
    public final String getContentText() {
        // Logs a fixed tag and message on each read and returns the stored text, which may still
        // be null.
        Logger2.debug(getLogTag(), getLogMessage());
        return contentText;
    }

    @Override
    public final String getData(int type) {
        // Types 1 to 6 each pick one builder. Any other value, including 0 and negatives, falls to
        // the default branch and returns the full report JSON.
        switch (type) {
            default:
                return buildReportJson().toString();
            case 1:
                return buildDeviceJson().toString();
            case 2:
                return buildIdJson().toString();
            case 3:
                return buildCacheJson().toString();
            case 4:
                return buildMediaJson().toString();
            case 5:
                return buildSystemJson().toString();
            case 6:
                return buildUserJson().toString();
        }
    }

    @Override
    public final void report(int type, String data) {
        // The key strings are read before super.report runs. Only type 2 is handled here; every
        // other type only reaches the superclass.
        String emptyDefault = getReportDefault();
        String resultKey = getResultKey();
        super.report(type, data);
        try {
            switch (type) {
                case 2: {
                    // Fields missing from data get defaults: the result falls back to the result
                    // key string itself, the title and click fall back to getReportDefault, and
                    // the unit falls back to sessionId.
                    JSONObject jsonObject = new JSONObject(data);
                    final String result = jsonObject.optString(resultKey, resultKey);
                    final String title = jsonObject.optString(getTitleKey(), emptyDefault);
                    final String click = jsonObject.optString(getClickKey(), emptyDefault);
                    final String unit = jsonObject.optString(getDefaultUnit(), sessionId);
                    // The network type is read on the calling thread, while its name is looked up
                    // inside the task on the pool thread.
                    final int networkType = DeviceUtils2.getNetworkType(activity.getApplication());

                    ThreadController.getInstance();
                    // The database insert runs on the cache pool so the caller is not blocked.
                    // campaign2 is read when the task runs, so a click that switches campaign2
                    // before then changes the stored campaign id.
                    ThreadPools.getCachePool().execute(new Runnable() {
                        @Override
                        public final void run() {
                            ReportEntity reportEntity = new ReportEntity(getReportKey(), result, title,
                                    click, unit, campaign2.getId(), networkType,
                                    DeviceUtils2.getNetworkTypeName(activity.getApplication(), networkType));
                            CampaignDbHelper.getInstance(
                                    DatabaseManager.getInstance(activity.getApplication())
                            ).insert(reportEntity);
                        }
                    });
                    break;
                }
            }
        } catch (Throwable e) {
            // A parse or scheduling error is logged and not thrown; data that is not valid JSON
            // means no row is stored.
            Logger2.error(getSignalTag(), e.getMessage(), e);
        }
    }

    @Override
    public final void handlerH5Exception(int code, String msg) {
        // The superclass runs first. Any exception from the listener is logged so it cannot reach
        // the page bridge.
        super.handlerH5Exception(code, msg);
        try {
            listener.onH5Exception(code, msg);
        } catch (Throwable e) {
            Logger2.error(getErrorTag(), e.getMessage(), e);
        }
    }

    @Override
    public final void setContentText(String result) {
        // Null or empty results are ignored, so an empty update cannot clear text that was set
        // earlier.
        if (!TextUtils.isEmpty(result)) {
            contentText = result;
        }
    }

    @Override
    public final void click(int type, String data) {
        // Index selection happens before the type switch, so it also applies to type 3, and again
        // inside the recursive type 1 call.
        String indexKey = getIndexKey();
        super.click(type, data);
        // Campaign switching only happens when campaign2's dynamic template code is 5 and the list
        // is non-empty. With 3 campaigns, index 2 selects the third one. Index 3, a negative index
        // or a missing key keeps the current campaign, and bad JSON is printed and the click goes
        // on with it.
        if (campaign2 != null && campaign2.getDynamicTempCode() == 5) {
            if (this.campaign2 != null && this.campaigns != null && this.campaigns.size() != 0) {
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.has(indexKey)) {
                        int index = json.getInt(indexKey);
                        if (index >= 0 && index < this.campaigns.size()) {
                            this.campaign2 = this.campaigns.get(index);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String clickTag = getClickTag();
        try {
            // Only types 3 and 1 do extra work; other types end after super.click.
            switch (type) {
                default:
                    break;
                case 3: {
                    int cbd = 0;

                    // The cbd value comes from campaign2 when it is greater than -2, otherwise
                    // from the inherited campaign, otherwise it is 1. For example, campaign2 cbd
                    // -2 with campaign cbd -1 yields -1.
                    if (campaign2 != null
                            && campaign2.getCbd() > -2) {
                        cbd = campaign2.getCbd();
                    } else if (campaign != null) {
                        cbd = campaign.getCbd();
                    } else {
                        cbd = 1;
                    }

                    // A cbd of -1 wraps the current listener in a ForwardingListener before the
                    // click is handled.
                    if (cbd == -1) {
                        setListener(new ForwardingListener(this, listener));
                    }

                    // Re-enters click as type 1. This runs super.click and the index selection
                    // again, then goes through the type 1 branch with the possibly wrapped
                    // listener.
                    click(1, data);
                    break;
                }
                case 1: {
                    // Without a current campaign, the first list entry is used. If there is still
                    // none, the click is dropped silently.
                    if (campaign2 == null) {
                        if (campaigns != null && campaigns.size() > 0) {
                            campaign2 = campaigns.get(0);
                        }
                    }
                    if (campaign2 == null) {
                        return;
                    }

                    // Returns either the campaign built from the page's data or campaign2
                    // unchanged; see resolveCampaign.
                    CampaignEx campaignEx = resolveCampaign(data, campaign2);
                    // 如果是小程序的offer，在onClick之前，将UserClick置于true
                    if (campaignEx != null) {
                        // Marks any applet model for this campaign as user-clicked and stores it
                        // back before handleClick runs.
                        AppletsModel model = AppletModelManager.getInstance().get(campaignEx);
                        if (model != null) {
                            model.setUserClick(true);
                            AppletModelManager.getInstance().replace(model, campaignEx);
                        }
                    }

                    String noticeUrl = campaignEx.getNoticeUrl();
                    boolean needFormatUrl = false;
                    try {
                        // needFormatUrl is true only when the notice URL's click-type query
                        // parameter parses to 2. A missing parameter leaves it false, and a
                        // non-numeric one is logged and also leaves it false.
                        if (!TextUtils.isEmpty(Uri.parse(noticeUrl).getQueryParameter(CommonConstants.KEY_CLICK_TYPE))) {
                            needFormatUrl = Integer.parseInt(Uri.parse(noticeUrl).getQueryParameter(CommonConstants.KEY_CLICK_TYPE)) == 2;
                        }
                    } catch (Throwable e) {
                        Logger2.error(clickTag, getClickErrorMessage(), e);
                    }

                    // Order matters: the flag is set on the listener, the listener is installed on
                    // the handler, and only then does the handler run the click and the tracking
                    // report follow.
                    listener.setNeedFormatUrl(needFormatUrl);
                    getClickHandler().setListener(listener);
                    getClickHandler().handleClick(campaignEx);
                    VideoTrackingReporter.reportClick(SdkController.getInstance().getContext(), campaignEx);
                    break;
                }
            }
        } catch (Throwable e) {
            // Any failure during the click is logged, so the page never receives an exception.
            Logger2.error(clickTag, e.getMessage(), e);
        }
    }

    private String buildPostBody() {
        // Runs only from getInitData. If any step throws, the fields added so far are still
        // serialised and returned.
        String requestIdKey = getRequestIdKey();
        JSONObject payload = new JSONObject();
        DeviceInfoProvider provider = new DeviceInfoProvider(SdkController.getInstance().getContext());
        try {
            payload.put(requestIdKey, sessionId);

            // This local object shadows the userData field; the field is reached through
            // this.userData. The object nests under getExtrasKey.
            JSONObject userData = new JSONObject();
            userData.put(getUserDataKey(), this.userData);
            userData.put(getSessionTokenKey(), this.sessionToken);
            userData.put(getAutoPlayKey(), autoPlay);
            String secondaryKey = getSecondaryKey();
            // Writes the constant string returned by getSystemInfo, not live device data; live
            // device data goes under getDeviceDataKey below.
            payload.put(secondaryKey, getSystemInfo());

            // The inherited displayMode joins the extras object before it is attached to the
            // payload.
            userData.put(getUnitKey(), displayMode);
            payload.put(getExtrasKey(), userData);
            payload.put(getDeviceDataKey(), provider.getInfo());

            JSONArray campaigns = new JSONArray();
            // A non-empty list sends every campaign with its readiness and spare-offer flags.
            // Otherwise only campaign2 is sent, through the one-argument conversion.
            if (this.campaigns != null && this.campaigns.size() > 0) {
                for (CampaignEx ex : this.campaigns) {
                    campaigns.put(CampaignEx.campaignToJsonObject(ex, ex.isReady(), isSpareOffer(ex)));
                }
            } else {
                campaigns.put(CampaignEx.campaignToJsonObject(campaign2));
            }

            payload.put(getCampaignListKey(), campaigns);

            JSONObject videoInfo = buildVideoJson();
            payload.put(getVideoKey(), videoInfo);

            // The config cached under the app key is included only when present. It is enriched
            // with the per-session preference values and the session-prefixed value, which is
            // nested as a JSON object; without a cached config the key is left out.
            String placementKey = SdkController.getInstance().getAppKey();
            String cfgJson = ConfigCacheManager.getInstance().readValue(placementKey);

            if (!TextUtils.isEmpty(cfgJson)) {
                JSONObject cfgObj = new JSONObject(cfgJson);
                fillCacheInfo(cfgObj);

                String sessionRaw = ConfigCacheManager.getInstance().readPrefixedValue(sessionId);
                if (!TextUtils.isEmpty(sessionRaw)) {
                    cfgObj.put(getCacheInfoKey(), new JSONObject(sessionRaw));
                }
                payload.put(getCacheDataKey(), cfgObj);
            }

            // An empty object is sent when SettingManager has no settings.
            JSONObject videoInfo2 = buildVideoConfigJson();
            payload.put(getVideoInfoKey(), videoInfo2);

            // Writes the request id again under the same key used at the start; the key holds only
            // sessionId.
            if (!TextUtils.isEmpty(sessionId)) {
                payload.put(requestIdKey, sessionId);
            }
            payload.put(getTemplateKey(), useTemplate ? getTemplateValue() : getTemplateDefaultValue());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return payload.toString();
    }

    private ClickHandler getClickHandler() {
        // Created on first use and bound to the sessionId at that moment; a later change to
        // sessionId does not reach an existing handler.
        if (clickHandler == null) {
            clickHandler = new ClickHandler(SdkController.getInstance().getContext(), sessionId);
        }
        return clickHandler;
    }

    /**
     * Reads four preference entries keyed by a prefix plus sessionId, each defaulting to empty,
     * and copies only the non-empty ones into cacheObj. Entry B is written under two keys, so when
     * only B is stored, cacheObj gains two fields with the same value. Errors are printed and
     * leave cacheObj partly filled.
     */
    private void fillCacheInfo(JSONObject cacheObj) {
        try {
            Context context = SdkController.getInstance().getContext();
            Object storageA = SharedPrefsUtil.get(context, getPrefixA() + sessionId, "");
            Object storageD = SharedPrefsUtil.get(context, getPrefixD() + sessionId, "");
            Object storageC = SharedPrefsUtil.get(context, getPrefixC() + sessionId, "");
            Object storageB = SharedPrefsUtil.get(context, getPrefixB() + sessionId, "");
            if (!TextUtils.isEmpty(storageA.toString())) {
                cacheObj.put(getLocalAppKey(), storageA.toString());
            }
            if (!TextUtils.isEmpty(storageD.toString())) {
                cacheObj.put(getLocalStorageKey(), storageD.toString());
            }
            if (!TextUtils.isEmpty(storageC.toString())) {
                cacheObj.put(getSavedKey(), storageC.toString());
            }
            if (!TextUtils.isEmpty(storageB.toString())) {
                cacheObj.put(getLocalFallbackKey(), storageB.toString());
            }
            if (!TextUtils.isEmpty(storageB.toString())) {
                cacheObj.put(getFallbackKey(), storageB.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject buildDeviceJson() {
        JSONObject json = new JSONObject();
        try {
            // Both the key and the value are fixed strings from the static getters.
            json.put(getDeviceInfoKey(), getDeviceStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private JSONObject buildIdJson() {
        JSONObject json = new JSONObject();
        try {
            // Returns an empty object when sessionId is null or empty.
            if (!TextUtils.isEmpty(sessionId)) {
                json.put(getAppIdKey(), sessionId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private JSONObject buildCacheJson() {
        JSONObject json = new JSONObject();
        try {
            // This local holds the app key and shadows the sessionId field. Parse errors are
            // printed, other throwables are swallowed, and in both cases an empty object is
            // returned.
            String sessionId = SdkController.getInstance().getAppKey();
            String value = ConfigCacheManager.getInstance().readValue(sessionId);
            if (!TextUtils.isEmpty(value)) {
                JSONObject temp = new JSONObject(value);
                json.put(getCacheKey(), temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable t) {
        }
        return json;
    }

    private JSONObject buildMediaJson() {
        JSONObject videoData = new JSONObject();
        try {
            // Empty when the inherited campaign is null. This is the same data buildVideoJson
            // produces, under the video data key.
            if (campaign != null) {
                JSONObject videoDataJson = campaign.toJson();
                videoData.put(getVideoDataKey(), videoDataJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoData;
    }

    private JSONObject buildSystemJson() {
        JSONObject systemData = new JSONObject();
        try {
            DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(SdkController.getInstance().getContext());
            // Wraps a fresh device-info snapshot taken on each call.
            systemData.put(getDeviceInfoWrapKey(), deviceInfoProvider.getInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return systemData;
    }

    private JSONObject buildUserJson() {
        JSONObject userData = new JSONObject();
        try {
            JSONObject info = new JSONObject();
            // The inherited displayMode and the userData field are nested in one object under the
            // user-info key.
            info.put(getInfoKey(), displayMode);
            info.put(getUserKey(), this.userData);
            userData.put(getUserInfoKey(), info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userData;
    }

    private JSONObject buildReportJson() {
        // Unlike the post body, this sends only campaign2. The cached config is stored as a JSON
        // string, and the session-prefixed value is added as a raw string under getExtraKey.
        JSONObject result = new JSONObject();
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(SdkController.getInstance().getContext());
        try {
            JSONObject unit = new JSONObject();
            unit.put(getIdKey(), displayMode);
            result.put(getUnitInfoKey(), unit);
            result.put(getDeviceKey(), deviceInfoProvider.getInfo());

            JSONArray campaignArray = new JSONArray();
            campaignArray.put(CampaignEx.campaignToJsonObject(campaign2));
            result.put(getCampaignsKey(), campaignArray);

            JSONObject videoJson = buildVideoJson();
            result.put(getVideoStateKey(), videoJson);

            String placementKey = SdkController.getInstance().getAppKey();
            String cacheJson = ConfigCacheManager.getInstance().readValue(placementKey);

            if (!TextUtils.isEmpty(cacheJson)) {
                JSONObject cacheObj = new JSONObject(cacheJson);
                fillCacheInfo(cacheObj);

                String sessionRaw = ConfigCacheManager.getInstance().readPrefixedValue(sessionId);
                if (!TextUtils.isEmpty(sessionRaw)) {
                    cacheObj.put(getExtraKey(), sessionRaw);
                }
                result.put(getCacheJsonKey(), cacheObj.toString());
            }

            JSONObject videoConfig = buildVideoConfigJson();
            result.put(getVideoConfigKey(), videoConfig);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    private JSONObject buildVideoJson() {
        JSONObject json = new JSONObject();
        // Returns the inherited campaign's own JSON, or a new empty object when it is null.
        if (campaign != null) {
            json = campaign.toJson();
        }
        return json;
    }

    private JSONObject buildVideoConfigJson() {
        JSONObject json = new JSONObject();
        // Returns the settings' JSON, or a new empty object when no settings are loaded.
        VideoCacheConfig config = SettingManager.getInstance().getSettings();
        if (config != null) {
            json = config.toJson();
        }
        return json;
    }

    // 用H5回传的数据合成点击用的campaign，解析失败时返回原campaign
    private CampaignEx resolveCampaign(String s, CampaignEx campaignExBackUp) {
        // An empty s returns the backup unchanged. An s without the back-data marker keeps the
        // campaign's fields and rewrites its click and notice URLs from the page's click info. An
        // s with the marker overlays every field of s onto the campaign's JSON and parses a new
        // campaign from that.
        String defaultKey = getDefaultKey();
        CampaignEx campaignEx = campaignExBackUp;
        if (TextUtils.isEmpty(s)) {
            return campaignEx;
        }
        if (TextUtils.isEmpty(s) && campaignEx == null) {
            campaignEx = null;
        } else {
            // The edits below apply to the campaign parsed from campaignEx's JSON. If parsing
            // yields null, they apply to campaignEx itself.
            if (!s.contains(getBackDataMarker())) {
                try {
                    JSONObject backUpCpJson = CampaignEx.campaignToJsonObject(campaignEx);
                    CampaignEx newCpEx =
                            CampaignEx.parseCampaignWithBackData(backUpCpJson);
                    if (newCpEx == null) {
                        newCpEx = campaignEx;
                    }
                    if (!TextUtils.isEmpty(s)) {
                        // 将unitId取出来
                        applyUnitId(backUpCpJson, newCpEx);
                        // The click info object is optional. Without it, both locations keep the
                        // default string and the notice URL is left as it is.
                        JSONObject jsonRTBInfo =
                                new JSONObject(s).optJSONObject(CommonConstants.KEY_CLICK_INFO);

                        String clickLocation = getDefaultClickLocation();
                        String longClickLocation = clickLocation;
                        if (jsonRTBInfo != null) {
                            // The page sends location values as integers in dp, and they are
                            // converted to px through the activity. A non-numeric value throws;
                            // the outer catch then prints it and the method returns the campaign
                            // it was given.
                            clickLocation = String.valueOf
                                    (AdUtils.dip2px(activity
                                            , Integer.valueOf(jsonRTBInfo.getString
                                                    (CommonConstants.KEY_CLICK_LOCATION))));
                            longClickLocation = String.valueOf
                                    (AdUtils.dip2px(activity
                                            , Integer.valueOf(jsonRTBInfo.getString
                                                    (CommonConstants.KEY_LONG_CLICK_LOCATION))));
                        }
                        // The click URL is rebuilt through ClickUrlResolver using the two px
                        // locations, or the default string for both.
                        String clickUrl = newCpEx.getClickURL();
                        newCpEx.setClickURL(ClickUrlResolver
                                .resolve(clickUrl
                                        , clickLocation
                                        , longClickLocation));

                        String noticeUrl = newCpEx.getNoticeUrl();
                        if (jsonRTBInfo != null) {
                            // Each click-info entry is appended to the notice URL as a separator,
                            // the key, a key-value separator and the value, in the order keys()
                            // yields them. The two location keys are converted to px again here,
                            // so each one appears in the URL as a px value.
                            Iterator<String> it = jsonRTBInfo.keys();
                            StringBuilder str = new StringBuilder();
                            while (it.hasNext()) {
                                String separatorKey = getSeparatorKey();
                                str.append(separatorKey);
                                String key = it.next();
                                String value = jsonRTBInfo.optString(key);
                                if (CommonConstants.KEY_CLICK_LOCATION.equals(key)
                                        || CommonConstants.KEY_LONG_CLICK_LOCATION.equals(key)) {
                                    value =
                                            String.valueOf
                                                    (AdUtils.dip2px(activity,
                                                            Integer.valueOf(value)));
                                }
                                str.append(key);
                                str.append(getKeyValueSeparator());
                                str.append(value);
                            }
                            newCpEx.setNoticeUrl(noticeUrl + str);
                        }
                    }
                    // Reached only when nothing above threw; otherwise campaignEx is still the
                    // backup.
                    campaignEx = newCpEx;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                try {
                    JSONObject backUpCpJson = CampaignEx.campaignToJsonObject(campaignEx);
                    JSONObject jsonBackUp = new JSONObject(s);
                    try {
                        // When the page did not send the default key, the campaign JSON gets that
                        // key with an empty string before the overlay.
                        if (!jsonBackUp.has(defaultKey)) {
                            backUpCpJson.put(defaultKey, "");
                        }
                    } catch (Exception e) {

                    }
                    // Every field of s overwrites the same key in the campaign JSON and is read
                    // with getString, so numbers and nested objects from the page arrive as
                    // strings.
                    Iterator<String> it = jsonBackUp.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = jsonBackUp.getString(key);
                        backUpCpJson.put(key, value);
                    }
                    CampaignEx newCpEx = CampaignEx.parseCampaignWithBackData(backUpCpJson);

                    // 将unitId取出来
                    applyUnitId(backUpCpJson, newCpEx);

                    campaignEx = newCpEx;
                } catch (JSONException e) {
                    // A JSON error leaves campaignEx as the backup campaign.
                    e.printStackTrace();
                }
            }
        }
        return campaignEx;
    }

    private void applyUnitId(JSONObject jsonObject, CampaignEx newCpEx) {
        try {
            // The unit id is copied onto the new campaign only when the merged JSON holds a
            // non-empty one; failures are printed and ignored.
            String unitId = jsonObject.optString(getUnitIdKey());
            if (!TextUtils.isEmpty(unitId)) {
                newCpEx.setCampaignUnitId(unitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when campaignEx is null or anything throws. Otherwise the campaign decides,
     * using the preload value and the ready time.
     */
    private boolean isSpareOffer(CampaignEx campaignEx) {
        try {
            String appkey = SdkController.getInstance().getAppKey();
            long rvReadyTime = 0;
            if (!TextUtils.isEmpty(appkey)) {
                SdkConfig configCommon = ConfigCacheManager.getInstance().loadSettings(appkey);
                if (configCommon != null) {
                    // The configured ready time is multiplied by 1000 before use; 30 becomes
                    // 30000. It stays 0 when there is no app key or no config.
                    rvReadyTime = configCommon.getReadyTime() * 1000L;
                }
            }

            long preloadMs = 0;
            VideoCacheConfig cacheConfig = SettingManager.getInstance().getSettings();
            if (cacheConfig != null) {
                preloadMs = cacheConfig.getPreloadMillis();
            }
            if (campaignEx != null) {
                return campaignEx.isSpareOffer(preloadMs, rvReadyTime);
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public final void notifyFinish() {
        super.notifyFinish();
        // The superclass is notified first; the listener is skipped when none is set.
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public final void close() {
        super.close();
        try {
            // Finishes the hosting activity after the superclass close; any error is logged
            // instead of thrown.
            if (activity != null) {
                activity.finish();
            }
        } catch (Throwable e) {
            Logger2.error(getFinishTag(), e.getMessage(), e);
        }
    }

    @Override
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each static getter below returns StringDecryptor.decrypt of a fixed cipher text and key,
     * decoding again on every call. Getters that share inputs return equal strings, for example
     * getExtrasKey, getUnitInfoKey and getUserInfoKey.
     */
    public static String getAutoPlayKey() {
        return StringDecryptor.decrypt("92cb67f10c1c657971997f45627f3d2a8e66e15117f743bd08164570dbf476b9", "529a0811bbe4c514");
    }

    public static String getSessionTokenKey() {
        return StringDecryptor.decrypt("ac5023c312cbaf038435b33148f0574261605ec14992b37d97bf947ea6b0662f", "529a0811bbe4c514");
    }

    public static String getUserDataKey() {
        return StringDecryptor.decrypt("bab804d207346b136b59bc73b19fb4d2", "529a0811bbe4c514");
    }

    public static String getExtrasKey() {
        return StringDecryptor.decrypt("968d9edf77ee8b06ae185a02cecd0095", "529a0811bbe4c514");
    }

    /**
     * getSignalTag, getErrorTag, getLogTag, getClickTag and getFinishTag all share the same
     * inputs, so every log call here uses one tag.
     */
    public static String getSignalTag() {
        return StringDecryptor.decrypt("f20ef456d62b404ef325389da0a644c9", "529a0811bbe4c514");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("f20ef456d62b404ef325389da0a644c9", "529a0811bbe4c514");
    }

    public static String getCampaignListKey() {
        return StringDecryptor.decrypt("539d4e8058ce79e082a193eb213d5223", "529a0811bbe4c514");
    }

    public static String getVideoKey() {
        return StringDecryptor.decrypt("6043bbbba018d5e96f3593b420ab58e4", "529a0811bbe4c514");
    }

    public static String getCacheDataKey() {
        return StringDecryptor.decrypt("1fdbec4d6c6ba27371081b2a3efb68e5", "529a0811bbe4c514");
    }

    /**
     * getRequestIdKey, getAppIdKey and getDefaultUnit share inputs, so the unit in a type 2 report
     * is read from the same key the payload uses for the request id.
     */
    public static String getRequestIdKey() {
        return StringDecryptor.decrypt("29e60b11ff855fbbe95401ff42c0db29", "529a0811bbe4c514");
    }

    public static String getTemplateKey() {
        return StringDecryptor.decrypt("8905739160bf99885269dce9ea061c69", "529a0811bbe4c514");
    }

    public static String getDeviceDataKey() {
        return StringDecryptor.decrypt("599f554422208dd708cc16a01a11bb07", "529a0811bbe4c514");
    }

    public static String getUnitKey() {
        return StringDecryptor.decrypt("d0a548437c90162e38150ad2f64d54c9", "529a0811bbe4c514");
    }

    public static String getVideoInfoKey() {
        return StringDecryptor.decrypt("04efb000862cd89fc6cffa8255541f9b", "529a0811bbe4c514");
    }

    public static String getCacheInfoKey() {
        return StringDecryptor.decrypt("149a306384fd8090371a2a2b9603b67b", "529a0811bbe4c514");
    }

    /**
     * getDeviceStatus and getSystemInfo share inputs and are used as values rather than keys.
     */
    public static String getDeviceStatus() {
        return StringDecryptor.decrypt("b8b0c101492c4357d39655b0b3e8e8ed3c8cf08d9337baf37d3a54d22b3f13c1", "529a0811bbe4c514");
    }

    public static String getTemplateValue() {
        return StringDecryptor.decrypt("3c8cf08d9337baf37d3a54d22b3f13c1", "529a0811bbe4c514");
    }

    public static String getTemplateDefaultValue() {
        return StringDecryptor.decrypt("64472bd667972da6987c773cd87df4d7", "529a0811bbe4c514");
    }

    /**
     * getSecondaryKey and getDeviceInfoKey share inputs, so the post body and the device JSON put
     * a constant under the same key name.
     */
    public static String getSecondaryKey() {
        return StringDecryptor.decrypt("042ab1699b0403dd77ef39da98313fb2", "529a0811bbe4c514");
    }

    public static String getDeviceInfoKey() {
        return StringDecryptor.decrypt("042ab1699b0403dd77ef39da98313fb2", "529a0811bbe4c514");
    }

    public static String getSystemInfo() {
        return StringDecryptor.decrypt("b8b0c101492c4357d39655b0b3e8e8ed3c8cf08d9337baf37d3a54d22b3f13c1", "529a0811bbe4c514");
    }

    public static String getDeviceKey() {
        return StringDecryptor.decrypt("599f554422208dd708cc16a01a11bb07", "529a0811bbe4c514");
    }

    public static String getVideoStateKey() {
        return StringDecryptor.decrypt("6043bbbba018d5e96f3593b420ab58e4", "529a0811bbe4c514");
    }

    public static String getUnitInfoKey() {
        return StringDecryptor.decrypt("968d9edf77ee8b06ae185a02cecd0095", "529a0811bbe4c514");
    }

    public static String getCampaignsKey() {
        return StringDecryptor.decrypt("539d4e8058ce79e082a193eb213d5223", "529a0811bbe4c514");
    }

    public static String getVideoConfigKey() {
        return StringDecryptor.decrypt("04efb000862cd89fc6cffa8255541f9b", "529a0811bbe4c514");
    }

    public static String getExtraKey() {
        return StringDecryptor.decrypt("149a306384fd8090371a2a2b9603b67b", "529a0811bbe4c514");
    }

    public static String getDeviceInfoWrapKey() {
        return StringDecryptor.decrypt("599f554422208dd708cc16a01a11bb07", "529a0811bbe4c514");
    }

    public static String getCacheJsonKey() {
        return StringDecryptor.decrypt("1fdbec4d6c6ba27371081b2a3efb68e5", "529a0811bbe4c514");
    }

    public static String getUserKey() {
        return StringDecryptor.decrypt("bab804d207346b136b59bc73b19fb4d2", "529a0811bbe4c514");
    }

    public static String getAppIdKey() {
        return StringDecryptor.decrypt("29e60b11ff855fbbe95401ff42c0db29", "529a0811bbe4c514");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("f20ef456d62b404ef325389da0a644c9", "529a0811bbe4c514");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("44471e79ef14818e8c00ca6b5739fab5", "529a0811bbe4c514");
    }

    public static String getInfoKey() {
        return StringDecryptor.decrypt("d0a548437c90162e38150ad2f64d54c9", "529a0811bbe4c514");
    }

    public static String getIdKey() {
        return StringDecryptor.decrypt("d0a548437c90162e38150ad2f64d54c9", "529a0811bbe4c514");
    }

    public static String getUserInfoKey() {
        return StringDecryptor.decrypt("968d9edf77ee8b06ae185a02cecd0095", "529a0811bbe4c514");
    }

    public static String getClickKey() {
        return StringDecryptor.decrypt("c9a5b0366889ae50fb13a7f19aa0a940", "529a0811bbe4c514");
    }

    /**
     * The only private getter and the only one using a different key argument; it gives the report
     * type of each stored ReportEntity.
     */
    private static String getReportKey() {
        return StringDecryptor.decrypt("0de9d879edbcf33b2a821c6e30b9a7f3", "6fd83d364ae6b37e");
    }

    public static String getCacheKey() {
        return StringDecryptor.decrypt("1fdbec4d6c6ba27371081b2a3efb68e5", "529a0811bbe4c514");
    }

    public static String getDefaultKey() {
        return StringDecryptor.decrypt("4f5da2496e229533308fec687f5a7721", "529a0811bbe4c514");
    }

    public static String getReportDefault() {
        return StringDecryptor.decrypt("dede03a5f05f072f56e4acd572bb6e10", "529a0811bbe4c514");
    }

    public static String getResultKey() {
        return StringDecryptor.decrypt("5880c2e133d001fca0dee3026779012f", "529a0811bbe4c514");
    }

    public static String getTitleKey() {
        return StringDecryptor.decrypt("e0168aa8c3f1c1917aa50045aea6847a", "529a0811bbe4c514");
    }

    public static String getDefaultUnit() {
        return StringDecryptor.decrypt("29e60b11ff855fbbe95401ff42c0db29", "529a0811bbe4c514");
    }

    public static String getFallbackKey() {
        return StringDecryptor.decrypt("c241590acf2027fea736e187e1cada88", "529a0811bbe4c514");
    }

    public static String getSavedKey() {
        return StringDecryptor.decrypt("4d5acf7878c44c15af5cde0f3c13d2cc", "529a0811bbe4c514");
    }

    public static String getLocalAppKey() {
        return StringDecryptor.decrypt("895e2c21a0f3dcc3f8c6203b8fb9c7bd", "529a0811bbe4c514");
    }

    public static String getLocalStorageKey() {
        return StringDecryptor.decrypt("9d39fec0ea281a09192564b49c3fb3ecf224b871e2df0a2218ba179a3cee415d", "529a0811bbe4c514");
    }

    public static String getLocalFallbackKey() {
        return StringDecryptor.decrypt("e00cfe7d719d4a03a69222818e2dde40", "529a0811bbe4c514");
    }

    /**
     * Used with getSeparatorKey below to join click-info entries onto the notice URL in
     * resolveCampaign.
     */
    public static String getKeyValueSeparator() {
        return StringDecryptor.decrypt("227c282d4758a733e4e6969c007434ad", "529a0811bbe4c514");
    }

    public static String getSeparatorKey() {
        return StringDecryptor.decrypt("6cb2419c1f099a2193b743f56b3a82b8", "529a0811bbe4c514");
    }

    /**
     * Its presence anywhere in a click's data string chooses the overlay branch of
     * resolveCampaign.
     */
    public static String getBackDataMarker() {
        return StringDecryptor.decrypt("14f396d9bef825a581429b2e1c6fef40", "529a0811bbe4c514");
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("e1a570606916b8723413dc803c8a8230", "529a0811bbe4c514");
    }

    public static String getDefaultClickLocation() {
        return StringDecryptor.decrypt("7a048aecc05bca9d97ee29155fa20857", "529a0811bbe4c514");
    }

    public static String getVideoDataKey() {
        return StringDecryptor.decrypt("6043bbbba018d5e96f3593b420ab58e4", "529a0811bbe4c514");
    }

    public static String getIndexKey() {
        return StringDecryptor.decrypt("b02d56704f0affebf504a066fdbaa38b", "529a0811bbe4c514");
    }

    /**
     * Names the single payload field that getInitData refreshes on every call after the first.
     */
    public static String getReplaceKey() {
        return StringDecryptor.decrypt("f44dd1c393ea020ce5cfa1c75d01af8c", "529a0811bbe4c514");
    }

    /**
     * The four prefix getters are each joined with sessionId to form the preference keys that
     * fillCacheInfo reads.
     */
    public static String getPrefixA() {
        return StringDecryptor.decrypt("4cb289307bf3a0a7ee796ec23aec5a10cd7cbcc9633f5587bdb1709795da5fa6", "529a0811bbe4c514");
    }

    public static String getPrefixD() {
        return StringDecryptor.decrypt("03fe018fb38853c15370b12f941e3c1804367a44810a082b2374fab12f2c7fee", "529a0811bbe4c514");
    }

    public static String getPrefixC() {
        return StringDecryptor.decrypt("93c2dc0bd6eb903a2a969eee2a06c4454ad0b7e5a3dfdf9b3caaf51ea2b2714b", "529a0811bbe4c514");
    }

    public static String getPrefixB() {
        return StringDecryptor.decrypt("4cb289307bf3a0a7ee796ec23aec5a1053af03b672e2725906631066394d8b98", "529a0811bbe4c514");
    }

    public static String getClickTag() {
        return StringDecryptor.decrypt("f20ef456d62b404ef325389da0a644c9", "529a0811bbe4c514");
    }

    public static String getClickErrorMessage() {
        return StringDecryptor.decrypt("d514d7b7f6406aa3efd0fc07b2cc8724", "529a0811bbe4c514");
    }

    public static String getFinishTag() {
        return StringDecryptor.decrypt("f20ef456d62b404ef325389da0a644c9", "529a0811bbe4c514");
    }
}
