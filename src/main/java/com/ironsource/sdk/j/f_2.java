package com.ironsource.sdk.j;

/**
 * Told by the controller about the video playing in the full-screen view.
 */
public interface f_2 {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoStopped();

    void onVideoEnded();
}
