package com.ironsource.sdk.data2;

/**
 * Constants of the WebView SDK: the launch modes stored for the back key and the product types
 * sent with telemetry.
 */
public final class DataConstants {

    private DataConstants() {
    }

    /** The back-key launch modes; MODE_DEFAULT hands the back key to the controller. */
    public static final class LaunchMode {
        public static final int MODE_ZERO = 1;
        public static final int MODE_ONE = 2;
        public static final int MODE_DEFAULT = 3;

        private LaunchMode() {
        }
    }

    public enum ProductType {
        NATIVE_AD
    }
}
