package com.bykv.vk.openvk.component.video.api.player;

/** The view a video plays in, as its controller's callbacks name it. */
public interface VideoRenderView {
}
