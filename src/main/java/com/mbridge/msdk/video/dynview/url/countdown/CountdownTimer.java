package com.mbridge.msdk.video.dynview.url.countdown;

import android.os.CountDownTimer;

/**
 * A countdown over a total time that ticks at an interval and can be paused and resumed with the
 * time left.
 */
public final class CountdownTimer {
    private long totalTime;
    private long interval;
    private CountdownListener listener;
    private CountDownTimer timer;

    public CountdownTimer setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        return this;
    }

    public CountdownTimer setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public CountdownTimer setListener(CountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        pause();
        final CountdownListener target = listener;
        timer = new CountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (target != null) {
                    target.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (target != null) {
                    target.onFinish();
                }
            }
        }.start();
    }

    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void resume(long remaining, CountdownListener listener) {
        this.totalTime = remaining;
        this.listener = listener;
        start();
    }
}
