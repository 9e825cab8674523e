package com.bykv.vk.openvk.component.video.api;

/**
 * The playback speed a player is asked to play at.
 */
public class SpeedConfig {
    private final float speed;

    public SpeedConfig(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
