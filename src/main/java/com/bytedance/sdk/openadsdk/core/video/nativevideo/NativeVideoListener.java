package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.View;

import com.bykv.vk.openvk.component.video.api.player.VideoRenderView;
import com.bytedance.sdk.openadsdk.core.widget.WidgetAction;

/** Hears a native video view: its surface coming and going, taps, clicks, seeks and widget actions. */
public interface NativeVideoListener {
    void onSurfaceHolderAvailable(VideoRenderView view, SurfaceHolder holder);

    void onSurfaceHolderDestroyed(VideoRenderView view, SurfaceHolder holder);

    void onSurfaceHolderSizeChanged(VideoRenderView view, SurfaceHolder holder, int format, int width, int height);

    void onSurfaceTextureAvailable(VideoRenderView view, SurfaceTexture texture);

    void onSurfaceTextureDestroyed(VideoRenderView view, SurfaceTexture texture);

    void onVideoDetached(VideoRenderView view, View surface);

    void onVideoTap(VideoRenderView view, View surface);

    void onBackClick(VideoRenderView view, View surface);

    void onCloseClick(VideoRenderView view, View surface);

    void onVideoViewClick(VideoRenderView view, View surface);

    void onVisibilityChanged(VideoRenderView view, View surface, boolean visible, boolean listener);

    void onSeekProgress(VideoRenderView view, int progress, boolean touch);

    void onVideoResumed(VideoRenderView view, int position);

    void onVideoBuffering(VideoRenderView view, int position);

    void onWidgetAction(WidgetAction.ActionType type, String value);
}
