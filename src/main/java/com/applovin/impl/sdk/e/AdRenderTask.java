/*
 * Loads an ad into a web view and reports the outcome to a load listener. The constructor wraps
 * the JSON into an ad model and registers the task with the SDK's ao() registry. run() then moves
 * to the UI thread, builds the web view with the inner client and loads the ad content into it. A
 * result can come from three places: the client seeing a navigation to a configured scheme and
 * host, a matching mediated ad arriving through a(MediatedAd), or web view creation failing. Each
 * of these unregisters the task and clears the listener after calling it, so only the first result
 * reaches the caller.
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdRenderTask extends SdkTask implements com.applovin.impl.mediation.h.a {
    /**
     * Web view built in run() on the UI thread. It stays unset if construction throws.
     */
    private com.applovin.impl.adview.d_2 c;
    /**
     * Ad model built once in the constructor. It is the object passed to adReceived, and its Q()
     * value is compared against incoming mediated ads.
     */
    private final com.applovin.impl.sdk.ad.a a;
    /**
     * Listener for the single load result. Every result path calls it only when it is non-null and
     * then sets it to null, which stops a later path from reporting a second outcome.
     */
    private AppLovinAdLoadListener b;

    /**
     * Web view client for the ad's web view. It forwards resource, page and intercept events to
     * CreativeInfoManager and turns special navigations into load results.
     */
    private class a extends com.applovin.impl.adview.e_2 {
        private a(com.applovin.impl.sdk.o sdk) {
            super(null, sdk);
        }

        // Case-insensitive match against the values of the given setting.
        private boolean a(String value, com.applovin.impl.sdk.c.b_2<String> settingKey) {
            // Returns at the first match, so duplicate entries in the setting have no effect. A
            // null value matches nothing, because equalsIgnoreCase(null) is false.
            for (String entry : AdRenderTask.this.f.b(settingKey)) {
                if (entry.equalsIgnoreCase(value)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            // Calls super before reporting, so CreativeInfoManager sees the event after the base
            // client has handled it.
            super.onLoadResource(webView, url);
            CreativeInfoManager.onResourceLoaded(getResourceTag(), webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            CreativeInfoManager.onWebViewPageFinished(getPageFinishedTag(), webView, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            // The response the base client chose is handed to CreativeInfoManager, and whatever
            // that returns becomes the web view's response, so the hook can replace it.
            return CreativeInfoManager.onWebViewResponseWithHeaders(getHeadersTag(), webView, webResourceRequest, super.shouldInterceptRequest(webView, webResourceRequest));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            return CreativeInfoManager.onWebViewResponse(getInterceptTag(), webView, url, super.shouldInterceptRequest(webView, url));
        }

        // A navigation to a configured scheme reports the load result, chosen by the host.
        @Override
        protected boolean a(WebView webView, String url) {
            if (com.applovin.impl.sdk.y.a()) {
                AdRenderTask.this.h_3.c(AdRenderTask.this.g_3, getLogUrlPrefix() + url + getLogUrlSuffix());
            }
            // Returns true, consuming the navigation without reporting, when there is no URL or
            // the view is not the ad's own d_2 type.
            if (url == null || !(webView instanceof com.applovin.impl.adview.d_2)) {
                return true;
            }
            Uri parse = Uri.parse(url);
            String scheme = parse.getScheme();
            String host = parse.getHost();
            // Uri.getScheme() can return null for a relative URL, and null never matches. Such
            // navigations fall through and are consumed silently.
            if (a(scheme, com.applovin.impl.sdk.c.b_2.cs)) {
                if (a(host, com.applovin.impl.sdk.c.b_2.ct)) {
                    if (com.applovin.impl.sdk.y.a()) {
                        AdRenderTask.this.h_3.b(AdRenderTask.this.g_3, getLogAdLoadedMessage());
                    }
                    // Unregisters before notifying, so a mediated ad that arrives later cannot
                    // reach a(MediatedAd) for this task.
                    AdRenderTask.this.f.ao().b(AdRenderTask.this);
                    if (AdRenderTask.this.b != null) {
                        AdRenderTask.this.b.adReceived(AdRenderTask.this.a);
                        AdRenderTask.this.b = null;
                    }
                } else if (a(host, com.applovin.impl.sdk.c.b_2.cu)) {
                    if (com.applovin.impl.sdk.y.a()) {
                        AdRenderTask.this.h_3.b(AdRenderTask.this.g_3, getLog204Message());
                    }
                    AdRenderTask.this.f.ao().b(AdRenderTask.this);
                    if (AdRenderTask.this.b != null) {
                        // A host found in the cu setting reports a 204 failure. For example, with
                        // scheme found in cs and host found in cu, the listener receives
                        // failedToReceiveAd(204) and is then cleared.
                        AdRenderTask.this.b.failedToReceiveAd(204);
                        AdRenderTask.this.b = null;
                    }
                } else if (com.applovin.impl.sdk.y.a()) {
                    // A known scheme with an unlisted host is only logged. The task stays
                    // registered and the listener stays pending.
                    AdRenderTask.this.h_3.e(AdRenderTask.this.g_3, getLogUnknownHostMessage());
                }
            }
            // Every navigation that reaches here is consumed, whatever the scheme or host, so the
            // web view never follows a link itself.
            return true;
        }

        /**
         * getResourceTag, getHeadersTag, getPageFinishedTag and getInterceptTag all pass identical
         * arguments to StringDecryptor.decrypt, so the four CreativeInfoManager hooks receive the
         * same tag.
         */
        public static String getResourceTag() {
            return StringDecryptor.decrypt("4f0c3f050fdd67ba0ee5e7a60424022b", "331c04f4b1843084");
        }

        public static String getLog204Message() {
            return StringDecryptor.decrypt("7dbb59c7675e6f762095cdd09a43f51f", "331c04f4b1843084");
        }

        public static String getHeadersTag() {
            return StringDecryptor.decrypt("4f0c3f050fdd67ba0ee5e7a60424022b", "331c04f4b1843084");
        }

        public static String getLogAdLoadedMessage() {
            return StringDecryptor.decrypt("2743ec038bd3701f64a3bef6f7e8bc59a8a62f556edd648eb250dde0356a75d6", "331c04f4b1843084");
        }

        public static String getLogUrlSuffix() {
            return StringDecryptor.decrypt("3d9ee84bdd40cf15e03d58cb380d6045", "331c04f4b1843084");
        }

        public static String getPageFinishedTag() {
            return StringDecryptor.decrypt("4f0c3f050fdd67ba0ee5e7a60424022b", "331c04f4b1843084");
        }

        public static String getInterceptTag() {
            return StringDecryptor.decrypt("4f0c3f050fdd67ba0ee5e7a60424022b", "331c04f4b1843084");
        }

        public static String getLogUrlPrefix() {
            return StringDecryptor.decrypt("7d3c776b87f9d90955c25887f437914ca0c88205bef9c01db93e7aea4fccc526", "331c04f4b1843084");
        }

        public static String getLogUnknownHostMessage() {
            return StringDecryptor.decrypt("6972aa570e07391e1c11e28dad0b680c0ce4325c680c9d7cf392964bf2ed09d2", "331c04f4b1843084");
        }
    }

    /**
     * The task registers with sdk.ao() here. The shown code unregisters it when a matching
     * mediation ad arrives, when web view creation fails or when a navigation reports a result.
     */
    public AdRenderTask(JSONObject adObject, JSONObject fullResponse, com.applovin.impl.sdk.ad.b_2 adSpecs, AppLovinAdLoadListener listener, com.applovin.impl.sdk.o sdk) {
        super(getTaskName19(), sdk);
        this.a = new com.applovin.impl.sdk.ad.a(adObject, fullResponse, adSpecs, sdk);
        this.b = listener;
        sdk.ao().a(this);
    }

    @Override
    public void a(com.applovin.impl.mediation.a.MediatedAd ad) {
        // Only a mediated ad whose j() equals this ad's Q(), ignoring case, counts as this task's
        // result. Any other mediated ad is ignored and the task stays registered.
        if (ad.j().equalsIgnoreCase(a.Q())) {
            f.ao().b(this);
            if (b != null) {
                b.adReceived(a);
                b = null;
            }
        }
    }

    @Override
    public void run() {
        if (com.applovin.impl.sdk.y.a()) {
            h_3.b(g_3, getLogLoadingMessage() + a.getAdIdNumber());
        }
        // The web view has to be created and loaded on the UI thread. run() itself only logs and
        // posts this work, so it returns before any result exists.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The client is an inner instance bound to this task, so its navigation
                    // results reach this task's listener and registration.
                    c = new com.applovin.impl.adview.d_2(AdRenderTask.this.new a(AdRenderTask.this.f), AdRenderTask.this.f, AdRenderTask.this.f());
                } catch (Throwable th) {
                    // On any construction failure the task unregisters and reports -1, then
                    // returns without loading content, because c was never assigned.
                    AdRenderTask.this.f.ao().b(AdRenderTask.this);
                    if (com.applovin.impl.sdk.y.a()) {
                        AdRenderTask.this.h_3.b(AdRenderTask.this.g_3, getLogCreateFailedMessage(), th);
                    }
                    if (AdRenderTask.this.b != null) {
                        AdRenderTask.this.b.failedToReceiveAd(-1);
                        AdRenderTask.this.b = null;
                    }
                    return;
                }
                // The ad's aB() and b() values and the fixed MIME string go through
                // AppLovinNetworkBridge instead of calling the web view directly. The encoding
                // argument is null and the last argument is empty.
                AppLovinNetworkBridge.webviewLoadDataWithBaseURL(AdRenderTask.this.c, AdRenderTask.this.a.aB(), AdRenderTask.this.a.b(), getMimeType(), null, "");
            }

            public static String getMimeType() {
                return StringDecryptor.decrypt("034db5ad82918ee52e9bc865117841bf", "b9a69a7b9ad9a421");
            }

            public static String getLogCreateFailedMessage() {
                return StringDecryptor.decrypt("6b8ca89dd9c759fee2787190a94548c2c84819ba69e885fffb2f4d932e6fb2b1", "b9a69a7b9ad9a421");
            }
        });
    }

    public static String getTaskName19() {
        return StringDecryptor.decrypt("b1608df7f89beea3304668b3bd6ae6a9207f8f0334fc164c1e8a111425e0e940", "c473dfd40396e1c5");
    }

    public static String getLogLoadingMessage() {
        return StringDecryptor.decrypt("ed7585f734a06508370f5a1cc7182bd78ec811c9da42f43c0443ba730146b085", "c473dfd40396e1c5");
    }
}
