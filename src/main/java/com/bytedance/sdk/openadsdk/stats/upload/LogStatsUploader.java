/*
 * Handles a Bounds by asking StatsReporter to dispatch a log under a fixed tag, with a callback
 * that builds the payload only when it is requested. The callback returns null, meaning nothing to
 * report, when stats upload is off in settings or when the bounds or its JSON is missing.
 * Otherwise the payload's request id is a fixed key and its ad id carries the bounds JSON as a
 * string.
 */
package com.bytedance.sdk.openadsdk.stats.upload;

import com.bytedance.sdk.component.executor.BoundsHandler;
import com.bytedance.sdk.component.geometry.Bounds;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.stats.LogStatsCallback;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 标签上传器
 */
public class LogStatsUploader implements BoundsHandler {

    @Override
    public void handle(Bounds bounds) {
        StatsReporter.getInstance();
        StatsReporter.dispatchLog(getLogStatsTag(), false, new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                // 仅在开关打开且数据存在时上报
                if (!SdkContext.getSettings().isStatsUploadEnabled() || bounds == null || bounds.toJson() == null) {
                    return null;
                }
                LogStats json = ReportBuilder.create()
                        .setRequestId(getLogStatsKey())
                        .setAdId(bounds.toJson().toString())
                ;
                return json;
            }

            public static String getLogStatsKey() {
                return StringDecryptor.decrypt("113c6b3730f56c0c894639bee7d35107af6bddabb6048443d55c7edd118ca87a",
                        "de96cd8163487aff");
            }
        });
    }

    /**
     * The tag is resolved through StringDecryptor with its own key, separate from the one the
     * callback's key uses.
     */
    public static String getLogStatsTag() {
        return StringDecryptor.decrypt("1476f9189d13e53b3d3a81a728c35626e34c34c2b22b40e3b7af1649e467d9aa",
                "854fb5e00f039034");
    }


}
