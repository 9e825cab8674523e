/*
 * Records the first timestamp at which playback reaches start, a quarter, half, three quarters and
 * completion, and writes those marks under decrypted JSON keys. onProgress turns a progress
 * fraction into calls to the mark methods, and each mark keeps only its first positive value.
 * fillJson and toJson write the marks as a chain in which a later mark appears only if every
 * earlier one is positive. State is five plain long fields, and zero or a negative value means
 * unset.
 */
package com.bytedance.sdk.openadsdk.event;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 广告播放进度事件追踪类
 * 用于监控和收集广告播放过程中的关键时间点（开始、25%、50%、75%、完成）
 */
public class PlayProgressTracker {

    // 广告播放开始时间
    private long startMark;

    // 广告播放完成时间
    private long completeMark;

    // 广告播放达到1/4时间
    private long firstQuartileMark;

    // 广告播放达到中点时间
    private long midpointMark;

    // 广告播放达到3/4时间
    private long thirdQuartileMark;

    /**
     * 获取广告播放完成时间的JSON键名
     * @return 完成时间键名
     */
    public static String getCompleteKey() {
        // Each key getter decrypts its fixed input again on every call, and fillJson calls up to
        // five of them.
        return StringDecryptor.decrypt("ed478bf79acf91f4b1c3c623e9456c3e","f1329fc666eda926");
    }

    /**
     * 获取广告播放3/4时间的JSON键名
     * @return 3/4时间键名
     */
    public static String getThirdQuartileKey() {
        return StringDecryptor.decrypt("1d0e77dd367cd89d8f3800751c4b1e25ba86d1b8f7778bf83e88f2714eb49cc0","f1329fc666eda926");
    }

    /**
     * 获取广告播放1/4时间的JSON键名
     * @return 1/4时间键名
     */
    public static String getFirstQuartileKey() {
        return StringDecryptor.decrypt("ee6fc822fef0f977d12250ea5fe4630aba86d1b8f7778bf83e88f2714eb49cc0","f1329fc666eda926");
    }

    /**
     * 获取广告播放中点时间的JSON键名
     * @return 中点时间键名
     */
    public static String getMidpointKey() {
        return StringDecryptor.decrypt("c7c689b445602e3180273a5c69a4e197","f1329fc666eda926");
    }

    /**
     * 获取广告播放开始时间的JSON键名
     * @return 开始时间键名
     */
    public static String getStartKey() {
        return StringDecryptor.decrypt("b568720fe13f1285677bdac6c93c518e","f1329fc666eda926");
    }

    /**
     * 将广告播放进度数据填充到JSON对象中
     * @param json 填充目标JSON对象，为null时创建新对象
     * @return 填充后的JSON对象，若发生异常则返回原对象
     */
    public JSONObject fillJson(JSONObject json) {
        // If put throws, the exception is swallowed and the keys written before it stay in the
        // object, which is still returned.
        try {
            if (json == null) {
                json = new JSONObject();
            }
            // The nesting stops output at the first unset mark: with start 100, first quartile 0
            // and midpoint 300, only the start key is written, even though a midpoint was recorded
            // through markMidpoint.
            if (startMark > 0) {
                json.put(getStartKey(), startMark);
                if (firstQuartileMark > 0) {
                    json.put(getFirstQuartileKey(), firstQuartileMark);
                    if (midpointMark > 0) {
                        json.put(getMidpointKey(), midpointMark);
                        if (thirdQuartileMark > 0) {
                            json.put(getThirdQuartileKey(), thirdQuartileMark);
                            if (completeMark > 0) {
                                json.put(getCompleteKey(), completeMark);
                            }
                        }
                    }
                }
            }

        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * 标记广告播放开始时间
     * @param timestamp 开始时间戳
     */
    public void markStart(long timestamp) {
        // A zero or negative timestamp is stored while unset but still counts as unset, so
        // markStart(-5) followed by markStart(10) leaves 10.
        if (startMark <= 0) {
            startMark = timestamp;
        }
    }

    /**
     * 标记广告播放达到1/4时间
     * @param timestamp 达到时间戳
     */
    public void markFirstQuartile(long timestamp) {
        if (firstQuartileMark <= 0) {
            firstQuartileMark = timestamp;
        }
    }

    /**
     * 根据播放进度自动标记各个时间节点
     * @param timestamp 当前时间戳
     * @param progress 播放进度（0-1）
     */
    public void onProgress(long timestamp, float progress) {
        // The blocks below are cumulative, so each threshold also marks every earlier point. A
        // jump straight to 0.8 at time t sets start, first quartile, midpoint and third quartile
        // to t unless they are already set. Zero, negative or NaN progress marks nothing because
        // every comparison fails.
        if (progress > 0) {
            markStart(timestamp);
        }

        if (progress >= 0.25F) {
            markStart(timestamp);
            markFirstQuartile(timestamp);
        }
        if (progress >= 0.5F) {
            markStart(timestamp);
            markFirstQuartile(timestamp);
            markMidpoint(timestamp);
        }
        if (progress >= 0.75F) {
            markStart(timestamp);
            markFirstQuartile(timestamp);
            markMidpoint(timestamp);
            markThirdQuartile(timestamp);
        }
        // Completion needs progress of at least 1.0, so a last report of 0.999 leaves completeMark
        // unset and keeps the complete key out of the JSON.
        if (progress >= 1F) {
            markStart(timestamp);
            markFirstQuartile(timestamp);
            markMidpoint(timestamp);
            markThirdQuartile(timestamp);
            markComplete(timestamp);
        }
    }

    /**
     * 检查广告是否已经开始播放
     * @return true表示已开始播放，false表示未开始
     */
    public boolean hasStarted() {
        // Uses the same positive test that fillJson uses before writing anything, so false here
        // means toJson returns an empty object.
        return startMark > 0;
    }

    /**
     * 将播放进度数据转换为JSON对象
     * @return 包含播放进度数据的JSON对象
     */
    public JSONObject toJson() {
        // Builds a new object from the current marks on each call.
        return fillJson(null);
    }

    /**
     * 标记广告播放达到中点时间
     * @param timestamp 达到时间戳
     */
    public void markMidpoint(long timestamp) {
        // Keeps the first positive value, like the other mark methods, so a later call with a
        // different timestamp is ignored.
        if (midpointMark <= 0) {
            midpointMark = timestamp;
        }
    }

    /**
     * 标记广告播放达到3/4时间
     * @param timestamp 达到时间戳
     */
    public void markThirdQuartile(long timestamp) {
        if (thirdQuartileMark <= 0) {
            thirdQuartileMark = timestamp;
        }
    }

    /**
     * 标记广告播放完成时间
     * @param timestamp 完成时间戳
     */
    public void markComplete(long timestamp) {
        // Even once this is set, fillJson writes it only if all four earlier marks are positive.
        if (completeMark <= 0) {
            completeMark = timestamp;
        }
    }
}
