package com.mbridge.msdk.video.signal;

import android.app.Activity;
import com.mbridge.msdk.out.Campaign;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public interface VideoSignal {
    default void setDisplayMode(int a0) { }
    default void setBufferState(int a0) { }
    default void setPlayState(int a0) { }
    default void click(int a0, String a1) { }
    default void close() { }
    default void setEndState(int a0) { }
    default void setRetryCount(int a0) { }
    default void setErrorCode(int a0) { }
    default int getErrorCode() { return 0; }
    default void setViewMode(int a0) { }
    default void handlerH5Exception(int a0, String a1) { }
    default String getExtraData() { return null; }
    default int getRetryCount() { return 0; }
    default boolean isMuted() { return false; }
    default String getDefaultValue() { return null; }
    default void onRedirectionComplete() { }
    default void release() { }
    default String getValue(int a0) { return null; }
    default void setActive(boolean a0) { }
    default void setMuted(boolean a0) { }
    default int getViewMode() { return 0; }
    default void handleEvent(String a0) { }
    default void setSessionId(String a0) { }
    default void setListener(com.mbridge.msdk.video.signal.VideoSignal.Listener a0) { }
    default void setCampaignConfig(com.mbridge.msdk.videocommon.config.CampaignConfig a0) { }
    default void reportEvent(int a0, String a1) { }
    default void attachActivity(Activity a0) { }
    public static interface Listener {
        default void onEvent(int a0, String a1) { }
        default void onStateChanged(boolean a0) { }
        default void onStartRedirection(Campaign a0, String a1) { }
        default void onFinishRedirection(Campaign a0, String a1) { }
        default void onRedirectionFailed(Campaign a0, String a1) { }
        default void onDownloadStart(Campaign a0) { }
        default void onDownloadFinish(Campaign a0) { }
        default void onDownloadProgress(int a0) { }
        default boolean onInterceptDefaultLoadingDialog() { return false; }
        default void onShowLoading(Campaign a0) { }
        default void onDismissLoading(Campaign a0) { }
        default void onOpen() { }
        default void onClose() { }
        default void onInitData() { }
        default void onH5Exception(int a0, String a1) { }
        default void setNeedFormatUrl(boolean a0) { }
        default void onFinish() { }
    }
}
