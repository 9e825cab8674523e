package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.click.BaseClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK core's click info: where and how a tap happened (coordinates, times, tool,
 * device, view rects, screen, touch records). It is the click info the event hub reports
 * (model.i), a() being its JSON details.
 */
public class ClickEventInfo extends i {

    public float downX = -1;
    public float downY = -1;
    public float upX = -1;
    public float upY = -1;
    public long downTime = -1;
    public long upTime = -1;
    public int[] triggerLocation;
    public int[] sourceLocation;
    public int[] triggerSize;
    public int[] sourceSize;
    public int toolType = -1;
    public int deviceId = -1;
    public int source = -1;
    public SparseArray<BaseClickListener.TouchRecord> touchRecords;
    public int enabledState;
    public String sourceTag;
    public float screenWidth;
    public int screenOrientation;
    public float screenPpi;
    public int clickType = -1;
    public JSONObject extra;

    @Override
    public JSONObject a() {
        JSONObject json = details;
        try {
            json.put("downX", downX).put("downY", downY).put("upX", upX).put("upY", upY);
            json.put("downTime", downTime).put("upTime", upTime);
            json.put("triggerLocation", toArray(triggerLocation)).put("sourceLocation", toArray(sourceLocation));
            json.put("triggerSize", toArray(triggerSize)).put("sourceSize", toArray(sourceSize));
            json.put("toolType", toolType).put("deviceId", deviceId).put("source", source);
            json.put("enabledState", enabledState).put("sourceTag", sourceTag);
            json.put("screenWidth", screenWidth).put("screenOrientation", screenOrientation).put("screenPpi", screenPpi);
            json.put("clickType", clickType).put("extra", extra);
            JSONArray records = new JSONArray();
            for (int k = 0; touchRecords != null && k < touchRecords.size(); k++) {
                BaseClickListener.TouchRecord r = touchRecords.valueAt(k);
                records.put(new JSONObject().put("action", r.action).put("size", r.size)
                        .put("pressure", r.pressure).put("timestamp", r.timestamp));
            }
            json.put("touchRecords", records);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static JSONArray toArray(int[] values) {
        JSONArray array = new JSONArray();
        for (int k = 0; values != null && k < values.length; k++) {
            array.put(values[k]);
        }
        return array;
    }

    public static class Builder {
        private final ClickEventInfo info = new ClickEventInfo();

        public Builder setDownX(float v) { info.downX = v; return this; }

        public Builder setDownY(float v) { info.downY = v; return this; }

        public Builder setUpX(float v) { info.upX = v; return this; }

        public Builder setUpY(float v) { info.upY = v; return this; }

        public Builder setDownTime(long v) { info.downTime = v; return this; }

        public Builder setUpTime(long v) { info.upTime = v; return this; }

        public Builder setTriggerLocation(int[] v) { info.triggerLocation = v; return this; }

        public Builder setSourceLocation(int[] v) { info.sourceLocation = v; return this; }

        public Builder setTriggerSize(int[] v) { info.triggerSize = v; return this; }

        public Builder setSourceSize(int[] v) { info.sourceSize = v; return this; }

        public Builder setToolType(int v) { info.toolType = v; return this; }

        public Builder setDeviceId(int v) { info.deviceId = v; return this; }

        public Builder setSource(int v) { info.source = v; return this; }

        public Builder setTouchRecords(SparseArray<BaseClickListener.TouchRecord> v) { info.touchRecords = v; return this; }

        public Builder setEnabledState(int v) { info.enabledState = v; return this; }

        public Builder setSourceTag(String v) { info.sourceTag = v; return this; }

        public Builder setScreenWidth(float v) { info.screenWidth = v; return this; }

        public Builder setScreenOrientation(int v) { info.screenOrientation = v; return this; }

        public Builder setScreenPpi(float v) { info.screenPpi = v; return this; }

        public Builder setClickType(int v) { info.clickType = v; return this; }

        public Builder setExtra(JSONObject v) { info.extra = v; return this; }

        public ClickEventInfo build() {
            return info;
        }

        // For the reward controls: the screen's density and font scale
        public Builder setDensity(float v) { info.density = v; return this; }
        public Builder setScaledDensity(float v) { info.scaledDensity = v; return this; }
    }

    public float density;
    public float scaledDensity;
}
