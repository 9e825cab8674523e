package com.ironsource.lifecycle;

/**
 * Told when the app comes to the foreground (onForeground) and goes to the background (onBackground).
 */
public interface ForegroundListener {
    void onForeground();

    void onBackground();
}
