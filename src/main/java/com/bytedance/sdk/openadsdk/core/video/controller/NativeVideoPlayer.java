package com.bytedance.sdk.openadsdk.core.video.controller;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.api.model.VideoError;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bykv.vk.openvk.component.video.player.AbstractVideoPlayer;
import com.bykv.vk.openvk.component.video.player.MediaPlayerImpl;

/**
 * Plays one video request on the com.bykv media player and tells its PlayStateListener what the
 * player does: prepared, resumed, paused, buffering, progress (every 200 ms while playing),
 * completed, failed. All listener calls come on the main thread. A first start is told through
 * none: onPlayStart is the controller's completion handling, which it runs itself on the last
 * progress (within 500 ms of the end).
 */
public class NativeVideoPlayer implements VideoPlayer, AbstractVideoPlayer.Listener, com.bykv.vk.openvk.component.video.api.PlaybackStatus {
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSED = 3;
    static final int STATE_COMPLETED = 4;
    static final int STATE_ERROR = 5;
    static final int STATE_RELEASED = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AbstractVideoPlayer player;
    private PlayStateListener listener;
    private VideoRequest videoModel;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;
    private boolean surfaceValid;
    private volatile int state = STATE_IDLE;
    private long startPosition;
    private int bufferPercent;
    private int mode;
    private boolean muted;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING || player == null) {
                return;
            }
            if (listener != null) {
                listener.onProgressUpdate(NativeVideoPlayer.this, player.getCurrentPosition(), player.getDuration());
            }
            handler.postDelayed(this, 200);
        }
    };

    public void setPlayStateListener(PlayStateListener listener) {
        this.listener = listener;
    }

    public void setVideoModel(VideoRequest videoModel) {
        this.videoModel = videoModel;
    }

    public void setStartPosition(long position) {
        this.startPosition = position;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The request's type, as the reports tag it. */
    public int getType() {
        return videoModel == null ? 0 : videoModel.type;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        if (player != null && holder != null) {
            try {
                player.setDisplay(holder);
            } catch (Throwable ignored) {
            }
        }
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    public void setSurfaceTexture(SurfaceTexture texture) {
        this.surfaceTexture = texture;
        if (player != null && texture != null) {
            player.setSurface(new Surface(texture));
        }
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setSurfaceValid(boolean valid) {
        this.surfaceValid = valid;
    }

    /**
     * Starts playing the bound request from the position: the first call builds the player and
     * prepares it (onBufferingStart until it is prepared), later calls seek and start again.
     */
    public void startPlayback(boolean first, long position, boolean muted) {
        this.muted = muted;
        this.startPosition = position;
        if (player == null || state == STATE_ERROR) {
            prepare();
            return;
        }
        try {
            player.setMuted(muted);
            player.seekTo(position, 3);
        } catch (Throwable ignored) {
        }
        play();
    }

    /** Starts over from the position. */
    public void startAt(boolean first, long position, boolean muted) {
        startPlayback(first, position, muted);
    }

    private void prepare() {
        if (videoModel == null || videoModel.getUrl() == null) {
            onError(player, -1, 0);
            return;
        }
        if (player != null) {
            try {
                player.release();
            } catch (Throwable ignored) {
            }
        }
        try {
            player = new MediaPlayerImpl();
            player.setListener(this);
            if (surfaceTexture != null) {
                player.setSurface(new Surface(surfaceTexture));
            } else if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.setMuted(muted);
            player.setDataSourceUri(videoModel.getUrl());
            state = STATE_PREPARING;
            notifyListener(new Runnable() {
                @Override
                public void run() {
                    listener.onBufferingStart(NativeVideoPlayer.this, 0, 0, 0);
                }
            });
            player.prepareAsync();
        } catch (Throwable e) {
            onError(player, -2, 0);
        }
    }

    public void play() {
        if (player == null || state == STATE_PREPARING || state == STATE_RELEASED) {
            return;
        }
        try {
            player.start();
        } catch (Throwable e) {
            onError(player, -3, 0);
            return;
        }
        boolean resumed = state == STATE_PAUSED;
        state = STATE_PLAYING;
        notifyListener(new Runnable() {
            @Override
            public void run() {
                if (resumed) {
                    listener.onPlayResumed(NativeVideoPlayer.this, 0);
                }
            }
        });
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            play();
        }
    }

    public void pause() {
        if (player == null || state != STATE_PLAYING) {
            return;
        }
        try {
            player.pause();
        } catch (Throwable ignored) {
        }
        state = STATE_PAUSED;
        handler.removeCallbacks(progressTask);
        notifyListener(new Runnable() {
            @Override
            public void run() {
                listener.onPlayPause(NativeVideoPlayer.this);
            }
        });
    }

    public void seekTo(long position) {
        if (player == null) {
            return;
        }
        try {
            player.seekTo(position, 3);
        } catch (Throwable ignored) {
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (player != null) {
            try {
                player.setMuted(muted);
            } catch (Throwable ignored) {
            }
        }
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            try {
                player.release();
            } catch (Throwable ignored) {
            }
            player = null;
        }
        state = STATE_RELEASED;
        notifyListener(new Runnable() {
            @Override
            public void run() {
                listener.onPlayStop(NativeVideoPlayer.this);
            }
        });
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getPosition() {
        return getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public int getVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** Paused: ready to play on at once. */
    public boolean isReady() {
        return state == STATE_PAUSED;
    }

    public boolean isIdle() {
        return state == STATE_IDLE || state == STATE_RELEASED;
    }

    // The playback status the reward video player reads.
    public boolean isError() {
        return state == STATE_ERROR;
    }

    /** Playing, paused or completed: playback has begun. */
    public boolean isStarted() {
        return state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_COMPLETED;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public boolean isCompleted() {
        return state == STATE_COMPLETED;
    }

    public boolean isPrepared() {
        return isStarted();
    }

    public int getPlayState() {
        return state;
    }

    @Override
    public void onPrepared(AbstractVideoPlayer p) {
        notifyListener(new Runnable() {
            @Override
            public void run() {
                listener.onBufferingEnd(NativeVideoPlayer.this, 0);
                listener.onPlayPrepare(NativeVideoPlayer.this, startPosition);
            }
        });
        if (startPosition > 0) {
            seekTo(startPosition);
        }
        state = STATE_IDLE;
        play();
    }

    @Override
    public void onCompletion(AbstractVideoPlayer p) {
        state = STATE_COMPLETED;
        handler.removeCallbacks(progressTask);
        notifyListener(new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdate(NativeVideoPlayer.this, getDuration(), getDuration());
                listener.onPlayComplete(NativeVideoPlayer.this);
            }
        });
    }

    @Override
    public void onBufferingUpdate(AbstractVideoPlayer p, int percent) {
        bufferPercent = percent;
    }

    @Override
    public void onSeekComplete(AbstractVideoPlayer p) {
    }

    @Override
    public void onVideoSizeChanged(AbstractVideoPlayer p, final int width, final int height, int sarNum, int sarDen) {
        notifyListener(new Runnable() {
            @Override
            public void run() {
                listener.onSizeChanged(NativeVideoPlayer.this, width, height);
            }
        });
    }

    @Override
    public boolean onError(AbstractVideoPlayer p, final int what, final int extra) {
        state = STATE_ERROR;
        handler.removeCallbacks(progressTask);
        notifyListener(new Runnable() {
            @Override
            public void run() {
                listener.onPlayFailed(NativeVideoPlayer.this, new VideoError(what, extra, null));
            }
        });
        return true;
    }

    @Override
    public boolean onInfo(AbstractVideoPlayer p, final int what, final int extra) {
        // 701 and 702 are MediaPlayer's buffering start and end.
        if (what == 701) {
            notifyListener(new Runnable() {
                @Override
                public void run() {
                    listener.onBufferingStart(NativeVideoPlayer.this, what, extra, 0);
                }
            });
        } else if (what == 702) {
            notifyListener(new Runnable() {
                @Override
                public void run() {
                    listener.onBufferingEnd(NativeVideoPlayer.this, extra);
                }
            });
        }
        return false;
    }

    private void notifyListener(final Runnable call) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    call.run();
                }
            }
        });
    }

    /** What a player does, as its controller hears it. */
    public interface PlayStateListener {
        void onPlayPrepare(VideoPlayer player, long position);

        void onPlayStart(VideoPlayer player);

        void onPlayResumed(VideoPlayer player, int reason);

        void onPlayPause(VideoPlayer player);

        void onBufferStart(VideoPlayer player);

        void onPlayComplete(VideoPlayer player);

        void onPlayStop(VideoPlayer player);

        void onPlayFailed(VideoPlayer player, VideoError error);

        void onBufferChanged(VideoPlayer player, boolean isBuffering);

        void onSizeChanged(VideoPlayer player, int width, int height);

        void onBufferingStart(VideoPlayer player, int what, int extra, int qoeType);

        void onBufferingEnd(VideoPlayer player, int bufBytes);

        void onProgressUpdate(VideoPlayer player, long currentPosition, long totalDuration);

        void onPlayReset(int width, int height);
    }
}
