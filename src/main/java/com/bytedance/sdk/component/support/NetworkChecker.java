/*
 * Reports whether any network known to the ConnectivityManager is connected or still connecting.
 * Returns false when the service is unavailable or any step throws.
 */
package com.bytedance.sdk.component.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkChecker {

    public static boolean hasNetworkConnection(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(getConnectivityServiceName());
            if (connectivity == null) {
                return false;
            }
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo value : info) {
                    // CONNECTING counts as available, so a link that is still coming up already
                    // gives true.
                    if (value.getState() == NetworkInfo.State.CONNECTED || value.getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable e) {

            // Any Throwable, for example from a null context, is logged here and the method
            // returns false.
            Log.e(getLogTag(), e.toString());
        }
        return false;
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("a68fc89fb27efa8dc480b4d88b2ce3c8", "9f6604604f242920");
    }

    public static String getConnectivityServiceName() {
        return StringDecryptor.decrypt("da2bebe090ba5bb2819cf69e4833ae95", "9f6604604f242920");
    }
}
