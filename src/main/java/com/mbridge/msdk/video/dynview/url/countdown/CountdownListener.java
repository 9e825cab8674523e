package com.mbridge.msdk.video.dynview.url.countdown;

/**
 * Told each tick of a countdown and its end.
 */
public interface CountdownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
