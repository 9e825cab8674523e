package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

/**
 * A rendered ad: its view and which renderer made it.
 */
public interface AdContentView {

    View getAdView();

    int getRenderType();
}
