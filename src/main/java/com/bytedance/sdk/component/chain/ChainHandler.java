package com.bytedance.sdk.component.chain;

/**
 * Base of the load steps.
 */
public abstract class ChainHandler implements ChainStep {
}
