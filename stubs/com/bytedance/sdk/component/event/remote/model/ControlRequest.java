package com.bytedance.sdk.component.event.remote.model;

import com.bytedance.sdk.component.cache.json.JsonRecord;

/**
 * Stand-in for the queue's control entry: no data, only the state it switches the queue to.
 */
public class ControlRequest extends JsonRecord {

    private int controlType;

    public ControlRequest() {
        super(null, (org.json.JSONObject) null);
    }

    public int getControlType() {
        return controlType;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }
}
