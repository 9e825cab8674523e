package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's public native listeners, which the app implements; each callback does
 * nothing until the app's own does.
 */
public class NativeListener {
    public interface NativeTrackingListener extends BaseTrackingListener {
        default void onDownloadStart(Campaign a0) {
        }
        default void onDownloadFinish(Campaign a0) {
        }
        default void onDownloadProgress(int a0) {
        }
        default boolean onInterceptDefaultLoadingDialog() {
            return false;
        }
        default void onShowLoading(Campaign a0) {
        }
        default void onDismissLoading(Campaign a0) {
        }
    }
    public static class TrackingExListener implements NativeTrackingListener {
        public void onFinishRedirection(Campaign a0, String a1) {
        }
        public void onLeaveApp() {
        }
        public void onRedirectionFailed(Campaign a0, String a1) {
        }
        public void onStartRedirection(Campaign a0, String a1) {
        }
        public void onDismissLoading(Campaign a0) {
        }
        public void onDownloadFinish(Campaign a0) {
        }
        public void onDownloadProgress(int a0) {
        }
        public void onDownloadStart(Campaign a0) {
        }
        public boolean onInterceptDefaultLoadingDialog() {
            return false;
        }
        public void onShowLoading(Campaign a0) {
        }
    }
}
