package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's adapter configuration: the banner size an adapter is set up
 * with.
 */
public class k {
    public ISBannerSize bannerSize;

    public void a(ISBannerSize size) {
        this.bannerSize = size;
    }
}
