/*
 * Exposes the native-ad operations (init, load, frame loading, view registration, request id,
 * release and clean-up) and forwards each one to a NativeController built in init. Until init has
 * run, the view methods, the load methods and getRequestId do nothing or return an empty value.
 * Loads pass through dispatchResult, which refuses a new load while the callback reports one in
 * progress and reports that refusal on the main thread. Preloading is static and runs through its
 * own PreloadController. Log tags and messages come from getters that decrypt their text on every
 * call.
 */
package com.mbridge.msdk.mbnative.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.FileIOUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbnative.callback.NativeAdCallback;
import com.mbridge.msdk.mbnative.controller.NativeController;
import com.mbridge.msdk.mbnative.controller.PreloadController;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class NativeAdPresenter {

    /**
     * Read by dispatchResult for the in-progress check and handed to the controller in init;
     * replacing it after init changes only this class's checks, because the controller keeps the
     * reference it was given.
     */
    private NativeAdCallback callback;

    private NativeController controller;

    private NativeListener.NativeTrackingListener trackingListener;

    /**
     * Bound to the main looper, so anything posted here runs on the main thread whatever thread
     * called load.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public NativeAdPresenter(NativeAdCallback callback, NativeListener.NativeTrackingListener trackingListener) {
        this.callback = callback;
        this.trackingListener = trackingListener;
    }

    public NativeAdPresenter() {
    }

    /**
     * Needs no instance or init; every call builds a fresh PreloadController and hands it the map
     * and type unchanged.
     */
    public static void preload(Map<String, Object> map, int type) {
        Logger2.logInfo(getPreloadTag(), getPreloadMessage());
        PreloadController campaignController = new PreloadController();
        campaignController.preload(map, type);
    }

    public final void setCallback(NativeAdCallback callback) {
        this.callback = callback;
    }

    public final void setTrackingListener(NativeListener.NativeTrackingListener trackingListener) {
        this.trackingListener = trackingListener;
    }

    /**
     * Each call builds a new controller from the callback and tracking listener held at that
     * moment, so set both before calling; calling it again replaces the earlier controller.
     */
    public final void init(Context context, Resources resources, Map<String, Object> map) {
        controller = new NativeController(callback, trackingListener, map, context);
    }

    /**
     * Passes code 0 and an empty string to dispatchResult; the overload below passes its argument
     * in place of the empty string.
     */
    public final void load() {
        dispatchResult(0, "");
    }

    public final void load(String extra) {
        dispatchResult(0, extra);
    }

    /**
     * Same path as load, but with code 1.
     */
    public final void loadFrames() {
        dispatchResult(1, "");
    }

    public final void registerView(View view, Campaign campaign) {
        Logger2.logInfo(getBindViewTag(), getRegisterViewMessage());
        // Before init this only logs and returns.
        if (controller == null) {
            return;
        }

        controller.registerView(campaign, view);
    }

    /**
     * Unlike the other view methods, this overload logs nothing.
     */
    public final void registerView(View view, List<View> clickViews, Campaign campaign) {
        if (controller == null) {
            return;
        }

        controller.registerView(campaign, view, clickViews);
    }

    public final void unregisterView(View view, Campaign campaign) {
        Logger2.logInfo(getRegisterViewTag(), getRegisterViewMessageAlt());
        if (controller == null) {
            return;
        }
        controller.unregisterView(campaign, view);
    }

    public final void unregisterView(View view, List<View> clickViews, Campaign campaign) {
        Logger2.logInfo(getRegisterViewListTag(), getRegisterViewListMessage());
        if (controller == null) {
            return;
        }
        controller.unregisterView(campaign, view, clickViews);
    }

    public final void cleanUp() {
        // Failures during clean-up are logged and swallowed, so the caller never sees the
        // exception.
        try {
            FileIOUtils.cleanUp();
        } catch (Exception e) {
            Logger2.logError(getReleaseTag(), getReleaseMessage());
        }
    }

    /**
     * Without a controller nothing happens at all and no callback fires. With one, a callback that
     * reports isLoading() gets onAdLoadError and the load is skipped. Otherwise the callback's
     * load state is reset and the controller loads with the given code and string.
     */
    private void dispatchResult(final int resultCode, final String errorMessage) {
        if (controller != null) {
            if (callback != null && callback.isLoading()) {
                // The refused load is reported on the main thread
                if (AdUtils.isMainThread()) {
                    notifyLoadError();
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            notifyLoadError();
                        }
                    });
                }
            } else {
                // A missing callback only skips the reset; the controller still loads.
                if (callback != null) {
                    callback.resetLoadState();
                }
                controller.load(resultCode, errorMessage);
            }
        }
    }

    public final String getRequestId() {
        if (controller != null) {
            return controller.getRequestId();
        }
        // An empty string means init has not run yet.
        return "";
    }

    public final void release() {
        try {
            // If init never ran, controller is null; the resulting NullPointerException is caught
            // by the handler below and only logged.
            controller.release();
        } catch (Exception e) {
            Logger2.logError(getDestroyTag(), getDestroyMessage());
        }
    }

    /**
     * The running load keeps its state, so isLoading() still reports true inside onAdLoadError
     * and after it.
     */
    private void notifyLoadError() {
        // Reached only from dispatchResult, after it has seen a non-null callback that reports a
        // load in progress.
        callback.onAdLoadError(getLoadErrorMessage());
    }

    /**
     * Each getter decrypts its ciphertext with the shared key on every call and caches nothing.
     */
    public static String getLoadErrorMessage() {
        return StringDecryptor.decrypt("9e912e7ad4052343da3f5297736901eb6dd0878eb4b5e5f7a71f1f250b8916e7", "45bc63771433eece");
    }

    public static String getDestroyTag() {
        return StringDecryptor.decrypt("42363ce562f313223ba5adbcefa10530", "45bc63771433eece");
    }

    public static String getDestroyMessage() {
        return StringDecryptor.decrypt("18caecc1969a2afc7af61fe642fee21f", "45bc63771433eece");
    }

    public static String getReleaseTag() {
        // Same arguments as getDestroyTag, so it returns the same text; the other tag getters
        // below share those arguments too.
        return StringDecryptor.decrypt("42363ce562f313223ba5adbcefa10530", "45bc63771433eece");
    }

    public static String getReleaseMessage() {
        return StringDecryptor.decrypt("a4baf9fd282cbacd4bf63f2da08bc4a86d601a02aa192c5d9dd00dcb5af23049", "45bc63771433eece");
    }

    public static String getRegisterViewListMessage() {
        return StringDecryptor.decrypt("7d7e3c383aeb025b24be9698719dd1af0350c7ad60586ea1a2281cc48eccaba1", "45bc63771433eece");
    }

    public static String getRegisterViewListTag() {
        return StringDecryptor.decrypt("42363ce562f313223ba5adbcefa10530", "45bc63771433eece");
    }

    public static String getRegisterViewMessageAlt() {
        // Same arguments as getRegisterViewListMessage, so both return the same text.
        return StringDecryptor.decrypt("7d7e3c383aeb025b24be9698719dd1af0350c7ad60586ea1a2281cc48eccaba1", "45bc63771433eece");
    }

    public static String getRegisterViewTag() {
        return StringDecryptor.decrypt("42363ce562f313223ba5adbcefa10530", "45bc63771433eece");
    }

    public static String getPreloadMessage() {
        return StringDecryptor.decrypt("7d7e3c383aeb025b24be9698719dd1af3e8b9935fcdd520c68cb3c7e730e1eb0", "45bc63771433eece");
    }

    public static String getPreloadTag() {
        return StringDecryptor.decrypt("42363ce562f313223ba5adbcefa10530", "45bc63771433eece");
    }

    public static String getRegisterViewMessage() {
        return StringDecryptor.decrypt("7d7e3c383aeb025b24be9698719dd1af5565a10c69099e67a89ab10946a14376", "45bc63771433eece");
    }

    public static String getBindViewTag() {
        return StringDecryptor.decrypt("42363ce562f313223ba5adbcefa10530", "45bc63771433eece");
    }
}
