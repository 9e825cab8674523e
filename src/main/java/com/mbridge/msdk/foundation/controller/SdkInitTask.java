/*
 * Runs the SDK's background startup on the thread init creates. Only when the authority check
 * passes does it resolve the advertising id, first through the Play services client and then
 * through the binder fallback, saving any id it gets, and record whether a package is installed
 * and enabled. It then loads cached settings for the app key, or defaults, and reports to the
 * listener. It finishes by initialising DeviceUtils2 and the config cache.
 */
package com.mbridge.msdk.foundation.controller;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Background task started by init. It resolves the id and the package state, then posts the
 * settings to the handler with what = 9 and tells the init listener whether that worked.
 */
final class SdkInitTask implements Runnable {

    final SdkController controller;
    final SdkController.InitListener listener;
    final Handler handler;

    SdkInitTask(SdkController controller, SdkController.InitListener listener, Handler handler) {
        this.controller = controller;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Without this authority the id and package steps are skipped, but settings still load.
        if (AuthorityController.getInstance().hasAuthority(getAuthorityCheckKey())) {
            if (AuthorityController.isAllowed()) {
                try {
                    // Throws ClassNotFoundException when the Play services class is absent,
                    // sending control to the binder fallback before the client is called.
                    Class.forName(getAdIdClassName());
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(controller.context);
                    DeviceIdUtils.setAdvertisingId(info.getId());
                    SdkController.saveAdvertisingId(controller, info.getId());
                } catch (Exception e) {
                    // Fall back to querying the service over a direct binding.
                    try {
                        // Fallback failures are ignored, leaving whatever id init restored.
                        SdkController.AdIdFetcher.AdvertisingInfo info =
                                controller.new AdIdFetcher().fetchIdInfo(controller.context);
                        DeviceIdUtils.setAdvertisingId(info.getId());
                        SdkController.saveAdvertisingId(controller, info.getId());
                    } catch (Exception e1) {
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            try {
                boolean z = false;
                // The state is 1 when the package is enabled, 2 when installed but disabled, and 0
                // when not found; other errors leave it unchanged.
                if (controller.context.getPackageManager().getApplicationInfo(getAppInfoPackageKey(), 0).enabled) {
                    z = true;
                }
                DeviceUtils2.setPackageEnabledState(z ? 1 : 2);
            } catch (PackageManager.NameNotFoundException e) {
                DeviceUtils2.setPackageEnabledState(0);
            } catch (Throwable e) {
                Logger2.d(SdkController.TAG, e.getMessage());
            }
        }
        String error = null;
        try {
            SdkConfig config = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
            if (config == null) {
                config = ConfigCacheManager.getInstance().createDefaultSettings();
            }
            Message message = Message.obtain();
            message.obj = config;
            message.what = 9;
            // A null handler throws here, which the catch turns into an error for the listener.
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            error = e.toString();
        }
        // Called whether or not the settings could be loaded.
        listener.init(error == null, error);
        try {
            DeviceUtils2.init(controller.context);
            // Reads the appKey field directly, so a key held only in preferences is not passed
            // here.
            ConfigCacheManager.initCache(controller.context, controller.appKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAuthorityCheckKey() {
        return StringDecryptor.decrypt("e548c717c890c3b2273ab7568d274cec11a6927bcbaebf265d77a37fe0cc7220", "f08cfe7d66520afd");
    }

    public static String getAppInfoPackageKey() {
        return StringDecryptor.decrypt("24aaaba34fcd631d90a5dd23996c28e875abc6cccbf8473800c9f42af15a920c", "f08cfe7d66520afd");
    }

    public static String getAdIdClassName() {
        return StringDecryptor.decrypt("80be1f595c1825e2adbf2021667d088bff53ab556b12ffd5c1e5cbb4c450c6fb22bd800ec3ebf19839c6ed607158c7c0531db661c9facec074063f7a4ac2bc4e", "f08cfe7d66520afd");
    }
}
