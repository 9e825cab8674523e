package com.mbridge.msdk.video.bt.module;

import android.graphics.Rect;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import org.json.JSONObject;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeBTLayout extends android.widget.RelativeLayout {
    public MBridgeBTLayout(android.content.Context context) {
        super(context);
    }
    public MBridgeBTLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object broadcast(String a0, JSONObject a1) {
        return null;
    }
    public void setInstanceId(String a0) {
    }
    public void setUnitId(String a0) {
    }
    public void setWebView(WindVaneWebView a0) {
    }
    public void setRect(Rect a0) {
    }
    public void setLayout(int a0, int a1) {
    }
}
