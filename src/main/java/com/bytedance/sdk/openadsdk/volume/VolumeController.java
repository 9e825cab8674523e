/*
 * Mutes and restores the device's music stream through the system AudioManager, remembering the
 * pre-mute level so a later unmute can return to it. Muting saves the current level in savedVolume
 * and zeroes the stream. Unmuting reads and clears that value, falling back to a fraction of the
 * max volume when none is usable. Both paths set restorePending, which consumeRestorePending
 * reports once.
 */
package com.bytedance.sdk.openadsdk.volume;

import android.content.Context;
import android.media.AudioManager;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class VolumeController {

    private final AudioManager audioManager;
    /**
     * -1 means nothing is saved; 0 is treated as unusable when restoring.
     */
    private int savedVolume = -1;
    private boolean restorePending = false;

    public VolumeController(Context context) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(getServiceName());
    }

    public int getSavedVolume() {
        return savedVolume;
    }

    /**
     * Reports true at most once per volume change, clearing the flag as it does.
     */
    public boolean consumeRestorePending() {
        if (restorePending) {
            restorePending = false;
            return true;
        }
        return false;
    }

    public void setSavedVolume(int volume) {
        this.savedVolume = volume;
    }

    public void setMuted(boolean mute) {
        applyMute(mute, false);
    }

    public void applyMute(boolean mute, boolean isVolumeUpMedia) {
        // Without the system service nothing changes and no flag is set.
        if (audioManager == null) {
            return;
        }

        if (mute) {
            int current = DeviceUtils.getCurrentVolume();
            // A level of 0 is not stored, so muting twice keeps the first saved level.
            if (current != 0) {
                savedVolume = current;
            }
            Logger2.debug(getLogTag(), getMuteLogMessage());
            setVolumeSafely(AudioManager.STREAM_MUSIC, 0, 0);
            restorePending = true;
            return;
        }

        int target = savedVolume;
        int flags = 0;
        // Without a usable saved volume, fall back to a fraction of the device value
        if (target == 0) {
            // Integer division: a max of 15 gives 1, and a max under 15 gives 0. Flag 1 is
            // AudioManager.FLAG_SHOW_UI.
            target = DeviceUtils.getMaxVolume() / 15;
            flags = 1;
        } else if (target == -1) {
            // Only callers passing isVolumeUpMedia get a raise from nothing saved; otherwise
            // restorePending is left as it was.
            if (!isVolumeUpMedia) {
                return;
            }
            target = DeviceUtils.getMaxVolume() / 15;
            flags = 1;
        }

        Logger2.debug(getLogTag(), getRestoreLogPrefix() + target + getRestoreLogSeparator() + savedVolume);
        // Cleared before the change, so a repeated unmute takes the fallback or no-op path.
        savedVolume = -1;
        setVolumeSafely(AudioManager.STREAM_MUSIC, target, flags);
        restorePending = true;
    }

    private void setVolumeSafely(int streamType, int volume, int flags) {
        try {
            // Any throwable is swallowed, so the volume may stay unchanged while restorePending is
            // still set.
            audioManager.setStreamVolume(streamType, volume, flags);
        } catch (Throwable ignored) {
        }
    }

    public static String getRestoreLogSeparator() {
        return StringDecryptor.decrypt("67d50f26ce1a2db924665b934e459913", "b9411f75433fcd02");
    }

    public static String getRestoreLogPrefix() {
        return StringDecryptor.decrypt("c99fe23c1cb563742ea0e01de019f858445bc5b045cf47e10caf6d7a917358db",
                "b9411f75433fcd02");
    }

    public static String getMuteLogMessage() {
        return StringDecryptor.decrypt("ea7430a5c78bd259d2f4ef861196d1d01d9ecd195eab7e33bace040817253392",
                "b9411f75433fcd02");
    }

    /**
     * Supplies the service name the constructor passes to getSystemService.
     */
    public static String getServiceName() {
        return StringDecryptor.decrypt("82d7e6078ac03a6dcde53a97e91171a5", "b9411f75433fcd02");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("2bddf2ce7b6f200fe1e1e5baf79a19bf02fe4ba8dac830038e39dc09202fccc5",
                "b9411f75433fcd02");
    }
}
