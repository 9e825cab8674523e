package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the SDK's public banner size, in dp. */
public class PAGBannerSize {
    private final int width;
    private final int height;

    public PAGBannerSize(int width, int height) {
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
