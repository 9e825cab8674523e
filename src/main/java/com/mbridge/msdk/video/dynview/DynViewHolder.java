package com.mbridge.msdk.video.dynview;

import android.view.View;
import java.util.List;

/**
 * A rendered dynamic view, its parts, and whether it was built from a template rather than the
 * bundled layout.
 */
public final class DynViewHolder {
    private View view;
    private List<View> childViews;
    private boolean dynamicViewCreated;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setChildViews(List<View> childViews) {
        this.childViews = childViews;
    }

    public void setDynamicViewCreated(boolean dynamicViewCreated) {
        this.dynamicViewCreated = dynamicViewCreated;
    }
}
