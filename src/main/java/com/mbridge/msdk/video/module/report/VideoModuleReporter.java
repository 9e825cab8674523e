/*
 * Turns video-module events into single report strings and sends them. There are three kinds of
 * event: a state change, a pair of string lists, and an error. Every prefix, field key and
 * separator comes from a static accessor that calls StringDecryptor.decrypt again on each use. The
 * public reportError(CampaignEx) reads the request, campaign and template fields from the campaign
 * and passes them to the private string-based overload. Each builder then routes its text either
 * to the ReportSender queue or to post. post adds the settings cache key and sends the request to
 * the analytics host. The class holds no state of its own and depends on the SdkController,
 * SettingManager and DomainHostManager singletons.
 */
package com.mbridge.msdk.video.module.report;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.ContentUtils;
import com.mbridge.msdk.videocommon.config.SettingManager;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Builds report strings as labelled fields joined by a separator. Each report is handed to the
 * report queue when ReportSender.getInstance().isEnabled() is true, otherwise it is posted directly. Every entry point
 * swallows exceptions, so a failure drops the report and callers never see it.
 */
public final class VideoModuleReporter {

    /**
     * post stores the settings cache key under the name this returns; like every accessor here, it
     * runs decrypt on each call and caches nothing.
     */
    public static String cacheKeyParamKey() {
        return StringDecryptor.decrypt("9afc3289830d52803a04adf91c2fec3c", "e6c3ba56920d93ee");
    }

    /**
     * Passes the same arguments to decrypt as stateCampaignIdKey, so error and state reports label
     * the campaign id with identical calls.
     */
    public static String errorCampaignIdKey() {
        return StringDecryptor.decrypt("560aba23655fc1607de644b70725d858", "e6c3ba56920d93ee");
    }

    /**
     * Names the query parameter that reportError(CampaignEx) pulls out of the reward template URL
     * through ContentUtils.getUrlParam.
     */
    public static String templateUrlParamKey() {
        return StringDecryptor.decrypt("20236f0871f954f369c07b3ea1121711", "e6c3ba56920d93ee");
    }

    public static String listsExtraKey() {
        return StringDecryptor.decrypt("e595f5a30f18b98dbc2d22948d128cfa", "e6c3ba56920d93ee");
    }

    public static String errorCodeKey() {
        return StringDecryptor.decrypt("4d4252a0f31fa055ade076db5f2f1bbe", "e6c3ba56920d93ee");
    }

    public static String errorTemplateValueKey() {
        return StringDecryptor.decrypt("16325bab4c9f9386ce2decd78d3a8b02", "e6c3ba56920d93ee");
    }

    public static String stateCampaignIdKey() {
        return StringDecryptor.decrypt("560aba23655fc1607de644b70725d858", "e6c3ba56920d93ee");
    }

    public static String listsLabelKey() {
        return StringDecryptor.decrypt("3c68946f9be6258435f9ad1a722c0cf6", "e6c3ba56920d93ee");
    }

    /**
     * listsPrefix, errorPrefix and statePrefix pass identical arguments, as do the three field
     * separator accessors and the three unit id key accessors.
     */
    public static String listsPrefix() {
        return StringDecryptor.decrypt("1bef0ee0d5f1f2ee11a948ef418ddc2a", "e6c3ba56920d93ee");
    }

    public static String stateRequestIdKey() {
        return StringDecryptor.decrypt("c0234457320415ad335be67922d0b6346a7d1f62dcccc3bd3508ae8765aba70b", "e6c3ba56920d93ee");
    }

    public static String errorUnitIdKey() {
        return StringDecryptor.decrypt("0fbabc47dbb76221b97d2bd065bb0ac1", "e6c3ba56920d93ee");
    }

    public static String listsSecondItemsKey() {
        return StringDecryptor.decrypt("ce486a2ea5f0bd420aa9ce7ebba579b0", "e6c3ba56920d93ee");
    }

    public static String errorMessageKey() {
        return StringDecryptor.decrypt("c8369a33d2eab7d74c9f5d857b7f6700", "e6c3ba56920d93ee");
    }

    public static String stateUnitIdKey() {
        return StringDecryptor.decrypt("0fbabc47dbb76221b97d2bd065bb0ac1", "e6c3ba56920d93ee");
    }

