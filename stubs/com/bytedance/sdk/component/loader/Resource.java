package com.bytedance.sdk.component.loader;

import com.bytedance.sdk.component.imageloader.LoadListener;

/**
 * Stand-in for one load of a resource; into starts it and reports to the listener.
 */
public interface Resource {

    void into(LoadListener listener);
}
