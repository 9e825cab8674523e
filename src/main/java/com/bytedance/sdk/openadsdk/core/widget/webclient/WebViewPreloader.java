/*
 * Keeps a single preloaded WebView ready. preload builds an SSWebView, attaches a client that
 * reports resources, finished pages and responses to CreativeInfoManager, configures the view,
 * binds an AdPresenter bridge and loads the preload HTML path with one extra query parameter.
 * release recycles the view into WebViewPool and preloads again while a counter, seeded from the
 * SDK's preload-count setting, is still nonzero. If the render process dies, the view is destroyed
 * and preload runs again. The object is a lazily created singleton shared by the whole process.
 */
package com.bytedance.sdk.openadsdk.core.widget.webclient;

import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.component.adexpress.cache.AdFeatureFlags;
import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdPresenter;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.runtime.strings.StringDecryptor;

public class WebViewPreloader implements Releasable {
    private static volatile WebViewPreloader instance;
    AdPresenter jsBridge;
    private SSWebView webView;
    /**
     * Seeded once, when the singleton is built. Each release lowers it by one and preloads again
     * while it is nonzero. With a count of 3, releases give 2 and 1 (each followed by a new
     * preload) and then 0, after which no new view is loaded.
     */
    private AtomicInteger refCount = new AtomicInteger(SdkContext.getSettings().getWebViewPreloadCount());

