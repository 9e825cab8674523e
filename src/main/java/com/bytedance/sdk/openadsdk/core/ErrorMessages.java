package com.bytedance.sdk.openadsdk.core;

/** The messages of the SDK's load error codes. */
public class ErrorMessages {

    public static String getMessage(int code) {
        switch (code) {
            case -1:
                return "invalid request parameters";
            case -2:
                return "network error";
            case -3:
                return "no ad returned";
            case -4:
                return "no ad fits the request";
            case -5:
                return "SDK not initialised";
            default:
                return "error " + code;
        }
    }
}
