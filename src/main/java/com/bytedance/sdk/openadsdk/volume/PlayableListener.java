package com.bytedance.sdk.openadsdk.volume;

/** Load and status events of a playable page. */
public interface PlayableListener {

    void onStatusChanged(int status);

    void onPlayableLoaded();

    void onLoadFailed();
}
