package com.bytedance.sdk.component.adexpress;

import com.bytedance.sdk.component.adexpress.render.RenderListener;

/**
 * Something that loads an ad and tells the listener how rendering ended.
 */
public interface AdLoadable {

    void loadAd(RenderListener listener);
}
