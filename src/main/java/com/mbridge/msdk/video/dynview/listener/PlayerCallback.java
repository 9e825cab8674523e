package com.mbridge.msdk.video.dynview.listener;

/**
 * Told when the video player under a dynamic view resumes, pauses or stops.
 */
public interface PlayerCallback {
    void onResume();

    void onPause();

    void onStop();
}