    /**
     * Runs WebSettingsConfigurator with hardware acceleration off, then overrides and extends
     * those settings through SSWebView's own setters. Where both set the same option, such as zoom
     * or wide viewport, the later call here wins. Any exception, including one from configure, is
     * logged and skips the remaining steps, leaving the view partly configured.
     */
    private void configureWebView(SSWebView webView) {
        if (webView == null || webView.getWebView() == null) return;

        try {
            WebSettingsConfigurator.create(SdkContext.getContext())
                    .setHardwareAccelerated(false)
                    .configure(webView.getWebView());

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // The view is flagged as a preload view and reset before the user agent and the
            // settings below are applied.
            webView.setIsPreloadWebView(true);
            webView.resetWebView();

            // 3. 设置自定义 User-Agent
            String defaultUa = AdUtils.getUserAgent(webView.getWebView(), 5504);
            webView.setUserAgentString(defaultUa);

            // 4. 根据系统版本配置混合内容模式
            int versionCode = Build.VERSION.SDK_INT;
            // MIXED_CONTENT_COMPATIBILITY_MODE lets a secure page load some insecure subresources;
            // the setting exists only from API 21.
            if (versionCode >= 21) {
                webView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // 5. 基础功能配置
            webView.setJavaScriptEnabled(true);                      // 启用JS
            webView.setJavaScriptCanOpenWindowsAutomatically(true);  // 允许JS开窗
            webView.setDomStorageEnabled(true);                      // 启用DOM存储
            webView.setDatabaseEnabled(true);                        // 启用数据库
            webView.setAppCacheEnabled(true);                        // 启用应用缓存

            // 6. 安全设置：禁止访问文件系统
            webView.setAllowFileAccess(false);

            // 7. 用户交互设置
            webView.setSupportZoom(true);                            // 支持缩放
            webView.setBuiltInZoomControls(true);                    // 显示内置缩放控件

            // 8. 布局设置
            webView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

            // 9. 视口设置
            webView.setUseWideViewPort(true);                        // 支持宽视口

        } catch (Exception e) {
            Logger2.e(getConfigureLogTag(), e.toString());
        }

    }


    /**
     * Double-checked creation: instance is volatile, so a thread that reads it as non-null sees a
     * fully built object. The lock taken is the WebViewPool class object.
     */
    public static WebViewPreloader getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPreloader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns early when no preload HTML path is configured, when the SSWebView cannot be built,
     * or when it has no inner WebView. In the last case the field already holds the new view. The
     * counter is logged here but not changed.
     */
    public void preload() {
        Logger2.log(getPreloadLogTag(), getPreloadMessage(), refCount.get());
        String preloadHtmlPath = AdFeatureFlags.getPreloadHtmlPath();
        if (TextUtils.isEmpty(preloadHtmlPath)) return;
        try {
            // Wrapping the SDK context in MutableContextWrapper allows the view's base context to
            // be replaced later without recreating the view.
            webView = new SSWebView(new MutableContextWrapper(SdkContext.getContext()));
        } catch (Exception e) {
            return;
        }
        if (webView.getWebView() == null) return;
        webView.setWebViewClient(new WebViewClient() {
            // The four tag getters pass identical arguments, so every CreativeInfoManager callback
            // from this view uses the same tag.
            public static String getPageFinishedTag() {
                return StringDecryptor.decrypt("c7d14b0d984ff89ed0489735934a1a068c29df8e24321b033cc46ea7287aec84", "8b9b8bb33fbd61aa");
            }

            public static String getUrlInterceptTag() {
                return StringDecryptor.decrypt("c7d14b0d984ff89ed0489735934a1a068c29df8e24321b033cc46ea7287aec84", "8b9b8bb33fbd61aa");
            }

            public static String getResourceLoadedTag() {
                return StringDecryptor.decrypt("c7d14b0d984ff89ed0489735934a1a068c29df8e24321b033cc46ea7287aec84", "8b9b8bb33fbd61aa");
            }

            public static String getRequestInterceptTag() {
                return StringDecryptor.decrypt("c7d14b0d984ff89ed0489735934a1a068c29df8e24321b033cc46ea7287aec84", "8b9b8bb33fbd61aa");
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                CreativeInfoManager.onResourceLoaded(getResourceLoadedTag(), view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CreativeInfoManager.onWebViewPageFinished(getPageFinishedTag(), view, url);
            }

            // The crashed view is compared with the current one, so a callback for a view that has
            // already been replaced does not start a second reload. The dead view is destroyed
            // before preload builds its replacement.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // 返回 true 表示应用“接管”异常处理，阻止应用崩溃。
                if (webView != null && webView.getWebView() == view) {
                    view.destroy();
                    WebViewPreloader.this.preload();
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                // Both overloads first take the base class's response, which is null by default so
                // that WebView fetches the resource itself, and then return whatever
                // CreativeInfoManager gives back for it.
                WebResourceResponse result = super.shouldInterceptRequest(view, webResourceRequest);
                return CreativeInfoManager.onWebViewResponseWithHeaders(getRequestInterceptTag(), view, webResourceRequest, result);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                WebResourceResponse result = super.shouldInterceptRequest(view, url);

                return CreativeInfoManager.onWebViewResponse(getUrlInterceptTag(), view, url, result);
            }
        });
        // Configured after the client is attached and before the bridge is bound and the page is
        // loaded.
        WebViewPreloader.this.configureWebView(webView);
        Uri preloadUri = Uri.parse(preloadHtmlPath);
        // Adds one query parameter to the preload path. For example, a path ending in page.html
        // becomes page.html?name=value, with the name and value taken from the two getters below.
        preloadUri = preloadUri.buildUpon()
                .appendQueryParameter(getQueryParamName(), getQueryParamValue())
                .build();

        jsBridge = new AdPresenter(SdkContext.getContext());
        // Passes this object as the bridge's release callback; release below is this object's
        // Releasable implementation.
        jsBridge.setWebView(webView).setReleaseCallback(WebViewPreloader.this).bindWebView(webView);

        // The view and its bridge are bound to the pool only on API 17 and later. On older
        // versions the page still loads, but the view is not bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WebViewPool.getInstance().bindClient(webView, jsBridge);
        }

        webView.loadPageUrl(preloadUri.toString());
    }

    /**
     * Recycles the current view into the pool before counting down, then starts a new preload
     * unless the counter reads exactly zero.
     */
    @Override
    public void release() {
        WebViewPool.getInstance().recycle(webView);
        Logger2.log(getReleaseLogTag(), getReleaseMessage(), refCount.get());
        refCount.decrementAndGet();
        if (refCount.get() != 0) {
            preload();
        }
    }

    /**
     * Each getter decrypts its value on every call. The configure, release and preload tag getters
     * pass identical arguments, so those logs share one tag.
     */
    public static String getQueryParamValue() {
        return StringDecryptor.decrypt("5ac7cca9b2fbeb2733090ee2e352b087", "473499513455f9f1");
    }

    public static String getConfigureLogTag() {
        return StringDecryptor.decrypt("c8a588ff005ec5155abd95f5ed561f60", "473499513455f9f1");
    }

    public static String getReleaseLogTag() {
        return StringDecryptor.decrypt("c8a588ff005ec5155abd95f5ed561f60", "473499513455f9f1");
    }

    public static String getQueryParamName() {
        return StringDecryptor.decrypt("71fefe760dac00090b00946c605252db", "473499513455f9f1");
    }

    public static String getPreloadMessage() {
        return StringDecryptor.decrypt("8d8355b83fab11a92fdfc076f8ee1368", "473499513455f9f1");
    }

    public static String getPreloadLogTag() {
        return StringDecryptor.decrypt("c8a588ff005ec5155abd95f5ed561f60", "473499513455f9f1");
    }

    public static String getReleaseMessage() {
        return StringDecryptor.decrypt("c851e244ae91cebb467239a0b754567c", "473499513455f9f1");
    }
}
