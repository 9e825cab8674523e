package com.bytedance.sdk.component.adexpress;

/**
 * Where and how an ad view was clicked, passed on to the click listener.
 */
public class ClickInfo {
}
