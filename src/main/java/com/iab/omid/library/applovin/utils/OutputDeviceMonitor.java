/*
 * Tracks an output-device status in a static field fed by a broadcast receiver.
 * registerStatusReceiver must run first, after which matching broadcasts update currentStatus, and
 * getCurrentStatus returns it only when the device category is CTV. Until a recognized broadcast
 * arrives, or for any other category, callers see UNKNOWN.
 */
package com.iab.omid.library.applovin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.applovin.adsession.DeviceCategory;
import com.iab.omid.library.applovin.adsession.OutputDeviceStatus;

import obfuscation.runtime.strings.StringDecryptor;

public class OutputDeviceMonitor {

  private static OutputDeviceStatus currentStatus = OutputDeviceStatus.UNKNOWN;

  public static void registerStatusReceiver(@NonNull Context context) {
    final IntentFilter intentFilter = new IntentFilter(getStatusActionName());

    BroadcastReceiver statusReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // The filter already limits delivery to getStatusActionName(); this second check compares
        // against getDeviceStatusAction() and drops any intent whose action differs.
        if (!getDeviceStatusAction().equals(intent.getAction())) {
          return;
        }

        // 0 means no output device, 1 leaves the status unknown; other values are ignored
        int status = intent.getIntExtra(getStatusExtraKey(), -1);
        if (status == 0) {
          currentStatus = OutputDeviceStatus.NOT_DETECTED;
        } else if (status == 1) {
          currentStatus = OutputDeviceStatus.UNKNOWN;
        }
      }
    };

    context.registerReceiver(statusReceiver, intentFilter);
  }

  public static OutputDeviceStatus getCurrentStatus() {
    // Any category other than CTV reports UNKNOWN, whatever the receiver stored.
    if (a.a() == DeviceCategory.CTV) {
      return currentStatus;
    } else {
      return OutputDeviceStatus.UNKNOWN;
    }
  }

  public static String getStatusActionName() {
    return StringDecryptor.decrypt("1397007684b5ef9c25137ab973446af1f8c3abe50f728eff378a62458ae3104ae7a6062bd74e800c8aa2d6ac9945834b", "b6f6f96cd522ed4a");
  }

  private static String getStatusExtraKey() {
    return StringDecryptor.decrypt("f913c1ef8174b15ccfcede41fa00e3d81aa6464fcfc572400303d6610784a988e3c016f39ab5046a86a9b1f18742e1af", "67765a056b2adf31");
  }

  private static String getDeviceStatusAction() {
    return StringDecryptor.decrypt("9ae720c9ccf0840ba7dc6459f3fc8f08bd1570ad7774cfd6583e0317b366af8d7b6bfcea2e50256f34d555fe4fea8208", "67765a056b2adf31");
  }
}
