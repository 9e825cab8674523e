package com.bytedance.sdk.component.adexpress.render;

/**
 * What a page reports after rendering: whether it is the dynamic kind, its size in dp, and the
 * error code when it failed.
 */
public class RenderData {

    private final boolean dynamic;

    private final double width;

    private final double height;

    private final int errorCode;

    public RenderData(boolean dynamic, double width, double height, int errorCode) {
        this.dynamic = dynamic;
        this.width = width;
        this.height = height;
        this.errorCode = errorCode;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
