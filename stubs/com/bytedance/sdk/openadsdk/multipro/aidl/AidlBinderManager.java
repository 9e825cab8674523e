package com.bytedance.sdk.openadsdk.multipro.aidl;

import android.os.IBinder;

import com.bytedance.sdk.openadsdk.multipro.aidl.reward.AidlBinderFactory;

/**
 * Stand-in for the SDK core's binder-pool client. It hands out the pool's binders in this
 * process: code 5 is the data binder; other codes have none here.
 */
public class AidlBinderManager {

    private static final AidlBinderManager INSTANCE = new AidlBinderManager();

    public static AidlBinderManager getInstance() {
        return INSTANCE;
    }

    public IBinder getBinder(int code) {
        if (code == 5) {
            return AidlBinderFactory.getInstance().asBinder();
        }
        return null;
    }
}
