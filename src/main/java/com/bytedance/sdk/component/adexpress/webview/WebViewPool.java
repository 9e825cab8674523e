/*
 * Keeps one process-wide pool of idle SSWebView instances, capped by a static poolSize. recycle
 * resets a view's settings and content, loads a fixed page, detaches the view's client handler and
 * hands it to addToPool. addToPool disposes the view instead when the pool is full. obtain takes
 * the oldest idle view and rebinds its MutableContextWrapper to the caller's context. JavaScript
 * interface objects are kept per view in maps keyed by hashCode, so a reused view gets a new
 * handler or bridge swapped into its existing object.
 */
package com.bytedance.sdk.component.adexpress.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.util.TagChecker;
import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.bridge.WebViewBridge;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.SSWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

// Pool of reusable SSWebView instances.
public class WebViewPool {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully constructed instance.
     */
    private static volatile WebViewPool instance;
    /**
     * Locked only by setPoolSize.
     */
    private static final byte[] lock = {};
    private List<SSWebView> idleViews;
    /**
     * Looked up by webView.hashCode() in bindClient and releaseView; bridgeBindings works the same
     * way for addJsInterface and removeJsInterface.
     */
    private Map<Integer, WebBridgeClient> clientBindings;
    private Map<Integer, JsBridgeHandler> bridgeBindings;

    /**
     * Defaults to 10 and is replaced by the AdManager config value when the instance is built, or
     * later by setPoolSize.
     */
    private static int poolSize = 10;
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    private WebViewPool() {
        this.idleViews = new ArrayList<>();
        this.clientBindings = new HashMap<>();
        this.bridgeBindings = new HashMap<>();
        // With no config available, the default cap stays.
        AdManager.Config config = AdManager.getInstance().getConfig();
        if (config != null) {
            poolSize = config.getPoolSize();
        }
    }

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the views, content, clients and download listener, then restores a fixed set of
     * settings (JavaScript on, zoom off, font size 16). The next user therefore starts from the
     * same state whatever the previous one changed.
     */
    private void resetView(SSWebView webView) {
        webView.removeAllViews();
        webView.resetContent();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setDownloadListener(null);
        webView.setJavaScriptEnabled(true);
        webView.setAppCacheEnabled(false);
        webView.setSupportZoom(false);
        webView.setUseWideViewPort(true);
        webView.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setDomStorageEnabled(true);
        webView.setBuiltInZoomControls(false);
        webView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setLoadWithOverviewMode(false);
        webView.setDefaultTextEncodingName(getDefaultEncoding());
        webView.setDefaultFontSize(16);
    }

    /**
     * A null view is ignored.
     */
    public void addToPool(SSWebView webView) {
        if (webView == null) {
            return;
        }
        int currentSize = idleViews.size();
        int maxSize = poolSize;
        String tag = getLogTag();
        // Example: with poolSize 10 and 10 idle views, the incoming view is disposed rather than
        // stored.
        if (currentSize >= maxSize) {
            Logger2.log(tag, getPoolFullMessage());
            webView.dispose();
            return;
        }
        // A view already in the pool is not added twice.
        if (!idleViews.contains(webView)) {
            try {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(AdExpressGlobals.getContext());
                webView.setRecycler(true);
                idleViews.add(webView);
                Logger2.logValues(tag, getAddedMessage(), Integer.valueOf(getIdleSize()));
            } catch (Exception ex) {
                Logger2.logValues(tag, getAddFailMessage(), Integer.valueOf(getIdleSize()), getExceptionTag(), ex.getMessage());
            }
        }
    }

    /**
     * Disposes without touching the idle list; returns false only for a null view.
     */
    public boolean destroyView(SSWebView webView) {
        if (webView == null) {
            return false;
        }
        Logger2.log(getDestroyTag(), getDestroyMessage());
        webView.dispose();
        return true;
    }

