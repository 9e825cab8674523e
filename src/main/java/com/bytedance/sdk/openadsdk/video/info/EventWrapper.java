package com.bytedance.sdk.openadsdk.video.info;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.json.JSONObject;

/** One video event on its way to the reporter: the ad, its tag, the event params and the record to merge into them. */
public class EventWrapper<T extends JsonRecord> {
    private final AdModel adModel;
    private final String tag;
    private final JSONObject params;
    private final T record;
    private boolean autoPlay;

    public EventWrapper(AdModel adModel, String tag, JSONObject params, T record) {
        this.adModel = adModel;
        this.tag = tag;
        this.params = params == null ? new JSONObject() : params;
        this.record = record;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public String getTag() {
        return tag;
    }

    public JSONObject getParams() {
        return params;
    }

    public T getRecord() {
        return record;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
