package com.ironsource.sdk.utils.image;

/**
 * Loads an image from a path or https address; the result is a Drawable or a failure (see e.n).
 */
public interface ImageSource {
    Object loadDrawable(String source);
}
