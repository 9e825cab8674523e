/*
 * Sends a video campaign's tracking urls and analytics events through ClickHandler.sendTracking
 * and ObjectValue. The play-state methods read url arrays from the campaign's native video
 * tracking. reportImpression uses the static sentIdsByUnit map to send impressions once per
 * campaign id, and removeUnitRecords resets that per unit. The progress and percentage methods
 * append the campaign's cbt and a caller-given suffix to each url, and the percentage and
 * matching-url methods delete sent entries from the campaign's own maps so each is sent once.
 * sendErrorReport posts to the analytics host, reportPostback builds a query url on the campaign
 * host, and the getters at the end supply keys, separators, event names and log tags from
 * StringDecryptor.decrypt.
 */
package com.mbridge.msdk.video.module.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ObjectValue;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.EncodeUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.module.params.ExtraParamsProvider;
import com.mbridge.msdk.videocommon.config.VideoConfigManager;
import com.mbridge.msdk.videocommon.b.SettingItem;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Every member is static, so the dedupe map below is shared by all callers in the process.
 */
public final class VideoTrackingReporter {
    /**
     * Maps a campaign unit id to the ids of campaigns whose impression urls were already sent in
     * that unit; lists only grow until removeUnitRecords drops the whole unit entry.
     */
    public static HashMap<String, ArrayList<String>> sentIdsByUnit = new HashMap<String, ArrayList<String>>();

    /**
     * Once the unit's list is gone, reportImpression will send impression urls again for any
     * campaign in that unit.
     */
    public static void removeUnitRecords(String unitId) {
        sentIdsByUnit.remove(unitId);
    }

