package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.click.BaseClickListener;

import org.json.JSONObject;

/**
 * Stand-in for the SDK core's click extras: the tap an express view is handed (coordinates, times,
 * the secondary view's place and size, touch records, validity), and the click type, extra JSON and
 * origin a click handler reports with.
 */
public class ExtraInfo {

    public int clickType = -1;
    public JSONObject extra;
    public int originType = -1;
    public JSONObject originArea;

    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public long downTime;
    public long upTime;
    public int viewX;
    public int viewY;
    public int viewWidth;
    public int viewHeight;
    public SparseArray<BaseClickListener.TouchRecord> touchRecords;
    public boolean clickValid;

    public static class Builder {
        private final ExtraInfo info = new ExtraInfo();

        public Builder setDownX(float v) { info.downX = v; return this; }

        public Builder setDownY(float v) { info.downY = v; return this; }

        public Builder setUpX(float v) { info.upX = v; return this; }

        public Builder setUpY(float v) { info.upY = v; return this; }

        public Builder setDownTime(long v) { info.downTime = v; return this; }

        public Builder setUpTime(long v) { info.upTime = v; return this; }

        public Builder setViewX(int v) { info.viewX = v; return this; }

        public Builder setViewY(int v) { info.viewY = v; return this; }

        public Builder setViewWidth(int v) { info.viewWidth = v; return this; }

        public Builder setViewHeight(int v) { info.viewHeight = v; return this; }

        public Builder setTouchRecords(SparseArray<BaseClickListener.TouchRecord> v) { info.touchRecords = v; return this; }

        public Builder setClickValid(boolean v) { info.clickValid = v; return this; }

        public ExtraInfo build() {
            return info;
        }
    }
}
