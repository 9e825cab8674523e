package com.applovin.exoplayer2;

import android.content.Context;

import com.applovin.exoplayer2.h.u;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the shaded media player. It keeps what it is told (source, volume, play/pause);
 * there is no decoder here, so a prepared source stays buffering (state 2) at position 0.
 */
public class aw implements an {
    private final List<an.b_2> listeners = new CopyOnWriteArrayList<>();
    private u source;
    private float volume = 1f;
    private boolean playWhenReady;
    private int state = 1;
    private int repeatMode;

    /** Builds a player. */
    public static class a {
        public a(Context context) {
        }

        public aw a() {
            return new aw();
        }
    }

    public void a(an.b_2 listener) { listeners.add(listener); }

    /** The repeat mode. */
    public void c(int repeatMode) { this.repeatMode = repeatMode; }

    public void a(float volume) { this.volume = volume; }

    public void a(u source) { this.source = source; }

    /** Prepares the source. */
    public void w() {
        if (source == null) return;
        state = 2;
        for (an.b_2 listener : listeners) listener.b(state);
    }

    public void a(boolean playWhenReady) { this.playWhenReady = playWhenReady; }

    @Override
    public boolean a() { return playWhenReady && state == 3; }

    @Override
    public long I() { return 0L; }

    /** The duration in ms (unknown, 0). */
    public long H() { return 0L; }

    /** The playback state. */
    public int x() { return state; }

    /** Releases the player. */
    public void E() {
        state = 1;
        listeners.clear();
    }
}
