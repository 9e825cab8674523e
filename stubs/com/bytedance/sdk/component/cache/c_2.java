package com.bytedance.sdk.component.cache;

import com.bytedance.sdk.component.d.i;

/** Stand-in for an image request that can carry its failure (q), as a step listener sees it. */
public abstract class c_2 implements i {

    public abstract a_2 q();
}
