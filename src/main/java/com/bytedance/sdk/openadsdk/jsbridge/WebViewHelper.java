/*
 * Prepares a WebView for in-page content in a fixed order. It strips three named JavaScript
 * interfaces, allows media autoplay, enables JavaScript and DOM storage, and turns off zoom, file
 * access and password saving. It then picks a layer type by API level and permits mixed content in
 * compatibility mode. setupWebView is the only public configuring method and calls the two private
 * helpers first. Several steps sit in their own try/catch, which logs and continues, so one
 * failing setting does not stop the rest.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import obfuscation.runtime.strings.StringDecryptor;

public class WebViewHelper {

    /**
     * 为 WebView 开启无需用户手势的媒体播放。
     */
    private static void allowMediaAutoplay(final WebSettings webSettings) {
        // setMediaPlaybackRequiresUserGesture needs API 17. A null settings object throws inside
        // the try and is only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webSettings.setMediaPlaybackRequiresUserGesture(false);
            }
        } catch (Throwable t) {
            ErrorLogger.log(getLogTagWebSettings(), getSettingsErrorMessage(), t);
        }
    }

    /**
     * All three removals share one try block, so if one throws, the ones after it are skipped.
     */
    private static void removeJavascriptInterfaces(final WebView webView) {
        try {
            webView.removeJavascriptInterface(getJsInterfaceNameA());
            webView.removeJavascriptInterface(getJsInterfaceNameB());
            webView.removeJavascriptInterface(getJsInterfaceNameC());
        } catch (Throwable t) {
            ErrorLogger.log(getLogTagRemove(), getRemoveInterfaceErrorMessage(), t);
        }
    }

    /**
     * 设置WebView
     * <p>
     * 设置包括：
     * 1. 开启js支持
     * 2. 禁止文件访问
     * 3. 移除js接口
     * 4. 设置硬件加速
     */
    public static void setupWebView(final WebView webView) {

        final String tag = getLogTag();

        // The view itself must be non-null, because getSettings on the next step is called without
        // a guard.
        removeJavascriptInterfaces(webView);

        //WebSettings
        WebSettings webSettings = webView.getSettings();

        // This runs before the null check below; a null settings object is absorbed by the
        // helper's own catch.
        allowMediaAutoplay(webSettings);

        // A null settings object ends setup here, skipping every later step, including the layer
        // type and mixed-content setting.
        if (webSettings == null)
            return;
        try {
            //支持JS
            webSettings.setJavaScriptEnabled(true);
        } catch (Throwable t) {
            ErrorLogger.log(tag, getJsEnabledFailureMessage(), t);
        }

        try {
            //禁止缩放。
            webSettings.setSupportZoom(false);
        } catch (Throwable t) {
            ErrorLogger.log(tag, getZoomFailureMessage(), t);
        }

        // These calls are not guarded, so an exception from any of them aborts the rest of setup.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);

        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);

        //禁用缩放按钮
        webSettings.setDisplayZoomControls(false);

        // The file-URL access switches exist only from API 16, hence this gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        // API 28 及以上开启硬件加速，否则关闭
        boolean useHardware = false;
        // Only API 28 and up gets hardware rendering; every lower level keeps useHardware false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            useHardware = true;
        }

        webSettings.setSavePassword(false);

        // For example, API 26 gets LAYER_TYPE_NONE and API 30 gets LAYER_TYPE_HARDWARE, since any
        // level at 28 or above also passes the API 16 check. Below API 11, neither branch runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !useHardware) {
                webView.setLayerType(View.LAYER_TYPE_NONE, null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && useHardware) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } catch (Throwable t) {
            ErrorLogger.log(tag, getLayerTypeFailureMessage(), t);
        }

        // 以兼容模式允许混合内容（图片、媒体等）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content modes exist from API 21; this line reads the settings again from the
            // view rather than reusing the local.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public static String getJsInterfaceNameC() {
        return StringDecryptor.decrypt("4a0a32bfa389ae609d4e6aa6a5a28747e6cb39c51288c50e8cc89fa9e1e49476", "c4d375022156df4c");
    }

    public static String getJsInterfaceNameB() {
        return StringDecryptor.decrypt("415e59f69b6b2233b1d7bcd9fcee49e2", "c4d375022156df4c");
    }

    public static String getLogTagWebSettings() {
        return StringDecryptor.decrypt("4e9b20c3ca897709b2b1807383c18ef8", "c4d375022156df4c");
    }

    public static String getJsInterfaceNameA() {
        return StringDecryptor.decrypt("3be41567b96cf9dbeffbb8ee09b0cc82d89fac318cb04cd510132e62866a1656", "c4d375022156df4c");
    }

    public static String getZoomFailureMessage() {
        return StringDecryptor.decrypt("230e58bdefb9ddd801fc6c86f25a495249c3a353671c1b7c6fd66805bd856f12", "c4d375022156df4c");
    }

    /**
     * Uses the same cipher text and key as getLogTagWebSettings and getLogTagRemove, so all three
     * return one tag.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("4e9b20c3ca897709b2b1807383c18ef8", "c4d375022156df4c");
    }

    public static String getJsEnabledFailureMessage() {
        return StringDecryptor.decrypt("42b758fd802d1fe9c0c14e2156ebbe5a94236ea7d316442bf65e572fca833239", "c4d375022156df4c");
    }

    public static String getLayerTypeFailureMessage() {
        return StringDecryptor.decrypt("966dcc3a8b6b8cdb262ff2580e74cdd7eb7d171b89553ca3a1681c9a9a3fc26a", "c4d375022156df4c");
    }

    public static String getSettingsErrorMessage() {
        return StringDecryptor.decrypt("bd4dcb89ef41e1ace1563d92e7dbb308f811583f2256f2bf764347234f2b825c5744b5eb08b77d6c75ff91b85a1cd81e", "c4d375022156df4c");
    }

    public static String getRemoveInterfaceErrorMessage() {
        return StringDecryptor.decrypt("55dfbf290a1741301d87c34fdf590ab7006d722c3904df71036008af70c6847349c3a353671c1b7c6fd66805bd856f12", "c4d375022156df4c");
    }

    public static String getLogTagRemove() {
        return StringDecryptor.decrypt("4e9b20c3ca897709b2b1807383c18ef8", "c4d375022156df4c");
    }
}
