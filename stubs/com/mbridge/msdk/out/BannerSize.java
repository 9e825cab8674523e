package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's public banner size: a width and height in dp.
 */
public class BannerSize {
    private final int width;
    private final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
