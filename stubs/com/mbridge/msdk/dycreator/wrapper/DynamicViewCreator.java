package com.mbridge.msdk.dycreator.wrapper;

import android.view.View;

/**
 * Stand-in for the SDK's dynamic-view creator, which builds a view from a downloaded template's
 * files. No templates are downloaded here, so it builds none and callers fall back to their
 * bundled layout.
 */
public class DynamicViewCreator {
    private static final DynamicViewCreator instance = new DynamicViewCreator();

    public static DynamicViewCreator getInstance() {
        return instance;
    }

    public View createDynamicView(DyOption option) {
        return null;
    }
}
