package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.cache.ResourceReader;

/**
 * One step of a load: it acts on the request and hands it to the next step.
 */
public interface ChainStep {

    void handle(ResourceReader reader);

    String getName();
}
