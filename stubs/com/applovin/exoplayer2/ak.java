package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's playback error. */
public class ak extends Exception {
    public ak(String message, Throwable cause) {
        super(message, cause);
    }
}
