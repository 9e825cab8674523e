/*
 * Sends banner analytics through one of two paths. When ReportSender is enabled, it takes the
 * report text; otherwise the text is posted directly. reportBannerEvent forwards a prepared
 * parameter object. reportCampaign builds a URL-encoded key/value query string from a campaign and
 * posts it to the analytics host. reportStat passes a named statistic to ReportManager. Keys,
 * separators and the encoding name are static getters over StringDecryptor.decrypt with one shared
 * second argument, decoded again on each call.
 */
package com.mbridge.msdk.mbbanner.common.report;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.AdReporter;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportManager;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.mbbanner.common.model.BannerReportParams;

import java.net.URLEncoder;
import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

public final class BannerReporter {

    /**
     * A null reportParams is dropped without any report. Otherwise the extra-params string is set
     * before the query string is built, so both send paths include it.
     */
    public static void reportBannerEvent(final BannerReportParams reportParams, final String unitId) {
        if (reportParams != null) {
            reportParams.setExtraParams(getExtraParams());
            if (ReportSender.getInstance().isEnabled()) {
                ReportSender.getInstance().report(reportParams.toQueryString());
                return;
            }
            // Reached only when ReportSender is disabled; the query string goes to AdReporter with
            // the SDK context and the unit id.
            AdReporter.report(reportParams.toQueryString(), SdkController.getInstance().getContext(), unitId);
        }
    }

    /**
     * Any exception, including a null campaign, id or unit id reaching URLEncoder.encode, or an
     * unsupported encoding name, is caught below. No report is sent in that case, and the stack
     * trace is printed only when MBridgeConstans.DEBUG is set.
     */
    public static void reportCampaign(String unitId, CampaignEx campaignEx, String secondaryId) {
        String encodingName = getEncodingName();
        String keyValueSeparator = getKeyValueSeparator();
        try {
            RequestSender reportHttpClient = new ReportHttpClient(SdkController.getInstance().getContext());
            StringBuilder sb = new StringBuilder();
            boolean isBidCampaign = campaignEx.isBidCampaign();
            String pairSeparator = getPairSeparator();
            // Only bid campaigns get this leading entry: the key, then the digit 1, then a pair
            // separator, with no key/value separator between them.
            if (isBidCampaign) {
                sb.append(getBidFlagKey());
                sb.append(1);
                sb.append(pairSeparator);
            }
            // Each later entry is key, key/value separator, URL-encoded value, then pair
            // separator. The orientation entry comes last and has no trailing pair separator.
            sb.append(getFixedValueKey());
            sb.append(keyValueSeparator);
            sb.append(URLEncoder.encode(getFixedValue(), encodingName));
            sb.append(pairSeparator);
            sb.append(getRequestIdNoticeKey());
            sb.append(keyValueSeparator);
            sb.append(URLEncoder.encode(campaignEx.getRequestIdNotice(), encodingName));
            sb.append(pairSeparator);
            sb.append(getRequestIdKey());
            sb.append(keyValueSeparator);
            sb.append(URLEncoder.encode(campaignEx.getRequestId(), encodingName));
            sb.append(pairSeparator);
            sb.append(getCampaignIdKey());
            sb.append(keyValueSeparator);
            sb.append(URLEncoder.encode(campaignEx.getId(), encodingName));
            sb.append(pairSeparator);
            sb.append(getUnitIdKey());
            sb.append(keyValueSeparator);
            sb.append(URLEncoder.encode(unitId, encodingName));
            sb.append(pairSeparator);
            sb.append(getSecondaryIdKey());
            sb.append(keyValueSeparator);
            sb.append(URLEncoder.encode(secondaryId, encodingName));
            sb.append(pairSeparator);
            sb.append(getOrientationKey());
            sb.append(keyValueSeparator);
            // Orientation is read from the device when the report is built, not taken from the
            // campaign.
            sb.append(URLEncoder.encode(String.valueOf(DeviceUtils2.getOrientation(SdkController.getInstance().getContext())), encodingName));
            // When the sender is enabled it takes the report instead of a direct post
            if (ReportSender.getInstance().isEnabled()) {
                ReportSender.getInstance().report(sb.toString());
                return;
            }
            // The query text is wrapped into request parameters tied to the SDK context and unit
            // id, then posted to analyticsHost.
            RequestParams requestParams = ReportBuilder.buildParams(sb.toString(), SdkController.getInstance().getContext(), unitId);
            reportHttpClient.post(
                    0, 
                    DomainHostManager.getInstance().analyticsHost, 
                    requestParams, 
                    new ReportCallback() {
                        @Override
                        public final void onSuccess(final String s) {
                        }

                        @Override
                        public final void onFailed(final String s) {
                        }
                    }
            );
        }
        catch (Exception e) {
            if (MBridgeConstans.DEBUG) e.printStackTrace();
        }
    }

    /**
     * The argument order changes on the way through: name, message and unitId come before the
     * code. The code is sent as its decimal string, for example 404 becomes "404", and an empty
     * map is passed for the remaining argument.
     */
    public static void reportStat(String category, String unitId, String name, String message, int code) {
        ReportManager.getInstance().report(category, name, message, unitId, code + "", new HashMap<>());
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("adb0c9144efe6c1866a28f56ccaf0f44", "ef482638bcb87770");
    }

    public static String getExtraParams() {
        return StringDecryptor.decrypt("aa99c2fb5a272cc0b727c18d443d24b8", "ef482638bcb87770");
    }

    public static String getFixedValueKey() {
        return StringDecryptor.decrypt("e2bb8d3f3e4206a83d70b4c09f92265a", "ef482638bcb87770");
    }

    public static String getRequestIdKey() {
        return StringDecryptor.decrypt("c8adc64c0e6a85af05480e6727dfdd11", "ef482638bcb87770");
    }

    public static String getRequestIdNoticeKey() {
        return StringDecryptor.decrypt("9caec87c7a2171e59d9ebce1d71cb9fe", "ef482638bcb87770");
    }

    /**
     * Returns the text placed between a key and its value in reportCampaign.
     */
    public static String getKeyValueSeparator() {
        return StringDecryptor.decrypt("a89193021e9656df8477321d5031bda5", "ef482638bcb87770");
    }

    /**
     * Returns the character-set name that URLEncoder.encode uses for every value in
     * reportCampaign.
     */
    public static String getEncodingName() {
        return StringDecryptor.decrypt("d007b054a3b9f394f0fc9aae0990d27a", "ef482638bcb87770");
    }

    public static String getCampaignIdKey() {
        return StringDecryptor.decrypt("1be0850b7c4f27a7d7f5223c07ddf2eb", "ef482638bcb87770");
    }

    /**
     * Returns a fixed value rather than a key; reportCampaign URL-encodes it and sends it under
     * getFixedValueKey.
     */
    public static String getFixedValue() {
        return StringDecryptor.decrypt("937c7b1d237534f080fbd88dffd60adb", "ef482638bcb87770");
    }

    /**
     * Returns the text placed between key/value entries in reportCampaign.
     */
    public static String getPairSeparator() {
        return StringDecryptor.decrypt("fe1dfa930f025c9b6f0baacc10cb5f97", "ef482638bcb87770");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("f89b2082d5dea63f29304b3117c1620d", "ef482638bcb87770");
    }

    public static String getBidFlagKey() {
        return StringDecryptor.decrypt("5b1ce71cba8da62563310b3bae1fdbf3", "ef482638bcb87770");
    }

    public static String getSecondaryIdKey() {
        return StringDecryptor.decrypt("d73140c7e8871bb42ab8055701e7c939", "ef482638bcb87770");
    }
}
