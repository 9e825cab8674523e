package com.mbridge.msdk.playercommon;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class PlayerView extends android.widget.RelativeLayout {
    public PlayerView(android.content.Context context) {
        super(context);
    }
    public PlayerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
