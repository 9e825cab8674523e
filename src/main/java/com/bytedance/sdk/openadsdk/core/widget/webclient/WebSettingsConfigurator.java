/*
 * Applies a fixed set of WebView settings in one call. Callers build an instance with
 * create(Context), may change hardware acceleration and zoom through the chained setters, then
 * call configure(WebView). configure first removes three named JavaScript interfaces, then sets
 * media autoplay, JavaScript, zoom, viewport, DOM storage, file access, image loading, password
 * saving and the layer type. The Context is held weakly, and configure does nothing once it has
 * been collected.
 */
package com.bytedance.sdk.openadsdk.core.widget.webclient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.Logger2;

import java.lang.ref.WeakReference;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 负责 WebView 相关配置与安全加固逻辑，
 * 包括 JavaScript 接口清理、缩放控制、用户手势策略设置、硬件加速配置以及通用的资源访问限制等。
 *  通过 create(Context) 构建实例，并链式设置配置参数，最终调用 configure(WebView) 应用到实际的 WebView 对象。
 */
public class WebSettingsConfigurator {
    public static String getLogTag() {
        return StringDecryptor.decrypt("9273cfbc2b4d1cef64e9bae01d750d11", "79ee399dee33e33f");
    }
    public static String getPrimaryInterfaceName() {
        return StringDecryptor.decrypt("87dc8ac3ef9475667e702d066e8f7aeadec6a95fe8211c7b1b56da0b31b7e86d", "79ee399dee33e33f");
    }
    public static String getSecondaryInterfaceName() {
        return StringDecryptor.decrypt("149edecd852e26a81c766ec04589382f", "79ee399dee33e33f");
    }
    public static String getTertiaryInterfaceName() {
        return StringDecryptor.decrypt("bf08dde1190aaffbfadffc43925ce840486b4481728f3b99276bd36e92812e35", "79ee399dee33e33f");
    }
    /**
     * Held weakly so that a configurator kept around does not keep a Context alive; configure
     * checks it before doing any work.
     */
    private final WeakReference<Context> contextRef;

    // Flags
    private final boolean domStorageEnabled = true;
    private final boolean loadWithOverviewMode = true;
    private final boolean blockNetworkImage = false;
    private final boolean useWideViewPort = true;
    /**
     * Only this flag and supportZoom can change. Both default to true and must be set through the
     * setters before configure, because configure reads them once.
     */
    private boolean hardwareAccelerated = true;
    private boolean supportZoom = true;

    private WebSettingsConfigurator(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static WebSettingsConfigurator create(@NonNull Context context) {
        return new WebSettingsConfigurator(context);
    }

    public WebSettingsConfigurator setHardwareAccelerated(boolean enabled) {
        this.hardwareAccelerated = enabled;
        return this;
    }

    public WebSettingsConfigurator setSupportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
        return this;
    }

    /**
     * Returns with no effect if the WebView is null or the Context has been collected. Setters
     * called after configure do not touch an already configured view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void configure(@Nullable WebView webView) {
        if (webView == null) return;
        Context ctx = contextRef.get();
        if (ctx == null) return;

        // Remove risky JS interfaces
        clearJavascriptInterfaces(webView);

        WebSettings settings = webView.getSettings();

        // Allow media autoplay without user gesture on API 17+
        disableMediaGestureRequirement(settings);
        // When the WebView gives no settings object, configure stops here, leaving JavaScript,
        // zoom, storage and layer type as they were.
        if (settings == null) return;

        // Enable JavaScript
        try {
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            Logger2.e(getLogTag(), e.getMessage());
        }

        // Zoom configuration
        try {
            // With zoom on, the built-in controls are enabled too. With zoom off, only
            // setSupportZoom(false) is called, so the built-in controls keep whatever value they
            // already had.
            if (supportZoom) {
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
            } else {
                settings.setSupportZoom(false);
            }
        } catch (Throwable e) {
            Logger2.e(getLogTag(), e.getMessage());
        }

        // Zoom policy and viewport handling
        settings.setLoadWithOverviewMode(loadWithOverviewMode);
        settings.setUseWideViewPort(useWideViewPort);

        // Storage and data access policies
        settings.setDomStorageEnabled(domStorageEnabled);
        settings.setAllowFileAccess(false);               // restrict file system access
        settings.setBlockNetworkImage(blockNetworkImage); // do not block images
        settings.setSavePassword(false);                  // disallow password saving

        try {
            // Layer type selection
            if (hardwareAccelerated) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                webView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        } catch (Throwable e) {
            Logger2.e(getLogTag(), e.getMessage());
        }
    }

    /**
     * Remove known risky JavaScript interfaces added by system WebView.
     */
    public static void clearJavascriptInterfaces(@NonNull WebView webView) {
        try {
            webView.removeJavascriptInterface(getPrimaryInterfaceName());
            webView.removeJavascriptInterface(getSecondaryInterfaceName());
            webView.removeJavascriptInterface(getTertiaryInterfaceName());
        } catch (Throwable t) {
            Logger2.d(t.toString());
        }
    }

    /**
     * The setting is applied only on API 17 and later. Anything thrown is logged at debug level
     * and not rethrown, so configure carries on.
     */
    private void disableMediaGestureRequirement(@Nullable WebSettings settings) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // allow media to auto play without triggered by User gestures
                settings.setMediaPlaybackRequiresUserGesture(false);
            }
        } catch (Throwable t) {
            Logger2.d(t.toString());
        }
    }

}
