package com.bytedance.sdk.component.cache;

/** Stand-in for a failed image load's code (a), message (b) and cause (c). */
public class a_2 {

    private final int code;
    private final String message;
    private final Throwable cause;

    public a_2(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }

    public Throwable c() {
        return cause;
    }
}
