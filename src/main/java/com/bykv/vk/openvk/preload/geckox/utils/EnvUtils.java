package com.bykv.vk.openvk.preload.geckox.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network the device is on (its type name, or "none"), sent with requests and statistics.
 */
public final class EnvUtils {
    private EnvUtils() {
    }

    public static String getEnvInfo(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null || !info.isConnected() ? "none" : info.getTypeName();
        } catch (Throwable e) {
            return "none";
        }
    }
}
