package com.bytedance.sdk.component.adexpress.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.util.TagChecker;
import com.bytedance.sdk.component.widget.SSWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewPoolTest {

    /** A pooled WebView is handed to the next ad with that ad's context; a debug-tagged ad leaves the last one. */
    @Test
    public void pooledWebViewIsReusedForTheNextAd() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.getInstance().setSettings(() -> context);
        WebViewPool pool = WebViewPool.getInstance();
        pool.clear();
        SSWebView view = new SSWebView(new MutableContextWrapper(context));
        pool.addToPool(view);
        pool.addToPool(view);
        assertEquals(1, pool.getIdleSize());

        assertNull(pool.obtain(context, TagChecker.getFirstTag()));
        Context adContext = new MutableContextWrapper(context);
        SSWebView reused = pool.obtain(adContext, "feed");
        assertSame(view, reused);
        assertSame(adContext, ((MutableContextWrapper) reused.getContext()).getBaseContext());
        assertEquals(0, pool.getIdleSize());
    }
}
