package com.mbridge.msdk.database.http;

/**
 * Stand-in for the embedded request-queue library's request priorities.
 */
public final class Request {

    public enum Priority {
        LOW, NORMAL, HIGH
    }

    private Request() {
    }
}
