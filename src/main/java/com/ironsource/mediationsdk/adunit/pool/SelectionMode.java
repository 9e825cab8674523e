package com.ironsource.mediationsdk.adunit.pool;

/**
 * How instances are picked: all of them, or a fallback one at most.
 */
public enum SelectionMode {
    SIMPLE,
    FALLBACK
}
