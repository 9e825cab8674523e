package com.bytedance.sdk.openadsdk.core.video.controller;

import android.os.Bundle;

/** Stand-in for the SDK core's callback from the video player to its hosting full-screen activity. */
public interface VideoPlayerCallback {

    void onRestoreState(Bundle bundle);

    void onResumePlay(long position, boolean resume);

    /** Told after an ad action of its page ran; nothing by default. */
    default void onActionPerformed() {
    }
}
