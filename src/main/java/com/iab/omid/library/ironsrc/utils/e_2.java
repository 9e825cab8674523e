/*
 * Tracks an output-device status for connected-TV devices by listening for a broadcast. a(Context)
 * registers an anonymous receiver on the action string from SʼʾﹳˉﹳﾞT(). When a received intent's
 * action equals pﾞˑﹳⁱﹳL(), the receiver reads an int extra and writes NOT_DETECTED for 0 or
 * UNKNOWN for 1 into the shared static field. a() reads that field back, but only when a.a()
 * returns DeviceCategory.CTV.
 */
package com.iab.omid.library.ironsrc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.ironsrc.adsession.DeviceCategory;
import com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus;

import obfuscator.runtime.strings.StringDecryptor;

public class e_2 {
    /**
     * Starts as UNKNOWN and keeps that value until a matching broadcast arrives. The receiver
     * callback writes it and a() reads it.
     */
    private static OutputDeviceStatus a_4 = OutputDeviceStatus.UNKNOWN;

    public static String SʼʾﹳˉﹳﾞT() {
        return StringDecryptor.decrypt("5d92958c553317de5529284e3fa19198e2a877270bb8613c61e7cf314f71db7479eb9623cd6a1c99a0c4ef7b361c21a9", "01afc2f2479cf34b");
    }

    public static OutputDeviceStatus a() {
        // For any category other than CTV the stored value is ignored, so NOT_DETECTED can only be
        // reported on CTV.
        return a.a() != DeviceCategory.CTV ?
                OutputDeviceStatus.UNKNOWN :
                a_4;
    }

    /**
     * The receiver is the only writer of a_4, so until this has run a() yields UNKNOWN even on
     * CTV.
     */
    public static void a(@NonNull Context context) {
        IntentFilter filter = new IntentFilter(SʼʾﹳˉﹳﾞT());
        context.registerReceiver(new BroadcastReceiver() {
            public static String pﾞˑﹳⁱﹳL() {
                return StringDecryptor.decrypt("907ee0f116baff792335c62d71ff2478a8b46c86ea74d1014c4de5b2d908862982e226b112162e7d80060e9c3cf7ef7f", "8c3ad62bdbc2edc2");
            }

            public static String pˆˋﾞᵎـH() {
                return StringDecryptor.decrypt("40cc58386831398a049ce2a4a2054c56e523031cefe45e865280d2a17f997dfc3f06142458bb711f59c48ef5d0726248", "8c3ad62bdbc2edc2");
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                if (pﾞˑﹳⁱﹳL().equals(intent.getAction())) {
                    // An absent extra reads as -1. Any value other than 0 or 1 matches no case, so
                    // a_4 keeps its previous value.
                    switch (intent.getIntExtra(pˆˋﾞᵎـH(), -1)) {
                        case 0:
                            a_4 = OutputDeviceStatus.NOT_DETECTED;
                            break;
                        case 1:
                            a_4 = OutputDeviceStatus.UNKNOWN;
                            break;
                    }
                }
            }
        }, filter);
    }
}
