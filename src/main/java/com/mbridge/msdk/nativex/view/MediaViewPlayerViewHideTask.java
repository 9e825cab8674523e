/*
 * Timer task that hides the pause overlay of the player view it was built with when the timer
 * fires.
 */
package com.mbridge.msdk.nativex.view;

import com.mbridge.msdk.foundation.tools.Logger2;

import java.util.TimerTask;

import obfuscation.runtime.strings.StringDecryptor;

final class MediaViewPlayerViewHideTask extends TimerTask {
    final MediaViewPlayerView playerView;

    MediaViewPlayerViewHideTask(MediaViewPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        // Any Throwable from hiding is logged and not rethrown, because an uncaught throw on the
        // timer thread would end that Timer and cancel its other tasks.
        try {
            this.playerView.gonePauseView();
        } catch (Throwable e) {
            Logger2.error(getLogTag(), e.getMessage(), e);
        }
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("d01181599543e66a72938adc6054e64537cb0b73a13ef9b5b00f607f5d920e4a", "9766a2078adc780f");
    }
}
