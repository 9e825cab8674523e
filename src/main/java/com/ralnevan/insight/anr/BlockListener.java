package com.ralnevan.insight.anr;

import android.os.SystemClock;
import android.util.Printer;

/**
 * A looper printer that turns the '>' and '<' dispatch lines into message start and end calls.
 * dispatchTime holds the uptime of the last line seen.
 */
public class BlockListener implements Printer {
    public static volatile long dispatchTime;

    @Override
    public void println(String line) {
        if (line == null || line.isEmpty() || !isEnabled()) {
            return;
        }
        dispatchTime = SystemClock.uptimeMillis();
        if (line.charAt(0) == '>') {
            onMessageStart(line);
        } else if (line.charAt(0) == '<') {
            onMessageEnd(line);
        }
    }

    public void onMessageStart(String message) {
    }

    public void onMessageEnd(String message) {
    }

    public boolean isEnabled() {
        return false;
    }
}
