package com.ironsource.sdk;

/**
 * An ad's size in pixels and its size name; the default is 0 x 0 with no name.
 */
public final class AdSize {
    public final int width;
    public final int height;
    public final String name;

    public AdSize() {
        this(0, 0, null);
    }

    public AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
