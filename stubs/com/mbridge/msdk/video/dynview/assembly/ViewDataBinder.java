package com.mbridge.msdk.video.dynview.assembly;

import android.view.View;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import java.util.Map;

/**
 * Stand-in for the SDK's binder that fills a template view with its config's data; nothing is
 * bound here.
 */
public class ViewDataBinder {
    private static final ViewDataBinder instance = new ViewDataBinder();

    public static ViewDataBinder getInstance() {
        return instance;
    }

    public void bind(View view, DynViewConfig config, Map<String, Object> params) {
    }
}
