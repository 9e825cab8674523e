/*
 * Keeps at most one OmidAdSession per ad and forwards lifecycle and playback events to it on the
 * main thread. Each public notifier checks NetUtils.isMainThread and either calls its private
 * dispatch method at once or posts the same call to the shared HandlerUtils handler. The session
 * is created lazily by registerWebView or registerNativeView, and every dispatch does nothing
 * while it is still null. Friendly obstructions are the exception: they are buffered in a set and
 * flushed into the session later. Failures while creating a session are logged and reported
 * through OmidConfig.reportError, while exceptions from the session itself are discarded.
 */
package com.bytedance.sdk.openadsdk.core.ad;

import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;
import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class OmidTracker {
    /**
     * Null until a register call succeeds; once set it is not replaced, because both init methods
     * check for null first.
     */
    private OmidAdSession session;

    /**
     * Holds view/purpose pairs added while no session exists. Pair equality compares both members,
     * so adding the same view and purpose twice keeps one entry.
     */
    final Set<Pair<View, FriendlyObstructionPurpose>> friendlyObstructions = new HashSet();

    /**
     * OmidConfig is activated with the SDK context before any session can be built; the
     * constructor is private, so instances come from create().
     */
    private OmidTracker() {
        OmidConfig.activate(SdkContext.getContext());
    }

    private Handler getHandler() {
        return HandlerUtils.getHandler();
    }

    private void finishSession() {
        if (this.session != null) {
            try {
                // flushes obstructions buffered before the session existed
                addFriendlyObstruction(null, null);
                // finishSession runs on the main thread, so the flush above runs synchronously and
                // buffered obstructions reach the session before it finishes.
                this.session.finish();
            } catch (Throwable e2) {
            }
        }
    }

    private void dispatchStart() {
        OmidAdSession omidAdSession = this.session;
        if (omidAdSession != null) {
            try {
                // Exceptions from the session are swallowed, so a failing start never reaches the
                // caller.
                omidAdSession.start();
            } catch (Throwable e2) {
            }
        }
    }

    private void dispatchImpression() {
        OmidAdSession omidAdSession = this.session;
        if (omidAdSession != null) {
            try {
                omidAdSession.recordImpression();
            } catch (Throwable e2) {
            }
        }
    }

    @UiThread
    public void notifyImpression() {
        // Off the main thread the call is posted, so the impression is recorded later, after any
        // work already queued on the handler.
        if (NetUtils.isMainThread()) {
            dispatchImpression();
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.dispatchImpression();
                }
            });
        }
    }

    private void initWebSession(WebView webView) {
        try {
            // Checked again because a posted init can run after another one has already set the
            // session, for example two off-thread registerWebView calls that both passed the outer
            // null check.
            if (this.session == null) {
                this.session = OmidSessionFactory.createWebSession(webView);
            }
        } catch (Throwable error) {
            Logger2.logError(getLogPrefix() + error);
            // The report map has two entries: a fixed error key/value pair and the throwable's
            // message, which may be null when the exception carries none.
            Map<String, String> extra = new HashMap<>();
            extra.put(getErrorKey(), getErrorValue());
            extra.put(getErrorMessageKey(), error.getMessage());
            OmidConfig.reportError(extra);
        }
    }

    @UiThread
    public void notifyStart() {
        if (NetUtils.isMainThread()) {
            dispatchStart();
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.dispatchStart();
                }
            });
        }
    }

    public static OmidTracker create() {
        return new OmidTracker();
    }

    private void initNativeSession(View view, Set<VerificationResource> resources) {
        try {
            // Same double null check as initWebSession, for the same queued-post reason.
            if (this.session == null) {
                this.session = OmidSessionFactory.createNativeSession(view, resources);
            }
        } catch (Throwable error) {
            Logger2.logError(getNativeLogPrefix() + error);
            Map<String, String> extra = new HashMap<>();
            extra.put(getNativeErrorKey(), getNativeErrorValue());
            extra.put(getMessageKey(), error.getMessage());
            // getNativeErrorKey and getMessageKey return the same strings as the web path's keys,
            // so both reports share keys and differ only in the value and message.
            OmidConfig.reportError(extra);
        }
    }

    @UiThread
    public void registerWebView(WebView webView) {
        // A null WebView is ignored, and nothing happens once any session exists, whether web or
        // native.
        if (webView != null && this.session == null) {
            if (NetUtils.isMainThread()) {
                initWebSession(webView);
            } else {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        OmidTracker.this.initWebSession(webView);
                    }
                });
            }
        }
    }

    public void registerNativeView(View view, Set<VerificationResource> resources) {
        if (this.session == null) {
            // Rejected before any posting, so a missing view or resource set never queues work on
            // the handler.
            if (view == null || resources == null) {
                Logger2.logWarning(getNullViewMessage());
                return;
            }
            if (NetUtils.isMainThread()) {
                initNativeSession(view, resources);
            } else {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        OmidTracker.this.initNativeSession(view, resources);
                    }
                });
            }
        }
    }

    @UiThread
    public void notifyFinish() {
        if (NetUtils.isMainThread()) {
            finishSession();
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.finishSession();
                }
            });
        }
    }

    @UiThread
    public void setVolume(final boolean auto, final float volume) {
        if (NetUtils.isMainThread()) {
            dispatchVolume(auto, volume);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.dispatchVolume(auto, volume);
                }
            });
        }
    }

    private void dispatchVolume(boolean auto, float volume) {
        if (this.session != null) {
            try {
                // flushes obstructions buffered before the session existed
                addFriendlyObstruction(null, null);
                // Buffered obstructions are flushed first, so they are registered before the
                // volume change reaches the session.
                this.session.setVolume(auto, volume);
            } catch (Throwable e2) {
            }
        }
    }

    @UiThread
    public void addFriendlyObstruction(@Nullable final View view, @Nullable final FriendlyObstructionPurpose purpose) {
        if (NetUtils.isMainThread()) {
            dispatchFriendlyObstruction(view, purpose);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.dispatchFriendlyObstruction(view, purpose);
                }
            });
        }
    }

    // Obstructions added before the session exists are buffered and handed over once it does.
    private void dispatchFriendlyObstruction(@Nullable View view, @Nullable FriendlyObstructionPurpose purpose) {
        // With no session, a call with a null view or purpose does nothing; this is what makes
        // addFriendlyObstruction(null, null) a pure flush.
        if (this.session == null) {
            if (view != null && purpose != null) {
                try {
                    this.friendlyObstructions.add(new Pair(view, purpose));
                } catch (Throwable th) {
                }
            }
        } else {
            try {
                // A null view or purpose skips the single add but still lets the buffered set be
                // flushed below.
                if (!(view == null || purpose == null)) {
                    this.session.addFriendlyObstruction(view, purpose);
                }
                if (this.friendlyObstructions.size() > 0) {
                    this.session.addFriendlyObstructions(this.friendlyObstructions);
                    // Cleared after the hand-over so later flushes do not add the same pairs
                    // again.
                    this.friendlyObstructions.clear();
                }
            } catch (Throwable th2) {
            }
        }
    }

    @UiThread
    public void setProgress(final long videoPosition, final boolean videoCompleted) {
        if (NetUtils.isMainThread()) {
            dispatchProgress(videoPosition, videoCompleted);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.dispatchProgress(videoPosition, videoCompleted);
                }
            });
        }
    }

    @UiThread
    public void setMuted(final boolean muted) {
        if (NetUtils.isMainThread()) {
            dispatchMuted(muted);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.dispatchMuted(muted);
                }
            });
        }
    }

    /**
     * Public, unlike the other dispatch methods, so a caller can invoke it directly without the
     * main-thread check.
     */
    public void dispatchProgress(long videoPosition, boolean videoCompleted) {
        OmidAdSession omidAdSession = this.session;
        if (omidAdSession != null) {
            // The position is taken in milliseconds and converted to seconds; for example 2500
            // becomes 2.5f.
            float seconds = ((float) videoPosition) / 1000.0f;
            try {
                omidAdSession.setProgress(seconds, videoCompleted);
            } catch (Throwable th) {
            }
        }
    }

    private void dispatchMuted(boolean muted) {
        OmidAdSession omidAdSession = this.session;
        if (omidAdSession != null) {
            try {
                omidAdSession.setMuted(muted);
            } catch (Throwable th) {
            }
        }
    }

    @UiThread
    public void setState(final int state) {
        if (NetUtils.isMainThread()) {
            dispatchState(state);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    OmidTracker.this.dispatchState(state);
                }
            });
        }
    }

    private void dispatchState(int state) {
        OmidAdSession omidAdSession = this.session;
        if (omidAdSession != null) {
            try {
                // The int state is passed through unchanged; its meaning is defined by
                // OmidAdSession.setState.
                omidAdSession.setState(state);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Takes the same arguments as getErrorKey, so both return the same string.
     */
    public static String getNativeErrorKey() {
        return StringDecryptor.decrypt("6ef9c5146271c25c0012ed02f65a6a27", "23438425877a9ffa");
    }

    public static String getErrorValue() {
        return StringDecryptor.decrypt("1d60c9ee00b94d82bc749b71b57d0196c66f89f18595dbfd1c0c257c26a30b67", "23438425877a9ffa");
    }

    public static String getNativeErrorValue() {
        return StringDecryptor.decrypt("df691e150f3b8dfd856debb2508884337da1917daf8e4ac6fef80f95f84911d5", "23438425877a9ffa");
    }

    /**
     * Same arguments as getErrorMessageKey, so both return the same string.
     */
    public static String getMessageKey() {
        return StringDecryptor.decrypt("1c264ec7988a20c33f9d99db23195609", "23438425877a9ffa");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("1d60c9ee00b94d82bc749b71b57d01965692a8f2d8897b6958dd752858ebecd2", "23438425877a9ffa");
    }

    public static String getErrorKey() {
        return StringDecryptor.decrypt("6ef9c5146271c25c0012ed02f65a6a27", "23438425877a9ffa");
    }

    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("1c264ec7988a20c33f9d99db23195609", "23438425877a9ffa");
    }

    public static String getNativeLogPrefix() {
        return StringDecryptor.decrypt("df691e150f3b8dfd856debb250888433fcfd5a17b1f87e1bac6760b938c1afb4", "23438425877a9ffa");
    }

    /**
     * Warning text logged by registerNativeView when the view or the resource set is null.
     */
    public static String getNullViewMessage() {
        return StringDecryptor.decrypt("4346f74c66ad9bead91479ab5488529f4c1db36a2cbd298ee3439da7b8a3ab510ff280e42a4aaa8f86a835a81ed2d425", "23438425877a9ffa");
    }
}
