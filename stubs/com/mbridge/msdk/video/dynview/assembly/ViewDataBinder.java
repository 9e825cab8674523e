package com.mbridge.msdk.video.dynview.assembly;

import android.view.View;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import java.util.Map;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ViewDataBinder {
    public static ViewDataBinder getInstance() {
        return null;
    }
    public void bind(View a0, DynViewConfig a1, Map<String,Object> a2) {
    }
}
