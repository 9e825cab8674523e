/*
 * Static helpers for the video player UI: a buffered percentage clamped to 0..100, a two-part
 * minutes and seconds label, and switching a window's decor view between normal and full-screen
 * system UI flags chosen by API level.
 */
package com.bykv.vk.openvk.component.video.util;

import android.os.Build;
import android.view.View;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 公共工具
 *
 */

public class VideoUtils {

    /**
     * Read once when the class loads and reused by setFullScreen.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    public static int calculatePercent(long bufferDuration, long iMediaDuration) {
        int progress = 0;
        if (iMediaDuration > 0) {
            // The 1.0 forces floating-point division; with longs, 30000 / 120000 would truncate to
            // 0 before the multiply. Example: 30000 of 120000 gives 25.
            progress = (int) ((1.0 * bufferDuration / iMediaDuration) * 100);
        }
        // Clamping keeps the result in 0..100: a negative buffer gives 0, a buffer past the
        // duration gives 100.
        return Math.min(Math.max(0, progress), 100);
    }

    //格式时间显示
    public static String formatTime(long milliseconds) {
        StringBuilder stringBuilder = new StringBuilder();
        // Minutes are not wrapped at 60: 3900000 ms gives 65 minutes and 0 seconds.
        long minutes = milliseconds / (1000 * 60);
        long seconds = (milliseconds % (1000 * 60) / 1000);
        // Each part is padded to at least two digits: 0 prints "00", 7 prints "07", 125 prints
        // "125". A negative part also prints "00".
        if (minutes >= 10) {
            stringBuilder.append(minutes);
        } else if (minutes > 0) {
            stringBuilder.append(0);
            stringBuilder.append(minutes);
        } else {
            stringBuilder.append(0);
            stringBuilder.append(0);
        }
        // Separator placed between the two parts. Example: 75500 ms gives minutes 1 and seconds
        // 15, printed as "01", the separator, then "15".
        stringBuilder.append(getTimeSeparator());
        if (seconds >= 10) {
            stringBuilder.append(seconds);
        } else if (seconds > 0) {
            stringBuilder.append(0);
            stringBuilder.append(seconds);
        } else {
            stringBuilder.append(0);
            stringBuilder.append(0);
        }
        return stringBuilder.toString();
    }

    public static String getTimeSeparator() {
        return StringDecryptor.decrypt("3e11865f20b02e3442eb31767c846c3e", "c5f1a385aadcbe9a");
    }

    /**
     * True restores the normal visible system UI; false hides it. A null view is ignored.
     */
    public static void setFullScreen(View decorView, boolean flag) {
        if (decorView == null) {
            return;
        }
        if (flag) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // API 19 and above gets immersive full screen with layout flags that keep content from
            // shifting; 16 to 18 gets full screen with dimmed bars; older levels only dim the
            // bars.
            if (sdkVersion >= 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (sdkVersion >= 16) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

}