    public static String stateDetailKey() {
        return StringDecryptor.decrypt("5b42a4b301a853f438d95134e0d2c36f", "e6c3ba56920d93ee");
    }

    public static String errorPrefix() {
        return StringDecryptor.decrypt("1bef0ee0d5f1f2ee11a948ef418ddc2a", "e6c3ba56920d93ee");
    }

    public static String stateKey() {
        return StringDecryptor.decrypt("a0f843e5d5fdf498c61a7ed8efadb1f2", "e6c3ba56920d93ee");
    }

    public static String statePrefix() {
        return StringDecryptor.decrypt("1bef0ee0d5f1f2ee11a948ef418ddc2a", "e6c3ba56920d93ee");
    }

    /**
     * Separates items inside one joined list field, unlike listsSeparator, which separates whole
     * fields.
     */
    public static String listsItemSeparator() {
        return StringDecryptor.decrypt("4c722d15cbacab7728f6ab6a8905a6f5", "e6c3ba56920d93ee");
    }

    public static String errorRequestIdKey() {
        return StringDecryptor.decrypt("c0234457320415ad335be67922d0b6348b32c8a3c18df32191edab79e2604944", "e6c3ba56920d93ee");
    }

    public static String listsTypeKey() {
        return StringDecryptor.decrypt("c0234457320415ad335be67922d0b63439174b9c7f7df6c8aa5c3c43176da85b", "e6c3ba56920d93ee");
    }

    public static String stateRequestIdNoticeKey() {
        return StringDecryptor.decrypt("13fc3475e33fb22d1519677905e89cf5", "e6c3ba56920d93ee");
    }

    public static String listsSeparator() {
        return StringDecryptor.decrypt("6649af5e687f7ebd8b8aea9c4474ddb8", "e6c3ba56920d93ee");
    }

    public static String stateSeparator() {
        return StringDecryptor.decrypt("6649af5e687f7ebd8b8aea9c4474ddb8", "e6c3ba56920d93ee");
    }

    public static String stateTemplateModeKey() {
        return StringDecryptor.decrypt("1a9e482dbc0032fa67c8e455d6a209c0", "e6c3ba56920d93ee");
    }

    public static String errorTemplateModeKey() {
        return StringDecryptor.decrypt("1a9e482dbc0032fa67c8e455d6a209c0", "e6c3ba56920d93ee");
    }

    public static String errorSeparator() {
        return StringDecryptor.decrypt("6649af5e687f7ebd8b8aea9c4474ddb8", "e6c3ba56920d93ee");
    }

    public static String listsUnitIdKey() {
        return StringDecryptor.decrypt("0fbabc47dbb76221b97d2bd065bb0ac1", "e6c3ba56920d93ee");
    }

    public static String errorRequestIdNoticeKey() {
        return StringDecryptor.decrypt("13fc3475e33fb22d1519677905e89cf5", "e6c3ba56920d93ee");
    }

    public static String stateTemplateValueKey() {
        return StringDecryptor.decrypt("16325bab4c9f9386ce2decd78d3a8b02", "e6c3ba56920d93ee");
    }

    public static String listsFirstItemsKey() {
        return StringDecryptor.decrypt("af05e13b233cc5f4cb4173799f43a3e8", "e6c3ba56920d93ee");
    }

