/*
 * Owns one bridge session. The constructor picks the host, initializes it with the builder and an
 * optional rule repository, and then methods registered by name are forwarded to the host's
 * defaultHandler. finish() releases the host once and runs the completion hooks; later
 * registrations go through checkNotClosed. The logging and debug switches it sets are static, so
 * the most recently built client decides them for the whole process.
 */
package com.bytedance.sdk.component.bridge;

import android.webkit.WebView;

import com.bytedance.component.sdk.annotation.UiThread;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class BridgeClient {
    private volatile boolean closed = false;
    private final BridgeBuilder config;
    private final WebView webView;
    private final BaseBridge host;
    /**
     * Static and shared by every client; consulted only when the builder's useFactory flag is set,
     * to fetch a rule repository keyed by bridgeName.
     */
    static RuleManager factory;
    private final List<CompletionHook> completions = new ArrayList<>();
    private NameListener nameListener;

    BridgeClient(BridgeBuilder config) {
        this.config = config;
        RuleRepository repository = null;
        if (config.useFactory && factory != null) {
            repository = factory.getRuleRepository(config.bridgeName);
        }
        // With a WebView and no configured host, a new WebViewBridge carries the calls; a
        // configured host always wins, and without a WebView the configured host is used as is.
        if (config.webView != null) {
            if (config.host == null) {
                this.host = new WebViewBridge();
            } else {
                this.host = config.host;
            }
        } else {
            this.host = config.host;
        }
        this.host.initialize(config, repository);
        this.webView = config.webView;
        // The builder's listener may be null; finish() skips null entries.
        this.completions.add(config.completionListener);
        BridgeLogger.setEnabled(config.loggingEnabled);
        LogFormatter.setDebugEnabled(config.strictMode);
    }

    public static BridgeBuilder newBuilder(WebView webView) {
        return new BridgeBuilder(webView);
    }

    private void checkNotClosed() {
        // The exception is thrown only when logging is enabled; otherwise a closed client lets the
        // registration continue against the released host.
        if (closed) {
            BridgeLogger.throwIfEnabled(new IllegalStateException(closedMessage()));
        }
    }

    public BridgeClient addSyncMethod(String name, JsHandler<?, ?> handler) {
        return addSyncMethodWithId(name, null, handler);
    }

    @UiThread
    public BridgeClient addSyncMethodWithId( String name, String id,JsHandler<?, ?> handler) {
        checkNotClosed();
        // The dispatcher stores handlers in a HashMap, so registering a name again replaces the
        // earlier handler; the name listener is told after the store.
        host.defaultHandler.registerSyncMethod(name, handler);
        if (nameListener != null) {
            nameListener.onName(name);
        }
        return this;
    }

    public BridgeClient addAsyncMethod(String name, AsyncBridgeMethod.TaskFactory taskFactory) {
        return addAsyncMethodWithId(name, null, taskFactory);
    }

    @UiThread
    public BridgeClient addAsyncMethodWithId(String name, String id, AsyncBridgeMethod.TaskFactory taskFactory) {
        checkNotClosed();
        // Only the factory is stored; a fresh task is created from it for each incoming call.
        host.defaultHandler.registerAsyncMethod(name, taskFactory);

        if (nameListener != null) {
            nameListener.onName(name);
        }
        return this;
    }

    public void finish() {
        // The early return makes release and the hooks run at most once; release happens before
        // closed is set.
        if (closed) {
            return;
        }
        host.release();
        closed = true;
        for (CompletionHook completion : completions) {
            if (completion != null) {
                completion.complete();
            }
        }
    }

    public static String closedMessage() {
        return StringDecryptor.decrypt("c20ce1adb7977f1663de7dd8e13356bbdd14447adc7cc0b39bf1227907dabaecca3f8c99da21dcc63881e86d5c027ecd", "b4c91ea7fce607f4");
    }
}
