package com.bytedance.sdk.openadsdk.core.model.video;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the SDK core's video of an ad (URL, cover, duration, preload flag); an image info with a video. */
public class AdVideoInfo extends AdModel.ImageInfo {
    public String videoUrl;
    public String coverUrl;
    public long duration;
    public int preloadFlag;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setPreloadFlag(int preloadFlag) {
        this.preloadFlag = preloadFlag;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("video_url", videoUrl);
        json.put("cover_url", coverUrl);
        json.put("duration", duration);
        return json;
    }
}
