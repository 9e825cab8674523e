package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

/** Stand-in for the AppLovin SDK's MAX error: code, message, load failure info and waterfall. */
public class MaxErrorImpl implements MaxError {
    private final int code;
    private final String message;
    private String adLoadFailureInfo;
    private MaxAdWaterfallInfo waterfall;

    public MaxErrorImpl(int code) {
        this(code, "");
    }

    public MaxErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public void setAdLoadFailureInfo(String info) { adLoadFailureInfo = info; }

    public void setWaterfall(MaxAdWaterfallInfo waterfall) { this.waterfall = waterfall; }

    public MaxAdWaterfallInfo getWaterfall() { return waterfall; }

    @Override
    public String toString() { return "MaxError{code=" + code + ", message=" + message + "}"; }
}
