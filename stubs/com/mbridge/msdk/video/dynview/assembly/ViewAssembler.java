package com.mbridge.msdk.video.dynview.assembly;

import android.view.View;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.listener.ViewCallback;
import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the SDK's assembler that wires a template view's parts for its template type;
 * here the view is handed back as it is, with no parts.
 */
public class ViewAssembler {
    private static final ViewAssembler instance = new ViewAssembler();

    public static ViewAssembler getInstance() {
        return instance;
    }

    public void assemble(View view, DynViewConfig config, Map<String, Object> params, ViewCallback callback) {
        callback.onLoaded(view, new ArrayList<>());
    }
}
