/*
 * Base class for bridge methods that finish after onExecute returns. execute() stores the request
 * context and error callback, then calls the subclass's onExecute. The method ends either through
 * finish(), which runs performRun and then markDestroyed, or through failWith(), which reports the
 * error once and marks it destroyed. Any failWith after that only reaches checkAlive, which hands
 * an IllegalStateException to BridgeLogger.throwIfEnabled and returns false.
 */
package com.bytedance.sdk.component.bridge;

import com.bytedance.component.sdk.annotation.CallSuper;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class AsyncBridgeMethod<P, R> extends BridgeMethod<P, R> {
    private ErrorCallback errorCallback;
    private BridgeRequestContext requestContext;
    private boolean alive = true;

    /**
     * Returns false once markDestroyed has run; the exception message joins the method name and
     * hashCode so the stale method can be identified.
     */
    private boolean checkAlive() {
        if (!alive) {
            BridgeLogger.throwIfEnabled(new IllegalStateException(logDestroyedPrefix() + getName() + logObjectSuffix() + hashCode()));
            return false;
        }

        return true;
    }

    public static String logObjectSuffix() {
        return StringDecryptor.decrypt("2a2d49084805c1db620942adb813181c", "9dc0f27d4b2e8849");
    }

    public static String logDestroyedPrefix() {
        return StringDecryptor.decrypt("5d3d5c4a0c2bfdc4b7cdbc2dd0030b81871e8112efc94341e5aefc2fbf615ff514aed00824abe4f51d8c1561f49ff8b5", "9dc0f27d4b2e8849");
    }

    protected final void fail() {
        failWith((Throwable)null);
    }

    /**
     * Subclasses that override this must call it, because clearing the flag is what turns later
     * failWith calls into no-ops.
     */
    @CallSuper
    protected void markDestroyed() {
        alive = false;
        requestContext = null;
    }

    protected abstract void performRun();

    /**
     * Runs performRun and then marks the method destroyed, so a failWith that comes after finish()
     * only triggers the logger check.
     */
    void finish() {
        this.performRun();
        this.markDestroyed();
    }

    /**
     * Passes the throwable, which may be null as fail() shows, to the callback stored by execute()
     * and then marks the method destroyed, so at most one error is ever reported.
     */
    protected final void failWith(Throwable throwable) {
        if (checkAlive()) {
            errorCallback.onError(throwable);
            markDestroyed();
        }
    }

    protected abstract void onExecute(P payload, BridgeRequestContext callback) throws Exception;

    /**
     * The context and callback must be stored before onExecute runs, because onExecute may call
     * failWith synchronously.
     */
    void execute(P param, BridgeRequestContext callback, ErrorCallback errorCallback) throws Exception {
        this.requestContext = callback;
        this.errorCallback = errorCallback;

        onExecute(param, callback);
    }

    interface ErrorCallback {
        void onError(Throwable throwable);
    }

    public interface TaskFactory {
        AsyncBridgeMethod create();
    }
}
