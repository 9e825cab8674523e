package com.bytedance.sdk.openadsdk.core.video.controller2;

import android.os.Bundle;

/** Stand-in for the SDK core's callback from the video player to its hosting full-screen activity. */
public interface VideoPlayerCallback {

    void onRestoreState(Bundle bundle);

    void onResumePlay(long position, boolean resume);
}
