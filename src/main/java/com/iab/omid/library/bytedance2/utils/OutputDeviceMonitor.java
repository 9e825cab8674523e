/*
 * Keeps the last output-device status reported by a system broadcast in a static field, and
 * reports that status only on devices whose category is CTV. registerOutputDeviceReceiver must run
 * first. Until a matching broadcast arrives, the field holds UNKNOWN.
 */
package com.iab.omid.library.bytedance2.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.bytedance2.adsession.DeviceCategory;
import com.iab.omid.library.bytedance2.adsession.OutputDeviceStatus;

import obfuscation.strings.runtime.StringDecryptor;

public class OutputDeviceMonitor {

    /**
     * Shared by every receiver that registerOutputDeviceReceiver creates, and written only from
     * onReceive.
     */
    private static OutputDeviceStatus outputDeviceStatus = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus getOutputDeviceStatus() {
        // On non-CTV devices the stored value is ignored and UNKNOWN is returned.
        if (DeviceCategoryProvider.getDeviceCategory() != DeviceCategory.CTV) {
            return OutputDeviceStatus.UNKNOWN;
        }
        return outputDeviceStatus;
    }

    /**
     * Each call registers a new anonymous receiver. This class keeps no reference to it, so this
     * class cannot unregister it.
     */
    public static void registerOutputDeviceReceiver(@NonNull Context context) {
        IntentFilter filter = new IntentFilter(getFilterAction());
        context.registerReceiver(new BroadcastReceiver() {
            public static String getReceivedAction() {
                return StringDecryptor.decrypt("fd257dfa27a00c98d7832a3ec3cd05a7d2b8b9ca617a852b71ac7378bce2eb1b78b8b5b339745364ca4595b246f9480d", "9e09d3b307f37473");
            }

            public static String getStatusExtraKey() {
                return StringDecryptor.decrypt("83b360dbe2403bd93ec6ea21679a61fe3d034e586ac089e98835945c6f0950081f9baa4246d7357416e2c29f7b42dd59", "9e09d3b307f37473");
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again here even though the IntentFilter already limits
                // which broadcasts arrive.
                if (getReceivedAction().equals(intent.getAction())) {
                    // A missing extra reads as -1 and falls to the default branch, which leaves
                    // the stored status unchanged. Only 0 and 1 change it.
                    int plugged = intent.getIntExtra(getStatusExtraKey(), -1);
                    switch (plugged) {
                        case 0:
                            outputDeviceStatus = OutputDeviceStatus.NOT_DETECTED;
                            break;
                        case 1:
                            outputDeviceStatus = OutputDeviceStatus.UNKNOWN;
                            break;
                        default:
                    }
                }
            }
        }, filter);
    }

    public static String getFilterAction() {
        return StringDecryptor.decrypt("cff65f484d926e7d404840814f6240bfe7afd58193f1aecca0556b49b55f91aaf16eed70a3bc966ddaef3f5ff42775fd", "30d264f9e1bbf12d");
    }
}
