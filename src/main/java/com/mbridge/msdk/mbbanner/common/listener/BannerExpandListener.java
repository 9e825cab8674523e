package com.mbridge.msdk.mbbanner.common.listener;

/**
 * Told when the banner's expanded (full-screen) view opens or closes, and of its clicks.
 */
public interface BannerExpandListener {
    void onExpandChanged(boolean expanded);

    void onClick(boolean fromUser, String url);
}