    public int getIdleCount() {
        return idleViews.size();
    }

    /**
     * Clearing the handler means calls that still reach the bound client find no handler. The
     * client itself stays in the map for bindClient to reuse.
     */
    public void releaseView(SSWebView webView) {
        if (webView == null) {
            return;
        }
        WebBridgeClient client = clientBindings.get(webView.hashCode());
        if (client != null) {
            client.setHandler(null);
        }
        webView.loadPage(getReleaseUrl());
    }

    public int getIdleSize() {
        return idleViews.size();
    }

    /**
     * Returns null when no view is idle.
     */
    public SSWebView obtain(Context context, String adType) {
        if (getIdleSize() <= 0) {
            return null;
        }
        boolean isDebug = TagChecker.isKnownTag(adType);
        String tag = getObtainTag();
        // For ad types TagChecker recognises, at least two idle views are needed. With one idle
        // view such a request gets null, while other types would take it.
        if (isDebug) {
            if (getIdleSize() <= 1) {
                Logger2.logValues(tag, getReuseSkipMessage(), Integer.valueOf(getIdleSize()));
                return null;
            }
        }
        // Index 0 is the oldest entry, so views are handed out first in, first out.
        SSWebView webView = idleViews.remove(0);
        if (webView == null) {
            return null;
        }
        try {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
            webView.setRecycler(false);
            Logger2.logValues(tag, getObtainedMessage(), Integer.valueOf(getIdleSize()));
            return webView;
        } catch (Exception ex) {
            Logger2.logValues(tag, getObtainFailMessage(), Integer.valueOf(getIdleSize()));
            return null;
        }
    }

    /**
     * Disposes every non-null idle view, then empties the list.
     */
    public void clear() {
        for (SSWebView webView : idleViews) {
            if (webView != null) {
                webView.dispose();
            }
        }
        idleViews.clear();
    }

    /**
     * Order: reset settings, load the recycle page, detach the handler (which loads the release
     * page), then pool. If the pool is full, addToPool disposes the view.
     */
    @UiThread
    public void recycle(SSWebView webView) {
        if (webView == null) {
            return;
        }
        resetView(webView);
        webView.loadPage(getRecycleUrl());
        releaseView(webView);
        addToPool(webView);
    }

