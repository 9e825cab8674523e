package com.bytedance.sdk.openadsdk.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Stand-in for the SDK core's parsed ad response: the ads it holds and the JSON it came from (the form passed between processes). */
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
        return model;
    }
}
