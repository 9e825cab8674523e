package com.bytedance.sdk.component.image;

/** Stand-in for the image component's decode options; STANDARD decodes full-colour bitmaps. */
public enum ImageOption {
    STANDARD
}
