package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bykv.vk.openvk.component.video.api.player.VideoRenderView;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.layout.TTVideoPlayLayoutForLiveLayout;

/**
 * The native video's view: the layout with the texture view the player draws into, a cover, a
 * play button and a loading spinner. Surface and tap events go to the listener; the progress it
 * is told is kept for the controls.
 */
public class NativeVideoPlayerView extends FrameLayout implements VideoRenderView, VideoPlayer, TextureView.SurfaceTextureListener {
    private final TTVideoPlayLayoutForLiveLayout layout;
    private final SSRenderTextureView renderView;
    private final ImageView cover;
    private final ImageView playButton;
    private final ProgressBar loading;
    private final AdModel adModel;
    private NativeVideoListener listener;
    private boolean controllable;
    private boolean fullScreen;
    private boolean playing;
    private long position;
    private long duration;
    private int percent;
    private long seekPosition;
    private int videoWidth;
    private int videoHeight;

    public NativeVideoPlayerView(Context context, TTVideoPlayLayoutForLiveLayout layout, boolean controllable, int gravity, AdModel adModel, NativeVideoListener listener) {
        super(context);
        this.layout = layout;
        this.controllable = controllable;
        this.adModel = adModel;
        this.listener = listener;
        renderView = new SSRenderTextureView(context);
        renderView.setSurfaceTextureListener(this);
        RelativeLayout.LayoutParams centred = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        centred.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(renderView, centred);
        cover = new ImageView(context);
        layout.addView(cover, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playButton = new ImageView(context);
        loading = new ProgressBar(context);
        FrameLayout.LayoutParams inCentre = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(playButton, inCentre);
        addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        loading.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NativeVideoPlayerView.this.listener != null) {
                    NativeVideoPlayerView.this.listener.onVideoViewClick(NativeVideoPlayerView.this, renderView);
                }
            }
        });
    }

    public void setListener(NativeVideoListener listener) {
        this.listener = listener;
    }

    public RenderView getRenderView() {
        return renderView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (listener != null) {
            listener.onSurfaceTextureAvailable(this, surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (listener != null) {
            listener.onSurfaceTextureDestroyed(this, surface);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** Puts this view into the container, once. */
    public void attachContainer(ViewGroup container) {
        if (container == null || getParent() == container) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Ready once the view is in a container. */
    public boolean isReady() {
        return getParent() != null;
    }

    public void enterFullScreen(ViewGroup container) {
        fullScreen = true;
    }

    public void exitFullScreen(ViewGroup container) {
        fullScreen = false;
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    public void setCoverVisible(boolean visible) {
        cover.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showPlayButton(boolean show, boolean animate) {
        playButton.setVisibility(show && controllable ? View.VISIBLE : View.GONE);
    }

    public void showControls(boolean show, boolean animate) {
        showControls(show, animate, false);
    }

    public void showControls(boolean show, boolean animate, boolean always) {
        showPlayButton(show && !playing, animate);
    }

    public void updateControls() {
        showPlayButton(!playing, false);
    }

    public void showPlayingState() {
        playing = true;
        setCoverVisible(false);
        updateControls();
    }

    public void setPlayState(boolean playing, boolean animate) {
        this.playing = playing;
        updateControls();
    }

    public void setControllable(boolean controllable) {
        this.controllable = controllable;
        updateControls();
    }

    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public void setCurrentPosition(long position) {
        this.position = position;
    }

    public void setProgress(int percent) {
        this.percent = percent;
    }

    public void setProgress(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    public void setProgressPercent(int percent) {
        this.percent = percent;
    }

    public void resetProgress() {
        position = 0;
        percent = 0;
        seekPosition = 0;
    }

    /** A view that has played up to the given position must be reset before it plays from there. */
    public boolean needsReset(int position) {
        return position < this.position;
    }

    /** Shows the cover and stops counting, to play again from the start. */
    public void resetForPlay() {
        playing = false;
        resetProgress();
        setCoverVisible(true);
        hideLoading();
    }

    public void pause() {
        playing = false;
        updateControls();
    }

    public void reset() {
        resetProgress();
        hideLoading();
    }

    public void restoreView() {
        setVisibility(View.VISIBLE);
    }

    public void prepareView() {
        setVisibility(View.VISIBLE);
        setCoverVisible(true);
        showLoading();
    }

    public void showPlayer() {
        setVisibility(View.VISIBLE);
        setCoverVisible(false);
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        listener = null;
    }
}
