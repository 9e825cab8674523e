package com.bytedance.sdk.openadsdk.core.model.video;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the SDK core's video of a whole-response ad (URL, cover, duration); an image info with a video. */
public class AdVideoInfo extends AdModel.ImageInfo {
    public String videoUrl;
    public String coverUrl;
    public long duration;

    public String getCoverUrl() {
        return coverUrl;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("video_url", videoUrl);
        json.put("cover_url", coverUrl);
        json.put("duration", duration);
        return json;
    }
}
