package com.bykv.vk.openvk.component.video.api.renderview;

/** The surface view (a TextureView or SurfaceView) that shows the video frames. */
public interface RenderView {
}
