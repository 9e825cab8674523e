package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.media.AudioManager;

import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Device state: the music stream volume and the SDK context's device id. */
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

    /** The chip (hardware) name the build reports. */
    public static String getChipName() {
        return android.os.Build.HARDWARE;
    }

    /** The screen's diagonal in inches, from its pixel size and density; 0 without a context. */
    public static float getScreenSizeInches() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return 0;
        }
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double w = dm.widthPixels / dm.xdpi;
        double h = dm.heightPixels / dm.ydpi;
        return (float) Math.sqrt(w * w + h * h);
    }

    /** A phone: neither a TV nor a large-screen tablet. */
    public static boolean isPhone() {
        Context context = SdkContext.getContext();
        return !isPrimaryDevice(context) && !isSecondaryDevice(context);
    }

    /** A TV: the UI mode is television. */
    public static boolean isPrimaryDevice(Context context) {
        if (context == null) {
            return false;
        }
        android.app.UiModeManager ui = (android.app.UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return ui != null && ui.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** A tablet: the screen layout is large or bigger. */
    public static boolean isSecondaryDevice(Context context) {
        if (context == null) {
            return false;
        }
        int size = context.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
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

    /** Device id of this SDK context. */
    public static String getDeviceId() {
        return DeviceInfoUtils.getDeviceId(SdkContext.getContext());
    }
}
