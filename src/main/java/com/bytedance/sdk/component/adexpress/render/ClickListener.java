package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

import com.bytedance.sdk.component.adexpress.ClickInfo;

/**
 * Hears clicks on a rendered ad.
 */
public interface ClickListener {

    void onClick(View view, int clickType, ClickInfo info);
}
