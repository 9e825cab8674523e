package com.bytedance.sdk.component.remote;

/**
 * Hears each uploaded play event with its play and video URLs.
 */
public interface Listener {

    void onEvent(String playUrl, String videoUrl);
}
