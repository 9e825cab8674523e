/*
 * Copies a video's width, height and URL from a VideoInfo once at construction, lets callers
 * update playback position and duration later, and writes all five values into a JSONObject
 * through fillJson. Each JSON key comes from a static getter calling StringDecryptor.decrypt, so
 * the setters should run before fillJson for current values to appear.
 */
package com.bytedance.sdk.openadsdk.video.info;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bytedance.sdk.component.utils.Logger2;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 视频播放信息，比如位置、大小、URL等
 *
 */
public class VideoPlayInfo implements JsonRecord {

    /**
     * Position and duration stay 0 until their setters are called, so fillJson writes 0 for any
     * that was never set.
     */
    private long position;
    private long duration;

    private final int width;
    private final int height;
    private final String url;

    public VideoPlayInfo(VideoInfo videoModel) {
        width = videoModel.getWidth();
        height = videoModel.getHeight();
        url = videoModel.getUrl();
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void fillJson(JSONObject writer) {
        // A null writer is ignored silently, with nothing logged.
        if (writer == null) {
            return;
        }

        // Any failure, including one from a key getter, is caught and logged under getLogTag();
        // values put before the failure stay in the writer.
        try {
            writer.put(getPositionKey(), position);
            writer.put(getDurationKey(), duration);
            writer.put(getWidthKey(), width);
            writer.put(getHeightKey(), height);
            writer.put(getUrlKey(), this.url);
        } catch (Throwable e) {
            String message = e.getMessage();
            Logger2.e(getLogTag(), message);
        }
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("9dda85c297477d54022d928e8e2d974f", "d0d613fe23243922");
    }

    /**
     * Each key getter decrypts again on every call; none caches its result.
     */
    public static String getHeightKey() {
        return StringDecryptor.decrypt("1ef35d01ab6ddfd027d989fa5dd7598cdf744580f26c13fb518b57a7bea0383c",
                "d0d613fe23243922");
    }

    public static String getPositionKey() {
        return StringDecryptor.decrypt("f60fe44da6160ad7faa19601209789a2", "d0d613fe23243922");
    }

    public static String getDurationKey() {
        return StringDecryptor.decrypt("093df5732684d5d9619dd7b1dc9b8e06", "d0d613fe23243922");
    }

    public static String getWidthKey() {
        return StringDecryptor.decrypt("2405bbe66d9542581718b61bdc0e1fe9", "d0d613fe23243922");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("590bbd7294105961f98b17975b4b2150", "d0d613fe23243922");
    }


}
