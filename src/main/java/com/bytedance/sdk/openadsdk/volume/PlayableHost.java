package com.bytedance.sdk.openadsdk.volume;

/** A playable or end card that follows the device volume; 0 means the stream went silent. */
public interface PlayableHost {

    void onAudioFocusChanged(int volume);
}
