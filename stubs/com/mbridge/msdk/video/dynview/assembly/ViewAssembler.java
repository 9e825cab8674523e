package com.mbridge.msdk.video.dynview.assembly;

import android.view.View;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import java.util.Map;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ViewAssembler {
    public static ViewAssembler getInstance() {
        return null;
    }
    public Object assemble(View a0, DynViewConfig a1, Map<String,Object> a2, Object a3) {
        return null;
    }
}
