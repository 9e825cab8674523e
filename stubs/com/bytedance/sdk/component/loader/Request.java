package com.bytedance.sdk.component.loader;

/**
 * Stand-in for the loader's fetch request: the address and whether headers are wanted.
 */
public interface Request {

    String getUrl();

    boolean needHeaders();

    /** Whether the fetch's timing is to be recorded; not asked for by default. */
    default boolean shouldTime() {
        return false;
    }
}
