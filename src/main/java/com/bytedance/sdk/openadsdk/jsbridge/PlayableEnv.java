package com.bytedance.sdk.openadsdk.jsbridge;

/** The playable page's environment, chosen by the host from the ad's settings. */
public enum PlayableEnv {
    DEFAULT, ENV_A, ENV_B, ENV_C, ENV_D, ENV_E, ENV_OTHER
}
