package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinCFError;

/** Stand-in for the AppLovin SDK's consent flow error: a code and a message. */
public class AppLovinCFErrorImpl implements AppLovinCFError {
    private final int code;
    private final String message;

    public AppLovinCFErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
