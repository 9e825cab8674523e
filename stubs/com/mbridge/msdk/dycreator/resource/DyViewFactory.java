package com.mbridge.msdk.dycreator.resource;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the SDK's described-view inflater behind DyResourceManager.createView: it builds no
 * view.
 */
public class DyViewFactory {
    public DyViewFactory(Context a0) {
    }
    public DyViewFactory() {
    }
    public View inflate(String a0, Object a1) {
        return null;
    }
}
