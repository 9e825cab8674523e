package com.bytedance.sdk.openadsdk.core.widget.webclient;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.adexpress.cache.AdFeatureFlags;
import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewPreloaderTest {

    @After
    public void tearDown() {
        AdFeatureFlags.preloadHtmlPath = null;
    }

    /** A warm WebView loads the preload page and, once released, goes back to the pool. */
    @Test
    public void preloadedWebViewIsHandedBackToThePool() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        SettingsManager.getInstance().webViewPreloadCount = 1;
        AdFeatureFlags.preloadHtmlPath = "file:///android_asset/preload.html";
        WebViewPool pool = WebViewPool.getInstance();
        int idle = pool.getIdleCount();

        WebViewPreloader preloader = WebViewPreloader.getInstance();
        preloader.preload();
        preloader.release();
        assertEquals(idle + 1, pool.getIdleCount());
    }

    /** Without a preload page nothing is warmed, so a release has nothing to return. */
    @Test
    public void noPreloadPageNoWebView() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        SettingsManager.getInstance().webViewPreloadCount = 1;
        WebViewPool pool = WebViewPool.getInstance();
        int idle = pool.getIdleCount();
        WebViewPreloader.getInstance().preload();
        assertEquals(idle, pool.getIdleCount());
    }
}
