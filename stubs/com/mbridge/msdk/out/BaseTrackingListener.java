package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's redirection callbacks of a click.
 */
public interface BaseTrackingListener {
    default void onStartRedirection(Campaign campaign, String url) {
    }

    default void onFinishRedirection(Campaign campaign, String url) {
    }

    default void onRedirectionFailed(Campaign campaign, String url) {
    }
}
