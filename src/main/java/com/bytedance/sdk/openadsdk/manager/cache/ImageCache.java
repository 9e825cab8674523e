package com.bytedance.sdk.openadsdk.manager.cache;

/** The image cache ImageLoaderManager creates on first use; its callers read nothing from it yet. */
public class ImageCache {
}
