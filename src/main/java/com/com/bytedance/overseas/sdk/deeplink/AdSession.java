package com.com.bytedance.overseas.sdk.deeplink;

/**
 * An ad's open session: a click opens the ad's app, deep link or page. Handlers without a download
 * of their own open the ad on startDownload and start.
 */
public interface AdSession {

    void setEnabled(boolean enabled);

    void performClick();

    boolean tryOpenApp();

    void setVersion(int version);

    boolean openAppIntent();

    default void setClickProgress(int progress) {
    }

    default void startDownload() {
        performClick();
    }

    default void start() {
        performClick();
    }
}
