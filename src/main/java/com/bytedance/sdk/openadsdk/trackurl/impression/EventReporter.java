/*
 * Reports that an ad was shown. The ad is marked shown on the calling thread, then one background
 * task fires the ad's show tracking and sends a single show event. That event's extra JSON may
 * carry visibility metrics and a list position. Both steps run in order inside the same task, and
 * the event is sent whether or not show tracking ran.
 */
package com.bytedance.sdk.openadsdk.trackurl.impression;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 描述：此文件主要用于上报AD相关事件
 <p>
 */
public class EventReporter {
    /**
     * A null snapshot leaves the extra object empty, and an index of -1 means no position is
     * attached.
     */
    public static void report(final AdModel ad, final MetricsSnapshot snapshot, final int index) {
        // Runs synchronously before the task is queued, so the ad counts as shown even if the
        // queued work is delayed or fails.
        ad.markShown();
        ThreadUtils.execute(new NamedRunnable(getThreadName()) {
            @Override
            public void run() {
                if (ad.hasShowTracking()) {
                    // With URL tracking on, the list from S() goes to TrackingUrl.track with a
                    // context built from the listener tag and the ad. Otherwise only the preload
                    // status is reported.
                    if (ad.useTrackingUrls()) {
                        List<String> urls = ad.S();
                        TrackingUrl.track(urls,
                                new TrackingUrl.EventContext(
                                        getListenerTag(),
                                        ad));
                    } else {
                        AdEventReporter.reportPreloadStatus(ad);
                    }
                }

                final String type = AdUtils.getTag(ad);
                JSONObject extra = new JSONObject();
                if (snapshot != null) {
                    // If toJson or put throws, the exception is swallowed and the event still goes
                    // out with whatever keys were added so far. For example, a failed stats entry
                    // means no position is written either.
                    try {
                        extra.put(getAdStatsKey(), MetricsSnapshot.toJson(snapshot));

                        if (index != -1) {
                            extra.put(getPositionKey(), index);
                        }
                    } catch (Throwable e) {
                    }
                }

                AdEventReporter.reportStringObject(
                        ad,
                        type,
                        getEventName(),
                        extra);

            }

            public static String getPositionKey() {
                return StringDecryptor.decrypt("06f7a8c662cfa8bd79b9336158bf74d1ef083b040a79e1442f272e565be0e01c", "62600268bf0d1b00");
            }

            public static String getEventName() {
                return StringDecryptor.decrypt("33afd2067325481d1c03032ae6e54440", "62600268bf0d1b00");
            }

            public static String getListenerTag() {
                return StringDecryptor.decrypt("05b7c88fe62311b814a1f5e46c749a44", "62600268bf0d1b00");
            }

            public static String getAdStatsKey() {
                return StringDecryptor.decrypt("5cd37651c22bd127c7094f9a130b0b7f", "62600268bf0d1b00");
            }
        });
    }

    public static String getThreadName() {
        return StringDecryptor.decrypt("602549ba142d8ad6ac4d0c0af074d89a", "c00aecd2df7bccac");
    }
}