    /**
     * Builds a state report from eight labelled fields and routes it to the queue or to post; it
     * returns early without sending when a required id is missing.
     */
    public static void reportState(String unitId, String requestId, String templateValue, String state,
            String detail, String campaignId, String requestIdNotice, String templateMode) {
        String separator = stateSeparator();
        // unitId, requestId, campaignId and requestIdNotice must be non-empty. state, detail,
        // templateValue and templateMode are not checked, and StringBuilder appends a null one as
        // the text "null".
        if (TextUtils.isEmpty(unitId) || TextUtils.isEmpty(requestId) || TextUtils.isEmpty(campaignId) || TextUtils.isEmpty(requestIdNotice)) {
            return;
        }
        try {
            // Fields follow in a fixed order: request id, campaign id, request id notice, state,
            // unit id, detail, template value, template mode. Each is a key immediately followed
            // by its value.
            StringBuilder sb = new StringBuilder(statePrefix());
            sb.append(stateRequestIdKey());
            sb.append(requestId);
            sb.append(separator);
            sb.append(stateCampaignIdKey());
            sb.append(campaignId);
            sb.append(separator);
            sb.append(stateRequestIdNoticeKey());
            sb.append(requestIdNotice);
            sb.append(separator);
            sb.append(stateKey());
            sb.append(state);
            sb.append(separator);
            sb.append(stateUnitIdKey());
            sb.append(unitId);
            sb.append(separator);
            sb.append(stateDetailKey());
            sb.append(detail);
            sb.append(separator);
            sb.append(stateTemplateValueKey());
            sb.append(templateValue);
            sb.append(separator);
            sb.append(stateTemplateModeKey());
            // No separator follows the last field, so the string ends with the template mode
            // value.
            sb.append(templateMode);
            // hand the report to the active report queue instead of posting it directly
            if (ReportSender.getInstance().isEnabled()) {
                ReportSender.getInstance().report(sb.toString());
                return;
            }
            // ReportBuilder.buildParams may return null, in which case the report is silently not sent.
            RequestParams requestParams = ReportBuilder.buildParams(sb.toString(), SdkController.getInstance().getContext(), unitId);
            if (requestParams != null) {
                post(requestParams);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports a label, a type, an extra value and two string arrays, each array joined into one
     * field with listsItemSeparator.
     */
    public static void reportLists(String unitId, String label, String type, String extra, String[] firstItems, String[] secondItems) {
        String separator = listsSeparator();
        // A missing unit id or label, or a null or empty array, takes the empty branch and nothing
        // is sent; type and extra are not checked and may be appended as "null".
        if (TextUtils.isEmpty(unitId) || TextUtils.isEmpty(label) || firstItems == null || firstItems.length == 0 || secondItems == null || secondItems.length == 0) {
        } else {
            try {
                StringBuilder sb = new StringBuilder(listsPrefix());
                sb.append(listsTypeKey());
                sb.append(type);
                sb.append(separator);
                sb.append(listsLabelKey());
                sb.append(label);
                sb.append(separator);
                sb.append(listsUnitIdKey());
                sb.append(unitId);
                sb.append(separator);
                sb.append(listsExtraKey());
                sb.append(extra);
                sb.append(separator);
                String firstJoined = "";
                // Both joined strings start empty, since firstJoined is still "" at this point.
                String secondJoined = firstJoined;
                int length = firstItems.length;
                String listSeparator = listsItemSeparator();
                // join the non-empty items, separating all but the last position
                for (int i = 0; i < length; i++) {
                    String item = firstItems[i];
                    if (!TextUtils.isEmpty(item)) {
                        firstJoined = firstJoined + item;
                        if (i < firstItems.length - 1) {
                            firstJoined = firstJoined + listSeparator;
                        }
                    }
                }
                sb.append(listsFirstItemsKey());
                sb.append(firstJoined);
                sb.append(separator);
                // secondItems follow the same joining rule and the same item separator as
                // firstItems.
                for (int i2 = 0; i2 < secondItems.length; i2++) {
                    String item = secondItems[i2];
                    if (!TextUtils.isEmpty(item)) {
                        secondJoined = secondJoined + item;
                        if (i2 < secondItems.length - 1) {
                            secondJoined = secondJoined + listSeparator;
                        }
                    }
                }
                sb.append(listsSecondItemsKey());
                sb.append(secondJoined);
                // Same routing as reportState: the queue when it is enabled, otherwise built
                // parameters passed to post, and nothing when buildParams yields null.
                if (ReportSender.getInstance().isEnabled()) {
                    ReportSender.getInstance().report(sb.toString());
                } else {
                    RequestParams requestParams = ReportBuilder.buildParams(sb.toString(), SdkController.getInstance().getContext(), unitId);
                    if (requestParams != null) {
                        post(requestParams);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shares reportState's field layout, with the numeric code and the message in place of state
     * and detail. It requires the same four non-empty ids.
     */
    private static void reportError(String unitId, String requestId, String campaignId, String requestIdNotice, int code, String message, String templateValue, String templateMode) {
        String separator = errorSeparator();
        if (TextUtils.isEmpty(unitId) || TextUtils.isEmpty(requestId) || TextUtils.isEmpty(campaignId) || TextUtils.isEmpty(requestIdNotice)) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder(errorPrefix());
            sb.append(errorRequestIdKey());
            sb.append(requestId);
            sb.append(separator);
            sb.append(errorCampaignIdKey());
            sb.append(campaignId);
            sb.append(separator);
            sb.append(errorRequestIdNoticeKey());
            sb.append(requestIdNotice);
            sb.append(separator);
            sb.append(errorCodeKey());
            // The int is appended in decimal, so a code of -1 becomes the characters "-1".
            sb.append(code);
            sb.append(separator);
            sb.append(errorUnitIdKey());
            sb.append(unitId);
            sb.append(separator);
            sb.append(errorMessageKey());
            sb.append(message);
            sb.append(separator);
            sb.append(errorTemplateValueKey());
            sb.append(templateValue);
            sb.append(separator);
            sb.append(errorTemplateModeKey());
            sb.append(templateMode);
            if (ReportSender.getInstance().isEnabled()) {
                ReportSender.getInstance().report(sb.toString());
                return;
            }
            RequestParams requestParams = ReportBuilder.buildParams(sb.toString(), SdkController.getInstance().getContext(), unitId);
            if (requestParams != null) {
                post(requestParams);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Entry point for errors tied to a campaign. It reads the ids and template data from
     * campaignEx and always ends by calling the private overload.
     */
    public static void reportError(String unitId, CampaignEx campaignEx, int code, String message) {
        // An empty unit id or a null campaign returns before anything is read, so no report is
        // attempted.
        if (TextUtils.isEmpty(unitId) || campaignEx == null) {
            return;
        }
        String requestId = null;
        String campaignId = null;
        String requestIdNotice = null;
        String templateValue = null;
        String templateMode = null;
        try {
            requestId = campaignEx.getRequestId();
            campaignId = campaignEx.getId();
            requestIdNotice = campaignEx.getRequestIdNotice();
            CampaignEx.RewardTemplateMode rewardTemplateMode = campaignEx.getRewardTemplateMode();
            // A campaign without a reward template mode reports empty template value and mode
            // rather than null.
            if (rewardTemplateMode == null) {
                templateValue = "";
                templateMode = "";
            } else {
                String template = rewardTemplateMode.getTemplateUrl();
                // The template id is turned into text with String.valueOf, so it is reported even
                // when the template URL is empty.
                templateMode = String.valueOf(rewardTemplateMode.getTemplateId());
                // ContentUtils.getUrlParam is applied only to a non-empty template. An empty or null template becomes
                // "".
                templateValue = !TextUtils.isEmpty(template) ? ContentUtils.getUrlParam(template, templateUrlParamKey()) : "";
            }
        } catch (Exception e) {
            // a failure while reading the campaign reports empty fields
            requestId = "";
            campaignId = "";
            requestIdNotice = "";
            templateValue = "";
            templateMode = "";
        } finally {
            // The finally block runs on both paths. After the catch, requestId and the other ids
            // are "", so the private overload stops at its emptiness check and nothing is sent. A
            // campaign whose getters return null or empty ids ends the same way.
            reportError(unitId, requestId, campaignId, requestIdNotice, code, message, templateValue, templateMode);
        }
    }

    /**
     * Sends prepared parameters over HTTP. Every report reaches this method only when ReportSender
     * is disabled.
     */
    private static void post(RequestParams requestParams) {
        if (requestParams == null) {
            return;
        }
        try {
            // A new ReportHttpClient is created for each report; none is kept between calls.
            RequestSender requestSender = new ReportHttpClient(SdkController.getInstance().getContext());
            // If the settings lookup throws, for example because getSettings() returns null, the
            // catch below drops the report without sending it.
            String reportValue = SettingManager.getInstance().getSettings().getCacheKey();
            requestParams.putParam(cacheKeyParamKey(), reportValue);
            // Both callbacks are empty, so a success or failure result is ignored and the report
            // is never retried.
            requestSender.post(0, DomainHostManager.getInstance().analyticsHost, requestParams, new ReportCallback() {
                @Override
                public final void onSuccess(String result) {
                }

                @Override
                public final void onFailed(String result) {
                }
            });
        } catch (Exception e) {
        }
    }
}
