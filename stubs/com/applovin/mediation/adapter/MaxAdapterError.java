package com.applovin.mediation.adapter;

import com.applovin.mediation.MaxError;

/** Stand-in for the AppLovin MAX adapter error: a MAX code and message plus the network's own. */
public class MaxAdapterError implements MaxError {
    private final int code;
    private final String message;
    private final int mediatedNetworkErrorCode;
    private final String mediatedNetworkErrorMessage;

    public MaxAdapterError(int code, String message, int mediatedNetworkErrorCode, String mediatedNetworkErrorMessage) {
        this.code = code;
        this.message = message;
        this.mediatedNetworkErrorCode = mediatedNetworkErrorCode;
        this.mediatedNetworkErrorMessage = mediatedNetworkErrorMessage;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public int getMediatedNetworkErrorCode() { return mediatedNetworkErrorCode; }

    public String getMediatedNetworkErrorMessage() { return mediatedNetworkErrorMessage; }
}
