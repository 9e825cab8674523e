package com.bytedance.sdk.openadsdk.multipro.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the SDK core's binder-pool service: a bound service that hands out the data binder. */
public class BinderPoolService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return AidlBinderManager.getInstance().getBinder(5);
    }

    public static boolean enabled;
}
