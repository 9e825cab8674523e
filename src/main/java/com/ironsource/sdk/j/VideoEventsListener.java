package com.ironsource.sdk.j;

/**
 * Told by the controller about the video playing in the full-screen view.
 */
public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoStopped();

    void onVideoEnded();
}
