/*
 * Immutable holder for an ad's visible time, visible count and visible ratio. It is turned into a
 * flat JSON object under three keys for the show event built in EventReporter.
 */
package com.bytedance.sdk.openadsdk.trackurl.impression;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 描述：该类用于存储统计信息
 <p>
 */
public class MetricsSnapshot {
    private final int visibleTime;
    private final int visibleCount;
    private final float visibleRatio;

    public MetricsSnapshot(int visibleTime, int visibleCount, float visibleRatio) {
        this.visibleTime = visibleTime;
        this.visibleCount = visibleCount;
        this.visibleRatio = visibleRatio;
    }

    /**
     * JSONObject.put widens the float ratio to double, so 0.5f becomes 0.5. A NaN or infinite
     * ratio makes put throw, as does a null snapshot, and EventReporter swallows both.
     */
    public static JSONObject toJson(MetricsSnapshot snapshot) throws Throwable {
        JSONObject object = new JSONObject();
        object.put(getVisibleTimeKey(), snapshot.visibleTime);
        object.put(getVisibleCountKey(), snapshot.visibleCount);
        object.put(getVisibleRatioKey(), snapshot.visibleRatio);

        return object;
    }

    public static String getVisibleTimeKey() {
        return StringDecryptor.decrypt("1faa4405a20b196c6ab59fcbce11bb0f", "ec596202703baf72");
    }

    public static String getVisibleCountKey() {
        return StringDecryptor.decrypt("b52a76b90994021dca078a5a2ea5655b", "ec596202703baf72");
    }

    public static String getVisibleRatioKey() {
        return StringDecryptor.decrypt("d70559febc852827c23723101a535124", "ec596202703baf72");
    }
}
