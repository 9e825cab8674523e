/*
 * Reads a numeric launch setting from stored preferences, maps it to a launch mode, and, for one
 * mode only, sends a command to the controller found through b_2.getInstance. The static accessors
 * supply the preference key, its default, and the strings placed into the command. launch is the
 * only method here that uses them.
 */
package com.ironsource.sdk.activity;

import android.app.Activity;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.data2.DataConstants;
import com.ironsource.sdk.d.b_2;
import com.ironsource.sdk.utils.PreferencesProvider;

import obfuscation.runtime.strings.StringDecryptor;

public final class ActivityLauncher {

    public static String actionName() {
        return StringDecryptor.decrypt("4f60fd156fa42af23293e0dc3f6b65dd", "b0fca3e22f3a6103");
    }

    public static String settingsKey() {
        return StringDecryptor.decrypt(
        "70d9df4eb2650ca23bd4af9a28d380e708179e5b752356b8dea7f41aedd93b1b",
        "b0fca3e22f3a6103");
    }

    public static String sessionId() {
        return StringDecryptor.decrypt("3ce9201f40ed5d344acad986ebe4b49a", "b0fca3e22f3a6103");
    }

    public static String defaultSetting() {
        return StringDecryptor.decrypt("1acfcd555c7c39ecff558a229fd3d5a4", "b0fca3e22f3a6103");
    }

    public static String eventKey() {
        return StringDecryptor.decrypt(
        "41b6cb01bce41c9b336a1c162d07a848b4eb70fac88837b0e251a182e30e17b1",
        "b0fca3e22f3a6103");
    }

    /**
     * Sends the launch command to the controller when the stored launch mode selects it.
     *
     * @return false for other launch modes or when sending fails.
     */
    public static boolean launch(Activity activity) {

        // The default is used when the preference key is absent, so a fresh install still yields a
        // parseable value.
        String value =
        PreferencesProvider.getInstance().preferences.getString(settingsKey(), defaultSetting());
        // This parse sits outside the try, so a non-numeric stored value throws
        // NumberFormatException to the caller instead of returning false.
        int parsed = Integer.parseInt(value);
        // Stored 0 gives MODE_ZERO and 1 gives MODE_ONE; any other number, such as 7 or -1, gives
        // MODE_DEFAULT.
        int key = parsed == 0 ? DataConstants.LaunchMode.MODE_ZERO :
        (parsed == 1 ? DataConstants.LaunchMode.MODE_ONE : DataConstants.LaunchMode.MODE_DEFAULT);

        // Launch modes start at 1; the switch map maps them to case labels.
        switch (key) {
            case 3:
                try {
                    // A ClassCastException here, when a_4 is not an A, is caught below and turns
                    // into false.
                    A controller = (A) b_2.getInstance(activity).controller.a_4;
                    if (controller != null) {
                        String sessionId = sessionId();
                        String action = actionName();
                        // Only the action and session id are filled; every other argument is null
                        // and the flag is false.
                        String params = A.buildParameters(action, sessionId, null, null, null, null, null, null, null, false);
                        controller.sendCommand(A.buildCommand(eventKey(), params));
                    }
                    // True is returned once the block completes, whether or not a controller was
                    // present.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                return false;
        }
    }
}
