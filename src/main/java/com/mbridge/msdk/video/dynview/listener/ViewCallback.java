package com.mbridge.msdk.video.dynview.listener;

import android.view.View;
import com.mbridge.msdk.video.dynview.error.DynViewError;
import java.util.List;

/**
 * Told when a template view and its parts are assembled, or why not.
 */
public interface ViewCallback {
    void onLoaded(View view, List<View> childViews);

    void onError(DynViewError error);
}
