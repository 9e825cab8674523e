package com.bykv.vk.openvk.component.video.api.player;

/** A video player as the reports know it: the key its report session is kept under. */
public interface VideoPlayer {
}
