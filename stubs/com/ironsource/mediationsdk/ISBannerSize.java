package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's banner size: width and height in dp, and whether it is the
 * smart size that picks one by screen.
 */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50, false);
    public static final ISBannerSize LEADERBOARD = new ISBannerSize(728, 90, false);
    public static final ISBannerSize SMART = new ISBannerSize(0, 0, true);

    private final int width;
    private final int height;
    private final boolean smart;

    public ISBannerSize(int width, int height) {
        this(width, height, false);
    }

    private ISBannerSize(int width, int height, boolean smart) {
        this.width = width;
        this.height = height;
        this.smart = smart;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isSmart() {
        return smart;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
