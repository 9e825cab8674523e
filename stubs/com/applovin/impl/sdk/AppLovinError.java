package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's load error: a code and a message. */
public class AppLovinError {
    public static final AppLovinError NO_FILL = new AppLovinError(204, "No Fill");

    private final int code;
    private final String message;

    public AppLovinError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
