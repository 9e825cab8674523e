/*
 * Collects the settings for one bridge client through chained setters, then hands itself to
 * BridgeClient once validate() passes. Both constructors seed namespace and bridgeName from static
 * string helpers, and the WebView constructor also stores the view. The fields are package-visible
 * because BridgeClient and BridgeDispatcher read them directly (converter, allowedNames,
 * blockedNames, configItem, useFactory, disabled). build() is the only path that runs the
 * validation.
 */
package com.bytedance.sdk.component.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class BridgeBuilder {
    JsonParser converter;
    Context context;
    ResultListener resultListener;
    CompletionHook completionListener;
    boolean loggingEnabled, strictMode, useFactory;
    boolean disabled;
    boolean headless;
    String namespace;
    String bridgeName;
    WebView webView;
    BaseBridge host;
    /**
     * Both sets are passed to UrlInterceptor by BridgeDispatcher; LinkedHashSet keeps insertion
     * order and drops repeated names.
     */
    final Set<String> allowedNames = new LinkedHashSet<>();
    final Set<String> blockedNames = new LinkedHashSet<>();
    BridgeConfig.ConfigItem configItem;

    BridgeBuilder() {
        namespace = defaultNamespace();
        bridgeName = defaultBridgeName();
    }

    BridgeBuilder(WebView webView) {
        namespace = webViewNamespace();
        bridgeName = webViewBridgeName();
        this.webView = webView;
    }

    private void validate() {
        // Rejects three setups: no WebView, no host and not headless, so nothing could carry
        // calls; a WebView with an empty namespace (&& binds tighter than ||, so the namespace
        // test applies only when webView is set); or a missing converter. For example, a builder
        // made with a WebView and a namespace but no setConverter call throws here.
        if ((webView == null && !headless && host == null) || TextUtils.isEmpty(namespace) && webView != null || converter == null) {
            throw new IllegalArgumentException(invalidConfigMessage());
        }
    }

    public BridgeBuilder setHost(BaseBridge host) {
        this.host = host;
        return this;
    }

    public BridgeBuilder setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
        return this;
    }

    public BridgeBuilder setNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }

    public BridgeClient build() {
        // Validation throws IllegalArgumentException before a client exists, so a rejected builder
        // never initializes a host.
        validate();
        return new BridgeClient(this);
    }

    public BridgeBuilder setConverter(JsonConverter converter) {
        // Wrapping the converter in JsonParser means every parse and serialize also passes its
        // prefix and suffix check.
        this.converter = JsonParser.create(converter);
        return this;
    }

    public BridgeBuilder setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    /**
     * Once set, BridgeDispatcher.routeCall skips the router and answers CallResult.UNCHECKED for
     * every call.
     */
    public BridgeBuilder disable() {
        disabled = true;
        return this;
    }

    public static String defaultBridgeName() {
        return StringDecryptor.decrypt("ad24d26f8963310ba80be7b5842fd226", "8594e9493100c779");
    }

    public static String invalidConfigMessage() {
        return StringDecryptor.decrypt("6ff3ca6121014088782c5332ebbb58ddf2288f20305fcd90cb35e99cd49e89117ffee0be5fcb824bddfaec2451a6de4660b92ca8ff7b819665835967f0ce9e94", "8594e9493100c779");
    }

    public static String defaultNamespace() {
        return StringDecryptor.decrypt("913a7f03d47caa75eb1c763658573d24", "8594e9493100c779");
    }

    public static String webViewBridgeName() {
        return StringDecryptor.decrypt("ad24d26f8963310ba80be7b5842fd226", "8594e9493100c779");
    }

    public static String webViewNamespace() {
        return StringDecryptor.decrypt("913a7f03d47caa75eb1c763658573d24", "8594e9493100c779");
    }
}
