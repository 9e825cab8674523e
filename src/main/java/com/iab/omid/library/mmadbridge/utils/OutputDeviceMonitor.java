/*
 * Tracks an output device status reported by broadcast and exposes it only on connected-TV
 * devices. registerOutputDeviceReceiver attaches a receiver that overwrites the shared static
 * currentStatus, and getOutputDeviceStatus reads that field, so the status stays UNKNOWN until a
 * matching broadcast arrives.
 */
package com.iab.omid.library.mmadbridge.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.mmadbridge.adsession.DeviceCategory;
import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;

import obfuscation.strings.decode.StringDecryptor;

public class OutputDeviceMonitor {

    public static String getDeviceStatusAction() {
        return StringDecryptor.decrypt("2d525fae67b97829a35fb004a3a2acbd1820ac7308e42862285df16201e48d9166269b82cc938377c90c18dc68664f97", "505871ae25920ea6");
    }
    /**
     * Shared by every registered receiver and every reader; it starts as UNKNOWN and changes only
     * in onReceive.
     */
    private static OutputDeviceStatus currentStatus = OutputDeviceStatus.UNKNOWN;


    public static OutputDeviceStatus getOutputDeviceStatus() {
        // Any category other than CTV gets UNKNOWN whatever value is stored, so broadcasts have no
        // visible effect on those devices.
        if (DeviceCategory.CTV != DeviceCategoryProvider.getDeviceCategory()) {
            return OutputDeviceStatus.UNKNOWN;
        }
        return currentStatus;
    }

    /**
     * Each call registers a new receiver, so after two calls every broadcast is handled twice with
     * the same outcome; onReceive runs on the main thread because no handler is given.
     */
    public static void registerOutputDeviceReceiver(@NonNull Context context) {
        IntentFilter intentFilter = new IntentFilter(getDeviceStatusAction());
        context.registerReceiver(new BroadcastReceiver() {
            public static String getReceiverActionName() {
                return StringDecryptor.decrypt("5dc8fae7f458f06f2749c2eb74df218182516b07258089e63d3683d0c7d530976a3bf19a7dbef587161ed3fe0e5ee58e", "71e01ded3a9bf9c7");
            }

            public static String getStatusExtraKey() {
                return StringDecryptor.decrypt("532917f538677496e3fbff065ddb35e8a7640ca21f20edec28077812d7882d841949bce1990a6c8d8033005069a8b434", "71e01ded3a9bf9c7");
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                // An intent whose action differs from getReceiverActionName is ignored, even if it
                // passed the filter.
                if (getReceiverActionName().equals(intent.getAction())) {
                    // A missing extra reads as -1 and falls to the default branch, so an intent
                    // without it keeps the previous status.
                    final int deviceState = intent.getIntExtra(getStatusExtraKey(), -1);
                    // Values other than 0 and 1 leave the current status unchanged
                    switch (deviceState) {
                        case 0:
                            currentStatus = OutputDeviceStatus.NOT_DETECTED;
                            break;
                        case 1:
                            currentStatus = OutputDeviceStatus.UNKNOWN;
                            break;
                        default:
                            break;
                    }
                }
            }
        }, intentFilter);
    }
}
