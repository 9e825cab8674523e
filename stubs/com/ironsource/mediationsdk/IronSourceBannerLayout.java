package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the mediation core's banner layout: a frame the banner is put in, with its size; a
 * is its listener type.
 */
public class IronSourceBannerLayout extends FrameLayout {
    private boolean destroyed;
    private ISBannerSize size;

    public interface a {
    }

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public ISBannerSize getSize() {
        return size;
    }

    public void setSize(ISBannerSize size) {
        this.size = size;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
