package com.bytedance.sdk.openadsdk.core.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the SDK core's record of one ad response (request type, its ads, error code); upload keeps it for the load stats. */
public class AdResponse {

    /** The responses uploaded to the load stats, oldest first. */
    public static final List<AdResponse> uploaded = new CopyOnWriteArrayList<>();

    private final int type;
    private final List<Object> records = new ArrayList<>();
    private int errorCode;

    public AdResponse(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<Object> getRecords() {
        return records;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public static void upload(AdResponse response) {
        uploaded.add(response);
    }
}
