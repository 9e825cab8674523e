package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.media.AudioManager;

import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Device state: the music stream volume. */
public class DeviceUtils {

    private static AudioManager audio() {
        Context ctx = SdkContext.getContext();
        return ctx == null ? null : (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getCurrentVolume() {
        AudioManager am = audio();
        return am == null ? -1 : am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxVolume() {
        AudioManager am = audio();
        return am == null ? -1 : am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
