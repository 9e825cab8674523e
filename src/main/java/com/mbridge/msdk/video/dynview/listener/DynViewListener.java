package com.mbridge.msdk.video.dynview.listener;

import com.mbridge.msdk.video.dynview.DynViewHolder;
import com.mbridge.msdk.video.dynview.error.DynViewError;

/**
 * Told the outcome of rendering a dynamic view.
 */
public interface DynViewListener {
    void onSuccess(DynViewHolder holder);

    void onError(DynViewError error);
}
