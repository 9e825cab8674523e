package com.mbridge.msdk.video.bt.module;

import org.json.JSONObject;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeBTContainer extends android.widget.FrameLayout {
    public MBridgeBTContainer(android.content.Context context) {
        super(context);
    }
    public MBridgeBTContainer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void onAdClose() {
    }
    public Object appendSubView(MBridgeBTContainer a0, MBTempContainer a1, JSONObject a2) {
        return null;
    }
}
