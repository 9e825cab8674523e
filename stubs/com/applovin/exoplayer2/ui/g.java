package com.applovin.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.exoplayer2.an;

/** Stand-in for the shaded media player's view: a frame that holds the player it shows. */
public class g extends FrameLayout {
    private an player;
    private f_2.d_2 controllerVisibilityListener;

    public g(Context context) {
        super(context);
    }

    /** Hides the playback controls (there are none here). */
    public void b() { }

    public void setControllerVisibilityListener(f_2.d_2 listener) { controllerVisibilityListener = listener; }

    public void setPlayer(an player) { this.player = player; }

    public an getPlayer() { return player; }
}
