/*
 * Blocks a caller until onResult delivers a Bundle or a timeout passes, then reads one typed value
 * from it under a fixed key. waitForBundle and onResult share the result reference's monitor and
 * the ready flag. Because of this, a bundle delivered before waitForBundle is called is returned
 * at once without waiting. The typed getters call waitForBundle and then getValueFromBundle.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import obfuscation.runtime.strings.StringDecryptor;

public final class BundleWaiter extends CallbackBinder {

    /**
     * Set only inside onResult while the result monitor is held, so waitForBundle can skip waiting
     * when the result has already arrived.
     */
    private boolean ready;
    private final AtomicReference result = new AtomicReference<>();

    public final Bundle waitForBundle(long timeoutMillis) {
        synchronized (this.result) {
            if (!this.ready) {
                try {
                    // Waits only once; if the timeout passes with no result, get returns null. A
                    // timeout of 0 waits until notified.
                    this.result.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    // Interruption reaches the caller as a null result.
                    return null;
                }
            }
            return (Bundle) this.result.get();
        }
    }

    public final String getStringValue(long timeoutMillis) {
        Bundle bundle = this.waitForBundle(timeoutMillis);
        return (String) BundleWaiter.getValueFromBundle(bundle, String.class);
    }

    public final Long getLongValue(long timeoutMillis) {
        Bundle bundle = this.waitForBundle(timeoutMillis);
        return (Long) BundleWaiter.getValueFromBundle(bundle, Long.class);
    }

    @Override
    public final void onResult(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.ready = true;
            } finally {
                this.result.notify();
            }
        }
    }

    /**
     * A null bundle or a missing key yields null. A stored value of the wrong type is logged with
     * both class names, and the ClassCastException is rethrown.
     */
    public static final Object getValueFromBundle(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object stored = bundle.get(getBundleKey());
        if (stored == null) {
            return null;
        }
        try {
            return type.cast(stored);
        } catch (ClassCastException e) {
            Object[] args = new Object[]{type.getCanonicalName(), stored.getClass().getCanonicalName()};
            String message = String.format(getFormatMessage(), args);
            Log.w(getLogTag(), message, e);
            throw e;
        }
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("16bbc6642686080729b8c97bdd00b813", "6946191eee39c8a9");
    }

    public static String getFormatMessage() {
        return StringDecryptor.decrypt("5da5ef8b6e427e231cb948ca2dab99a6c6e31d9a17b13c9be8c33f694bafab05c562c334383170f9e70fe855640b81f749390c409c753461cc90359c89835d04",
                "6946191eee39c8a9");
    }

    public static String getBundleKey() {
        return StringDecryptor.decrypt("a4bf1d3c9784e17e8b1f13182c51d41d", "6946191eee39c8a9");
    }
}
