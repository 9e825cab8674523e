package com.applovin.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.exoplayer2.h.u;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the shaded media player. It decodes nothing: preparing reads the media's length
 * from its metadata (an error when there is none), and playing runs a clock over that length,
 * ending (or starting over, with a repeat mode) when it is reached. States: 1 idle, 2 buffering,
 * 3 ready, 4 ended.
 */
public class aw implements an {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<an.b_2> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endRunnable = this::reachEnd;
    private u source;
    private int state = 1;
    private boolean playWhenReady;
    private int repeatMode;
    private long durationMs = -9223372036854775807L;
    private long positionMs;
    private long playStartedAt = -1;

    aw(Context context) {
        this.context = context;
    }

    /** Builds a player. */
    public static final class a {
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public aw a() {
            return new aw(context);
        }
    }

    public void a(an.b_2 listener) {
        listeners.add(listener);
    }

    /** Sets the repeat mode: 0 plays once. */
    public void c(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Sets the volume; nothing is decoded here, so there is no sound to set it on. */
    public void a(float volume) {
    }

    public void a(u mediaSource) {
        this.source = mediaSource;
    }

    /** Prepares the media source set last; like the player's own, this happens on its looper. */
    public void w() {
        if (source != null && state == 1) handler.post(this::prepare);
    }

    private void prepare() {
        if (source == null) return;
        setState(2);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, source.b.b);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) throw new IllegalStateException("no duration in " + source.b.b);
            durationMs = Long.parseLong(duration);
        } catch (RuntimeException e) {
            ak error = new ak("Source error", e);
            for (an.b_2 listener : listeners) listener.a(error);
            setState(1);
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        setState(3);
        updateClock();
    }

    /** Sets whether to play once ready. */
    public void a(boolean playWhenReady) {
        positionMs = I();
        playStartedAt = -1;
        this.playWhenReady = playWhenReady;
        updateClock();
    }

    @Override
    public boolean a() {
        return playWhenReady && state == 3;
    }

    @Override
    public long I() {
        if (playStartedAt < 0) return positionMs;
        return Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - playStartedAt);
    }

    public long H() {
        return durationMs;
    }

    public int x() {
        return state;
    }

    public void E() {
        handler.removeCallbacks(endRunnable);
        listeners.clear();
        source = null;
        playStartedAt = -1;
        state = 1;
    }

    private void updateClock() {
        handler.removeCallbacks(endRunnable);
        if (a()) {
            playStartedAt = SystemClock.uptimeMillis();
            handler.postDelayed(endRunnable, durationMs - positionMs);
        }
    }

    private void reachEnd() {
        playStartedAt = -1;
        if (repeatMode != 0) {
            positionMs = 0;
            updateClock();
            return;
        }
        positionMs = durationMs;
        setState(4);
    }

    private void setState(int newState) {
        state = newState;
        for (an.b_2 listener : listeners) listener.b(newState);
    }
}
