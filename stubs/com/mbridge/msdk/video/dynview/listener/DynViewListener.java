package com.mbridge.msdk.video.dynview.listener;

import com.mbridge.msdk.video.dynview.DynViewHolder;
import com.mbridge.msdk.video.dynview.error.DynViewError;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DynViewListener {
    public void onSuccess(DynViewHolder a0) {
    }
    public void onError(DynViewError a0) {
    }
}
