/*
 * Holds a playback volume and duration; setting the volume also logs the new value, while the
 * duration is stored without logging.
 */
package com.bytedance.sdk.openadsdk.component.playback;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

public final class PlayProgress {
    /**
     * Stays 0 until setVolume is called.
     */
    private float volume;

    /**
     * Stays 0 until setDuration is called; no range is enforced.
     */
    private long duration;

    public float getVolume() {
        return volume;
    }

    public long getDuration() {
        return duration;
    }

    public void setVolume(float volume) {
        // The message is built from the prefix, the value and the suffix, and it is logged before
        // the field changes.
        Object[] logArgs = { getLogTitle(), getLogPrefix() + volume + getLogSuffix() };
        Logger2.log(getLogTag(), logArgs);
        this.volume = volume;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public static String getLogSuffix() {
        return StringDecryptor.decrypt("df1ae0f897d05ff5de2754d352d45097", "49d53daf71da89e4");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("43fbe196b46e5ea69355a8e276f59f09e3fd25424c0705ae67fcb6db0fdc88d0", "49d53daf71da89e4");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("06a37651e7b5f822d7c8aa4386b1df1bc9fd2d3a96573fa22fb295a35d4e97485b771f5e4192276bdf7a868354e27d19", "49d53daf71da89e4");
    }

    public static String getLogTitle() {
        return StringDecryptor.decrypt("2cee915983cf7f575593e8d7437aa767", "49d53daf71da89e4");
    }
}
