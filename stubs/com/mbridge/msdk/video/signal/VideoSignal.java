package com.mbridge.msdk.video.signal;

import android.app.Activity;
import com.mbridge.msdk.out.NativeListener;

/**
 * Stand-in for the SDK's native-to-H5 video signal interface: the state the page reads and sets,
 * and the listener that hears about it.
 */
public interface VideoSignal {
    void setDisplayMode(int mode);
    void setBufferState(int state);
    void setPlayState(int state);
    void click(int type, String data);
    void close();
    void setEndState(int state);
    void setRetryCount(int count);
    void setErrorCode(int code);
    int getErrorCode();
    void setViewMode(int mode);
    void handlerH5Exception(int code, String message);
    String getExtraData();
    int getRetryCount();
    boolean isMuted();
    String getDefaultValue();
    void onRedirectionComplete();
    void release();
    String getValue(int type);
    void setActive(boolean active);
    void setMuted(boolean muted);
    int getViewMode();
    void handleEvent(String event);
    void setSessionId(String sessionId);
    void setListener(Listener listener);
    void setCampaignConfig(com.mbridge.msdk.videocommon.config.CampaignConfig config);
    void reportEvent(int type, String data);
    void attachActivity(Activity activity);

    default String getInitData() {
        return null;
    }

    default String getContentText() {
        return null;
    }

    default String getData(int type) {
        return null;
    }

    default void report(int type, String data) {
    }

    default void setContentText(String text) {
    }

    default void notifyFinish() {
    }

    default void setActivity(Activity activity) {
    }

    interface Listener extends NativeListener.NativeTrackingListener, com.mbridge.msdk.click.Listener {
        default void onInitData() {
        }

        default void onH5Exception(int code, String message) {
        }

        default void setNeedFormatUrl(boolean needFormatUrl) {
        }

        default void onEvent(int type, String data) {
        }

        default void onStateChanged(boolean state) {
        }

        default void onOpen() {
        }

        default void onClose() {
        }

        default void onFinish() {
        }
    }
}
