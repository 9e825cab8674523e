package com.bykv.vk.openvk.component.video.api;

/** Where a media player's playback stands. */
public interface PlaybackStatus {

    boolean isError();

    boolean isStarted();

    boolean isPlaying();

    boolean isPaused();

    boolean isCompleted();

    boolean isPrepared();

    int getPlayState();
}
