package com.applovin.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.exoplayer2.an;

/**
 * Stand-in for the shaded media player's player view: a plain layout that holds the player; it
 * has no controls to show, so hiding them tells the listener they are gone.
 */
public class g extends FrameLayout {
    private an player;
    private f_2.d_2 controllerVisibilityListener;

    public g(Context context) {
        super(context);
    }

    public void setPlayer(an player) {
        this.player = player;
    }

    public an getPlayer() {
        return player;
    }

    public void setControllerVisibilityListener(f_2.d_2 listener) {
        this.controllerVisibilityListener = listener;
    }

    /** Hides the playback controls. */
    public void b() {
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.a(GONE);
        }
    }
}
