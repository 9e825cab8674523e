package com.bykv.vk.openvk.component.video.api.player;

/** Stand-in for the com.bykv video player's controller: where playback stands. */
public interface VideoController {

    /** The current play position in milliseconds. */
    long getPlayPosition();

    /** The share played so far, in percent. */
    int getProgress();
}
