package com.bytedance.sdk.openadsdk.core.g.b;

import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.util.List;

/** Stand-in for the SDK core's show-URL firing queue (obfuscated twin of TrackingUrl.track): fires the ad's show URLs for the named task. */
public class c_2 {

    public static void a(List<String> urls, b_2 task) {
        TrackingUrl.track(urls, new TrackingUrl.EventContext(task.name, task.ad));
    }

    /** A named show-URL task for one ad. */
    public static class b_2 {
        public final String name;
        public final AdModel ad;

        public b_2(String name, AdModel ad) {
            this.name = name;
            this.ad = ad;
        }
    }
}
