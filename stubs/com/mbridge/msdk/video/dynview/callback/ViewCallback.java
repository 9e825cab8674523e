package com.mbridge.msdk.video.dynview.callback;

import android.view.View;
import com.mbridge.msdk.video.dynview.error.DynViewError;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ViewCallback {
    public void onViewCreated(View a0, List<View> a1) {
    }
    public void onError(DynViewError a0) {
    }
    public void onLoaded(View a0, Object a1) {
    }
    public void onLoaded(View a0, List<View> a1) {
    }
    public void onLoaded(View a0, ArrayList<View> a1) {
    }
}
