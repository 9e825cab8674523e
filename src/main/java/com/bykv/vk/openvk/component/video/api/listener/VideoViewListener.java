package com.bykv.vk.openvk.component.video.api.listener;

/** Hears the clicks on a video view's cover. */
public interface VideoViewListener {
}
