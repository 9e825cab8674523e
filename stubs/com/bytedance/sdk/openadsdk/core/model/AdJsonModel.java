package com.bytedance.sdk.openadsdk.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Stand-in for the SDK core's parsed ad response: the ads it holds (from its "ads" array: id, ad_type, render_mode, native, primary, video_url) and the JSON it came from (the form passed between processes). */
public class AdJsonModel {
    private final List<AdModel> ads = new ArrayList<>();
    private JSONObject json;

    public AdJsonModel() {
    }

    public AdJsonModel(JSONObject json) {
        this.json = json;
    }

    public List<AdModel> getAds() {
        return ads;
    }

    public JSONObject toJson() {
        return json;
    }

    public static AdJsonModel fromJson(JSONObject json) {
        AdJsonModel model = new AdJsonModel();
        model.json = json;
        org.json.JSONArray ads = json == null ? null : json.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject item = ads.optJSONObject(i);
            AdModel ad = new AdModel();
            ad.adId = item.optString("id", null);
            ad.setAdType(item.optInt("ad_type"));
            ad.renderMode = item.optInt("render_mode");
            ad.nativeAd = item.optBoolean("native");
            ad.primaryType = item.optBoolean("primary");
            if (item.has("video_url")) {
                ad.video = new com.bykv.vk.openvk.component.video.api.model.VideoInfo();
                ad.video.setUrl(item.optString("video_url"));
            }
            model.ads.add(ad);
        }
        return model;
    }
}
