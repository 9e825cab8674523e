package com.mbridge.msdk.foundation.same.net;

import android.content.Context;

/**
 * Stand-in for the SDK's network-layer setup; there is nothing to set up here.
 */
public final class NetworkInitializer {

    private NetworkInitializer() {
    }

    public static void init(Context context) {
    }
}
