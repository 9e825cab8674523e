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

    /**
     * Tells the registered hosts the music volume whenever the system announces a volume change;
     * the receiver is registered with the first host and removed with the last.
     */
    public static class AudioInfoReceiver extends android.content.BroadcastReceiver {

        private static final java.util.List<com.bytedance.sdk.openadsdk.volume.PlayableHost> HOSTS = new java.util.concurrent.CopyOnWriteArrayList<>();
        private static AudioInfoReceiver receiver;

        public static synchronized void register(com.bytedance.sdk.openadsdk.volume.PlayableHost host) {
            Context ctx = SdkContext.getContext();
            if (host == null || ctx == null || HOSTS.contains(host)) return;
            HOSTS.add(host);
            if (receiver == null) {
                receiver = new AudioInfoReceiver();
                ctx.registerReceiver(receiver, new android.content.IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
            }
        }

        public static synchronized void unregister(com.bytedance.sdk.openadsdk.volume.PlayableHost host) {
            HOSTS.remove(host);
            Context ctx = SdkContext.getContext();
            if (HOSTS.isEmpty() && receiver != null && ctx != null) {
                ctx.unregisterReceiver(receiver);
                receiver = null;
            }
        }

        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            int volume = getCurrentVolume();
            for (com.bytedance.sdk.openadsdk.volume.PlayableHost host : HOSTS) {
                host.onAudioFocusChanged(volume);
            }
        }
    }

    /** The device state for logs: the music volume out of its maximum. */
    public static String getDeviceStatus() {
        return getCurrentVolume() + "/" + getMaxVolume();
    }
}
