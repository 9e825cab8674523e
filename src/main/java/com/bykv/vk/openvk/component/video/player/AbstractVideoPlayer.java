package com.bykv.vk.openvk.component.video.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.api.SpeedConfig;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;

import java.io.FileDescriptor;

/**
 * Base of the video players: the operations a player offers, and the one listener it hands its
 * player events to. reset() drops the listener, as a released or reset player reports nothing.
 * looping tells whether a display may be attached.
 */
public abstract class AbstractVideoPlayer {
    protected volatile boolean looping = true;
    private volatile Listener listener;

    public abstract void setScreenOnWhilePlaying(boolean screenOn) throws Throwable;

    public abstract void setLooping(boolean looping) throws Throwable;

    public abstract void setMuted(boolean needMute) throws Throwable;

    public abstract void start() throws Throwable;

    public abstract void stop() throws Throwable;

    public abstract void pause() throws Throwable;

    public abstract void prepareAsync();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void release() throws Throwable;

    public abstract void resetPlayer() throws Throwable;

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract void setDisplay(SurfaceHolder surfaceHolder) throws Throwable;

    public abstract void setSurface(Surface surface);

    public abstract void setPlaybackSpeed(SpeedConfig speedConfig) throws Throwable;

    public abstract void setDataSourceUri(String path) throws Throwable;

    public abstract void setDataSourceFd(FileDescriptor fd) throws Throwable;

    public abstract void setDataSource(VideoRequest request);

    public abstract void seekTo(long msec, int seekType) throws Throwable;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected void reset() {
        listener = null;
    }

    protected void notifyPrepared() {
        Listener l = listener;
        if (l != null) {
            l.onPrepared(this);
        }
    }

    protected void notifyCompletion() {
        Listener l = listener;
        if (l != null) {
            l.onCompletion(this);
        }
    }

    protected void notifyProgress(int percent) {
        Listener l = listener;
        if (l != null) {
            l.onBufferingUpdate(this, percent);
        }
    }

    protected void notifySeekComplete() {
        Listener l = listener;
        if (l != null) {
            l.onSeekComplete(this);
        }
    }

    protected void notifySizeChanged(int width, int height, int sarNum, int sarDen) {
        Listener l = listener;
        if (l != null) {
            l.onVideoSizeChanged(this, width, height, sarNum, sarDen);
        }
    }

    protected boolean notifyError(int what, int extra) {
        Listener l = listener;
        return l != null && l.onError(this, what, extra);
    }

    protected boolean notifyInfo(int what, int extra) {
        Listener l = listener;
        return l != null && l.onInfo(this, what, extra);
    }

    /**
     * The player's events; onError and onInfo say whether they handled the event.
     */
    public interface Listener {
        void onPrepared(AbstractVideoPlayer player);

        void onCompletion(AbstractVideoPlayer player);

        void onBufferingUpdate(AbstractVideoPlayer player, int percent);

        void onSeekComplete(AbstractVideoPlayer player);

        void onVideoSizeChanged(AbstractVideoPlayer player, int width, int height, int sarNum, int sarDen);

        boolean onError(AbstractVideoPlayer player, int what, int extra);

        boolean onInfo(AbstractVideoPlayer player, int what, int extra);
    }
}
