package com.mbridge.msdk.playercommon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the SDK's video player view, a linear container the player draws in.
 */
public class PlayerView extends LinearLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
