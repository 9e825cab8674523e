package com.mbridge.msdk.video.dynview;

import android.view.View;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DynViewHolder {
    public void setView(View a0) {
    }
    public void setChildViews(List<View> a0) {
    }
    public void setDynamicViewCreated(boolean a0) {
    }
}
