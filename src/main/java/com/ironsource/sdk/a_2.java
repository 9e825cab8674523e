package com.ironsource.sdk;

/**
 * An ad's size in pixels and its size name; the default is 0 x 0 with no name.
 */
public final class a_2 {
    public final int width;
    public final int height;
    public final String name;

    public a_2() {
        this(0, 0, null);
    }

    public a_2(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
