package com.ironsource.sdk.controller;

/**
 * Stand-in for the WebView SDK core's controller event dispatch: b_2 receives an ad's events.
 */
public final class n {

    private n() {
    }

    public interface b_2 {
        void a(r event);
    }
}
