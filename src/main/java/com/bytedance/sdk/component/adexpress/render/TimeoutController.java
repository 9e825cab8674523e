/*
 * Wraps a web-view renderer with a render timeout. start reads the timeout from the ad data and
 * schedules a task that freezes the renderer and reports failure code 107 if it runs. It then asks
 * the renderer to load the ad. On success the timer is cancelled and the result callback gets the
 * view once. Renderer failures, the timer and a negative timeout all pass through dispatchFailure,
 * which stops reporting once the callback is finished or a failure has been recorded. resume,
 * pause and release forward to the renderer.
 */
package com.bytedance.sdk.component.adexpress.render;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.adexpress.webview.BaseAdWebView;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class TimeoutController implements TimeoutListener {

    private BaseAdWebView renderer;

    private AdData2 config;

    private Context context;

    /**
     * Pending timeout task from start; cancelTimeout sets it back to null.
     */
    private ScheduledFuture<?> timeoutFuture;

    private ClickListener listener;

    /**
     * Set only after a failure has been dispatched, so any later failure path returns early.
     */
    private AtomicBoolean failed;


    public TimeoutController(Context context, AdData2 adData2, BaseAdWebView baseAdWebView, ClickListener listener) {
        this.context = context;
        this.config = adData2;
        this.listener = listener;
        this.failed = new AtomicBoolean(false);
        this.renderer = baseAdWebView;
        //设置事件传递
        baseAdWebView.setClickListener(this.listener);
    }


    @Override
    public void resume() {
        renderer.onResume();
    }

    @Override
    public void pause() {
        renderer.onPause();
    }

    @Override
    public boolean start(TimeoutCallback callback) {
        int timeout = config.getTimeout();
        // A negative timeout fails at once with 107 and never schedules the timer or loads the ad,
        // yet start still returns true. A timeout of 0 is accepted and schedules the task with no
        // delay.
        if(timeout < 0){
            dispatchFailure(callback, 107);
            return true;
        }
        // arm the timeout, then render the ad
        timeoutFuture = AsyncExecutors.getScheduledExecutor().schedule(new TimeoutTask(1, callback),timeout, TimeUnit.MILLISECONDS);
        renderer.loadAd(new RenderListener() {
            @Override
            public void onRenderSuccess(View view, RenderData renderData) {
                // Cancelled before the finished check, so a timer still pending after a late
                // success cannot also report a failure.
                cancelTimeout();
                if(callback.isFinished()) return;
                ResultCallback resultCallback = callback.getResultCallback();
                // With no result callback, the finished flag stays false.
                if(resultCallback == null)
                    return;
                resultCallback.onSuccess(renderer, renderData);
                callback.setFinished(true);
            }

            @Override
            public void onRenderFail(int errorCode) {
                dispatchFailure(callback, errorCode);
            }
        });
        return true;
    }

    public BaseAdWebView getRenderer() {
        return renderer;
    }

    @Override
    public void release() {
        renderer.release();
        cancelTimeout();
    }

    private void dispatchFailure(TimeoutCallback callback, int code){
        if(callback.isFinished())
            return;
        if(failed.get())
            return;
        // The timer is stopped before reporting, so it cannot send a second 107 after this
        // failure.
        cancelTimeout();
        config.getRenderStats().setErrorCode(code);
        // The callback may take over the failure. Only when it declines does the result callback
        // receive the error code.
        if(callback.shouldHandleFailure(this))
            callback.onFailureHandled(this); else {
            ResultCallback resultCallback = callback.getResultCallback();
            // Returning here skips setting failed, so a later failure may still be dispatched.
            if(resultCallback == null)
                return;
            resultCallback.onFailure(code);
        }
        failed.getAndSet(true);
    }

    private void cancelTimeout(){
        try {
            // cancel(false) does not interrupt a task that is already running.
            if(timeoutFuture!=null && !timeoutFuture.isCancelled()){
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
            Logger2.debug(StringDecryptor.decrypt("5bd32d9116eaa129b17113d6e853967841dd2314dcb256161f322ad4f8c09513", "00d865ce26b031ec") , StringDecryptor.decrypt("755b17a3072376fa1556d85babb3f6c4a7ab000396e9bb190ed5dbde3f8591a8232a0534d9c2f26108a0f84720ae3e39", "00d865ce26b031ec"));
        } catch (Throwable e){
            // Any error from cancelling or logging is printed and swallowed, so release and the
            // render callbacks carry on.
            e.printStackTrace();
        }
    }

    private class TimeoutTask implements Runnable {

        private int timeoutType;

        TimeoutCallback callback;

        public TimeoutTask(int timeoutType, TimeoutCallback callback) {
            this.timeoutType = timeoutType;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Only type 1 acts, and start always creates the task with type 1.
            if(timeoutType == 1) {
                Logger2.debug(StringDecryptor.decrypt("ab56ef6c07b9bcdf53b11d9c58556be28e6d91326683fc8d714d7ed4e00826ea", "d3a03f4fef096ffd") , StringDecryptor.decrypt("78d74f8f80ae69390a37f41628b3546ce87dda0b90a2f058ec5ed9fdeaa54f78", "d3a03f4fef096ffd"));
                // The renderer is frozen before the failure is reported.
                renderer.setFrozen(true);
                dispatchFailure(callback, 107);
            }
        }

    }

}