    /**
     * Sends the play-start url array under the campaign's own unit id; nothing happens when the
     * campaign, its native video tracking or the array is null.
     */
    public static void reportPlayStart(Context context, CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getPlayStartUrls() != null) {
            ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getPlayStartUrls(), false, false);
        }
    }

    /**
     * Same null guard as reportPlayStart, applied to the pause urls.
     */
    public static void reportPlayPause(Context context, CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getPlayPauseUrls() != null) {
            ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getPlayPauseUrls(), false, false);
        }
    }

    // Impression urls are sent only once per campaign id within a unit.
    public static void reportImpression(Context context, CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getImpressionUrls() != null) {
            String campaignUnitId = campaignEx.getCampaignUnitId();
            // The list is created lazily on the first impression for a unit and stored back, so
            // later calls reuse it.
            ArrayList<String> arrayList = sentIdsByUnit.get(campaignUnitId);
            if (arrayList == null) {
                arrayList = new ArrayList<String>();
                sentIdsByUnit.put(campaignUnitId, arrayList);
            }
            // contains uses equals, so a second call for the same campaign id in the same unit
            // sends nothing.
            if (!arrayList.contains(campaignEx.getId())) {
                // A failure in the analytics event is swallowed so the impression urls are still
                // sent.
                try {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put(getImpressionMapKey(), getImpressionMapValue());
                    ObjectValue.getInstance().report(getImpressionEventName(), campaignEx, hashMap);
                } catch (Exception e) {
                }
                ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getImpressionUrls(), false, false);
                // The id is recorded only after sendTracking returns; if sendTracking throws,
                // nothing is recorded and a later call tries again.
                arrayList.add(campaignEx.getId());
            }
        }
    }

    public static void reportPlayEnd(Context context, CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getPlayEndUrls() != null) {
            // Unlike reportImpression, this event report has no try block, so an exception here
            // propagates and the end urls are not sent.
            ObjectValue.getInstance().report(getEndEventName(), campaignEx, new HashMap<String, String>());
            ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getPlayEndUrls(), false, false);
        }
    }

    // Written from its one caller, CampaignPresenter.reportState: the notice url, which
    // appendNoticeType has marked with the state, is sent.
    public static void reportState(Context context, CampaignEx campaignEx, int state, int unitIndex) {
        // Only the notice url is sent; when it is null or empty the call does nothing.
        if (campaignEx != null && !TextUtils.isEmpty(campaignEx.getNoticeUrl())) {
            ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNoticeUrl(), false, false);
        }
    }

    /**
     * Same guard pattern as reportPlayStart, for the click urls.
     */
    public static void reportClick(Context context, CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getClickUrls() != null) {
            ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getClickUrls(), false, false);
        }
    }

    /**
     * Same guard pattern as reportPlayStart, for the close urls.
     */
    public static void reportVideoClose(Context context, CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getCloseUrls() != null) {
            ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getCloseUrls(), false, false);
        }
    }

    public static void sendErrorReport(String reportKey, String reportData) {
        try {
            // Nothing is posted unless the SDK context exists and both the key and the data are
            // non-empty.
            if (SdkController.getInstance().getContext() != null && !TextUtils.isEmpty(reportKey)) {
                if (!TextUtils.isEmpty(reportData)) {
                    RequestSender reportHttpClient = new ReportHttpClient(SdkController.getInstance().getContext());
                    RequestParams params = ReportBuilder.buildParams(reportKey, SdkController.getInstance().getContext(), reportData);
                    // The video config identifier is added to every error report; if getConfig or
                    // the lookup throws, the outer catch logs it and nothing is posted.
                    String configValue = VideoConfigManager.getInstance().getConfig().getIdentifier();
                    String configKey = getConfigParamKey();
                    params.putParam(configKey, configValue);
                    // The outcome is only logged through the callback; there is no retry or result
                    // returned to the caller.
                    reportHttpClient.post(0, DomainHostManager.getInstance().analyticsHost, params, new ReportCallback() {
                        @Override
                        public final void onFailed(String message) {
                            Logger2.d(getFailedTag(), message);
                        }

                        @Override
                        public final void onSuccess(String message) {
                            Logger2.d(getSuccessTag(), message);
                        }

                        // getFailedTag and getSuccessTag call decrypt with identical arguments.
                        public static String getFailedTag() {
                            return StringDecryptor.decrypt("cae0ec94c54e85d47dc15044bf3ea4ff", "1d662fa03db5fac4");
                        }

                        public static String getSuccessTag() {
                            return StringDecryptor.decrypt("cae0ec94c54e85d47dc15044bf3ea4ff", "1d662fa03db5fac4");
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors from building or posting are printed and logged, never rethrown.
            Logger2.d(getErrorTag(), e.getMessage());
        }
    }

    public static void reportSkip(Context context, CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getSkipUrls() != null) {
            // As in reportPlayEnd, the skip event is reported before the urls and outside any try
            // block.
            ObjectValue.getInstance().report(getSkipEventName(), campaignEx, new HashMap<String, String>());
            ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getSkipUrls(), false, false);
        }
    }

    // Appends the encoded progress and the campaign's cbt to every progress url before sending.
    public static void reportProgressUrls(Context context, CampaignEx campaignEx, int progress, int suffixValue) {
        String[] urls;
        try {
            urls = campaignEx.getNativeVideoTracking().getProgressUrls();
            if (campaignEx.getNativeVideoTracking() != null && urls != null) {
                String[] trackingUrls = new String[urls.length];
                for (int index = 0; index < urls.length; index++) {
                    String url = urls[index];
                    // A new JSON object holding only the progress is built for each url, so every
                    // url gets the same payload; e.g. progress 30 yields one key mapped to 30,
                    // then EncodeUtils.encode, then URL encoding.
                    JSONObject json = new JSONObject();
                    json.put(getProgressParamKey(), progress);
                    String encoded = json.toString();
                    // Each encoding step is skipped when the previous result is empty, and an
                    // empty payload leaves the url without the parameter.
                    if (!TextUtils.isEmpty(encoded)) {
                        encoded = EncodeUtils.encode(encoded);
                    }
                    if (!TextUtils.isEmpty(encoded)) {
                        url = url + getParamSeparator() + URLEncoder.encode(encoded);
                    }
                    String separator = getSpareSuffixSeparator();
                    // A spare-offer flag of exactly 1 picks the spare separator before cbt; any
                    // other value picks the normal one, and both end with the separator and
                    // suffixValue.
                    if (campaignEx.getSpareOfferFlag() == 1) {
                        trackingUrls[index] = url + getSpareOfferSeparator() + campaignEx.getCbt() + separator + suffixValue;
                    } else {
                        trackingUrls[index] = url + getNormalSeparator() + campaignEx.getCbt() + separator + suffixValue;
                    }
                }
                // Both events get the same map of progress and fixed value; failures are swallowed
                // so the urls are still sent.
                try {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put(getProgressKey(), progress + "");
                    hashMap.put(getProgressValueKey(), getProgressValue());
                    ObjectValue.getInstance().report(getProgressEventAlt(), campaignEx, hashMap);
                    ObjectValue.getInstance().report(getProgressEventName(), campaignEx, hashMap);
                } catch (Exception e) {
                }
                // All built urls go in one call with true as the last flag, as in
                // reportPercentUrls; the other methods pass false.
                ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), trackingUrls, false, true);
            }
        } catch (Throwable th) {
            // Any Throwable from building or sending is only logged, so the caller never sees a
            // failure.
            Logger2.d(getCatchLogTag(), getProgressErrorMessage());
        }
    }

    // Sends every percentage url whose threshold has been reached and removes it from the list.
    public static void reportPercentUrls(Context context, CampaignEx campaignEx, int position, int total, int suffixValue) {
        // total 0 is rejected before the division below, and a null context or campaign sends
        // nothing.
        if (total != 0 && context != null && campaignEx != null) {
            try {
                List<Map<Integer, String>> percentUrls = campaignEx.getNativeVideoTracking().getPercentTrackingUrls();
                // Position counts from zero: position 24 of total 100 gives 25, position 9 of 40
                // gives 1000 / 40 = 25, and integer division rounds down, so position 32 of 100
                // gives 33.
                int percent = ((position + 1) * 100) / total;
                if (percentUrls != null) {
                    int reportedCount = 0;
                    int index = 0;
                    while (true) {
                        if (index >= percentUrls.size()) {
                            break;
                        }
                        Map<Integer, String> map = percentUrls.get(index);
                        // Null or empty maps are skipped and the index just advances.
                        if (map != null && map.size() > 0) {
                            Iterator<Map.Entry<Integer, String>> it = map.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<Integer, String> entry = it.next();
                                Integer num = entry.getKey();
                                String url = entry.getValue();
                                int intValue = num.intValue();
                                // The cbt and suffix are appended to every entry before the
                                // threshold test, but only passed entries use the result.
                                if (campaignEx.getSpareOfferFlag() == 1) {
                                    url = url + getSpareSuffixWithOffer() + campaignEx.getCbt() + getSuffixSeparator() + suffixValue;
                                } else {
                                    url = url + getNormalSuffixSeparator() + campaignEx.getCbt() + getSuffixSeparator() + suffixValue;
                                }
                                // Every entry at or below the current percent is sent in this
                                // call, so if entries 25, 50 and 75 exist, a jump from 10 to 80
                                // sends all three together.
                                if (intValue <= percent && !TextUtils.isEmpty(url)) {
                                    String[] strArr = {url};
                                    // reportedCount limits the analytics event to one per call,
                                    // carrying the first passed threshold in iteration order;
                                    // every passed url is still sent.
                                    if (reportedCount < 1) {
                                        reportedCount++;
                                        try {
                                            HashMap<String, String> hashMap = new HashMap<String, String>();
                                            hashMap.put(getPercentKey(), intValue + "");
                                            ObjectValue.getInstance().report(getPercentEventName(), campaignEx, hashMap);
                                        } catch (Exception e) {
                                        }
                                    }
                                    ClickHandler.sendTracking(context, campaignEx, campaignEx.getCampaignUnitId(), strArr, false, true);
                                    // Removing the entry, and the list element once its map is
                                    // empty, means each threshold is sent once per campaign. The
                                    // index-- offsets the shift caused by the list removal.
                                    it.remove();
                                }
                            }
                            if (map.isEmpty()) {
                                percentUrls.remove(index);
                                index--;
                            }
                        }
                        index++;
                    }
                }
            } catch (Throwable th) {
                // Any Throwable, including one from the list removal, is only logged.
                Logger2.d(getLoopEndLogTag(), getPercentLogMessage());
            }
        }
    }

    /**
     * Sends each url whose key equals key and deletes it from the map, so e.g. a map of 25 and 50
     * with key 50 sends the 50 url and leaves only 25; null campaign, null or empty map do
     * nothing.
     */
    public static void reportMatchingUrls(CampaignEx campaignEx, Map<Integer, String> map, String unitId, int key) {
        try {
            if (!(campaignEx == null || map == null || map.size() <= 0)) {
                Iterator<Map.Entry<Integer, String>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, String> next = it.next();
                    Integer num = next.getKey();
                    String url = next.getValue();
                    int intValue = num.intValue();
                    if (key == intValue && !TextUtils.isEmpty(url)) {
                        // Uses the SDK context and the unitId argument, not the campaign's own
                        // unit id.
                        Context context = SdkController.getInstance().getContext();
                        String campaignUnitId = unitId;
                        ClickHandler.sendTracking(context, campaignEx, campaignUnitId, url, false, false);
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // and keeps a matched url from being sent again on a later call.
                        it.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends each non-empty ad url under the given unit id with the SDK context; the list is not
     * changed, so calling again sends them all again.
     */
    public static void reportAdUrls(CampaignEx campaignEx, String unitId) {
        try {
            if (campaignEx != null && campaignEx.getAdUrlList() != null && campaignEx.getAdUrlList().size() > 0) {
                for (String adUrl : campaignEx.getAdUrlList()) {
                    if (!TextUtils.isEmpty(adUrl)) {
                        Context context = SdkController.getInstance().getContext();
                        String campaignUnitId = unitId;
                        ClickHandler.sendTracking(context, campaignEx, campaignUnitId, adUrl, false, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is sent when the campaign or settingItem is null; any Throwable while building or
     * sending is logged with its stack.
     */
    public static void reportPostback(CampaignEx campaignEx, SettingItem settingItem, String param, String payload, String extra) {
        SettingItem item = settingItem;
        String nextSeparator = getParamsNextSeparator();
        String logTag = getPostbackLogTag();
        String startSeparator = getParamsStartSeparator();
        String postbackUrl = "";
        if (campaignEx != null) {
            if (item != null) {
                try {
                    ExtraParamsProvider paramsProvider = new ExtraParamsProvider(SdkController.getInstance().getContext());
                    RequestParams requestParams = new RequestParams();
                    String payloadKey = getPayloadKey();
                    // The payload is encoded with EncodeUtils before it becomes a parameter.
                    String encodedPayload = EncodeUtils.encode(payload);
                    requestParams.putParam(payloadKey, encodedPayload);
                    requestParams.putParam(getFixedParamKey(), getFixedParamValue());
                    requestParams.putParam(getSettingNameKey(), settingItem.getName());
                    // postbackUrl is still empty here, so nothing is appended to the level.
                    requestParams.putParam(getSettingValueKey(), settingItem.getLevel() + postbackUrl);
                    requestParams.putParam(getParamKey(), param);
                    requestParams.putParam(getRequestIdKey(), campaignEx.getRequestIdNotice());
                    if (!TextUtils.isEmpty(extra)) {
                        requestParams.putParam(getExtraParamKey(), extra);
                    }
                    // addExtraParams also receives the still-empty postbackUrl along with the
                    // params built so far.
                    paramsProvider.addExtraParams(postbackUrl, requestParams);
                    String baseUrl = campaignEx.getHost() + getPostbackPath();
                    // The query is the params' toString form, trimmed; when that is empty,
                    // postbackUrl stays empty and that empty string is logged and passed to
                    // sendTracking.
                    String trim = requestParams.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        // The start separator is used when the url has none yet, otherwise the next separator.
                        if (!baseUrl.endsWith(startSeparator)) {
                            if (!baseUrl.endsWith(nextSeparator)) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(baseUrl);
                                // For example, a base without the start separator becomes base
                                // plus start separator plus params, and a base containing it
                                // elsewhere gets the next separator instead.
                                sb.append(!baseUrl.contains(startSeparator) ? startSeparator : nextSeparator);
                                baseUrl = sb.toString();
                            }
                        }
                        postbackUrl = baseUrl + trim;
                    }
                    Logger2.d(logTag, getPostbackLogPrefix() + postbackUrl);
                    ClickHandler.sendTracking(SdkController.getInstance().getContext(), campaignEx, campaignEx.getCampaignUnitId(), postbackUrl, false, false);
                } catch (Throwable th) {
                    Logger2.logThrowable(logTag, th.getMessage(), th);
                }
            }
        }
    }

    /**
     * Event name for the second of the two progress reports; getProgressEventAlt supplies the
     * first.
     */
    public static String getProgressEventName() {
        return StringDecryptor.decrypt("a22d35d0758b4d4a7db9d97be8b3a838", "22da63d62093db2c");
    }

    public static String getFixedParamKey() {
        return StringDecryptor.decrypt("525101ffdd32da1f492a2f1e1cfd7a0f", "22da63d62093db2c");
    }

    public static String getParamSeparator() {
        return StringDecryptor.decrypt("992944ec42702be5eb31f7b66df9ddcc", "22da63d62093db2c");
    }

    public static String getProgressParamKey() {
        return StringDecryptor.decrypt("d3fe03c618b7846142eaa755d33778b3", "22da63d62093db2c");
    }

    public static String getPercentLogMessage() {
        return StringDecryptor.decrypt("d41395e17d3381768d0309a45cf1525528c3818e5a6d2354c6ef55eee1da541b", "22da63d62093db2c");
    }

    public static String getProgressKey() {
        return StringDecryptor.decrypt("08ab97ca8d2a5c85856e18fa72dbda46", "22da63d62093db2c");
    }

    /**
     * Called with the same arguments as getProgressValueKey; used as the only key of
     * reportImpression's event map.
     */
    public static String getImpressionMapKey() {
        return StringDecryptor.decrypt("0e6ea7b57107e703e39a34e9eae0d846", "22da63d62093db2c");
    }

    /**
     * getErrorTag, getPostbackLogTag, getLoopEndLogTag and getCatchLogTag all pass identical
     * arguments to decrypt.
     */
    public static String getErrorTag() {
        return StringDecryptor.decrypt("c97fcabcf8d98dded2f11be8ddcab2ca", "22da63d62093db2c");
    }

    /**
     * Same decrypt arguments as getImpressionMapValue and getFixedParamValue.
     */
    public static String getProgressValue() {
        return StringDecryptor.decrypt("ae870e87e235372ed62de4ea2d3127e2", "22da63d62093db2c");
    }

    public static String getParamKey() {
        return StringDecryptor.decrypt("3d2057bfd1272066889d793008e5d498", "22da63d62093db2c");
    }

    public static String getProgressValueKey() {
        return StringDecryptor.decrypt("0e6ea7b57107e703e39a34e9eae0d846", "22da63d62093db2c");
    }

    public static String getExtraParamKey() {
        return StringDecryptor.decrypt("fa09d88c0e69e80eb0583af1f983c50a", "22da63d62093db2c");
    }

    public static String getEndEventName() {
        return StringDecryptor.decrypt("d68dd04704928623903973fed772ece6", "22da63d62093db2c");
    }

    /**
     * Same arguments as getSpareSuffixSeparator, so percentage and progress urls put the same
     * separator before suffixValue.
     */
    public static String getSuffixSeparator() {
        return StringDecryptor.decrypt("25e4b30a242b93700c34257d6c8fe0bf", "22da63d62093db2c");
    }

    /**
     * Same arguments as getSpareOfferSeparator, so spare-offer urls get the same text before cbt
     * in both url builders.
     */
    public static String getSpareSuffixWithOffer() {
        return StringDecryptor.decrypt("e2192a8aa53e4eb4f19f045c7ba5a590", "22da63d62093db2c");
    }

    public static String getPostbackLogPrefix() {
        return StringDecryptor.decrypt("e553d3051a38f859c9d2ee6fc80f254b", "22da63d62093db2c");
    }

    public static String getRequestIdKey() {
        return StringDecryptor.decrypt("8601e128ce98f533588794e8731ee954", "22da63d62093db2c");
    }

    public static String getImpressionMapValue() {
        return StringDecryptor.decrypt("ae870e87e235372ed62de4ea2d3127e2", "22da63d62093db2c");
    }

    public static String getSpareOfferSeparator() {
        return StringDecryptor.decrypt("e2192a8aa53e4eb4f19f045c7ba5a590", "22da63d62093db2c");
    }

    public static String getPercentKey() {
        return StringDecryptor.decrypt("de6fc841a102ab078010c377cbe4afa8", "22da63d62093db2c");
    }

    public static String getPercentEventName() {
        return StringDecryptor.decrypt("38676f06ed44e6c76c7741430c5add6b", "22da63d62093db2c");
    }

    public static String getPostbackLogTag() {
        return StringDecryptor.decrypt("c97fcabcf8d98dded2f11be8ddcab2ca", "22da63d62093db2c");
    }

    public static String getSkipEventName() {
        return StringDecryptor.decrypt("f5c6c2c3a27b37b3749a10273d4230b7", "22da63d62093db2c");
    }

    /**
     * Appended directly to the campaign host to form the postback base url.
     */
    public static String getPostbackPath() {
        return StringDecryptor.decrypt("c6eccc356ee153d9bd622795ac286c5c", "22da63d62093db2c");
    }

    public static String getProgressErrorMessage() {
        return StringDecryptor.decrypt("82b1f3d3d70ca6c05276e568d1c4ce54e349732c467df0e06440b994544cb0aa", "22da63d62093db2c");
    }

    /**
     * Same arguments as getNormalSuffixSeparator, used before cbt when the spare-offer flag is not
     * 1.
     */
    public static String getNormalSeparator() {
        return StringDecryptor.decrypt("44db63e6f3b204d8a5423986a2832473", "22da63d62093db2c");
    }

    public static String getPayloadKey() {
        return StringDecryptor.decrypt("ff1732eaa6aa6e3ba4daa88fb08ef9ee", "22da63d62093db2c");
    }

    public static String getProgressEventAlt() {
        return StringDecryptor.decrypt("8c7905dbeb9163d24b58bafda852fcc6", "22da63d62093db2c");
    }

    public static String getLoopEndLogTag() {
        return StringDecryptor.decrypt("c97fcabcf8d98dded2f11be8ddcab2ca", "22da63d62093db2c");
    }

    public static String getCatchLogTag() {
        return StringDecryptor.decrypt("c97fcabcf8d98dded2f11be8ddcab2ca", "22da63d62093db2c");
    }

    public static String getImpressionEventName() {
        return StringDecryptor.decrypt("6e0923a498d3e9a20ad4f025b9771f30", "22da63d62093db2c");
    }

    /**
     * Joins the query to a base url that already contains the start separator.
     */
    public static String getParamsNextSeparator() {
        return StringDecryptor.decrypt("01f362ccd8c8bb6cfbcef13414b5f8e5", "22da63d62093db2c");
    }

    public static String getSettingValueKey() {
        return StringDecryptor.decrypt("d0b2088b2ce04d896f74f47331e8a61b", "22da63d62093db2c");
    }

    public static String getSpareSuffixSeparator() {
        return StringDecryptor.decrypt("25e4b30a242b93700c34257d6c8fe0bf", "22da63d62093db2c");
    }

    public static String getNormalSuffixSeparator() {
        return StringDecryptor.decrypt("44db63e6f3b204d8a5423986a2832473", "22da63d62093db2c");
    }

    /**
     * Put before the query when the base url does not yet contain it.
     */
    public static String getParamsStartSeparator() {
        return StringDecryptor.decrypt("73d211de10145825432aab45c5f621f8", "22da63d62093db2c");
    }

    /**
     * Parameter name under which sendErrorReport adds the video config identifier.
     */
    public static String getConfigParamKey() {
        return StringDecryptor.decrypt("feacb4008b4d194a21e809687d7d9bfc", "22da63d62093db2c");
    }

    public static String getSettingNameKey() {
        return StringDecryptor.decrypt("04740dcdcd0a54a3bfd25833a430da36", "22da63d62093db2c");
    }

    public static String getFixedParamValue() {
        return StringDecryptor.decrypt("ae870e87e235372ed62de4ea2d3127e2", "22da63d62093db2c");
    }
}
