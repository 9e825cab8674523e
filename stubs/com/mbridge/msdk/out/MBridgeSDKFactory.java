package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

/**
 * Stand-in for the SDK's factory: hands out the one MBridgeSDK.
 */
public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
