/*
 * A FrameLayout that hosts the web view held by its d_2 state, sizes itself to state.adSize, and
 * forwards command, result and dispatch calls to that state while it is non-null. Visibility and
 * window-visibility changes are written into state.session flags together with isShown.
 * finishSession first sends a state event when the session has a listener and flags. It then posts
 * a task to ThreadExecutor that removes the web view, finishes the state and sets it to null.
 * After that, every forwarding method and visibility callback returns without effect.
 */
package com.ironsource.sdk.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.environment.thread.ThreadExecutor;
import com.ironsource.sdk.c.d_2;
import com.ironsource.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class AdContainerView extends FrameLayout implements AdContainer {

    /**
     * Set to null by the teardown task in finishSession; each method below checks it before use.
     */
    public d_2 state;

    public AdContainerView(d_2 state, Context context) {
        super(context);
        // Layout params come from the state's ad size before the web view is added, so the
        // container starts at exactly that width and height.
        setLayoutParams(new LayoutParams(state.adSize.width, state.adSize.height));

        this.state = state;
        addView(this.state.webView);
    }

    public static String getStateKey() {
        return StringDecryptor.decrypt("dafc71d9287287c586556a57a15a94a2f1533b944f8d21c9f0c6f5f2f2421d35", "d97a71b1cae2056b");
    }

    public static String getWindowTag() {
        return StringDecryptor.decrypt("58d5247b3c94809023fa814caef9417c5ff7ddea2d5dc38f5fe023f053f504dc", "d97a71b1cae2056b");
    }

    public static String getWindowVisibilityKey() {
        return StringDecryptor.decrypt("d9435d0d18fcf91848c565c59b6366fa", "d97a71b1cae2056b");
    }

    public static String getWindowVisibilityPrefix() {
        return StringDecryptor.decrypt("bee1c1002c90116315e4890ef137607654dbac08cc66f3e8f4c428af68e9d887", "d97a71b1cae2056b");
    }

    public static String getVisibilityTag() {
        return StringDecryptor.decrypt("58d5247b3c94809023fa814caef9417c5ff7ddea2d5dc38f5fe023f053f504dc", "d97a71b1cae2056b");
    }

    public static String getVisibilityKey() {
        return StringDecryptor.decrypt("c43b274c9c5bddfebe00e11053173e03", "d97a71b1cae2056b");
    }

    public static String getVisibilityPrefix() {
        return StringDecryptor.decrypt("f41aee4d156cb62326ae6aff6051c824481f0230450d032c17b0211c4eafc659", "d97a71b1cae2056b");
    }

    public static String getMeasureTag() {
        return StringDecryptor.decrypt("ee0ac5b8852ef1cb86ad09c45120b7720426b70e02319fb6e0a0da0893fbcd0b", "d97a71b1cae2056b");
    }

    @Override
    public final WebView getWebView() {
        return state.webView;
    }

    @Override
    public final synchronized void finishSession(final String successEvent, final String errorEvent) {
        // Returns silently when the state, its session or its web view is missing, so a call after
        // teardown has run does nothing.
        if (null == state || null == state.session || null == state.webView) return;

        if (null != state.session.listener && null != state.session.flags) {
            // The state payload is dispatched synchronously, before teardown is posted, so the
            // session still has its web view attached when the event goes out.
            state.session.dispatchEvent(getStateKey(), state.session.buildPayload());
        }

        final AdContainerView container = this;

        // Detach the web view and release the bridge asynchronously
        ThreadExecutor.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                // Rechecked inside the task because an earlier posted teardown may already have
                // cleared state.
                if (null == container.state) return;
                container.removeView(container.state.webView);
                container.state.finishSession(successEvent, errorEvent);
                // Cleared last, after the state's own finishSession, so that call still sees the
                // state; later calls on this container then return early.
                container.state = null;
            }

        });
    }

    @Override
    public final void handleCommand(String command, String args, String callbacks) {
        if (null == state) return;

        state.handleCommand(command, args, callbacks);
    }

    @Override
    public final void handleResult(JSONObject result, String success, String fail) {
        if (null == state) return;
        state.handleResult(result, success, fail);
    }

    @Override
    public final void dispatchCommand(JSONObject command, String success, String fail) throws JSONException {
        if (null == state) return;
        state.dispatchCommand(command, success, fail);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getMeasureTag();
        boolean skipMeasure = false;

        if (skipMeasure) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected final void onVisibilityChanged(View changedView, int visibility) {
        Logger.i(getVisibilityTag(), getVisibilityPrefix() + visibility);

        if (null == state) return;
        try {
            // isShown is true only when this view and all its ancestors are VISIBLE and it is
            // attached to a window, so it can differ from the raw visibility value passed beside
            // it.
            boolean isShown = this.isShown();

            state.session.setFlag(getVisibilityKey(), visibility, isShown);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onWindowVisibilityChanged(final int visibility) {
        Logger.i(getWindowTag(), getWindowVisibilityPrefix() + visibility);

        // Window visibility can change after teardown has cleared state, so the method returns
        // before touching the session.
        if (null == state) return;

        try {
            final boolean isShown = this.isShown();

            state.session.setFlag(getWindowVisibilityKey(), visibility, isShown);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
