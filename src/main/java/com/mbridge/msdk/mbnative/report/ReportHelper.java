/*
 * Builds analytics report strings for native ads from field keys decrypted at runtime, joined by a
 * decrypted separator, and delivers them. reportCampaignList describes a loaded campaign list
 * through its first campaign and a placement; reportCampaignEvent describes one event for a unit
 * and placement. Both end the same way: while ReportSender is batching, the string is added to its
 * batch; otherwise it is posted to DomainHostManager's analyticsHost, and a failed post is saved
 * as a ReportRecord with status 0 in ReportStore. Several key getters pass identical arguments to
 * the decryptor, so the two reports share those field keys.
 */
package com.mbridge.msdk.mbnative.report;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.ReportStore;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportRecord;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.out.Campaign;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ReportHelper {
    /**
     * Returns without sending for a null context or list, an empty list or an empty placementId.
     * Fields go in a fixed order: header, timestamp, first campaign id, device info and placement,
     * then bid flag, rtins type, request id and request id notice. Any error in the first try
     * block drops the whole report.
     */
    public static void reportCampaignList(Context context, List<Campaign> list, String placementId) {
        // Read before the null checks; every field except the last is followed by this separator.
        String separator = getParamSeparator();
        if (context == null || list == null) {
            return;
        }
        StringBuffer stringBuffer;
        int size;
        try {
            if (list.size() <= 0 || TextUtils.isEmpty(placementId)) {
                return;
            }
            stringBuffer = new StringBuffer();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getReportHeader());
            stringBuilder.append(getTimestampKey());
            stringBuilder.append(System.currentTimeMillis());
            stringBuilder.append(separator);
            stringBuffer.append(stringBuilder.toString());
            // The list is known non-empty here, so the first campaign's id is always written.
            if (list.size() > 0) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(getCampaignIdKey());
                stringBuilder.append(list.get(0).getId());
                stringBuilder.append(separator);
                stringBuffer.append(stringBuilder.toString());
            }
            stringBuilder = new StringBuilder();
            stringBuilder.append(getDeviceInfoKey());
            stringBuilder.append(DeviceUtils2.getDeviceInfo(context));
            stringBuilder.append(separator);
            stringBuffer.append(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(getPlacementKey());
            stringBuilder.append(placementId);
            stringBuilder.append(separator);
            stringBuffer.append(stringBuilder.toString());
            // Size is taken inside the try but declared outside it so the second block can pick
            // its branch from it.
            size = list.size();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }
        // The keys are decrypted once, before the second try, for whichever branch runs.
        String requestIdNoticeKey = getRequestIdNoticeKey();
        String requestIdKey = getRequestIdKey();
        String rtinsTypeKey = getRtinsTypeKey();
        String bidCampaignKey = getBidCampaignKey();
        try {
            CampaignEx campaignEx;
            StringBuilder stringBuilder;
            StringBuilder stringBuilder2;
            // Both branches write the same fields from index 0 only, so campaigns past the first
            // add nothing: a list of three gives one request id, the first one's. The first
            // element is cast to CampaignEx, and a failing cast is caught by the outer Throwable
            // handler, which drops the report.
            if (size > 1) {
                campaignEx = (CampaignEx) list.get(0);
                if (campaignEx.isBidCampaign()) {
                    // The bid field is written with the literal value 1 for bid campaigns and left
                    // out otherwise.
                    stringBuffer.append(bidCampaignKey);
                    stringBuffer.append(1);
                    stringBuffer.append(separator);
                }
                // The rtins type field is written only when AdUtils.hasRtinsType accepts the
                // campaign.
                if (AdUtils.hasRtinsType(campaignEx)) {
                    stringBuffer.append(rtinsTypeKey);
                    stringBuffer.append(campaignEx.getRtinsType());
                    stringBuffer.append(separator);
                }
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append(requestIdKey);
                stringBuilder2.append(campaignEx.getRequestId());
                stringBuilder2.append(separator);
                stringBuffer.append(stringBuilder2.toString());
                stringBuilder = new StringBuilder();
                // The request id notice field is last and gets no trailing separator.
                stringBuilder.append(requestIdNoticeKey);
                stringBuilder.append(campaignEx.getRequestIdNotice());
                stringBuffer.append(stringBuilder.toString());
            } else if (list.size() == 1) {
                campaignEx = (CampaignEx) list.get(0);
                if (campaignEx.isBidCampaign()) {
                    stringBuffer.append(bidCampaignKey);
                    stringBuffer.append(1);
                    stringBuffer.append(separator);
                }
                if (AdUtils.hasRtinsType(campaignEx)) {
                    stringBuffer.append(rtinsTypeKey);
                    stringBuffer.append(campaignEx.getRtinsType());
                    stringBuffer.append(separator);
                }
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append(requestIdKey);
                stringBuilder2.append(campaignEx.getRequestId());
                stringBuilder2.append(separator);
                stringBuffer.append(stringBuilder2.toString());
                stringBuilder = new StringBuilder();
                stringBuilder.append(requestIdNoticeKey);
                stringBuilder.append(campaignEx.getRequestIdNotice());
                stringBuffer.append(stringBuilder.toString());
            }
            // While batching is active the report is queued instead of being posted now
            if (ReportSender.getInstance().isBatchReporting()) {
                // Returning here means no HTTP client is created and no failure record can be
                // stored for this report.
                ReportSender.getInstance().addToBatch(stringBuffer.toString());
                return;
            }
            final String reportData = stringBuffer.toString();
            if (!TextUtils.isEmpty(reportData) && !TextUtils.isEmpty(placementId)) {
                try {
                    RequestSender reportHttpClient = new ReportHttpClient(context);
                    // buildParamsWithUnit receives the placementId as a separate argument, unlike
                    // reportCampaignEvent, which uses buildParams and writes its unit id into the
                    // string.
                    RequestParams requestParams = ReportBuilder.buildParamsWithUnit(reportData, context, placementId);
                    DomainHostManager instance = DomainHostManager.getInstance();
                    // The result comes back through this callback; reportData and context are
                    // captured by it and used only on failure.
                    reportHttpClient.post(0, instance.analyticsHost, requestParams, new ReportCallback() {
                        @Override
                        public final void onSuccess(String response) {
                            Logger2.d(getSuccessTag(), response);
                        }

                        @Override
                        public final void onFailed(String message) {
                            // Keep the failed report so it can be sent again later
                            ReportRecord reportRecord = new ReportRecord();
                            // The failed report is stored with status 0, the failure time and the
                            // host read again at this moment, so a host changed since the post is
                            // the one saved.
                            reportRecord.setData(reportData);
                            reportRecord.setTime(System.currentTimeMillis());
                            reportRecord.setStatus(0);
                            reportRecord.setType(getRecordType());
                            reportRecord.setHost(DomainHostManager.getInstance().analyticsHost);
                            ReportStore.getInstance(DatabaseManager.getInstance(context)).insert(reportRecord);
                            Logger2.d(getFailedTag(), message);
                        }

                        public String getSuccessTag() {
                            return StringDecryptor.decrypt("ba1d3d16694c9ff96e5b5d235f27f7fd", "bfbc3845134740d4");
                        }

                        public String getFailedTag() {
                            return StringDecryptor.decrypt("ba1d3d16694c9ff96e5b5d235f27f7fd", "bfbc3845134740d4");
                        }

                        public String getRecordType() {
                            return StringDecryptor.decrypt("a5d8f16199afbf1be013be5302743bee", "bfbc3845134740d4");
                        }
                    });
                } catch (Exception e) {
                    // An error while building or starting the post is only logged; unlike
                    // onFailed, nothing is stored for a later send.
                    e.printStackTrace();
                    Logger2.d(getErrorTag(), e.getMessage());
                }
            }
        } catch (Throwable throwable) {
            // Catches everything, including a failed CampaignEx cast, so no reporting error
            // reaches the caller.
            throwable.printStackTrace();
        }
    }

    /**
     * Each getter below returns a fixed string decrypted from a constant with one shared key. Some
     * pairs pass identical arguments: getCampaignIdKey and getCampaignIdParam, getDeviceInfoKey
     * and getDeviceIdParam, getParamSeparator and getSeparatorAlt, getPlacementKey and
     * getPlacementParam, getTimestampKey and getTimestampParam, getRequestIdKey and
     * getRequestIdParam, getRequestIdNoticeKey and getRequestIdNoticeParam, and getErrorTag and
     * getReportErrorTag.
     */
    public static String getTimestampKey() {
        return StringDecryptor.decrypt("24a81af8664337ce7b2df542b707fbc4", "2cd448363532d772");
    }

    public static String getReportHeader() {
        return StringDecryptor.decrypt("2d4e434961816b4875c873c1f7702889", "2cd448363532d772");
    }

    public static String getCampaignIdKey() {
        return StringDecryptor.decrypt("4d50154e5877c3b6fd057944d53538a1", "2cd448363532d772");
    }

    public static String getDeviceInfoKey() {
        return StringDecryptor.decrypt("bd966f03862bdf4b11d61d092e6845e8", "2cd448363532d772");
    }

    public static String getParamSeparator() {
        return StringDecryptor.decrypt("0b0378d9010598001183a9d3187dbcc8", "2cd448363532d772");
    }

    public static String getPlacementKey() {
        return StringDecryptor.decrypt("4b5fc22859a97ec0e11372f0015e8fe1", "2cd448363532d772");
    }

    public static String getBidCampaignKey() {
        return StringDecryptor.decrypt("132996fd16fef180a18187c6789deed6", "2cd448363532d772");
    }

    public static String getRtinsTypeKey() {
        return StringDecryptor.decrypt("ef74f1537805c97c8e0350929f0194b8", "2cd448363532d772");
    }

    public static String getRequestIdKey() {
        return StringDecryptor.decrypt("16cc661573d3786a9033c7a4b8385e7d", "2cd448363532d772");
    }

    public static String getRequestIdNoticeKey() {
        return StringDecryptor.decrypt("fcaee572e20c109170ff07a4e99f2ee6", "2cd448363532d772");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("6b306d1f31cd1c7dc4a348ffbdd588fc", "2cd448363532d772");
    }

    /**
     * Needs a non-null context and non-empty unitId and placementId, and otherwise returns
     * silently. After the prefix it writes device info, placement and timestamp; campaign id, ad
     * type, request id and request id notice only for a non-null campaign; then cid, app id and
     * app key, the optional callback flag, and last the unit id with no trailing separator.
     */
    public static void reportCampaignEvent(Context context, String unitId, String placementId, boolean withCallbackFlag,
            CampaignEx campaignEx) {
        String separator = getSeparatorAlt();
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(unitId) && !TextUtils.isEmpty(placementId)) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // The prefix gets no separator after it and is followed directly by the device
                    // field.
                    stringBuffer.append(getRequestPrefix());
                    stringBuffer.append(getDeviceIdParam() + DeviceUtils2.getDeviceInfo(context) + separator);
                    stringBuffer.append(getPlacementParam() + placementId + separator);
                    stringBuffer.append(getTimestampParam() + System.currentTimeMillis() + separator);
                    if (campaignEx != null) {
                        stringBuffer.append(getCampaignIdParam() + campaignEx.getId() + separator);
                        stringBuffer.append(getAdTypeParam() + campaignEx.getAdType() + separator);
                        String requestId = campaignEx.getRequestId();
                        stringBuffer.append(getRequestIdParam() + requestId);
                        stringBuffer.append(separator);
                        String requestIdNotice = campaignEx.getRequestIdNotice();
                        stringBuffer.append(getRequestIdNoticeParam() + requestIdNotice + separator);
                    }
                    // placementId was checked above, so the cid field is always written, with an
                    // empty value when SdkController.stringMap has no entry for the placement.
                    if (!TextUtils.isEmpty(placementId)) {
                        String cid = SdkController.stringMap.get(placementId);
                        stringBuffer.append(getCidParam() + (cid == null ? "" : cid) + separator);
                    }
                    // The app id and app key fields are left out entirely when those shared values
                    // are empty, rather than written empty.
                    if (!TextUtils.isEmpty(CommonConstants.appId)) {
                        stringBuffer.append(getAppIdParam() + CommonConstants.appId + separator);
                    }
                    if (!TextUtils.isEmpty(CommonConstants.appKey)) {
                        stringBuffer.append(getAppKeyParam() + CommonConstants.appKey + separator);
                    }
                    if (withCallbackFlag) {
                        // The callback flag string is appended with no separator of its own, right
                        // before the unit id field.
                        stringBuffer.append(getCallbackFlagParam());
                    }
                    stringBuffer.append(getUnitIdParam() + unitId);
                    // While batching is active the report is queued instead of being posted now
                    if (ReportSender.getInstance().isBatchReporting()) {
                        ReportSender.getInstance().addToBatch(stringBuffer.toString());
                    } else {
                        final String reportData = stringBuffer.toString();
                        if (!TextUtils.isEmpty(reportData)) {
                            try {
                                RequestSender reportHttpClient = new ReportHttpClient(context);
                                // No placement is passed to the request builder here; the unit id
                                // travels inside the report string.
                                RequestParams requestParams = ReportBuilder.buildParams(reportData, context);
                                reportHttpClient.post(0, DomainHostManager.getInstance().analyticsHost, requestParams,
                                        new ReportCallback() {
                                            @Override
                                            public final void onSuccess(String response) {
                                                Logger2.d(getSuccessTag(), response);
                                            }

                                            @Override
                                            public final void onFailed(String message) {
                                                // Keep the failed report so it can be sent again later
                                                ReportRecord reportRecord = new ReportRecord();
                                                reportRecord.setData(reportData);
                                                reportRecord.setTime(System.currentTimeMillis());
                                                reportRecord.setStatus(0);
                                                reportRecord.setType(getRecordType());
                                                reportRecord.setHost(DomainHostManager.getInstance().analyticsHost);
                                                ReportStore.getInstance(DatabaseManager.getInstance(context))
                                                        .insert(reportRecord);
                                                Logger2.d(getFailedTag(), message);
                                            }

                                            public String getFailedTag() {
                                                return StringDecryptor.decrypt("2e4f2a81013ec06353f3b9fa46940042",
                                                        "fd40846984049290");
                                            }

                                            public String getRecordType() {
                                                return StringDecryptor.decrypt("e14606bfbac4d537c3c6e9e60bb8825a",
                                                        "fd40846984049290");
                                            }

                                            public String getSuccessTag() {
                                                return StringDecryptor.decrypt("2e4f2a81013ec06353f3b9fa46940042",
                                                        "fd40846984049290");
                                            }
                                        });
                            } catch (Exception e) {
                                // Errors from building or starting the post are only logged, with
                                // no stored record.
                                e.printStackTrace();
                                Logger2.d(getReportErrorTag(), e.getMessage());
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                // Catches everything so reporting never throws to the caller.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * The getters from here on feed reportCampaignEvent; where their arguments match the getters
     * above, the two reports write the same key.
     */
    public static String getSeparatorAlt() {
        return StringDecryptor.decrypt("0b0378d9010598001183a9d3187dbcc8", "2cd448363532d772");
    }

    public static String getRequestPrefix() {
        return StringDecryptor.decrypt("ece52823de13123a7e8ababfbe90d849", "2cd448363532d772");
    }

    public static String getCampaignIdParam() {
        return StringDecryptor.decrypt("4d50154e5877c3b6fd057944d53538a1", "2cd448363532d772");
    }

    public static String getUnitIdParam() {
        return StringDecryptor.decrypt("38e06a4a439afe69d6baf88af568a923", "2cd448363532d772");
    }

    public static String getReportErrorTag() {
        return StringDecryptor.decrypt("6b306d1f31cd1c7dc4a348ffbdd588fc", "2cd448363532d772");
    }

    public static String getDeviceIdParam() {
        return StringDecryptor.decrypt("bd966f03862bdf4b11d61d092e6845e8", "2cd448363532d772");
    }

    public static String getAppIdParam() {
        return StringDecryptor.decrypt("4faadc4386d6b548b483eef6f672a28b", "2cd448363532d772");
    }

    public static String getAppKeyParam() {
        return StringDecryptor.decrypt("3b30d1d68b624ad50ffb7387b894a63f", "2cd448363532d772");
    }

    /**
     * Appended as a whole field, with no separator added after it.
     */
    public static String getCallbackFlagParam() {
        return StringDecryptor.decrypt("40699605a4920cf28a811dd79e885aa6", "2cd448363532d772");
    }

    public static String getCidParam() {
        return StringDecryptor.decrypt("a501796077cb5e34e913b18e4245fbce", "2cd448363532d772");
    }

    public static String getPlacementParam() {
        return StringDecryptor.decrypt("4b5fc22859a97ec0e11372f0015e8fe1", "2cd448363532d772");
    }

    public static String getTimestampParam() {
        return StringDecryptor.decrypt("24a81af8664337ce7b2df542b707fbc4", "2cd448363532d772");
    }

    public static String getAdTypeParam() {
        return StringDecryptor.decrypt("83a97e3ba220a7b5f81c9b4fc530f0c9", "2cd448363532d772");
    }

    public static String getRequestIdParam() {
        return StringDecryptor.decrypt("16cc661573d3786a9033c7a4b8385e7d", "2cd448363532d772");
    }

    public static String getRequestIdNoticeParam() {
        return StringDecryptor.decrypt("fcaee572e20c109170ff07a4e99f2ee6", "2cd448363532d772");
    }
}