    @SuppressLint("JavascriptInterface")
    public void bindClient(SSWebView webView, WebClientHandler handler) {
        if (webView == null || handler == null) {
            return;
        }
        WebBridgeClient client = clientBindings.get(webView.hashCode());
        if (client != null) {
            client.setHandler(handler);
        } else {
            client = new WebBridgeClient(handler);
            clientBindings.put(webView.hashCode(), client);
        }
        webView.attachJavascriptInterface(client, getJsBridgeName());
    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterface(WebView webView, WebViewBridge bridge, String name) {
        if (webView == null || bridge == null || TextUtils.isEmpty(name)) {
            return;
        }
        JsBridgeHandler handler = bridgeBindings.get(webView.hashCode());
        if (handler != null) {
            handler.setBridge(bridge);
        } else {
            handler = new JsBridgeHandler(bridge);
            bridgeBindings.put(webView.hashCode(), handler);
        }
        webView.addJavascriptInterface(handler, name);
    }

    /**
     * The handler keeps its map entry with a null bridge, so a later addJsInterface reuses it.
     */
    public void removeJsInterface(WebView webView, String name) {
        if (webView == null || TextUtils.isEmpty(name)) {
            return;
        }
        JsBridgeHandler handler = bridgeBindings.get(webView.hashCode());
        if (handler != null) {
            handler.setBridge(null);
        }
        webView.removeJavascriptInterface(name);
    }

    /**
     * Takes effect at the next addToPool. Lowering it from 10 to 5 while 8 views are idle trims
     * nothing; new views are only disposed until the count drops below 5.
     */
    public void setPoolSize(int size) {
        synchronized (lock) {
            poolSize = size;
        }
    }

    /**
     * Passes the same arguments as getRecycleUrl and getReleaseUrl.
     */
    public static String getJsBridgeName() {
        return StringDecryptor.decrypt("f9d281d4467bc36c214b8dd79d13bbf6729a789462b1ebbd21d6ca3ff8216436",
                "6e5bd6790b591872");
    }

    public static String getObtainFailMessage() {
        return StringDecryptor.decrypt("1847e8a0fe24f535ba10246a8d52abc5eae78668ea1410296ee58a061837d65dba9f1b2ae7d2a0aa1bde716b71c072728fa0b08d53be6db0a3ff8bc520f2fdd1",
                "6e5bd6790b591872");
    }

    public static String getRecycleUrl() {
        return StringDecryptor.decrypt("f9d281d4467bc36c214b8dd79d13bbf6729a789462b1ebbd21d6ca3ff8216436",
                "6e5bd6790b591872");
    }

    public static String getDestroyMessage() {
        return StringDecryptor.decrypt("fa04ea4f2a35b9f89ab3a7ccfb6d4c7ff961ee51edf5ea46a3cfe78130e8e986",
                "6e5bd6790b591872");
    }

    public static String getExceptionTag() {
        return StringDecryptor.decrypt("0ce96e9218efb1b7b6642939e565d995", "6e5bd6790b591872");
    }

    /**
     * getDestroyTag and getObtainTag pass the same arguments as this method.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("c02206d0a97b93231085793442e02cb4", "6e5bd6790b591872");
    }

    public static String getAddedMessage() {
        return StringDecryptor.decrypt("622f76ecab43616c9a700e2650b2e8dd1bb5ff6d68ac30ca037c99989a698d5e2318d133e44ced0728cdc1f48a9ecc68",
                "6e5bd6790b591872");
    }

    public static String getDestroyTag() {
        return StringDecryptor.decrypt("c02206d0a97b93231085793442e02cb4", "6e5bd6790b591872");
    }

    public static String getPoolFullMessage() {
        return StringDecryptor.decrypt("5d4157c8b0ad8d6f70fa73e53a559988ec91a5079951b29a8c42419105d250bcb569e6b595b56f4c6b93da1b280584fd",
                "6e5bd6790b591872");
    }

    public static String getObtainTag() {
        return StringDecryptor.decrypt("c02206d0a97b93231085793442e02cb4", "6e5bd6790b591872");
    }

    public static String getReuseSkipMessage() {
        return StringDecryptor.decrypt("1847e8a0fe24f535ba10246a8d52abc541469d9ada08c21f623df8399f51e36b80c135b9c9fd22a50fce3a51e81b19373c524a4d1071e67480112141eb54c5109630647bf862fb4dde67e779245398a8",
                "6e5bd6790b591872");
    }

    public static String getDefaultEncoding() {
        return StringDecryptor.decrypt("4b2ad437f884fe6394e81cc439925d71", "6e5bd6790b591872");
    }

    public static String getAddFailMessage() {
        return StringDecryptor.decrypt("c81ad0d119634fd261750212577cd959751e90d67b2d9507c820f0a3173175988d6d5774215ba15b60c3d157ba1d523c8fead3aa0f4a81f09819f621e08ca347",
                "6e5bd6790b591872");
    }

    public static String getReleaseUrl() {
        return StringDecryptor.decrypt("f9d281d4467bc36c214b8dd79d13bbf6729a789462b1ebbd21d6ca3ff8216436",
                "6e5bd6790b591872");
    }

    public static String getObtainedMessage() {
        return StringDecryptor.decrypt("1847e8a0fe24f535ba10246a8d52abc514da4a922a68c6b1e7102c79bb1355a98d6d5774215ba15b60c3d157ba1d523c8fead3aa0f4a81f09819f621e08ca347",
                "6e5bd6790b591872");
    }
}
